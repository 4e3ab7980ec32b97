/*
 * Empties the caller's HTTP session of every attribute, creating the session if none exists, but
 * keeps the session itself alive.
 */
package it.people.sirac.web.common;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class CleanSessionServlet extends HttpServlet {
  public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    HttpSession sess = request.getSession();
    Enumeration attrs = sess.getAttributeNames();
    while(attrs.hasMoreElements()) {
      sess.removeAttribute((String)attrs.nextElement());
    }
    // Forwarding only after the loop means the root page runs against the already emptied session.
    request.getRequestDispatcher("/").forward(request, response);
  }
}
