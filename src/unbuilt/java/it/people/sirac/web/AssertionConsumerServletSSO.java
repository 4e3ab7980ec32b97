/*
 * Handles the POST an identity provider sends back after login. It decodes and checks the base64
 * SAML response, makes sure the issuing IdP is configured, and verifies its signature when that
 * IdP asks for it. It then saves the resulting authentication data in the session under
 * "authnContext" and redirects the browser to the requested target site. init must run before
 * doPost, because it fills the keystore and Sirac configuration fields that doPost reads. A
 * keystore failure aborts init, while a configuration failure is only logged and leaves
 * siracConfig null.
 */
package it.people.sirac.web;

import it.cefriel.utility.saml.OpenSAML10Helper;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationContextBean;
import it.people.sirac.authentication.beans.AuthenticationResponseBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.core.SAMLDataHolderBean;
import it.people.sirac.core.SAMLHelper;
import it.people.sirac.core.SiracHelper;
import it.people.sirac.util.SSOUtil;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLResponse;

public class AssertionConsumerServletSSO extends HttpServlet {
    
    private static final Logger logger = Logger
        .getLogger(AssertionConsumerServletSSO.class);
    
    protected String keystorePathConfigParam = "";
    protected String certificateAliasConfigParam = "";
    protected char[] keystorePasswordConfigParam = "".toCharArray();
    /**
     * Loaded in init from the keystore path param, resolved against the web application's real
     * path, and the password param.
     */
    protected KeyStore keyStore = null;
    protected String siracErrorPage = null;
    /**
     * Taken from a context-wide init parameter, not a servlet one, and turned into the URL the
     * SAML response must name as its recipient.
     */
    protected String assertionIntendedRecipientURLStringConfigParam = null;
    protected ServletConfig config = null;
    protected String siracConfigXmlRealPathConfigParam = null;
    protected ISiracConfig siracConfig = null;
    
    public AssertionConsumerServletSSO() {
        super();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.GenericServlet#destroy()
     */
    public void destroy() {
        super.destroy();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse)
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        // GET is always answered with 405, so responses can only arrive by POST.
        response
            .sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
    }
    
    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        if (logger.isDebugEnabled()) {
            logger.debug("doPost() - start");
        }
        
        // A null siracConfig means the XML load in init threw, since init logs that exception and
        // carries on.
        if (siracConfig == null) {
            logger
                .error("doPost() - Impossibile completare la procedura di autenticazione."); //$NON-NLS-1$
            logger
                .error("doPost() - SIRAC-SSO non correttamente configurato."); //$NON-NLS-1$
            String errorMessage = "Impossibile completare la procedura di autenticazione: SIRAC-SSO non correttamente configurato."; //$NON-NLS-1$
            
            SiracHelper.forwardToErrorPageWithRuntimeException(request,
                response, null, errorMessage);
        }
        HttpSession session = request.getSession();
        String SAMLTarget = SSOUtil.getSAMLTargetRequestParameter(request);
        String SAMLRespBase64 = SSOUtil
            .getSAMLResponseB64RequestParameter(request);
        String authnResponseStatus = SSOUtil
            .getAuthnResponseStatusRequestParameter(request);
        SAMLDataHolderBean samlRespDataHolder = null;
        IdP issuerIdP = null;
        try {
            // Only a status that SSOUtil reports as success leads to parsing the SAML response;
            // any other status sends the caller to the error page with that status in the message.
            if (SSOUtil.isAuthnResponseStatusSuccess(authnResponseStatus)) {
                String responseIntendedReceiverURLString = SSOUtil
                    .prepareAssertionIntendedRecipientURLString(assertionIntendedRecipientURLStringConfigParam);
                
                // The recipient URL is passed so the helper can match the response against this
                // consumer's expected address.
                SAMLResponse samlResponse = OpenSAML10Helper
                    .acceptSAMLResponse(SAMLRespBase64,
                        responseIntendedReceiverURLString);
                
                // Only the first assertion is read, and it is treated as the authentication one.
                // An empty iterator makes next() throw NoSuchElementException, which the outer
                // catch reports.
                Iterator assertionIterator = samlResponse.getAssertions();
                /* Authenticate assertion must be the first one */
                SAMLAssertion assertion = (SAMLAssertion) assertionIterator
                    .next();
                String assertionIssuer = assertion.getIssuer();
                issuerIdP = siracConfig.getIdPByIssuer(assertionIssuer);
                // The issuer's trust store is looked up here, before the unknown-issuer check
                // below.
                KeyStore trustStore = SSOUtil.getIdPTrustStore(issuerIdP);
                if (issuerIdP == null) {
                    throw new Exception(
                        "La Response di autenticazione proviene da un Identity Provider sconosciuto."); //$NON-NLS-1$
                } else {
                    // Signature trust is checked only when the issuer's signing info enables it. A
                    // failure is rethrown with its cause text, and the outer catch forwards that
                    // text to the error page.
                    if (issuerIdP.getSigningInfo().isTrustVerificationEnabled()) {
                        try {
                            OpenSAML10Helper.trustSAMLResponse(samlResponse,
                                trustStore);
                        } catch (Exception ex) {
                            throw new Exception(
                                "Verifica di trust del responso di autenticazione fallita. Causa: " //$NON-NLS-1$
                                    + ex.getMessage());
                        }
                    }
                }
                
                samlRespDataHolder = SAMLHelper
                    .createSAMLResponseDataHolder(samlResponse,
                        responseIntendedReceiverURLString);
                // Calling equals on the literal avoids a NullPointerException when the method is
                // null. Only the short pin URN is rewritten; every other method value passes
                // through unchanged.
                if ("urn:people:names:pin" //$NON-NLS-1$
                    .equals(samlRespDataHolder.getAuthenticationMethod())) {
                    samlRespDataHolder
                        .setAuthenticationMethod("urn:people:names:authenticationmethod:pin"); //$NON-NLS-1$
                }
                // Target, status and the raw base64 response are copied from the request so later
                // consumers of the data holder see what the IdP sent.
                samlRespDataHolder.setTargetURL(SAMLTarget);
                samlRespDataHolder.setSAMLResponseStatus(authnResponseStatus);
                samlRespDataHolder.setSAMLRespBase64(SAMLRespBase64);
            } else {
                String errorMessage = "Impossibile completare la procedura di autenticazione. Response status non valido: " //$NON-NLS-1$
                    + authnResponseStatus;
                logger.error("doPost() - " + errorMessage); //$NON-NLS-1$
                SiracHelper.forwardToErrorPageWithRuntimeException(request,
                    response, null, errorMessage);
            }
            
            // The target site request parameter is reduced to a destination URL prefix, and that
            // prefix selects the configured AuthenticationTarget that receives the redirect.
            String targetSiteParameter = SSOUtil
                .getTargetSiteRequestParameter(request);
            String destinationURLPrefix = SSOUtil
                .getDestinationURLPrefixFromTarget(targetSiteParameter);
            AuthenticationTarget currentTargetSite = siracConfig
                .getAuthenticationTargetByDestinationURLPrefix(destinationURLPrefix);
            
            IAuthnDataHolder authnDataHolder = SSOUtil
                .prepareAuthnDataHolder(samlRespDataHolder);
            AuthenticationResponseBean authenticationResponseBean = SSOUtil
                .prepareAuthnResponseBean(config, authnDataHolder,
                    currentTargetSite);
            
            // An existing context is reused, so authenticated targets build up across logins in
            // one session; a new one is created only when none is stored.
            AuthenticationContextBean authnCtxBean = (AuthenticationContextBean) session
                .getAttribute("authnContext"); //$NON-NLS-1$
            if (authnCtxBean == null) {
                authnCtxBean = new AuthenticationContextBean();
            }
            // The data holder and IdP are replaced by the latest login, while targets are added to
            // the set.
            authnCtxBean.setAuthnDataholder(authnDataHolder);
            authnCtxBean.addAuthenticatedTarget(currentTargetSite);
            authnCtxBean.setIdp(issuerIdP);
            logger.debug("Saving Authentication Context to enable SSO..."); //$NON-NLS-1$
            // Storing the context lets the gateway servlets find "authnContext" later and serve
            // weak requests without returning to the IdP.
            session
                .setAttribute(
                    "authnContext", authnCtxBean); //$NON-NLS-1$
            
            SSOUtil.redirectToTargetSite(request, response, config,
                currentTargetSite, authenticationResponseBean);
        } catch (Exception e) {
            // When the exception has no message, concatenation yields text starting with "null".
            String errorMessage = e.getMessage()
                + ". Impossibile completare la procedura di autenticazione."; //$NON-NLS-1$
            logger.error("doPost() - " + errorMessage); //$NON-NLS-1$
            SiracHelper.forwardToErrorPageWithRuntimeException(request,
                response, null, errorMessage);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
     */
    public void init(ServletConfig config) throws ServletException {
        if (logger.isDebugEnabled()) {
            logger.debug("init(config) - start"); //$NON-NLS-1$
        }
        
        // Kept so doPost can pass it to prepareAuthnResponseBean and redirectToTargetSite.
        this.config = config;
        ServletContext ctx = config.getServletContext();
        
        // Reads configuration parameters from web.xml
        this.siracErrorPage = config.getServletContext().getInitParameter(
            "people.sirac.error.page"); //$NON-NLS-1$
        if (logger.isDebugEnabled()) {
            logger.debug("init(config) - siracErrorPage: " + siracErrorPage); //$NON-NLS-1$
        }
        
        // Read from the ServletContext, so every servlet in the application shares this value.
        this.assertionIntendedRecipientURLStringConfigParam = ctx
            .getInitParameter("assertionIntendedRecipientURL"); //$NON-NLS-1$
        if (logger.isDebugEnabled()) {
            logger
                .debug("init(config) - assertionIntendedRecipientURLStringConfigParam: " //$NON-NLS-1$
                    + assertionIntendedRecipientURLStringConfigParam);
        }
        
        // These three values come from SSOUtil helpers that read them from this servlet's config.
        this.keystorePathConfigParam = SSOUtil.getKeystorePathConfigParam(config);
        this.certificateAliasConfigParam = SSOUtil.getKeystoreCertAliasConfigParam(config);
        this.keystorePasswordConfigParam = SSOUtil.getKeystorePasswordConfigParam(config)
            .toCharArray();
        
        try {
            // Any failure resolving or opening the keystore is wrapped in ServletException, which
            // stops the servlet from initializing.
            String keystoreRealPath = ctx.getRealPath(keystorePathConfigParam);
            keyStore = SSOUtil.getKeyStore(keystoreRealPath,
                keystorePasswordConfigParam);
        } catch (Exception e1) {
            throw new ServletException(e1);
        }
        
        logger.debug("Loading Sirac Configuration..."); //$NON-NLS-1$
        String siracConfigXmlFileRelativePath = ctx
            .getInitParameter("siracConfigXmlFileRelativePath"); //$NON-NLS-1$
        // getRealPath resolves the relative path against the deployed web application's file
        // system location.
        this.siracConfigXmlRealPathConfigParam = ctx
            .getRealPath(siracConfigXmlFileRelativePath);
        
        if (logger.isDebugEnabled()) {
            logger
                .debug("init(ServletConfig)- siracConfigXmlRealPathConfigParam: " //$NON-NLS-1$
                    + this.siracConfigXmlRealPathConfigParam);
        }
        
        ISiracConfigFactory scf = SiracConfigFactory.getInstance();
        
        // The field is reset before loading, so a failed load leaves it null instead of keeping an
        // earlier value.
        siracConfig = null;
        try {
            siracConfig = scf
                .loadSiracConfig(this.siracConfigXmlRealPathConfigParam);
            logger.info("init(config) - Configuration file " //$NON-NLS-1$
                + this.siracConfigXmlRealPathConfigParam
                + " correctly parsed."); //$NON-NLS-1$
        } catch (Exception e) {
            // Only the message is logged and init finishes normally, which is why doPost must test
            // siracConfig for null.
            logger.error(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("init(config) - end"); //$NON-NLS-1$
        }
    }
}
