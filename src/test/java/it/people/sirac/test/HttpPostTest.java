/*
 * Starts a local HTTP server on a free port and hands HttpPost a proxy request with one parameter.
 * It then checks both the form body the server received and the text HttpPost returns.
 */
package it.people.sirac.test;

import it.people.sirac.util.HttpPost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import junit.framework.TestCase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * TestCase per HttpPost: i parametri della richiesta inoltrati come modulo a un'altra URL e la
 * risposta di questa.
 */
public class HttpPostTest extends TestCase {

    public void testInoltroDeiParametri() throws Exception {
        // One-element array, so the anonymous handler, which can only capture final locals, can
        // pass the received body back to the test.
        final String[] body = new String[1];
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream received = new ByteArrayOutputStream();
                for (int b; (b = in.read()) != -1;) {
                    received.write(b);
                }
                body[0] = received.toString("UTF-8");
                // Content length 2 matches the two bytes of "ok" written next.
                exchange.sendResponseHeaders(200, 2);
                exchange.getResponseBody().write("ok".getBytes("UTF-8"));
                exchange.close();
            }
        });
        server.start();
        try {
            // Dynamic proxy standing in for the servlet request. getParameterNames yields the
            // single name "nome", and any other call returns the same string, so getParameter
            // gives that value for it.
            HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                        public Object invoke(Object proxy, Method method, Object[] args) {
                            return method.getName().equals("getParameterNames")
                                    ? Collections.enumeration(Collections.singletonList("nome")) : "Mario Rossi";
                        }
                    });
            HttpPost post = new HttpPost();
            post.push(request, null, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // The expected text ends in a newline even though the server wrote only the two
            // characters.
            assertEquals("ok\n", post.getResponse());
            // The space in the value arrives form-encoded as a plus sign.
            assertEquals("nome=Mario+Rossi", body[0]);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
