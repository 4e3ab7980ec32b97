/*
 * Describes a whole XML document whose root is a single authenticationResponse element, unlike the
 * AuthenticationResponse type, which models that element's content. To read one, callers parse an
 * incoming document through the nested Factory and then reach the response through
 * getAuthenticationResponse. To build one, they create an empty document with newInstance and fill
 * the child returned by addNewAuthenticationResponse. Every factory call hands the type field to
 * the XmlBeans context type loader, so the results are typed as this document form.
 */
package it.people.sirac.authdataholder.xml;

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

import schema.system.s13CECC3F66897EDAAB7D442237F0C5B1.TypeSystemHolder;

/**
 * A document containing one authenticationResponse element.
 */
public interface AuthenticationResponseDocument extends XmlObject {

	/**
	 * Resolved once from the precompiled type system by its handle. This is the document type,
	 * whose handle is distinct from the one AuthenticationResponse.type uses for the element's
	 * content type.
	 */
	public static final SchemaType type =
		(SchemaType) TypeSystemHolder.typeSystem.resolveHandle("authenticationresponse7ec2doctype");
	
	/**
	 * Gets the "authenticationResponse" element
	 */
	public AuthenticationResponse getAuthenticationResponse();
	
	/**
	 * Sets the "authenticationResponse" element
	 */
	public void setAuthenticationResponse( AuthenticationResponse authenticationResponse );
	
	/**
	 * Adds and returns a new empty "authenticationResponse" element
	 */
	public AuthenticationResponse addNewAuthenticationResponse();
	
	/**
	 * Factory methods for creating and parsing instances of this type
	 */
	public static final class Factory {
		/**
		 * Starts an empty document with default options. Add the root with
		 * addNewAuthenticationResponse before expecting the getter to have an element to return.
		 */
		public static AuthenticationResponseDocument newInstance() {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		public static AuthenticationResponseDocument newInstance( XmlOptions options ) {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/**
		 * Parses XML text as a full document rooted at authenticationResponse. Text that is not
		 * well formed is reported through XmlException.
		 */
		public static AuthenticationResponseDocument parse( String s ) throws XmlException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( s, type, null ); }
		
		public static AuthenticationResponseDocument parse( String s, XmlOptions options ) throws XmlException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( s, type, options ); }
		
		/**
		 * The source-based forms (file, URL, byte stream and character reader) add IOException for
		 * read failures on top of XmlException for parse failures. Each options variant differs
		 * only in passing the caller's options instead of null.
		 */
		public static AuthenticationResponseDocument parse( File f ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( f, type, null ); }
		
		public static AuthenticationResponseDocument parse( File f, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( f, type, options ); }
		
		public static AuthenticationResponseDocument parse( URL u ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static AuthenticationResponseDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		public static AuthenticationResponseDocument parse( InputStream is ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static AuthenticationResponseDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static AuthenticationResponseDocument parse( Reader r ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static AuthenticationResponseDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * Takes an already parsed DOM node, so only XmlException can arise.
		 */
		public static AuthenticationResponseDocument parse( Node node ) throws XmlException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static AuthenticationResponseDocument parse( Node node, XmlOptions options ) throws XmlException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		/**
		 * Consumes an XmlBeans event stream; read errors from that stream come back as
		 * XMLStreamException.
		 */
		public static AuthenticationResponseDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static AuthenticationResponseDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return (AuthenticationResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		/**
		 * Returns a wrapper stream that checks events against this document type as they pass
		 * through, rather than building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		/**
		 * The hidden constructor keeps Factory a holder of static methods only.
		 */
		private Factory() { }
	}
}
