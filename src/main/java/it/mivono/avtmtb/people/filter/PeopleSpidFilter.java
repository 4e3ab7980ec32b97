/*
 * Completes a login from identity headers. An SPID request, one with a non-empty spidCode header,
 * must pass the security service's level check. Any other request is treated as IDP and must not
 * be anonymous. On success, inizializzaSessione builds an IdentitaDigitale, adapts it to
 * PplUserDataExtended and fills the session attributes that PeopleAuthFilter checks, then the
 * browser is redirected to the requested path with the peopleL segment removed. Every outcome is a
 * redirect and the chain is never called, so no resource behind this filter is served.
 */
package it.mivono.avtmtb.people.filter;

import it.mivono.avtmtb.people.service.SecurityService;
import it.mivono.avtmtb.people.service.ServiceFactory;
import it.people.sirac.accr.ProfiliHelper;
import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.ProfiloPersonaFisica;
import it.people.sirac.authentication.beans.PplUserDataExtended;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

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

public class PeopleSpidFilter implements Filter {
	private FilterConfig config;
	/**
	 * Redirect target for anonymous or disabled IDP users, read from the urlRedirectLogin init
	 * parameter.
	 */
	private String urlErrorAccess = "";
	/**
	 * Passed with the fiscal code to ProfiliHelper.getAccreditamentoUtentePeopleRegistrato to
	 * choose the accreditation.
	 */
	private final static String ID_COMUNE = "010025";
	private final static String ANONIMO = "anonimo";
	/**
	 * Compared case-sensitively with the userEnabled header, so only the exact text TRUE enables a
	 * user.
	 */
	private final static String TRUE = "TRUE";
	private static final Logger logger = Logger.getLogger(PeopleSpidFilter.class);

	@Override
	public void init(FilterConfig config) throws ServletException {
		this.config = config;
		urlErrorAccess = this.config.getInitParameter("urlRedirectLogin");
	}

	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException {
		final HttpServletRequest request = (HttpServletRequest) servletRequest;
		final HttpSession session = request.getSession();
		final String sid = session.getId();

		final HttpServletResponse response = (HttpServletResponse) servletResponse;

		// Any Throwable from the branches below, including failures while filling the session, is
		// logged and turned into a redirect to the generic error page.
		try {
			if (isAutenticazioneSPID(request)) {
				if (logger.isTraceEnabled())
					logger.trace(String.format("[%s] >> SPID", sid));

				final SecurityService securityService = ServiceFactory.getSecurityService();
				// The session is filled only when the security service accepts the request. A
				// refusal redirects to the SPID error page and leaves the session unchanged.
				if (securityService.controllaLivelloSicurezza(request)) {
					inizializzaSessione(request);
					response.sendRedirect(getUrlPeople(request));
					return;
				} else {
					response.sendRedirect(FilterConstants.SPID_ERROR_PAGE);
					return;
				}

			}

			if (logger.isTraceEnabled())
				logger.trace(String.format("[%s] >> IDP", sid));

			// On the IDP path the anonymous check runs before inizializzaSessione, which
			// guarantees the factory a non-empty codiceFiscale header.
			if (isAccessoAnonimoIdp(request)) {
				response.sendRedirect(urlErrorAccess);

				return;
			}

			inizializzaSessione(request);
			response.sendRedirect(getUrlPeople(request));
		} catch (final Throwable e) {
			logger.error(e);
			response.sendRedirect(FilterConstants.GENERIC_ERROR_PAGE);
			return;
		}
	}

	private boolean isAutenticazioneSPID(final HttpServletRequest request) {
		if (request.getHeader("spidCode") != null && !request.getHeader("spidCode").isEmpty())
			return true;
		return false;
	}

	private void inizializzaSessione(final HttpServletRequest request) {
		final HttpSession session = request.getSession();
		final String sid = session.getId();

		final IdentitaDigitale id = IdentitaDigitaleFactory.newInstance(request);
		if (logger.isTraceEnabled())
			logger.trace(String.format("[%s] %s", sid, id));

		final PplUserDataExtended userData = this.adapt(id);

		if (logger.isTraceEnabled())
			logger.trace(String.format("[%s] %s", sid, userData));

		// USER_DATA is the key PeopleAuthFilter checks. The remaining keys record the fiscal code,
		// the domicile and two flags set to the string true.
		session.setAttribute(FilterConstants.USER_DATA, userData);
		session.setAttribute("it.people.sirac.authenticated_user", userData.getCodiceFiscale());
		// The domicile is stored under its own key here, before it is cleared from userData below.
		session.setAttribute("it.people.savedDomicilioElettronico", userData.getIndirizzoDomicilio());
		session.setAttribute("it.people.sirac.current.service.weak.authentication.completed", "true");
		session.setAttribute("WEAK", "true");

		
		if (logger.isInfoEnabled())
			logger.info(String.format("[%s] init sessione per %s", sid, userData.getCodiceFiscale()));

		// il domicilio resta salvato solo in sessione
		userData.setIndirizzoDomicilio(null);
		if (logger.isTraceEnabled())
			logger.trace(String.format("[%s] %s", sid, userData));

		// setta l'accreditamento
		final ProfiloPersonaFisica profiloOperatore = new ProfiloPersonaFisica();
		profiloOperatore.setNome(userData.getNome());
		profiloOperatore.setCognome(userData.getCognome());
		profiloOperatore.setCodiceFiscale(userData.getCodiceFiscale());
		// The birth date string is dd-MM-yyyy, or 01-01-0001 when unknown. A failure here is only
		// logged, and the profile is built without the date.
		try {
			profiloOperatore.setDataNascitaString(userData.getDataNascita());
		} catch (final Exception e) {
			logger.warn(e);
		}
		profiloOperatore.setIndirizzoResidenza(userData.getIndirizzoResidenza());
		profiloOperatore.setLuogoNascita(userData.getLuogoNascita());
		profiloOperatore.setSesso(userData.getSesso());
		profiloOperatore.setProvinciaNascita(userData.getProvinciaNascita());
		// memorizza l'email dell'utente loggato
		profiloOperatore.setDomicilioElettronico(userData.getEmailaddress());

		if (logger.isTraceEnabled())
			logger.trace(String.format("[%s] getAccreditamentoUtentePeopleRegistrato %s", sid, userData.getCodiceFiscale()));

		// Any exception from this call or from the qualifica lookups below reaches the catch in
		// doFilter and ends at the generic error page.
		final Accreditamento accrSelezionato = ProfiliHelper.getAccreditamentoUtentePeopleRegistrato(profiloOperatore.getCodiceFiscale(), PeopleSpidFilter.ID_COMUNE);

		session.setAttribute("it.people.sirac.accr.accreditamentoCorrente", accrSelezionato);
		session.setAttribute("it.people.sirac.accr.tipoQualificaCorrente", accrSelezionato.getQualifica().getTipoQualifica());
		session.setAttribute("it.people.sirac.accr.descrQualificaCorrente", accrSelezionato.getQualifica().getDescrizione());
		session.setAttribute("it.people.sirac.accr.profiloOperatore", profiloOperatore);
		session.setAttribute("it.people.sirac.accr.profiloRichiedente", profiloOperatore);
		session.setAttribute("it.people.sirac.accr.profiloTitolare", profiloOperatore);

		if (logger.isDebugEnabled())
			logger.debug(String.format("[%s] setAccreditamento per %s", sid, userData.getCodiceFiscale()));
	}

	/**
	 * Maps the identity to PplUserDataExtended, lower-casing contact addresses and formatting the
	 * birth date. Fields not copied here, such as the residence address, are left unset by this
	 * method.
	 */
	private PplUserDataExtended adapt(final IdentitaDigitale id) {
		final PplUserDataExtended userData = new PplUserDataExtended();
		userData.setNome(id.getNome());
		userData.setCognome(id.getCognome());
		userData.setCodiceFiscale(id.getCodiceFiscale());

		String mail = "";

		if (id.getEmail() != null)
			mail = id.getEmail().toLowerCase();
		else if (id.getDomicilioDigitale() != null)
			mail = id.getDomicilioDigitale().toLowerCase();
		
		
		userData.setEmailaddress(mail);
		// The domicile prefers the digital address and otherwise reuses the e-mail chosen above,
		// so both can hold the same address.
		userData.setIndirizzoDomicilio(id.getDomicilioDigitale() != null ? id.getDomicilioDigitale().toLowerCase() : mail);
		userData.setLuogoNascita(id.getLuogoNascita());
		userData.setProvinciaNascita(id.getProvinciaNascita());

		// SimpleDateFormat non e' thread-safe: uno per chiamata
		final DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
		// The birth date becomes dd-MM-yyyy, for example 15-03-1990. A missing date is replaced by
		// the fixed value 01-01-0001, so the field is never null.
		if (id.getDataNascita() != null)
			userData.setDataNascita(df.format(id.getDataNascita()));
		else
			userData.setDataNascita("01-01-0001");

		if (id.getSesso() != null)
			userData.setSesso(id.getSesso().toUpperCase());

		if (id.getTelefonoMobile() != null)
			userData.setCellulare(id.getTelefonoMobile());

		return userData;
	}

	private String getUrlPeople(final HttpServletRequest request) {
		final StringBuilder sbUrl = new StringBuilder();

		// building redirect url
		sbUrl.append(request.getScheme()).append("://").append(request.getServerName());

		if (request.getServerPort() != 80)
			sbUrl.append(":").append(request.getServerPort());
		else if (request.getScheme().equals("https") && request.getServerPort() != 443)
			sbUrl.append(":").append(request.getServerPort());

		// il path dopo peopleL<n> comincia con "/"
		sbUrl.append(request.getContextPath());

		final String uri = request.getRequestURL().toString();
		final int ixCtx = uri.indexOf(request.getContextPath());
		// The marker is searched for only after the context path, so a peopleL inside the context
		// name is not matched.
		final int ixPpl = uri.indexOf(FilterConstants.PEOPLE_L, ixCtx + request.getContextPath().length());
		if (ixCtx != -1 && ixPpl != -1) {
			final String path = uri.substring(ixPpl + FilterConstants.PEOPLE_L.length() + 1);
			sbUrl.append(path);
		}

		// query string
		if (request.getQueryString() != null)
			sbUrl.append("?").append(request.getQueryString());

		if (logger.isTraceEnabled())
			logger.trace(String.format("Redirect a: %s", sbUrl.toString()));

		return sbUrl.toString();
	}

	// accesso anonimo se manca il codice fiscale, è "anonimo" o l'utente non è abilitato
	private boolean isAccessoAnonimoIdp(final HttpServletRequest request) {
		// The null check comes first, so isEmpty is never called on a missing header.
		if (request.getHeader("codiceFiscale") != null && !PeopleSpidFilter.ANONIMO.equals(request.getHeader("codiceFiscale")) && !request.getHeader("codiceFiscale").isEmpty()
				&& PeopleSpidFilter.TRUE.equals(request.getHeader("userEnabled")))
			return false;
		return true;
	}

}
