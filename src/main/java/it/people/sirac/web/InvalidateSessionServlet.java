/*
 * Ends the caller's HTTP session on any request method, since service itself is overridden, then
 * forwards to the context root.
 */
package it.people.sirac.web;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class InvalidateSessionServlet extends HttpServlet
{
	private static final Logger logger = Logger.getLogger(InvalidateSessionServlet.class);
	
	/**
	 * Esegue l'invalidate della Session prima di procedere con il forward verso la radice del contesto
	 */
	public void service(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException
	{
		// getSession() creates a session if none exists, so invalidate always has one to end.
		HttpSession session = request.getSession();
		if (logger.isDebugEnabled())
		{
			logger.debug("service() - Invalidating session " + session.getId());
		}		
		session.invalidate();
		// Runs after invalidate, so the root resource gets a new session if it asks for one.
		request.getRequestDispatcher("/").forward(request, response);
	}
}
