/*
 * Writes a debug log line with the session id whenever the container creates or destroys an HTTP
 * session; it keeps no state and changes nothing.
 */
package it.people.sirac.web.listeners;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.log4j.Logger;

/**
 * Logs the creation and destruction of HTTP sessions.
 */
public class SessionListener implements HttpSessionListener {

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.http.HttpSessionListener#sessionCreated(javax.servlet.http.HttpSessionEvent)
	 */
	public void sessionCreated(HttpSessionEvent se) {

		HttpSession session = se.getSession();
		logger.debug("Added session: " + session.getId()); //$NON-NLS-1$
	}

	/**
	 * Runs both for explicit invalidation, as InvalidateSessionServlet does, and for container
	 * timeout.
	 */
	public void sessionDestroyed(HttpSessionEvent se) {
		HttpSession session = se.getSession();
		logger.debug("Removed session: " + session.getId()); //$NON-NLS-1$

	}

	private static final Logger logger = Logger.getLogger(SessionListener.class);

}
