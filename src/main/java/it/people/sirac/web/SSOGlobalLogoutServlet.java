package it.people.sirac.web;

import it.people.sirac.authentication.beans.AuthenticationContextBean;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.core.SiracHelper;
import it.people.sirac.util.SSOUtil;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Ends the user's session for SIRAC-SSO. With SSO enabled a request passes here twice: first it
 * redirects to the logout service of the IdP that authenticated the user, then the IdP sends the
 * browser back to this same URL, which forwards to the logout page. The session attribute
 * "idpLoggedOut" tells the two passes apart.
 */
public class SSOGlobalLogoutServlet extends HttpServlet
{
	private static final Logger logger = Logger.getLogger(SSOGlobalLogoutServlet.class);

	/**
	 * memorizza la pagina da utilizzare per mostrare all'utente l'opportunita'
	 * di chiudere il browser per effettuare il logout
	 */
	protected String singleLogoutPage = null;
	
	/**
	 * siracConfig - ISiracConfig 
	 */
	protected ISiracConfig siracConfig = null; 
	
	/**
 	 * siracConfigXmlRealPathConfigParam - String
 	 */
	protected String siracConfigXmlRealPathConfigParam = null;	
	
	public SSOGlobalLogoutServlet()
	{
		super();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// la GET e' gestita come la POST
		doPost(request, response); 
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// GLL-03: SIRAC-RP inizia ad effettuare il logout degli IdP coinvolti
		// per l'utente connesso.

		// recupera la sessione
		HttpSession session = request.getSession();
		try
		{
			logger.debug("doPost() - Starting global logout...");
			
			// verifica se l'sso e' abilitato, in caso contrario effettua il logout locale e redirige al returnURL
			if (!siracConfig.isSSOEnabled())
			{
				logger.debug("doPost() - SSO disabled. Logging out locally");
				// SSO disabilitato, redirige la request (da convertire in url)
				// deve essere separato dalla query string (separati dall'uguale), o e' il parametro della POST;
				// si torna solo all'host di SIRAC o a quello di un target configurato
				String returnURL = request.getQueryString() == null ? request.getParameter("returnURL") : request.getQueryString().substring(request.getQueryString().indexOf("=")+1);
				// The session is invalidated before the return URL is checked, so a refused URL
				// still leaves the user logged out locally.
				session.invalidate();
				if (!SSOUtil.isReturnURLAllowed(request, siracConfig, returnURL))
					throw new Exception("indirizzo di ritorno non ammesso " + returnURL);
				response.sendRedirect(returnURL);				
				return;
			}			

			//se si torna all'indirizzo della logout page dopo il logout con l'IdP
			//lo si e' fatto apposta, cioe' se esiste una sessione per cui mi salvo l'indirizzo a cui mandare l'utente
			//e così quando mi arriva la logout in POST so dove mandare l'utente			
			String idpLoggedOut = (String)session.getAttribute("idpLoggedOut");
			
			//SSO abilitato e logout presso l'IdP non ancora effettuato
			if(idpLoggedOut == null)
			{
				logger.debug("doPost() - SSO enabled. Proceeding to logout from IdP and portal sites...");
				
				// recupera l'indirizzo di ritorno
				String returnURL = request.getParameter("returnURL");
				
				// e torna all'indirizzo di ritorno dopo che l'utente avra' terminato il logout di IdP e siti
				session.setAttribute("returnURL", returnURL);
				
				logger.debug("doPost() - Return URL for SIRAC-SSO is " + returnURL);
				
				// recupera l'autenticazione corrente
				AuthenticationContextBean authnContext = (AuthenticationContextBean) request.getSession().getAttribute("authnContext");
				
				// Without an authentication context, or with an IdP that has no logout service,
				// nothing redirects and this same request falls through to the logout page with
				// the return URL just stored.
				if (authnContext != null)
				{		
					// The page gets the filtered copy as a request attribute, while the session
					// keeps the unfiltered context.
					AuthenticationContextBean filteredAuthnContextBean = SSOUtil.buildFilteredAuthnContext(authnContext);
					request.setAttribute("authnContext", filteredAuthnContextBean);
					logger.debug("doPost() - Found authentication context.");
					IdP idp = authnContext.getIdp();
					if(idp != null)
					{
						logger.debug("doPost() - Authenticating IdP was " + idp.getName());
					}

					if(idp != null && idp.getLogoutService() != null)
					{
						// recupera l'indirizzo di logout che l'IdP si e' assegnato
						String idpLogoutURL = idp.getLogoutService().getLocation();
						// The IdP is given this servlet's own URL to come back to. getRequestURL
						// carries no query string.
						idpLogoutURL = idpLogoutURL + "?idpLogoutReturnURL=" + request.getRequestURL();
						logger.debug("Logging out of IdP " + idp.getName() + " by contacting URL " + idpLogoutURL);
						
						// This is set before the redirect, so the return from the IdP skips this
						// branch and reaches the forward below.
						session.setAttribute("idpLoggedOut", "true");
						// fa il logout dell'IdP
						response.sendRedirect(idpLogoutURL);	
						return;
					}
				}		
			}	
			//se no mi faccio l'indirizzo sia con l'invalidazione dell'idp sia senza
			session.removeAttribute("idpLoggedOut");//se e' in sessione lo tolgo perche' deve essere breve la sua vita (di una transazione)
			// The return URL moves from session to request for the page. Removing it here keeps a
			// later logout from reusing it.
			request.setAttribute("returnURL", session.getAttribute("returnURL"));
			session.removeAttribute("returnURL");			
			RequestDispatcher rd = request.getRequestDispatcher(singleLogoutPage);
			rd.forward(request, response);
		}
		catch(Exception e)
		{
			// Every exception gets this same message, including a refused return URL and a null
			// siracConfig.
			String errorMessage = "Eccezione: " + e.getMessage() + ". Impossibile accedere ad Authentication Context pregresso."; 
			logger.error("doPost() - " + errorMessage);
			SiracHelper.forwardToErrorPageWithRuntimeException(request, response, null, errorMessage);
		}
	}

	/**
	 * Inizializza questo servlet recuperando la pagina di informazione sul
	 * logout
	 */
	public void init(javax.servlet.ServletConfig config) throws javax.servlet.ServletException
	{
		// recupera la pagina di single-logout da utilizzare
		singleLogoutPage = SSOUtil.getSSOGlobaLogoutGlobaLogoutPageConfigParam(config);
		logger.debug("single logout page is: " + singleLogoutPage);
		
		ServletContext ctx = config.getServletContext();
		
		// imposta gli altri param
		logger.debug("Loading Sirac Configuration...");
		String siracConfigXmlFileRelativePath = ctx.getInitParameter("siracConfigXmlFileRelativePath");
		siracConfigXmlRealPathConfigParam = ctx.getRealPath(siracConfigXmlFileRelativePath);
		logger.debug("init(ServletConfig)- siracConfigXmlRealPathConfigParam: "+siracConfigXmlRealPathConfigParam);
		ISiracConfigFactory scf = SiracConfigFactory.getInstance();
		try
		{
			// If loading fails, the error is only logged and siracConfig stays null. Each later
			// doPost then throws at isSSOEnabled and ends on the error page.
			siracConfig = scf.loadSiracConfig(siracConfigXmlRealPathConfigParam);
			logger.info("init(config) - Configuration file "+siracConfigXmlRealPathConfigParam+" correctly parsed.");

		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
		}		
	}
	
	public void destroy()
	{
		super.destroy();
	}
}
