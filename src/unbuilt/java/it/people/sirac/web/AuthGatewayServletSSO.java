package it.people.sirac.web;

import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationContextBean;
import it.people.sirac.authentication.beans.AuthenticationResponseBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.core.SiracHelper;
import it.people.sirac.util.SSOConstants;
import it.people.sirac.util.SSOUtil;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class AuthGatewayServletSSO extends HttpServlet {
    
    private static final Logger logger = Logger.getLogger(AuthGatewayServletSSO.class);
    
    String weakLoginRedirect = null;
    String strongLoginRedirect = null;
    
    protected ServletConfig config = null;
    protected IdP idpTarget = null;
    protected String siracConfigXmlRealPathConfigParam = null;
    protected ISiracConfig siracConfig = null;
    
    /**
     * Constructor of the object.
     */
    public AuthGatewayServletSSO() {
        super();
    }
    
    /**
     * Destruction of the servlet. <br>
     */
    public void destroy() {
        super.destroy();
    }
    
    /**
     * The doGet method of the servlet. <br>
     * 
     * This method is called when a form has its tag value method equals to get.
     * 
     * @param request
     *            the request send by the client to the server
     * @param response
     *            the response send by the server to the client
     * @throws ServletException
     *             if an error occurred
     * @throws IOException
     *             if an error occurred
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        
        doPost(request, response);
    }
    
    /**
     * The doPost method of the servlet. <br>
     * 
     * This method is called when a form has its tag value method equals to post.
     * 
     * @param request
     *            the request send by the client to the server
     * @param response
     *            the response send by the server to the client
     * @throws ServletException
     *             if an error occurred
     * @throws IOException
     *             if an error occurred
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        HttpSession session = request.getSession();
        
        logger.debug("Checking for previous Authentication Context...."); //$NON-NLS-1$
        AuthenticationContextBean authnContext = (AuthenticationContextBean) session
            .getAttribute("authnContext"); //$NON-NLS-1$
        try {
            if (authnContext == null) {
                this.idpTarget.redirectToIdP(request, response);
            } else {
                if (SSOUtil.isWeakAuthRequest(request)) {
                    /* weak authn requested */
                    String SAMLTargetRequestParameter = SSOUtil
                        .getSAMLTargetRequestParameter(request);
                    // get Target Site from SAMLTargetRequestParameter
                    String targetSiteParameter = SSOUtil
                        .getTargetSiteFromSAMLTarget(SAMLTargetRequestParameter);
                    String destinationURLPrefix = SSOUtil
                        .getDestinationURLPrefixFromTarget(targetSiteParameter);
                    AuthenticationTarget currentTargetSite = siracConfig
                        .getAuthenticationTargetByDestinationURLPrefix(destinationURLPrefix);
                    // create AuthenticationResponseBean for requested target
                    IAuthnDataHolder authnDataHolder = authnContext
                        .getAuthnDataHolder();
                    authnDataHolder.setTargetURL(SAMLTargetRequestParameter);
                    AuthenticationResponseBean authnResponseBean = SSOUtil
                        .prepareAuthnResponseBean(this.config, authnDataHolder,
                            currentTargetSite);
                    authnContext.addAuthenticatedTarget(currentTargetSite);
                    SSOUtil.redirectToTargetSite(request, response, this.config,
                        currentTargetSite, authnResponseBean);
                } else {
                    this.idpTarget.redirectToIdP(request, response);
                }
            }
        } catch (Exception e) {
            String errorMessage = "Eccezione: " + e.getMessage() //$NON-NLS-1$
                    + ". Impossibile accedere ad Authentication Context pregresso."; //$NON-NLS-1$
            logger.error("doPost() - " + errorMessage); //$NON-NLS-1$  
            SiracHelper.forwardToErrorPageWithRuntimeException(request,
                    response, null, errorMessage);
        }
    }
    
    /*
     * 
     * 
     * @param config the servlet configuration
     * @throws ServletException if an error occurred on initialization
     */
    public void init(ServletConfig config) throws ServletException {
        if (logger.isDebugEnabled()) {
            logger.debug("init(config) - start"); //$NON-NLS-1$
        }
        
        this.config = config;
        ServletContext ctx = config.getServletContext();
                
        logger.debug("Loading Sirac Configuration..."); //$NON-NLS-1$
        String siracConfigXmlFileRelativePath = ctx
            .getInitParameter("siracConfigXmlFileRelativePath"); //$NON-NLS-1$
        this.siracConfigXmlRealPathConfigParam = ctx
            .getRealPath(siracConfigXmlFileRelativePath);
        
        if (logger.isDebugEnabled()) {
            logger
                .debug("init(ServletConfig)- siracConfigXmlRealPathConfigParam: " //$NON-NLS-1$
                    + this.siracConfigXmlRealPathConfigParam);
        }
        
        ISiracConfigFactory scf = SiracConfigFactory.getInstance();
        
        this.siracConfig = null;
        try {
            this.siracConfig = scf
                .loadSiracConfig(this.siracConfigXmlRealPathConfigParam);
            this.idpTarget = this.siracConfig.getIdPByName(config
                .getInitParameter(SSOConstants.SIRAC_SSO_IDP_NAME));
            logger.info("init(config) - Configuration file " //$NON-NLS-1$
                + this.siracConfigXmlRealPathConfigParam
                + " correctly parsed."); //$NON-NLS-1$
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("init(config) - end"); //$NON-NLS-1$
        }
    }
}
