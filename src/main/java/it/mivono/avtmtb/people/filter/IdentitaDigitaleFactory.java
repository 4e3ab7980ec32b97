package it.mivono.avtmtb.people.filter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.servlet.http.HttpServletRequest;

abstract class IdentitaDigitaleFactory {
	private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

	public static final IdentitaDigitale newInstance(final HttpServletRequest request) {
		final IdentitaDigitale id = new IdentitaDigitale();

		// SPID
		if (request.getHeader("spidCode") != null && !request.getHeader("spidCode").isEmpty()) {
			id.setCodiceIdentificativo(request.getHeader("spidCode"));
			id.setNome(request.getHeader("name"));
			id.setCognome(request.getHeader("familyName"));
			id.setLuogoNascita(request.getHeader("placeOfBirth"));
			id.setProvinciaNascita(request.getHeader("countyOfBirth"));

			final String dataNasc = request.getHeader("dateOfBirth");
			if (dataNasc != null) {
				try {
					id.setDataNascita(df.parse(dataNasc));
				} catch (final ParseException e) {
				}
			}

			id.setSesso(request.getHeader("gender"));
			id.setRagioneSociale(request.getHeader("companyName"));
			id.setSedeLegale(request.getHeader("registeredOffice"));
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
				}
			}

		}
		// IDP
		else {
			id.setNome(request.getHeader("nome"));
			id.setCognome(request.getHeader("cognome"));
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
