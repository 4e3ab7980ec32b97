package it.people.sirac.web;

import it.cefriel.utility.saml.OpenSAML10Helper;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.core.SiracHelper;
import it.people.sirac.util.SSOUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.impl.util.Base64;
import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLResponse;

/**
 * Questa servlet rappresenta un SAML consumer in grado di ricevere una SAML
 * response. La servlet individua l'IdP che ha emesso la bearer assertion
 * contenuta nella response e gli delega l'elaborazione della response
 * ricevuta.
 */
public class AssertionConsumerServletSSO extends HttpServlet {

	/**
	 * Class logger for servlet life-cycle and request tracing.
	 */
	private static final Logger logger = Logger
			.getLogger(AssertionConsumerServletSSO.class);
	/**
	 * Separate named category, so rejected SAML responses are logged apart from the servlet's own
	 * trace.
	 */
	private static final Logger authenticationLogger = Logger
			.getLogger("samlResponseLogger");

	protected String siracErrorPage = null;
	protected String defaultAssertionIntendedRecipientURLString = null;

	/**
	 * Kept from init and handed to the IdP with every received response.
	 */
	protected ServletConfig config = null;

	protected String siracConfigXmlRealPathConfigParam = null;
	protected ISiracConfig siracConfig = null;

	/**
	 * Destroy per la servlet
	 */
	@Override
	public void destroy() {
		super.destroy();

	}

	/**
	 * Questa servlet non effettua alcun trattamento nel caso di una http-get
	 */
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Responses are accepted only by POST; a GET gets 405 and nothing is parsed.
		response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
	}

	/**
	 * Alla ricezione di una SAML Response si individua l'IdP che ha emesso la
	 * bearer assertion contenuta e gli si inoltra la response per
	 * l'elaborazione. In caso di errore si inoltra alla pagina di errore.
	 */
	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		if (logger.isDebugEnabled()) {
			logger.debug(
					"doPost() - start");
		}

		// se non e' riuscita la lettura del file di configurazione XML allora
		// si restituisce una eccezione per interruzione forzata
		if (this.siracConfig == null) {
			// siracConfig is null here only when init could not load the XML. Init catches that
			// failure and just logs it, so the servlet still starts and the failure shows up on
			// each request.
			logger.error("doPost() - Impossibile completare la procedura di autenticazione.");
			logger.error("doPost() - SIRAC-SSO non correttamente configurato.");
			String errorMessage = "Impossibile completare la procedura di autenticazione: SIRAC-SSO non correttamente configurato.";
			SiracHelper.forwardToErrorPageWithRuntimeException(request, response, null, errorMessage);
		}

		String SAMLRespBase64 = SSOUtil.getSAMLResponseB64RequestParameter(request);
		IdP issuerIdP = null;

		// Every exception from decoding, parsing, issuer lookup or the IdP's own handling ends in
		// the catch below. The exception is passed on to the error page as the cause.
		try {

			// FORWARD THE SAML RESPONSE TO THE IDP WHICH HAS ISSUED THE
			// AUTHENTICTION REQUEST
			issuerIdP = getIdPFromSAMLRespone(SAMLRespBase64);
                        // Checking and consuming the response is left to the matched IdP. This
                        // servlet only picks which IdP gets it.
                        issuerIdP.receiveResponseFromIdP(request, response, siracConfig, this.defaultAssertionIntendedRecipientURLString, config);

		} catch (Exception e) {
			String errorMessage = "Impossibile completare la procedura di autenticazione.";
			logger.error("doPost() - " + errorMessage + " " + e.getMessage());
			SiracHelper.forwardToErrorPageWithRuntimeException(request, response, e, errorMessage);
		}
	}

	/**
	 * Init della servlet 
	 * a) Si recupera la pagina di errore
	 * b) Si recupera la URL di default del destinatario delle assertion
	 * c) Si carica il file di configurazione
	 */
	@Override
	public void init(ServletConfig config) throws ServletException {

		if (logger.isDebugEnabled()) {
			logger.debug(
					"init(config) - start");
		}

		this.config = config;
		ServletContext ctx = config.getServletContext();

		siracErrorPage = config.getServletContext().getInitParameter("people.sirac.error.page");
		if (logger.isDebugEnabled()) {
			logger.debug(
					"init(config) - siracErrorPage: "
							+ siracErrorPage);
		}

		// Context-wide parameter, null when not set. It is passed unchanged to the IdP as the
		// default intended recipient.
		defaultAssertionIntendedRecipientURLString = ctx.getInitParameter("assertionIntendedRecipientURL");
		if (logger.isDebugEnabled()) {
			logger.debug(
					"init(config) - defaultAssertionIntendedRecipientURLString: "
							+ defaultAssertionIntendedRecipientURLString);
		}

		// load the Sirac Configuration
		logger.debug("Loading Sirac Configuration...");

		String siracConfigXmlFileRelativePath = ctx
				.getInitParameter("siracConfigXmlFileRelativePath");
		// Both gateway servlets use the same context parameter, so all three resolve the same
		// file. getRealPath returns null when the application is not served from an expanded
		// directory.
		this.siracConfigXmlRealPathConfigParam = ctx
				.getRealPath(siracConfigXmlFileRelativePath);
		if (logger.isDebugEnabled()) {
			logger.debug(
					"init(ServletConfig)- siracConfigXmlRealPathConfigParam: "
							+ this.siracConfigXmlRealPathConfigParam);
		}

		ISiracConfigFactory scf = SiracConfigFactory.getInstance();
		try {
			// A load failure is only logged, which leaves siracConfig null for doPost to report.
			this.siracConfig = scf
					.loadSiracConfig(this.siracConfigXmlRealPathConfigParam);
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

	} // end init()

	/**
	 * Decodifica la SAML response in Base64 e restituisce l'IdP configurato
	 * corrispondente all'issuer della bearer assertion.
	 */
	protected IdP getIdPFromSAMLRespone(String SAMLRespBase64) throws Exception {

		// The decoded text is turned back into bytes with the platform default charset before
		// OpenSAML parses it.
		String samlResponseString = Base64.decode(SAMLRespBase64);
		ByteArrayInputStream bais = new ByteArrayInputStream(samlResponseString
				.getBytes());
		// Malformed XML throws here and reaches the error page through doPost.
		SAMLResponse samlResponse = new SAMLResponse(bais);
		SAMLAssertion bearerAssertion = OpenSAML10Helper
				.getSSOAssertion(samlResponse);
		// A response without a bearer (SSO) assertion is rejected. It goes to the authentication
		// log and is thrown, so it never reaches an IdP.
		if (bearerAssertion == null) {
			authenticationLogger
					.error("Ricevuto un messaggio SAML Response privo di una bearer assertion.");
			throw new Exception(
					"Ricevuto un messaggio SAML Response privo di una bearer assertion.");
		}
		String assertionIssuer = bearerAssertion.getIssuer();

		if (assertionIssuer == null) { // Error in reading the IdP issuer id
			authenticationLogger
					.error("Non è stato possibile leggere l'issuer dalla bearer assertion contenuta nel messaggio response ricevuto.");
			throw new Exception(
					"Non è stato possibile leggere l'issuer dalla bearer assertion contenuta nel messaggio response ricevuto.");
		}

		// The issuer must match an IdP in the SIRAC configuration. Unknown issuers are rejected,
		// so only configured IdPs ever handle a response.
		IdP issuerIdP = siracConfig.getIdPByIssuer(assertionIssuer);
		if (issuerIdP == null) {
			// ERROR: UNKNOWN IDENTITY PROVIDER
			authenticationLogger
					.error("Ricevuto un messaggio SAML Response proveniente da un Issuer sconosciuto. Issuer: "
							+ assertionIssuer);
			throw new Exception(
					"Ricevuto un messaggio SAML Response proveniente da un Issuer sconosciuto. Issuer: "
							+ assertionIssuer);
		}

		return issuerIdP;
	}
}
