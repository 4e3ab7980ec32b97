package it.people.sirac.web;

import it.people.sirac.util.SSOUtil;

import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Redirects the browser to the global logout service, passing a return address built from this
 * server's own scheme, host and port.
 */
public class SSOGlobalLogoutGatewayServlet extends HttpServlet
{
	/**
	 * logger - Logger
	 */
	private static final Logger logger = Logger.getLogger(SSOGlobalLogoutGatewayServlet.class);

	/**
	 * Tiene traccia del valore del parametro di inizializzazione che contiene
	 * l'indirizzo da contattare per effettuare il global logout (SS.SS)
	 */
	protected String globalLogoutURL = null;

	/**
	 * Tiene traccia del valore del parametro di inizializzazione che contiene
	 * la pagina di ritorno (da fornire al global logout) a cui indirizzare il
	 * browser dell'utente una volta effettuato il global logout
	 */
	protected String globalLogoutReturnURL = null;

	/**
	 * Costruttore per la classe SSOGlobalLogoutGatewayServlet
	 */
	public SSOGlobalLogoutGatewayServlet()
	{
		super();
	}

	/**
	 * GLL-01: Il server Relying Party SIRAC riceve una richiesta globale di
	 * logout tramite l'indirizzo del proprio servlet di invio della richiesta
	 * di logout globale.
	 * 
	 * GLL-02: SIRAC-RP redirige l'utente al servizio remoto SS.SS relativo
	 * all'effettuazione del logout globale, fornendo, tramite un campo
	 * denominato <i>returnURL</i>, l'indirizzo cui SS.SS rispedira' il
	 * browser dell'utente dopo aver effettuato il logout.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// la GET e' gestita come la POST
		doPost(request, response);
	}

	/**
	 * Redirige il browser dell'utente all'indirizzo di logout globale,
	 * passando come parametro <i>returnURL</i> l'indirizzo di ritorno.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("doPost() - start");
		}

		// recupera l'URL del proprio server-sirac-rp a cui si vuole vedere
		// ritornare,
		// prendendo l'URL dell'applicazione
		String requestURL = request.getRequestURL().toString();

		// recupera il path della risorsa
		URL url = new URL(requestURL);
		String path = url.getPath();

		// recupera il prefisso
		String prefix = requestURL.substring(0, requestURL.indexOf(path));

		if(logger.isDebugEnabled())
		{
			logger.debug("doPost() - logging out locally");
		}

		// costruisce l'URL di logout globale
		String globalLogoutURLString = globalLogoutURL + "?" + "returnURL" + "=" + prefix
				+ globalLogoutReturnURL;
		// torna a SS.SS (mandandogli come parametro l'indirizzo da contattare)
		if(logger.isDebugEnabled())
		{
			logger.debug("doPost() - global logout: redirecting to " + globalLogoutURLString);
		}

		// redirect sul client browser
		response.sendRedirect(globalLogoutURLString);
		if(logger.isDebugEnabled())
		{
			logger.debug("doPost() - end");
		}
	}
	/**
	 * init()
	 */
	public void init(javax.servlet.ServletConfig config) throws javax.servlet.ServletException
	{
		// Both values are read once at startup and used unchanged by every request.
		globalLogoutURL = SSOUtil.getSSOGlobaLogoutGatewayGlobaLogoutURLConfigParam(config);
		globalLogoutReturnURL = SSOUtil.getSSOGlobaLogoutGatewayGlobaLogoutReturnURLConfigParam(config);
	}
	
	public void destroy() 
	{
		super.destroy();
	}
}
