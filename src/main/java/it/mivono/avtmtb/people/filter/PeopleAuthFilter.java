/*
 * Lets a request through only when the session already holds the authenticated user data, except
 * for static files and configured excluded URIs. Without that data the request is redirected and
 * the chain is not called. The redirect goes to a rebuilt URL when the selectingCommune parameter
 * is present, and to the generic error page otherwise. init must run first, because isInclusa
 * reads the exclusion list that init builds.
 */
package it.mivono.avtmtb.people.filter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class PeopleAuthFilter implements Filter {
	private FilterConfig config;
	/**
	 * Exact request URIs, with the context path included, that skip the session check.
	 */
	private List<String> urlEscluse;
	private static final Logger logger = Logger.getLogger(PeopleAuthFilter.class);

	@Override
	public void init(FilterConfig config) throws ServletException {
		this.config = config;

		// lista delle url escluse dal controllo del filter
		final String esclusioni = this.config.getInitParameter("exclude");
		// The exclude init parameter is split on semicolons, so "/app/a.jsp;/app/b.jsp" gives two
		// entries. Arrays.asList returns a fixed-size list.
		urlEscluse = Arrays.asList(esclusioni.split(";"));
	}

	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException {
		final HttpServletRequest request = (HttpServletRequest) servletRequest;
		// getSession() creates a session when none exists, so static and excluded requests also
		// get one before the check.
		final HttpSession session = request.getSession();
		final String sid = session.getId();
		final String pathRisorsa = request.getRequestURI();

		if (isInclusa(pathRisorsa, sid)) {
			final HttpServletResponse response = (HttpServletResponse) servletResponse;

			if (logger.isTraceEnabled())
				logger.trace(String.format("[%s] >>", sid));

			
			// The presence of USER_DATA, set by PeopleSpidFilter.inizializzaSessione, is the only
			// test of being logged in.
			if (session.getAttribute(FilterConstants.USER_DATA) == null) {
				if (logger.isTraceEnabled())
					logger.trace(String.format("[%s] USER_DATA non esistente in sessione", sid));
				
				if(request.getParameter("selectingCommune") != null) {
					StringBuilder sbUrl = new StringBuilder();

					// building redirect url
					sbUrl.append(request.getScheme()).append("://").append(request.getServerName());

					if (request.getServerPort() != 80)
						sbUrl.append(":").append(request.getServerPort());
					else if (request.getScheme().equals("https") && request.getServerPort() != 443)
						sbUrl.append(":").append(request.getServerPort());

					sbUrl.append(request.getContextPath()).append(request.getContextPath()).append("L1");

					final String uri = request.getRequestURL().toString();
					final int ixCtx = uri.indexOf(request.getContextPath());
					if (ixCtx != -1) {
						// Takes what follows the context path and its slash, for example page.jsp
						// from .../app/page.jsp, then adds the slash back.
						final String path = uri.substring(ixCtx + request.getContextPath().length() + 1);
						sbUrl.append("/").append(path);
					}

					// query string
					if (request.getQueryString() != null)
						sbUrl.append("?").append(request.getQueryString());

					response.sendRedirect(sbUrl.toString());
				}
				else {
					response.sendRedirect(FilterConstants.GENERIC_ERROR_PAGE);
				}

				// Both redirects end the request here, so the requested resource is not served.
				return;
			}
		}

		chain.doFilter(servletRequest, servletResponse);
	}

	private boolean isInclusa(final String pathRisorsa, final String sid) {
		// esclude le risorse statiche (immagini, js, css)
		if (pathRisorsa.toLowerCase().endsWith("jpg") || pathRisorsa.toLowerCase().endsWith("png") || pathRisorsa.toLowerCase().endsWith("gif") || pathRisorsa.toLowerCase().endsWith("js")
				|| pathRisorsa.toLowerCase().endsWith("css"))
			return false;
		return (!urlEscluse.contains(pathRisorsa));

	}

}
