/*
 * Drives the sample portal's filters through WebAppServer's Browser, supplying identity data as
 * request headers. SPID access is checked against the SPID level of the node for the commune code,
 * and the fiscal code and e-mail are normalized. IdP access needs an enabled user with a
 * fiscal-code value. Requests without identity are redirected to the level path or to an error
 * page.
 */
package it.people.sirac.test;

import it.people.sirac.test.WebAppServer.Browser;

import junit.framework.TestCase;

/**
 * TestCase per i filtri del portale (PeopleSpidFilter, PeopleAuthFilter) nel portale di
 * esempio a /people, con i livelli SPID dei nodi del database delle prove.
 */
public class PortalFiltersTest extends TestCase {

    private static final String LOGIN = "http://localhost:8080/sirac-sso/AuthGateway?AuthRequest=WEAK&TARGET=";

    /**
     * Sends the headers the SPID filter reads: a fiscal number with a TINIT- prefix and lowercase
     * letters, and a mixed-case e-mail. The later assertions expect these as an uppercase code and
     * a lowercase address.
     */
    private Browser spid(String path) throws Exception {
        return new Browser().header("spidCode", "SPIDCODE-1").header("fiscalNumber", "TINIT-rssmra62m05f205x")
                .header("name", "Mario").header("familyName", "Rossi").header("email", "Mario.Rossi@Example.IT")
                .header("dateOfBirth", "1962-08-05").get(path);
    }

    private Browser idp(String codiceFiscale, String userEnabled) throws Exception {
        return new Browser().header("codiceFiscale", codiceFiscale).header("nome", "Anna")
                .header("mail", "anna@example.it").header("userEnabled", userEnabled).get("/people/peopleL1/servizio.jsp");
    }

    public void testAccessoSPIDConLivelloDelNodo() throws Exception {
        Browser browser = spid("/people/peopleL2/servizio.jsp?communeCode=000001");
        // After SPID login the filter redirects to the same page outside the level path and keeps
        // the query string.
        assertEquals(WebAppServer.url("/people/servizio.jsp?communeCode=000001"), browser.location);
        browser.get("/people/servizio.jsp");
        assertTrue(browser.body, browser.body.indexOf("<span id=\"codiceFiscale\">RSSMRA62M05F205X</span>") > 0);
        assertTrue(browser.body.indexOf("<span id=\"email\">mario.rossi@example.it</span>") > 0);
        assertTrue(browser.body.indexOf("<span id=\"qualifica\">UTE</span>") > 0);
        // nodo di livello 3 o non censito: pagina di errore SPID
        assertEquals(WebAppServer.url("/people/erroreSpid.html"), spid("/people/peopleL2/servizio.jsp?communeCode=000002").location);
        assertEquals(WebAppServer.url("/people/erroreSpid.html"), spid("/people/peopleL3/servizio.jsp?communeCode=999999").location);
    }

    public void testAccessoIdP() throws Exception {
        // A lowercase code is accepted and shown in uppercase. A value that is not a fiscal code,
        // or userEnabled FALSE, sends the browser to the weak login gateway.
        Browser browser = idp("vrdnna80a41f205z", "TRUE");
        assertEquals(WebAppServer.url("/people/servizio.jsp"), browser.location);
        assertTrue(browser.get("/people/servizio.jsp").body.indexOf("VRDNNA80A41F205Z") > 0);
        assertTrue(idp("anonimo", "TRUE").location.startsWith(LOGIN));
        assertTrue(idp("VRDNNA80A41F205Z", "FALSE").location.startsWith(LOGIN));
    }

    public void testPagineProtette() throws Exception {
        Browser browser = new Browser().get("/people/servizio.jsp?selectingCommune=000001");
        // Without identity, a page with selectingCommune is redirected to the level-1 path, and
        // one without it goes to the error page.
        assertEquals(WebAppServer.url("/people/peopleL1/servizio.jsp?selectingCommune=000001"), browser.location);
        assertEquals(WebAppServer.url("/people/errorPage.html"), browser.get("/people/servizio.jsp").location);
        // The error page and missing resources are answered directly rather than redirected.
        assertEquals(200, browser.get("/people/errorPage.html").status);
        assertEquals(404, browser.get("/people/logo.png").status);
    }
}
