/*
 * Turns a parsed Sirac configuration XML document into plain configuration beans and answers
 * lookups over them. The constructor reads the SSO, federation and protocol-handler sections,
 * converts authentication targets, IdPs and protocol handlers into bean arrays, and builds hash
 * indexes over the targets. It then binds each IdP to an IDP-type handler and each target to an
 * SP-type handler, failing construction if a handler is missing or its instance has the wrong
 * interface. After construction the arrays and indexes are only read: the getters search the IdP
 * and handler arrays linearly and resolve targets by name, gateway path info or the longest
 * destination URL prefix.
 */
package it.people.sirac.config.xml;

import it.people.sirac.config.b005.xml.xbeans.AllowedValue;
import it.people.sirac.config.b005.xml.xbeans.AllowedValues;
import it.people.sirac.config.b005.xml.xbeans.Attribute;
import it.people.sirac.config.b005.xml.xbeans.AuthenticationService;
import it.people.sirac.config.b005.xml.xbeans.AuthenticationTarget;
import it.people.sirac.config.b005.xml.xbeans.AuthenticationTargetConfig;
import it.people.sirac.config.b005.xml.xbeans.DeniedValue;
import it.people.sirac.config.b005.xml.xbeans.DeniedValues;
import it.people.sirac.config.b005.xml.xbeans.FederationConfig;
import it.people.sirac.config.b005.xml.xbeans.IdP;
import it.people.sirac.config.b005.xml.xbeans.IdPConfig;
import it.people.sirac.config.b005.xml.xbeans.InitParameter;
import it.people.sirac.config.b005.xml.xbeans.ProtocolHandler;
import it.people.sirac.config.b005.xml.xbeans.ProtocolHandlerConfig;
import it.people.sirac.config.b005.xml.xbeans.ProtocolHandlerType;
import it.people.sirac.config.b005.xml.xbeans.SSOConfig;
import it.people.sirac.config.b005.xml.xbeans.SiracConfigurationDocument;
import it.people.sirac.config.b005.xml.xbeans.X509Certificate;
import it.people.sirac.config.beans.AttributeValidationPolicy;
import it.people.sirac.config.beans.LogoutService;
import it.people.sirac.config.beans.RegistrationService;
import it.people.sirac.config.beans.RemoteSignService;
import it.people.sirac.config.beans.SigningInfo;
import it.people.sirac.config.beans.X509CertificateBean;
import it.people.sirac.error.UnrecognizedTargetException;
import it.people.sirac.protocolhandler.IIdPProtocolHandler;
import it.people.sirac.protocolhandler.ISPProtocolHandler;
import it.people.sirac.util.SSOUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sirac configuration helper class. 
 */
public class SiracConfig implements ISiracConfig {

	/**
	 * Parsed document kept as given; the section fields below are taken from it once in the
	 * constructor and never refreshed.
	 */
	protected SiracConfigurationDocument scd = null;
	protected SSOConfig ssoConfig = null;
	protected FederationConfig federationConfig = null; 
	protected AuthenticationTargetConfig authTargetConfig = null;
	protected IdPConfig idpConfig = null;
	protected ProtocolHandlerConfig protocolHandlerConfig = null;
	
	/**
	 * Maps target name to target bean; rebuilt by fillAuthTargetIndex, which the constructor also
	 * assigns back to this field.
	 */
	protected java.util.HashMap authTargetNameIndex = new java.util.HashMap();
	/**
	 * Maps the AuthGateway path info to its target; fillAuthTargetIndex adds to this map but never
	 * replaces it.
	 */
	protected java.util.HashMap authTargetPathInfoIndex = new java.util.HashMap();
	/**
	 * Maps each target's destination URL prefix to its target; searched by substring match rather
	 * than by direct key lookup.
	 */
	protected java.util.HashMap authTargetDestURLPrefixIndex = new java.util.HashMap();
	
	/**
	 * Raw XML-bean targets kept alongside their converted beans; both arrays have the same length
	 * and order.
	 */
	private AuthenticationTarget[] authTargetArray_xbeans;
	private it.people.sirac.config.beans.AuthenticationTarget[] authTargetArray;
	
	/**
	 * Raw XML-bean IdPs and their converted beans; the converted array is what every IdP lookup
	 * scans.
	 */
	private IdP[] idpArray_xbeans;
	private it.people.sirac.config.beans.IdP[] idpArray;
	
	/**
	 * Converted handlers are scanned by getProtocolHandlerByTypeAndName, so this array must be
	 * filled before any IdP or target binding.
	 */
	private ProtocolHandler[] protocolHandlerArray_xbeans;
	private it.people.sirac.config.beans.ProtocolHandler[] protocolHandlerArray;
	
	/** Constructor used for carring the configuration XML document. */
	public SiracConfig(SiracConfigurationDocument scd) throws Exception {
		// Any exception raised below, including from the parsers, aborts construction, so a built
		// instance always has every IdP and target bound to a handler.
		this.scd = scd;
		
		this.ssoConfig = scd.getSiracConfiguration().getSSOConfig();
		this.federationConfig = scd.getSiracConfiguration().getFederationConfig();
		
		this.authTargetConfig = ssoConfig.getAuthenticationTargetConfig();
		this.idpConfig = this.federationConfig.getIdPConfig();
		this.protocolHandlerConfig = scd.getSiracConfiguration().getProtocolHandlerConfig();
		
		// Targets are parsed and indexed before the handler binding loop, so lookups on the
		// indexes return the same bean objects that later receive their handler.
		this.authTargetArray_xbeans = authTargetConfig.getAuthenticationTargetArray();
		this.authTargetArray = parseAuthTargetArray_xbeans(this.authTargetArray_xbeans);
		this.authTargetNameIndex = fillAuthTargetIndex(this.authTargetArray);
		
		this.idpArray_xbeans = this.idpConfig.getIdPArray();
		this.idpArray = parseIdPArray_xbeans(this.idpArray_xbeans);
		
		// Handlers must be parsed here, before the two loops below, because
		// getProtocolHandlerByTypeAndName reads this.protocolHandlerArray.
		this.protocolHandlerArray_xbeans = this.protocolHandlerConfig.getProtocolHandlerArray();
		this.protocolHandlerArray = parseProtocolHandlerArray_xbeans(this.protocolHandlerArray_xbeans);
		
		// For each IdP, look up a handler of type "IDP" with the IdP's configured handler name; if
		// none exists, or its instance does not implement IIdPProtocolHandler, construction fails.
		for(int i=0; i<this.idpArray.length; i++) {
			it.people.sirac.config.beans.IdP curIdP = this.idpArray[i];
			it.people.sirac.config.beans.ProtocolHandler curProtocolHandler = getProtocolHandlerByTypeAndName("IDP", curIdP.getProtocolHandlerName());
			if(curProtocolHandler==null)
				throw new Exception("Protocol Handler Not Found for IdP "+curIdP.getName()+". Type: "+"IDP"+"Name: "+curIdP.getProtocolHandlerName());
			Object curProtocolHandlerInstance = curProtocolHandler.getInstance();
			if(!(curProtocolHandlerInstance instanceof IIdPProtocolHandler))
				throw new Exception("Protocol Not Valid for IdP "+curIdP.getName()+". Type: "+"IDP"+"Name: "+curIdP.getProtocolHandlerName());
			curIdP.setProtocolHandler(curProtocolHandler);
		}
		
		// Same binding for targets, but against handlers of type "SP" whose instance must
		// implement ISPProtocolHandler; a target and an IdP may share a handler name because the
		// type is part of the key.
		for(int i=0; i<this.authTargetArray.length; i++) {
			it.people.sirac.config.beans.AuthenticationTarget curAuthTarget = this.authTargetArray[i];
			it.people.sirac.config.beans.ProtocolHandler curProtocolHandler = getProtocolHandlerByTypeAndName("SP", curAuthTarget.getProtocolHandlerName());
			if(curProtocolHandler==null)
				throw new Exception("Protocol Handler Not Found for Target "+curAuthTarget.getName()+". Type: "+"IDP"+"Name: "+curAuthTarget.getProtocolHandlerName());
			Object curProtocolHandlerInstance = curProtocolHandler.getInstance();
			if(!(curProtocolHandlerInstance instanceof ISPProtocolHandler))
				throw new Exception("Protocol Not Valid for IdP "+curAuthTarget.getName()+". Type: "+"IDP"+"Name: "+curAuthTarget.getProtocolHandlerName());
			curAuthTarget.setProtocolHandler(curProtocolHandler);
		}
		
	}
	
	/** Return the array of the admitted Authentication Targets. */
	public it.people.sirac.config.beans.AuthenticationTarget[] getAuthenticationTargetArray()
		throws Exception {
			
		// Returns the internal array itself, so changes a caller makes to its elements are seen by
		// every other lookup.
		return this.authTargetArray;
	}

	/** Return the Authentication Target Web Object with the related String identifier contained in the data structure. Throws an Exception if is not found. */
	public it.people.sirac.config.beans.AuthenticationTarget getAuthenticationTargetByName(String targetName)
		throws Exception {
			
		// Exact-key lookup; when two targets share a name, the one appearing later in the XML won,
		// because HashMap.put overwrites.
		it.people.sirac.config.beans.AuthenticationTarget target = (it.people.sirac.config.beans.AuthenticationTarget)this.authTargetNameIndex.get(targetName);	
		if(target==null)
			throw new Exception("SiracConfig::getAuthenticationTarget::Exception:: Target "+targetName+" not found");
		else
			return target;
	}

	/** Return the Authentication Target Web Object with the related pathInfo key in the Sirac request (e.g. ..../sirac/AuthGateway/<<pathInfo>>). Throws an UnrecognizedTargetException if is not found. */
	public it.people.sirac.config.beans.AuthenticationTarget getAuthenticationTargetByPathInfo(String pathInfo)
		throws Exception {
			
		// Unlike the name lookup, a miss raises the specific UnrecognizedTargetException so
		// callers can tell an unknown gateway path apart from other failures.
		it.people.sirac.config.beans.AuthenticationTarget target = (it.people.sirac.config.beans.AuthenticationTarget)this.authTargetPathInfoIndex.get(pathInfo);
			
		if(target==null)
			throw new UnrecognizedTargetException("SiracConfig::getAuthenticationTarget::Exception:: Target PathInfo "+pathInfo+" not found");
		else
			return target;
	}

	/** Return the Authentication Target Web Object whose configured destination URL prefix for the authentication response is the longest one contained in the given URL. Throws an Exception if none is found.
	 */
	public it.people.sirac.config.beans.AuthenticationTarget getAuthenticationTargetByDestinationURLPrefix(String targetURLPrefix)
			throws Exception {
		
		//Return the set of all String typed keys contained in the HashMap containing all the Authentication Target, indexed by the URL prefix end-point of the target authentication response.
		Set prefixSet = this.authTargetDestURLPrefixIndex.keySet();
					
		//Get an Iterator for keys within the set.		 	
		Iterator prefixIterator = prefixSet.iterator();
				
		//Maintain track of the last matched URL prefix length
		int currentMatchLength = 0;
		
		//Maintain track of the longest matching URL prefox
		String correctPrefix = null;

		//Iterate on all the URL prefixes, check if it is contained in the requested destination URL prefixes, update correctPrefix and currentMathLength according to the match if any.	 	
		while(prefixIterator.hasNext()) {
			// A prefix matches when it occurs anywhere inside the given URL, not only at its
			// start; only a strictly longer match replaces the current best.
			String nextPrefix = (String)prefixIterator.next();
			if((targetURLPrefix.indexOf(nextPrefix)!=-1) && (nextPrefix.length()>currentMatchLength)) {
				correctPrefix = nextPrefix;
				currentMatchLength = nextPrefix.length(); 
			} // next URL prefix.
		}
		
		// Return the Authentication Target Web Object with the longest matching URL prefix		
		if(currentMatchLength>0)
			return (it.people.sirac.config.beans.AuthenticationTarget)this.authTargetDestURLPrefixIndex.get(correctPrefix);
		else
			throw new Exception("SiracConfig::getAuthenticationTarget::Exception:: Target "+targetURLPrefix+" not found");		
	
	}

	
	/** Parser of the Authentication Target Array from XBean to java Bean. */
	public it.people.sirac.config.beans.AuthenticationTarget[] parseAuthTargetArray_xbeans(AuthenticationTarget[] authTargetArray_xbeans)
		throws Exception {
			
		// The result array has the same length and order as the input; a single invalid element
		// makes the whole conversion throw.
		it.people.sirac.config.beans.AuthenticationTarget[] authTargetArray = new it.people.sirac.config.beans.AuthenticationTarget[authTargetArray_xbeans.length];
		
		for(int i=0; i<authTargetArray_xbeans.length; i++)
			authTargetArray[i] = parseAuthTarget_xbeans(authTargetArray_xbeans[i]);
			
		return authTargetArray;
	 }


	/** Parser of the IdP Array from XBean to java Bean. */
	public it.people.sirac.config.beans.IdP[] parseIdPArray_xbeans(IdP[] idpArray_xbeans) throws Exception {
			
		// Conversion is element by element in input order; any IdP that fails parseIdP_xbeans
		// aborts the whole array.
		it.people.sirac.config.beans.IdP[] idpArray = new it.people.sirac.config.beans.IdP[idpArray_xbeans.length];
		
		for(int i=0; i<idpArray_xbeans.length; i++)
			idpArray[i] = parseIdP_xbeans(idpArray_xbeans[i]);
				
		return idpArray;
	}

	/** Parser of the Protocol Handler Array from XBean to java Bean. */
	public it.people.sirac.config.beans.ProtocolHandler[] parseProtocolHandlerArray_xbeans(ProtocolHandler[] protocolHandlerArray_xbeans)
		throws Exception {
			
		// Each handler is converted in input order; one with an unknown type throws and stops the
		// conversion.
		it.people.sirac.config.beans.ProtocolHandler[] protocolHandlerArray = new it.people.sirac.config.beans.ProtocolHandler[protocolHandlerArray_xbeans.length];
		
		for(int i=0; i<protocolHandlerArray_xbeans.length; i++)
			protocolHandlerArray[i] = parseProtocolHandler_xbeans(protocolHandlerArray_xbeans[i]);
			
		return protocolHandlerArray;
	 }

	/** Parser of the Protocol Handler from XBean to java Bean. */
	public it.people.sirac.config.beans.ProtocolHandler parseProtocolHandler_xbeans(ProtocolHandler protocolHandler_xbeans)
		throws Exception {
			
		it.people.sirac.config.beans.ProtocolHandler protocolHandler = new it.people.sirac.config.beans.ProtocolHandler();
		
		// The XML enum is mapped to the strings "IDP" and "SP", which are exactly the type keys
		// the constructor passes to getProtocolHandlerByTypeAndName; any other value throws.
		ProtocolHandlerType.Enum enumProtocolHandlerType = protocolHandler_xbeans.getType();
		if(enumProtocolHandlerType.intValue() == ProtocolHandlerType.IDP.intValue())
			protocolHandler.setType("IDP");
		else if(enumProtocolHandlerType.intValue() == ProtocolHandlerType.SP.intValue())
			protocolHandler.setType("SP");
		else 
			throw new Exception("Valore non valido per Type in ProtocolHandler");
			
		protocolHandler.setName(protocolHandler_xbeans.getName());
		protocolHandler.setClassName(protocolHandler_xbeans.getClassName());
		
		// The InitParameters wrapper element is read without a presence check before its array is
		// taken.
		InitParameter[] initParameterArray_xbeans = protocolHandler_xbeans.getInitParameters().getInitParameterArray();
		
		// Parameters become a name-to-value map; if a name repeats, the later value replaces the
		// earlier one.
		Map initParameterMap = new HashMap();
		
		for(int i=0; i<initParameterArray_xbeans.length; i++) {
			InitParameter initParameter_xbeans = initParameterArray_xbeans[i];
			initParameterMap.put(initParameter_xbeans.getName(), initParameter_xbeans.getValue());
		}
		
		protocolHandler.setInitializationParameterMap(initParameterMap);
				
		return protocolHandler;
	}

	/** Parser of the Authentication target Element from XBean to java Bean. */
	public it.people.sirac.config.beans.AuthenticationTarget parseAuthTarget_xbeans(AuthenticationTarget authTarget_xbeans) throws Exception {
			
		// Copies scalar target settings field by field, then turns the two XML enums into fixed
		// strings; an unrecognized enum value throws.
		it.people.sirac.config.beans.AuthenticationTarget authTarget = new it.people.sirac.config.beans.AuthenticationTarget();
		
		authTarget.setAuthGatewayPathInfo(authTarget_xbeans.getAuthGatewayPathInfo());
		authTarget.setMinIdPTrustLevelAllowed(authTarget_xbeans.getMinIdPTrustLevelAllowed());
		authTarget.setAuthResponseExpirationDateTimeFormat(authTarget_xbeans.getAuthResponseExpirationDateTimeFormat());
		// The expiration time is read as a number object from the XML bean and stored as a
		// primitive long.
		authTarget.setAuthResponseExpirationTime(authTarget_xbeans.getAuthResponseExpirationTime().longValue());
		authTarget.setDescription(authTarget_xbeans.getDescription());
		authTarget.setDestinationURLPrefix(authTarget_xbeans.getDestinationURLPrefix());
		authTarget.setLogoutURL(authTarget_xbeans.getLogoutURL());
		authTarget.setEncryptAuthResponse(authTarget_xbeans.getEncryptAuthResponse());
		authTarget.setEncryptAuthResponseKeyfile(authTarget_xbeans.getEncryptAuthResponseKeyFile());
		authTarget.setEncryptAuthResponseKeyfilePassPhrase(authTarget_xbeans.getEncryptAuthResponseKeyFilePassPhrase());
		authTarget.setName(authTarget_xbeans.getName());
		authTarget.setPOSTAuthResponseServicePage(authTarget_xbeans.getPOSTAuthResponseServicePage());
		// Maps the service-type enum to one of "AssertionConsumerService",
		// "AuthResponseReceiverService" or "RawTarget"; those strings are what the target bean
		// stores.
		AuthenticationTarget.POSTAuthResponseServiceType.Enum enumServiceType = authTarget_xbeans.getPOSTAuthResponseServiceType();
		if(enumServiceType.intValue() == AuthenticationTarget.POSTAuthResponseServiceType.ASSERTIONCONSUMERSERVICE.intValue())
			authTarget.setPOSTAuthResponseServiceType("AssertionConsumerService");
		else if(enumServiceType.intValue() == AuthenticationTarget.POSTAuthResponseServiceType.AUTHRESPONSERECEIVERSERVICE.intValue())
			authTarget.setPOSTAuthResponseServiceType("AuthResponseReceiverService");
		else if(enumServiceType.intValue() == AuthenticationTarget.POSTAuthResponseServiceType.RAWTARGET.intValue())
			authTarget.setPOSTAuthResponseServiceType("RawTarget");
		else 
			throw new Exception("Valore non valido per POSTAuthResponseServiceType");
		authTarget.setPOSTAuthResponseServiceURL(authTarget_xbeans.getPOSTAuthResponseServiceURL());
		// Maps the response XML format enum to "AUTHDATAHOLDER_V1" or "AUTHDATAHOLDER_V2"; any
		// other value throws.
		AuthenticationTarget.POSTAuthResponseXMLType.Enum enumAuthResponseXMLType = authTarget_xbeans.getPOSTAuthResponseXMLType();
		if(enumAuthResponseXMLType.intValue() == AuthenticationTarget.POSTAuthResponseXMLType.AUTHDATAHOLDER_V_1.intValue())
			authTarget.setPOSTAuthResponseXMLType("AUTHDATAHOLDER_V1");
		else if(enumAuthResponseXMLType.intValue() == AuthenticationTarget.POSTAuthResponseXMLType.AUTHDATAHOLDER_V_2.intValue())
			authTarget.setPOSTAuthResponseXMLType("AUTHDATAHOLDER_V2");
		else
			throw new Exception("Valore non valido per POSTAuthResponseXMLType");
		
		// Only the handler name is stored here; the handler object itself is attached later by the
		// constructor's binding loop.
		authTarget.setProtocolHandlerName(authTarget_xbeans.getProtocolHandlerName());

		return authTarget;
	}
			

	/** Parser of the IdP Element from XBean to java Bean. */
	public it.people.sirac.config.beans.IdP parseIdP_xbeans(IdP idp_xbeans ) throws Exception{
			
		// Builds the IdP bean from required scalars, its authentication services, the optional
		// registration, remote-sign and logout services, its signing info and the optional
		// attribute rules.
		it.people.sirac.config.beans.IdP idp = new it.people.sirac.config.beans.IdP();
			
		idp.setName(idp_xbeans.getName());
		idp.setProtocolHandlerName(idp_xbeans.getProtocolHandlerName());
		idp.setTrustLevel(idp_xbeans.getTrustLevel());
		idp.setDescription(idp_xbeans.getDescription());
		idp.setAssertionIssuer(idp_xbeans.getAssertionIssuer());
		idp.setAssertionIntendedRecipientURL(idp_xbeans.getAssertionIntendedRecipient());

		AuthenticationService[] authServiceArray_xbeans = idp_xbeans.getAuthenticationServices().getAuthenticationServiceArray();
		// Each configured service is added in XML order; the enum is compared with equals, and a
		// value other than WEAK or STRONG leaves the method unset instead of throwing.
		for(int i=0; i<authServiceArray_xbeans.length; i++) {
			it.people.sirac.config.beans.AuthenticationService authService = new it.people.sirac.config.beans.AuthenticationService();
			AuthenticationService authService_xbeans = authServiceArray_xbeans[i];
			authService.setLocation(authService_xbeans.getLocation());
			AuthenticationService.Method.Enum enumAuthMethod = authService_xbeans.getMethod();
			if(enumAuthMethod.equals(AuthenticationService.Method.WEAK))
				authService.setMethod("WEAK");
			else if(enumAuthMethod.equals(AuthenticationService.Method.STRONG))
				authService.setMethod("STRONG");
			idp.addAutenticationService(authService);
		}
			
		// Optional services are created only when the element is present, so the matching IdP
		// getters keep whatever the bean holds by default when the element is absent.
		if(idp_xbeans.isSetRegistrationService()) {
			RegistrationService regService = new RegistrationService();
			regService.setLocation(idp_xbeans.getRegistrationService().getLocation());
			idp.setRegistrationService(regService);
		}
			
		if(idp_xbeans.isSetRemoteSignService()) {
			RemoteSignService remoteSignService = new RemoteSignService();
			remoteSignService.setLocation(idp_xbeans.getRemoteSignService().getLocation());
			remoteSignService.setPathPrefix(idp_xbeans.getRemoteSignService().getPathPrefix());
			remoteSignService.setTimeout(idp_xbeans.getRemoteSignService().getTimeout());
			idp.setRemoteSignService(remoteSignService);
		}

		if(idp_xbeans.isSetLogoutService()) {
			LogoutService logoutService = new LogoutService();
			logoutService.setLocation(idp_xbeans.getLogoutService().getLocation());
			idp.setLogoutService(logoutService);
		}

		// Signing info is always built, because getIdPX509CertificateByAlias calls getSigningInfo
		// without a null check.
		SigningInfo signingInfo = new SigningInfo();
		
		it.people.sirac.config.b005.xml.xbeans.SigningInfo signingInfo_xbeans = idp_xbeans.getSigningInfo();
		it.people.sirac.config.b005.xml.xbeans.SigningInfo.TrustVerification.Enum enumTrustVerification = signingInfo_xbeans.getTrustVerification();
		// Trust verification counts as enabled for every value except DISABLED.
		if(enumTrustVerification.equals(it.people.sirac.config.b005.xml.xbeans.SigningInfo.TrustVerification.DISABLED))
			signingInfo.setTrustVerificationEnabled(false);
		else
			signingInfo.setTrustVerificationEnabled(true);
			
		// Each XML certificate is copied into a bean with its alias, issuer, subject and raw data,
		// in document order.
		X509Certificate[] x509Certificates_xbeans = signingInfo_xbeans.getX509CertificateArray();
			
		for(int i=0; i<x509Certificates_xbeans.length; i++) {
			X509CertificateBean x509Certificate = new X509CertificateBean();
			x509Certificate.setAlias(x509Certificates_xbeans[i].getAlias());
			x509Certificate.setIssuer(x509Certificates_xbeans[i].getIssuer());
			x509Certificate.setSubject(x509Certificates_xbeans[i].getSubject());
			x509Certificate.setX509data(x509Certificates_xbeans[i].getX509Data());
			signingInfo.addX509Certificate(x509Certificate);
		}
			
		idp.setSigningInfo(signingInfo);
		

		// The attribute list is set only when the Attributes element exists; otherwise the IdP
		// bean keeps whatever attribute list it starts with.
		if(idp_xbeans.isSetAttributes()) {
			Attribute[] attributeArray_xbeans = idp_xbeans.getAttributes().getAttributeArray();
			List attributes = new ArrayList();
			for(int i=0; i<attributeArray_xbeans.length; i++) {
				Attribute attribute_xbeans = attributeArray_xbeans[i];
				it.people.sirac.config.beans.Attribute attribute = new it.people.sirac.config.beans.Attribute();
				attribute.setName(attribute_xbeans.getName());
				attribute.setMappedName(attribute_xbeans.getMappedName());
				// An allowed-values list takes precedence: when it is present, any denied values
				// on the same attribute are ignored.
				if(attribute_xbeans.isSetAllowedValues()) {
					AllowedValues allowedValues_xbeans = attribute_xbeans.getAllowedValues();
					AllowedValue[] allowedValueArray_xbeans = allowedValues_xbeans.getAllowedValueArray();
						
					List allowedValues = new ArrayList();
					for(int j=0; j<allowedValueArray_xbeans.length; j++) {
						AllowedValue allowedValue_xbeans = allowedValueArray_xbeans[j];
						allowedValues.add(allowedValue_xbeans.getValue());
					}	
							
					AttributeValidationPolicy attributeValidationPolicy = new AttributeValidationPolicy();
					// The policy type string marks these values as a whitelist for the attribute.
					attributeValidationPolicy.setPolicyType("ATTRIBUTEVALIDATIONPOLICY_ALLOW");
					attributeValidationPolicy.setValidationValues(allowedValues);
					attribute.setValidationPolicy(attributeValidationPolicy);
					
				} else if (attribute_xbeans.isSetDeniedValues()) {
					DeniedValues deniedValues_xbeans = attribute_xbeans.getDeniedValues();
					DeniedValue[] deniedValueArray_xbeans = deniedValues_xbeans.getDeniedValueArray();
					
					List deniedValues = new ArrayList();
					for(int j=0; j<deniedValueArray_xbeans.length; j++) {
						DeniedValue deniedValue_xbeans = deniedValueArray_xbeans[j];
						deniedValues.add(deniedValue_xbeans.getValue());
					}
						
					AttributeValidationPolicy attributeValidationPolicy = new AttributeValidationPolicy();
					// The policy type string marks these values as a blacklist for the attribute.
					attributeValidationPolicy.setPolicyType("ATTRIBUTEVALIDATIONPOLICY_DENY");
					attributeValidationPolicy.setValidationValues(deniedValues);
					attribute.setValidationPolicy(attributeValidationPolicy);
				}
						
				attributes.add(attribute);
			}
				
			idp.setAttributes(attributes);
		}
		return idp;
	}

	/** Return the IdP configuration by its name attribute, or null if it is not found. */
	public it.people.sirac.config.beans.IdP getIdPByName(String name) throws Exception {
		// Linear scan that returns the first IdP whose name equals the argument; a later IdP with
		// the same name can never be returned.
		it.people.sirac.config.beans.IdP idpFound = null;
		for(int i=0; i<this.idpArray.length; i++) {
			if(this.idpArray[i].getName().equals(name)) {
				idpFound = this.idpArray[i];
				break;
			}
		}
		return idpFound;
	}

	/** Return the IdP configuration by its assertion issuer, or null if it is not found. */
	public it.people.sirac.config.beans.IdP getIdPByIssuer(String issuer) throws Exception {
		// Same linear scan keyed on assertion issuer; the first IdP in configuration order wins.
		it.people.sirac.config.beans.IdP idpFound = null;
		for(int i=0; i<this.idpArray.length; i++) {
			if(this.idpArray[i].getAssertionIssuer().equals(issuer)) {
				idpFound = this.idpArray[i];
				break;
			}		
		}	
		return idpFound;
	}	

	/** Return the names of all the configured IdPs, or null if there are none. */
	public List getIdPNameList() throws Exception {
		// Names are collected in configuration order.
		List nameList = new ArrayList();
		for(int i=0; i<this.idpArray.length; i++)
			nameList.add(this.idpArray[i].getName());
			
			
		// An empty configuration yields null rather than an empty list, so callers must check for
		// null.
		if(nameList.size()>0)
			return nameList;
		else
			return null;
	}

	/** Return the IdP configurations whose trust level is equal to or better than the requested one, or null if the level is unknown or none matches. */
	public List getIdPList(String minTrustLevelAllowed) throws Exception {
		// An unrecognized level yields null before any comparison is made.
		if(SSOUtil.isTrustLevelUnknown(minTrustLevelAllowed))
			return null;

		List idpList = new ArrayList();
		for(int i=0; i<this.idpArray.length; i++) {
			// A non-negative compareTrustLevels result keeps the IdP, so IdPs exactly at the
			// minimum level are included along with those above it.
			if(SSOUtil.compareTrustLevels(this.idpArray[i].getTrustLevel(), minTrustLevelAllowed)>=0)
				idpList.add(this.idpArray[i]);
		}	
			
		// No matching IdP also yields null, the same result as an unknown level.
		if(idpList.size()>0)
			return idpList;
		else
			return null;
	}

	/** Return the IdP configurations with an adequate trust level offering an authentication service of the given type. */
	public List getIdPList(String minTrustLevelAllowed, String authType) throws Exception {

		// Only "WEAK", "STRONG" and "UNKNOWN" are accepted; any other auth type, including null,
		// returns null.
		if(!"WEAK".equals(authType) &&! "STRONG".equals(authType) &&! "UNKNOWN".equals(authType))
			return null;

		//Get the list of all the Idp with equal or better trust level
		List idpListWithRightTrustLevel = getIdPList(minTrustLevelAllowed);

		// Unlike the single-argument overload, this one returns an empty list, not null, when the
		// trust level is unknown or no IdP meets it; only an invalid auth type yields null.
		List idpList = new ArrayList();
		// livello sconosciuto o nessun IdP con quel livello: lista vuota
		if(idpListWithRightTrustLevel == null)
			return idpList;

		// Keeps IdPs whose bean reports at least one authentication service for the requested
		// method, preserving the trust-level filter's order.
		Iterator idpIterator = idpListWithRightTrustLevel.iterator();
		while(idpIterator.hasNext()) {
			it.people.sirac.config.beans.IdP idp = (it.people.sirac.config.beans.IdP)idpIterator.next();
			List authMethods = idp.getAuthenticationServicesByMethod(authType);
			if(authMethods!=null &&authMethods.size()>0)
				idpList.add(idp);
		} 

		return idpList;
	}
	

	/** Return all the configurated IdP. */
	public it.people.sirac.config.beans.IdP[] getIdPArray(){
		// Exposes the internal array the constructor bound to handlers; no copy is made.
		return this.idpArray;
	}


	/** Return all the configurated Protocol Handlers. */
	public it.people.sirac.config.beans.ProtocolHandler[] getProtocolHandlerArray(){
		return this.protocolHandlerArray;
	}

	/** Return the configured Protocol Handler with the given type and name, or null if it is not found. */
	public it.people.sirac.config.beans.ProtocolHandler getProtocolHandlerByTypeAndName(String protocolHandlerType, String protocolHandlerName) throws Exception{
			
		// Returns the first handler whose type and name both match exactly; the comparison is
		// case-sensitive and null when none matches.
		for(int i=0; i<this.protocolHandlerArray.length; i++) {
			if(this.protocolHandlerArray[i].getType().equals(protocolHandlerType) && this.protocolHandlerArray[i].getName().equals(protocolHandlerName))
				return this.protocolHandlerArray[i];
			}
		return null;
	}
	
	/** Return the status of the SSO configuration disabled or enabled. */
	public boolean isSSOEnabled() throws Exception{
			
		// Read straight from the XML bean on every call; nothing about SSO enablement is cached.
		return this.ssoConfig.getSSOEnabled();
	}
	
	/** Return the X509Certificate by alias for the given IdP by name. */ 
	public X509CertificateBean getIdPX509CertificateByAlias(String idpName, String alias) throws Exception {
		// An unknown IdP name yields null instead of an exception; an unknown alias is left to the
		// signing info lookup.
		it.people.sirac.config.beans.IdP idp = getIdPByName(idpName);
		if(idp == null)
			return null;
		return idp.getSigningInfo().getX509CertificateByAlias(alias);
	}

	/** Fill the indexes of the Authentication Targets by name, path info and destination URL prefix; returns the index by name. */
	protected HashMap fillAuthTargetIndex(it.people.sirac.config.beans.AuthenticationTarget[] authTargetArray) {
		// Name and URL prefix maps are replaced with fresh ones, while the path-info map keeps its
		// existing entries and only has new ones added.
		this.authTargetNameIndex = new java.util.HashMap();
		this.authTargetDestURLPrefixIndex = new java.util.HashMap();
		
		for(int i=0; i<authTargetArray.length; i++){
			// All three maps are keyed by a different field of the same target; a duplicate key
			// keeps the later target in array order.
			this.authTargetNameIndex.put(authTargetArray[i].getName(), authTargetArray[i]);
			this.authTargetPathInfoIndex.put(authTargetArray[i].getAuthGatewayPathInfo(), authTargetArray[i]);
			this.authTargetDestURLPrefixIndex.put(authTargetArray[i].getDestinationURLPrefix(), authTargetArray[i]);
		}
		// The returned map is the field just filled, which the constructor then assigns back to
		// authTargetNameIndex.
		return this.authTargetNameIndex;
	}
}
