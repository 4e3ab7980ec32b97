/*
 * Front end for creating and reading local user profiles, intermediary accreditations and
 * delegations, where each method forwards to an IAccreditamentoHelper built in the constructor
 * from the given DAO. Only the two creation paths add rules of their own: a local profile is
 * refused if one already exists for the same fiscal code and municipality, and an accreditation is
 * refused when its qualifica is already present, unless the qualifica is one of four codes allowed
 * to repeat. All other methods return the helper's result unchanged.
 */
package it.people.sirac.accr;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Delega;
import it.people.sirac.accr.beans.ProfiloAccreditamento;
import it.people.sirac.accr.beans.ProfiloLocale;
import it.people.sirac.dao.ISiracDao;

import org.apache.log4j.Logger;

public class AccrManager implements IAccreditamento {
    private static final Logger logger = Logger.getLogger(AccrManager.class
            .getName());

    /**
     * Set once in the constructor and never replaced; every public method goes through it, so it
     * also fixes which DAO backs the whole manager.
     */
    private IAccreditamentoHelper helper = null;

    /**
     * Each manager gets its own AccrManagerHelper over the given DAO; the DAO itself is not kept
     * here.
     */
    public AccrManager(ISiracDao dao) {
        helper = new AccrManagerHelper(dao);
    }

    /**
     * Creazione del profilo locale dell'utente
     */
    public ProfiloLocale creaProfiloLocale(String codiceFiscale,
            String idComune, String idCARegistrazione,
            String domicilioElettronico) throws SiracAccrException {
        // The existence check runs before creation, so a second call with the same fiscal code and
        // municipality throws SiracAccrException and the helper's creaProfiloLocale is never
        // reached.
        if (helper.esisteProfiloLocale(codiceFiscale, idComune)) {
            logger.debug("AccrManager::AccreditaUtentePeople: Impossibile creare profilo utente. Il profilo esiste già");
            throw new SiracAccrException(
                    "AccrManager::AccreditaUtentePeople: Impossibile creare profilo utente. Il profilo esiste già");
        }

        ProfiloLocale pl = helper.creaProfiloLocale(codiceFiscale, idComune,
                idCARegistrazione, domicilioElettronico);
        logger.debug("AccrManager::AccreditaUtentePeople: Nuovo profilo utente creato: "
                + pl);
        return pl;
    }

    /**
     * Accreditamento dell'intermediario
     */
    public void accreditaIntermediario(String codiceFiscale, String idComune,
            String qualifica, ProfiloAccreditamento profilo)
            throws SiracAccrException {
        // A null qualifica matches none of the four codes and so takes the checked branch below.
        if (("PRC".equals(qualifica)) || ("LEG".equals(qualifica))
                || ("CAF".equals(qualifica))
                || ("DTI".equals(qualifica))) {
            // Una qualifica del tipo PRC,LEG,CAF e DTI non è sottoposta al
            // controllo di duplicazione: può essere associata più volte
            // allo stesso utente
        }
        else {
            logger.debug("Il tipo di qualifica rilevato è: " + qualifica);
            // The duplicate check runs before the helper validates the profile, so a repeated
            // non-exempt qualifica fails here even if the profile is null or has no
            // self-certification. For example, passing CAF twice for the same user and
            // municipality creates two accreditations, while a second call with a code outside the
            // four is rejected whenever esisteAccreditamento reports it present.
            if (helper.esisteAccreditamento(codiceFiscale, idComune, qualifica,
                    profilo)) {
                logger.debug("AccrManager::AccreditaIntermediario: Impossibile creare accreditamento con qualifica "
                        + qualifica
                        + ". La qualifica è già associata all'utente ed è non duplicabile.");
                throw new SiracAccrException(
                        "AccrManager::accreditaIntermediario: Impossibile creare accreditamento con qualifica "
                                + qualifica
                                + ". La qualifica è già associata all'utente ed è non duplicabile.");
            }
        }
        // Reached for exempt codes and for codes not yet held; the helper still checks the profile
        // and its self-certification and may throw.
        helper.creaAccreditamento(codiceFiscale, idComune, qualifica, profilo);
    }

    public boolean esisteProfiloLocale(String codiceFiscale, String idComune) {
        return helper.esisteProfiloLocale(codiceFiscale, idComune);
    }

    public boolean esisteQualifica(String codiceFiscale, String idComune,
            String[] qualifiche) {
        return helper.esisteQualifica(codiceFiscale, idComune, qualifiche);
    }

    public Accreditamento[] getAccreditamenti(String codiceFiscale,
            String idComune) {
        return helper.getAccreditamenti(codiceFiscale, idComune);
    }

    public Accreditamento getAccreditamentoByIdCodiceFiscaleComune(
            int idAccreditamento, String codiceFiscale, String idComune) {
        return helper.getAccreditamentoByIdCodiceFiscaleComune(
                idAccreditamento, codiceFiscale, idComune);
    }

    public Accreditamento getAccreditamentoByCodiceIntermediario(
            String codiceFiscale, String idComune,
            String codiceFiscaleIntermediario, String partitaIvaIntermediario,
            String idQualifica) {
        return helper.getAccreditamentoByCodiceIntermediario(codiceFiscale,
                idComune, codiceFiscaleIntermediario, partitaIvaIntermediario,
                idQualifica);
    }

    /**
     * Validation and the duplicate check for delegations happen in the helper, not here.
     */
    public void creaDelega(Delega delega) throws SiracAccrException {
        helper.creaDelega(delega);
    }

    public void eliminaDelega(Delega delega) throws SiracAccrException {
        helper.eliminaDelega(delega);
    }

    public Delega[] getDeleghe(String codiceFiscale, String idComune,
            int idAccreditamento) {
        return helper.getDeleghe(codiceFiscale, idComune, idAccreditamento);
    }

    public ProfiloLocale getProfiloLocale(String codiceFiscale, String idComune) {
        return helper.getProfiloLocale(codiceFiscale, idComune);
    }
}
