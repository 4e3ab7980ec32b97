/*
 * Builds the XMLBeans federation section from configuration beans. createFederationConfigXmlObj
 * calls createIdPConfigXmlObj, which converts each IdP through createIdPArrayXmlObj and
 * createIdPXmlObj. Each IdP in turn gets its authentication services, optional registration and
 * remote-sign services, and signing info with certificates. Trust levels and authentication
 * methods must match exact string literals, and any other value throws, abandoning the whole tree.
 * The array helpers share one pattern: null in gives null out, otherwise element order is kept and
 * the first failure propagates.
 */
package it.people.sirac.config.xml;

import it.people.sirac.config.b003.xml.xbeans.AuthenticationService;
import it.people.sirac.config.b003.xml.xbeans.AuthenticationServices;
import it.people.sirac.config.b003.xml.xbeans.FederationConfig;
import it.people.sirac.config.b003.xml.xbeans.IdP;
import it.people.sirac.config.b003.xml.xbeans.IdPConfig;
import it.people.sirac.config.b003.xml.xbeans.RegistrationService;
import it.people.sirac.config.b003.xml.xbeans.RemoteSignService;
import it.people.sirac.config.b003.xml.xbeans.SigningInfo;
import it.people.sirac.config.b003.xml.xbeans.X509Certificate;
import it.people.sirac.config.beans.X509CertificateBean;

/**
 * 
 * <p>
 * Questa classe è responsabile della generazione dei frammenti XML della configurazione di federazione.
 * </p>
 * 
 */
public class SiracConfigFederationXMLFragmentFactory {

    /**
     * Runtime class name, put in front of every exception message so the failing factory and
     * method can be found.
     */
    String msgPrefix = this.getClass().getName();

    /**
     * Alias, issuer, subject and certificate data are copied unchanged, and the certificate
     * content is not parsed or checked here.
     */
    public X509Certificate createX509CertificateXmlObj(X509CertificateBean cert) throws Exception {
        X509Certificate certXML = X509Certificate.Factory.newInstance();

        certXML.setAlias(cert.getAlias());
        certXML.setIssuer(cert.getIssuer());
        certXML.setSubject(cert.getSubject());
        certXML.setX509Data(cert.getX509data());
        return certXML;
    }

    /**
     * Null maps to null and an empty array to an empty array. Each element is converted in order.
     */
    public X509Certificate[] createX509CertificateArrayXmlObj(X509CertificateBean[] certArray) throws Exception {
        X509Certificate[] certXMLArray = null;

        if (certArray == null)
            return null;
        certXMLArray = new X509Certificate[certArray.length];
        X509Certificate certXML = null;
        for (int i = 0; i < certArray.length; i++) {
            certXML = createX509CertificateXmlObj(certArray[i]);
            certXMLArray[i] = certXML;
        }
        return certXMLArray;
    }

    public SigningInfo createSigningInfoXmlObj(it.people.sirac.config.beans.SigningInfo bean) throws Exception {
        SigningInfo xmlObj = SigningInfo.Factory.newInstance();

        // A boolean maps onto the two-valued enum, so this step has no failure path.
        if (bean.isTrustVerificationEnabled())
            xmlObj.setTrustVerification(SigningInfo.TrustVerification.ENABLED);
        else
            xmlObj.setTrustVerification(SigningInfo.TrustVerification.DISABLED);

        // The certificate collection must be non-null, or the toArray call throws
        // NullPointerException. Passing a zero-length X509CertificateBean array makes toArray
        // return an array of that type, sized to the collection, so the cast holds.
        xmlObj.setX509CertificateArray(createX509CertificateArrayXmlObj((X509CertificateBean[]) bean
                .getX509Certificates().toArray(new X509CertificateBean[0])));
        return xmlObj;
    }

    public RemoteSignService createRemoteSignServiceXmlObj(it.people.sirac.config.beans.RemoteSignService bean)
            throws Exception {
        RemoteSignService xmlObj = RemoteSignService.Factory.newInstance();

        xmlObj.setLocation(bean.getLocation());
        // The timeout is copied unchanged, with no range check.
        xmlObj.setTimeout(bean.getTimeout());
        xmlObj.setPathPrefix(bean.getPathPrefix());
        return xmlObj;
    }

    public RegistrationService createRegistrationServiceXmlObj(it.people.sirac.config.beans.RegistrationService bean)
            throws Exception {
        RegistrationService xmlObj = RegistrationService.Factory.newInstance();

        xmlObj.setLocation(bean.getLocation());
        return xmlObj;
    }

    public AuthenticationService createAuthenticationServiceXmlObj(it.people.sirac.config.beans.AuthenticationService bean)
            throws Exception {
        AuthenticationService xmlObj = AuthenticationService.Factory.newInstance();

        xmlObj.setLocation(bean.getLocation());
        // Only the exact strings "STRONG" and "WEAK" are accepted. Lowercase values or null throw,
        // with the offending value in the message.
        if ("STRONG".equals(bean.getMethod())) {
            xmlObj.setMethod(AuthenticationService.Method.STRONG);
        } else if ("WEAK".equals(bean.getMethod())) {
            xmlObj.setMethod(AuthenticationService.Method.WEAK);
        } else {
            throw new Exception(
                    msgPrefix
                            + "::createAuthenticationServiceXmlObj:: Valore per AuthenticationMethod non consentito: "
                            + bean.getMethod());
        }

        return xmlObj;
    }

    public AuthenticationService[] createAuthenticationServiceArrayXmlObj(
            it.people.sirac.config.beans.AuthenticationService[] beanArray) throws Exception {
        AuthenticationService[] xmlObjArray = null;

        // Null gives null, which createAuthenticationServicesXmlObj passes on to the setter.
        if (beanArray == null)
            return null;
        xmlObjArray = new AuthenticationService[beanArray.length];
        AuthenticationService xmlObj = null;
        for (int i = 0; i < beanArray.length; i++) {
            xmlObj = createAuthenticationServiceXmlObj(beanArray[i]);
            xmlObjArray[i] = xmlObj;
        }
        return xmlObjArray;
    }

    public AuthenticationServices createAuthenticationServicesXmlObj(
            it.people.sirac.config.beans.AuthenticationService[] beanArray) throws Exception {
        AuthenticationServices xmlObj = AuthenticationServices.Factory.newInstance();

        // This wrapper adds only the container element around the converted array.
        xmlObj.setAuthenticationServiceArray(createAuthenticationServiceArrayXmlObj(beanArray));
        return xmlObj;
    }

    public IdP createIdPXmlObj(it.people.sirac.config.beans.IdP bean) throws Exception {
        IdP xmlObj = IdP.Factory.newInstance();

        // The trust level is checked before any other field is copied, so "IDP_TRUSTLEVEL_TRUSTED"
        // passes, while "TRUSTED" or null throws before any nested objects are built.
        if ("IDP_TRUSTLEVEL_TRUSTED".equals(bean.getMinIdPTrustLevelAllowed())) {
            xmlObj.setTrustLevel(IdP.TrustLevel.TRUSTED);
        } else if ("IDP_TRUSTLEVEL_UNTRUSTED".equals(bean.getMinIdPTrustLevelAllowed())) {
            xmlObj.setTrustLevel(IdP.TrustLevel.UNTRUSTED);
        } else {
            throw new Exception(msgPrefix + "::createIdPXmlObj:: Valore per minIdPTrustLevelAllowed non consentito: "
                    + bean.getMinIdPTrustLevelAllowed());
        }

        xmlObj.setName(bean.getName());
        xmlObj.setDescription(bean.getDescription());
        xmlObj.setAssertionIssuer(bean.getAssertionIssuer());
        // The services collection must be non-null. Each element must carry a valid method, or the
        // whole IdP fails.
        AuthenticationServices authenticationServices = createAuthenticationServicesXmlObj((it.people.sirac.config.beans.AuthenticationService[]) bean
                .getAuthenticationServices().toArray(new it.people.sirac.config.beans.AuthenticationService[0]));
        xmlObj.setAuthenticationServices(authenticationServices);
        // Registration and remote-sign services are optional: a null bean leaves the element unset
        // instead of creating an empty one.
        if (bean.getRegistrationService() != null) {
            RegistrationService registrationService = createRegistrationServiceXmlObj(bean.getRegistrationService());
            xmlObj.setRegistrationService(registrationService);
        }
        if (bean.getRemoteSignService() != null) {
            RemoteSignService remoteSignService = createRemoteSignServiceXmlObj(bean.getRemoteSignService());
            xmlObj.setRemoteSignService(remoteSignService);
        }

        // Unlike the optional services, signing info is always built, so getSigningInfo must be
        // non-null for createSigningInfoXmlObj to read it.
        SigningInfo signingInfo = createSigningInfoXmlObj(bean.getSigningInfo());
        xmlObj.setSigningInfo(signingInfo);
        return xmlObj;
    }

    public IdP[] createIdPArrayXmlObj(it.people.sirac.config.beans.IdP[] beanArray) throws Exception {
        IdP[] xmlObjArray = null;

        if (beanArray == null)
            return null;
        xmlObjArray = new IdP[beanArray.length];
        IdP xmlObj = null;
        // IdPs keep their input order. The first invalid IdP aborts the loop and the exception
        // propagates.
        for (int i = 0; i < beanArray.length; i++) {
            xmlObj = createIdPXmlObj(beanArray[i]);
            xmlObjArray[i] = xmlObj;
        }
        return xmlObjArray;
    }

    public IdPConfig createIdPConfigXmlObj(ISiracConfig siracConfig) throws Exception {
        IdPConfig xmlObj = IdPConfig.Factory.newInstance();
        // siracConfig must be non-null. A null IdP array passes through as null.
        xmlObj.setIdPArray(createIdPArrayXmlObj(siracConfig.getIdPArray()));
        return xmlObj;
    }

    public FederationConfig createFederationConfigXmlObj(ISiracConfig siracConfig) throws Exception {
        FederationConfig xmlObj = FederationConfig.Factory.newInstance();
        // Only the IdP configuration is set on the federation element.
        xmlObj.setIdPConfig(createIdPConfigXmlObj(siracConfig));
        return xmlObj;
    }
}
