package it.people.sirac.test;

import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.authndataholder.b002.AuthnDataHolderFactory;
import it.people.sirac.crypto.SymmetricCryptoManager;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.test.WebAppServer.Browser;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import junit.framework.TestCase;

import org.apache.commons.codec.binary.Base64;

import standin.idp.IdPStandInServlet;

/**
 * TestCase per l'applicazione web SSO (servlet di web.xml) con l'IdP stand-in: gateway,
 * IdP discovery, assertion consumer, logout e sessione.
 */
public class SSOWebAppTest extends TestCase {

    /**
     * The consumer URL serves both as the base of TARGET and as the shire sent to the IdP.
     */
    private static final String CONSUMER = "http://localhost:8080/sirac-sso/AssertionConsumerServletSSO";
    private static final String SERVIZIO = "http://localhost:8080/people/servizio/pagina";
    /**
     * RISERVATO needs a trusted IdP and gets an encrypted response, unlike SERVIZIO, as the tests
     * below assert.
     */
    private static final String RISERVATO = "http://localhost:8080/people/riservato/pagina";

    private static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String gateway(String servlet, String authRequest, String site) throws Exception {
        return "/sirac-sso/" + servlet + "?AuthRequest=" + authRequest + "&TARGET=" + enc(CONSUMER + "?target=" + site);
    }

    /**
     * Extracts a hidden input's value by regex and undoes &quot; and &amp; escaping, so values
     * containing quotes or ampersands come back intact. The assertion fails when the field is
     * missing.
     */
    private static String field(String html, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\" value=\"([^\"]*)\"").matcher(html);
        assertTrue(name + " in " + html, m.find());
        return m.group(1).replace("&quot;", "\"").replace("&amp;", "&");
    }

    /**
     * Only the first matching form is read, and the pattern requires method before action in
     * exactly this form.
     */
    private static String formAction(String html) {
        Matcher m = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\"").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** Dal redirect verso l'IdP stand-in alla pagina di POST verso il target. */
    static Browser login(Browser browser, String user, String extra) throws Exception {
        // The browser must hold a redirect to the IdP. The user and the extra parameters are
        // appended to that URL, so extra must be empty or start with &.
        assertEquals(302, browser.status);
        browser.get(browser.location + "&utente=" + user + extra);
        // The IdP page carries SAMLResponse and TARGET, and both are posted to the consumer. The
        // returned Browser holds the consumer's reply.
        return postToConsumer(browser, field(browser.body, "SAMLResponse"), field(browser.body, "TARGET"));
    }

    private static Browser postToConsumer(Browser browser, String samlResponse, String target) throws Exception {
        return browser.post(CONSUMER, "SAMLResponse=" + enc(samlResponse) + "&TARGET=" + enc(target));
    }

    /**
     * authResponse is Base64 of the XML and is decoded as UTF-8 before the factory parses it.
     * Encrypted responses need decryption instead.
     */
    private static IAuthnDataHolder holder(String authResponse) throws Exception {
        return new AuthnDataHolderFactory().createAuthnDataHolder(new String(Base64.decodeBase64(authResponse.getBytes()), "UTF-8"));
    }

    public void testGatewayVersoIdPPreselezionato() throws Exception {
        Browser browser = new Browser().get(gateway("AuthGateway", "STRONG", SERVIZIO));
        // STRONG leads to the strong IdP with strong=true. WEAK leads to the same IdP with shire,
        // providerId and the bare site as target.
        assertTrue(browser.location, browser.location.startsWith("http://localhost:8080/idp/forte?strong=true&"));
        browser.get(gateway("AuthGateway", "WEAK", SERVIZIO));
        assertTrue(browser.location.startsWith("http://localhost:8080/idp/forte?shire=" + enc(CONSUMER) + "&"));
        assertTrue(browser.location.indexOf("&providerId=" + enc("urn:sirac-sso:localhost")) > 0);
        assertTrue(browser.location.endsWith("&target=" + enc(SERVIZIO)));
        login(browser, "mario.rossi", "");
        // con il contesto SSO una richiesta WEAK riceve la pagina di POST
        browser.get(gateway("AuthGateway", "WEAK", SERVIZIO));
        assertEquals(200, browser.status);
        assertEquals("http://localhost:8080/people/servizio/AuthResponseReceiver", formAction(browser.body));
        assertEquals("mario.rossi", holder(field(browser.body, "authResponse")).getSubjectUserID());
    }

    public void testGatewayWAYFConRiusoSSOPerLivelloDiTrust() throws Exception {
        Browser browser = new Browser().get(gateway("AuthGatewayWAYF", "WEAK", "http://altrove.example/pagina"));
        // A site that is not configured gets the error page with an exception message.
        assertTrue(browser.body, browser.body.indexOf("id=\"errorMessage\">Eccezione") > 0);
        // utente nuovo: pagina di scelta con i due IdP adatti al servizio
        browser.get(gateway("AuthGatewayWAYF", "WEAK", SERVIZIO));
        assertTrue(browser.body.indexOf("value=\"IdPForte\"") > 0 && browser.body.indexOf("value=\"IdPDebole\"") > 0);
        // Posting the choice imitates the discovery form, and choosing IdPDebole leads to the weak
        // IdP.
        browser.post("/sirac-sso/IDPDiscovery", "idpName=IdPDebole&AuthRequest=WEAK&TARGET=" + enc(CONSUMER + "?target=" + SERVIZIO));
        assertTrue(browser.location.startsWith("http://localhost:8080/idp/debole?"));
        login(browser, "luca.verdi", "");
        // IdPDebole (UNTRUSTED) basta per il servizio, non per il riservato (TRUSTED)
        browser.get(gateway("AuthGatewayWAYF", "WEAK", SERVIZIO));
        assertEquals("http://localhost:8080/people/servizio/AuthResponseReceiver", formAction(browser.body));
        browser.get(gateway("AuthGatewayWAYF", "WEAK", RISERVATO));
        assertTrue(browser.location, browser.location.startsWith("http://localhost:8080/idp/forte?"));
    }

    public void testIdPDiscoveryConCookie() throws Exception {
        Browser browser = new Browser().get(gateway("AuthGatewayWAYF", "WEAK", SERVIZIO));
        assertTrue(browser.body.indexOf("name=\"idpName\"") > 0);
        String form = "AuthRequest=WEAK&TARGET=" + enc(CONSUMER + "?target=" + SERVIZIO);
        // remember=true sets the SIRAC-IDP cookie, which preselects that IdP on the next discovery
        // page. A later choice without remember expires it with Max-Age=0.
        browser.post("/sirac-sso/IDPDiscovery", "idpName=IdPForte&remember=true&" + form);
        assertTrue(browser.location.startsWith("http://localhost:8080/idp/forte?"));
        assertTrue(browser.setCookies.toString().indexOf("SIRAC-IDP=IdPForte") >= 0);
        browser.get(gateway("AuthGatewayWAYF", "WEAK", SERVIZIO));
        assertTrue(browser.body.indexOf("value=\"IdPForte\" checked") > 0);
        browser.post("/sirac-sso/IDPDiscovery", "idpName=IdPDebole&" + form);
        assertTrue(browser.setCookies.toString().indexOf("Max-Age=0") > 0);
        // un solo IdP adatto: nessuna pagina di scelta
        browser.get(gateway("AuthGatewayWAYF", "STRONG", SERVIZIO));
        assertTrue(browser.location.startsWith("http://localhost:8080/idp/forte?strong=true&"));
    }

    public void testAssertionConsumer() throws Exception {
        Browser browser = new Browser().get(gateway("AuthGateway", "WEAK", SERVIZIO));
        // Extra query values become attributes: nome is kept, ruolo is renamed ruoloUtente, and
        // the trust level of the issuing IdP is added.
        login(browser, "mario.rossi", "&nome=Mario&ruolo=cittadino");
        IAuthnDataHolder holder = holder(field(browser.body, "authResponse"));
        assertEquals("mario.rossi", holder.getSubjectUserID());
        assertEquals("Mario", holder.getSubjectUserAttributes().get("nome"));
        assertEquals("cittadino", holder.getSubjectUserAttributes().get("ruoloUtente"));
        assertFalse(holder.getSubjectUserAttributes().containsKey("ruolo"));
        assertEquals(IdP.IDP_TRUSTLEVEL_TRUSTED, holder.getSubjectUserAttributes().get("idpTrustLevel"));
        assertEquals("WEAK", holder.getAuthenticationType());
        // The target URL is the consumer URL with the site encoded once as its parameter.
        assertEquals(CONSUMER + "?target=" + enc(SERVIZIO), holder.getTargetURL());

        // target cifrato: la risposta si decifra con la chiave del target
        browser = new Browser().get(gateway("AuthGateway", "STRONG", RISERVATO));
        login(browser, "anna.neri", "");
        String xml = SymmetricCryptoManager.decrypt(new StringBuffer(field(browser.body, "authResponse")),
                "src/main/webapp/WEB-INF/keys/servizio-cifrato.key", new StringBuffer("chiaveservizio")).toString();
        holder = new AuthnDataHolderFactory().createAuthnDataHolder(xml);
        assertEquals("anna.neri", holder.getSubjectUserID());
        // Strong authentication reports the pin method.
        assertEquals("urn:people:names:authenticationmethod:pin", holder.getAuthenticationMethod());
    }

    public void testAssertionConsumerRifiuta() throws Exception {
        Browser browser = new Browser().get(gateway("AuthGateway", "WEAK", SERVIZIO));
        // The IdP page is fetched by hand so that its SAMLResponse can be altered or replaced
        // before posting.
        browser.get(browser.location + "&utente=mario.rossi");
        String response = field(browser.body, "SAMLResponse");
        String target = field(browser.body, "TARGET");
        // firma non valida
        String altered = new String(Base64.encodeBase64(new String(Base64.decodeBase64(response.getBytes()), "UTF-8")
                .replace("mario.rossi", "intruso").getBytes("UTF-8")));
        assertTrue(postToConsumer(browser, altered, target).body.indexOf("id=\"errorMessage\">Impossibile") > 0);
        // emittente sconosciuto
        String unknown = IdPStandInServlet.buildResponse("idp-sconosciuto", CONSUMER, "urn:sirac-sso:localhost",
                "mario.rossi", IdPStandInServlet.PASSWORD_METHOD, Collections.EMPTY_MAP);
        assertTrue(postToConsumer(browser, unknown, target).body.indexOf("id=\"errorMessage\">Impossibile") > 0);
        // IdPDebole non ha il livello di trust del servizio riservato
        String weak = IdPStandInServlet.buildResponse("idp-debole.standin", CONSUMER, "urn:sirac-sso:localhost",
                "mario.rossi", IdPStandInServlet.PASSWORD_METHOD, Collections.EMPTY_MAP);
        assertTrue(postToConsumer(browser, weak, RISERVATO).body.indexOf("id=\"errorMessage\">Impossibile") > 0);
        assertEquals(200, postToConsumer(browser, weak, SERVIZIO).status);
        // valore di attributo non ammesso da IdPForte
        browser = new Browser().get(gateway("AuthGateway", "WEAK", SERVIZIO));
        // An attribute value that IdPForte does not allow makes the login fail, and a GET on the
        // consumer gets 405.
        assertTrue(login(browser, "mario.rossi", "&ruolo=ospite").body.indexOf("id=\"errorMessage\">Impossibile") > 0);
        assertEquals(405, browser.get(CONSUMER).status);
    }

    public void testLogoutGlobale() throws Exception {
        Browser browser = new Browser().get(gateway("AuthGateway", "WEAK", SERVIZIO));
        login(browser, "mario.rossi", "");
        // Global logout first redirects to the IdP logout, passing the SIRAC logout URL as the
        // return address.
        browser.get("/sirac-sso/SSOGlobalLogout?returnURL=" + enc("http://localhost:8080/people/"));
        assertEquals("http://localhost:8080/idp/logout?idpLogoutReturnURL=" + WebAppServer.url("/sirac-sso/SSOGlobalLogout"),
                browser.location);
        // Following the IdP redirect back to SIRAC ends on a page that links to the returnURL.
        browser.get(browser.get(browser.location).location);
        assertTrue(browser.body.indexOf("<a href=\"http://localhost:8080/people/\">") > 0);

        // SSO disabilitato: la sessione si chiude e si torna subito al returnURL
        browser.get("/sirac-sso-nosso/CleanSession");
        browser.get("/sirac-sso-nosso/SSOGlobalLogout?returnURL=http://localhost:8080/people/");
        assertEquals("http://localhost:8080/people/", browser.location);
        assertTrue(browser.get("/sirac-sso-nosso/CleanSession").setCookies.toString().indexOf("JSESSIONID") >= 0);
        // ma non verso un host diverso da SIRAC e dai target configurati
        browser.get("/sirac-sso-nosso/SSOGlobalLogout?returnURL=http://altrove.example/");
        assertNull(browser.location);
        assertTrue(browser.body.indexOf("id=\"errorMessage\">Eccezione") > 0);
    }

    public void testGatewayDiLogoutGlobale() throws Exception {
        // Without parameters the gateway redirects to global logout with the SIRAC root as
        // returnURL.
        Browser browser = new Browser().get("/sirac-sso/SSOGlobalLogoutGateway");
        assertEquals("http://localhost:8080/sirac-sso/SSOGlobalLogout?returnURL=" + WebAppServer.url("/sirac-sso/"),
                browser.location);
    }

    public void testPuliziaEInvalidazioneDellaSessione() throws Exception {
        Browser browser = new Browser().get(gateway("AuthGateway", "WEAK", SERVIZIO));
        login(browser, "mario.rossi", "");
        // CleanSession answers 200 without setting a cookie, yet the next gateway request is
        // redirected to the IdP again.
        browser.get("/sirac-sso/CleanSession");
        assertEquals(200, browser.status);
        assertNull(browser.setCookies);
        assertEquals(302, browser.get(gateway("AuthGateway", "WEAK", SERVIZIO)).status);

        login(browser, "mario.rossi", "");
        // InvalidateSession also forces a new login, and the following request receives a fresh
        // JSESSIONID.
        browser.get("/sirac-sso/InvalidateSession");
        assertEquals(302, browser.get(gateway("AuthGateway", "WEAK", SERVIZIO)).status);
        assertTrue(browser.setCookies.toString().indexOf("JSESSIONID") >= 0);
    }
}
