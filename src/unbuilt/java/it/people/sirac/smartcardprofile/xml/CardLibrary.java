/*
 * Describes a cardLibrary element whose text content is a plain string, carrying a "type"
 * attribute whose values come from CardLibraryTypeRestriction. The attribute can be read or
 * written as a CardLibraryTypeRestriction.Enum constant (getType/setType) or as the XML value
 * object (xgetType/xsetType). Instances come from the Factory, which hands the static type handle
 * to the context type loader, or from the add and insert methods of CardLibraries, which hold
 * these elements in a list.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * An XML cardLibrary.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface CardLibrary extends XmlString {
    /**
     * Looked up once from the shared type system when the interface initialises. Every Factory
     * method passes this handle so that results are typed as CardLibrary.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("cardlibrary8acftype");

    /**
     * Gets the "type" attribute
     */
    CardLibraryTypeRestriction.Enum getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    CardLibraryTypeRestriction xgetType();

    /**
     * Sets the "type" attribute
     */
    void setType(CardLibraryTypeRestriction.Enum type);

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(CardLibraryTypeRestriction type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns an empty cardLibrary value with no text and no attribute set, built through the
         * thread's context type loader.
         */
        public static CardLibrary newInstance() {
            return (CardLibrary) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Options given here shape how the instance is created; null gives the same result as the
         * no-argument form.
         */
        public static CardLibrary newInstance(XmlOptions options) {
            return (CardLibrary) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CardLibrary parse(String xmlAsString) throws XmlException {
            // Parses a string of XML for this type. The text content becomes the string value and
            // any "type" attribute becomes readable through getType.
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static CardLibrary parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CardLibrary parse(File file) throws XmlException, IOException {
            // Reads from the file and parses the result. IOException covers reading problems and
            // XmlException covers invalid XML.
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static CardLibrary parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the content from the URL and then parses it the same way as the other overloads.
         */
        public static CardLibrary parse(URL u) throws XmlException, IOException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static CardLibrary parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads bytes, leaving the parser to decide the character encoding.
         */
        public static CardLibrary parse(InputStream is) throws XmlException, IOException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static CardLibrary parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Takes characters that are already decoded, so any encoding stated in the XML declaration
         * does not change how they are read.
         */
        public static CardLibrary parse(Reader r) throws XmlException, IOException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static CardLibrary parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Wraps an existing DOM node. No I/O takes place, so only XmlException can be thrown.
         */
        public static CardLibrary parse(Node node) throws XmlException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static CardLibrary parse(Node node, XmlOptions options) throws XmlException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Consumes an XMLBeans event stream. Errors in the stream are reported as
         * XMLStreamException, separate from XmlException.
         */
        public static CardLibrary parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static CardLibrary parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CardLibrary) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are checked against the cardLibrary type as they are
         * read.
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
