package it.people.sirac.web;

import it.people.sirac.authentication.beans.AuthenticationRequestBean;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.error.SiracException;
import it.people.sirac.util.SSOUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Chooses the IdP for a request. It lists the IdPs for the requested trust level and auth type.
 * With exactly one match it forwards to that IdP without showing a page; otherwise it shows the
 * selection page. A name chosen on that page is looked up and forwarded, and the remember cookie
 * is set or cleared along the way.
 */
public class IDPDiscoveryServlet extends HttpServlet 
{
	/**
 	 * IDPSelectionPage - String
 	 */
	String idpSelectionPage = null;
		
	/**
 	 * IdPResponseReturnURL - String
 	 */
	String idpResponseReturnURL = null;
	
	/**
 	 * assertionIntendedRecipientURLStringConfigParam - String
 	 */
	protected String assertionIntendedRecipientURLStringConfigParam = null;
	
	/**
 	 * config - ServletConfig
 	 */
	protected ServletConfig config= null;
	
	/**
 	 * siracConfigXmlRealPathConfigParam - String
 	 */
	protected String siracConfigXmlRealPathConfigParam = null;
	
	/**
 	 * siracConfig - ISiracConfig
 	 */
	protected ISiracConfig siracConfig = null;
	
	private static final Logger logger = Logger.getLogger(IDPDiscoveryServlet.class);
	
	/**
 	 * @see HttpServlet#doGet(HttpServletRequest, HttpServletResponse)
 	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		// do the same...
		doPost(request, response);
	}
	
	/**
 	 * @see HttpServlet#doPost(HttpServletRequest, HttpServletResponse)
 	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{			
		// l'utente ha chiesto di ricordare la scelta dell'IdP
		boolean remember = new Boolean(request.getParameter("remember")).booleanValue();
		
		// e' tornato dall'idpSelectionPage con un idpName scelto dall'utente
		String idpNameFromRequest = request.getParameter("idpName");
		
		// recupera il tipo di autenticazione richiesta
		String authTypeFromRequest = request.getParameter("AuthRequest");
		
		// prova a recuperare nome IdP da un cookie
		String idpNameFromCookie = getIDPNameFromCookie(request);
		
		// richiede come default un'autenticazione di tipo WEAK
		if (authTypeFromRequest == null)
			authTypeFromRequest = "WEAK";
		
		// se l'idp era gia' stato selezionato dall'utente non controlliamo i cookie
		if (idpNameFromRequest == null)
		{
			String idpTrustLevel;
			// The trust level is read as a request attribute set before forwarding here, not as a
			// request parameter.
			idpTrustLevel = (String) request.getAttribute("idpTrustLevel");
			if (idpTrustLevel == null || SSOUtil.isTrustLevelUnknown(idpTrustLevel))
				// se non conosco il livello di trust uso il primo configurato
				idpTrustLevel = (String) SSOUtil.getIdPTrustLevels().get(0);
			// chiede la lista di IdP all'oggetto di configurazione
			List idpList = null;
			try
			{
				// The list depends on both the trust level and the auth type. The auth type is
				// WEAK when no AuthRequest parameter was sent.
				idpList = siracConfig.getIdPList(idpTrustLevel, authTypeFromRequest);
			}
			catch(Exception e)
			{
				throw new SiracException(e);
			}
			// controlla il numero di IdP adatti
			if (idpList.size() > 1 || idpList.size() == 0)
			{
				// piu' di un IdP adatto oppure nessuno: si passa alla pagina di selezione
				AuthenticationRequestBean authReqBean = new AuthenticationRequestBean();
				// This is the raw AuthRequest parameter, not the WEAK default, so the page sees
				// null when none was sent.
				authReqBean.setRequest(request.getParameter("AuthRequest"));
				authReqBean.setTarget(request.getParameter("TARGET"));
				request.setAttribute("idpList", idpList);
				request.setAttribute("authReqBean", authReqBean);
				// The remembered IdP is only passed to the page as a hint. In this method it never
				// selects an IdP on its own.
				if (idpNameFromCookie != null) {
					request.setAttribute("idpNameFromCookie", idpNameFromCookie);
				}
				logger.debug("doPost() - POST a " + idpSelectionPage);
				logger.debug("doPost() - end");
				RequestDispatcher rd = request.getRequestDispatcher(idpSelectionPage);
				rd.forward(request, response);
				// An empty list also lands here, so the page is shown with an empty idpList.
				return;
			}
			// se esiste solo un IdP adatto posso saltare automaticamente a quello
			else if (idpList.size() == 1)
			{
				// uno solo
				IdP idp = null;
				try
				{
					// No cookie is set or cleared on this path, since the user made no choice.
					idp = (IdP)idpList.get(0);
				    request.setAttribute("idpSelected", idp);
				    RequestDispatcher rd = request.getRequestDispatcher(idpResponseReturnURL);
			        rd.forward(request, response);
			        return;
				}
				catch(Exception e)
				{
					throw new SiracException(e);
				}
			}
		}
		// idpName != null
		// (cioe' ho scelto nella idpSelection page)
		
		// se l'utente ha chiesto di ricordare l'idp
		if (remember) 
		{
		    // Reached only with an idpName parameter, because every branch above returns or
		    // throws.
		    setIDPCookie(idpNameFromRequest, request,response);
		} 
		else 
		{
			// elimina un eventuale cookie che ancora non era scaduto
			if (idpNameFromCookie != null) 
		    {
		    	// Only a cookie whose value matches the remembered name is expired. The local is
		    	// then cleared.
		    	expireIDPCookie(idpNameFromCookie, request, response);
		    	idpNameFromCookie = null;
		    }
		}
		
		// recupera l'IdP scelto
		IdP idp = null;
		try 
		{
			// The name is taken straight from the request parameter.
			idp = siracConfig.getIdPByName(idpNameFromRequest);
			request.setAttribute("idpSelected", idp);
			RequestDispatcher rd = request.getRequestDispatcher(idpResponseReturnURL);
			rd.forward(request, response);
		} 
		catch(Exception e) 
		{
			throw new SiracException(e);
		}
	}
	
	/**
	 * init - metodo callBack
	 */
	public void init(javax.servlet.ServletConfig config) throws javax.servlet.ServletException 
	{
		logger.debug("init(config) - start");
		// recupera il contesto
		this.config = config;
		ServletContext ctx = config.getServletContext();
		this.idpSelectionPage = config.getInitParameter("IDPSelectionPage");		
		this.idpResponseReturnURL = config.getInitParameter("IDPResponseReturnURL");
		
		// imposta gli altri param
		logger.debug("Loading Sirac Configuration...");
		String siracConfigXmlFileRelativePath = ctx.getInitParameter("siracConfigXmlFileRelativePath");
		siracConfigXmlRealPathConfigParam = ctx.getRealPath(siracConfigXmlFileRelativePath);
		logger.debug("init(ServletConfig)- siracConfigXmlRealPathConfigParam: "+siracConfigXmlRealPathConfigParam);
		ISiracConfigFactory scf = SiracConfigFactory.getInstance();
		try
		{
			siracConfig = scf.loadSiracConfig(siracConfigXmlRealPathConfigParam);
			logger.info("init(config) - Configuration file "+siracConfigXmlRealPathConfigParam+" correctly parsed.");

		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
		}		

		logger.debug("init(config) - end");
	}

	/**
 	 * @param idpName
 	 * @param request 
 	 * @param response
 	 */
	private void setIDPCookie(String idpName,HttpServletRequest request,HttpServletResponse response) {
		
			// crea un cookie per un giorno	
			Cookie idpCookie = new Cookie ("SIRAC-IDP",idpName);
			idpCookie.setComment("SIRAC IdP Choice Cookie");
			// 86400 seconds = 24 hours.
			idpCookie.setMaxAge(86400);
			idpCookie.setPath("/sirac-sso"); // TODO: gestire qusto valore in qualche configurazione
			response.addCookie(idpCookie);
		}
		
	/**
 	 * @param idpName
 	 * @param request 
 	 * @param response
 	 */
	private void expireIDPCookie(String idpName,HttpServletRequest request,HttpServletResponse response) 
	{
			Cookie myCookie;
			Cookie[] cookies = request.getCookies();
			
			if (cookies != null) 
			{
				for (int i = 0; i < cookies.length; i++) {
					myCookie = cookies[i];
					// cerca il cookie dell'IdP con valore "idpName"
					if ((myCookie.getName().equals("SIRAC-IDP")) && 
					(myCookie.getValue().equals(idpName))){
						myCookie.setMaxAge(0); // imposta l'eliminazione
						// The path must match the one used in setIDPCookie. Otherwise the browser
						// treats this as a different cookie and keeps the old one.
						myCookie.setPath("/sirac-sso"); // il path con cui e' stato impostato
						response.addCookie(myCookie); // aggiorna
					}
				}
			}
		}
	
	/**
 	 * @param request - HttpServletRequest
 	 * @return il nome dell'IdP memorizzato nel cookie, oppure null
 	 */
	private String getIDPNameFromCookie(HttpServletRequest request) 
	{
		// ritorna la stringa col nome dell'IDP
		String returnValue = null;
		Cookie myCookie;
		Cookie[] cookies = request.getCookies();
		if (cookies != null) 
		{
			for (int i = 0; i < cookies.length; i++) 
			{
				myCookie = cookies[i];
				// cerca il cookie dell'IdP
				if (myCookie.getName().equals("SIRAC-IDP"))
				{
					// If several SIRAC-IDP cookies arrive, the last one in the array wins.
					returnValue = myCookie.getValue();
				}
			}
		}
		return returnValue;
	}
}
