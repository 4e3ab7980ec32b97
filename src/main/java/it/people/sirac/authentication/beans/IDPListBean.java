package it.people.sirac.authentication.beans;

import java.util.List;

/**
 * Simple bean used to pass the IdPs list to the jsp
 * 
 * 
 *
 */
public class IDPListBean {
    
    /**
     * Null until setIdpList is called; the list is stored as given, not copied.
     */
    protected List idpList = null;
    
    public IDPListBean() {
        
    }
    
    public List getIdpList() {
        return idpList;
    }
    
    public void setIdpList(List idpList) {
        this.idpList = idpList;
    }
    
}
