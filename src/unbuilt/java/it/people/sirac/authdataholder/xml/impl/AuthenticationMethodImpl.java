/*
 * Reads and writes the two optional child elements of an authentication-method XML node, each
 * holding one value of its own enumeration, through the XMLBeans store inherited from
 * XmlComplexContentImpl. Each child has two kinds of accessor. The plain get/set pair works on the
 * Java enum constant through SimpleValue. The x-prefixed pair works on the typed XML object, and
 * isSet/unset test and remove the child. Every method locks the tree's monitor and calls
 * check_orphaned first, then looks the child up by qualified name at index 0. Setters create a
 * missing child, so the accessors can be called in any order.
 */
package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.AuthenticationMethod;
import it.people.sirac.authdataholder.xml.StrongAuthenticationType;
import it.people.sirac.authdataholder.xml.WeakAuthenticationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AuthenticationMethod.
 *
 * This is a complex type.
 */
public class AuthenticationMethodImpl extends XmlComplexContentImpl implements AuthenticationMethod
{
	/**
	 * Takes the schema type given by the XMLBeans runtime; the class has no instance fields, so
	 * all data lives in the inherited store.
	 */
	public AuthenticationMethodImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name must both match the schema, because the store finds children by the
     * full qualified name.
     */
    private static final QName WEAKAUTHENTICATION$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "WeakAuthentication");
    private static final QName STRONGAUTHENTICATION$2 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "StrongAuthentication");
    
    /**
     * Gets the "WeakAuthentication" element
     */
    public WeakAuthenticationType.Enum getWeakAuthentication()
    {
        // Holding the monitor makes lookup and read one step against other accessors on the same
        // tree; check_orphaned rejects use of a node already detached from its document.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            // A missing child yields null rather than a default constant, so callers can tell
            // "absent" from any real value.
            if (target == null) {
                return null;
            }
            // The cast to the generated enum holds because the schema types this element as
            // WeakAuthenticationType.
            return (WeakAuthenticationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "WeakAuthentication" element
     */
    public WeakAuthenticationType xgetWeakAuthentication()
    {
        synchronized (monitor()) {
            check_orphaned();
            WeakAuthenticationType target = null;
            // Hands back the stored typed child itself, or null when absent, so edits made through
            // it change this document.
            target = (WeakAuthenticationType)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "WeakAuthentication" element
     */
    public boolean isSetWeakAuthentication()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero, for example one child, gives true.
            return get_store().count_elements(WEAKAUTHENTICATION$0) != 0;
        }
    }
    
    /**
     * Sets the "WeakAuthentication" element
     */
    public void setWeakAuthentication(WeakAuthenticationType.Enum weakAuthentication)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            // Find-or-add: the first call appends the child and later calls overwrite that same
            // one, so setting twice adds no second WeakAuthentication element.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(WEAKAUTHENTICATION$0);
            }
            target.setEnumValue(weakAuthentication);
        }
    }
    
    /**
     * Sets (as xml) the "WeakAuthentication" element
     */
    public void xsetWeakAuthentication(WeakAuthenticationType weakAuthentication)
    {
        synchronized (monitor()) {
            check_orphaned();
            WeakAuthenticationType target = null;
            target = (WeakAuthenticationType)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            if (target == null) {
                target = (WeakAuthenticationType)get_store().add_element_user(WEAKAUTHENTICATION$0);
            }
            // set overwrites the stored child's content with the argument's; the argument object
            // is not attached to this tree.
            target.set(weakAuthentication);
        }
    }
    
    /**
     * Unsets the "WeakAuthentication" element
     */
    public void unsetWeakAuthentication()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0, the same one every getter reads.
            get_store().remove_element(WEAKAUTHENTICATION$0, 0);
        }
    }
    
    /**
     * Gets the "StrongAuthentication" element
     */
    public StrongAuthenticationType.Enum getStrongAuthentication()
    {
        // Mirrors the WeakAuthentication accessors using STRONGAUTHENTICATION$2; nothing here
        // clears one child when the other is set, so both can be present at once.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null) {
                return null;
            }
            return (StrongAuthenticationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "StrongAuthentication" element
     */
    public StrongAuthenticationType xgetStrongAuthentication()
    {
        synchronized (monitor()) {
            check_orphaned();
            StrongAuthenticationType target = null;
            target = (StrongAuthenticationType)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "StrongAuthentication" element
     */
    public boolean isSetStrongAuthentication()
    {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(STRONGAUTHENTICATION$2) != 0;
        }
    }
    
    /**
     * Sets the "StrongAuthentication" element
     */
    public void setStrongAuthentication(StrongAuthenticationType.Enum strongAuthentication)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(STRONGAUTHENTICATION$2);
            }
            // Same find-or-add as setWeakAuthentication, keeping a single StrongAuthentication
            // child.
            target.setEnumValue(strongAuthentication);
        }
    }
    
    /**
     * Sets (as xml) the "StrongAuthentication" element
     */
    public void xsetStrongAuthentication(StrongAuthenticationType strongAuthentication)
    {
        synchronized (monitor()) {
            check_orphaned();
            StrongAuthenticationType target = null;
            target = (StrongAuthenticationType)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null) {
                target = (StrongAuthenticationType)get_store().add_element_user(STRONGAUTHENTICATION$2);
            }
            target.set(strongAuthentication);
        }
    }
    
    /**
     * Unsets the "StrongAuthentication" element
     */
    public void unsetStrongAuthentication()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Leaves any WeakAuthentication child untouched.
            get_store().remove_element(STRONGAUTHENTICATION$2, 0);
        }
    }
}
