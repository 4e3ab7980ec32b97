/*
 * Represents the authenticated subject as an optional UserAttributes child element plus an
 * optional unqualified userID attribute typed as UserIDType. Each accessor locks the tree's
 * monitor, checks that the node is still attached and goes through the inherited store. The
 * element is addressed at index 0 and the attribute by name. Setters add the node when absent,
 * while addNewUserAttributes always appends.
 */
package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.AuthenticationSubject;
import it.people.sirac.authdataholder.xml.UserAttributes;
import it.people.sirac.authdataholder.xml.UserIDType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AuthenticationSubject.
 *
 * This is a complex type.
 */
public class AuthenticationSubjectImpl extends XmlComplexContentImpl
    implements AuthenticationSubject 
{   
    /**
     * Constructed by the XMLBeans runtime with this type's schema type; no fields of its own.
     */
    public AuthenticationSubjectImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The element is namespace-qualified, while userID uses an empty URI and so matches only an
     * unqualified attribute.
     */
    private static final QName USERATTRIBUTES$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "UserAttributes");
    private static final QName USERID$2 = 
        new QName("", "userID");
    
    /**
     * Gets the "UserAttributes" element
     */
    @Override
	public UserAttributes getUserAttributes()
    {
        synchronized (monitor()) {
            check_orphaned();
            UserAttributes target = null;
            // Yields the stored attributes object or null; callers edit user attributes through
            // what this returns.
            target = (UserAttributes)get_store().find_element_user(USERATTRIBUTES$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UserAttributes" element
     */
    @Override
	public boolean isSetUserAttributes()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero, for example one child, gives true.
            return get_store().count_elements(USERATTRIBUTES$0) != 0;
        }
    }
    
    /**
     * Sets the "UserAttributes" element
     */
    @Override
	public void setUserAttributes(UserAttributes userAttributes)
    {
        synchronized (monitor()) {
            check_orphaned();
            UserAttributes target = null;
            target = (UserAttributes)get_store().find_element_user(USERATTRIBUTES$0, 0);
            // Find-or-add keeps one UserAttributes child; set then overwrites its content with the
            // argument's.
            if (target == null) {
                target = (UserAttributes)get_store().add_element_user(USERATTRIBUTES$0);
            }
            target.set(userAttributes);
        }
    }
    
    /**
     * Appends and returns a new empty "UserAttributes" element
     */
    @Override
	public UserAttributes addNewUserAttributes()
    {
        synchronized (monitor()) {
            check_orphaned();
            UserAttributes target = null;
            // Appends unconditionally, so calling it twice gives two children while get, set and
            // unset use only the first.
            target = (UserAttributes)get_store().add_element_user(USERATTRIBUTES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "UserAttributes" element
     */
    @Override
	public void unsetUserAttributes()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0, the one get reads.
            get_store().remove_element(USERATTRIBUTES$0, 0);
        }
    }
    
    /**
     * Gets the "userID" attribute
     */
    @Override
	public String getUserID()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are found by name alone; a missing userID makes the getter return null.
            target = (SimpleValue)get_store().find_attribute_user(USERID$2);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "userID" attribute
     */
    @Override
	public UserIDType xgetUserID()
    {
        synchronized (monitor()) {
            check_orphaned();
            UserIDType target = null;
            // Returns the typed UserIDType value itself, or null when absent.
            target = (UserIDType)get_store().find_attribute_user(USERID$2);
            return target;
        }
    }
    
    /**
     * True if has "userID" attribute
     */
    @Override
	public boolean isSetUserID()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is a non-null find rather than a count, because this is an attribute.
            return get_store().find_attribute_user(USERID$2) != null;
        }
    }
    
    /**
     * Sets the "userID" attribute
     */
    @Override
	public void setUserID(String userID)
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(USERID$2);
            if (target == null) {
                // The attribute is added only when missing, then its text is replaced.
                target = (SimpleValue)get_store().add_attribute_user(USERID$2);
            }
            target.setStringValue(userID);
        }
    }
    
    /**
     * Sets (as xml) the "userID" attribute
     */
    @Override
	public void xsetUserID(UserIDType userID)
    {
        synchronized (monitor()) {
            check_orphaned();
            UserIDType target = null;
            target = (UserIDType)get_store().find_attribute_user(USERID$2);
            if (target == null) {
                target = (UserIDType)get_store().add_attribute_user(USERID$2);
            }
            // Overwrites the stored value with the argument's content; the argument is not
            // attached to this tree.
            target.set(userID);
        }
    }
    
    /**
     * Unsets the "userID" attribute
     */
    @Override
	public void unsetUserID()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the attribute by name, after which isSetUserID returns false.
            get_store().remove_attribute(USERID$2);
        }
    }
}
