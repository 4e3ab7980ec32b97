/*
 * Declares the XMLBeans binding for a list of SmartCardProfile elements. The interface exposes
 * that repeated child as an array with whole-array and indexed get and set, insert, append and
 * remove. Its nested Factory creates or parses instances. Every Factory method asks the current
 * thread's context type loader to build or parse against the single `type` handle, then casts the
 * result to this interface, so that loader must be able to see the type system held by
 * TypeSystemHolder. The overloads differ only in the input source and in an optional XmlOptions,
 * where null means the loader's defaults.
 */
package it.people.sirac.smartcardprofile.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/** An XML SmartCardProfiles.
 * 
 * This is a complex type.
 */
public interface SmartCardProfiles extends XmlObject {
    /**
     * Resolved once, when the interface is initialised, by looking up a fixed handle in the
     * compiled type system. Every Factory method below passes this same object, so changing the
     * handle retargets all of them together.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
	    .resolveHandle("smartcardprofiles2517type");

    /** Gets array of all "SmartCardProfile" elements */
    it.people.sirac.smartcardprofile.xml.SmartCardProfile[] getSmartCardProfileArray();

    /** Gets ith "SmartCardProfile" element */
    it.people.sirac.smartcardprofile.xml.SmartCardProfile getSmartCardProfileArray(
	    int i);

    /** Returns number of "SmartCardProfile" element */
    int sizeOfSmartCardProfileArray();

    /** Sets array of all "SmartCardProfile" element */
    void setSmartCardProfileArray(
	    it.people.sirac.smartcardprofile.xml.SmartCardProfile[] smartCardProfileArray);

    /** Sets ith "SmartCardProfile" element */
    void setSmartCardProfileArray(
	    int i,
	    it.people.sirac.smartcardprofile.xml.SmartCardProfile smartCardProfile);

    /** Inserts and returns a new empty value (as xml) as the ith "SmartCardProfile" element */
    it.people.sirac.smartcardprofile.xml.SmartCardProfile insertNewSmartCardProfile(
	    int i);

    /** Appends and returns a new empty value (as xml) as the last "SmartCardProfile" element */
    it.people.sirac.smartcardprofile.xml.SmartCardProfile addNewSmartCardProfile();

    /** Removes the ith "SmartCardProfile" element */
    void removeSmartCardProfile(int i);

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
	/**
	 * Builds an empty instance with no SmartCardProfile children; addNewSmartCardProfile or
	 * insertNewSmartCardProfile must be called before any indexed access has an element to reach.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles newInstance() {
	    // Null options leave the loader on its defaults. The cast holds because the loader builds
	    // the object for this interface's own type.
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().newInstance(type, null);
	}

	/**
	 * Same as the no-argument form, except that the given options are handed to the loader
	 * unchanged.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles newInstance(
		XmlOptions options) {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().newInstance(type, options);
	}

	/** @param xmlAsString the string value to parse */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.lang.String xmlAsString) throws XmlException {
	    // The string must hold complete XML text, and malformed input surfaces as XmlException.
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.lang.String xmlAsString, XmlOptions options)
		throws XmlException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(xmlAsString, type, options);
	}

	/** @param file the file from which to load an xml document */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.io.File file) throws XmlException, java.io.IOException {
	    // Reads the whole file through the loader; access failures come back as IOException and
	    // parse failures as XmlException.
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(file, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.io.File file, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(file, type, options);
	}

	/**
	 * Fetches and parses the content behind the URL, with the same two kinds of exception as the
	 * file overloads.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.net.URL u) throws XmlException, java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(u, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.net.URL u, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(u, type, options);
	}

	/**
	 * Byte source, so decoding the characters is left to the parser.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.io.InputStream is) throws XmlException, java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(is, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.io.InputStream is, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(is, type, options);
	}

	/**
	 * Character source, so the Reader has already decoded the text before the parser sees it.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.io.Reader r) throws XmlException, java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(r, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		java.io.Reader r, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(r, type, options);
	}

	/**
	 * Builds the bean from an existing DOM node instead of raw text, which is why no IOException
	 * is declared.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		org.w3c.dom.Node node) throws XmlException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(node, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(node, type, options);
	}

	/**
	 * Pulls events from an XMLBeans XMLInputStream; failures in the stream itself surface as
	 * XMLStreamException.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(xis, type, null);
	}

	public static it.people.sirac.smartcardprofile.xml.SmartCardProfiles parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (it.people.sirac.smartcardprofile.xml.SmartCardProfiles) XmlBeans
		    .getContextTypeLoader().parse(xis, type, options);
	}

	/**
	 * Returns a wrapper around xis that checks its events against this type as they are read; it
	 * produces no bean.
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
	 * The private constructor keeps Factory a holder of static methods only.
	 */
	private Factory() {
	} // No instance of this class allowed
    }
}
