/*
 * Holds the string names shared by the SSO code: request parameter names, servlet init parameter
 * names, a session attribute name and a cookie name. SSOUtil reads request values and
 * ServletConfig init parameters under these names, so changing a value here changes what pages and
 * servlet configuration must send or declare. The names are case-sensitive, and the two target
 * names below differ only in case.
 */
package it.people.sirac.util;

public class SSOConstants {
	
	public static final String SIRAC_SAML_TARGET_PARAMETER_NAME	= "TARGET";
	/**
	 * Lower-case and distinct from TARGET: SSOUtil looks for target= case-sensitively inside the
	 * TARGET value, so the two never match each other.
	 */
	public static final String SIRAC_TARGET_SITE_PARAMETER_NAME		= "target";
	public static final String SIRAC_AUTH_TYPE_PARAMETER_NAME		= "AuthRequest";
	public static final String SIRAC_AUTHNRESPONSESTATUS_PARAMETER_NAME	= "authResponseStatus";
	public static final String SIRAC_SAMLRESPONSEB64_PARAMETER_NAME	= "SAMLResponse";
	
	public static final String SIRAC_ERROR_PAGE_INIT_PARAMETER_NAME	= "people.sirac.error.page";
	
	public static final String SIRAC_SSO_AUTHNCONTEXT_SESSION_ATTRIBUTE_NAME	= "authnContext";
	
	public static final String SIRAC_SSO_KEYSTORE_PATH_CONFIG_PARAMETER_NAME				= "keystorePath";
	public static final String SIRAC_SSO_KEYSTORE_PASSWORD_CONFIG_PARAMETER_NAME			= "keystorePassword";
	public static final String SIRAC_SSO_CERT_ALIAS_CONFIG_PARAMETER_NAME					= "certificateAlias";
	
	public static final String SIRAC_SSO_GLOBAL_LOGOUT_GATEWAY_GLOBAL_LOGOUT_URL_CONFIG_PARAMETER_NAME = "globalLogoutURL";
	public static final String SIRAC_SSO_GLOBAL_LOGOUT_GATEWAY_GLOBAL_LOGOUT_RETURN_URL_CONFIG_PARAMETER_NAME = "globalLogoutReturnURL";
	public static final String SIRAC_SSO_GLOBAL_LOGOUT_GLOBAL_LOGOUT_PAGE_PARAMETER_NAME	= "globalLogoutPage";
	
	public static final String SIRAC_SSO_IDP_NAME												= "idpName";
	public static final String SIRAC_SSO_IDP_SELECTED											= "idpSelected";
	public static final String SIRAC_SSO_RETURN_PARAMETER_NAME								= "returnURL";
	public static final String SIRAC_SSO_ENTITY_ID_PARAMETER_NAME							= "entityID";
	
	public static final String SIRAC_SSO_IDP_COOKIE_NAME								= "SIRAC-IDP";
	
	public static final String SIRAC_SSO_IDP_TRUSTLEVEL											= "idpTrustLevel";
	
}
