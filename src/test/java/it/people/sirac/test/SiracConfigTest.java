/*
 * Checks that the shipped SSO configuration loads and answers lookups for authentication targets,
 * IdPs and attribute mappings. It then checks that the XML text the factory writes reloads with
 * the same answers. Further tests cover rejecting an SP protocol handler on an IdP, per-IdP
 * attribute validation, trust level ordering, and SiracConfigUtil adding a certificate to a
 * temporary copy. The expected names and counts pin the content of the shipped file, so editing
 * that file means updating them here.
 */
package it.people.sirac.test;

import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfig;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.error.AttributeValidationException;
import it.people.sirac.error.UnrecognizedTargetException;
import it.people.sirac.util.SSOUtil;
import it.people.sirac.util.SiracConfigUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * TestCase per la configurazione SSO (b005) distribuita con l'applicazione web.
 */
public class SiracConfigTest extends TestCase {

    /**
     * Relative to the working directory, so tests must run from the project root; WebAppServer
     * reads the same file to build its SSO-disabled copy.
     */
    public static final String CONFIG = "src/main/webapp/WEB-INF/sirac-config.xml";

    private ISiracConfigFactory factory = SiracConfigFactory.getInstance();

    /**
     * Shared by the load from file and the reload from saved text, so any lookup added here is
     * checked on both.
     */
    private void checkLookups(ISiracConfig config) throws Exception {
        assertTrue(config.isSSOEnabled());
        assertEquals("riservato", config.getAuthenticationTargetByName("ServizioCifrato").getAuthGatewayPathInfo());
        assertEquals("ServizioBase64", config.getAuthenticationTargetByPathInfo("servizio").getName());
        // vince il prefisso piu' lungo contenuto nell'URL
        assertEquals("ServizioCifrato", config.getAuthenticationTargetByDestinationURLPrefix(
                "http://localhost:8080/people/riservato/pagina").getName());
        assertEquals("ServizioBase64", config.getAuthenticationTargetByDestinationURLPrefix(
                "http://localhost:8080/people/servizio").getName());
        assertEquals(2, config.getIdPList(IdP.IDP_TRUSTLEVEL_UNTRUSTED).size());
        assertEquals("IdPForte", ((IdP) config.getIdPList(IdP.IDP_TRUSTLEVEL_TRUSTED).get(0)).getName());
        // The second argument narrows the list further: with the ANY trust level and "STRONG",
        // only IdPForte remains.
        List strong = config.getIdPList(IdP.IDP_TRUSTLEVEL_ANY, "STRONG");
        assertEquals(1, strong.size());
        assertEquals("IdPForte", ((IdP) strong.get(0)).getName());
        assertEquals("IdPDebole", config.getIdPByIssuer("idp-debole.standin").getName());
        assertEquals("ruoloUtente", config.getIdPByName("IdPForte").getAttributeNameMappings().get("ruolo"));
    }

    public void testConfigurazioneDistribuita() throws Exception {
        ISiracConfig config = factory.loadSiracConfig(CONFIG);
        checkLookups(config);
        // An unknown trust level gives null from the one-argument lookup but an empty list from
        // the two-argument one, so callers of the former must check for null.
        assertNull(config.getIdPList("IDP_TRUSTLEVEL_SCONOSCIUTO"));
        assertEquals(0, config.getIdPList("IDP_TRUSTLEVEL_SCONOSCIUTO", "WEAK").size());
        try {
            config.getAuthenticationTargetByPathInfo("sconosciuto");
            fail("path info sconosciuto");
        } catch (UnrecognizedTargetException expected) {
        }
        // Only some Exception is required here, unlike the path info lookup, which must throw
        // UnrecognizedTargetException.
        try {
            config.getAuthenticationTargetByName("Sconosciuto");
            fail("target sconosciuto");
        } catch (Exception expected) {
        }
        // il testo salvato si ricarica con le stesse ricerche
        String text = factory.getSiracConfigXMLText(config);
        checkLookups(factory.loadSiracConfig(new ByteArrayInputStream(text.getBytes("UTF-8"))));
    }

    public void testHandlerDiIdPNonValido() throws Exception {
        // Every occurrence of the IdP handler class in the text becomes the SP handler class.
        // Loading must then fail with a message starting "Protocol Not Valid for IdP"; the
        // assertion also prints that message if the prefix differs.
        String text = new String(Files.readAllBytes(new File(CONFIG).toPath()), "UTF-8").replace(
                "it.people.sirac.protocolhandler.Shib1AttrPushIdPProtocolHandler",
                "it.people.sirac.protocolhandler.SiracSPProtocolHandler");
        try {
            factory.loadSiracConfig(new ByteArrayInputStream(text.getBytes("UTF-8")));
            fail("un handler SP non puo' servire un IdP");
        } catch (Exception expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Protocol Not Valid for IdP"));
        }
    }

    /**
     * The same "ruolo" values get opposite answers. IdPForte allows cittadino and operatore but
     * refuses ospite. IdPDebole allows ospite but refuses the pair because of operatore.
     */
    public void testValidazioneAttributi() throws Exception {
        ISiracConfig config = factory.loadSiracConfig(CONFIG);
        Map attributes = new HashMap();
        attributes.put("ruolo", Arrays.asList(new String[] {"cittadino", "operatore"}));
        config.getIdPByName("IdPForte").validateAttributes(attributes);
        try {
            config.getIdPByName("IdPDebole").validateAttributes(attributes);
            fail("operatore negato da IdPDebole");
        } catch (AttributeValidationException expected) {
        }
        attributes.put("ruolo", Collections.singletonList("ospite"));
        config.getIdPByName("IdPDebole").validateAttributes(attributes);
        try {
            config.getIdPByName("IdPForte").validateAttributes(attributes);
            fail("ospite non ammesso da IdPForte");
        } catch (AttributeValidationException expected) {
        }
    }

    /**
     * compareTrustLevels returns a signed result like a Comparator, with TRUSTED ranking above
     * UNTRUSTED, and ANY is the first entry of getIdPTrustLevels.
     */
    public void testOrdineLivelliDiTrust() {
        assertEquals(IdP.IDP_TRUSTLEVEL_ANY, SSOUtil.getIdPTrustLevels().get(0));
        assertTrue(SSOUtil.compareTrustLevels(IdP.IDP_TRUSTLEVEL_TRUSTED, IdP.IDP_TRUSTLEVEL_UNTRUSTED) > 0);
        assertTrue(SSOUtil.compareTrustLevels(IdP.IDP_TRUSTLEVEL_UNTRUSTED, IdP.IDP_TRUSTLEVEL_TRUSTED) < 0);
        assertEquals(0, SSOUtil.compareTrustLevels(IdP.IDP_TRUSTLEVEL_ANY, IdP.IDP_TRUSTLEVEL_ANY));
        assertTrue(SSOUtil.isTrustLevelUnknown("IDP_TRUSTLEVEL_SCONOSCIUTO"));
    }

    public void testSiracConfigUtilAggiungeCertificato() throws Exception {
        File copy = File.createTempFile("sirac-config", ".xml");
        // REPLACE_EXISTING is needed because createTempFile has already created the empty target;
        // the tool then writes only into the copy.
        Files.copy(new File(CONFIG).toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Arguments are the certificate file, the alias, the IdP name and the config file to
        // update. Afterwards IdPDebole holds two signing certificates, and IdPForte does not see
        // the alias.
        SiracConfigUtil.main(new String[] {"stubs/standin/idp/idp-standin.crt", "nuovo-certificato",
                "IdPDebole", copy.getPath()});
        SiracConfig reloaded = (SiracConfig) factory.loadSiracConfig(copy.getPath());
        assertEquals("CN=IdP stand-in SIRAC, O=Prove SIRAC",
                reloaded.getIdPX509CertificateByAlias("IdPDebole", "nuovo-certificato").getSubject());
        assertEquals(2, reloaded.getIdPByName("IdPDebole").getSigningCertificates().size());
        assertNull(reloaded.getIdPX509CertificateByAlias("IdPForte", "nuovo-certificato"));
    }
}
