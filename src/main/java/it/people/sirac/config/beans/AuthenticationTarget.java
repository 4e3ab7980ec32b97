/*
 * Stores the settings of one authentication target (destination prefix, encryption of the auth
 * response, expiry, POST response service, logout URL, gateway path, minimum IdP trust level) and
 * hands request handling to a protocol handler. receiveRequestFromTargetSite and
 * transferToTargetSite both get the handler through getInstance on the configured ProtocolHandler
 * and pass this target along, so the handler can read these settings from it. setProtocolHandler
 * must be called before either of them, since a null handler makes them throw
 * NullPointerException.
 */
package it.people.sirac.config.beans;

import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationRequestInstanceBean;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.protocolhandler.ISPProtocolHandler;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Bean that stores the configuration of an authentication target.
 * 
 * 
 *
 */
public class AuthenticationTarget {

	protected String name;
	protected String description;
	protected String destinationURLPrefix;
	/**
	 * This class only stores the flag, the keyfile path and its passphrase; nothing here acts on
	 * them.
	 */
	protected boolean encryptAuthResponse;
	protected String encryptAuthResponseKeyfile;
	protected String encryptAuthResponseKeyfilePassPhrase;
	/**
	 * Stored as given; this class applies no unit or range check to the expiration time, and keeps
	 * its format string as given too.
	 */
	protected long authResponseExpirationTime;
	protected String authResponseExpirationDateTimeFormat;
	protected String POSTAuthResponseServiceURL;
	protected String POSTAuthResponseServiceType;
	protected String POSTAuthResponseServicePage;
	protected String POSTAuthResponseXMLType;
	protected String logoutURL;
	protected String authGatewayPathInfo;
	protected String minIdPTrustLevelAllowed;
	protected String protocolHandlerName;
	/**
	 * Its getInstance result must implement ISPProtocolHandler, because getSPProtocolHandler casts
	 * to that interface; protocolHandlerName is kept separately and is not read when the handler
	 * is resolved.
	 */
	protected ProtocolHandler protocolHandler;

	
	/**
	 * String values for the POST auth response service type and XML type settings; this class
	 * stores those settings as plain strings and does not check them against these constants.
	 */
	public static final String POSTAUTHRESPONSE_SERVICETYPE_ASSERTIONCONSUMERSERVICE = "AssertionConsumerService";
	public static final String POSTAUTHRESPONSE_SERVICETYPE_AUTHRESPONSERECEIVERSERVICE = "AuthResponseReceiverService";
	public static final String POSTAUTHRESPONSE_SERVICETYPE_RAWTARGET = "RawTarget";
	public static final String POSTAUTHRESPONE_XMLTYPE_AUTHDATAHOLDER_V1 = "AUTHDATAHOLDER_V1";
	public static final String POSTAUTHRESPONE_XMLTYPE_AUTHDATAHOLDER_V2 = "AUTHDATAHOLDER_V2";

	public String getAuthResponseExpirationDateTimeFormat() {
		return authResponseExpirationDateTimeFormat;
	}
	
	public void setAuthResponseExpirationDateTimeFormat(
			String authResponseExpirationDateTimeFormat) {
		this.authResponseExpirationDateTimeFormat = authResponseExpirationDateTimeFormat;
	}
	
	public long getAuthResponseExpirationTime() {
		return authResponseExpirationTime;
	}
	
	public void setAuthResponseExpirationTime(long authResponseExpirationTime) {
		this.authResponseExpirationTime = authResponseExpirationTime;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDestinationURLPrefix() {
		return destinationURLPrefix;
	}
	
	public void setDestinationURLPrefix(String destinationURLPrefix) {
		this.destinationURLPrefix = destinationURLPrefix;
	}
	
	public boolean isEncryptAuthResponse() {
		return encryptAuthResponse;
	}
	
	public void setEncryptAuthResponse(boolean encryptAuthResponse) {
		this.encryptAuthResponse = encryptAuthResponse;
	}
	
	public String getEncryptAuthResponseKeyfile() {
		return encryptAuthResponseKeyfile;
	}
	
	public void setEncryptAuthResponseKeyfile(String encryptAuthResponseKeyfile) {
		this.encryptAuthResponseKeyfile = encryptAuthResponseKeyfile;
	}

	public String getEncryptAuthResponseKeyfilePassPhrase() {
		return encryptAuthResponseKeyfilePassPhrase;
	}

	public void setEncryptAuthResponseKeyfilePassPhrase(
			String encryptAuthResponseKeyfilePassPhrase) {
		this.encryptAuthResponseKeyfilePassPhrase = encryptAuthResponseKeyfilePassPhrase;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getPOSTAuthResponseServicePage() {
		return POSTAuthResponseServicePage;
	}
	
	public void setPOSTAuthResponseServicePage(String authResponseServicePage) {
		POSTAuthResponseServicePage = authResponseServicePage;
	}
	
	public String getPOSTAuthResponseServiceType() {
		return POSTAuthResponseServiceType;
	}
	
	public void setPOSTAuthResponseServiceType(String authResponseServiceType) {
		POSTAuthResponseServiceType = authResponseServiceType;
	}
	
	public String getPOSTAuthResponseServiceURL() {
		return POSTAuthResponseServiceURL;
	}
	
	public void setPOSTAuthResponseServiceURL(String authResponseServiceURL) {
		POSTAuthResponseServiceURL = authResponseServiceURL;
	}
	
	public String getPOSTAuthResponseXMLType() {
		return POSTAuthResponseXMLType;
	}
	
	public void setPOSTAuthResponseXMLType(String authResponseXMLType) {
		POSTAuthResponseXMLType = authResponseXMLType;
	}

	public String getLogoutURL() {
		return logoutURL;
	}

	public void setLogoutURL(String logoutURL) {
		this.logoutURL = logoutURL;
	}

	public String getAuthGatewayPathInfo() {
		return authGatewayPathInfo;
	}

	public void setAuthGatewayPathInfo(String authGatewayPathInfo) {
		this.authGatewayPathInfo = authGatewayPathInfo;
	}

	public String getMinIdPTrustLevelAllowed() {
		return minIdPTrustLevelAllowed;
	}

	public void setMinIdPTrustLevelAllowed(String minIdPTrustLevelAllowed) {
		this.minIdPTrustLevelAllowed = minIdPTrustLevelAllowed;
	}

	public String getProtocolHandlerName() {
		return protocolHandlerName;
	}

	public void setProtocolHandlerName(String protocolHandlerName) {
		this.protocolHandlerName = protocolHandlerName;
	}

	public ProtocolHandler getProtocolHandler() {
		return protocolHandler;
	}

	public void setProtocolHandler(ProtocolHandler protocolHandler) {
		this.protocolHandler = protocolHandler;
	}

	/**
	 * Passa la richiesta del target site al suo protocol handler.
	 */
	public AuthenticationRequestInstanceBean receiveRequestFromTargetSite(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Each call asks the ProtocolHandler for an instance and forwards the request, the
		// response and this target; any exception from getInstance or from the handler reaches the
		// caller unchanged.
		return getSPProtocolHandler().receiveRequestFromTargetSite(request, response, this);
	}

	/**
	 * Passa la risposta di autenticazione al protocol handler del target site.
	 */
	public void transferToTargetSite(HttpServletRequest request, HttpServletResponse response,
			ISiracConfig siracConfig, ServletConfig config, IdP idp, IAuthnDataHolder authnDataHolder)
			throws Exception {
		// Same delegation as above; the IdP and the data holder come from the caller, and this
		// target is inserted between them in the handler call.
		getSPProtocolHandler().transferToTargetSite(request, response, siracConfig, config, idp, this,
				authnDataHolder);
	}

	private ISPProtocolHandler getSPProtocolHandler() throws Exception {
		// A handler instance that does not implement ISPProtocolHandler makes this cast throw
		// ClassCastException.
		return (ISPProtocolHandler) protocolHandler.getInstance();
	}

	/** 
	 * Method use to print a bean representation to debug
	 * 
	 * @return toString
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		// Builds a single-line debug string; super.toString() adds the class name and identity
		// hash, so different instances can be told apart in logs.
		StringBuffer sb = new StringBuffer();
		sb.append("AuthenticationTarget::[");
		sb.append(super.toString()).append(" ");
		sb.append(" name:=");sb.append(name);
		sb.append(" description:=");sb.append(description);
		sb.append(" destinationURLPrefix:=");sb.append(destinationURLPrefix);
		sb.append(" encryptAuthResponse:=");sb.append(encryptAuthResponse);
		sb.append(" encryptAuthResponseKeyfile:=");sb.append(encryptAuthResponseKeyfile);
		sb.append(" encryptAuthResponseKeyfilePassPhrase:=");sb.append(encryptAuthResponseKeyfilePassPhrase);
		sb.append(" authResponseExpirationTime:=");sb.append(authResponseExpirationTime);
		sb.append(" authResponseExpirationDateTimeFormat:=");sb.append(authResponseExpirationDateTimeFormat);
		sb.append(" POSTAuthResponseServiceURL:=");sb.append(POSTAuthResponseServiceURL);
		sb.append(" POSTAuthResponseServiceType:=");sb.append(POSTAuthResponseServiceType);
		sb.append(" POSTAuthResponseServicePage:=");sb.append(POSTAuthResponseServicePage);
		sb.append(" POSTAuthResponseXMLType:=");sb.append(POSTAuthResponseXMLType);
		// The fields after POSTAuthResponseXMLType (logout URL, gateway path info, minimum trust
		// level, protocol handler name and handler) are not part of the output.
		sb.append("]");
		return sb.toString();
	}

}
