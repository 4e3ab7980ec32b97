/*
 * Forwards an incoming servlet request's parameters as a UTF-8 form POST to another URL, then
 * reads the reply back as text. push builds the body, opens the connection, writes the body and
 * keeps the connection in a field. getResponse reads from that stored connection, so call it after
 * push on the same instance. Before any push it returns an empty string.
 */
package it.people.sirac.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpPost {

	private static final String encoding = "UTF-8";

	private String contentType = "application/x-www-form-urlencoded; charset=" + encoding;

	private URLConnection connection;

	public void push(HttpServletRequest request, HttpServletResponse response, String url) throws ServletException, IOException {
		String payload = "";
		// Suppresses the separator before the first pair, so a=1 then b=2 gives "a=1&b=2".
		boolean first = true;
		for (Enumeration enu = request.getParameterNames(); enu.hasMoreElements();) {
			String pName = (String) enu.nextElement();
			String pValue = request.getParameter(pName);
			if (!first) {
				payload += "&";
			}
			// Names and values are URL-encoded. Only the first value of a repeated parameter is
			// sent. With no parameters the body is empty.
			payload += URLEncoder.encode(pName, encoding) + "=" + URLEncoder.encode(pValue, encoding);
			first = false;
		}
		URL u = new URL(url);
		// Overwriting the field means getResponse reads only the latest push.
		connection = u.openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", contentType);
        PrintWriter pw = new PrintWriter(connection.getOutputStream());
        // The payload is URL-encoded ASCII, so the writer's charset does not change it.
        pw.print(payload);
        pw.flush();
        pw.close();
	}

	public String getResponse() throws IOException {
		if (connection != null) {
	        InputStream in = connection.getInputStream();
	        try {
	            BufferedReader br = new BufferedReader(new InputStreamReader(in, encoding));
	            String s = null;
	            StringBuffer result = new StringBuffer();
	            while ((s = br.readLine()) != null) {
	                // Every line gets '\n', so "\r\n" endings become "\n" and a final newline is
	                // always added.
	                result.append(s).append('\n');
	            }
	            return result.toString();
	        } finally {
	            in.close();
	        }
		}
		return "";
	}
}
