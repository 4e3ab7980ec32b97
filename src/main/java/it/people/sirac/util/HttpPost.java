/*
 * Forwards the parameters of an incoming servlet request to another URL as a form body, then reads
 * the reply back as text. push opens the connection and keeps it in a field, so getResponse must
 * be called after push on the same instance. A second push replaces the stored connection, so only
 * the latest reply can be read.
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
    
     private final static String encoding = "UTF-8";
    
     private String contentType = "application/x-www-form-urlencoded; charset=" + encoding;
     
     private URLConnection connection;
     
     public HttpPost() {
     }
     
     /**
      * Every request parameter is re-posted to url as a UTF-8 form body. Only the first value of a
      * multi-valued parameter is sent; names and values are URL-encoded.
      */
     public void push ( HttpServletRequest request, HttpServletResponse response, String url ) 
             throws ServletException, IOException {
         
         String payload = "";
         
         boolean first = true;

         for(Enumeration enumeration=request.getParameterNames(); enumeration.hasMoreElements();) {
             String paramName = (String)enumeration.nextElement();
             String paramValue = request.getParameter(paramName);
             // A "&" goes before every field except the first, so parameters a=1 and b=2 give
             // "a=1&b=2". Their order follows the request's enumeration of parameter names.
             if ( ! first) payload += "&";
             payload += URLEncoder.encode(paramName,encoding) + "=" + URLEncoder.encode(paramValue,encoding);
             first = false;
         }
         
         URL u = new URL(url);
         
         connection = u.openConnection();
         
         // Output must be enabled before getOutputStream is called, or the connection cannot carry
         // a request body.
         connection.setDoOutput(true);
         
         connection.setRequestProperty("Content-Type", contentType);
         
         // The payload holds only URL-encoded ASCII, so the writer's default charset leaves it
         // unchanged.
         PrintWriter pw = new PrintWriter(connection.getOutputStream());
                  
         pw.print(payload);
         
         pw.flush();
         
         // The reply is not read here; getResponse reads it later from the same stored connection.
         pw.close();
             
     }
     
     /**
      * This returns "" if push never ran. Otherwise it returns the reply with each line ending in
      * '\n', decoded as UTF-8.
      */
     public String getResponse() throws IOException {
         if (connection != null) {
             InputStream in = connection.getInputStream();
             try {
                 BufferedReader br = new BufferedReader(new InputStreamReader(in, encoding));
                 String s = null;
                 StringBuffer result = new StringBuffer();
                 while((s=br.readLine()) != null) result.append(s).append('\n');          
                 return result.toString();             
             } finally {
                 // Closing in finally releases the stream even when reading a line throws.
                 in.close();
             }
         }
         return "";
     }
     
}
