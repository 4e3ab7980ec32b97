package it.people.sirac.web;

import it.people.sirac.authentication.beans.AuthenticationRequestBean;
import it.people.sirac.authentication.beans.IDPListBean;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;
import it.people.sirac.error.SiracException;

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
 * Discovery service. Its job is to retrieve the IdentityProvider's name that the user decides to
 * use as its Home IP which will receive and authenticate the user's credentials.
 */
public class IDPDiscoveryServlet extends HttpServlet {

	String idpSelectionPage = null;
	String idpResponseReturnURL = null;

	protected String assertionIntendedRecipientURLStringConfigParam = null;
	protected ServletConfig config = null;
	protected String siracConfigXmlRealPathConfigParam = null;
	protected ISiracConfig siracConfig = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		doPost(request, response);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		// Get parameters from request
		boolean remember = new Boolean(request.getParameter("remember")).booleanValue();
		// Whether idpName is present decides the mode. Without it the IdP list is shown or
		// resolved; with it the choice is recorded and returned.
		String idpNameFromRequest = request.getParameter("idpName");

		// Get filtering parameter from request
		String idpTrustLevel = request.getParameter("idpTrustLevel");
		// A missing value or any value other than the two known levels (compared
		// case-insensitively) becomes IDP_TRUSTLEVEL_ANY.
		if (idpTrustLevel == null
				|| (!idpTrustLevel.equalsIgnoreCase("IDP_TRUSTLEVEL_TRUSTED") && !idpTrustLevel
						.equalsIgnoreCase("IDP_TRUSTLEVEL_UNTRUSTED")))
			idpTrustLevel = "IDP_TRUSTLEVEL_ANY";

		// Get current IDPName from cookie
		String idpNameFromCookie = getIDPNameFromCookie(request);

		// Check if a new IDP's name is being set or if the user wants to select a new one
		if (idpNameFromRequest == null) {

			// Set the idpName list in an IDPListBean
			IDPListBean idpListBean = new IDPListBean();
			List idpList = null;

			try {
				// siracConfig is null when init could not load the configuration; any lookup
				// failure is wrapped in SiracException.
				idpList = siracConfig.getIdPNameList(idpTrustLevel);
			} catch (Exception e1) {
				throw new SiracException(e1);
			}

			// The selection page is shown when there are zero IdPs or several. With exactly one,
			// it is chosen without asking.
			if (idpList.size() > 1 || idpList.size() == 0) {
				idpListBean.setIdpList(idpList);

				// Build the AuthenticationRequestBean for SAML's AuthnRequest
				AuthenticationRequestBean authReqBean = new AuthenticationRequestBean();
				// AuthRequest and TARGET are carried to the selection page in the request.
				authReqBean.setRequest(request.getParameter("AuthRequest"));
				authReqBean.setTarget(request.getParameter("TARGET"));

				// Set requestBeans in request and forward
				request.setAttribute("idpList", idpList);
				request.setAttribute("authReqBean", authReqBean);
				// The remembered IdP name is passed only when a SIRAC-IDP cookie was sent.
				if (idpNameFromCookie != null)
					request.setAttribute("idpNameFromCookie", idpNameFromCookie);

				if (logger.isDebugEnabled()) {
					logger.debug("doPost() - POST a " + idpSelectionPage); //$NON-NLS-1$
					logger.debug("doPost() - end"); //$NON-NLS-1$
				}
				RequestDispatcher rd = request.getRequestDispatcher(idpSelectionPage);
				rd.forward(request, response);

			} else {
				IdP idp = null;
				try {
					// The single IdP in the list is returned to the requester exactly as if the
					// user had chosen it.
					idp = siracConfig.getIdPByName((String) idpList.get(0));
					request.setAttribute("idpSelected", idp);
					RequestDispatcher rd = request.getRequestDispatcher(idpResponseReturnURL);
					rd.forward(request, response);
				} catch (Exception e) {
					throw new SiracException(e);
				}
			}

		} else {
			// Set or delete cookie based on the IDPName
			if (remember)
				setIDPCookie(idpNameFromRequest, request, response);
			else if (idpNameFromCookie != null) {
				// The cookie is expired only when the user did not ask to be remembered. The local
				// copy is cleared as well.
				expireIDPCookie(idpNameFromCookie, request, response);
				idpNameFromCookie = null;
			}

			// Return selected IDPName to requester servlet
			IdP idp = null;
			try {
				// The name from the request is used as given. The lookup and forward both happen
				// even when no cookie was set.
				idp = siracConfig.getIdPByName(idpNameFromRequest);
				request.setAttribute("idpSelected", idp);
				RequestDispatcher rd = request.getRequestDispatcher(idpResponseReturnURL);
				rd.forward(request, response);
			} catch (Exception e) {
				throw new SiracException(e);
			}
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

		this.config = config;
		ServletContext ctx = config.getServletContext();

		// Get Main configuration from Web.xml
		idpSelectionPage = config.getInitParameter("IDPSelectionPage");
		idpResponseReturnURL = config.getInitParameter("IDPResponseReturnURL");

		// Parse sirac config from configuration file.
		logger.debug("Loading Sirac Configuration..."); //$NON-NLS-1$

		// This will store the file path of sirac configuration path (if any) with the name of the
		// actual file
		String siracConfigXmlFileRelativePath = ctx.getInitParameter("siracConfigXmlFileRelativePath");
		// Get real path of the xmlFIle
		siracConfigXmlRealPathConfigParam = ctx.getRealPath(siracConfigXmlFileRelativePath);
		if (logger.isDebugEnabled()) {
			logger.debug("init(ServletConfig)- siracConfigXmlRealPathConfigParam: " //$NON-NLS-1$
					+ siracConfigXmlRealPathConfigParam);
		}
		ISiracConfigFactory scf = SiracConfigFactory.getInstance();

		// Load the configuration of the Service Provider
		siracConfig = null;
		// A configuration failure is only logged, leaving siracConfig null for doPost.
		try {
			siracConfig = scf.loadSiracConfig(siracConfigXmlRealPathConfigParam);
			logger
					.info("init(config) - Configuration file " //$NON-NLS-1$
							+ siracConfigXmlRealPathConfigParam + " correctly parsed.");
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("init(config) - end"); //$NON-NLS-1$
		}
	}

	private void setIDPCookie(String idpName, HttpServletRequest request, HttpServletResponse response) {
		Cookie idpCookie = new Cookie("SIRAC-IDP", idpName);
		idpCookie.setComment("SIRAC IdP Choice Cookie");
		idpCookie.setMaxAge(86400); // 1 day in seconds
		// The path must be the same as in expireIDPCookie, because the browser treats cookies with
		// different paths as separate cookies.
		idpCookie.setPath("/sirac-sso");
		response.addCookie(idpCookie);
	}

	private void expireIDPCookie(String idpName, HttpServletRequest request, HttpServletResponse response) {
		Cookie[] cookies = request.getCookies();

		if (cookies != null) {
			for (int i = 0; i < cookies.length; i++) {
				Cookie cookie = cookies[i];
				if (cookie.getName().equals("SIRAC-IDP")) {
					if (cookie.getValue().equals(idpName)) {
						// A max age of 0 tells the browser to delete the cookie. The path is set
						// again because the browser does not send it back with the cookie.
						cookie.setMaxAge(0); // 0 seconds => expired
						cookie.setPath("/sirac-sso");
						response.addCookie(cookie);
					}
				}
			}
		}
	}

	/**
	 * If several SIRAC-IDP cookies are sent, the last one wins. Returns null when there is none.
	 */
	private String getIDPNameFromCookie(HttpServletRequest request) {
		String returnValue = null;
		Cookie[] cookies = request.getCookies();

		if (cookies != null) {
			for (int i = 0; i < cookies.length; i++) {
				Cookie cookie = cookies[i];
				if (cookie.getName().equals("SIRAC-IDP")) {
					returnValue = cookie.getValue();
				}
			}
		}

		return returnValue;
	}

	private static final Logger logger = Logger.getLogger(IDPDiscoveryServlet.class);

}
