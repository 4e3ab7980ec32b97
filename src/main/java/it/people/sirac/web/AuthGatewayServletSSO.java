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

/**
 * Questa servlet rappresenta il Single Sign On (SSO) authentication service SIRAC. All'arrivo di
 * una HttpPOST request questa servlet effettua le seguenti azioni:
 * a) Controlla la presenza di un SIRAC Authentication Context pregresso associato con la
 *    sessione utente. Se e' presente e la richiesta e' di tipo weak, il contesto viene
 *    riutilizzato per il target site richiesto.
 * b) Altrimenti trasferisce l'utente all'IdP preselezionato.
 */
public class AuthGatewayServletSSO
        extends HttpServlet {

    private static final Logger logger = Logger.getLogger(AuthGatewayServletSSO.class);

    String weakLoginRedirect = null;
    String strongLoginRedirect = null;

    /**
     * Kept from init for building the authentication response sent to the target site.
     */
    protected ServletConfig config = null;

    /**
     * Every request that does not reuse an existing context is transferred to this IdP.
     */
    protected IdP idpTarget = null;

    protected String siracConfigXmlRealPathConfigParam = null;
    protected ISiracConfig siracConfig = null;

    /**
     * Destroy per la servlet
     */
    public void destroy() {
        super.destroy();

    }

    /**
     * Le richieste di autenticazione effettuate via http-get vengono gestite da questa servlet come una http-post
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // GET is handled exactly like POST, so authentication can start from a plain link or
        // redirect.
        doPost(request, response);
    }

    /**
     * Processamento delle authentication request
     * 1) Se esiste un pregresso Authentication Context e la richiesta e' di tipo weak,
     * richiama il processo di popolamento dell'Authentication Data Holder di SIRAC e costruisce
     * il messaggio di redirezione al target site.
     * 2) Altrimenti trasferisce l'utente all'IdP preselezionato.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        // getSession() creates a session when none exists. A first visit therefore finds no
        // context and goes to the IdP.
        HttpSession session = request.getSession();

        logger.debug(
                "Checking for previous Authentication Context....");
        // A missing "authnContext" attribute means the user has not authenticated in this session.
        AuthenticationContextBean authnContext =
                (AuthenticationContextBean) session
                        .getAttribute("authnContext");

        try {
            // The full SAML target is kept because it also becomes the target URL on a reused
            // data holder. The target is the one of the path info, or else of the prefix derived
            // from the SAML target; an unknown one sends the user to the error page before any
            // context data is reused.
            String SAMLTargetRequestParameter =
                    SSOUtil.getSAMLTargetRequestParameter(request);
            AuthenticationTarget currentTargetSite =
                    SSOUtil.getRequestTargetSite(request, siracConfig);
            // La richiesta del target site, come la legge il suo protocol handler
            session.setAttribute("AuthnRequestInstance",
                    currentTargetSite.receiveRequestFromTargetSite(request, response));

            // SSO Authentication Context found => user already logged-in
            // weak login: riuso del contesto pregresso
            // strong login: trasferimento all'IdP
            if (authnContext != null) {
                // Only weak requests reuse the stored context. A strong request goes to the IdP
                // even for a logged-in user, so the IdP revalidates.
                if (SSOUtil.isWeakAuthRequest(request)) { // Weak login => SAML transfer
                    // Costruisce l'Authentication Context utilizzato per
                    // all'interno dell'applicazione
                    IAuthnDataHolder authnDataHolder =
                            authnContext.getAuthnDataHolder();
                    authnDataHolder.setTargetURL(SAMLTargetRequestParameter);

                    // Prepara il messaggio da ridirezionare al target site
                    AuthenticationResponseBean authnResponseBean =
                            SSOUtil
                                    .prepareAuthnResponseBean(config, authnDataHolder, currentTargetSite);
                    // Flag Target site as being transferred an authentication
                    // response
                    authnContext.addAuthenticatedTarget(currentTargetSite);
                    // Redirect SIRAC Authentication Response to target site
                    redirectToTargetSite(request, response, config, currentTargetSite, authnResponseBean);
                    // The target is marked as authenticated before the redirect. Every branch
                    // returns, so the catch is the only other exit.
                    return;
                } else { // STRONG login => idp revalidation
                    idpTarget.transferToIdP(request, response);
                    return;
                }

            } else {
                // SSO Authentication Context not found => proceed to
                // authentication
                idpTarget.transferToIdP(request, response); // Redirect to PRE-Selected IdP
                // Without a context there is no choice of IdP: the pre-selected one is always
                // used.
                return;
            }

        } catch (Exception e) {
            // write the exception error message
            String errorMessage =
                    "Eccezione: " + e.getMessage()
                            + ". Impossibile accedere ad Authentication Context pregresso.";
            // Only the message reaches the error page; the exception itself is passed as null.
            logger.error("doPost() - " + errorMessage, e);

            // forward to error page
            SiracHelper.forwardToErrorPageWithRuntimeException(request, response, null, errorMessage);

        }

    }

    /**
     * Registra nel log i dati del trasferimento della authentication response al target site
     * e la inoltra alla pagina di POST del target site.
     */
    public void redirectToTargetSite(HttpServletRequest request,
                                     HttpServletResponse response,
                                     ServletConfig config,
                                     AuthenticationTarget currentTargetSite,
                                     AuthenticationResponseBean authenticationResponseBean) throws Exception {

        String authRespPOSTPage = currentTargetSite.getPOSTAuthResponseServicePage();

        if (logger.isDebugEnabled()) {
            logger.debug(
                    "doPost() -  : Trasferimento della authentication response a target site: "
                            + currentTargetSite.getName());
            logger.debug(
                    "doPost() -  : Authentication Response Transfer Mode: "
                            + currentTargetSite.getPOSTAuthResponseServiceType());
            logger.debug(
                    "doPost() -  : Authentication Response Receiver POST Response Page:  "
                            + currentTargetSite.getPOSTAuthResponseServicePage());
            logger.debug(
                    "doPost() -  : Authentication Response Receiver POST URL:  "
                            + authenticationResponseBean.getFormAction());
        }

        SSOUtil.redirectToTargetSite(request, response, config, currentTargetSite, authenticationResponseBean);
    }

    /**
     *
     * Init della servlet: a) Si recupera il base-path del file di configurazione (gestione x-domain)
     */
    public void init(ServletConfig config) throws ServletException {

        if (logger.isDebugEnabled()) {
            logger.debug(
                    "init(config) - start");
        }

        // configuration parameters
        this.config = config;

        // The same context parameter is read by the other SIRAC servlets. Each servlet still calls
        // the loader itself.
        ServletContext ctx = config.getServletContext();

        // load the Sirac Configuration
        logger.debug("Loading Sirac Configuration...");

        String siracConfigXmlFileRelativePath =
                ctx.getInitParameter("siracConfigXmlFileRelativePath");
        this.siracConfigXmlRealPathConfigParam =
                ctx.getRealPath(siracConfigXmlFileRelativePath);
        if (logger.isDebugEnabled()) {
            logger.debug(
                    "init(ServletConfig)- siracConfigXmlRealPathConfigParam: "
                            + this.siracConfigXmlRealPathConfigParam);
        }

        ISiracConfigFactory scf = SiracConfigFactory.getInstance();
        // A load failure is only logged. siracConfig then stays null while the servlet still
        // starts.
        try {
            this.siracConfig =
                    scf.loadSiracConfig(this.siracConfigXmlRealPathConfigParam);
            // l'IdP preselezionato, dal parametro idpName
            this.idpTarget = this.siracConfig.getIdPByName(config.getInitParameter(SSOConstants.SIRAC_SSO_IDP_NAME));
            logger
                    .info("init(config) - Configuration file "
                            + this.siracConfigXmlRealPathConfigParam
                            + " correctly parsed.");

        } catch (Exception e) {
            logger.error(e.getMessage());

        }

        if (logger.isDebugEnabled()) {
            logger.debug(
                    "init(config) - end");
        }

    } // end init()

}
