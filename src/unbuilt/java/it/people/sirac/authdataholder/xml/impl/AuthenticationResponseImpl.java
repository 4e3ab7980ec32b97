/*
 * Holds an authentication response as XML with three child elements and three attributes. The
 * children are a subject, a method and a SAML response kept as base64 binary. The attributes are a
 * status enumeration, a target string and a status message. Complex children are handed out as
 * stored typed objects with get, set and addNew. Simple values get a plain accessor that converts
 * through SimpleValue and an x-prefixed accessor on the typed XML value. Each method locks the
 * tree's monitor and calls check_orphaned, then finds elements by name at index 0 and attributes
 * by name alone; setters add a missing node first.
 */
package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.AuthenticationMethod;
import it.people.sirac.authdataholder.xml.AuthenticationResponse;
import it.people.sirac.authdataholder.xml.AuthenticationResponseStatus;
import it.people.sirac.authdataholder.xml.AuthenticationSubject;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AuthenticationResponse.
 *
 * This is a complex type.
 */
public class AuthenticationResponseImpl extends XmlComplexContentImpl
    implements AuthenticationResponse 
{    
    /**
     * Constructed by the XMLBeans runtime with this type's schema type; no state of its own.
     */
    public AuthenticationResponseImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child element names share the peopleauthdataholder namespace; a mismatch in either part
     * would make every lookup return null.
     */
    private static final QName AUTHENTICATIONSUBJECT$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "AuthenticationSubject");
    private static final QName AUTHENTICATIONMETHOD$2 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "AuthenticationMethod");
    private static final QName SAMLRESPONSEBASE64$4 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "SAMLResponseBase64");
    /**
     * Attribute names use an empty namespace URI, so they match only unqualified attributes on
     * this element.
     */
    private static final QName AUTHENTICATIONRESPONSESTATUS$6 = 
        new QName("", "authenticationResponseStatus");
    private static final QName TARGET$8 = 
        new QName("", "target");
    private static final QName AUTHENTICATIONSTATUSMESSAGE$10 = 
        new QName("", "authenticationStatusMessage");
    
    /**
     * Gets the "AuthenticationSubject" element
     */
    @Override
	public AuthenticationSubject getAuthenticationSubject() {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationSubject target = null;
            // Yields the stored subject object or null; callers fill in the subject by editing
            // what this returns.
            target = (AuthenticationSubject)get_store().find_element_user(AUTHENTICATIONSUBJECT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthenticationSubject" element
     */
    @Override
	public void setAuthenticationSubject(AuthenticationSubject authenticationSubject) {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationSubject target = null;
            // Find-or-add keeps one subject child; set then overwrites its content with the
            // argument's.
            target = (AuthenticationSubject)get_store().find_element_user(AUTHENTICATIONSUBJECT$0, 0);
            if (target == null) {
                target = (AuthenticationSubject)get_store().add_element_user(AUTHENTICATIONSUBJECT$0);
            }
            target.set(authenticationSubject);
        }
    }
    
    /**
     * Appends and returns a new empty "AuthenticationSubject" element
     */
    @Override
	public AuthenticationSubject addNewAuthenticationSubject() {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationSubject target = null;
            // Appends unconditionally: two calls create two subject children, while get and set
            // keep using the first.
            target = (AuthenticationSubject)get_store().add_element_user(AUTHENTICATIONSUBJECT$0);
            return target;
        }
    }
    
    /**
     * Gets the "AuthenticationMethod" element
     */
    @Override
	public AuthenticationMethod getAuthenticationMethod() {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationMethod target = null;
            // Same lookup as getAuthenticationSubject, for the method child.
            target = (AuthenticationMethod)get_store().find_element_user(AUTHENTICATIONMETHOD$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthenticationMethod" element
     */
    @Override
	public void setAuthenticationMethod(AuthenticationMethod authenticationMethod) {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationMethod target = null;
            target = (AuthenticationMethod)get_store().find_element_user(AUTHENTICATIONMETHOD$2, 0);
            if (target == null) {
                // Adds the method child only when none exists, so repeated sets reuse it.
                target = (AuthenticationMethod)get_store().add_element_user(AUTHENTICATIONMETHOD$2);
            }
            target.set(authenticationMethod);
        }
    }
    
    /**
     * Appends and returns a new empty "AuthenticationMethod" element
     */
    @Override
	public AuthenticationMethod addNewAuthenticationMethod() {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationMethod target = null;
            // Like addNewAuthenticationSubject, this does not check for an existing method child.
            target = (AuthenticationMethod)get_store().add_element_user(AUTHENTICATIONMETHOD$2);
            return target;
        }
    }
    
    /**
     * Gets the "SAMLResponseBase64" element
     */
    @Override
	public byte[] getSAMLResponseBase64() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // An absent element gives null, which differs from an element holding zero bytes.
            target = (SimpleValue)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            if (target == null) {
                return null;
            }
            // The element's base64 text comes back decoded as raw bytes.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "SAMLResponseBase64" element
     */
    @Override
	public XmlBase64Binary xgetSAMLResponseBase64() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            // Returns the typed base64 value itself, whose text form is the encoded string, or
            // null.
            target = (XmlBase64Binary)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SAMLResponseBase64" element
     */
    @Override
	public boolean isSetSAMLResponseBase64() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero gives true.
            return get_store().count_elements(SAMLRESPONSEBASE64$4) != 0;
        }
    }
    
    /**
     * Sets the "SAMLResponseBase64" element
     */
    @Override
	public void setSAMLResponseBase64(byte[] samlResponseBase64) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            if (target == null) {
                // Creates the element on first use; setByteArrayValue then stores the bytes as
                // base64 text.
                target = (SimpleValue)get_store().add_element_user(SAMLRESPONSEBASE64$4);
            }
            target.setByteArrayValue(samlResponseBase64);
        }
    }
    
    /**
     * Sets (as xml) the "SAMLResponseBase64" element
     */
    @Override
	public void xsetSAMLResponseBase64(XmlBase64Binary samlResponseBase64) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            target = (XmlBase64Binary)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            if (target == null) {
                target = (XmlBase64Binary)get_store().add_element_user(SAMLRESPONSEBASE64$4);
            }
            // Overwrites the stored value with the argument's content; the argument is not
            // attached to this tree.
            target.set(samlResponseBase64);
        }
    }
    
    /**
     * Unsets the "SAMLResponseBase64" element
     */
    @Override
	public void unsetSAMLResponseBase64() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at index 0, the one the getters read.
            get_store().remove_element(SAMLRESPONSEBASE64$4, 0);
        }
    }
    
    /**
     * Gets the "authenticationResponseStatus" attribute
     */
    @Override
	public AuthenticationResponseStatus.Enum getAuthenticationResponseStatus() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone, without an index, since an element carries
            // at most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            if (target == null) {
                return null;
            }
            // The cast holds because the attribute is typed as AuthenticationResponseStatus; a
            // missing attribute returned null above.
            return (AuthenticationResponseStatus.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "authenticationResponseStatus" attribute
     */
    @Override
	public AuthenticationResponseStatus xgetAuthenticationResponseStatus() {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationResponseStatus target = null;
            // Returns the typed attribute value itself or null.
            target = (AuthenticationResponseStatus)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            return target;
        }
    }
    
    /**
     * Sets the "authenticationResponseStatus" attribute
     */
    @Override
	public void setAuthenticationResponseStatus(AuthenticationResponseStatus.Enum authenticationResponseStatus) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            // The attribute is added only when absent, then its enum value is replaced.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            }
            target.setEnumValue(authenticationResponseStatus);
        }
    }
    
    /**
     * Sets (as xml) the "authenticationResponseStatus" attribute
     */
    @Override
	public void xsetAuthenticationResponseStatus(AuthenticationResponseStatus authenticationResponseStatus) {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationResponseStatus target = null;
            target = (AuthenticationResponseStatus)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            if (target == null) {
                target = (AuthenticationResponseStatus)get_store().add_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            }
            target.set(authenticationResponseStatus);
        }
    }
    
    /**
     * Gets the "target" attribute
     */
    @Override
	public String getTarget() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Here the local named target holds the attribute value object; the setters name their
            // parameter targetValue so the two don't collide.
            target = (SimpleValue)get_store().find_attribute_user(TARGET$8);
            if (target == null) {
                return null;
            }
            // Yields the attribute's lexical text, or null above when the attribute is missing.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "target" attribute
     */
    @Override
	public XmlString xgetTarget() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed XmlString for the target attribute, or null.
            target = (XmlString)get_store().find_attribute_user(TARGET$8);
            return target;
        }
    }
    
    /**
     * Sets the "target" attribute
     */
    @Override
	public void setTarget(String targetValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TARGET$8);
            if (target == null) {
                // Find-or-add, then the text is replaced.
                target = (SimpleValue)get_store().add_attribute_user(TARGET$8);
            }
            target.setStringValue(targetValue);
        }
    }
    
    /**
     * Sets (as xml) the "target" attribute
     */
    @Override
	public void xsetTarget(XmlString targetValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TARGET$8);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(TARGET$8);
            }
            // Copies the argument's content into the stored attribute value.
            target.set(targetValue);
        }
    }
    
    /**
     * Gets the "authenticationStatusMessage" attribute
     */
    @Override
	public String getAuthenticationStatusMessage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same read as getTarget, for the status message attribute.
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "authenticationStatusMessage" attribute
     */
    @Override
	public XmlString xgetAuthenticationStatusMessage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            return target;
        }
    }
    
    /**
     * True if has "authenticationStatusMessage" attribute
     */
    @Override
	public boolean isSetAuthenticationStatusMessage() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence of an attribute is a non-null find, unlike the element counts above; false
            // means the getter returns null.
            return get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10) != null;
        }
    }
    
    /**
     * Sets the "authenticationStatusMessage" attribute
     */
    @Override
	public void setAuthenticationStatusMessage(String authenticationStatusMessage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            if (target == null) {
                // Adds the attribute on first set; later sets overwrite its text.
                target = (SimpleValue)get_store().add_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            }
            target.setStringValue(authenticationStatusMessage);
        }
    }
    
    /**
     * Sets (as xml) the "authenticationStatusMessage" attribute
     */
    @Override
	public void xsetAuthenticationStatusMessage(XmlString authenticationStatusMessage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            }
            // Overwrites the stored message with the argument's content.
            target.set(authenticationStatusMessage);
        }
    }
    
    /**
     * Unsets the "authenticationStatusMessage" attribute
     */
    @Override
	public void unsetAuthenticationStatusMessage() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute by name; status and target have no unset method here, so once
            // set they stay.
            get_store().remove_attribute(AUTHENTICATIONSTATUSMESSAGE$10);
        }
    }
}
