package it.people.sirac.smartcardprofile.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/** An XML SmartCardProfile.
 * 
 * This is a complex type.
 */
public interface SmartCardProfile extends XmlObject {
    /**
     * The handle string must match an entry in the compiled type system held by TypeSystemHolder;
     * if that handle is renamed or missing, resolution fails when this interface is first loaded,
     * and every factory method here becomes unusable.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder
	    .typeSystem.resolveHandle("smartcardprofile3658type");

    /** Gets the "CardDescription" element */
    java.lang.String getCardDescription();

    /** Gets (as xml) the "CardDescription" element */
    it.people.sirac.smartcardprofile.xml.CardDescription xgetCardDescription();

    /** Sets the "CardDescription" element */
    void setCardDescription(java.lang.String cardDescription);

    /** Sets (as xml) the "CardDescription" element */
    void xsetCardDescription(
	    it.people.sirac.smartcardprofile.xml.CardDescription cardDescription);

    /** Gets the "CardATR" element */
    java.lang.String getCardATR();

    /** Gets (as xml) the "CardATR" element */
    it.people.sirac.smartcardprofile.xml.CardATR xgetCardATR();

    /** Sets the "CardATR" element */
    void setCardATR(java.lang.String cardATR);

    /** Sets (as xml) the "CardATR" element */
    void xsetCardATR(it.people.sirac.smartcardprofile.xml.CardATR cardATR);

    /** Gets the "CardLibraries" element */
    it.people.sirac.smartcardprofile.xml.CardLibraries getCardLibraries();

    /** Sets the "CardLibraries" element */
    void setCardLibraries(
	    it.people.sirac.smartcardprofile.xml.CardLibraries cardLibraries);

    /** Appends and returns a new empty "CardLibraries" element */
    it.people.sirac.smartcardprofile.xml.CardLibraries addNewCardLibraries();

    /** Gets the "CertificateIssuer" element */
    java.lang.String getCertificateIssuer();

    /** Gets (as xml) the "CertificateIssuer" element */
    it.people.sirac.smartcardprofile.xml.CertificateIssuer xgetCertificateIssuer();

    /** Sets the "CertificateIssuer" element */
    void setCertificateIssuer(java.lang.String certificateIssuer);

    /** Sets (as xml) the "CertificateIssuer" element */
    void xsetCertificateIssuer(
	    it.people.sirac.smartcardprofile.xml.CertificateIssuer certificateIssuer);

    /** Gets the "CertificateValidityCheck" element */
    it.people.sirac.smartcardprofile.xml.CertificateValidityCheck getCertificateValidityCheck();

    /** Sets the "CertificateValidityCheck" element */
    void setCertificateValidityCheck(
	    it.people.sirac.smartcardprofile.xml.CertificateValidityCheck certificateValidityCheck);

    /** Appends and returns a new empty "CertificateValidityCheck" element */
    it.people.sirac.smartcardprofile.xml.CertificateValidityCheck addNewCertificateValidityCheck();

    /** Gets the "CertificateChainCheck" element */
    it.people.sirac.smartcardprofile.xml.CertificateChainCheck getCertificateChainCheck();

    /** Sets the "CertificateChainCheck" element */
    void setCertificateChainCheck(
	    it.people.sirac.smartcardprofile.xml.CertificateChainCheck certificateChainCheck);

    /** Appends and returns a new empty "CertificateChainCheck" element */
    it.people.sirac.smartcardprofile.xml.CertificateChainCheck addNewCertificateChainCheck();

    /** Gets the "CRLCheck" element */
    it.people.sirac.smartcardprofile.xml.CRLCheck getCRLCheck();

    /** Sets the "CRLCheck" element */
    void setCRLCheck(it.people.sirac.smartcardprofile.xml.CRLCheck crlCheck);

    /** Appends and returns a new empty "CRLCheck" element */
    it.people.sirac.smartcardprofile.xml.CRLCheck addNewCRLCheck();

    /** Gets the "DistinguishedNamePattern" element */
    it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern getDistinguishedNamePattern();

    /** Sets the "DistinguishedNamePattern" element */
    void setDistinguishedNamePattern(
	    it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern distinguishedNamePattern);

    /** Appends and returns a new empty "DistinguishedNamePattern" element */
    it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern addNewDistinguishedNamePattern();

    /** Gets the "CardType" attribute */
    java.lang.String getCardType();

    /** Gets (as xml) the "CardType" attribute */
    it.people.sirac.smartcardprofile.xml.CardTypeRestriction xgetCardType();

    /** Sets the "CardType" attribute */
    void setCardType(java.lang.String cardType);

    /** Sets (as xml) the "CardType" attribute */
    void xsetCardType(
	    it.people.sirac.smartcardprofile.xml.CardTypeRestriction cardType);

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
	/**
	 * The context type loader is the one tied to the current thread's context class loader, so the
	 * generated schema classes must be visible to that loader at the point of the call. A null
	 * options argument means the library defaults are used.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile newInstance() {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * The options are passed straight to the loader unchanged; null behaves the same as the
	 * no-argument overload.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile newInstance(
		XmlOptions options) {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().newInstance(type, options);
	}

	/** @param xmlAsString the string value to parse */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.lang.String xmlAsString) throws XmlException {
	    // The cast depends on the loader returning an instance of the requested type. If the
	    // input's root does not fit this type, the loader raises XmlException before the cast is
	    // reached.
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.lang.String xmlAsString, XmlOptions options)
		throws XmlException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/** @param file the file from which to load an xml document */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.io.File file) throws XmlException, java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(file, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.io.File file, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(file, type, options);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.net.URL u) throws XmlException, java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(u, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.net.URL u, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(u, type, options);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.io.InputStream is) throws XmlException, java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(is, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.io.InputStream is, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(is, type, options);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.io.Reader r) throws XmlException, java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(r, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		java.io.Reader r, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(r, type, options);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		org.w3c.dom.Node node) throws XmlException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(node, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(node, type, options);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(xis, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfile parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfile) XmlBeans
		    .getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Wraps the given stream so that events are checked against this schema type while they are
	 * read. Validation errors show up as XmlException or XMLStreamException during reading, not
	 * when this method returns.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
		    xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
		    xis, type, options);
	}

	/**
	 * The private constructor keeps this a purely static holder of factory methods.
	 */
	private Factory() {
	} // No instance of this class allowed
    }
}
