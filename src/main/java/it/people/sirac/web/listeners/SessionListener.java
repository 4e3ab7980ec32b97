/*
 * Logs each HTTP session's id at debug level when the servlet container reports that the session
 * was created or destroyed. No state is kept between the two callbacks.
 */
package it.people.sirac.web.listeners;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.log4j.Logger;

public class SessionListener implements HttpSessionListener {

  private static final Logger logger = Logger.getLogger(SessionListener.class);
    

    /**
     * The container calls this once for each new session. Only the id is read, and no session
     * attributes are changed.
     */
    public void sessionCreated(HttpSessionEvent se) {
    	HttpSession s = se.getSession();
    	logger.debug("Added session: "+s.getId());
    }
    
    public void sessionDestroyed(HttpSessionEvent se) {
    	HttpSession s = se.getSession();
    	logger.debug("Removed session: "+s.getId());
    }
}
