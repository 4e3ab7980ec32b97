/*
 * Holds a boolean element value whose parsing and validation come from the XmlBeans boolean holder
 * and the schema type given at construction; the public constructor always passes false as the
 * second flag.
 */
package it.people.sirac.serviceprofile.xml.impl;

import it.people.sirac.serviceprofile.xml.StrongAuthentication;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaBooleanHolderEx;

/**
 * XML content for element.
 */
public class StrongAuthenticationImpl extends JavaBooleanHolderEx implements StrongAuthentication
{
    
    public StrongAuthenticationImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected StrongAuthenticationImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
