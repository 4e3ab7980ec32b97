/*
 * Contract for the accreditation front end implemented by AccrManager: creating and reading local
 * profiles, accrediting intermediaries, and creating, listing and removing delegations.
 */
package it.people.sirac.accr;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Delega;
import it.people.sirac.accr.beans.ProfiloAccreditamento;
import it.people.sirac.accr.beans.ProfiloLocale;

public interface IAccreditamento {

    ProfiloLocale creaProfiloLocale(String codiceFiscale, String idComune,
            String idCARegistrazione, String domicilioElettronico)
            throws SiracAccrException;

    /**
     * In AccrManager a qualifica outside the repeatable set is refused with SiracAccrException
     * when already held by the user in that municipality.
     */
    void accreditaIntermediario(String codiceFiscale, String idComune,
            String qualifica, ProfiloAccreditamento profilo)
            throws SiracAccrException;

    /**
     * Only creations and removals declare SiracAccrException; the queries declare no checked
     * exception.
     */
    void creaDelega(Delega delega) throws SiracAccrException;

    boolean esisteProfiloLocale(String codiceFiscale, String idComune);

    Accreditamento[] getAccreditamenti(String codiceFiscale, String idComune);

    Delega[] getDeleghe(String codiceFiscale, String idComune,
            int idAccreditamento);

    void eliminaDelega(Delega delega) throws SiracAccrException;

    boolean esisteQualifica(String codiceFiscale, String idComune,
            String[] qualifiche);

    Accreditamento getAccreditamentoByIdCodiceFiscaleComune(
            int idAccreditamento, String codiceFiscale, String idComune);

    Accreditamento getAccreditamentoByCodiceIntermediario(
            String codiceFiscale, String idComune,
            String codiceFiscaleIntermediario, String partitaIvaIntermediario,
            String idQualifica);

    ProfiloLocale getProfiloLocale(String codiceFiscale, String idComune);

}
