package it.people.sirac.util;

import java.util.Calendar;
import java.util.Date;

public class CodiceFiscaleParser {
	/**
	 * I codici dei mesi sono:
	* A = Gennaio
	 * B = Febbraio
	 * C = Marzo
	 * D = Aprile
	 * E = Maggio
	 * H = Giugno
	 * L = Luglio
	 * M = Agosto
	 * P = Settembre
	 * R = Ottobre
	 * S = Novembre
	 * T = Dicembre
	 **/
	private static String getMese(char meseChar) {
		// Letters outside the table leave this null, so the date string carries "null" as its
		// month.
		String mese = null;
		switch (meseChar) {
			case 'A': {
				mese = "01";
				break;
			}
			case 'B': {
				mese = "02";
				break;
			}
			case 'C': {
				mese = "03";
				break;
			}
			case 'D': {
				mese = "04";
				break;
			}
			case 'E': {
				mese = "05";
				break;
			}
			case 'H': {
				mese = "06";
				break;
			}
			case 'L': {
				mese = "07";
				break;
			}
			case 'M': {
				mese = "08";
				break;
			}
			case 'P': {
				mese = "09";
				break;
			}
			case 'R': {
				mese = "10";
				break;
			}
			case 'S': {
				mese = "11";
				break;
			}
			case 'T': {
				mese = "12";
				break;
			}
		}
		return mese;
	}

	/**
	 * @param codiceFiscale Il codice fiscale
	 * @return La data di nascita corrispondente
	 * @throws exception
	 */
	public static Date getDataNascita(String codiceFiscale)
		throws Exception {
		// Only null and empty strings are rejected here. A shorter string throws from substring or
		// charAt, and non-digit day characters throw from Integer.
		if ((codiceFiscale == null) || ("".equalsIgnoreCase(codiceFiscale))) {
			throw
			new Exception(
					"getDataNascita() - codice fiscale non valido: " + codiceFiscale);
		}
		// anno di nascita
		String anno = codiceFiscale.substring(6, 8);
		// Il secolo e' il 2000 se l'anno non e' futuro, altrimenti il 1900: "05" da' 2005, "62" 1962.
		int aa = Integer.parseInt(anno);
		anno = Integer.toString(2000 + aa > Calendar.getInstance().get(Calendar.YEAR) ? 1900 + aa : 2000 + aa);
		// mese di nascita
		char meseChar = codiceFiscale.charAt(8);
		String mese = getMese(meseChar);
		String giorno = codiceFiscale.substring(9, 11);
		int gg = new Integer(giorno).intValue();
		// A day above 40 marks a woman, and subtracting 40 gives the real day. For example, "74",
		// 'C', "62" give 22/03/1974.
		if (gg > 40) {
			gg = gg - 40;
		}
		giorno = Integer.toString(gg);
		
		// trasforma la stringa della data di nascita del codice fiscale in un Date
		String dataNascitaString = giorno + "/" + mese + "/" + anno;
		// Parse failures are printed and give a null result instead of an exception.
		try {
			return Utilities.parseDateString(dataNascitaString);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * @param codiceFiscale cod. fiscale
	 * @return Sesso della persona
	 * @throws exception
	 */
	public static String getSesso(String codiceFiscale)
		throws Exception {
		if ((codiceFiscale == null) || ("".equalsIgnoreCase(codiceFiscale))) {
			throw
			new Exception(
					"getSesso() - codice fiscale non valido: " + codiceFiscale);
		}
		String gg = codiceFiscale.substring(9, 11);
		int giorno = new Integer(gg).intValue();
		// This is the same day rule as the birth date: above 40 means "F", otherwise "M".
		if (giorno > 40) {
			return "F";
		} else {
			return "M";
		}
	}

	public static void main(String[] args) {
		try {
			System.out.println(Utilities.formatDateToString(getDataNascita("XXXYYY74C22C933O")));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
