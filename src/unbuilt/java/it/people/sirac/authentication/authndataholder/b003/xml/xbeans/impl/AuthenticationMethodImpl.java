/*
 * Binds a complex XML element whose content can hold WeakAuthentication, StrongAuthentication and
 * UnknownAuthentication children in one namespace, and offers the same six accessors for each
 * child. Every accessor locks the monitor shared with the containing document, confirms this
 * object is still attached, and then works on the matching child in the underlying store. The
 * plain get and set methods convert through each child type's Enum, while the x-prefixed versions
 * exchange XmlBeans objects. Setters reuse an existing child and add one only when none exists, so
 * repeated sets overwrite rather than append, and an absent child reads as null and tests false in
 * isSet.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans.impl;

/**
 * An XML AuthenticationMethod.
 *
 * This is a complex type.
 */
public class AuthenticationMethodImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationMethod
{
  
  /**
   * The schema type passed in is kept by the base class and governs how the store treats this
   * element's children.
   */
  public AuthenticationMethodImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Children are matched by namespace and local name together, so a child with the same local name
   * in another namespace is not found by any accessor here.
   */
  private static final javax.xml.namespace.QName WEAKAUTHENTICATION$0 = 
    new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peopleauthdataholder","WeakAuthentication");
  private static final javax.xml.namespace.QName STRONGAUTHENTICATION$2 = 
    new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peopleauthdataholder","StrongAuthentication");
  private static final javax.xml.namespace.QName UNKNOWNAUTHENTICATION$4 = 
    new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peopleauthdataholder","UnknownAuthentication");
  
  
  /**
   * Gets the "WeakAuthentication" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType.Enum getWeakAuthentication()
  {
    // Locking the shared document monitor keeps the find and the read atomic with respect to other
    // threads working on the same document.
    synchronized (monitor())
    {
      // XmlBeans throws here if this object has been removed from its document, so a stale
      // reference fails at once instead of reading detached data.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Index 0 selects the first WeakAuthentication child; get, set and unset never look past it
      // to any later duplicate.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
      if (target == null)
      {
        return null;
      }
      // The store turns the child's text into an Enum from WeakAuthenticationType's table; for the
      // password URN this yields the constant with code 1.
      return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "WeakAuthentication" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType xgetWeakAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType target = null;
      // Returns the live child object rather than a copy, so changes made through it show up in
      // this document; it is null when the child is absent.
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
      return target;
    }
  }
  
  /**
   * True if has "WeakAuthentication" element
   */
  public boolean isSetWeakAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts every matching child, so true means at least one exists, whether or not its text is
      // a legal enum value.
      return get_store().count_elements(WEAKAUTHENTICATION$0) != 0;
    }
  }
  
  /**
   * Sets the "WeakAuthentication" element
   */
  public void setWeakAuthentication(it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType.Enum weakAuthentication)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Finding first and adding only on a miss keeps a single child: the first call creates the
      // element and later calls rewrite its text.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WEAKAUTHENTICATION$0);
      }
      target.setEnumValue(weakAuthentication);
    }
  }
  
  /**
   * Sets (as xml) the "WeakAuthentication" element
   */
  public void xsetWeakAuthentication(it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType weakAuthentication)
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType target = null;
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
      if (target == null)
      {
        target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType)get_store().add_element_user(WEAKAUTHENTICATION$0);
      }
      // set copies the given object's value into the child, so the caller's object stays separate
      // from this document.
      target.set(weakAuthentication);
    }
  }
  
  /**
   * Unsets the "WeakAuthentication" element
   */
  public void unsetWeakAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first WeakAuthentication child.
      get_store().remove_element(WEAKAUTHENTICATION$0, 0);
    }
  }
  
  /**
   * Gets the "StrongAuthentication" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType.Enum getStrongAuthentication()
  {
    // The Strong and Unknown accessors repeat the Weak pattern with their own QName and Enum type,
    // so a change to one group of six usually needs the same change in the other two.
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
      if (target == null)
      {
        return null;
      }
      // The cast requires the value to come from StrongAuthenticationType's table, not from the
      // Weak or Unknown tables.
      return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "StrongAuthentication" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType xgetStrongAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType target = null;
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
      return target;
    }
  }
  
  /**
   * True if has "StrongAuthentication" element
   */
  public boolean isSetStrongAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(STRONGAUTHENTICATION$2) != 0;
    }
  }
  
  /**
   * Sets the "StrongAuthentication" element
   */
  public void setStrongAuthentication(it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType.Enum strongAuthentication)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STRONGAUTHENTICATION$2);
      }
      target.setEnumValue(strongAuthentication);
    }
  }
  
  /**
   * Sets (as xml) the "StrongAuthentication" element
   */
  public void xsetStrongAuthentication(it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType strongAuthentication)
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType target = null;
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
      if (target == null)
      {
        target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType)get_store().add_element_user(STRONGAUTHENTICATION$2);
      }
      target.set(strongAuthentication);
    }
  }
  
  /**
   * Unsets the "StrongAuthentication" element
   */
  public void unsetStrongAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(STRONGAUTHENTICATION$2, 0);
    }
  }
  
  /**
   * Gets the "UnknownAuthentication" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType.Enum getUnknownAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNKNOWNAUTHENTICATION$4, 0);
      if (target == null)
      {
        return null;
      }
      // The cast here uses UnknownAuthenticationType.Enum, matching the type bound to this child.
      return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "UnknownAuthentication" element
   */
  public it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType xgetUnknownAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType target = null;
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType)get_store().find_element_user(UNKNOWNAUTHENTICATION$4, 0);
      return target;
    }
  }
  
  /**
   * True if has "UnknownAuthentication" element
   */
  public boolean isSetUnknownAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(UNKNOWNAUTHENTICATION$4) != 0;
    }
  }
  
  /**
   * Sets the "UnknownAuthentication" element
   */
  public void setUnknownAuthentication(it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType.Enum unknownAuthentication)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNKNOWNAUTHENTICATION$4, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNKNOWNAUTHENTICATION$4);
      }
      target.setEnumValue(unknownAuthentication);
    }
  }
  
  /**
   * Sets (as xml) the "UnknownAuthentication" element
   */
  public void xsetUnknownAuthentication(it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType unknownAuthentication)
  {
    synchronized (monitor())
    {
      check_orphaned();
      it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType target = null;
      target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType)get_store().find_element_user(UNKNOWNAUTHENTICATION$4, 0);
      if (target == null)
      {
        target = (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType)get_store().add_element_user(UNKNOWNAUTHENTICATION$4);
      }
      target.set(unknownAuthentication);
    }
  }
  
  /**
   * Unsets the "UnknownAuthentication" element
   */
  public void unsetUnknownAuthentication()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Like the other unset methods, this removes only the first matching child.
      get_store().remove_element(UNKNOWNAUTHENTICATION$4, 0);
    }
  }
}
