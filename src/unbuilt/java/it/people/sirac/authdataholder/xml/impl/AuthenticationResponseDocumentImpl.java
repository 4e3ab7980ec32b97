/*
 * Wraps the single AuthenticationResponse root element of this document and hands out the typed
 * object that holds its content. Each method locks the tree's monitor, checks that the node is
 * still attached, then works on the root through the inherited store by qualified name.
 */
package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.AuthenticationResponse;
import it.people.sirac.authdataholder.xml.AuthenticationResponseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one AuthenticationResponse element.
 *
 * This is a complex type.
 */
public class AuthenticationResponseDocumentImpl extends XmlComplexContentImpl
    implements AuthenticationResponseDocument 
{   
    /**
     * Constructed by the XMLBeans runtime with the document's schema type; there are no fields of
     * its own.
     */
    public AuthenticationResponseDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName AUTHENTICATIONRESPONSE$0 = 
        new QName(
            "http://www.progettopeople.it/sirac/peopleauthdataholder", 
            "AuthenticationResponse"
        );
    
    /**
     * Gets the "AuthenticationResponse" element
     */
    @Override
    public AuthenticationResponse getAuthenticationResponse()
    {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationResponse target = null;
            // Yields the root object itself, or null for a document that has no root yet, so edits
            // through it change this document.
            target = (AuthenticationResponse)get_store().find_element_user(AUTHENTICATIONRESPONSE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthenticationResponse" element
     */
    @Override
    public void setAuthenticationResponse(AuthenticationResponse authenticationResponse)
    {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationResponse target = null;
            target = (AuthenticationResponse)get_store().find_element_user(AUTHENTICATIONRESPONSE$0, 0);
            // Creates the root on the first set; later calls overwrite its content from the
            // argument instead of adding another.
            if (target == null) {
                target = (AuthenticationResponse)get_store().add_element_user(AUTHENTICATIONRESPONSE$0);
            }
            target.set(authenticationResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "AuthenticationResponse" element
     */
    @Override
    public AuthenticationResponse addNewAuthenticationResponse()
    {
        synchronized (monitor()) {
            check_orphaned();
            AuthenticationResponse target = null;
            // Appends with no check for an existing root; the getter and setter only ever use the
            // element at index 0.
            target = (AuthenticationResponse)get_store().add_element_user(AUTHENTICATIONRESPONSE$0);
            return target;
        }
    }
}
