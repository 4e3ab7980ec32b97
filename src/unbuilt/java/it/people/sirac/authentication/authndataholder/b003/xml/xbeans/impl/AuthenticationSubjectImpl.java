/*
 * Maps an element with one optional child element of user attributes and one unqualified userID
 * attribute onto typed accessors. Each method locks the instance monitor, calls check_orphaned so
 * a detached object fails, and then finds, adds or removes the node in the backing XMLBeans store
 * by qualified name, so no value is held in fields. Setters reuse the first existing node and add
 * one only when none is found, while addNewUserAttributes always appends; both members also offer
 * isSet and unset.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans.impl;

import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationSubject;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttributes;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AuthenticationSubject.
 *
 * This is a complex type.
 */
public class AuthenticationSubjectImpl extends XmlComplexContentImpl implements AuthenticationSubject {
    public AuthenticationSubjectImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName USERATTRIBUTES$0 =
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "UserAttributes");
    private static final QName USERID$2 =
        new QName("", "userID");

    /**
     * Gets the "UserAttributes" element
     */
    public UserAttributes getUserAttributes() {
        synchronized (monitor()) {
            check_orphaned();
            UserAttributes target = null;
            // Index 0 returns only the first child, so further elements appended by
            // addNewUserAttributes are not visible here.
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
    public boolean isSetUserAttributes() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts children instead of looking one up, so this is true for one or more
            // UserAttributes elements.
            return get_store().count_elements(USERATTRIBUTES$0) != 0;
        }
    }

    /**
     * Sets the "UserAttributes" element
     */
    public void setUserAttributes(UserAttributes userAttributes) {
        synchronized (monitor()) {
            check_orphaned();
            UserAttributes target = null;
            target = (UserAttributes)get_store().find_element_user(USERATTRIBUTES$0, 0);
            if (target == null) {
                // Adds the element only when none exists, so repeated calls overwrite the first
                // element rather than appending.
                target = (UserAttributes)get_store().add_element_user(USERATTRIBUTES$0);
            }
            target.set(userAttributes);
        }
    }

    /**
     * Appends and returns a new empty "UserAttributes" element
     */
    public UserAttributes addNewUserAttributes() {
        synchronized (monitor()) {
            check_orphaned();
            UserAttributes target = null;
            // Appends even when an element already exists, and the new node starts empty for the
            // caller to fill.
            target = (UserAttributes)get_store().add_element_user(USERATTRIBUTES$0);
            return target;
        }
    }

    /**
     * Unsets the "UserAttributes" element
     */
    public void unsetUserAttributes() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first element, so isSetUserAttributes stays true if a second one
            // existed.
            get_store().remove_element(USERATTRIBUTES$0, 0);
        }
    }

    /**
     * Gets the "userID" attribute
     */
    public String getUserID() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(USERID$2);
            if (target == null) {
                // An absent attribute gives null, which tells a missing userID apart from a
                // present one.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "userID" attribute
     */
    public UserIDType xgetUserID() {
        synchronized (monitor()) {
            check_orphaned();
            UserIDType target = null;
            // The node comes back typed as UserIDType rather than as a plain string, or null when
            // the attribute is absent.
            target = (UserIDType)get_store().find_attribute_user(USERID$2);
            return target;
        }
    }

    /**
     * True if has "userID" attribute
     */
    public boolean isSetUserID() {
        synchronized (monitor()) {
            check_orphaned();
            // Direct lookup, so this is true after either setter and false after unsetUserID.
            return get_store().find_attribute_user(USERID$2) != null;
        }
    }

    /**
     * Sets the "userID" attribute
     */
    public void setUserID(String userID) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(USERID$2);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(USERID$2);
            }
            target.setStringValue(userID);
        }
    }

    /**
     * Sets (as xml) the "userID" attribute
     */
    public void xsetUserID(UserIDType userID) {
        synchronized (monitor()) {
            check_orphaned();
            UserIDType target = null;
            target = (UserIDType)get_store().find_attribute_user(USERID$2);
            if (target == null) {
                target = (UserIDType)get_store().add_attribute_user(USERID$2);
            }
            // Shares the find-or-create order with setUserID, so both setters write into one
            // attribute node.
            target.set(userID);
        }
    }

    /**
     * Unsets the "userID" attribute
     */
    public void unsetUserID() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getUserID and xgetUserID both return null.
            get_store().remove_attribute(USERID$2);
        }
    }
}
