package it.people.sirac.core;

import it.people.sirac.error.SiracException;
import it.people.sirac.util.SSOConstants;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Funzioni comuni ai servlet SIRAC.
 */
public class SiracHelper {

	private static final Logger logger = Logger.getLogger(SiracHelper.class);

	/**
	 * Inoltra alla pagina di errore (parametro di contesto people.sirac.error.page) con il
	 * messaggio e l'eventuale eccezione negli attributi errorMessage ed exception, poi
	 * interrompe l'elaborazione della richiesta con una SiracException.
	 */
	public static void forwardToErrorPageWithRuntimeException(HttpServletRequest request,
			HttpServletResponse response, Exception e, String errorMessage) {
		String errorPage = request.getSession().getServletContext()
				.getInitParameter(SSOConstants.SIRAC_ERROR_PAGE_INIT_PARAMETER_NAME);
		request.setAttribute("errorMessage", errorMessage);
		request.setAttribute("exception", e);
		try {
			RequestDispatcher rd = request.getRequestDispatcher(errorPage);
			rd.forward(request, response);
		} catch (Exception ex) {
			// A failed forward is only logged, so the SiracException below is still thrown.
			logger.error("Impossibile mostrare la pagina di errore " + errorPage, ex);
		}
		// Always throws, even after a successful forward, so callers never go on past this call;
		// wraps e when present, otherwise carries the message.
		throw e == null ? new SiracException(errorMessage) : new SiracException(e);
	}
}
