package it.people.sirac.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Funzioni di utilità su stringhe, date, mappe e query string.
 */
public class Utilities {

	private static final String ENCODING = "UTF-8";

	/**
	 * Strings of only whitespace count as having no text.
	 */
	public static boolean hasText(String s) {
		return s != null && s.trim().length() > 0;
	}

	/**
	 * Legge una data nel formato DataValidator.DATE_PATTERN (gg/mm/aaaa).
	 */
	public static Date parseDateString(String date) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(DataValidator.DATE_PATTERN);
		// Strict parsing: a day of 32 or a month of 13 throws ParseException instead of rolling
		// over.
		formatter.setLenient(false);
		return formatter.parse(date);
	}

	public static String formatDateToString(Date date) {
		return formatDateToString(date, DataValidator.DATE_PATTERN);
	}

	public static String formatDateToString(Date date, String pattern) {
		// A new formatter is made on each call, because SimpleDateFormat is not thread-safe and
		// cannot be shared.
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Una riga "chiave = valore" per ogni elemento della mappa.
	 */
	public static String MapToString(Map map) {
		StringBuffer sbuf = new StringBuffer();
		Iterator i = map.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry entry = (Map.Entry) i.next();
			sbuf.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
		}
		return sbuf.toString();
	}

	/**
	 * Scompone una query string in una mappa nome -> String[] dei valori, decodificati
	 * (UTF-8). Una query string null da' una mappa vuota.
	 */
	public static Map parseQueryString(String queryString) {
		Map params = new HashMap();
		if (queryString == null) {
			return params;
		}
		// StringTokenizer skips empty tokens, so "a=1&&b=2" yields only a and b.
		StringTokenizer st = new StringTokenizer(queryString, "&");
		while (st.hasMoreTokens()) {
			String pair = st.nextToken();
			int pos = pair.indexOf('=');
			String name = decode(pos == -1 ? pair : pair.substring(0, pos));
			// A pair without '=' maps to an empty value. A repeated name appends in order:
			// "a=1&a=2" gives a -> {"1", "2"}.
			String value = pos == -1 ? "" : decode(pair.substring(pos + 1));
			String[] old = (String[]) params.get(name);
			String[] values;
			if (old == null) {
				values = new String[] { value };
			} else {
				values = new String[old.length + 1];
				System.arraycopy(old, 0, values, 0, old.length);
				values[old.length] = value;
			}
			params.put(name, values);
		}
		return params;
	}

	/**
	 * Compone la query string "nome=valore&..." dalla mappa; i valori sono usati come sono,
	 * gia' codificati dal chiamante.
	 */
	public static String createQueryString(Map params) {
		StringBuffer sbuf = new StringBuffer();
		Iterator i = params.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry entry = (Map.Entry) i.next();
			if (sbuf.length() > 0) {
				sbuf.append('&');
			}
			// Values are written with toString, so the String[] values returned by
			// parseQueryString do not round-trip.
			sbuf.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return sbuf.toString();
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, ENCODING);
		} catch (UnsupportedEncodingException e) {
			// Not reached in practice, because every Java platform supports UTF-8.
			throw new IllegalStateException(e.getMessage());
		}
	}
}
