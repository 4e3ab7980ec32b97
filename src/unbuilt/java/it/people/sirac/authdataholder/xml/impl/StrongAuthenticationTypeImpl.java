package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.StrongAuthenticationType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML StrongAuthenticationType.
 *
 * This is an atomic type that is a restriction of it.people.sirac.authdataholder.xml.StrongAuthenticationType.
 */
public class StrongAuthenticationTypeImpl extends JavaStringEnumerationHolderEx implements StrongAuthenticationType {

    /**
     * Constructor.
     * @param sType Type description
     */
    public StrongAuthenticationTypeImpl(SchemaType sType) {
        // false is passed on to the enumeration holder for schema-created instances; subclasses
        // can choose the flag via the protected constructor.
        super(sType, false);
    }

    /**
     * Constructor.
     * @param sType Type description
     * @param b passed on to the enumeration holder
     */
    protected StrongAuthenticationTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
