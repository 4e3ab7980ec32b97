package it.people.sirac.test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;

/**
 * Jetty nel processo delle prove: l'applicazione web di src/main/webapp a /sirac-sso,
 * con il database delle prove, avviata una volta sola.
 */
public class WebAppServer {

    private static String baseUrl;

    public static synchronized String start() throws Exception {
        if (baseUrl == null) {
            Properties db = new Properties();
            InputStream in = WebAppServer.class.getResourceAsStream("/dao/database.properties");
            db.load(in);
            in.close();
            System.setProperty("sirac.db.url", db.getProperty("url") + "?user=" + db.getProperty("username"));

            Server server = new Server(0);
            WebAppContext webapp = new WebAppContext("src/main/webapp", "/sirac-sso");
            webapp.setConfigurations(new Configuration[] {new WebInfConfiguration(),
                    new WebXmlConfiguration(), new EnvConfiguration(), new PlusConfiguration(),
                    new JettyWebXmlConfiguration()});
            webapp.setParentLoaderPriority(true);
            server.setHandler(webapp);
            server.start();
            baseUrl = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        }
        return baseUrl;
    }

    /**
     * POST di una richiesta SOAP; restituisce il corpo della risposta.
     */
    public static String soap(String path, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(start() + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        conn.setRequestProperty("SOAPAction", "\"\"");
        OutputStream out = conn.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream res = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1;) {
            res.write(b);
        }
        in.close();
        return res.toString("UTF-8");
    }
}
