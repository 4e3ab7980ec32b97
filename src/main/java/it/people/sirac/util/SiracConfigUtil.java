/*
 * Edits the SIRAC configuration in memory by adding X.509 signing certificates to a named IdP, and
 * moves certificates between that configuration and a KeyStore. The configuration keeps each
 * certificate as alias, subject, issuer and Base64 DER data, all taken from the certificate
 * itself. getEncodedXmlText serializes an XMLBeans document in a chosen encoding, and main joins
 * the pieces as a command-line tool that loads a configuration file, adds one certificate file and
 * writes the result back over the same file.
 */
package it.people.sirac.util;

import it.cefriel.utility.io.FileHelper;
import it.cefriel.utility.security.CertificateUtils;
import it.cefriel.utility.security.X509CertificateHelper;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.beans.X509CertificateBean;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.config.xml.ISiracConfigFactory;
import it.people.sirac.config.xml.SiracConfigFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.commons.codec.binary.Base64;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlTokenSource;

/**
 * Classe di utilita' per gestire la configurazione
 * 
 *
 */
public class SiracConfigUtil
{
	public static void addCertificateToXML(KeyStore ks, String idpName, String certificateAlias, ISiracConfig siracConfig) throws Exception
	{
		IdP idpToUpdate = siracConfig.getIdPByName(idpName);
		
		// getCertificate returns null for an unknown alias, which then fails with
		// NullPointerException at getSubjectDN.
		X509Certificate certificateToAdd = (X509Certificate)ks.getCertificate(certificateAlias);
		
		String subject, issuer;
		
		subject = certificateToAdd.getSubjectDN().getName();
		issuer = certificateToAdd.getIssuerDN().getName();

		// Encoded as one unbroken Base64 string, not in the chunked form SSOUtil uses for
		// responses.
		String x509Data = new String(Base64.encodeBase64(certificateToAdd.getEncoded()));

		// This overload adds through the IdP's signing info, while the other one calls
		// addSigningCertificate on the IdP directly.
		idpToUpdate.getSigningInfo().addX509Certificate(new X509CertificateBean(certificateAlias, subject, issuer, x509Data));
		
	}
	
	



	public static void addCertificateToKeyStore(X509CertificateBean certificate, String alias, KeyStore ks) throws Exception
	{
		CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
		// Reverses the XML storage: the Base64 text is decoded to DER bytes and parsed as X.509;
		// setCertificateEntry replaces an existing trusted-certificate entry under the same alias
		// and throws if the alias holds a key entry.
		Certificate x509Certificate = certFactory.generateCertificate(new ByteArrayInputStream(Base64.decodeBase64(certificate.getX509data().getBytes())));
		
		ks.setCertificateEntry(alias, x509Certificate);
	}
	
	public static void addCertificateToXML(X509Certificate x509Cert, String alias, String idpName, ISiracConfig siracConfig) throws Exception
	{
		X509CertificateBean x509CertificateBean = new X509CertificateBean(alias, x509Cert.getSubjectDN().getName(), x509Cert.getIssuerDN().getName(), CertificateUtils.getBase64FromX509Certificate(x509Cert));
		IdP idpToUpdate = siracConfig.getIdPByName(idpName);
		
		idpToUpdate.addSigningCertificate(x509CertificateBean);
	}
	
	
    public static XmlOptions getDefaultXmlOptions()
    {
    	// Pretty printing and aggressive namespaces affect only how the XML is laid out when
    	// saved.
    	XmlOptions opt = new XmlOptions();
            
    	opt.setSavePrettyPrint();
    	opt.setSaveAggresiveNamespaces();

    	return opt;
    }

    public static String getEncodedXmlText(XmlTokenSource xmlTokenSource, String encoding, XmlOptions opt) throws Exception 
    {
    	XmlOptions xmlOptions;
    	
    	// A null opt gets fresh default options; options passed in are changed in place when an
    	// encoding is given.
    	if (opt == null) 
    		xmlOptions = new XmlOptions();
    	else 
    		xmlOptions = opt;
    		
    	if (encoding != null)
    	{
    		// The encoding is set both in the document's declaration and for the output bytes,
    		// then used again to decode them, so the text agrees with its declared encoding.
    		xmlTokenSource.documentProperties().setEncoding(encoding);
    		xmlOptions.setCharacterEncoding(encoding);
    	}
    	
    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
    	
    	xmlTokenSource.save(bos, xmlOptions);
    	
    	String result = null;
    	
    	if (encoding == null)
    	{
    		// With no encoding, the bytes are decoded with the platform default charset.
    		result = new String(bos.toByteArray());
    	}
    	else
    	{
    		result = bos.toString(encoding);
    	}
    	
    	return result;
    }
    	

  
	
	
    public static void main(String[] args)
    {
        
    	ISiracConfigFactory scf = SiracConfigFactory.getInstance();
    	
    	ISiracConfig siracConfig = null;
    	
    	// The arguments are certificate file, alias, IdP name and configuration file; with fewer
    	// than four the tool exits with status -1, and extra ones are ignored.
    	if (args.length < 4)
    	{
    		System.out.println("Usage: java SiracConfigUtil <certificate filename> <alias> <idpName> <sirac-config filename>");
    		System.exit(-1);
    	}
    	else
    	{
        	try
        	{
				siracConfig = scf.loadSiracConfig(args[3]);
				
				System.out.println("File " + args[3] + " caricato correttamente!");
				
				byte[] certificateBytes = FileHelper.readFileBytes(args[0]);
				X509Certificate x509Certificate = X509CertificateHelper.buildCertificate(certificateBytes);
				addCertificateToXML(x509Certificate, args[1], args[2], siracConfig);
				
				String siracConfigXML = scf.getSiracConfigXMLText(siracConfig);
				
				System.out.println(siracConfigXML);
				
				// The configuration file is overwritten in place with the updated XML, whose bytes
				// use the platform default charset.
				FileHelper.writeBytesToFile(args[3], siracConfigXML.getBytes());
					
			}
			catch (Exception e)
			{
				// Failures are only printed and main returns normally, so the process exit status
				// does not signal them.
				System.out.println("Errore: " + e.getMessage());
				e.printStackTrace();
			}
    	}
    	
    }                                                           
                  

}
