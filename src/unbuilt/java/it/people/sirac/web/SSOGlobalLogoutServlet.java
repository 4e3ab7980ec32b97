package it.people.sirac.web;

import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.core.SiracHelper;
import it.people.sirac.util.SSOUtil;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Completes the logout process: without SSO it invalidates the session and redirects to the
 * return URL, otherwise it forwards to the global logout page.
 */
public class SSOGlobalLogoutServlet extends HttpServlet {

	protected String singleLogoutPage = null;
	protected ISiracConfig siracConfig = null;
	protected String siracConfigXmlRealPathConfigParam = null;

	public void destroy() {

		super.destroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {

		doPost(request, response);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {

		// Any failure lands in the catch below instead of reaching the container. This includes a
		// disallowed return URL and a siracConfig left null by init.
		try {
			// Check if SSO is enabled
			if (!siracConfig.isSSOEnabled()) {
				// Without a query string the value comes from the form parameter. With one,
				// everything after the first '=' is taken as is, so "returnURL=/home?a=1&b=2"
				// gives "/home?a=1&b=2" and keeps the '&' parts that getParameter would cut off. A
				// query string with no '=' is taken whole, since indexOf gives -1.
				String returnURL = request.getQueryString() == null ? request.getParameter("returnURL")
						: request.getQueryString().substring(request.getQueryString().indexOf("=") + 1);

				// Invalidate the session
				request.getSession().invalidate();
				// Redirect to the URL referred, only on the SIRAC host or on a configured target's host
				if (!SSOUtil.isReturnURLAllowed(request, siracConfig, returnURL))
					throw new Exception("indirizzo di ritorno non ammesso " + returnURL);
				// The session is already invalidated when the return URL is checked, so a rejected
				// URL still ends the session and the request goes to the error handling instead of
				// the redirect.
				response.sendRedirect(returnURL);
			}
			else {

				// Insert the returnURL into the request
				request.setAttribute("returnURL", request.getParameter("returnURL"));

				// Forward to 'this-is-logout-gateway' status page
				RequestDispatcher rd = request.getRequestDispatcher(singleLogoutPage);
				// Only the returnURL request parameter is passed on here, not the raw query-string
				// value parsed in the branch above.
				rd.forward(request, response);
			}

		}
		catch (Exception e) {
			String errorMessage = "Eccezione: " //$NON-NLS-1$
					+ e.getMessage() + ". Impossibile accedere ad Authentication Context pregresso."; //$NON-NLS-1$
			// Only the message is logged, without the stack trace; an exception with no message
			// gives "Eccezione: null.".
			logger.error("doPost() - " + errorMessage); //$NON-NLS-1$
			SiracHelper.forwardToErrorPageWithRuntimeException(request, response, null, errorMessage);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
	 */
	public void init(ServletConfig config) throws ServletException {

		// Get configuration parameters
		singleLogoutPage = SSOUtil.getSSOGlobaLogoutGlobaLogoutPageConfigParam(config);

		ServletContext ctx = config.getServletContext();

		logger.debug("Loading Sirac Configuration..."); //$NON-NLS-1$

		// This will store the file path of sirac configuration path (if any) with the name of the
		// actual file
		String siracConfigXmlFileRelativePath = ctx.getInitParameter("siracConfigXmlFileRelativePath");
		// Get real path of the xmlFIle
		siracConfigXmlRealPathConfigParam = ctx.getRealPath(siracConfigXmlFileRelativePath);
		// getRealPath gives null when the container cannot map the path to a file, and that null
		// is then logged and passed to the loader.
		if (logger.isDebugEnabled()) {
			logger.debug("init(ServletConfig)- siracConfigXmlRealPathConfigParam: " //$NON-NLS-1$
					+ siracConfigXmlRealPathConfigParam);
		}

		ISiracConfigFactory scf = SiracConfigFactory.getInstance();

		// Load the configuration of the Service Provider
		siracConfig = null;
		// A load failure is only logged, so init still succeeds with siracConfig null, and every
		// request then fails at isSSOEnabled in doPost.
		try {
			siracConfig = scf.loadSiracConfig(siracConfigXmlRealPathConfigParam);
			logger.info("init(config) - Configuration file " //$NON-NLS-1$
					+ siracConfigXmlRealPathConfigParam + " correctly parsed.");
		}
		catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	private static final Logger logger = Logger.getLogger(SSOGlobalLogoutServlet.class);
}
