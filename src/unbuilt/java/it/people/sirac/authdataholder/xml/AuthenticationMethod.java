/*
 * Describes an XML complex type holding two optional enumerated settings, weakAuthentication and
 * strongAuthentication. Each can be read as a Java enum value or as its XML-typed wrapper, tested
 * for presence, set, or removed. Instances come from the nested Factory, whose creation and
 * parsing calls all delegate to the XmlBeans context type loader, passing the schema type held in
 * the type field. That field must therefore resolve before any factory call can succeed.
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
 * An XML complex type.
 * Java type: it.people.sirac.authdataholder.xml.AuthenticationMethod
 */
public interface AuthenticationMethod extends XmlObject {

	/**
	 * Looked up once, when the interface is first initialised, from the precompiled type system by
	 * its handle string. Every Factory method passes this object, so the loader builds or reads
	 * instances as this complex type rather than working out a type from the input.
	 */
	public static final SchemaType type =
		(SchemaType) TypeSystemHolder.typeSystem.resolveHandle("authenticationmethod1d92type");
	
	/**
	 * Gets the "weakAuthentication" value
	 */
	public WeakAuthenticationType.Enum getWeakAuthentication();
	
	/**
	 * Gets (as xml) the "weakAuthentication" value
	 */
	public WeakAuthenticationType xgetWeakAuthentication();
	
	/**
	 * True if has "weakAuthentication" value
	 */
	public boolean isSetWeakAuthentication();
	
	/**
	 * Sets the "weakAuthentication" value
	 */
	public void setWeakAuthentication( WeakAuthenticationType.Enum weakAuthentication );
	
	/**
	 * Sets (as xml) the "weakAuthentication" value
	 */
	public void xsetWeakAuthentication( WeakAuthenticationType weakAuthentication );
	
	/**
	 * Unsets the "weakAuthentication" value
	 */
	public void unsetWeakAuthentication();
	
	/**
	 * Gets the "strongAuthentication" value
	 */
	public StrongAuthenticationType.Enum getStrongAuthentication();
	
	/**
	 * Gets (as xml) the "strongAuthentication" value
	 */
	public StrongAuthenticationType xgetStrongAuthentication();
	
	/**
	 * True if has "strongAuthentication" value
	 */
	public boolean isSetStrongAuthentication();
	
	/**
	 * Sets the "strongAuthentication" value
	 */
	public void setStrongAuthentication( StrongAuthenticationType.Enum strongAuthentication );
	
	/**
	 * Sets (as xml) the "strongAuthentication" value
	 */
	public void xsetStrongAuthentication( StrongAuthenticationType strongAuthentication );
	
	/**
	 * Unsets the "strongAuthentication" value
	 */
	public void unsetStrongAuthentication();
	
	/**
	 * Factory methods for creating and parsing instances of this type
	 */
	public static final class Factory {
		/**
		 * Creates an empty instance with default options. The loader returns a general XmlObject,
		 * which is cast to this interface because it was built for the type above.
		 */
		public static AuthenticationMethod newInstance() {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		/**
		 * Same as the no-argument form, except that the given options steer creation; the
		 * no-argument form passes null for defaults.
		 */
		public static AuthenticationMethod newInstance( XmlOptions options ) {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/**
		 * Parses the XML text in the string as this type. Text that cannot be parsed is reported
		 * through XmlException.
		 */
		public static AuthenticationMethod parse( String s ) throws XmlException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( s, type, null ); }
		
		public static AuthenticationMethod parse( String s, XmlOptions options ) throws XmlException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( s, type, options ); }
		
		/**
		 * The File, URL, InputStream and Reader forms read their source through I/O. They
		 * therefore also declare IOException for read failures, separate from XmlException for
		 * parse failures.
		 */
		public static AuthenticationMethod parse( File f ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( f, type, null ); }
		
		/**
		 * Each options variant differs from its neighbour only in passing the caller's options to
		 * the loader instead of null.
		 */
		public static AuthenticationMethod parse( File f, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( f, type, options ); }
		
		public static AuthenticationMethod parse( URL u ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static AuthenticationMethod parse( URL u, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		public static AuthenticationMethod parse( InputStream is ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static AuthenticationMethod parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static AuthenticationMethod parse( Reader r ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static AuthenticationMethod parse( Reader r, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * Parses an existing DOM node instead of raw input, so no IOException is declared.
		 */
		public static AuthenticationMethod parse( Node node ) throws XmlException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static AuthenticationMethod parse( Node node, XmlOptions options ) throws XmlException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		/**
		 * Reads from an XmlBeans XML event stream, whose own read errors arrive as
		 * XMLStreamException.
		 */
		public static AuthenticationMethod parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static AuthenticationMethod parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return (AuthenticationMethod) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		/**
		 * Wraps the given event stream so that its events are checked against this type as they
		 * are read, instead of producing an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		/**
		 * The private constructor leaves Factory as a holder of static methods that is never
		 * instantiated.
		 */
		private Factory() { }
	}
}
