/*
 * Ends the caller's HTTP session and shows the web application's default page. Because service is
 * overridden, GET, POST and every other method are handled the same way: invalidate first, then
 * forward the same request to the root path.
 */
package it.people.sirac.web;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Terminates a user's session and returns him to the Service Provider's default home page
 */
public class InvalidateSessionServlet extends HttpServlet {

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpServlet#service(javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {

		// With no argument, getSession creates a new session if the request has none, so the
		// invalidate call below always has a session to end.
		HttpSession sess = request.getSession();

		if (logger.isDebugEnabled())
			logger.debug("service() - Invalidating session " + sess.getId()); //$NON-NLS-1$

		sess.invalidate();

		// This is a server-side forward, not a redirect, so the browser's address bar stays on
		// this servlet's URL.
		request.getRequestDispatcher("/").forward(request, response);

	}

	private static final Logger logger = Logger.getLogger(InvalidateSessionServlet.class);

}
