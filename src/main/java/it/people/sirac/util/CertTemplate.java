package it.people.sirac.util;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class CertTemplate  {

	private static final Logger logger =
			Logger
					.getLogger(CertTemplate.class);
			
	private static final String VAR_SYMBOL = "%";
	private static Pattern pattern =
			Pattern.compile("%[\\w]+%");
	
		/**
		 * Each %name% placeholder is replaced by the map value stored under name, without the %
		 * signs. For example, "%nome%" looks up "nome".
		 */
		public static String getAutoCert (Map values,String template) {
			
		
			Matcher matcher =
					pattern.matcher(template);
			StringBuffer sbuf =
					new StringBuffer(template.length());
			
			while (matcher.find()) {
				String placeholder =
						matcher.group();
				// we found a match
				if (placeholder != null) {
					// get the value for that variable
					String replacement =
							(String) values.get(placeholder.replaceAll(VAR_SYMBOL, ""));
					// if no value is in the map, put a place holder like
					// .......
					if (!Utilities.hasText(replacement)) {
						replacement = "............";	
					}
					// replace the value
					matcher.appendReplacement(sbuf, Matcher.quoteReplacement(replacement));
				}
			}
			
			// append the tail in the buffer
			matcher.appendTail(sbuf);
			
			// return the result
			String result =
					sbuf.toString();
			
			return result;
			
		
	}
	
	
}
