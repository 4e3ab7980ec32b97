/*
 * Builds an IdentitaDigitale from request headers. It uses the SPID header set when a non-empty
 * spidCode header is present and the IDP header set otherwise.
 * PeopleSpidFilter.inizializzaSessione calls it once per login and adapts the result into the
 * session user data. Each call makes its own date parser and returns a new object.
 */
package it.mivono.avtmtb.people.filter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

abstract class IdentitaDigitaleFactory {
	private static final Logger logger = Logger.getLogger(IdentitaDigitaleFactory.class);

	public static final IdentitaDigitale newInstance(final HttpServletRequest request) {
		// SimpleDateFormat non e' thread-safe: uno per richiesta
		final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		final IdentitaDigitale id = new IdentitaDigitale();

		// SPID
		if (request.getHeader("spidCode") != null && !request.getHeader("spidCode").isEmpty()) {
			id.setCodiceIdentificativo(request.getHeader("spidCode"));
			id.setNome(request.getHeader("name"));
			id.setCognome(request.getHeader("familyName"));
			id.setLuogoNascita(request.getHeader("placeOfBirth"));
			id.setProvinciaNascita(request.getHeader("countyOfBirth"));

			// Dates arrive as yyyy-MM-dd, for example 1990-03-15. A value that fails to parse is
			// only logged, and the date stays unset.
			final String dataNasc = request.getHeader("dateOfBirth");
			if (dataNasc != null) {
				try {
					id.setDataNascita(df.parse(dataNasc));
				} catch (final ParseException e) {
					logger.warn(e);
				}
			}

			id.setSesso(request.getHeader("gender"));
			id.setRagioneSociale(request.getHeader("companyName"));
			id.setSedeLegale(request.getHeader("registeredOffice"));
			// The value is upper-cased before the prefix is stripped, so tinit-abc123 becomes
			// ABC123. A value without the prefix is only upper-cased.
			final String codiceFiscale = request.getHeader("fiscalNumber").toUpperCase().replace("TINIT-", "");
			id.setCodiceFiscale(codiceFiscale);
			id.setPartitaIVA(request.getHeader("ivaCode"));
			id.setDocIdentita(request.getHeader("idCard"));
			id.setTelefonoMobile(request.getHeader("mobilePhone"));
			id.setDomicilio(request.getHeader("address"));
			id.setEmail(request.getHeader("email"));
			// domicilio elettronico
			id.setDomicilioDigitale(request.getHeader("digitalAddress"));

			final String dataScadenza = request.getHeader("expirationDate");
			if (dataScadenza != null) {
				try {
					id.setDataScadenza(df.parse(dataScadenza));
				} catch (final ParseException e) {
					logger.warn(e);
				}
			}

		}
		// IDP
		else {
			// IDP headers have different names and carry no birth or company data, so those fields
			// stay unset. userEnabled and userIdentified are copied as raw strings.
			id.setNome(request.getHeader("nome"));
			id.setCognome(request.getHeader("cognome"));
			// PeopleSpidFilter reaches this only after isAccessoAnonimoIdp has checked that this
			// header is present and non-empty.
			id.setCodiceFiscale(request.getHeader("codiceFiscale").toUpperCase());
			id.setEmail(request.getHeader("mail"));
			// domicilio elettronico
			id.setDomicilioDigitale(request.getHeader("pec"));

			id.setUserEnabled(request.getHeader("userEnabled"));
			id.setUserIdentified(request.getHeader("userIdentified"));

		}

		return id;
	}

}
