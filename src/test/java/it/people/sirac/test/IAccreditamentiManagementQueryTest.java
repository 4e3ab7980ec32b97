/*
 * Calls the accreditation web service implementation directly against the test database. It covers
 * search filters, counts with paging, and updates to active state and qualification visibility.
 * setUp injects the data source through reflection on a non-public setter, so each test gets a
 * fresh implementation bound to TestDbms.
 */
package it.people.sirac.test;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.VisibilitaQualifica;
import it.people.sirac.accr.management.IAccreditamentiManagementWSImpl;
import it.people.sirac.test.mock.TestDbms;

import java.lang.reflect.Method;

import junit.framework.TestCase;

/**
 * TestCase per le regole delle interrogazioni del web service degli accreditamenti,
 * sui dati di src/test/resources/sql/test-data.sql.
 */
public class IAccreditamentiManagementQueryTest extends TestCase {

    private IAccreditamentiManagementWSImpl ws;

    protected void setUp() throws Exception {
        ws = new IAccreditamentiManagementWSImpl();
        // setDataSource is looked up as a declared method and made accessible because it cannot be
        // called directly from here. The lookup fails if its name or parameter type changes.
        Method setDataSource = IAccreditamentiManagementWSImpl.class.getDeclaredMethod("setDataSource",
                new Class[] {javax.sql.DataSource.class});
        setDataSource.setAccessible(true);
        setDataSource.invoke(ws, new Object[] {TestDbms.initTestDbms()});
    }

    /**
     * Fills only the qualification, municipality, fiscal code, state and paging arguments of the
     * eleven-argument search and leaves the rest null. Every value is passed as a string.
     */
    private Accreditamento[] cerca(String idQualifica, String idComune, String codiceFiscale,
            String stato, String start, String size) throws Exception {
        return ws.getAccreditamentiBySearch(idQualifica, idComune, codiceFiscale, null, null, null, null,
                null, stato, start, size);
    }

    public void testFiltriDiRicerca() throws Exception {
        // gli OAC restano fuori se non sono chiesti per nome
        assertEquals(0, cerca("0", "000002", null, null, "0", "0").length);
        // Naming oac explicitly returns the single entry of municipality 000002, with the file
        // name of its profile's self-certification.
        Accreditamento[] oac = cerca("oac", "000002", null, null, "0", "0");
        assertEquals(1, oac.length);
        assertEquals("delega4.txt", oac[0].getProfilo().getAutoCertFilename());
        // "0" vale tutti i comuni; il codice fiscale si cerca come sottostringa, senza maiuscole
        Accreditamento[] rossi = cerca("0", "0", "ssmra62", null, "0", "0");
        // Two entries across municipalities match the fragment, and index 1 holds the listed code,
        // so this check also depends on result order.
        assertEquals(2, rossi.length);
        assertEquals("RSSMRA62M05F205X", rossi[1].getCodiceFiscale());
        // stato: 1 attivo, 2 eliminato
        assertEquals(2, cerca("0", "000001", null, "1", "0", "0").length);
        assertEquals("GEO", cerca("0", "000001", null, "2", "0", "0")[0].getQualifica().getIdQualifica());
        // The count takes a different argument list: its seventh position filters by
        // "intermediario", giving 2 of the 4 entries of municipality 000001.
        assertEquals("2", ws.getNumAccreditamentiBySearch("0", "000001", null, null, null, null,
                "intermediario", null, null));
    }

    public void testPaginazione() throws Exception {
        assertEquals("4", ws.getNumAccreditamentiBySearch("0", "000001", null, null, null, null, null, null, null));
        // Start and size act as offset and page length: 0/3 gives the first three, 3/3 the one
        // remaining of four, and a size of "0" returns all.
        Accreditamento[] prima = cerca("0", "000001", null, null, "0", "3");
        Accreditamento[] seconda = cerca("0", "000001", null, null, "3", "3");
        assertEquals(3, prima.length);
        assertEquals(1, seconda.length);
        assertEquals(4, cerca("0", "000001", null, null, "0", "0").length);
        // ordine per descrizione della qualifica: Architetto, Centro..., Geometra, Responsabile...
        assertEquals("RCT", seconda[0].getQualifica().getIdQualifica());
    }

    public void testAggiornamenti() throws Exception {
        // A non-numeric id makes the update return false rather than throw, while a null array is
        // accepted and returns true.
        assertFalse(ws.setAccreditamenti_Attivo(new String[] {"tre"}, null));
        assertTrue(ws.setAccreditamenti_Attivo(null, null));

        VisibilitaQualifica arc = new VisibilitaQualifica("ARC", true, null, false, null);
        // The same qualification is written twice for municipality 000077, first visible and then
        // hidden, so the second write must replace the first.
        assertTrue(ws.setVisibilitaQualifiche("000077", new VisibilitaQualifica[] {arc}));
        arc.setVisibile(false);
        assertTrue(ws.setVisibilitaQualifiche("000077", new VisibilitaQualifica[] {arc}));
        VisibilitaQualifica[] letti = ws.getVisibilitaQualifiche("000077");
        // The read returns all 20 qualifications, not only the one written, and none of them is
        // visible afterward.
        assertEquals(20, letti.length);
        for (int i = 0; i < letti.length; i++) {
            assertFalse(letti[i].getIdQualifica(), letti[i].isVisibile());
        }
    }
}
