package it.people.sirac.authdataholder.xml;

import schema.system.s13CECC3F66897EDAAB7D442237F0C5B1.TypeSystemHolder;

/**
 * XML type "AuthenticationSubject".
 *
 * This is a complex type.
 */
public interface AuthenticationSubject extends org.apache.xmlbeans.XmlObject {
    /**
     * This handle is resolved from the same shared type system as the other generated types in
     * this package. All of the factory methods depend on it resolving to a type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	    TypeSystemHolder.typeSystem.resolveHandle("authenticationsubject9dbbtype");
    
    /**
     * Gets the "UserAttributes" element.
     * 
     * @return attribute value
     */
    public it.people.sirac.authdataholder.xml.UserAttributes getUserAttributes();

    /**
     * Returns true if the "UserAttributes" element exists.
     * 
     * @return true if the optional xmlBeans element exists.
     */
    public boolean isSetUserAttributes();

    /**
     * Sets the "UserAttributes" element.
     * 
     * @param ua field to be set
     */
    public void setUserAttributes(it.people.sirac.authdataholder.xml.UserAttributes ua);

    /**
     * Appends and returns a new empty "UserAttributes" element.
     * 
     * @return the newly created in-memory xmlBeans element of type
     *         it.people.sirac.authdataholder.xml.UserAttributes
     */
    public it.people.sirac.authdataholder.xml.UserAttributes addNewUserAttributes();

    /** Unsets the "UserAttributes" element. */
    public void unsetUserAttributes();
    /**
     * Gets the "UserID" element.
     * 
     * @return value.
     */
    public java.lang.String getUserID();

    /**
     * Gets (as xml) the "UserID" element
     * 
     * @return value.
     */
    public it.people.sirac.authdataholder.xml.UserIDType xgetUserID();

    /**
     * Returns true if the "UserID" element exists.
     * 
     * @return true if the optional xmlBeans element exists.
     */
    public boolean isSetUserID();

    /**
     * Sets the "UserID" element.
     * 
     * @param uid field to be set
     * @see #xgetUserID()
     * @see #isSetUserID()
     */
    public void setUserID(java.lang.String uid);

    /**
     * Sets (as xml) the "UserID" element
     * 
     * @param uid field to be set, as xml
     * @see #getUserID()
     * @see #isSetUserID()
     */
    public void xsetUserID(it.people.sirac.authdataholder.xml.UserIDType uid);

    /** Unsets the "UserID" element. */
    public void unsetUserID();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
	/**
	 * The new instance starts empty. Both UserAttributes and UserID are unset until a setter or
	 * addNewUserAttributes is called.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationSubject newInstance() {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().newInstance(type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject newInstance(
		org.apache.xmlbeans.XmlOptions options) {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().newInstance(type, options);
	}

	/** @param xmlAsString
	 *            the string value to parse */
	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(String xmlAsString)
		throws org.apache.xmlbeans.XmlException {
	    // Parses the string as a whole document of this type. Malformed XML or a document of
	    // another type causes an XmlException.
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(String xmlAsString,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/** @param file the file from which to load an xml document */
	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.io.File file)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    // Reads and parses the file in one call. I/O failures are reported as IOException, kept
	    // separate from XML errors.
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(file, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.io.File file,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(file, type, options);
	}

	/**
	 * Fetches the document from the URL before it is parsed, so network failures show up as
	 * IOException.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.net.URL u)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(u, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.net.URL u,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(u, type, options);
	}

	/**
	 * Reads the stream but does not close it, so the caller still owns it.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.io.InputStream is)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(is, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.io.InputStream is,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(is, type, options);
	}

	/**
	 * Takes input that has already been decoded to characters, so any encoding declared in the XML
	 * is not used for decoding.
	 */
	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.io.Reader r)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(r, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(java.io.Reader r,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(r, type, options);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(
		org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
	    // Builds this type from an existing DOM node, for example the root element of a parsed
	    // response.
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(node, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(
		org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(node, type, options);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Parses from an XMLBeans event stream. Stream failures are reported as
	    // XMLStreamException.
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xis, type, null);
	}

	public static it.people.sirac.authdataholder.xml.AuthenticationSubject parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.authdataholder.xml.AuthenticationSubject) org.apache.xmlbeans.XmlBeans
		    .getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * The returned stream checks each event against this type while the caller reads it.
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
	 * The class has only static methods and is never instantiated.
	 */
	private Factory() {} // No instance of this class allowed
    }
}
