/*
 * Tests AuthorizationManager.getQualificheAbilitate against a DAO obtained from the mock JDBC
 * configuration. The constructor fetches the DAO and builds one local profile; setUp stores that
 * profile and wraps the DAO in an AuthorizationManager, and tearDown deletes the profile. Each
 * test stores accreditamenti for that profile and checks that the result keeps only the requested
 * qualifiche the citizen holds.
 */
package it.people.sirac.test;

import com.ibatis.dao.client.DaoManager;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.ProfiloAccreditamento;
import it.people.sirac.accr.beans.ProfiloLocale;
import it.people.sirac.accr.beans.Qualifica;
import it.people.sirac.auth.AuthorizationManager;
import it.people.sirac.auth.IAuthorization;
import it.people.sirac.dao.ISiracDao;
import it.people.sirac.test.mock.JdbcDaoConfig;

import junit.framework.TestCase;

/**
 * Test cases for IAuthorization implementation.
 * 
 * 
 */
public class IAuthorizationTest extends TestCase {

    /**
     * These fixed keys identify both the profile and every accreditamento, so tearDown can remove
     * everything by codice fiscale and comune alone.
     */
    private static final String ID_COMUNE = "MILANO";

    private static final String CODICE_FISCALE = "TESTTESTTESTTEST";

    private static final String ID_CA = "poste.it";

    private static final String DOM_ELET = "AAAAAAAAAAAAAAAA@milano.poste.it";

    private IAuthorization auth;

    private ISiracDao dao;

    private ProfiloLocale profilo;

    public IAuthorizationTest(String name) {
        super(name);

        DaoManager mgr = JdbcDaoConfig.getDaoManager();
        dao = (ISiracDao) mgr.getDao(ISiracDao.class);

        profilo = new ProfiloLocale(CODICE_FISCALE, ID_COMUNE, ID_CA, DOM_ELET);
    }

    protected void setUp() {
        // The profile must exist before a test stores accreditamenti that refer to it by codice
        // fiscale and comune.
        dao.creaProfiloLocale(profilo);
        auth = new AuthorizationManager(dao);
    }

    /**
     * Deleting the local profile also deletes the accreditamenti each test inserts for it, so no
     * test sees those of another.
     */
    protected void tearDown() {
        dao.eliminaProfiloLocale(CODICE_FISCALE, ID_COMUNE);
        // Setting dao to null does not affect later tests, because JUnit 3 builds a new instance
        // for each test method and its constructor fetches the DAO again.
        dao = null;
        auth = null;
    }

    // ---------------------------------------------------------------
    // Test getQualificheAbilitate(String codComune,
    // String []qualificheRichieste, String cf)
    // ---------------------------------------------------------------

    public void testGetQualificheAbilitateEmptyIntersection() {
        // The only qualifica held is ING, which is not among those requested, so the intersection
        // has length 0.
        String[] qualificheRichieste = {"ARC", "GEO"};
        dao.creaAccreditamento(new Accreditamento(CODICE_FISCALE, ID_COMUNE, new Qualifica("ING",
                "", ""), new ProfiloAccreditamento(), true));
        String[] intersection = auth
                .getQualificheAbilitate(ID_COMUNE, qualificheRichieste, CODICE_FISCALE);
        assertEquals(intersection.length, 0);
    }

    public void testGetQualificheAbilitateNotEmptyIntersection() {
        String[] qualificheRichieste = {"ARC", "GEO"};
        // GEO and ING are held but only GEO is requested, so the result is the single element GEO.
        dao.creaAccreditamento(new Accreditamento(CODICE_FISCALE, ID_COMUNE, new Qualifica("GEO",
                "", ""), new ProfiloAccreditamento(), true));
        dao.creaAccreditamento(new Accreditamento(CODICE_FISCALE, ID_COMUNE, new Qualifica("ING",
                "", ""), new ProfiloAccreditamento(), true));
        String[] intersection = auth
                .getQualificheAbilitate(ID_COMUNE, qualificheRichieste, CODICE_FISCALE);
        assertEquals(intersection.length, 1);
        assertEquals(intersection[0], "GEO");
    }

    public void testGetQualificheAbilitateFullIntersection() {
        String[] qualificheRichieste = {"ARC", "GEO"};
        // Both requested codes are held and the extra PRC is dropped, so the length equals the two
        // requested.
        dao.creaAccreditamento(new Accreditamento(CODICE_FISCALE, ID_COMUNE, new Qualifica("ARC",
                "", ""), new ProfiloAccreditamento(), true));
        dao.creaAccreditamento(new Accreditamento(CODICE_FISCALE, ID_COMUNE, new Qualifica("GEO",
                "", ""), new ProfiloAccreditamento(), true));
        dao.creaAccreditamento(new Accreditamento(CODICE_FISCALE, ID_COMUNE, new Qualifica("PRC",
                "", ""), new ProfiloAccreditamento(), true));
        String[] intersection = auth
                .getQualificheAbilitate(ID_COMUNE, qualificheRichieste, CODICE_FISCALE);
        assertEquals(intersection.length, qualificheRichieste.length);
    }

}
