/*
 * Gathers compile-time String constants used as shared names: session attribute keys, wizard
 * states, action outcomes and configuration keys. Because they are static final literals, Java
 * copies their values into each class that reads them, so changing a value means recompiling every
 * user, not only this class.
 */
package it.people.sirac.web.common;

public class SiracKeys {

  // Costanti per l'utilizzo delle sessioni
  public static final String ACTION_ERRORS = "actionErrors";
  /**
   * Singular and plural keys come in pairs with different values, and every value here must stay
   * unique, because two keys sharing a string would read and overwrite the same session attribute.
   */
  public static final String LOCAL_PROFILE = "localProfile";
  public static final String LOCAL_PROFILES = "localProfiles";
  public static final String ACC_PROFILE = "accProfile";
  public static final String ACC_PROFILES = "accProfiles";
  public static final String ACCR = "accreditamento";
  public static final String ACCRS = "accreditamenti";
  public static final String DELEGHE = "deleghe";
  public static final String QUALIFICHE = "qualifiche";
  public static final String QUALIFICA = "qualifica";
  public static final String PROFILI_PERSONE_HELPER = "profiliPersoneHelper";
  public static final String FORM_MANAGER = "formManager";
  public static final String PROFILO_RICHIEDENTE = "profiloRichiedente";
  public static final String PROFILO_TITOLARE = "profiloTitolare";
  public static final String AUTH_USER = "authUser";
  public static final String ID_QUALIFICA = "idQualifica";
  public static final String ID_ACCREDITAMENTO = "idAccreditamento";
  public static final String DELETE_ITEMS = "delItems";
  public static final String TIPO_PERSONA = "tipoPersona";
  
  // Costanti relative al wizard
  public static final String WIZARD_STATE_PARAM = "state";
  public static final String STATE_RICHIEDENTE = "richiedente";
  public static final String STATE_TITOLARE = "titolare";
  public static final String STATE_START = "start";
  public static final String FE_REDIRECT = "feRedirect";
  
  // Costanti relative alla classi Action
  public static final String SUCCESS = "success";
  public static final String FAILURE = "failure";
  public static final String HOME = "home";
  public static final String DISPATCH= "dispatch";
  public static final String FORM_PERSONA= "formPersona";
  public static final String PERSONA_GIURIDICA = "personaGiuridica";
  public static final String PERSONA_FISICA = "personaFisica";
  
  // Costanti correlate al file di configurazione
  public static final String ID_COMUNE = "ID_COMUNE";
  public static final String ID_CA = "ID_CA";
  public static final String CA_URL = "CA_URL";
  public static final String CA_SERVICES_PATH = "CA_SERVICES_PATH";
  /**
   * The three keys above hold text equal to the constant name, but these three store abbreviated
   * strings, and a configuration file has to contain the abbreviation.
   */
  public static final String AUTO_CERT_TEMPLATES = "AUTO_CERT_TPL";
  public static final String DELEGHE_TEMPLATES = "DLG_TPL";
  public static final String AUTO_ATTIVA_ACCRS = "AUTO_ATT_ACC";
}
