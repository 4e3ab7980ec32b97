/*
 * Contract for reading a node's integer security level by comune code.
 */
package it.mivono.avtmtb.people.service;

import java.sql.SQLException;

public interface NodoDao {
	public int findLivelloSicurezzaByComuneCod(String comuneCod) throws SQLException;
}
