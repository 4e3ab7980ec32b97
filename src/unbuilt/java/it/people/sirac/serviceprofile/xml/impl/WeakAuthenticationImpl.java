/*
 * Holds a boolean element value using the inherited XmlBeans boolean holder, typed by the supplied
 * schema type; subclasses may choose the second flag through the protected constructor.
 */
package it.people.sirac.serviceprofile.xml.impl;

import it.people.sirac.serviceprofile.xml.WeakAuthentication;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaBooleanHolderEx;

/**
 * XML content for element.
 */
public class WeakAuthenticationImpl extends JavaBooleanHolderEx implements WeakAuthentication
{
    
    public WeakAuthenticationImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected WeakAuthenticationImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
