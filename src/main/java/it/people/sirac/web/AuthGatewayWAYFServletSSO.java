package it.people.sirac.web;

import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationContextBean;
import it.people.sirac.authentication.beans.AuthenticationResponseBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.beans.IdPDiscovery;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.core.SiracHelper;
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
 *    sessione utente. Se e' presente, l'SSO e' abilitato e il trust level dell'IdP
 *    utilizzato soddisfa il target site, il contesto viene riutilizzato.
 * b) Altrimenti esegue il task di IdP Discovery e trasferisce l'utente all'IdP selezionato.
 */
public class AuthGatewayWAYFServletSSO
        extends HttpServlet {

    private static final Logger logger = Logger.getLogger(AuthGatewayWAYFServletSSO.class);

    String weakLoginRedirect = null;
    String strongLoginRedirect = null;

    protected ServletConfig config = null;

    /**
     * A servlet init parameter, not a context one, so each mapping of this servlet can name its
     * own discovery service.
     */
    protected String idpDiscoveryURL = null;

    protected String siracConfigXmlRealPathConfigParam = null;
    protected ISiracConfig siracConfig = null;

    /**
     * Destroy per la servlet
     */
    public void destroy() {
        super.destroy();

    } // end destroy()

    /**
     * Le richieste di autenticazione effettuate tramite http-get vengono gestite da questa servlet come una http-post
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // GET is handled exactly like POST, so authentication can start from a plain link or
        // redirect.
        doPost(request, response);
    } // end doGet()

    /**
     * Processamento delle authentication request
     * 1) Controlla il livello di sicurezza richiesto dal target site e lo confronta con il trust
     * level del pregresso IdP utilizzato (se esiste)
     * 2) Se un pregresso Authentication Context puo' essere riutilzzato allora
     * richiama il processo di popolamento dell'Authentication Data Holder di SIRAC e costruisce
     * il messaggio di redirezione al target site.
     *
     * 3) Se non e' presente un pregresso Authentication Context allora viene restituita la finestra
     * per l'IdP Discovery Service
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        // getSession() creates a session when none exists. A first visit therefore finds no
        // context and goes to discovery.
        HttpSession session = request.getSession();

        // 1) Controlla la presenza di un pregresso Authentication Context
        logger.debug("Checking for previous Authentication Context...");
        AuthenticationContextBean authnContext =
                (AuthenticationContextBean) session
                        .getAttribute("authnContext");

        // 2) crea l'IdP Discovery Service
        IdPDiscovery idpDiscovery = new IdPDiscovery(idpDiscoveryURL);

        // The target site is resolved before any branching. Its minimum trust level is needed both
        // to judge reuse and to filter discovery.
        try {

            // 3) si ricava l'identita' del target site
            String SAMLTargetRequestParameter =
                    SSOUtil.getSAMLTargetRequestParameter(request); // recupero URL del target site
            // The target of the path info, or else of the destination URL prefix derived from the
            // SAML target. An unconfigured target is an error even for a logged-in user. Nothing
            // is reused and no IdP is offered.
            AuthenticationTarget currentTargetSite =
                    SSOUtil.getRequestTargetSite(request, siracConfig);
            // La richiesta del target site, come la legge il suo protocol handler
            session.setAttribute("AuthnRequestInstance",
                    currentTargetSite.receiveRequestFromTargetSite(request, response));

            // 4) si recupera il trust level minimo richiesto dal target site
            String minIdPTrustLevelAllowed =
                    currentTargetSite.getMinIdPTrustLevelAllowed();

            // SSO Authentication Context pregresso trovato => controlla la
            // validita'
            if (siracConfig.isSSOEnabled() && (authnContext != null)) {

                // Recupero il trust level dell'IdP utilizzato in precedenza
                String currentIdPTrustLevel =
                        authnContext.getIdp().getTrustLevel();

                // 5) controlla se il pregresso IdP soddisfi lo SLA (Service Level Agreement)
                // del target site
                if (SSOUtil.isWeakAuthRequest(request)
                        && (SSOUtil
                        .compareTrustLevels(currentIdPTrustLevel,
                                minIdPTrustLevelAllowed) >= 0)) { // Weak

                    // 6) Costruisce l'Authentication Context utilizzato
                    // all'interno dell'applicazione
                    IAuthnDataHolder authnDataHolder =
                            authnContext.getAuthnDataHolder();
                    authnDataHolder.setTargetURL(SAMLTargetRequestParameter);

                    // 7) Prepara il messaggio da ridirezionare al target site
                    AuthenticationResponseBean authnResponseBean =
                            SSOUtil
                                    .prepareAuthnResponseBean(config, authnDataHolder, currentTargetSite);

                    // Flag Target site as being transferred an authentication
                    // response
                    authnContext.addAuthenticatedTarget(currentTargetSite);

                    // 8) Redirect Authentication Response message to target site!
                    redirectToTargetSite(request, response, config, currentTargetSite, authnResponseBean);
                    // Reached only when SSO is enabled, a context exists, the request is weak and
                    // compareTrustLevels(prior IdP level, target minimum) is 0 or more. If any one
                    // fails, the user goes to discovery instead.
                    return;
                } else { // STRONG login => necessaria la revalidazione dell'IdP

                    // 9) Restituisce la finestra per l'IdP Discovery Service
                    IdP idpSelected = idpDiscovery.selectIdP(minIdPTrustLevelAllowed, request, response);

                    // A null result means no IdP has been picked yet. The servlet returns without
                    // writing more, and the response is left to selectIdP, which was given it.
                    if (idpSelected != null) {
                        // transfer to proper IdP
                        idpSelected
                                .transferToIdP(request, response);
                        // Discovery is limited by the target's minimum trust level, the same value
                        // used in the reuse check.
                        return;
                    } else {
                        // IdP Discovery has not selected any IdP thus starting over
                        return;
                    }
                }

            } else { // SSO Authentication Context pregresso non trovato =>
                // autenticare l'utente con l'IdP scelto
                // 9) Restituisce la finestra per l'IdP Discovery Service
                IdP idpSelected = idpDiscovery.selectIdP(minIdPTrustLevelAllowed, request, response);

                // Same null handling as the SSO branch: no IdP chosen yet, so nothing is
                // transferred.
                if (idpSelected == null) { // nessun IdP ancora selezionato tramite l'IdP Discovery
                    return;
                }

                idpSelected.transferToIdP(request, response);
                return;
            }

        } catch (Exception e) {
            // write the exception error message
            String errorMessage =
                    "Eccezione: " + e.getMessage()
                            + ". Impossibile accedere ad Authentication Context pregresso.";
            // Only the message reaches the error page; the exception itself is passed as null.
            logger.error("doPost() - " + errorMessage);

            // forward to error page
            SiracHelper.forwardToErrorPageWithRuntimeException(request, response, null, errorMessage);

        }

    } // end doPost()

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
     * Init della servlet 
     * a) Si recupera il base-path del file di configurazione
     * b) Si recupera la URl del default IdP Discovery Service
     */
    public void init(ServletConfig config) throws ServletException {
        if (logger.isDebugEnabled()) {
            logger.debug(
                    "init(config) - start");
        }

        // Null when the parameter is missing; IdPDiscovery is then built with null on every
        // request.
        this.idpDiscoveryURL = config.getInitParameter("idpDiscoveryServiceURL");
        this.config = config;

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
        // A load failure is only logged. With siracConfig null, every request fails at the target
        // lookup and reaches the error page through the catch in doPost.
        try {
            this.siracConfig =
                    scf.loadSiracConfig(this.siracConfigXmlRealPathConfigParam);
            logger.info("init(config) - Configuration file "
                    + this.siracConfigXmlRealPathConfigParam
                    + " correctly parsed.");
        } catch (Exception e) {
            logger.error(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.debug(
                    "init(config) - end");
        }

    }// end init()

}
