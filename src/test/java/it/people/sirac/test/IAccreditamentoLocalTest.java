/*
 * Runs the IAccreditamento API that SiracRegistry provides after it is initialized from a test
 * configuration resource. The tests cover local profiles, accreditation of intermediaries with its
 * duplicate and self-certification rules, automatic activation per municipality, and the creation,
 * reading and deletion of delegations. Each test uses a fiscal code of its own and reads counts
 * only for that code.
 */
package it.people.sirac.test;

import it.people.sirac.accr.IAccreditamento;
import it.people.sirac.accr.SiracAccrException;
import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Delega;
import it.people.sirac.accr.beans.ProfiloAccreditamento;
import it.people.sirac.accr.beans.ProfiloLocale;
import it.people.sirac.core.DuplicateKeyException;
import it.people.sirac.core.SiracRegistry;

import junit.framework.TestCase;

/**
 * TestCase per l'API IAccreditamento (AccrManager) ottenuta da SiracRegistry,
 * sul database delle prove.
 */
public class IAccreditamentoLocalTest extends TestCase {

    private IAccreditamento accr;

    protected void setUp() throws Exception {
        // Reinitializes the registry from the classpath configuration before every test.
        SiracRegistry.initSirac(getClass().getResourceAsStream("/it/people/sirac/test/sirac-config.xml"));
        accr = SiracRegistry.getAccreditamento();
    }

    /**
     * Builds a minimal profile. A null text leaves the self-certification null, and an empty
     * string gives an empty byte array; these are the two cases the mandatory check must reject.
     */
    private ProfiloAccreditamento profilo(String autoCert) {
        ProfiloAccreditamento profilo = new ProfiloAccreditamento();
        profilo.setAutoCert(autoCert == null ? null : autoCert.getBytes());
        profilo.setDenominazione("Studio di prova");
        return profilo;
    }

    public void testProfiloLocale() throws Exception {
        // The username joins the fiscal code and the domain argument with an @, as the assertions
        // below show.
        ProfiloLocale creato = accr.creaProfiloLocale("PRFLCL80A01F205A", "IDCOMUNE", "poste.it", "prova@example.it");
        assertTrue(accr.esisteProfiloLocale("PRFLCL80A01F205A", "IDCOMUNE"));
        assertEquals(creato, accr.getProfiloLocale("PRFLCL80A01F205A", "IDCOMUNE"));
        assertEquals("PRFLCL80A01F205A@poste.it", accr.getProfiloLocale("PRFLCL80A01F205A", "IDCOMUNE").getUsername());
        try {
            // A second profile for the same user and municipality fails, even with a different
            // domain and e-mail.
            accr.creaProfiloLocale("PRFLCL80A01F205A", "IDCOMUNE", "altra.ca", "altro@example.it");
            fail("secondo profilo per lo stesso utente e comune");
        } catch (SiracAccrException expected) {
        }
    }

    public void testAccreditaIntermediarioQualificaNonDuplicabile() throws Exception {
        // After ARC is accredited once, the stored profile keeps the denomination and the
        // self-certification bytes.
        accr.accreditaIntermediario("NTRMDR80A01F205B", "IDCOMUNE", "ARC", profilo("Io sottoscritto"));
        Accreditamento[] letti = accr.getAccreditamenti("NTRMDR80A01F205B", "IDCOMUNE");
        assertEquals(1, letti.length);
        assertEquals("Architetto", letti[0].getQualifica().getDescrizione());
        assertEquals("Studio di prova", letti[0].getProfilo().getDenominazione());
        assertEquals("Io sottoscritto", new String(letti[0].getProfilo().getAutoCert()));
        try {
            // Accrediting ARC again for the same user and municipality is rejected.
            accr.accreditaIntermediario("NTRMDR80A01F205B", "IDCOMUNE", "ARC", profilo("di nuovo"));
            fail("qualifica ARC duplicata");
        } catch (SiracAccrException expected) {
        }
        // PRC, LEG, CAF e DTI si possono ripetere
        accr.accreditaIntermediario("NTRMDR80A01F205B", "IDCOMUNE", "PRC", profilo("procura 1"));
        accr.accreditaIntermediario("NTRMDR80A01F205B", "IDCOMUNE", "PRC", profilo("procura 2"));
        // One ARC entry plus two PRC entries make three.
        assertEquals(3, accr.getAccreditamenti("NTRMDR80A01F205B", "IDCOMUNE").length);
    }

    /**
     * Null and empty self-certifications are both rejected, and so is a missing profile even for
     * the repeatable PRC. Nothing is stored for this user.
     */
    public void testAutocertificazioneObbligatoria() throws Exception {
        String[] autoCert = {null, ""};
        for (int i = 0; i < autoCert.length; i++) {
            try {
                accr.accreditaIntermediario("NTRMDR80A01F205C", "IDCOMUNE", "GEO", profilo(autoCert[i]));
                fail("autocertificazione mancante o vuota");
            } catch (SiracAccrException expected) {
            }
        }
        try {
            accr.accreditaIntermediario("NTRMDR80A01F205C", "IDCOMUNE", "PRC", null);
            fail("profilo mancante");
        } catch (SiracAccrException expected) {
        }
        assertEquals(0, accr.getAccreditamenti("NTRMDR80A01F205C", "IDCOMUNE").length);
    }

    public void testAutoAttivazionePerComune() throws Exception {
        // The same qualification in two municipalities differs only in activation: the idcomune
        // entry starts active, the MILANO one does not.
        accr.accreditaIntermediario("NTRMDR80A01F205D", "idcomune", "ING", profilo("Io sottoscritto"));
        accr.accreditaIntermediario("NTRMDR80A01F205D", "MILANO", "ING", profilo("Io sottoscritto"));
        assertTrue(accr.getAccreditamenti("NTRMDR80A01F205D", "idcomune")[0].isAttivo());
        assertFalse(accr.getAccreditamenti("NTRMDR80A01F205D", "MILANO")[0].isAttivo());
        // Returns true for a list containing ING even though ARC is not held, and false for
        // MILANO, where the ING entry is inactive.
        assertTrue(accr.esisteQualifica("NTRMDR80A01F205D", "idcomune", new String[] {"ARC", "ING"}));
        assertFalse(accr.esisteQualifica("NTRMDR80A01F205D", "MILANO", new String[] {"ING"}));
    }

    public void testDeleghe() throws Exception {
        accr.accreditaIntermediario("DLGNTE80A01F205E", "IDCOMUNE", "CAF", profilo("Io sottoscritto"));
        // The generated id of the CAF accreditation ties the delegation to it and is needed by
        // every later lookup.
        int idAccreditamento = accr.getAccreditamenti("DLGNTE80A01F205E", "IDCOMUNE")[0].getId();
        assertEquals("CAF", accr.getAccreditamentoByIdCodiceFiscaleComune(idAccreditamento,
                "DLGNTE80A01F205E", "IDCOMUNE").getQualifica().getIdQualifica());

        // The delegation repeats the accreditation's id, qualification, delegating user and
        // municipality. The certification timestamp is passed as a string.
        Delega delega = new Delega();
        delega.setIdAccreditamento(idAccreditamento);
        delega.setIdQualifica("CAF");
        delega.setCodiceFiscaleDelegante("DLGNTE80A01F205E");
        delega.setIdComuneDelegante("IDCOMUNE");
        delega.setCodiceFiscaleDelegato("DLGATO80A01F205F");
        delega.setNome("Anna");
        delega.setCognome("Neri");
        delega.setCertificazione("Delego Anna Neri".getBytes());
        delega.setTimestampCertificazione("2024-03-01 12:00:00");
        accr.creaDelega(delega);

        Delega[] deleghe = accr.getDeleghe("DLGNTE80A01F205E", "IDCOMUNE", idAccreditamento);
        assertEquals(1, deleghe.length);
        // The delegation read back compares equal to the one created.
        assertEquals(delega, deleghe[0]);
        try {
            // Creating the same delegation again raises DuplicateKeyException, not
            // SiracAccrException.
            accr.creaDelega(delega);
            fail("delega duplicata");
        } catch (DuplicateKeyException expected) {
        }
        accr.eliminaDelega(delega);
        // After deletion the list for that accreditation is empty, not null.
        assertEquals(0, accr.getDeleghe("DLGNTE80A01F205E", "IDCOMUNE", idAccreditamento).length);
    }
}
