/*
 * Checks how ProfiliHelper turns Qualifica2Persona rows into requester and holder profile choices
 * for an intermediary accreditation.
 */
package it.people.sirac.test;

import it.people.sirac.accr.ProfiliHelper;
import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.ProfiloPersonaGiuridica;
import it.people.sirac.accr.beans.Qualifica;
import it.people.sirac.accr.beans.Qualifica2Persona;

import junit.framework.TestCase;

/**
 * TestCase per le scelte dei profili richiedente e titolare di ProfiliHelper.
 */
public class ProfiliHelperTest extends TestCase {

    /**
     * Intermediary CAF accreditation shared by both tests; its profile argument is null.
     */
    private Accreditamento accr = new Accreditamento("RSSMRA62M05F205X", "000001",
            new Qualifica("CAF", ProfiliHelper.TIPOQUALIFICA_INTERMEDIARIO, "CAF"), null);

    private Qualifica2Persona q2p(String richiedente, String titolare) {
        Qualifica2Persona q = new Qualifica2Persona();
        q.setRichiedente(richiedente);
        q.setTitolare(titolare);
        return q;
    }

    public void testTitolareDalProfiloDiAccreditamento() throws Exception {
        // One row naming profiloRegistrazione and profiloAccreditamento fixes a single choice on
        // each side, so the holder profile is defined and is a legal-entity profile.
        ProfiliHelper helper = new ProfiliHelper(new Qualifica2Persona[] {
                q2p("profiloRegistrazione", "profiloAccreditamento")}, accr, null);
        assertEquals(ProfiliHelper.TIPOQUALIFICA_INTERMEDIARIO, helper.getTipoQualifica());
        assertEquals(ProfiliHelper.SCELTAPROFILO_PROFILOREGISTRAZIONE, helper.getSceltaProfiloRichiedente());
        assertEquals(ProfiliHelper.SCELTAPROFILO_PROFILOACCREDITAMENTO, helper.getSceltaProfiloTitolare());
        assertTrue(helper.isProfiloTitolareDefined());
        assertTrue(helper.getProfiloTitolare() instanceof ProfiloPersonaGiuridica);
    }

    public void testDueRigheSceltePerRichiedenteETitolare() throws Exception {
        // Two rows whose requester names differ only in case give one requester choice, and their
        // holder names give two. With two holder choices no holder profile is defined.
        ProfiliHelper helper = new ProfiliHelper(new Qualifica2Persona[] {
                q2p("personaFisica", "personaFisica"), q2p("PERSONAFISICA", "personaGiuridica")}, accr, null);
        assertEquals(1, helper.getScelteProfiloRichiedente().size());
        assertEquals(2, helper.getScelteProfiloTitolare().size());
        assertFalse(helper.isProfiloTitolareDefined());
        assertNull(helper.getProfiloTitolare());
        // Without rows the holder choices are null, not an empty collection.
        assertNull(new ProfiliHelper(null, accr, null).getScelteProfiloTitolare());
    }
}
