/*
 * Builds, prints, parses and validates smart card profile XML with the XMLBeans types for that
 * schema, run by hand from main. getDefaultSmartCardProfileXML fills one profile with a card ATR,
 * a PKCS#11 library, an issuer, validity, CRL and chain checks and a DN pattern, and returns the
 * document as text. main validates an empty profiles document and round-trips it through text,
 * then loads an example file from a fixed path and the default profile string, validating and
 * printing each. getDefaultXmlOptions supplies the indent and encoding used for printing.
 */
package it.people.sirac.smartcardprofile.test;

import it.people.sirac.smartcardprofile.xml.CRLCheck;
import it.people.sirac.smartcardprofile.xml.CardLibrary;
import it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction;
import it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern;
import it.people.sirac.smartcardprofile.xml.CertificateChainCheck;
import it.people.sirac.smartcardprofile.xml.CertificateValidityCheck;
import it.people.sirac.smartcardprofile.xml.SmartCardProfile;
import it.people.sirac.smartcardprofile.xml.SmartCardProfiles;
import it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class TestSmartCardProfile {
    private static final Logger logger = Logger.getLogger(TestSmartCardProfile.class);

    public static String getDefaultSmartCardProfileXML() {
        String defaultSmartCardProfileString = null;
        // addNewSmartCardProfiles creates the root element, and each addNew call appends a child
        // to its parent in place.
        SmartCardProfilesDocument document = SmartCardProfilesDocument.Factory.newInstance();
        SmartCardProfiles smartCardProfiles = document.addNewSmartCardProfiles();
        SmartCardProfile smartCardProfileInfocamere = smartCardProfiles.addNewSmartCardProfile();
        smartCardProfileInfocamere.setCardDescription("SmartCard (CNS) di Infocamere");
        smartCardProfileInfocamere.setCardATR("3bff1800ff8131fe55006b02090200010101434e531031809f");
        CardLibrary infocamereCardLibrary = smartCardProfileInfocamere.addNewCardLibraries().addNewCardLibrary();
        infocamereCardLibrary.setType(CardLibraryTypeRestriction.PKCS_11);
        smartCardProfileInfocamere.setCertificateIssuer("InfoCamere Servizi di Certificazione 2");
        // The check elements are built on their own by their factories and then attached with a
        // setter, unlike the addNew children above.
        CertificateValidityCheck certValidityCheck = CertificateValidityCheck.Factory.newInstance();
        certValidityCheck.setEnabled(true);
        smartCardProfileInfocamere.setCertificateValidityCheck(certValidityCheck);
        CRLCheck crlCheck = CRLCheck.Factory.newInstance();
        crlCheck.setEnabled(true);
        crlCheck.setOnCardCrlURLCheck(true);
        crlCheck.setCrlFileName("infocamere.crl");
        crlCheck.setOverrideInternalCRLUpdateInterval(true);
        // The setter takes a BigInteger, as XMLBeans generates for schema integer types, so the
        // long 24 is wrapped first.
        BigInteger bigInt = BigInteger.valueOf(24L);
        crlCheck.setUpdateIntervalHours(bigInt);
        // Two alternative distribution points are added, one HTTP and one LDAP URL, in that order.
        crlCheck.addAlternativeCRLDistributionPointURL("http://www.carm.infocamere.it/AUT/CRL01.crl");
        crlCheck.addAlternativeCRLDistributionPointURL("ldap://ldap2.infocamere.it:389/cn%3dInfoCamere%20Servizi%20di%20Certificazione%202%20CRL01,ou%3dEnte%20Certificatore%20del%20Sistema%20Camerale,o%3dInfoCamere%20SCpA,c%3dIT?certificateRevocationList");
        smartCardProfileInfocamere.setCRLCheck(crlCheck);
        CertificateChainCheck chainCheck = CertificateChainCheck.Factory.newInstance();
        chainCheck.setEnabled(true);
        smartCardProfileInfocamere.setCertificateChainCheck(chainCheck);
        CertDistinguishedNamePattern certDNPattern = CertDistinguishedNamePattern.Factory.newInstance();
        // The pattern is stored as plain text; with $ set next as the token separator, names such
        // as $Cognome$ and $CodiceFiscale$ stand as delimited tokens within the DN.
        certDNPattern
                .setStringValue("DNQ=$Dnq$, SURNAME=$Cognome$, GIVENNAME=$Nome$, EMAILADDRESS=$Email$, SERIALNUMBER=$CodiceFiscale$, CN=\"$CodiceFiscale$/$SerialeCarta$.$hashDatiPersonali$\", OU=$\"OrganizationUnit\"$, O=$\"Organization\"$, C=$\"CountryCode\"$");
        certDNPattern.setTokenSeparator("$");
        smartCardProfileInfocamere.setDistinguishedNamePattern(certDNPattern);
        // xmlText is called without options, so the string is not pretty printed.
        defaultSmartCardProfileString = document.xmlText();

        return defaultSmartCardProfileString;
    }

    public static XmlOptions getDefaultXmlOptions() {
        XmlOptions opts = new XmlOptions();
        // The two-space indent only shows when pretty printing is also requested, which main adds
        // with setSavePrettyPrint.
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("ISO-8859-1");
        return opts;
    }

    public static void main(String[] args) {
        // This document holds only the empty root and is the one validated and saved first.
        SmartCardProfilesDocument document = SmartCardProfilesDocument.Factory.newInstance();
        document.addNewSmartCardProfiles();
        String smartCardProfileString = getDefaultSmartCardProfileXML();

        try {
            // The parsed result is discarded, so this step only shows whether the default string
            // parses; exceptions are printed and main carries on.
            SmartCardProfile.Factory.parse(new ByteArrayInputStream(smartCardProfileString.getBytes()));
        } catch (XmlException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("main() - ==================================================");
            logger.debug("main() - Document created");
        }
        // validate checks the document against its schema and reports failure as false rather than
        // by throwing.
        boolean res = document.validate();
        if (logger.isDebugEnabled()) {
            logger.debug("main() - * Document is valid: " + res);
            logger.debug("main() - * Document printout:");
        }
        
        SmartCardProfiles newDocument = null;
        XmlOptions opts = TestSmartCardProfile.getDefaultXmlOptions();
        // setSavePrettyPrint changes opts itself, so every later save using opts gets the indent,
        // the encoding and pretty printing.
        opts.setSavePrettyPrint();
        
        try {
            document.save(System.out, opts);
            System.out.println("\n");
            if (logger.isDebugEnabled()) {
                logger.debug("main() - ==================================================");
                logger.debug("main() - Converting to xml text...");
            }
            String xmlText = document.xmlText();
            // This round trip parses the built document's text back into a new object, which is
            // then printed.
            newDocument = SmartCardProfiles.Factory.parse(xmlText);
            if (logger.isDebugEnabled()) {
                logger.debug("main() - xml text parsed");
                logger.debug("main() - * Parsed document printout:");
            }
            // This save passes no options, so the printout uses default formatting.
            newDocument.save(System.out);
            System.out.println("\n");
            if (logger.isDebugEnabled()) {
                logger.debug("main() - ==================================================");
            }

            // If this file cannot be read, the parse throws and the catch below logs the error and
            // ends main, skipping the remaining steps.
            String fileName = "C:\\PortalePeople\\dev\\sirac-dev\\" +
                    "framework_src\\sirac_lib\\xsd\\smartcardprofile\\cards_example.xml";
            if (logger.isDebugEnabled()) {
                logger.debug("main() - * Reading Default Service Profile document: " + fileName);
            }
            newDocument = SmartCardProfiles.Factory.parse(new File(fileName));
            
            res = newDocument.validate();
            if (logger.isDebugEnabled()) {
                logger.debug("main() - * Document is valid: " + res);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("main() - * Default service profile document printout:");
            }
            newDocument.save(System.out);
            System.out.println("\n");
            if (logger.isDebugEnabled()) {
                logger.debug("main() - ==================================================");
                logger.debug("main() - ==================================================");
            }
            
            if (logger.isDebugEnabled()) {
                logger.debug("main() - * Reading Default Service Profile document string");
            }
            // The default profile string is parsed as a full profiles document here, unlike the
            // earlier single-profile parse.
            newDocument = SmartCardProfiles.Factory.parse(getDefaultSmartCardProfileXML());
            
            res = newDocument.validate();
            if (logger.isDebugEnabled()) {
                logger.debug("main() - * Document is valid: " + res);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("main() - * Default service profile document printout:");
            }
            // Calling setSavePrettyPrint again returns the same options, so this save is formatted
            // like the first pretty printout.
            newDocument.save(System.out, opts.setSavePrettyPrint());
            System.out.println("\n");
            if (logger.isDebugEnabled()) {
                logger.debug("main() - ==================================================");
            }
        } catch (Exception e) {
            // Any exception in the block is logged together with the args array, and main then
            // returns.
            logger.error("main(args = " + args + ") - exception", e);
        }

        }

}
