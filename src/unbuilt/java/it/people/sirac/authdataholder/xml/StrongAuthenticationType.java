/*
 * Represents an XML string enumeration naming a strong authentication method as one of four URNs:
 * a PIN method, two SAML 1.0 methods (hardware token and X.509 PKI), and an IETF RFC URN. It is
 * exposed to Java through XMLBeans. The schema type is resolved once from the shared type system
 * holder. The nested Enum holds a table of canonical values keyed by URN text and by int codes 1
 * to 4, and the interface constants come from that table. The nested Factory creates or parses
 * instances from many sources, and each Factory method passes that same schema type to XMLBeans.
 */
package it.people.sirac.authdataholder.xml;

import schema.system.s13CECC3F66897EDAAB7D442237F0C5B1.TypeSystemHolder;

/**
 * XML type "StrongAuthenticationType".
 * 
 * This is a string enumeration type.
 */
public interface StrongAuthenticationType extends org.apache.xmlbeans.XmlString {
    /**
     * Looked up by handle in the generated type system when the interface is initialized. Every
     * Factory method creates, parses or validates through this object, so it must resolve for any
     * of them to work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	    TypeSystemHolder.typeSystem.resolveHandle("strongauthenticationtypea062type");
    
    /**
     * Gets the "StrongAuthenticationType" element
     * 
     * @return enumeration value
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /** Sets the "StrongAuthenticationType" element
     * 
     * @param stype the new enumeration value
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase stype);
    /**
     * Fetching this constant by string forces Enum to initialize, and Enum builds its table before
     * forString runs. Each of the four constants is therefore the table's own object, and
     * comparing with == is reliable.
     */
    public static final Enum URN_PEOPLE_NAMES_AUTHENTICATIONMETHOD_PIN = Enum
	    .forString("urn:people:names:authenticationmethod:pin");
    /**
     * Matching is on exact text, including the mixed case and hyphen.
     * "urn:oasis:names:tc:SAML:1.0:am:HardwareToken" finds this entry, while an all-lowercase
     * spelling would not.
     */
    public static final Enum URN_OASIS_NAMES_TC_SAML_1_0_AM_HARDWARE_TOKEN = Enum
	    .forString("urn:oasis:names:tc:SAML:1.0:am:HardwareToken");
    public static final Enum URN_OASIS_NAMES_TC_SAML_1_0_AM_X_509_PKI = Enum
	    .forString("urn:oasis:names:tc:SAML:1.0:am:X509-PKI");
    public static final Enum URN_IETF_RFC_2246 = Enum
	    .forString("urn:ietf:rfc:2246");
    /**
     * The codes follow the table: PIN 1, HardwareToken 2, X509-PKI 3, RFC 2246 4. Switches on
     * enumValue().intValue() depend on these numbers matching both the table and the copies in
     * Enum.
     */
    public static final int INT_URN_PEOPLE_NAMES_AUTHENTICATIONMETHOD_PIN = 1;
    public static final int INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_HARDWARE_TOKEN = 2;
    public static final int INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_X_509_PKI = 3;
    public static final int INT_URN_IETF_RFC_2246 = 4;

    /**
     * Enumeration of the allowed values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
	/**
	 * These package-private copies of the interface's codes must carry the same four numbers as
	 * the interface fields and the table entries.
	 */
	static final int INT_URN_PEOPLE_NAMES_AUTHENTICATIONMETHOD_PIN = 1;
	static final int INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_HARDWARE_TOKEN = 2;
	static final int INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_X_509_PKI = 3;
	static final int INT_URN_IETF_RFC_2246 = 4;

	/**
	 * Returns the table entry whose URN equals the argument exactly. For example,
	 * "urn:ietf:rfc:2246" yields the entry with code 4.
	 */
	public static Enum forString(String s) {
	    return (Enum) table.forString(s);
	}

	/**
	 * Returns the entry for a code, for example forInt(3) gives the X509-PKI entry. The table
	 * holds only codes 1 through 4.
	 */
	public static Enum forInt(int i) {
	    return (Enum) table.forInt(i);
	}

	/**
	 * Private, so the table's four objects are the only instances there are, and identity checks
	 * against the constants hold.
	 */
	private Enum(String s, int i) {
	    super(s, i);
	}

	/**
	 * Defines the complete set of allowed methods, each URN paired once with a distinct code.
	 * Lookups and readResolve all go through this table, so adding a method needs an entry here
	 * plus a matching Enum constant and int codes in both places above.
	 */
	public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
		new Enum[] { new Enum("urn:people:names:authenticationmethod:pin", 1),
			new Enum("urn:oasis:names:tc:SAML:1.0:am:HardwareToken", 2),
			new Enum("urn:oasis:names:tc:SAML:1.0:am:X509-PKI", 3), new Enum("urn:ietf:rfc:2246", 4) });
	private static final long serialVersionUID = 1L;

	// keeps deserialized values identical to the table entries
	private Object readResolve() {
	    // Maps the deserialized object back to the table entry with the same code. For example,
	    // intValue 2 returns the HardwareToken entry, keeping == comparisons with the constants
	    // valid after deserialization.
	    return forInt(intValue());
	}
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
	/**
	 * Creates a value of this type from an ordinary Java object through the schema type, for
	 * example one of the four URN strings.
	 */
	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType newValue(Object obj) {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) type.newValue(obj);
	}

	/**
	 * Creates an instance through the context type loader with default options. Its value is
	 * assigned afterwards, typically with set and one of the constants.
	 */
	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType newInstance() {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * Same as the no-argument form, but the caller's options reach the loader.
	 */
	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType newInstance(
		org.apache.xmlbeans.XmlOptions options) {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().newInstance(type, options);
	}

	/** @param xmlAsString
	 *            the string value to parse */
	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(String xmlAsString)
		throws org.apache.xmlbeans.XmlException {
	    // Parses the string as XML of this type with default options, raising XmlException for
	    // malformed text. Each parse overload pairs a default-options form with one that forwards
	    // caller options.
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(String xmlAsString,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/** @param file the file from which to load an xml document */
	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.io.File file)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    // Because the source has to be read first, the File, URL, InputStream and Reader variants
	    // can also throw IOException.
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(file, type, null);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.io.File file,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(file, type, options);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.net.URL u)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(u, type, null);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.net.URL u,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(u, type, options);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.io.InputStream is)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(is, type, null);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.io.InputStream is,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(is, type, options);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.io.Reader r)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(r, type, null);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(java.io.Reader r,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(r, type, options);
	}

	/**
	 * Works on a DOM node that is already built, so no I/O exception is declared.
	 */
	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(org.w3c.dom.Node node)
		throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(node, type, null);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(org.w3c.dom.Node node,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(node, type, options);
	}

	/**
	 * Stream failures in these XMLBeans input stream variants surface as XMLStreamException, in
	 * addition to XmlException.
	 */
	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xis, type, null);
	}

	public static it.people.sirac.authdataholder.xml.StrongAuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.authdataholder.xml.StrongAuthenticationType) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Returns a wrapper that checks each event of the given stream against this schema type while
	 * it is consumed.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
	}

	/**
	 * Keeps Factory a holder of static methods only, since no instance can be created.
	 */
	private Factory() {} // No instance of this class allowed
    }
}
