package it.people.sirac.authdataholder.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.s13CECC3F66897EDAAB7D442237F0C5B1.TypeSystemHolder;

/**
 * An XML complex type.
 * Java type: it.people.sirac.authdataholder.xml.AuthenticationResponse
 */
public interface AuthenticationResponse extends XmlObject {

	/**
	 * Schema type resolved by handle from TypeSystemHolder. Every Factory method below depends on
	 * it, so the string must stay as it is. Only SAMLResponseBase64 and
	 * authenticationStatusMessage have isSet/unset methods. authenticationResponseStatus and
	 * target can be set but not unset. The SAMLResponseBase64 accessors work with decoded bytes;
	 * xgetSAMLResponseBase64 returns the base64Binary XML value.
	 */
	public static final SchemaType type =
		(SchemaType) TypeSystemHolder.typeSystem.resolveHandle("authenticationresponsedcb2type");
	
	/**
	 * Gets the "authenticationSubject" value
	 */
	public AuthenticationSubject getAuthenticationSubject();
	
	/**
	 * Sets the "authenticationSubject" value
	 */
	public void setAuthenticationSubject( AuthenticationSubject authenticationSubject );
	
	/**
	 * Adds and returns a new empty "authenticationSubject" value
	 */
	public AuthenticationSubject addNewAuthenticationSubject();
	
	/**
	 * Gets the "authenticationMethod" value
	 */
	public AuthenticationMethod getAuthenticationMethod();
	
	/**
	 * Sets the "authenticationMethod" value
	 */
	public void setAuthenticationMethod( AuthenticationMethod authenticationMethod );
	
	/**
	 * Adds and returns a new empty "authenticationMethod" value
	 */
	public AuthenticationMethod addNewAuthenticationMethod();
	
	/**
	 * Gets the "SAMLResponseBase64" value
	 */
	public byte[] getSAMLResponseBase64();
	
	/**
	 * Gets (as xml) the "SAMLResponseBase64" value
	 */
	public XmlBase64Binary xgetSAMLResponseBase64();
	
	/**
	 * True if has "SAMLResponseBase64" value
	 */
	public boolean isSetSAMLResponseBase64();
	
	/**
	 * Sets the "SAMLResponseBase64" value
	 */
	public void setSAMLResponseBase64( byte[] samlResponseBase64 );
	
	/**
	 * Sets (as xml) the "SAMLResponseBase64" value
	 */
	public void xsetSAMLResponseBase64( XmlBase64Binary samlResponseBase64 );
	
	/**
	 * Unsets the "SAMLResponseBase64" value
	 */
	public void unsetSAMLResponseBase64();
	
	/**
	 * Gets the "authenticationResponseStatus" value
	 */
	public AuthenticationResponseStatus.Enum getAuthenticationResponseStatus();
	
	/**
	 * Gets (as xml) the "authenticationResponseStatus" value
	 */
	public AuthenticationResponseStatus xgetAuthenticationResponseStatus();
	
	/**
	 * Sets the "authenticationResponseStatus" value
	 */
	public void setAuthenticationResponseStatus( AuthenticationResponseStatus.Enum authenticationResponseStatus );
	
	/**
	 * Sets (as xml) the "authenticationResponseStatus" value
	 */
	public void xsetAuthenticationResponseStatus( AuthenticationResponseStatus authenticationResponseStatus );
	
	/**
	 * Gets the "target" value
	 */
	public String getTarget();
	
	/**
	 * Gets (as xml) the "target" value
	 */
	public XmlString xgetTarget();
	
	/**
	 * Sets the "target" value
	 */
	public void setTarget( String target );
	
	/**
	 * Sets (as xml) the "target" value
	 */
	public void xsetTarget( XmlString target );
	
	/**
	 * Gets the "authenticationStatusMessage" value
	 */
	public String getAuthenticationStatusMessage();
	
	/**
	 * Gets (as xml) the "authenticationStatusMessage" value
	 */
	public XmlString xgetAuthenticationStatusMessage();
	
	/**
	 * True if has "authenticationStatusMessage" value
	 */
	public boolean isSetAuthenticationStatusMessage();
	
	/**
	 * Sets the "authenticationStatusMessage" value
	 */
	public void setAuthenticationStatusMessage( String authenticationStatusMessage );
	
	/**
	 * Sets (as xml) the "authenticationStatusMessage" value
	 */
	public void xsetAuthenticationStatusMessage( XmlString authenticationStatusMessage );
	
	/**
	 * Unsets the "authenticationStatusMessage" value
	 */
	public void unsetAuthenticationStatusMessage();
	
	/**
	 * Factory methods for creating and parsing instances of this type
	 */
	public static final class Factory {
		/**
		 * New, empty instance with no child elements set. Fill authenticationSubject and
		 * authenticationMethod with addNew... or set.... The null argument means default loader
		 * options.
		 */
		public static AuthenticationResponse newInstance() {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
		
		/**
		 * Same as newInstance(), but the given options apply when the instance is created.
		 */
		public static AuthenticationResponse newInstance( XmlOptions options ) {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
		
		/**
		 * Parses XML text as this type alone, not as a whole document. To read a document whose
		 * root is authenticationResponse, use AuthenticationResponseDocument.Factory. Malformed
		 * XML raises XmlException.
		 */
		public static AuthenticationResponse parse( String s ) throws XmlException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( s, type, null ); }
		
		public static AuthenticationResponse parse( String s, XmlOptions options ) throws XmlException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( s, type, options ); }
		
		/**
		 * Reads the file with the context type loader. Read failures raise IOException and XML
		 * errors raise XmlException.
		 */
		public static AuthenticationResponse parse( File f ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( f, type, null ); }
		
		public static AuthenticationResponse parse( File f, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( f, type, options ); }
		
		public static AuthenticationResponse parse( URL u ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
		
		public static AuthenticationResponse parse( URL u, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
		
		/**
		 * The stream is not closed here; the caller keeps ownership of it.
		 */
		public static AuthenticationResponse parse( InputStream is ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
		
		public static AuthenticationResponse parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
		
		public static AuthenticationResponse parse( Reader r ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
		
		public static AuthenticationResponse parse( Reader r, XmlOptions options ) throws XmlException, IOException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
		
		/**
		 * Reads from an existing DOM node instead of raw text. Schema checks still wait for
		 * validate().
		 */
		public static AuthenticationResponse parse( Node node ) throws XmlException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
		
		public static AuthenticationResponse parse( Node node, XmlOptions options ) throws XmlException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
		
		public static AuthenticationResponse parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
		
		public static AuthenticationResponse parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return (AuthenticationResponse) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
		
		/**
		 * Returns a wrapper stream that checks events against this type as they pass through.
		 */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
		
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
		
		private Factory() { }
	}
}
