/*
 * Represents an XML string enumeration holding an authentication outcome as one of two URNs,
 * success or failure, and gives Java access to it through XMLBeans. The schema type is looked up
 * once in the shared type system holder. The nested Enum keeps a table of canonical value objects
 * keyed by both URN text and int code, and the interface constants are taken from that table. The
 * nested Factory builds new values or parses XML from strings, files, URLs, streams, readers, DOM
 * nodes and XMLBeans input streams, and every Factory method works through that same schema type.
 */
package it.people.sirac.authdataholder.xml;

import schema.system.s13CECC3F66897EDAAB7D442237F0C5B1.TypeSystemHolder;

/**
 * XML type "AuthenticationResponseStatus".
 *
 * This is a string enumeration type.
 */
public interface AuthenticationResponseStatus extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved from the generated type system by its handle when the interface is first
     * initialized. Every Factory method hands this object to XMLBeans, so creation and parsing of
     * this type depend on the handle resolving.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	    TypeSystemHolder.typeSystem.resolveHandle("authenticationresponsestatus3944type");
    
    /**
     * Gets the "AuthenticationResponseStatus" element. The value of this simple type attribute will be a URN in one of the
     * following forms:
     * <ul>
     * <li>
     * urn:people:names:authenticationstatus:success</li>
     * <li>
     * urn:people:names:authenticationstatus:failure</li>
     * </ul>
     * 
     * @return enumeration value
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the "AuthenticationResponseStatus" element of this simple type attribute. The value of this simple type
     * attribute must be one of the following forms:
     * <ul>
     * <li>
     * urn:people:names:authenticationstatus:success</li>
     * <li>
     * urn:people:names:authenticationstatus:failure</li>
     * </ul>
     * 
     * @param status the new enumeration value
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase status);
    /**
     * Reading the constant by string triggers initialization of Enum, which builds the table
     * before forString runs. The constant is therefore the very object stored as the table's
     * success entry, and identity comparisons against it hold.
     */
    public static final Enum URN_PEOPLE_NAMES_AUTHENTICATIONSTATUS_SUCCESS = Enum
	    .forString("urn:people:names:authenticationstatus:success");
    public static final Enum URN_PEOPLE_NAMES_AUTHENTICATIONSTATUS_FAILURE = Enum
	    .forString("urn:people:names:authenticationstatus:failure");
    /**
     * These int codes mirror the numbers given to the table entries (success 1, failure 2). Code
     * that switches on enumValue().intValue() relies on them staying equal to the table and to the
     * copies inside Enum.
     */
    public static final int INT_URN_PEOPLE_NAMES_AUTHENTICATIONSTATUS_SUCCESS = 1;
    public static final int INT_URN_PEOPLE_NAMES_AUTHENTICATIONSTATUS_FAILURE = 2;

    /**
     * Enumeration of the allowed values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
	static final int INT_URN_PEOPLE_NAMES_AUTHENTICATIONSTATUS_SUCCESS = 1;
	static final int INT_URN_PEOPLE_NAMES_AUTHENTICATIONSTATUS_FAILURE = 2;

	/**
	 * Looks the text up in the table, and only the exact URN matches. For example
	 * "urn:people:names:authenticationstatus:success" yields the entry whose int code is 1.
	 */
	public static Enum forString(String s) {
	    return (Enum) table.forString(s);
	}

	/**
	 * Looks the entry up by its int code, so forInt(2) yields the failure entry. The table holds
	 * only codes 1 and 2.
	 */
	public static Enum forInt(int i) {
	    return (Enum) table.forInt(i);
	}

	/**
	 * Private, so the only instances are the two built for the table, which is what makes identity
	 * comparisons with the constants meaningful.
	 */
	private Enum(String s, int i) {
	    super(s, i);
	}

	/**
	 * The single source of the allowed values: each entry pairs a URN with its int code, and
	 * forString, forInt and readResolve all read from it. Adding a value means a new entry here
	 * with an unused code, plus matching constants in the interface and in Enum.
	 */
	public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
		new Enum[] { new Enum("urn:people:names:authenticationstatus:success", 1),
			new Enum("urn:people:names:authenticationstatus:failure", 2) });
	private static final long serialVersionUID = 1L;

	// keeps deserialized values identical to the table entries
	private Object readResolve() {
	    // Swaps the freshly deserialized object for the table entry with the same int code. For
	    // example, a value read back with intValue 1 becomes the success entry, so == checks
	    // against the constants still work.
	    return forInt(intValue());
	}
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
	/**
	 * Builds a value of this type from a plain Java object through the schema type, for example
	 * one of the two URN strings. Unlike newInstance, it starts from a given value.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus newValue(Object obj) {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) type.newValue(obj);
	}

	/**
	 * Creates an instance with default (null) options through the context type loader. The caller
	 * then fills it, for instance with set and one of the constants.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus newInstance() {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().newInstance(type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus newInstance(
		org.apache.xmlbeans.XmlOptions options) {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().newInstance(type, options);
	}

	/** @param xmlAsString
	 *            the string value to parse */
	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(String xmlAsString)
		throws org.apache.xmlbeans.XmlException {
	    // Parses the whole string as XML of this type with default options, and malformed text
	    // surfaces as XmlException. The overload below differs only in passing the caller's
	    // options.
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(String xmlAsString,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/** @param file the file from which to load an xml document */
	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.io.File file)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    // The File, URL, InputStream and Reader variants also declare IOException, because reading
	    // the source itself can fail before any XML is seen.
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(file, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.io.File file,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(file, type, options);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.net.URL u)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(u, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.net.URL u,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(u, type, options);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.io.InputStream is)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(is, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.io.InputStream is,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(is, type, options);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.io.Reader r)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(r, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(java.io.Reader r,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(r, type, options);
	}

	/**
	 * The DOM variants read a tree that is already in memory, so they declare only XmlException.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(
		org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(node, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(
		org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(node, type, options);
	}

	/**
	 * The variants taking an XMLBeans input stream report stream failures as XMLStreamException,
	 * in addition to XmlException.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xis, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationResponseStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationResponseStatus) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Wraps the incoming stream so the events it passes on are checked against this schema type as
	 * they are read.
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
	 * The Factory is used only through its static methods, and the private constructor prevents
	 * instantiation.
	 */
	private Factory() {} // No instance of this class allowed
    }
}
