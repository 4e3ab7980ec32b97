/*
 * Describes an XML element whose content is a repeatable list of cardLibrary child elements, each
 * held as a CardLibrary value, and gives typed access to that list by index. The static type
 * handle ties the interface to its schema type. Every Factory method passes that same handle to
 * the context type loader, so an object parsed or created through Factory supports the list
 * accessors directly. A caller can parse a document and then read entries with
 * sizeOfCardLibraryArray and the indexed getter, or start from newInstance and append entries with
 * addNewCardLibrary.
 */
package it.people.sirac.smartcardprofile.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * An XML CardLibraries.
 *
 * This is a complex type.
 */
public interface CardLibraries extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised, by looking up a fixed handle in the
     * shared type system held by TypeSystemHolder. Every Factory method and every validating
     * stream below depends on this SchemaType. If the lookup fails, the error surfaces the first
     * time anything in this interface is used.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("cardlibraries5ff1type");

    /**
     * Gets array of all "cardLibrary" elements
     */
    CardLibrary[] getCardLibraryArray();

    /**
     * Gets ith "cardLibrary" element
     */
    CardLibrary getCardLibraryArray(int i);

    /**
     * Returns number of "cardLibrary" element
     */
    int sizeOfCardLibraryArray();

    /**
     * Sets array of all "cardLibrary" element
     */
    void setCardLibraryArray(CardLibrary[] cardLibraryArray);

    /**
     * Sets ith "cardLibrary" element
     */
    void setCardLibraryArray(int i, CardLibrary cardLibrary);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "cardLibrary" element
     */
    CardLibrary insertNewCardLibrary(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "cardLibrary" element
     */
    CardLibrary addNewCardLibrary();

    /**
     * Removes the ith "cardLibrary" element
     */
    void removeCardLibrary(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance with no parsed content, using the type loader tied to the
         * current thread's context class loader. Passing null means default options.
         */
        public static CardLibraries newInstance() {
            return (CardLibraries) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options are applied; passing null here
         * behaves exactly like newInstance().
         */
        public static CardLibraries newInstance(XmlOptions options) {
            return (CardLibraries) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CardLibraries parse(String xmlAsString) throws XmlException {
            // Parses the text as XML for this type. Parse errors are thrown as XmlException, and
            // the cast relies on the loader returning an object of this type.
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static CardLibraries parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CardLibraries parse(File file) throws XmlException, IOException {
            // Reads and parses the whole file, so callers must handle IOException for reading
            // problems and XmlException for content problems.
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static CardLibraries parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The document is fetched from the URL before parsing, so network or access failures
         * arrive as IOException.
         */
        public static CardLibraries parse(URL u) throws XmlException, IOException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static CardLibraries parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * A byte stream lets the parser work out the character encoding from the XML declaration.
         * The Reader overloads below take characters that are already decoded.
         */
        public static CardLibraries parse(InputStream is) throws XmlException, IOException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static CardLibraries parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Use this form when the text is already decoded, such as when it is read from a String or
         * from a file with a known charset.
         */
        public static CardLibraries parse(Reader r) throws XmlException, IOException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static CardLibraries parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of raw input, so only XmlException
         * is declared.
         */
        public static CardLibraries parse(Node node) throws XmlException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static CardLibraries parse(Node node, XmlOptions options) throws XmlException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from an XMLBeans XMLInputStream, and failures in that stream surface as
         * XMLStreamException.
         */
        public static CardLibraries parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static CardLibraries parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CardLibraries) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type. Because the result is
         * another XMLInputStream, it can be handed to code that expects the original stream.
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
