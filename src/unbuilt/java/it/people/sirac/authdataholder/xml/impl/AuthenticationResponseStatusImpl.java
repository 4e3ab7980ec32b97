package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.AuthenticationResponseStatus;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML AuthenticationResponseStatus.
 *
 * This is an atomic type that is a restriction of it.people.sirac.authdataholder.xml.AuthenticationResponseStatus.
 */
public class AuthenticationResponseStatusImpl extends JavaStringEnumerationHolderEx implements AuthenticationResponseStatus {

    /**
     * Constructor.
     * @param sType Type description
     */
    public AuthenticationResponseStatusImpl(SchemaType sType) {
        // false is passed on to the enumeration holder for schema-created instances; subclasses
        // may pass their own flag through the protected constructor.
        super(sType, false);
    }

    /**
     * Constructor.
     * @param sType Type description
     * @param b passed on to the enumeration holder
     */
    protected AuthenticationResponseStatusImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
