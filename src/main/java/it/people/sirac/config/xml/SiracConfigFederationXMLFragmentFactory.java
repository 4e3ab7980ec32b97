/*
 * Turns the in-memory configuration beans into fresh XmlBeans objects for the federation part of a
 * SIRAC configuration document. Control enters at createFederationConfigXmlObj and descends
 * through the IdP config and IdP array into createIdPXmlObj, which fans out into the service,
 * signing and attribute builders. Each builder makes a new object with Factory.newInstance and
 * copies bean fields across, and the array helpers map element by element and keep order. An
 * authentication method or attribute policy it does not recognise throws, which aborts the whole
 * conversion. The only state is the message prefix used in one exception text.
 */
package it.people.sirac.config.xml;

import it.people.sirac.config.b005.xml.xbeans.AllowedValue;
import it.people.sirac.config.b005.xml.xbeans.AllowedValues;
import it.people.sirac.config.b005.xml.xbeans.Attribute;
import it.people.sirac.config.b005.xml.xbeans.Attributes;
import it.people.sirac.config.b005.xml.xbeans.AuthenticationService;
import it.people.sirac.config.b005.xml.xbeans.AuthenticationServices;
import it.people.sirac.config.b005.xml.xbeans.DeniedValue;
import it.people.sirac.config.b005.xml.xbeans.DeniedValues;
import it.people.sirac.config.b005.xml.xbeans.FederationConfig;
import it.people.sirac.config.b005.xml.xbeans.IdP;
import it.people.sirac.config.b005.xml.xbeans.IdPConfig;
import it.people.sirac.config.b005.xml.xbeans.LogoutService;
import it.people.sirac.config.b005.xml.xbeans.RegistrationService;
import it.people.sirac.config.b005.xml.xbeans.RemoteSignService;
import it.people.sirac.config.b005.xml.xbeans.SigningInfo;
import it.people.sirac.config.b005.xml.xbeans.X509Certificate;
import it.people.sirac.config.beans.AttributeValidationPolicy;
import it.people.sirac.config.beans.X509CertificateBean;

import java.util.List;

public class SiracConfigFederationXMLFragmentFactory {
	
	//	 Messaggio prefisso per i messaggi da reportare nelle eccezioni
    String msgPrefix = getClass().getName();
    
    /**
     * Copies alias, issuer, subject and certificate data one-to-one with no checks; the bean must
     * not be null.
     */
    public X509Certificate createX509CertificateXmlObj(X509CertificateBean x509CertificateBean) throws Exception {
        X509Certificate x509CertificateXmlObj;
        
        x509CertificateXmlObj = X509Certificate.Factory.newInstance();
        
        x509CertificateXmlObj.setAlias( x509CertificateBean.getAlias() );
        x509CertificateXmlObj.setIssuer( x509CertificateBean.getIssuer() );
        x509CertificateXmlObj.setSubject( x509CertificateBean.getSubject() );
        
        x509CertificateXmlObj.setX509Data( x509CertificateBean.getX509data() );
        
        return x509CertificateXmlObj;
    }
    
    /**
     * A null input yields null rather than an empty array. Otherwise element i of the result comes
     * from element i of the input, so three beans give three certificates in the same order.
     */
    public X509Certificate[] createX509CertificateArrayXmlObj(X509CertificateBean[] x509CertificateBeanArray) throws Exception {
        X509Certificate[] x509CertificateArrayXmlObj;
        
        x509CertificateArrayXmlObj = null;
        
        if( x509CertificateBeanArray == null )
            return null;
        
        x509CertificateArrayXmlObj = new X509Certificate[x509CertificateBeanArray.length];
        
        for( int i = 0; i < x509CertificateBeanArray.length; i++ ) {
            x509CertificateArrayXmlObj[i] = createX509CertificateXmlObj( x509CertificateBeanArray[i] );
        }
        
        return x509CertificateArrayXmlObj;
    }
    
    /**
     * The bean is dereferenced first, so every IdP needs a non-null signing info. The boolean flag
     * maps to the ENABLED or DISABLED enum value.
     */
    public SigningInfo createSigningInfoXmlObj(it.people.sirac.config.beans.SigningInfo signingInfo) throws Exception {
        SigningInfo signingInfoXmlObj;
        
        signingInfoXmlObj = SigningInfo.Factory.newInstance();
        
        if( signingInfo.isTrustVerificationEnabled() ) {
            signingInfoXmlObj.setTrustVerification(SigningInfo.TrustVerification.ENABLED);
        } else {
            signingInfoXmlObj.setTrustVerification(SigningInfo.TrustVerification.DISABLED);
        }
        
        // SigningInfo creates its list in its constructor, so an empty list gives a zero-length
        // array here, not null. An element that is not an X509CertificateBean makes toArray throw
        // ArrayStoreException.
        signingInfoXmlObj.setX509CertificateArray( 
                createX509CertificateArrayXmlObj( (X509CertificateBean[])signingInfo.getX509Certificates().toArray(new X509CertificateBean[0]) )
        );
        
        return signingInfoXmlObj;
    }
    
    /**
     * Copies location, timeout and path prefix as they are; createIdPXmlObj calls it only when the
     * IdP has a remote sign service.
     */
    public RemoteSignService createRemoteSignServiceXmlObj(it.people.sirac.config.beans.RemoteSignService remoteSignService) throws Exception {
        RemoteSignService remoteSignServiceXmlObj;
        
        remoteSignServiceXmlObj = RemoteSignService.Factory.newInstance();
        
        remoteSignServiceXmlObj.setLocation(remoteSignService.getLocation());
        remoteSignServiceXmlObj.setTimeout(remoteSignService.getTimeout());
        remoteSignServiceXmlObj.setPathPrefix(remoteSignService.getPathPrefix());
        
        return remoteSignServiceXmlObj;
    }
    
    /**
     * Only the location is carried over.
     */
    public RegistrationService createRegistrationServiceXmlObj(it.people.sirac.config.beans.RegistrationService registrationService) throws Exception {
        RegistrationService registrationServiceXmlObj;
        
        registrationServiceXmlObj = RegistrationService.Factory.newInstance();
        
        registrationServiceXmlObj.setLocation(registrationService.getLocation());
        
        return registrationServiceXmlObj;
    }
    
    /**
     * The method string is compared case-sensitively against STRONG and WEAK. Anything else,
     * including "strong" or null, throws an exception whose text starts with the class name and
     * ends with the rejected value. Comparing from the literal side keeps a null method from
     * causing a NullPointerException.
     */
    public AuthenticationService createAuthenticationServiceXmlObj(it.people.sirac.config.beans.AuthenticationService authenticationService) throws Exception {
        AuthenticationService authenticationServiceXmlObj;
        
        authenticationServiceXmlObj = AuthenticationService.Factory.newInstance();
        
        authenticationServiceXmlObj.setLocation(authenticationService.getLocation());
        

        if( "STRONG".equals( authenticationService.getMethod() ) ) {
            authenticationServiceXmlObj.setMethod( AuthenticationService.Method.STRONG );
        } else if( "WEAK".equals( authenticationService.getMethod() ) ) {
            authenticationServiceXmlObj.setMethod( AuthenticationService.Method.WEAK );
        } else {
            throw new Exception(
                    new StringBuffer(msgPrefix)
                    .append("::createAuthenticationServiceXmlObj:: Valore per AuthenticationMethod non consentito: ")
                    .append( authenticationService.getMethod() )
                    .toString()
            );
        }
        
        return authenticationServiceXmlObj;
    }
    
    /**
     * Wraps one string; the allowed and denied builders differ only in element type.
     */
    public AllowedValue createAllowedValue(String value) throws Exception {
        AllowedValue allowedValue;
        
        allowedValue = AllowedValue.Factory.newInstance();
        
        allowedValue.setValue(value);
        
        return allowedValue;
    }
    
    /**
     * A null or empty list yields null, not a zero-length array. Each element is cast to String,
     * so a non-string entry throws ClassCastException. Example: ["A", "B"] gives two AllowedValue
     * objects holding A and B.
     */
    public AllowedValue[] createAllowedValueArrayXmlObj(List allowedValues) throws Exception {
        AllowedValue[] allowedValueArrayXmlObj;
        
        if( allowedValues == null || allowedValues.size() == 0 ) {
            return null;
        }
        
        allowedValueArrayXmlObj = new AllowedValue[allowedValues.size()];
        
        for( int i = 0; i < allowedValues.size(); i++ ) {
            allowedValueArrayXmlObj[i] = createAllowedValue( (String)allowedValues.get(i) );
        }
        
        return allowedValueArrayXmlObj;
    }
    
    /**
     * The container is created even when the helper returns null, so an attribute with an ALLOW
     * policy and no values still gets an AllowedValues element.
     */
    public AllowedValues createAllowedValuesXmlObj(List allowedValues) throws Exception {
        AllowedValues allowedValuesXmlObj;
        
        allowedValuesXmlObj = AllowedValues.Factory.newInstance();
        
        allowedValuesXmlObj.setAllowedValueArray( createAllowedValueArrayXmlObj(allowedValues) );
        
        return allowedValuesXmlObj;
    }
    
    public DeniedValue createDeniedValue(String value) throws Exception {
        DeniedValue deniedValue;
        
        deniedValue = DeniedValue.Factory.newInstance();
        
        deniedValue.setValue(value);
        
        return deniedValue;
    }
    
    /**
     * Follows the same rules as the allowed-value helper: null or empty gives null, elements must
     * be strings, and order is kept.
     */
    public DeniedValue[] createDeniedValueArrayXmlObj(List deniedValues) throws Exception {
        DeniedValue[] deniedValueArrayXmlObj;
        
        if( deniedValues == null || deniedValues.size() == 0 )
            return null;
        
        deniedValueArrayXmlObj = new DeniedValue[deniedValues.size()];
        
        for( int i = 0; i < deniedValues.size(); i++ ) {
            deniedValueArrayXmlObj[i] = createDeniedValue( (String)deniedValues.get(i) );
        }
        
        return deniedValueArrayXmlObj;
    }
    
    /**
     * Like createAllowedValuesXmlObj, the container exists even when there are no values.
     */
    public DeniedValues createDeniedValuesXmlObj(List deniedValues) throws Exception {
        DeniedValues deniedValuesXmlObj;
        
        deniedValuesXmlObj = DeniedValues.Factory.newInstance();
        
        deniedValuesXmlObj.setDeniedValueArray( createDeniedValueArrayXmlObj(deniedValues) );
        
        return deniedValuesXmlObj;
    }
    
    /**
     * The policy type string picks exactly one child: ATTRIBUTEVALIDATIONPOLICY_ALLOW fills
     * AllowedValues and ATTRIBUTEVALIDATIONPOLICY_DENY fills DeniedValues. Any other value, null
     * included, throws with the attribute name. The validation policy itself must not be null.
     * Example: a DENY policy with values X and Y yields one DeniedValues holding two entries and
     * no AllowedValues.
     */
    public Attribute createAttributeXmlObj(it.people.sirac.config.beans.Attribute attribute) throws Exception {
        Attribute attributeXmlObj;
        AttributeValidationPolicy attributeValidationPolicy;
        
        attributeXmlObj = Attribute.Factory.newInstance();
        
        attributeXmlObj.setName( attribute.getName() );
        attributeXmlObj.setMappedName( attribute.getMappedName() );
        
        attributeValidationPolicy = attribute.getValidationPolicy();
        
        if( "ATTRIBUTEVALIDATIONPOLICY_ALLOW".equals( attributeValidationPolicy.getPolicyType() ) ) {
            attributeXmlObj.setAllowedValues( createAllowedValuesXmlObj( attributeValidationPolicy.getValidationValues() ) );
        } else if( "ATTRIBUTEVALIDATIONPOLICY_DENY".equals( attributeValidationPolicy.getPolicyType() ) ){
            attributeXmlObj.setDeniedValues( createDeniedValuesXmlObj( attributeValidationPolicy.getValidationValues() ) );
        } else {
            throw new Exception(
                    new StringBuffer("createAttributeXmlObj() - Policy di valutazione dell'attributo ")
                    	.append( attribute.getName() )
                    	.append(" non supportata:  ")
                    	.append( attributeValidationPolicy.getPolicyType() )
                            .toString()
            );
        }
        
        return attributeXmlObj;
    }
    
    /**
     * Null gives null, and the first service with an unknown method throws, so no partial array is
     * returned.
     */
    public AuthenticationService[] createAuthenticationServiceArrayXmlObj(it.people.sirac.config.beans.AuthenticationService[] authenticationServiceArray) throws Exception {
        AuthenticationService[] authenticationServiceArrayXmlObj;
        
        authenticationServiceArrayXmlObj = null;
        
        if( authenticationServiceArray == null )
            return null;
        
        authenticationServiceArrayXmlObj = new AuthenticationService[authenticationServiceArray.length];
        
        for( int i = 0; i < authenticationServiceArray.length; i++ ) {
            authenticationServiceArrayXmlObj[i] = createAuthenticationServiceXmlObj( authenticationServiceArray[i] );
        }
        
        return authenticationServiceArrayXmlObj;
    }
    
    /**
     * Null gives null, and one attribute with an unsupported policy aborts the whole array.
     */
    public Attribute[] createAttributeArrayXmlObj(it.people.sirac.config.beans.Attribute[] attributeArray) throws Exception {
        Attribute[] attributeArrayXmlObj;
        
        attributeArrayXmlObj = null;
        
        if( attributeArray == null )
            return null;
        
        attributeArrayXmlObj = new Attribute[attributeArray.length];
        
        for( int i = 0; i < attributeArray.length; i++ ) {
            attributeArrayXmlObj[i] = createAttributeXmlObj( attributeArray[i] );
        }
        
        return attributeArrayXmlObj;
    }
    
    /**
     * The wrapper is made even for a null array, and an empty array gives it zero services.
     */
    public AuthenticationServices createAuthenticationServicesXmlObj(it.people.sirac.config.beans.AuthenticationService[] authenticationServices) throws Exception {
        AuthenticationServices authenticationServicesXmlObj;
        
        authenticationServicesXmlObj = AuthenticationServices.Factory.newInstance();
        
        authenticationServicesXmlObj.setAuthenticationServiceArray( createAuthenticationServiceArrayXmlObj(authenticationServices) );
        
        return authenticationServicesXmlObj;
    }
    
    /**
     * Only the location is carried over; createIdPXmlObj calls it only when the IdP has a logout
     * service.
     */
    public LogoutService createLogoutServiceXmlObj(it.people.sirac.config.beans.LogoutService logoutService) throws Exception {
        LogoutService logoutServiceXmlObj;
        
        logoutServiceXmlObj = LogoutService.Factory.newInstance();
        
        logoutServiceXmlObj.setLocation( logoutService.getLocation() );
        
        return logoutServiceXmlObj;
    }
    
    /**
     * Wraps the converted attributes; createIdPXmlObj calls it only when the IdP's attribute list
     * is not null.
     */
    public Attributes createAttributesXmlObj(it.people.sirac.config.beans.Attribute[] attributes) throws Exception {
        Attributes attributesXmlObj;
        
        attributesXmlObj = Attributes.Factory.newInstance();
        
        attributesXmlObj.setAttributeArray( createAttributeArrayXmlObj(attributes) );
        
        return attributesXmlObj;
    }
    
    /**
     * Scalar fields are copied first. The authentication services list is converted without a null
     * check, so it must exist, and signing info is always written.
     */
    public IdP createIdPXmlObj(it.people.sirac.config.beans.IdP idp) throws Exception {
        IdP idpXmlObj;
        
        idpXmlObj = IdP.Factory.newInstance();
        
        idpXmlObj.setTrustLevel(idp.getTrustLevel());
        idpXmlObj.setName(idp.getName());
        idpXmlObj.setProtocolHandlerName(idp.getProtocolHandlerName());
        idpXmlObj.setDescription(idp.getDescription());
        idpXmlObj.setAssertionIssuer( idp.getAssertionIssuer() );
        idpXmlObj.setAssertionIntendedRecipient( idp.getAssertionIntendedRecipientURL() );
        
        // A typed zero-length array makes toArray return an AuthenticationService array sized to
        // the list.
        idpXmlObj.setAuthenticationServices( 
                createAuthenticationServicesXmlObj( (it.people.sirac.config.beans.AuthenticationService[])idp.getAuthenticationServices().toArray(new it.people.sirac.config.beans.AuthenticationService[0]) ) 
        );

        // Registration, logout and remote sign services are optional. Each is converted only when
        // the bean returns it, so a missing one leaves no element.
        if( idp.getRegistrationService() != null ) {
            idpXmlObj.setRegistrationService( createRegistrationServiceXmlObj( idp.getRegistrationService() ) );
        }
        
        if( idp.getLogoutService() != null ) {
            idpXmlObj.setLogoutService( createLogoutServiceXmlObj( idp.getLogoutService() ) );
        }
        
        if( idp.getRemoteSignService() != null ) {
            idpXmlObj.setRemoteSignService(createRemoteSignServiceXmlObj( idp.getRemoteSignService() ) );
        }
        
        // Unlike the optional services, signing info has no null check.
        idpXmlObj.setSigningInfo( createSigningInfoXmlObj( idp.getSigningInfo() ) );
        
        // The attribute list is optional, and its element is set only when the list is not null.
        if( idp.getAttributes() != null ) {
            idpXmlObj.setAttributes( createAttributesXmlObj( (it.people.sirac.config.beans.Attribute[])idp.getAttributes().toArray(new it.people.sirac.config.beans.Attribute[0]) ) );
        }
        
        return idpXmlObj;
    }
    
    /**
     * Null gives null. Otherwise there is one IdP element per bean, in order, and the first
     * failing IdP aborts the rest.
     */
    public IdP[] createIdPArrayXmlObj(it.people.sirac.config.beans.IdP[] idpArray) throws Exception {
        IdP[] idpArrayXmlObj;
        
        idpArrayXmlObj = null;
        
        if( idpArray == null )
            return null;
        
        idpArrayXmlObj = new IdP[idpArray.length];
        
        for( int i = 0; i < idpArray.length; i++ ) {
            idpArrayXmlObj[i] = createIdPXmlObj( idpArray[i] );
        }
        
        return idpArrayXmlObj;
    }

    /**
     * All IdPs from getIdPArray go into one IdPConfig, and a null array is passed on as null.
     */
    public IdPConfig createIdPConfigXmlObj(ISiracConfig siracConfig) throws Exception {
        IdPConfig idpConfigXmlObj;
        
        idpConfigXmlObj = IdPConfig.Factory.newInstance();
        
        idpConfigXmlObj.setIdPArray( createIdPArrayXmlObj(siracConfig.getIdPArray()) );
        
        return idpConfigXmlObj;
    }

    /**
     * This is the entry point SiracConfigFactory uses, and the result holds only the IdP config.
     */
    public FederationConfig createFederationConfigXmlObj(ISiracConfig siracConfig) throws Exception {
        FederationConfig federationConfigXmlObj;
        
        federationConfigXmlObj = FederationConfig.Factory.newInstance();
        
        federationConfigXmlObj.setIdPConfig( createIdPConfigXmlObj(siracConfig) );
        
        return federationConfigXmlObj;
    }
}
