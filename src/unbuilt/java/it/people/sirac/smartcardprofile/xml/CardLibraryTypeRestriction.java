/*
 * Defines an NMTOKEN value type that the cardLibrary "type" attribute uses, with a nested Enum
 * listing two values, "csp" and "pkcs11", each paired with an int code. The Enum's static table is
 * the only place Enum objects are created, and forString, forInt and deserialization all draw from
 * it, so each value exists as exactly one object. The interface constants CSP and PKCS_11 come
 * from that table, and the INT_ constants copy the Enum codes so callers can switch on intValue().
 * The enumValue and set methods convert between an XML value and these constants, and Factory
 * creates or parses standalone values of the type.
 */
package it.people.sirac.smartcardprofile.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * An XML cardLibraryType.
 *
 * This is an atomic type that is a restriction of xs:NMTOKEN.
 */
public interface CardLibraryTypeRestriction extends XmlNMTOKEN {
    /**
     * Resolved once from the shared type system. Factory.newValue calls this SchemaType directly,
     * and every other Factory method passes it to the type loader.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("cardlibrarytyperestriction0101type");

    /**
     * The declared return type is the shared base class, yet the result can be compared with ==
     * against CSP or PKCS_11, or switched on through intValue(), without a cast.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the constant's string as this value, so set(PKCS_11) leaves the text "pkcs11".
     */
    void set(StringEnumAbstractBase e);

    /**
     * These constants are looked up in Enum's table rather than constructed, so they are the same
     * objects that forString and forInt return, and == holds between them. Referring to Enum here
     * also forces its static table to be built before the lookup runs.
     */
    static final Enum CSP = Enum.forString("csp");
    static final Enum PKCS_11 = Enum.forString("pkcs11");

    /**
     * Copies of Enum's codes, 1 and 2. Because they are compile-time constants, they can serve as
     * case labels in a switch on intValue().
     */
    static final int INT_CSP = Enum.INT_CSP;
    static final int INT_PKCS_11 = Enum.INT_PKCS_11;

    /**
     * Enumeration value class for it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CSP
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Matching uses the exact stored strings: "pkcs11" returns PKCS_11, while "PKCS11", or
            // "csp" with a trailing space, finds no entry.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // The codes match the table entries, so forInt(1) returns CSP and forInt(2) returns
            // PKCS_11.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the only instances are the two built in the table. The
         * superclass keeps the string and the code, which toString() and intValue() then return.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Each code must be unique, because the table indexes entries by it and serialized values
         * are restored through it. Code compiled against these constants copies their values
         * inline, so renumbering them requires recompiling that code.
         */
        static final int INT_CSP = 1;
        static final int INT_PKCS_11 = 2;

        /**
         * Built during Enum's static initialisation, and the only source of Enum instances. The
         * Table indexes each entry by both its string and its code. A new value needs a
         * constructor call here plus a matching INT_ constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                        new Enum[]
                                {
                                        new Enum("csp", INT_CSP),
                                        new Enum("pkcs11", INT_PKCS_11),
                                }
                );
        /**
         * A fixed serialization id, so that values written earlier can still be read while the
         * class stays compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization produces a fresh object. Returning forInt(intValue()) replaces it with
         * the table's singleton, so == comparisons against CSP and PKCS_11 still hold afterwards.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts a Java object, such as the string "csp", into a value of this type through the
         * SchemaType itself rather than through the type loader.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction newValue(Object obj) {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) type.newValue(obj);
        }

        /**
         * Creates an empty value through the thread's context type loader with default options.
         * The value's content can then be filled in with set.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction newInstance() {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Identical to newInstance() except that the caller's options are passed through; null
         * gives the default behaviour.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction newInstance(XmlOptions options) {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(String xmlAsString) throws XmlException {
            // Parses XML text as a value of this type, throwing XmlException when the text cannot
            // be parsed.
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(File file) throws XmlException, IOException {
            // Reads and parses the file. IOException reports reading failures and XmlException
            // reports content failures.
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(File file, XmlOptions options) throws XmlException, IOException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The content is fetched from the URL, so failures to reach it surface as IOException.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(URL u) throws XmlException, IOException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads raw bytes and lets the parser choose the character decoding.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(InputStream is) throws XmlException, IOException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Takes already-decoded characters from the Reader.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(Reader r) throws XmlException, IOException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Starts from an existing DOM node, so there is no I/O and only XmlException is declared.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(Node node) throws XmlException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(Node node, XmlOptions options) throws XmlException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Consumes XMLBeans stream events. Problems in the stream itself are reported as
         * XMLStreamException.
         */
        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (it.people.sirac.smartcardprofile.xml.CardLibraryTypeRestriction) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks the wrapped events against this value type, so it can stand
         * in wherever the original stream was used.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
