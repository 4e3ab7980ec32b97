package it.people.sirac.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This is a shared single instance whose "is" methods can also be reached by name through
 * validate.
 */
public class DataValidator   {

	private static final Logger logger =
			Logger
					.getLogger(DataValidator.class);
			
	public static final String METHOD_PREFIX = "is";
	public static final String DATE_PATTERN = "dd/MM/yyyy";
	/**
	 * Order matters: getStringDatePattern returns the first pattern that parses, and isDate stops
	 * at the first match.
	 */
	public static final String[] ACCEPTED_DATE_PATTERNS = 
		{
			DATE_PATTERN,
			"dd-MM-yyyy",
			"ddMMyyyy",
			"yyyy-MM-dd",
			"yyyy/MM/dd",
			"yyyyMMdd",
			"EEE MMM dd HH:mm:ss z yyyy"
		};
	private static final String EMAIL_PATTERN =
			"([^\\s@;,:<>]+)@([^\\s@;,:<>]+)";
	private static final String DOMAIN_PATTERN =
			"\\S+(\\.\\S+)*(\\.\\S{2,})";

	private Pattern emailPattern =
			Pattern.compile(EMAIL_PATTERN);
	private Pattern domainPattern =
			Pattern.compile(DOMAIN_PATTERN);
	
	private Class clazz = this.getClass();
	/**
	 * The map caches looked-up methods. It is guarded by synchronising on itself, since the single
	 * instance is shared.
	 */
	private HashMap methods = new HashMap();
	private Class[] argst = new Class[] {String.class};
	private static final DataValidator instance = 
			new DataValidator();

			
	private DataValidator () {
	}
	
	
	public static DataValidator getInstance() {
		return instance;
	}
	
	public boolean isEmail(String val) {
		// check if val ends with '.', then return false
		if (val.endsWith(".")) {
			return false;
		}
		// validate the email by pattern EMAIL_PATTERN
		Matcher m =
				emailPattern.matcher(val);
		// if pattern not matched, then return false
		if (!m.matches())
			return false;
		
		// get the second matched text, it must be validated
		// by #domainPattern
		String domain =
				m.group(2);
		// validate the second part of the mail
		m = domainPattern.matcher(domain);
		// if pattern not matched, then return false
		if (!m.matches())
			return false;
			
		// mail validated, return true 			
		return true;
	}


	/**
	 * validates a date string by using default patterns list
	 *
	 * @param val
	 * @return true or false
	 */
	public boolean isDate(String val) {
		return
				this.isDate(val, ACCEPTED_DATE_PATTERNS);
	}


	/**
	 * the codice fiscale is valid just if lenght is 16
	 *
	 * @param val
	 * @return true or false
	 */
	public boolean isCodicefiscale(String val) {
			// Only the length is checked, so any 16 characters pass and null throws.
			return
					(val.length() == 16);
	}

	/**
	 * validates a date string by using pattern parameter
	 *
	 * @param val
	 * @param pattern
	 * @return true or false
	 */
	public boolean isDate(String val, String pattern) {
		// A new formatter is made on each call. Non-lenient parsing rejects 31/02/2004 instead of
		// rolling it over. English locale is used for the day and month names in the last accepted
		// pattern.
		SimpleDateFormat formatter =
			new SimpleDateFormat(pattern, Locale.ENGLISH);
		formatter.setLenient(false);
		try {
			formatter.parse(val);
		} catch (ParseException e) {
			return false;
		}

		return true;
	}


	/**
	 * get the date pattern of dateVal parameter.
	 *
	 * @param dateVal
	 * @return the data pattern
	 * @throws Exception
	 */
	public String getStringDatePattern(String dateVal)
			throws Exception {
			if (dateVal == null)
				throw
					new Exception("Null date string");

			String[] patternArray =
					ACCEPTED_DATE_PATTERNS;
			String datePattern =
					null;

			for (int i=0;i<patternArray.length;i++) {
				if (this.isDate(dateVal, patternArray[i])) {
					datePattern = patternArray[i];
					break;
				}
			}
			if (datePattern == null) {
				throw
						new Exception("Unrecognized date format. Date string: "+dateVal);
			}
			return datePattern;
	}


	/**
	 * validates a date string against any of the given patterns
	 *
	 * @param val
	 * @param patternArray
	 * @return true or false
	 */
	public boolean isDate(String val, String[] patternArray) {
		boolean isDate= false;

		for (int i=0; i<patternArray.length; i++) {
			if (this.isDate(val, patternArray[i])) {
				isDate = true;
				break;
			}
		}
		return isDate;
	}

	/**
	 * validates an int value.
	 *
	 * @param val
	 * @return true or false
	 */
	public boolean isInteger(String val) {
		try {
			// Only the int range is accepted, so "3000000000" gives false.
			Integer.parseInt(val);
		} catch (NumberFormatException e) {
			return false;
		}

		return true;
	}

	/**
	 * validates a double value.
	 *
	 * @param val
	 * @return true or false
	 */
	public boolean isDouble(String val) {
		try {
			Double.parseDouble(val);
		} catch (NumberFormatException e) {
			return false;
		}

		return true;
	}


	/**
	 * Validates val by invoking the "is" method named after the given method.
	 * @param method
	 * @param val
	 * @return the validation result, true if the method cannot be invoked
	 */
	public boolean validate(String method, String val) {
		
		Method	m = 
				null;
				
		// A null rule name counts as valid.
		if (method == null) {
			return true;
		}
		
		method = method.trim();
		
		if (method.equals("validate")) {
			return true;
		}
		try {
			m = 
					this.getMethod(METHOD_PREFIX+this.capitalize(method));
			boolean	result =
					((Boolean)m.invoke(this, val)).booleanValue();
			return result;
		} catch (NoSuchMethodException e) {
			logger.error(e.getMessage());
		} catch (ClassCastException e) {
			logger.error(e.getMessage());
		} catch (IllegalAccessException e) {
			logger.error(e.getMessage());
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t != null) {
				logger.error(t.getMessage());
			}
			logger.error(e.getMessage());
		}
		return true;
	}


	/**
	 * Capitalizes by upper case initial char and by lower case the others
	 * @param s
	 * @return the string capitalized
	 */
	private String capitalize(String s) {
		int len = s.length();
		if (len == 0) return "";
		StringBuffer sbuf = new StringBuffer(len);
		sbuf.append(Character.toUpperCase(s.charAt(0)));
		for (int i = 1; i < len; i++) {
			char c = s.charAt(i);
			if (Character.isUpperCase(c))
			c = Character.toLowerCase(c);
			sbuf.append(c);
		}
		return sbuf.toString();
	}

	/**
	 * Returns the single-String-argument method with the given name,
	 * caching it for later lookups.
	 *
	 * @param name the method name
	 * @return the method
	 * @throws NoSuchMethodException
	 */
	private Method getMethod(String name)
		throws NoSuchMethodException {
		Method method;
		synchronized (methods) {
			method = (Method) methods.get(name);
			if (method == null) {
				// Only public methods taking a single String are found, so the isDate overloads
				// with a pattern cannot be reached by name.
				method = clazz.getMethod(name, argst);
				methods.put(name, method);
			}
		}
		return method;
	}


	public static void main( String[] args) throws Exception {
		
		
		String[] patterns = new String[] {"dd/MM/yyyy", "ddMMyyyy"};
		
		DataValidator dv = DataValidator.getInstance();
		
		System.out.println("11/11/2004 : "+dv.isDate("11/11/2004"));
		System.out.println("11-11/2004 : "+dv.isDate("11-11/2004"));
		System.out.println("11112004 : "+dv.isDate("11112004"));
		System.out.println("20041111 : "+dv.isDate("20041111"));
		
		System.out.println("Date pattern for 11/11/2004: "+dv.getStringDatePattern("11/11/2004"));
		System.out.println("Date pattern for 11-11-2004: "+dv.getStringDatePattern("11-11-2004"));
		System.out.println("Date pattern for 11112004: "+dv.getStringDatePattern("11112004"));
		System.out.println("Date pattern for 3112004: "+dv.getStringDatePattern("3112004"));
		
		System.out.println("11-11-2004 : "+dv.isDate("11-11-2004", patterns));
	}
}
