/*
 * Stand-in: identity provider di prova (un servizio di autenticazione non si ricostruisce).
 * Risponde al redirect dello Shib1AttrPushIdPProtocolHandler (shire, providerId, target) con
 * una SAML 1.1 Response firmata con la chiave di prova idp-standin.p12, inviata con un POST
 * (profilo browser/POST) allo shire insieme a TARGET. L'utente e' quello del parametro utente
 * (se manca, un modulo lo chiede); gli attributi nome, cognome, codiceFiscale e ruolo vengono
 * dai parametri omonimi; strong=true da' un'autenticazione forte (PIN). L'emittente e' il
 * parametro di inizializzazione issuer. Con idpLogoutReturnURL (logout) rimanda a quell'indirizzo.
 */
package standin.idp;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.xml.security.signature.XMLSignature;
import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLAttribute;
import org.opensaml.SAMLAttributeStatement;
import org.opensaml.SAMLNameIdentifier;
import org.opensaml.SAMLPOSTProfile;
import org.opensaml.SAMLResponse;
import org.opensaml.SAMLSubject;

public class IdPStandInServlet extends HttpServlet {

	public static final String PASSWORD_METHOD = "urn:oasis:names:tc:SAML:1.0:am:password";
	public static final String PIN_METHOD = "urn:people:names:pin";
	private static final String[] ATTRIBUTES = {"nome", "cognome", "codiceFiscale", "ruolo"};

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String logoutReturnURL = request.getParameter("idpLogoutReturnURL");
		if (logoutReturnURL != null) {
			request.getSession().invalidate();
			response.sendRedirect(logoutReturnURL);
			return;
		}
		String shire = request.getParameter("shire");
		String target = request.getParameter("target");
		String user = request.getParameter("utente");
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		if (user == null || user.length() == 0) {
			out.println("<html><body><h1>IdP di prova " + getInitParameter("issuer") + "</h1><form method=\"post\">");
			hidden(out, "shire", shire);
			hidden(out, "providerId", request.getParameter("providerId"));
			hidden(out, "target", target);
			hidden(out, "strong", request.getParameter("strong"));
			out.println("Utente <input name=\"utente\"/>");
			for (int i = 0; i < ATTRIBUTES.length; i++)
				out.println(ATTRIBUTES[i] + " <input name=\"" + ATTRIBUTES[i] + "\"/>");
			out.println("<input type=\"submit\" value=\"Accedi\"/></form></body></html>");
			return;
		}
		Map attributes = new TreeMap();
		for (int i = 0; i < ATTRIBUTES.length; i++) {
			String value = request.getParameter(ATTRIBUTES[i]);
			if (value != null && value.length() > 0)
				attributes.put(ATTRIBUTES[i], value);
		}
		String samlResponse;
		try {
			samlResponse = buildResponse(getInitParameter("issuer"), shire, request.getParameter("providerId"),
					user, "true".equals(request.getParameter("strong")) ? PIN_METHOD : PASSWORD_METHOD, attributes);
		} catch (Exception e) {
			throw new ServletException(e);
		}
		out.println("<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + escape(shire) + "\">");
		hidden(out, "SAMLResponse", samlResponse);
		hidden(out, "TARGET", target);
		out.println("<input type=\"submit\" value=\"Continua\"/></form></body></html>");
	}

	/**
	 * Response del profilo browser/POST per lo shire, con la bearer assertion dell'utente e gli
	 * attributi, firmata con la chiave di prova; in base64.
	 */
	public static String buildResponse(String issuer, String shire, String providerId, String user,
			String authMethod, Map attributes) throws Exception {
		SAMLResponse response = SAMLPOSTProfile.prepare(shire, issuer,
				providerId == null ? null : Collections.singleton(providerId),
				new SAMLNameIdentifier(user, issuer, null), null, authMethod, new Date(), null);
		if (!attributes.isEmpty()) {
			SAMLAssertion assertion = (SAMLAssertion) response.getAssertions().next();
			List samlAttributes = new ArrayList();
			for (Iterator i = attributes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				samlAttributes.add(new SAMLAttribute((String) entry.getKey(),
						"urn:mace:shibboleth:1.0:attributeNamespace:uri", null, 0,
						Collections.singleton(entry.getValue())));
			}
			SAMLSubject subject = new SAMLSubject(new SAMLNameIdentifier(user, issuer, null),
					Collections.singleton(SAMLSubject.CONF_BEARER), null, null);
			assertion.addStatement(new SAMLAttributeStatement(subject, samlAttributes));
		}
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		InputStream in = IdPStandInServlet.class.getResourceAsStream("idp-standin.p12");
		try {
			keyStore.load(in, "standin".toCharArray());
		} finally {
			in.close();
		}
		Certificate certificate = keyStore.getCertificate("idp");
		response.sign(XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1,
				(PrivateKey) keyStore.getKey("idp", "standin".toCharArray()), Collections.singleton(certificate));
		return new String(response.toBase64(), "US-ASCII");
	}

	private static void hidden(PrintWriter out, String name, String value) {
		if (value != null)
			out.println("<input type=\"hidden\" name=\"" + name + "\" value=\"" + escape(value) + "\"/>");
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
}
