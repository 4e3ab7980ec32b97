/*
 * Carries out the accreditation operations on an ISiracDao: most methods forward straight to the
 * DAO, while creating an accreditation or a delegation first validates the input and wraps
 * failures of the DAO insert in SiracAccrException. Accreditation creation also resolves the
 * qualifica code into a Qualifica through the DAO and asks the registry's ISirac whether the
 * municipality auto-activates accreditations, storing that flag in the new record. The helper
 * keeps no state besides the DAO given at construction.
 */
package it.people.sirac.accr;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Delega;
import it.people.sirac.accr.beans.ProfiloAccreditamento;
import it.people.sirac.accr.beans.ProfiloLocale;
import it.people.sirac.accr.beans.Qualifica;
import it.people.sirac.core.DuplicateKeyException;
import it.people.sirac.core.ISirac;
import it.people.sirac.core.SiracRegistry;
import it.people.sirac.dao.ISiracDao;

import org.apache.log4j.Logger;

public class AccrManagerHelper implements IAccreditamentoHelper {

    private static final Logger logger = Logger
            .getLogger(AccrManagerHelper.class.getName());

    /**
     * Supplied at construction and used by every method; no other state is held.
     */
    private ISiracDao dao;

    public AccrManagerHelper(ISiracDao dao) {
        this.dao = dao;
    }

    public boolean esisteQualifica(String codiceFiscale, String idComune,
            String[] qualifiche) {
        return dao.esisteQualifica(codiceFiscale, idComune, qualifiche);
    }

    public ProfiloLocale creaProfiloLocale(String codiceFiscale,
            String idComune, String idCARegistrazione,
            String domicilioElettronico) throws SiracAccrException {
        // The returned object is the same instance handed to the DAO, built from the four
        // arguments as given.
        ProfiloLocale prof = new ProfiloLocale(codiceFiscale, idComune,
                idCARegistrazione, domicilioElettronico);
        dao.creaProfiloLocale(prof, true);
        return prof;
    }

    public boolean esisteProfiloLocale(String codiceFiscale, String idComune) {
        return dao.esisteProfiloLocale(codiceFiscale, idComune);
    }

    public void creaAccreditamento(String codiceFiscale, String idComune,
            String qualifica, ProfiloAccreditamento profilo)
            throws SiracAccrException {
        // The three checks run in order, so a null profile is reported before its
        // self-certification is inspected, and no DAO call is made unless all three pass.
        if (profilo == null) {
            logger.error("Impossibile creare accreditamento. Profilo="
                    + profilo);
            throw new SiracAccrException(
                    "Impossibile creare accreditamento. Profilo=" + profilo);
        }

        if (profilo.getAutoCert() == null) {
            logger.error("Impossibile creare accreditamento. Autocertificazione=null");
            throw new SiracAccrException(
                    "Impossibile creare accreditamento. Autocertificazione=null");
        }

        // A non-null but zero-length self-certification is refused just like a missing one.
        if (profilo.getAutoCert().length == 0) {
            logger.error("Impossibile creare accreditamento. Autocertificazione vuota");
            throw new SiracAccrException(
                    "Impossibile creare accreditamento. Autocertificazione vuota");
        }

        // Resolves the code into the Qualifica object stored with the accreditation; this call and
        // the registry lookup sit outside the try below, so their exceptions reach the caller
        // unwrapped.
        Qualifica q = dao.getQualifica(qualifica);
        // The activation flag is decided per municipality by the registry's ISirac, so the same
        // call can create an active accreditation in one comune and an inactive one in another.
        ISirac sirac = SiracRegistry.getSirac();

        // flag di auto attivazione
        boolean attivo = sirac.autoAttivazioneAccrEnabled(idComune);
        logger
                .debug("Autoattivazione accreditamento per il comune "
                        + idComune + ": " + attivo);

        // Built from the resolved qualifica, the validated profile and that per-municipality flag.
        Accreditamento acc = new Accreditamento(codiceFiscale, idComune, q, profilo, attivo);
        // Any exception from the insert becomes a SiracAccrException carrying only the original
        // message; the full cause with its stack trace goes to the log alone.
        try {
            dao.creaAccreditamento(acc);
        }
        catch (Exception e) {
            logger
                    .error(
                            "Impossibile creare accreditamento. Eccezione durante l'inserimento nel db.",
                            e);
            throw new SiracAccrException(
                    "Impossibile creare accreditamento. Eccezione durante l'inserimento nel db:"
                            + e.getMessage());
        }
    }

    public boolean esisteAccreditamento(String codiceFiscale, String idComune,
            String qualifica, ProfiloAccreditamento profilo) {
        // The profile argument is not part of the lookup: existence is decided by fiscal code,
        // municipality and qualifica only.
        return dao.esisteAccreditamento(codiceFiscale, idComune, qualifica);
    }

    public Accreditamento[] getAccreditamenti(String codiceFiscale,
            String idComune) {
        return dao.getAccreditamenti(codiceFiscale, idComune);
    }

    public ProfiloLocale getProfiloLocale(String codiceFiscale, String idComune) {
        return dao.getProfiloLocale(codiceFiscale, idComune);
    }

    public Accreditamento getAccreditamentoByIdCodiceFiscaleComune(
            int idAccreditamento, String codiceFiscale, String idComune) {
        return dao.getAccreditamentoByIdCodiceFiscaleComune(idAccreditamento,
                codiceFiscale, idComune);
    }

    public Accreditamento getAccreditamentoByCodiceIntermediario(
            String codiceFiscale, String idComune,
            String codiceFiscaleIntermediario, String partitaIvaIntermediario,
            String idQualifica) {
        return dao.getAccreditamentoByCodiceIntermediario(
                codiceFiscale, idComune, codiceFiscaleIntermediario,
                partitaIvaIntermediario, idQualifica);
    }

    public boolean esisteDelega(int idAccreditamento, String delegato,
            String idQualifica) {
        return dao.esisteDelega(idAccreditamento, delegato, idQualifica);
    }

    public void creaDelega(Delega delega) throws SiracAccrException {
        // Same order as for accreditations: null delegation, then missing and then empty
        // certificazione, each ending in SiracAccrException before the DAO is touched.
        if (delega == null) {
            logger
                    .error("AccrManagerHelper - creaDelega - Eccezione - La delega passata è null");
            throw new SiracAccrException(
                    "AccrManagerHelper - creaDelega - La delega passata è null");
        }

        if (delega.getCertificazione() == null) {
            logger
                    .error("AccrManagerHelper - creaDelega - Eccezione - La delega inviata è priva di certificazione");
            throw new SiracAccrException(
                    "AccrManagerHelper - creaDelega - La delega passata è null");
        }

        if (delega.getCertificazione().length == 0) {
            logger
                    .error("AccrManagerHelper - creaDelega - Eccezione - La delega inviata ha una certificazione vuota.");
            throw new SiracAccrException(
                    "AccrManagerHelper - creaDelega - La delega passata ha una autocertificazione vuota.");
        }

        // The duplicate key is accreditation id, delegate's fiscal code and qualifica; a match
        // throws DuplicateKeyException before the try, so it reaches the caller unwrapped rather
        // than as SiracAccrException.
        if (esisteDelega(delega.getIdAccreditamento(), delega
                .getCodiceFiscaleDelegato(), delega.getIdQualifica())) {

            throw new DuplicateKeyException(
                    "Una delega con i parametri dati esiste già nel Database");
        }

        // Insert failures are wrapped as in creaAccreditamento, with the delegation's string form
        // added to the message.
        try {
            dao.creaDelega(delega);
        }
        catch (Exception e) {
            logger.error("Impossibile creare delega " + delega
                    + "\n Eccezione durante l'inserimento nel db.", e);
            throw new SiracAccrException(
                    "Impossibile creare delega "
                            + delega
                            + "\n  Eccezione durante l'inserimento nel db: "
                            + e.getMessage());
        }
    }

    /**
     * Removal has no checks here; the outcome for a null or unknown delegation is whatever the DAO
     * does with it.
     */
    public void eliminaDelega(Delega delega) throws SiracAccrException {
        dao.eliminaDelega(delega);
    }

    public Delega[] getDeleghe(String codiceFiscale, String idComune,
            int idAccreditamento) {
        return dao.getDeleghe(codiceFiscale, idComune, idAccreditamento);
    }

}
