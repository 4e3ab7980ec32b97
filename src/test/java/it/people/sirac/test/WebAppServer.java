/*
 * Starts one embedded Jetty server on a free port at the first call to start and keeps it for the
 * rest of the run, sharing its base URL through a static field. Before starting, it points
 * sirac.db.url at the test database and writes an SSO-disabled copy of the configuration. Tests
 * reach the server through url, which rewrites configuration addresses, through soap, and through
 * Browser. Browser keeps cookies itself and stops at each redirect, so status, Location and
 * Set-Cookie can be inspected.
 */
package it.people.sirac.test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;

/**
 * Jetty nel processo delle prove, avviato una volta sola, con il database delle prove:
 * l'applicazione web di src/main/webapp a /sirac-sso, la stessa con l'SSO disabilitato a
 * /sirac-sso-nosso, l'IdP stand-in a /idp e il portale di esempio a /people. Le URL della configurazione (localhost:8080)
 * si traducono in quelle del server con url().
 */
public class WebAppServer {

    /**
     * Null until the server has started; once set, this class never clears it and never stops the
     * server.
     */
    private static String baseUrl;

    public static synchronized String start() throws Exception {
        if (baseUrl == null) {
            Properties db = new Properties();
            InputStream in = WebAppServer.class.getResourceAsStream("/dao/database.properties");
            db.load(in);
            in.close();
            System.setProperty("sirac.db.url", db.getProperty("url") + "?user=" + db.getProperty("username"));

            // copia della configurazione SSO con l'SSO disabilitato
            File noSso = Files.createTempDirectory("sirac-nosso").toFile();
            new File(noSso, "WEB-INF").mkdir();
            String config = new String(Files.readAllBytes(new File(SiracConfigTest.CONFIG).toPath()), "UTF-8");
            // Only the exact text SSOEnabled="true" is replaced; written any other way, the copy
            // stays enabled.
            Files.write(new File(noSso, "WEB-INF/sirac-config.xml").toPath(),
                    config.replace("SSOEnabled=\"true\"", "SSOEnabled=\"false\"").getBytes("UTF-8"));

            ContextHandlerCollection contexts = new ContextHandlerCollection();
            contexts.addHandler(webapp("/sirac-sso", new ResourceCollection(new String[] {"src/main/webapp"})));
            // Jetty searches a ResourceCollection in order, so the temporary
            // WEB-INF/sirac-config.xml hides the original while every other file comes from
            // src/main/webapp.
            contexts.addHandler(webapp("/sirac-sso-nosso",
                    new ResourceCollection(new String[] {noSso.getPath(), "src/main/webapp"})));
            contexts.addHandler(webapp("/idp", new ResourceCollection(new String[] {"stubs/standin/idp-webapp"})));
            contexts.addHandler(webapp("/people", new ResourceCollection(new String[] {"stubs/standin/people-webapp"})));
            // Port 0 lets the system choose a free port; the real one is read from the connector
            // only after start.
            Server server = new Server(0);
            server.setHandler(contexts);
            server.start();
            baseUrl = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        }
        return baseUrl;
    }

    /**
     * With no annotation scanning among the configurations, JSP support is wired by hand. The
     * Jasper initializer is listed in the containerInitializers attribute and run at start by
     * ServletContainerInitializersStarter, and Jasper finds its InstanceManager in a context
     * attribute. Parent loader priority loads classes from the test classpath first.
     */
    private static WebAppContext webapp(String contextPath, ResourceCollection base) {
        WebAppContext webapp = new WebAppContext();
        webapp.setContextPath(contextPath);
        webapp.setBaseResource(base);
        webapp.setConfigurations(new Configuration[] {new WebInfConfiguration(),
                new WebXmlConfiguration(), new EnvConfiguration(), new PlusConfiguration(),
                new JettyWebXmlConfiguration()});
        webapp.setParentLoaderPriority(true);
        webapp.setAttribute("org.eclipse.jetty.containerInitializers",
                Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
        webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
        return webapp;
    }

    /**
     * L'URL del server per un percorso o per un indirizzo http://localhost:8080/... della configurazione.
     */
    public static String url(String pathOrUrl) throws Exception {
        String base = start();
        if (pathOrUrl.startsWith("http://localhost:8080")) {
            return base + pathOrUrl.substring("http://localhost:8080".length());
        }
        return pathOrUrl.startsWith("http") ? pathOrUrl : base + pathOrUrl;
    }

    /**
     * POST di una richiesta SOAP; restituisce il corpo della risposta.
     */
    public static String soap(String path, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url(path)).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        conn.setRequestProperty("SOAPAction", "\"\"");
        OutputStream out = conn.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        return read(conn);
    }

    private static String read(HttpURLConnection conn) throws Exception {
        // Statuses from 400 up are read from the error stream, which can be null and then gives
        // the empty string. Bytes are always decoded as UTF-8, whatever charset the response
        // declares.
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream res = new ByteArrayOutputStream();
        if (in != null) {
            for (int b; (b = in.read()) != -1;) {
                res.write(b);
            }
            in.close();
        }
        return res.toString("UTF-8");
    }

    /**
     * Un browser: conserva i cookie e non segue i redirect.
     */
    public static class Browser {

        /**
         * A null store selects the in-memory store. Because this manager is not installed as the
         * default CookieHandler, send copies cookies to and from each connection itself.
         */
        private CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        /**
         * Headers for the next request only; send clears them after use, and a repeated name keeps
         * the last value.
         */
        private Map headers = new java.util.HashMap();

        public int status;
        public String location;
        public String body;
        public List setCookies;

        /**
         * Header da inviare con la prossima richiesta.
         */
        public Browser header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Browser get(String pathOrUrl) throws Exception {
            return send(pathOrUrl, null);
        }

        /**
         * POST di un modulo; form e' gia' codificato (nome=valore&...).
         */
        public Browser post(String pathOrUrl, String form) throws Exception {
            return send(pathOrUrl, form);
        }

        /**
         * A null form sends a GET; otherwise setDoOutput turns the request into a POST with the
         * form as its body. Redirects are not followed, so a 302 leaves its target in location.
         */
        private Browser send(String pathOrUrl, String form) throws Exception {
            URI uri = new URI(url(pathOrUrl));
            HttpURLConnection conn = (HttpURLConnection) uri.toURL().openConnection();
            conn.setInstanceFollowRedirects(false);
            for (java.util.Iterator i = headers.entrySet().iterator(); i.hasNext();) {
                Map.Entry header = (Map.Entry) i.next();
                conn.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            headers.clear();
            // The manager returns the stored cookies matching the URI as a list under the "Cookie"
            // key; they are joined with "; " into one header.
            List cookieHeader = (List) cookies.get(uri, Collections.EMPTY_MAP).get("Cookie");
            if (cookieHeader != null && !cookieHeader.isEmpty()) {
                conn.setRequestProperty("Cookie", String.join("; ", cookieHeader));
            }
            if (form != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            status = conn.getResponseCode();
            cookies.put(uri, conn.getHeaderFields());
            location = conn.getHeaderField("Location");
            setCookies = conn.getHeaderFields().get("Set-Cookie");
            body = read(conn);
            return this;
        }
    }
}
