package it.mivono.avtmtb.people.service.impl;

import it.mivono.avtmtb.people.service.NodoDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Livello di sicurezza SPID dei nodi (tabella nodi) dal DataSource java:comp/env/jdbc/PEOPLE.
 */
public class NodoDaoImpl implements NodoDao {

	private static final String DATASOURCE = "java:comp/env/jdbc/PEOPLE";

	/**
	 * @return il livello del nodo del comune, -1 se il nodo non e' censito
	 */
	public int findLivelloSicurezzaByComuneCod(String comuneCod) throws SQLException {
		DataSource dataSource;
		try {
			dataSource = (DataSource) new InitialContext().lookup(DATASOURCE);
		} catch (NamingException e) {
			// Lookup failures are rethrown as SQLException, so callers handle a single exception
			// type.
			throw new SQLException("DataSource " + DATASOURCE + " non disponibile", e);
		}
		Connection connection = dataSource.getConnection();
		try {
			PreparedStatement ps = connection.prepareStatement(
					"SELECT livello_sicurezza_spid FROM nodi WHERE codice_comune = ?");
			ps.setString(1, comuneCod);
			ResultSet rs = ps.executeQuery();
			// Only the first row is read. A SQL NULL level reads as 0, not -1.
			return rs.next() ? rs.getInt(1) : -1;
		} finally {
			connection.close();
		}
	}
}
