/*
 * Holds an element's text value as a Java string, with conversion and validation inherited from
 * the XmlBeans string holder and driven by the schema type given at construction.
 */
package it.people.sirac.serviceprofile.xml.impl;

import it.people.sirac.serviceprofile.xml.QualificaAbilitata;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * XML content for element.
 */
public class QualificaAbilitataImpl extends JavaStringHolderEx implements QualificaAbilitata
{
    
    public QualificaAbilitataImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected QualificaAbilitataImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
