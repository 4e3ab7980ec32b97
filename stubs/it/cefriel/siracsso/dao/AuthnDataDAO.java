/*
 * Stand-in: sostituisce la classe omonima della libreria esterna it.cefriel.siracsso,
 * che nessun registry distribuisce. Solo cio' che il progetto usa, su iBATIS SqlMap
 * (statement di it/cefriel/siracsso/dao/AuthnData.xml, tabella authn_data).
 */
package it.cefriel.siracsso.dao;

import it.cefriel.siracsso.dao.beans.AuthnDataBean;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

public class AuthnDataDAO {

	/** Un SqlMapClient (e il suo pool di connessioni) per file di configurazione. */
	private static final Map clients = new HashMap();

	private SqlMapClient sqlMap;

	public AuthnDataDAO(String sqlMapConfigResource) throws Exception {
		synchronized (clients) {
			sqlMap = (SqlMapClient) clients.get(sqlMapConfigResource);
			if (sqlMap == null) {
				sqlMap = SqlMapClientBuilder.buildSqlMapClient(Resources.getResourceAsReader(sqlMapConfigResource));
				clients.put(sqlMapConfigResource, sqlMap);
			}
		}
	}

	public AuthnDataBean getAuthnDataBySubjectID(String subjectID) throws SQLException {
		return (AuthnDataBean) sqlMap.queryForObject("getAuthnDataBySubjectID", subjectID);
	}

	/**
	 * L'autenticazione non ancora scaduta sul client con il MAC address indicato, o null.
	 */
	public AuthnDataBean getActiveAuthnDataByMacAddress(String clientMacAddress) throws SQLException {
		return (AuthnDataBean) sqlMap.queryForObject("getActiveAuthnDataByMacAddress", clientMacAddress);
	}

	public void deleteAuthnDataByAuthnSubjectID(String subjectID) throws SQLException {
		sqlMap.delete("deleteAuthnDataByAuthnSubjectID", subjectID);
	}

	public void insertAuthnData(AuthnDataBean authnData) throws SQLException {
		sqlMap.insert("insertAuthnData", authnData);
	}
}
