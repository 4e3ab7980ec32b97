/*
 * Implements ISiracDao with SqlMapDaoTemplate calls, each naming a mapped statement and passing
 * either a bean or a HashMap of parameters. Most methods start from the codiceFiscale/idComune map
 * built by utenteComune and add keys to it. The getAccreditamenti statement receives three
 * different key sets from three methods. Both existence checks on accreditamenti share
 * contaAccreditamenti and differ only by the soloAttivi flag.
 */
package it.people.sirac.dao;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Delega;
import it.people.sirac.accr.beans.ProfiloLocale;
import it.people.sirac.accr.beans.Qualifica;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibatis.dao.client.DaoManager;
import com.ibatis.dao.client.template.SqlMapDaoTemplate;

/**
 * ISiracDao sulle SQL map di it/people/sirac/dao/Sirac.xml.
 */
public class SiracSqlMapDao extends SqlMapDaoTemplate implements ISiracDao {

	public SiracSqlMapDao(DaoManager daoManager) {
		super(daoManager);
	}

	public void creaProfiloLocale(ProfiloLocale profilo) {
		// The single-argument form always registers the profile as active.
		creaProfiloLocale(profilo, true);
	}

	public void creaProfiloLocale(ProfiloLocale profilo, boolean attivo) {
		Map params = new HashMap();
		params.put("profilo", profilo);
		// The statement finds the profile under the "profilo" key and the flag as a Boolean under
		// "attivo".
		params.put("attivo", Boolean.valueOf(attivo));
		insert("creaProfiloLocale", params);
	}

	public boolean esisteProfiloLocale(String codiceFiscale, String idComune) {
		// Existence is decided by fetching the whole profile and comparing it with null, not by a
		// count.
		return getProfiloLocale(codiceFiscale, idComune) != null;
	}

	public ProfiloLocale getProfiloLocale(String codiceFiscale, String idComune) {
		return (ProfiloLocale) queryForObject("getProfiloLocale", utenteComune(codiceFiscale, idComune));
	}

	public void eliminaProfiloLocale(String codiceFiscale, String idComune) {
		Map params = utenteComune(codiceFiscale, idComune);
		// The user's accreditamenti at the comune are deleted before the profile, with the same
		// two keys passed to both statements.
		delete("eliminaAccreditamentiUtente", params);
		delete("eliminaProfiloLocale", params);
	}

	public Qualifica getQualifica(String idQualifica) {
		return (Qualifica) queryForObject("getQualifica", idQualifica);
	}

	public Qualifica[] getQualifiche() {
		// The statement takes no parameter object; no rows give an empty array, never null.
		List list = queryForList("getQualifiche", null);
		return (Qualifica[]) list.toArray(new Qualifica[list.size()]);
	}

	public void creaAccreditamento(Accreditamento accreditamento) {
		insert("creaAccreditamento", accreditamento);
		// Per the interface, the first insert sets the generated id on the bean. The
		// rappresentante legale row is inserted only afterwards, and only when the profile has
		// one.
		if (accreditamento.getProfilo() != null
				&& accreditamento.getProfilo().getRappresentanteLegale() != null) {
			insert("creaRappresentanteLegale", accreditamento);
		}
	}

	public boolean esisteAccreditamento(String codiceFiscale, String idComune, String qualifica) {
		Map params = utenteComune(codiceFiscale, idComune);
		// The single qualifica is wrapped in a one-element list so the counting statement used by
		// esisteQualifica can be reused. soloAttivi false makes it count inactive accreditamenti
		// as well.
		params.put("qualifiche", Arrays.asList(new String[] {qualifica}));
		params.put("soloAttivi", Boolean.FALSE);
		return ((Integer) queryForObject("contaAccreditamenti", params)).intValue() > 0;
	}

	public boolean esisteQualifica(String codiceFiscale, String idComune, String[] qualifiche) {
		// A null or empty list returns false without touching the database.
		if (qualifiche == null || qualifiche.length == 0) {
			return false;
		}
		Map params = utenteComune(codiceFiscale, idComune);
		params.put("qualifiche", Arrays.asList(qualifiche));
		params.put("soloAttivi", Boolean.TRUE);
		return ((Integer) queryForObject("contaAccreditamenti", params)).intValue() > 0;
	}

	public Accreditamento[] getAccreditamenti(String codiceFiscale, String idComune) {
		return toArray(queryForList("getAccreditamenti", utenteComune(codiceFiscale, idComune)));
	}

	public Accreditamento getAccreditamentoByIdCodiceFiscaleComune(int idAccreditamento,
			String codiceFiscale, String idComune) {
		Map params = utenteComune(codiceFiscale, idComune);
		// The id is boxed because the parameter map holds objects. first returns the head of the
		// list, or null when nothing matches.
		params.put("idAccreditamento", new Integer(idAccreditamento));
		return first(queryForList("getAccreditamenti", params));
	}

	public Accreditamento getAccreditamentoByCodiceIntermediario(String codiceFiscale,
			String idComune, String codiceFiscaleIntermediario,
			String partitaIvaIntermediario, String idQualifica) {
		Map params = utenteComune(codiceFiscale, idComune);
		params.put("codiceFiscaleIntermediario", codiceFiscaleIntermediario);
		params.put("partitaIvaIntermediario", partitaIvaIntermediario);
		params.put("idQualifica", idQualifica);
		return first(queryForList("getAccreditamenti", params));
	}

	public void creaDelega(Delega delega) {
		insert("creaDelega", delega);
	}

	public boolean esisteDelega(int idAccreditamento, String delegato, String idQualifica) {
		// A throwaway Delega carries just the three filter fields as the parameter object for
		// contaDeleghe.
		Delega delega = new Delega();
		delega.setIdAccreditamento(idAccreditamento);
		delega.setCodiceFiscaleDelegato(delegato);
		delega.setIdQualifica(idQualifica);
		return ((Integer) queryForObject("contaDeleghe", delega)).intValue() > 0;
	}

	public Delega[] getDeleghe(String codiceFiscale, String idComune, int idAccreditamento) {
		Map params = utenteComune(codiceFiscale, idComune);
		params.put("idAccreditamento", new Integer(idAccreditamento));
		List list = queryForList("getDeleghe", params);
		return (Delega[]) list.toArray(new Delega[list.size()]);
	}

	public void eliminaDelega(Delega delega) {
		delete("eliminaDelega", delega);
	}

	private Map utenteComune(String codiceFiscale, String idComune) {
		Map params = new HashMap();
		params.put("codiceFiscale", codiceFiscale);
		params.put("idComune", idComune);
		return params;
	}

	private Accreditamento[] toArray(List list) {
		return (Accreditamento[]) list.toArray(new Accreditamento[list.size()]);
	}

	/**
	 * Returns null on an empty list. When several rows match, only the first in the statement's
	 * order is returned.
	 */
	private Accreditamento first(List list) {
		return list.isEmpty() ? null : (Accreditamento) list.get(0);
	}
}
