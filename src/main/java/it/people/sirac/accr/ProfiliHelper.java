/*
 * Derives the choices of profile for a requester and a holder from an array of Qualifica2Persona
 * entries, and tracks which choice is made for each. The constructor reads the "richiedente" and
 * "titolare" bean properties of up to two entries through getChoices. It presets the requester
 * choice to the registration profile. When the holder choices include the accreditation profile,
 * it also presets the holder to an empty ProfiloPersonaGiuridica and marks it defined. After
 * construction the setters assign without checking against the choice lists. Static helpers copy
 * fields between profiles of the same kind and build a placeholder accreditation for a registered
 * user.
 */
package it.people.sirac.accr;

import it.people.sirac.accr.beans.AbstractProfile;
import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.ProfiloPersonaFisica;
import it.people.sirac.accr.beans.ProfiloPersonaGiuridica;
import it.people.sirac.accr.beans.Qualifica;
import it.people.sirac.accr.beans.Qualifica2Persona;

import java.util.ArrayList;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

public class ProfiliHelper {

	private static final Logger logger = Logger.getLogger(ProfiliHelper.class);
	
	
	/**
	 * The caller's array reference is kept, not a copy, so later changes to its elements show
	 * through here.
	 */
	protected Qualifica2Persona[] q2p;
	
	protected Accreditamento selAccr; 

	/**
	 * Holds the strings read from the "richiedente" property of the q2p entries. It is null when
	 * the constructor got a null array, otherwise a list of zero to two entries.
	 */
	protected ArrayList scelteProfiloRichiedente;

	protected ArrayList scelteProfiloTitolare;

	protected String sceltaProfiloRichiedente;

	/**
	 * The constructor sets this only when the holder choices contain
	 * SCELTAPROFILO_PROFILOACCREDITAMENTO; otherwise it stays null until a caller sets it.
	 */
	protected String sceltaProfiloTitolare;

	protected ProfiloPersonaFisica profiloRichiedente = null;
	
	protected ProfiloPersonaFisica  profiloOperatore= null;

	/**
	 * Holds the legal-person profile created by the constructor, or any AbstractProfile a caller
	 * sets; isPersonaGiuridica tells whether the former kind is stored.
	 */
	protected AbstractProfile profiloTitolare = null;

	protected String tipoQualifica;

	// profili temporanei
	protected ProfiloPersonaFisica tmpProfiloPF = null;

	protected ProfiloPersonaGiuridica tmpProfiloPG = null;

	
	/**
	 * Both flags start false. The constructor sets only the holder flag to true, and the requester
	 * flag changes only through its setter.
	 */
	protected boolean profiloRichiedenteDefined;

	protected boolean profiloTitolareDefined;
	
	//
	// COSTANTI
	//
	public static final String TIPOQUALIFICA_PROFESSIONISTA = "Professionista"; 

	public static final String TIPOQUALIFICA_INTERMEDIARIO = "Intermediario"; 

	public static final String TIPOQUALIFICA_RAPPRPERSGIURIDICA = "Rappresentante Persona Giuridica";

	/**
	 * The SCELTAPROFILO values are matched against the strings read from q2p by case-sensitive
	 * equals in containsChoice, so the property values must use exactly this spelling.
	 */
	public static final String SCELTAPROFILO_PROFILOREGISTRAZIONE = "profiloRegistrazione";

	public static final String SCELTAPROFILO_PROFILOACCREDITAMENTO = "profiloAccreditamento";

	public static final String SCELTAPROFILO_PERSONAFISICA = "personaFisica";

	public static final String SCELTAPROFILO_PERSONAGIURIDICA = "personaGiuridica";

	

	/**
	 * selAccr and its qualifica must be non-null, or the constructor throws. When q2p is null, both choice
	 * lists stay null, both flags stay false and no choice is preset.
	 */
	public ProfiliHelper(Qualifica2Persona[] q2p,Accreditamento selAccr,ProfiloPersonaFisica profiloOperatore)
			throws Exception {
		this.profiloOperatore = profiloOperatore; 
		this.q2p = q2p; 
		this.selAccr = selAccr;
		// Read once here, so replacing the Qualifica of selAccr later does not update
		// tipoQualifica.
		this.tipoQualifica = this.selAccr.getQualifica().getTipoQualifica();
		
		if (q2p != null) {
			// For a q2p whose length is neither one nor two this list is empty, and construction
			// goes on with no choices.
			this.scelteProfiloRichiedente = this.getChoices(q2p, "richiedente");

			if(this.scelteProfiloRichiedente == null){
				throw new Exception(
					"ProfiliHelper::Constructor::scelteProfiloRichiedente is null");
			}

			this.scelteProfiloTitolare = this.getChoices(q2p, "titolare");			
			if(this.scelteProfiloTitolare == null){
				throw new Exception(
					"ProfiliHelper::Constructor::scelteProfiloTitolare is null");
			}
			
			this.setProfiloRichiedenteDefined(false);
			this.setProfiloTitolareDefined(false);
			
			
			// Il profilo richiedente parte sempre dal profilo di registrazione
			this.setSceltaProfiloRichiedente(
					ProfiliHelper.SCELTAPROFILO_PROFILOREGISTRAZIONE);

			// This match is case-sensitive: a titolare value of "PROFILOACCREDITAMENTO" would not
			// select the accreditation profile, even though getChoices compares values ignoring
			// case.
			if (this.containsChoice(this.scelteProfiloTitolare,
						ProfiliHelper.SCELTAPROFILO_PROFILOACCREDITAMENTO)) {
					// Il profilo titolare si sceglie tra quelli del profilo di accreditamento
					this.profiloTitolare = new ProfiloPersonaGiuridica();
					// The holder counts as defined as soon as the empty legal-person profile
					// exists, before any of its fields are filled.
					this.setProfiloTitolareDefined(true);

					this.setSceltaProfiloTitolare(ProfiliHelper.SCELTAPROFILO_PROFILOACCREDITAMENTO
							);

			}
		
		}
	}

	/**
	 * Reads the named bean property of each entry as a String through BeanUtils, which throws if
	 * the property is missing or unreadable. Only arrays of length one or two yield values. Any
	 * other length, including zero, returns an empty list, never null.
	 */
	protected ArrayList getChoices(Qualifica2Persona[] q2p, String property)
			throws Exception {

		ArrayList result = new ArrayList();

		if (q2p.length == 1) {
			result.add(BeanUtils.getSimpleProperty(q2p[0], property));
			return result;
		}

		if (q2p.length == 2) {
			// due valori uguali (senza distinzione di maiuscole) contano come una sola scelta
			String r1 = BeanUtils.getSimpleProperty(q2p[0], property);
			String r2 = BeanUtils.getSimpleProperty(q2p[1], property);
			result.add(r1);
			// The comparison is null-safe: two null values give the single entry [null], while
			// null and "personaFisica" give [null, "personaFisica"]. With "personaFisica" and
			// "PERSONAFISICA", only the first spelling is kept.
			if (r1 == null ? r2 == null : r1.equalsIgnoreCase(r2))
				return result;
			else
				result.add(r2);
			return result;
		}
		
		return result;
	}

	/**
	 * Uses ArrayList.contains, so matching is by equals and case-sensitive; a null list throws
	 * NullPointerException.
	 */
	protected boolean containsChoice(ArrayList choices, String choice) {
		return choices.contains(choice);
	}

	public ProfiloPersonaFisica getProfiloOperatore() {
		return profiloOperatore;
	}

	public void setProfiloOperatore(ProfiloPersonaFisica profiloOperatore) {
		this.profiloOperatore = profiloOperatore;
	}

	public ProfiloPersonaFisica getProfiloRichiedente() {
		return profiloRichiedente;
	}

	public void setProfiloRichiedente(ProfiloPersonaFisica profiloRichiedente) {
		this.profiloRichiedente = profiloRichiedente;
	}

	public AbstractProfile getProfiloTitolare() {
		return profiloTitolare;
	}

	public void setProfiloTitolare(AbstractProfile profiloTitolare) {
		this.profiloTitolare = profiloTitolare;
	}

	public ArrayList getScelteProfiloRichiedente() {
		return scelteProfiloRichiedente;
	}

	public void setScelteProfiloRichiedente(ArrayList scelteProfiloRichiedente) {
		this.scelteProfiloRichiedente = scelteProfiloRichiedente;
	}

	public ArrayList getScelteProfiloTitolare() {
		return scelteProfiloTitolare;
	}

	public void setScelteProfiloTitolare(ArrayList scelteProfiloTitolare) {
		this.scelteProfiloTitolare = scelteProfiloTitolare;
	}

	public String getTipoQualifica() {
		return tipoQualifica;
	}

	public void setTipoQualifica(String tipoQualifica) {
		this.tipoQualifica = tipoQualifica;
	}

	public boolean isProfiloRichiedenteDefined() {
		return profiloRichiedenteDefined;
	}

	public void setProfiloRichiedenteDefined(boolean profiloRichiedenteDefined) {
		this.profiloRichiedenteDefined = profiloRichiedenteDefined;
	}

	public boolean isProfiloTitolareDefined() {
		return profiloTitolareDefined;
	}

	public void setProfiloTitolareDefined(boolean profiloTitolareDefined) {
		this.profiloTitolareDefined = profiloTitolareDefined;
	}

	public String getSceltaProfiloRichiedente() {
		return sceltaProfiloRichiedente;
	}

	public void setSceltaProfiloRichiedente(String sceltaProfiloRichiedente) {
		this.sceltaProfiloRichiedente = sceltaProfiloRichiedente;
	}

	public String getSceltaProfiloTitolare() {
		return sceltaProfiloTitolare;
	}

	public void setSceltaProfiloTitolare(String sceltaProfiloTitolare) {
		this.sceltaProfiloTitolare = sceltaProfiloTitolare;
	}

	public ProfiloPersonaFisica getTmpProfiloPF() {
		return tmpProfiloPF;
	}

	public void setTmpProfiloPF(ProfiloPersonaFisica tmpProfiloPF) {
		this.tmpProfiloPF = tmpProfiloPF;
	}

	public ProfiloPersonaGiuridica getTmpProfiloPG() {
		return tmpProfiloPG;
	}

	public void setTmpProfiloPG(ProfiloPersonaGiuridica tmpProfiloPG) {
		this.tmpProfiloPG = tmpProfiloPG;
	}

	/**
	 * Copies nine personal fields from initProfile into targetProfile through getters and setters,
	 * leaving the target's other properties as they were. Neither argument may be null.
	 */
	public static void initProfiloPersonaFisica(ProfiloPersonaFisica targetProfile , ProfiloPersonaFisica initProfile) {
		targetProfile.setNome(initProfile.getNome());
		targetProfile.setCognome(initProfile.getCognome());
		targetProfile.setCodiceFiscale(initProfile.getCodiceFiscale());
		targetProfile.setSesso(initProfile.getSesso());
		targetProfile.setDataNascita(initProfile.getDataNascita());
		targetProfile.setLuogoNascita(initProfile.getLuogoNascita());
		targetProfile.setProvinciaNascita(initProfile.getProvinciaNascita());
		targetProfile.setIndirizzoResidenza(initProfile.getIndirizzoResidenza());
		targetProfile.setDomicilioElettronico(initProfile.getDomicilioElettronico());
	}

	/**
	 * Follows the same pattern for legal persons with seven fields, including the legal
	 * representative as returned by initProfile's getter.
	 */
	public static void initProfiloPersonaGiuridica(ProfiloPersonaGiuridica targetProfile, ProfiloPersonaGiuridica initProfile) {
		targetProfile.setCodiceFiscale(initProfile.getCodiceFiscale());
		targetProfile.setSedeLegale(initProfile.getSedeLegale());
		targetProfile.setDenominazione(initProfile.getDenominazione());
		targetProfile.setDescrizione(initProfile.getDescrizione());
		targetProfile.setDomicilioElettronico(initProfile.getDomicilioElettronico());
		targetProfile.setPartitaIva(initProfile.getPartitaIva());
		targetProfile.setRappresentanteLegale(initProfile.getRappresentanteLegale());
	}


	
	/**
	 * Builds a new Qualifica from fixed literals on each call, so no two callers share one
	 * instance.
	 */
	public static Qualifica getQualificaUtentePeopleRegistrato(){
		Qualifica qualificaDummy = new Qualifica("UTE","Utente","-----");
		return qualificaDummy;
	}
	
	/**
	 * Pairs the given codiceFiscale and idComune with the placeholder qualifica above, passing
	 * null as the last constructor argument.
	 */
	public static Accreditamento getAccreditamentoUtentePeopleRegistrato(String codiceFiscale,String idComune) {
		Qualifica qualificaDummy = getQualificaUtentePeopleRegistrato();
		Accreditamento accr = new Accreditamento(codiceFiscale,idComune,qualificaDummy,null);
		return accr;
	}
	
}
