package it.people.sirac.smartcardprofile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Holds the loaded profiles in document order. Issuer lookups ignore case.
 */
public class SmartCardProfiles {

	private static final Logger logger = Logger.getLogger(SmartCardProfiles.class);
	 
	/** 
	 * Array di profili smartcard.
	 */	
	protected SmartCardProfile[] profiles = null;

	/**
	 * costruttore della classe
	 *  
	 */	
	public SmartCardProfiles(SmartCardProfile[] profiles){
		// The array is stored by reference, so later changes made by the caller to it are visible
		// here.
		this.profiles = profiles;
	}
	
	/** 
	 * ritorna un array di profili filtrati in base all'issuer
	 *  
	 */	
	public SmartCardProfile[] getProfilesByIssuer(String issuer){
		// filtro la lista dei profili in base al issuer
		ArrayList workProfiles = new ArrayList();
		for (int i=0;i<profiles.length;i++){
			if (profiles[i].getIssuer().equalsIgnoreCase(issuer)){
				workProfiles.add(profiles[i]);
			}
		}
		
		return (SmartCardProfile[]) workProfiles.toArray(new SmartCardProfile[workProfiles.size()]);
	}

	
	/** 
	 * ritorna il primo profilo dell'issuer compatibile con il certDN.
	 *  
	 */	
	public SmartCardProfile getProfileByIssuerAndCertDN(String issuer, String certDN) throws Exception{
		
		// filtro la lista dei profili per trovare quello che corrisponda al certDN
		ArrayList workProfiles = new ArrayList();
		for (int i=0;i<profiles.length;i++){
			if ((profiles[i].getIssuer().equalsIgnoreCase(issuer))&&
				(this.isProfileCompliant(profiles[i],certDN))){
				workProfiles.add(profiles[i]);
			}
		}
		// The first compliant profile in array order wins, so the order of profiles in the XML
		// decides precedence when several patterns fit. No match raises an exception; null is
		// never returned.
		if (workProfiles.size() > 0){
			return (SmartCardProfile)workProfiles.get(0);
		}else{
			throw new Exception("SmartCardProfiles::getProfilesByIssuerAndCertDN() - No matching profile found!");
		}
	}

	/**
	 * determina se un certDN sia compatibile con la stringa di profilo passata. 
	 *  
	 */	
	protected boolean isProfileCompliant(SmartCardProfile profile, String certDN){
		
		boolean isCompliant = false;
		
		//recupero il pattern da usare per interpretare il DN
		String certDNPattern = profile.getDNPattern();
		
		try{
			// A profile is compliant only if parsing completes without throwing. The extracted
			// values are discarded, and any exception counts as non-compliant and is logged only
			// at debug level.
			SmartCardProfiles.parseCertDN(certDN,certDNPattern);
			isCompliant = true;
			
		} catch(Exception e){
			logger.debug(e.getMessage());
		}
		
		return isCompliant;
	}

	/**
	 * estrae i valori dei token del certDN secondo il pattern, usando '$' come separatore.
	 *  
	 */	
	public static HashMap parseCertDN(String certDN, String certDNPattern) throws Exception{
		return parseCertDN(certDN, certDNPattern, "$");
	}
	
	/**
	 * estrae i valori dei token del certDN secondo il pattern, usando il separatore indicato.
	 *  
	 */	
	public static HashMap parseCertDN(String certDN, String certDNPattern, String tokenSeparator) throws Exception{

		// The pattern alternates literal boundaries with token names, split by the separator.
		// "PRIMO=$primo$, SECONDO=$secondo$" against "PRIMO=primovalore, SECONDO=secondovalore"
		// gives {primo=primovalore, secondo=secondovalore}. A token name used twice keeps only its
		// last value. StringTokenizer treats each character of tokenSeparator as a delimiter and
		// skips empty tokens.
		HashMap tempMap ;
		String curCertDNPatternLeftBoundary,curCertDNPatternRightBoundary,curCertDNPatternTokenName,curCertDNTokenValue;
		
		//fa il trim dei due parametri d'ingresso
		certDN = certDN.trim();
		// Trimming keeps outer spaces from shifting the boundary matches. A null DN or pattern
		// throws NullPointerException here.
		certDNPattern = certDNPattern.trim();
		
		StringTokenizer patternTokenizer = new StringTokenizer(certDNPattern , tokenSeparator);

		int currentCertDNIndex = 0;
		int currentCertDNPatternIndex = 0;
		
		curCertDNPatternLeftBoundary = null;
		curCertDNPatternRightBoundary = null;
		curCertDNPatternTokenName = null;
		curCertDNTokenValue = null;		
		
		tempMap = new HashMap();
		
		while (currentCertDNPatternIndex < certDNPattern.length()){
			
			if (patternTokenizer.hasMoreTokens()){
				
				if (curCertDNPatternRightBoundary == null){
					//prendi la sottostringa fino al prossimo '$' ed immagazinala in curCertDNPatternLeftBoundary
					// (vuota se il pattern comincia con un token)
					curCertDNPatternLeftBoundary = certDNPattern.startsWith(tokenSeparator) ? "" : patternTokenizer.nextToken();
				} else {
					//puntamento al prossimo '$': il contenuto precedente è curCertDNPatternRightBoundary
					curCertDNPatternLeftBoundary = curCertDNPatternRightBoundary;
				}
				
				if (patternTokenizer.hasMoreTokens()){
					//recupero il nome del prossimo token
					curCertDNPatternTokenName = patternTokenizer.nextToken();	
				} else {
					curCertDNPatternTokenName = "";
				}
				
				if (patternTokenizer.hasMoreTokens()){
					//recupero il boundary subito dopo il token 
					curCertDNPatternRightBoundary = patternTokenizer.nextToken();				
				} else {
					//il profilo non ha un delimitatore dopo il prossimo token:
					// si verifica che sia l'ultimo token, controllando che abbia la lunghezza del boundary sinistro
					// più la lunghezza del nome di token e due lunghezze di '$'
					if (currentCertDNPatternIndex + curCertDNPatternLeftBoundary.length() + curCertDNPatternTokenName.length() + 2*tokenSeparator.length() < certDNPattern.length()){
						//Eccezione il CertDN non è compatibile col profilo:
						throw new Exception("SmartCardProfiles::parseCertDN() - Struttura del certDN non compatibile con il profilo corrente: certDN = " + certDN + " - pattern = " + certDNPattern);
					} 
					//assegnamento di default perchè sia l'ultimo Token:
					curCertDNPatternRightBoundary = "";
				}
								
				if (logger.isDebugEnabled()){
					logger.debug("parseCertDN() -  : curCertDNPatternLeftBoundary = "  + curCertDNPatternLeftBoundary  + 
									    ", curCertDNPatternRightBoundary = " + curCertDNPatternRightBoundary + 
									    ", curCertDNPatternTokenName = "     + curCertDNPatternTokenName);
				}
				
				//Verifica la presenza dei due boundary:
				int leftPos = certDN.indexOf(curCertDNPatternLeftBoundary,currentCertDNIndex);
				// An empty right boundary means the value runs to the end of the DN.
				int rightPos = 0;
				if (!curCertDNPatternRightBoundary.equals(""))				
					rightPos = certDN.indexOf(curCertDNPatternRightBoundary,currentCertDNIndex+curCertDNPatternLeftBoundary.length());
				else
					rightPos= certDN.length();
				
				if (leftPos == -1 || rightPos == -1){
					//Eccezione il CertDN non e' compatibile col profilo:
					throw new Exception("SmartCardProfiles::parseCertDN() - Struttura del certDN non compatibile con il profilo corrente: certDN = " + certDN + " - pattern = " + certDNPattern);
				}	 
								
				// The value lies between the end of the left boundary and the start of the right
				// one. The right boundary stays unconsumed because it becomes the next left
				// boundary.
				curCertDNTokenValue = certDN.substring(leftPos+curCertDNPatternLeftBoundary.length(),rightPos);
				
				if (logger.isDebugEnabled()){
					logger.debug("parseCertDN() -  : leftPos = "  + leftPos  + 
									    ", rightPos = " + rightPos + 
									    ", curCertDNTokenValue = "     + curCertDNTokenValue);
				}				
				
				tempMap.put(curCertDNPatternTokenName,curCertDNTokenValue);
				
				// The DN and pattern cursors both move to the right boundary, keeping them in step
				// for the next pair.
				currentCertDNIndex = rightPos;
				if (curCertDNPatternRightBoundary.equals(""))
					currentCertDNPatternIndex = certDNPattern.length();
				else
					currentCertDNPatternIndex = certDNPattern.indexOf(curCertDNPatternRightBoundary,currentCertDNPatternIndex);
			}
			else{
				// If the tokenizer is already exhausted before any boundary was read, the pattern
				// held no tokens, and an exception with no message is thrown. Otherwise parsing
				// ends normally.
				if (curCertDNPatternRightBoundary==null ){
					throw (new Exception());
				}
				break;
			}		
		}

		return tempMap;
	}
	

	/**
	 * Prints the parsed map for each sample DN and pattern pair. The first failure prints a stack
	 * trace and skips the samples after it.
	 */
	public static void main(String[] args){
		HashMap mappa = null;
		String certDN_CNSInfocamere = "DNQ=2005111307A500, SURNAME=ROSSI, GIVENNAME=MARIO, EMAILADDRESS=MARIO.ROSSI@MAIL.EXAMPLE, SERIALNUMBER=RSSMRA70A01H501X, CN=\"RSSMRA70A01H501X/7420030000000001.8AORCJYCCGYPSXT+Z8FXD5HVEV8=\", OU=\"RA=C.C.I.A.A. DI COMO\", O=NON DICHIARATO, C=IT";
		String certDNPattern_CNSInfocamere = "DNQ=$Dnq$, SURNAME=$Cognome$, GIVENNAME=$Nome$, EMAILADDRESS=$Email$, SERIALNUMBER=$CodiceFiscale$, CN=\"$CodiceFiscale$/$SerialeCarta$.$hashDatiPersonali$\", OU=\"$OrganizationUnit$\", O=$Organization$, C=$CountryCode$";
		
		String certDN = "PRIMO=primovalore, SECONDO=secondovalore";
		String certDNPattern = "PRIMO=$primo$, SECONDO=$secondo$";
		
		String certDN_Test = "primovalore, SECONDO=secondovalore";
		String certDNPattern_Test = "$primo$, SECONDO=$secondo$";
		
		String certDN_CIE = "CN=\"AA0000001.IEB6ATKY8VRQCXXXYZU86SXTL1A=\", OU=11, OU=G337, OU=CARTE IDENTITA', OU=CIE, O=MINISTERO DELL'INTERNO, C=IT";
		String certDNPattern_CIE = "CN=\"$SerialeCarta$.$hashDatiPersonali$\", OU=$OrganizationUnit1$, OU=$OrganizationUnit2$, OU=$OrganizationUnit3$, OU=$OrganizationUnit4$, O=$Organization$, C=$CountryCode$";
		
		String certDN_Postecom1 = "OID.2.5.4.13=\"C=BIANCHI/N=LUCA/D=01-01-1960/R=TITOLARE\", EMAILADDRESS=LUCA.BIANCHI@MAIL.EXAMPLE, CN=BIANCHI/LUCA/BNCLCU60A01F205Y/000001, OU=TITOLARI, L=RA1, O=POSTECOM S.P.A., C=IT";
		String certDNPattern_Postecom1 = "OID.2.5.4.13=\"C=$Cognome$/N=$Nome$/D=$DataDiNascita$/R=TITOLARE\", EMAILADDRESS=$Email$, CN=$Cognome$/$Nome$/$CodiceFiscale$/$CodiceCarta$, OU=TITOLARI, L=RA1, O=POSTECOM S.P.A., C=IT";

		String certDN_TrustItalia = "C=IT, OU=TEST-TI, O=TRUST ITALIA S.P.A., CN=\"QWERTYT08F205T/5050000000061000.A0TSVH2XI1MSYWSTB4AK8WZ9WHK=\"";
		String certDNPattern_TrustItalia = "C=$CountryCode$, OU=$OrganizationUnit$, O=$Organization$, CN=\"$CodiceFiscale$/$CodiceCarta$.$HashDatiPersonali$\"";
		
		String certDN_Postecom2 = "OID.2.5.4.13=\"C=TEST 329/N=BIANCHI/D=11-11-1911/R=TITOLARE\", EMAILADDRESS=LUCA.BIANCHI@MAIL.EXAMPLE, CN=TEST 329/BIANCHI/TESTST11R11G329I/000002, OU=TITOLARI, L=RA1, O=UTENTE POSTECERT, C=IT";
		String certDNPattern_Postecom2 = "OID.2.5.4.13=\"C=$Cognome$/N=$Nome$/D=$DataDiNascita$/R=TITOLARE\", EMAILADDRESS=$Email$, CN=$Cognome$/$Nome$/$CodiceFiscale$/$CodiceCarta$, OU=$OrganizationUnit$, L=$Location$, O=$Organization$, C=$CountryCode$";

		String certDN_CRS = "CN=\"VRDGPP50A01F205Z/1030100000000001.AJW9GRBICHCYNNLXIKICLQD40PW=\", OU=REGIONE LOMBARDIA, O=CRS-SISS, C=IT";
		String certDNPattern_CRS = "CN=\"$CodiceFiscale$/$CodiceCarta$.$HashDatiPersonali$\", OU=$OrganizationUnit$, O=$Organization$, C=$CountryCode$";
		
		try{
			System.out.println("Postecom1: " + parseCertDN(certDN_Postecom1,certDNPattern_Postecom1,"$"));
			System.out.println("Postecom2: " + parseCertDN(certDN_Postecom2,certDNPattern_Postecom2,"$"));
			System.out.println("Infocamere: " + parseCertDN(certDN_CNSInfocamere,certDNPattern_CNSInfocamere,"$"));
			System.out.println("CIE " + parseCertDN (certDN_CIE,certDNPattern_CIE,"$"));
			System.out.println("TrustItalia " + parseCertDN (certDN_TrustItalia,certDNPattern_TrustItalia,"$"));
			System.out.println("CRS " + parseCertDN (certDN_CRS,certDNPattern_CRS,"$"));
		} catch (Exception e){
			e.printStackTrace();
		}
		
	}
}
