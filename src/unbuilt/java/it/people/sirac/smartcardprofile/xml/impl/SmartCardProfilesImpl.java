/*
 * Backs the repeating SmartCardProfile child list of a SmartCardProfiles element with the XMLBeans
 * store. Every method locks the store monitor and calls check_orphaned first. Indexed methods
 * address the i-th child carrying the SmartCardProfile name, in document order, so reads,
 * replacements, inserts and removals all share one position scheme.
 */
package it.people.sirac.smartcardprofile.xml.impl;

import it.people.sirac.smartcardprofile.xml.SmartCardProfile;
import it.people.sirac.smartcardprofile.xml.SmartCardProfiles;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SmartCardProfilesImpl extends XmlComplexContentImpl implements SmartCardProfiles {
    public SmartCardProfilesImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName SMARTCARDPROFILE_QNAME = new QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "SmartCardProfile");

    @Override
    public SmartCardProfile[] getSmartCardProfileArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gathers every matching child in document order; with no children the returned array
            // has length zero.
            List targetList = new ArrayList();
            get_store().find_all_element_users(SMARTCARDPROFILE_QNAME, targetList);
            SmartCardProfile[] result = new SmartCardProfile[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public SmartCardProfile getSmartCardProfileArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SmartCardProfile target = null;
            target = (SmartCardProfile)get_store().find_element_user(SMARTCARDPROFILE_QNAME, i);
            // An index past the last child is reported as IndexOutOfBoundsException instead of
            // null, unlike the document-level getter.
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfSmartCardProfileArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only children with this element name, matching the indexes the other methods
            // accept.
            return get_store().count_elements(SMARTCARDPROFILE_QNAME);
        }
    }

    @Override
    public void setSmartCardProfileArray(SmartCardProfile[] smartCardProfileArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole run of SmartCardProfile children with the array's contents in one
            // step.
            arraySetterHelper(smartCardProfileArray, SMARTCARDPROFILE_QNAME);
        }
    }

    @Override
    public void setSmartCardProfileArray(int i, SmartCardProfile smartCardProfile) {
        synchronized (monitor()) {
            check_orphaned();
            SmartCardProfile target = null;
            target = (SmartCardProfile)get_store().find_element_user(SMARTCARDPROFILE_QNAME, i);
            // Only an existing position can be replaced; this setter never grows the list, so use
            // addNew or insertNew for that.
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            target.set(smartCardProfile);
        }
    }

    @Override
    public SmartCardProfile insertNewSmartCardProfile(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SmartCardProfile target = null;
            // The new element takes position i and later ones shift up: with three children,
            // inserting at 1 leaves the old index-1 child at index 2.
            target = (SmartCardProfile)get_store().insert_element_user(SMARTCARDPROFILE_QNAME, i);
            return target;
        }
    }

    @Override
    public SmartCardProfile addNewSmartCardProfile() {
        synchronized (monitor()) {
            check_orphaned();
            SmartCardProfile target = null;
            // Appends after the last existing child, so its index equals the previous size.
            target = (SmartCardProfile)get_store().add_element_user(SMARTCARDPROFILE_QNAME);
            return target;
        }
    }

    @Override
    public void removeSmartCardProfile(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the i-th child, and every later child's index drops by one.
            get_store().remove_element(SMARTCARDPROFILE_QNAME, i);
        }
    }
}
