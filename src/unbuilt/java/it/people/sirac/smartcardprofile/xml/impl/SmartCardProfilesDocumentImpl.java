/*
 * Wraps an XMLBeans document whose root is a single SmartCardProfiles element in the
 * peoplesmartcardprofiles namespace. Reads return the first such element, writes create it when
 * absent, and addNew appends another one. Each method locks the shared store monitor and calls
 * check_orphaned before touching the store, so callers may use one instance from several threads.
 */
package it.people.sirac.smartcardprofile.xml.impl;

import it.people.sirac.smartcardprofile.xml.SmartCardProfiles;
import it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SmartCardProfilesDocumentImpl extends XmlComplexContentImpl implements SmartCardProfilesDocument {
    public SmartCardProfilesDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element name used for every store lookup and insertion, so the namespace must match the
     * schema exactly or no element is found.
     */
    private static final QName SMARTCARDPROFILES_QNAME = new QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "SmartCardProfiles");

    @Override
    public SmartCardProfiles getSmartCardProfiles() {
        synchronized (monitor()) {
            check_orphaned();
            SmartCardProfiles target = null;
            target = (SmartCardProfiles)get_store().find_element_user(SMARTCARDPROFILES_QNAME, 0);
            // A document without the root element yields null here rather than an exception.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setSmartCardProfiles(SmartCardProfiles smartCardProfiles) {
        synchronized (monitor()) {
            check_orphaned();
            SmartCardProfiles target = null;
            target = (SmartCardProfiles)get_store().find_element_user(SMARTCARDPROFILES_QNAME, 0);
            // The element is created only when none exists, so repeated calls overwrite the same
            // root instead of adding more.
            if (target == null) {
                target = (SmartCardProfiles)get_store().add_element_user(SMARTCARDPROFILES_QNAME);
            }
            // Replaces the stored element's content with that of the argument.
            target.set(smartCardProfiles);
        }
    }

    @Override
    public SmartCardProfiles addNewSmartCardProfiles() {
        synchronized (monitor()) {
            check_orphaned();
            SmartCardProfiles target = null;
            // Appends unconditionally, so calling it on a document that already has a root adds a
            // second one.
            target = (SmartCardProfiles)get_store().add_element_user(SMARTCARDPROFILES_QNAME);
            return target;
        }
    }
}
