/*
 * Wraps a whole XML document whose root is one AuthenticationResponse element, in the namespace
 * also used by AuthenticationMethodImpl. The getter returns that root or null. The setter copies a
 * given response into the existing root or creates one first. addNew appends a fresh empty root
 * for the caller to fill in. Every call holds the document monitor and first checks that this
 * object is still attached.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans.impl;

/**
 * A document containing one AuthenticationResponse element.
 *
 * This is a complex type.
 */
public class AuthenticationResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponseDocument
{
  
  public AuthenticationResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The accessors here find only a root with exactly this namespace and local name.
   */
  private static final javax.xml.namespace.QName AUTHENTICATIONRESPONSE$0 = 
    new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peopleauthdataholder","AuthenticationResponse");
  
  
  /**
   * Gets the "AuthenticationResponse" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse getAuthenticationResponse()
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse target = null;
      // Returns the live root element rather than a copy, so edits made through it change this
      // document.
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse)get_store().find_element_user(AUTHENTICATIONRESPONSE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "AuthenticationResponse" element
   */
  public void setAuthenticationResponse(it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse authenticationResponse)
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse target = null;
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse)get_store().find_element_user(AUTHENTICATIONRESPONSE$0, 0);
      if (target == null)
      {
        target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse)get_store().add_element_user(AUTHENTICATIONRESPONSE$0);
      }
      // Copies the argument's content into the root, so the caller's object is not attached and
      // later edits to it are not reflected here.
      target.set(authenticationResponse);
    }
  }
  
  /**
   * Appends and returns a new empty "AuthenticationResponse" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse addNewAuthenticationResponse()
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse target = null;
      // Adds without looking for an existing root, unlike setAuthenticationResponse, so it suits
      // building a new, empty document.
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse)get_store().add_element_user(AUTHENTICATIONRESPONSE$0);
      return target;
    }
  }
}
