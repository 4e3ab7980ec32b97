/*
 * Contract for the lower layer that AccrManager calls and AccrManagerHelper implements against a
 * DAO. Beside the facade's operations it exposes the raw steps the facade composes:
 * creaAccreditamento and esisteAccreditamento, which accreditaIntermediario uses for its duplicate
 * check and insert, and esisteDelega, used inside the implementation of creaDelega.
 */
package it.people.sirac.accr;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Delega;
import it.people.sirac.accr.beans.ProfiloAccreditamento;
import it.people.sirac.accr.beans.ProfiloLocale;

public interface IAccreditamentoHelper {

    ProfiloLocale creaProfiloLocale(String codiceFiscale, String idComune,
            String idCARegistrazione, String domicilioElettronico)
            throws SiracAccrException;

    boolean esisteProfiloLocale(String codiceFiscale, String idComune);

    /**
     * No duplicate check is made by AccrManagerHelper here; callers that need one call
     * esisteAccreditamento first, as AccrManager does for non-repeatable qualifiche.
     */
    void creaAccreditamento(String codiceFiscale, String idComune,
            String qualifica, ProfiloAccreditamento profilo)
            throws SiracAccrException;

    boolean esisteAccreditamento(String codiceFiscale, String idComune,
            String qualifica, ProfiloAccreditamento profilo);

    Accreditamento[] getAccreditamenti(String codiceFiscale, String idComune);

    boolean esisteQualifica(String codiceFiscale, String idComune,
            String[] qualifiche);

    ProfiloLocale getProfiloLocale(String codiceFiscale, String idComune);

    Accreditamento getAccreditamentoByIdCodiceFiscaleComune(
            int idAccreditamento, String codiceFiscale, String idComune);

    Accreditamento getAccreditamentoByCodiceIntermediario(
            String codiceFiscale, String idComune,
            String codiceFiscaleIntermediario, String partitaIvaIntermediario,
            String idQualifica);

    void creaDelega(Delega delega) throws SiracAccrException;

    /**
     * delegato is the delegate's fiscal code, as creaDelega passes it.
     */
    boolean esisteDelega(int idAccreditamento, String delegato,
            String idQualifica);

    Delega[] getDeleghe(String codiceFiscale, String idComune,
            int idAccreditamento);

    void eliminaDelega(Delega delega) throws SiracAccrException;
}
