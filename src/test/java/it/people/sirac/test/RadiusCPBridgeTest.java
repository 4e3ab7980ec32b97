package it.people.sirac.test;

import it.people.sirac.test.WebAppServer.Browser;
import it.people.sirac.test.mock.TestDbms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import junit.framework.TestCase;

/**
 * TestCase per il target del captive portal (RadiusCPBridgeSPProtocolHandler): gateway per
 * path info con il MAC address del client, IdP stand-in, redirect al target con UID e PID.
 */
public class RadiusCPBridgeTest extends TestCase {

    /** Accesso di un utente da un client: la risposta finale dell'assertion consumer. */
    private Browser accesso(String macAddress, String codiceFiscale) throws Exception {
        // The MAC address goes in the MA parameter. The path info "hotspot" picks the
        // captive-portal target, which the redirect carries URL-encoded.
        Browser browser = new Browser().get("/sirac-sso/AuthGateway/hotspot?MA=" + macAddress);
        assertTrue(browser.location, browser.location.endsWith("&target=http%3A%2F%2Flocalhost%3A8080%2Fpeople%2Fhotspot%2Flogin"));
        return SSOWebAppTest.login(browser, codiceFiscale, "&codiceFiscale=" + codiceFiscale);
    }

    /**
     * Reads the MAC stored for the user straight from authn_data, or returns null when the user
     * has no row.
     */
    private String macRegistrato(String codiceFiscale) throws Exception {
        Connection conn = TestDbms.initTestDbms().getConnection();
        try {
            PreparedStatement ps = conn.prepareStatement("SELECT client_mac_address FROM authn_data WHERE subject_id = ?");
            ps.setString(1, codiceFiscale);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            conn.close();
        }
    }

    public void testAccessiPerUtenteEMacAddress() throws Exception {
        Browser browser = accesso("02:00:00:00:00:01", "HTSPTA80A01F205A");
        assertTrue(browser.location, browser.location.startsWith(
                "http://localhost:8080/people/hotspot/login?UID=HTSPTA80A01F205A&PID="));
        assertTrue(browser.location.endsWith("&MA=02:00:00:00:00:01"));
        // The first login stores the client's MAC against the user.
        assertEquals("02:00:00:00:00:01", macRegistrato("HTSPTA80A01F205A"));
        // lo stesso utente dallo stesso client
        assertEquals(302, accesso("02:00:00:00:00:01", "HTSPTA80A01F205A").status);
        // un altro utente sullo stesso client
        browser = accesso("02:00:00:00:00:01", "HTSPTB80A01F205B");
        assertTrue(browser.body, browser.body.indexOf("Un altro utente dispone di una sessione") > 0);
        // l'utente ancora attivo da un altro client
        browser = accesso("02:00:00:00:00:02", "HTSPTA80A01F205A");
        assertTrue(browser.body, browser.body.indexOf("L'utente dispone di una sessione di lavoro su un altro computer") > 0);
        // Both refused logins leave the stored data unchanged: the first user keeps the first MAC
        // and the second user gets no row.
        assertEquals("02:00:00:00:00:01", macRegistrato("HTSPTA80A01F205A"));
        assertNull(macRegistrato("HTSPTB80A01F205B"));
    }
}
