/*
 * Shared session key, error page paths and the URL marker used by the authentication filters.
 */
package it.mivono.avtmtb.people.filter;

public interface FilterConstants {

	String USER_DATA = "it.people.sirac.authenticated_user_data";	
	String SPID_ERROR_PAGE = "/people/erroreSpid.html";
	String GENERIC_ERROR_PAGE = "/people/errorPage.html";
    public static final String PEOPLE_L = "peopleL";

}
