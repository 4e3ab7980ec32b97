/*
 * Exposes an accreditation-management web service over a SQL database reached through a JNDI
 * DataSource, plus two qualification lookups that go through the ISirac bean. The search and count
 * methods share manageQueryFilters, which returns a WHERE fragment and fills an ordered parameter
 * list. retrieveAccreditamenti or retrieveNumAccreditamenti appends that fragment to a fixed
 * query, binds the parameters and maps the rows. Every database method opens its own connection
 * and closes it in a finally block, so the only state they share is the static dataSource and
 * logger. Failures are handled differently from method to method: the search and the qualification
 * insert, update and delete throw RemoteException, while most other methods log and return a
 * default.
 */
package it.people.sirac.accr.management;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.ProfiloAccreditamento;
import it.people.sirac.accr.beans.Qualifica;
import it.people.sirac.accr.beans.RappresentanteLegale;
import it.people.sirac.accr.beans.VisibilitaQualifica;
import it.people.sirac.core.ISirac;
import it.people.sirac.core.SiracRegistry;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Accreditamenti management WebService.
 * 
 * @see IAccreditamentiManagementWS
 */
public class IAccreditamentiManagementWSImpl implements IAccreditamentiManagementWS {

	/**
	 * Shared by every instance and set by the first constructor whose JNDI lookup succeeds; each
	 * database method reads it to open a fresh connection.
	 */
	private static DataSource dataSource;

	/**
	 * Looks up the DataSource only while the static field is still null, so later instances reuse
	 * the first successful lookup. If the lookup fails, the error is logged and the field stays
	 * null, and each later database call then fails at getConnection inside its own try block.
	 */
	public IAccreditamentiManagementWSImpl() {
		try {
			if (dataSource == null) {
				String dbname = "java:comp/env/jdbc/SIRAC";
				InitialContext initialContext = new InitialContext();
				dataSource = (DataSource) initialContext.lookup(dbname);
			}
		} catch (NamingException e) {
			logger.error(e.getMessage(), e);
		}
	}

	private void setDataSource(DataSource _dataSource) {
		dataSource = _dataSource;
	}

	/**
	 * Static fields are initialised in textual order when the class loads, before any constructor
	 * runs, so the constructor can log even though this declaration comes after it.
	 */
	private static final Logger logger = Logger
			.getLogger(IAccreditamentiManagementWSImpl.class);

	public Qualifica[] getQualifiche() throws RemoteException {
		if (logger.isDebugEnabled()) {
			logger.debug("getQualifiche() - start");
		}

		// Delegates to the ISirac bean returned by getSirac, not to the local DataSource, so the
		// result does not depend on the JNDI lookup above.
		Qualifica[] qualifiche = getSirac().getQualifiche();

		if (logger.isDebugEnabled()) {
			logger.debug("getQualifiche() - end - return value = "
					+ qualifiche);
		}
		return qualifiche;
	}

	public Qualifica getQualifica(String idQualifica) throws RemoteException {
		if (logger.isDebugEnabled()) {
			logger.debug("getQualifica() - start");
		}

		// Same delegation as getQualifiche(); a missing id is handled by ISirac, not here.
		Qualifica qualifica = getSirac().getQualifica(idQualifica);


		if (logger.isDebugEnabled()) {
			logger.debug("getQualifica() - end - return value = "
					+ qualifica);
		}
		return qualifica;
	}


	/**
	 * DISTINCT returns each municipality id only once, even when many accreditations share it; on
	 * a query failure executeQueryforList returns an empty array.
	 */
	public String[] getComuni() throws RemoteException {
		String query = "SELECT DISTINCT(id_comune) FROM accreditamenti";
		return executeQueryforList(query);
	}

	/**
	 * Reads the first column of every row of tipo_qualifica through the shared single-column
	 * helper.
	 */
	public String[] getTipiQualifica() throws RemoteException {
		String query = "SELECT tipo_qualifica FROM tipo_qualifica";
		return executeQueryforList(query);
	}

	/**
	 * Returns null when no row matches; a failed query throws RemoteException.
	 */
	public Accreditamento getAccreditamentoById(int idAccreditamento) throws RemoteException {
		// The id is an int, so concatenating it can only add digits to the SQL. For example, 42
		// gives " AND id_accreditamento = 42" after "WHERE 1=1".
		String whereQuery = " AND id_accreditamento = "+idAccreditamento;
		// Page size "0" disables the LIMIT clause, so every matching row is read. The short
		// overload passes an empty idQualifica, which selects the query without the deleghe join.
		Accreditamento[] accreditamenti = retrieveAccreditamenti(whereQuery, "0","0");
		Accreditamento accreditamento = null;
		if(accreditamenti!=null && accreditamenti.length > 0)
			accreditamento = accreditamenti[0];
		return accreditamento;
	}

	public Accreditamento[] getAccreditamentiBySearch(String idQualifica, String idComune, String codiceFiscale,
			String codiceFiscaleIntermediario, String partitaIvaIntermediario,
			String domicilioElettronicoIntermediario, String tipologiaIntermediario,
			String sedeLegale, String statoAccreditamento, String startingPoint, String pageSize)
	throws RemoteException {

		List<String> params = new ArrayList<String>();
		// Fills params in the same order as the ? placeholders it writes into whereQuery, so the
		// two must be passed together to the retrieve method.
		String whereQuery = manageQueryFilters(
				idQualifica,
				idComune,
				codiceFiscale,
				codiceFiscaleIntermediario,
				partitaIvaIntermediario,
				domicilioElettronicoIntermediario,
				tipologiaIntermediario,
				sedeLegale,
				statoAccreditamento,
				params
		);
		// idQualifica is passed again because retrieveAccreditamenti uses it to choose between the
		// OAC query and the standard query. A null value makes equalsIgnoreCase fail inside that
		// method's try block, and the caller receives a RemoteException.
		return retrieveAccreditamenti(idQualifica, whereQuery, params, startingPoint, pageSize);
	}

	private Accreditamento[] retrieveAccreditamenti(String whereQuery, String strStartingPoint, String strPageSize)
	throws RemoteException {
		String idQualifica = "";
		// An empty idQualifica and an empty parameter list mean the whereQuery must contain no
		// placeholders.
		return retrieveAccreditamenti(idQualifica, whereQuery, new ArrayList<String>(), strStartingPoint, strPageSize);
	}

	/**
	 * Builds the full SELECT by appending whereQuery after "WHERE 1=1", so every fragment must
	 * start with AND. It binds params positionally and maps each row to an Accreditamento with its
	 * Qualifica and ProfiloAccreditamento. For qualifications that have a legal representative, it
	 * runs one extra query per row against rappr_legale.
	 */
	private Accreditamento[] retrieveAccreditamenti(String idQualifica, String whereQuery, List<String> params,
			String strStartingPoint, String strPageSize)
			throws RemoteException {
		// Parsed before the try block, so a null or non-numeric value throws NumberFormatException
		// straight to the caller instead of a RemoteException.
		int startingPoint = Integer.valueOf(strStartingPoint);
		int pageSize = Integer.valueOf(strPageSize);

		List<Accreditamento> result = new ArrayList<Accreditamento>();
		Connection connection = null;
		PreparedStatement statement = null;
		Statement statementRappLeg = null;
		ResultSet res = null;
		ResultSet resRappLegale = null;

		int idAccreditamento = -1;

		try {
			connection = dataSource.getConnection();

			String query = "";
			// Any case of "oac" selects the variant that joins deleghe on the accredited fiscal
			// code and reads the certificate filename and timestamp from the delega. All other
			// values read them from the accreditation row itself.
			if(idQualifica.equalsIgnoreCase("oac"))
				query = "SELECT "
					+ " a.id_accreditamento, a.attivo, a.codice_fiscale, a.id_comune, a.id_qualifica, q.descrizione AS descrizione_qualifica, q.tipo_qualifica, q.has_rappresentante_legale,"
					+ " a.domicilio_elettronico, a.codicefiscale_intermediario, a.partitaiva_intermediario,"
					+ " a.descrizione, a.sede_legale, a.denominazione, 0 AS auto_certificazione, "
					+ " del.certificazione_filename, del.timestamp_certificazione "
					+ "FROM accreditamenti a INNER JOIN qualifiche q ON q.id_qualifica = a.id_qualifica JOIN deleghe del ON del.cf_delegato = a.codice_fiscale "
					+ "WHERE 1=1 " + whereQuery + " ORDER BY q.descrizione ASC, id_comune, codice_fiscale ASC";
			else
				query = "SELECT "
					+ " a.id_accreditamento, a.attivo, a.codice_fiscale, a.id_comune, a.id_qualifica, q.descrizione AS descrizione_qualifica, q.tipo_qualifica, q.has_rappresentante_legale,"
					+ " a.domicilio_elettronico, a.codicefiscale_intermediario, a.partitaiva_intermediario,"
					+ " a.descrizione, a.sede_legale, a.denominazione, 0 AS auto_certificazione, "
					+ " a.auto_certificazione_filename, a.timestamp_certificazione "
					+ "FROM accreditamenti a INNER JOIN qualifiche q ON q.id_qualifica = a.id_qualifica "
					+ "WHERE 1=1 " + whereQuery + " ORDER BY q.descrizione ASC, id_comune, codice_fiscale ASC";
			// The page size is the second LIMIT argument and the offset is the first. For example,
			// startingPoint 20 and pageSize 10 give " LIMIT 20, 10", which returns rows 21 to 30
			// in the ORDER BY sequence. With pageSize 0 the offset is ignored.
			if (pageSize != 0) {
				query += " LIMIT " + startingPoint + ", " + pageSize;
			}
			statement = connection.prepareStatement(query);
			// The fixed text around whereQuery contains no placeholders, so list index i maps to
			// parameter i + 1.
			for (int i = 0; i < params.size(); i++) {
				statement.setString(i + 1, params.get(i));
			}
			// A single plain Statement is reused for every legal-representative lookup; under
			// JDBC, each new executeQuery closes the ResultSet from the previous one.
			statementRappLeg = connection.createStatement();

			res = statement.executeQuery();

			while (res.next()) {
				idAccreditamento = res.getInt("id_accreditamento");

				Accreditamento a = new Accreditamento();
				a.setAttivo(res.getBoolean("attivo"));
				a.setCodiceFiscale(res.getString("codice_fiscale"));
				a.setId(idAccreditamento);
				a.setIdComune(res.getString("id_comune"));


				String id_qualifica = res.getString("id_qualifica");
				String tipoQualifica = res.getString("tipo_qualifica");
				String descrizione = res.getString("descrizione_qualifica");

				// The qualification is rebuilt from the joined columns on each row, not fetched
				// through ISirac.
				Qualifica qualifica = new Qualifica(id_qualifica, tipoQualifica, descrizione);

				boolean rappLegale = res.getBoolean("has_rappresentante_legale");
				qualifica.setHasRappresentanteLegale(rappLegale);
				a.setQualifica(qualifica);

				ProfiloAccreditamento profilo = new ProfiloAccreditamento();
				profilo.setDomicilioElettronico(res.getString("domicilio_elettronico"));
				profilo.setCodiceFiscaleIntermediario(res.getString("codicefiscale_intermediario"));
				profilo.setPartitaIvaIntermediario(res.getString("partitaiva_intermediario"));
				profilo.setDescrizione(res.getString("descrizione"));
				profilo.setSedeLegale(res.getString("sede_legale"));
				profilo.setDenominazione(res.getString("denominazione"));
				// colonna 16: auto_certificazione_filename, o certificazione_filename della delega per gli OAC
				profilo.setAutoCertFilename(res.getString(16));
				profilo.setTimestampAutoCert(res.getString("timestamp_certificazione"));

				// The flag comes from the qualifiche row, not from whether rappr_legale has data
				// for this accreditation.
				if(rappLegale){
					RappresentanteLegale rappresentanteLegale = new RappresentanteLegale();
					String queryRappLegale = "SELECT"
						+ " a.id_accreditamento, a.nome, a.cognome, a.codice_fiscale, a.sesso, a.data_nascita, a.luogo_nascita,"
						+ " a.provincia_nascita, a.indirizzo_residenza, a.codicefiscale_intermediario, a.partitaiva_intermediario"
						+ " FROM rappr_legale a "
						+ "WHERE a.id_accreditamento = " + idAccreditamento;

					// The id comes from getInt, so only an integer is concatenated into this
					// query.
					resRappLegale = statementRappLeg.executeQuery(queryRappLegale);
					// Only the first matching row is used. When no row exists, an empty
					// RappresentanteLegale is still attached, so callers see a non-null object
					// with unset fields.
					if(resRappLegale.next()){
						rappresentanteLegale.setNome(resRappLegale.getString("nome"));
						rappresentanteLegale.setCognome(resRappLegale.getString("cognome"));
						rappresentanteLegale.setCodiceFiscale(resRappLegale.getString("codice_fiscale"));
						rappresentanteLegale.setSesso(resRappLegale.getString("sesso"));
						rappresentanteLegale.setDataNascita(resRappLegale.getDate("data_nascita"));
						rappresentanteLegale.setLuogoNascita(resRappLegale.getString("luogo_nascita"));
						rappresentanteLegale.setProvinciaNascita(resRappLegale.getString("provincia_nascita"));
						rappresentanteLegale.setIndirizzoResidenza(resRappLegale.getString("indirizzo_residenza"));
						rappresentanteLegale.setCodiceFiscaleIntermediario(resRappLegale.getString("codicefiscale_intermediario"));
						rappresentanteLegale.setPartitaIvaIntermediario(resRappLegale.getString("partitaiva_intermediario"));
					}
					profilo.setRappresentanteLegale(rappresentanteLegale);
				}

				a.setProfilo(profilo);
				result.add(a);
			}

			res.close();
		} catch (Exception e) {
			// Any error is logged and reaches the caller.
			logger.error(e);
			// Wraps every failure, including SQL errors and the null-idQualifica case, with the
			// original as the cause. The finally block still runs afterwards.
			throw new RemoteException(e.getMessage(), e);
		} finally {
			// Closes the resources in reverse order of use. Any exception raised while closing is
			// swallowed so that it cannot replace the RemoteException thrown above.
			try {
				if (res != null) {
					res.close();
				}
				if (statement != null) {
					statement.close();
				}
				if (statementRappLeg != null) {
					statementRappLeg.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

		Accreditamento[] accreditamenti = new Accreditamento[result.size()];
		result.toArray(accreditamenti);

		return accreditamenti;
	}


	/**
	 * Uses the same filters as getAccreditamentiBySearch, so the count and the search agree on the
	 * WHERE conditions. The count is returned as a String.
	 */
	public String getNumAccreditamentiBySearch(String idQualifica, String idComune, String codiceFiscale,
			String codiceFiscaleIntermediario, String partitaIvaIntermediario,
			String domicilioElettronicoIntermediario, String tipologiaIntermediario,
			String sedeLegale, String statoAccreditamento) throws RemoteException {

		List<String> params = new ArrayList<String>();
		String whereQuery = manageQueryFilters(
				idQualifica,
				idComune,
				codiceFiscale,
				codiceFiscaleIntermediario,
				partitaIvaIntermediario,
				domicilioElettronicoIntermediario,
				tipologiaIntermediario,
				sedeLegale,
				statoAccreditamento,
				params
		);
		return retrieveNumAccreditamenti(whereQuery, params);
	}

	/**
	 * Runs COUNT(*) over the accreditamenti and qualifiche join with the filter fragment. It
	 * starts from "0" and keeps that value when the query fails, because the error is only logged.
	 */
	private String retrieveNumAccreditamenti(String whereQuery, List<String> params)
			throws RemoteException {

		Connection connection = null;
		ResultSet res = null;
		String count = "0";
		try {
			connection = dataSource.getConnection();

			// Always uses the join without deleghe, whatever qualification is being filtered.
			String query = "SELECT COUNT(*) "
				+ "FROM accreditamenti a INNER JOIN qualifiche q ON q.id_qualifica = a.id_qualifica "
				+ "WHERE 1=1 " + whereQuery;

			PreparedStatement statement = connection.prepareStatement(query);
			for (int i = 0; i < params.size(); i++) {
				statement.setString(i + 1, params.get(i));
			}
			res = statement.executeQuery();
			// COUNT(*) without GROUP BY returns exactly one row, so this reads the total even when
			// no accreditation matches.
			if (res.next()) {
				count = res.getString(1);
			}
			res.close();
		} catch (Exception e) {
			logger.error(e);
		} finally {
			try {
				if (res != null) {
					res.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

		return count;
	}

	/**
	 * Returns a flat array of two entries per matching row: the certificate filename, then the
	 * auto_certificazione value. No row, or an error that is only logged, gives an empty array.
	 */
	public String[] getAutocertificazione(int idAccreditamento) throws RemoteException{
		String query = "SELECT auto_certificazione_filename, auto_certificazione "
			+ "FROM accreditamenti WHERE id_accreditamento = ?";

		List<String> result = new ArrayList<String>();

		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet res = null;
		try {
			connection = dataSource.getConnection();

			ps = connection.prepareStatement(query);
			ps.setInt(1, idAccreditamento);

			res = ps.executeQuery();
			// Since id_accreditamento identifies a single accreditation here, a match normally
			// yields a two-element array.
			while(res.next()){
				result.add(res.getString(1));
				result.add(res.getString(2));
			}
			ps.close();
			res.close();
		} catch (Exception e) {
			logger.error(e);
		} finally {
			try {
				if (res != null) {
					res.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

		String[] array = new String[result.size()];
		result.toArray(array);
		return array;
	}

	/**
	 * Writes the status string as given into the deleted column. Errors are logged and not
	 * rethrown, so the caller cannot tell whether the row changed or whether the id existed.
	 */
	public void setAccreditamentoDeleted(int idAccreditamento, String status) throws RemoteException{
		String queryUpdate = "UPDATE accreditamenti SET deleted = ? " +
			"WHERE id_accreditamento = ? ";
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = dataSource.getConnection();
			ps = connection.prepareStatement(queryUpdate);
			// Bound as a string, so the database performs the conversion into the column type.
			ps.setString(1, status);
			ps.setInt(2, idAccreditamento);
			ps.execute();
			ps.close();
		} catch (Exception e) {
			logger.error(e);
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Same pattern as setAccreditamentoDeleted, but on the attivo column. Failures are logged
	 * only.
	 */
	public void setAccreditamentoAttivo(int idAccreditamento, String status) throws RemoteException {
		String queryUpdate = "UPDATE accreditamenti SET attivo = ? " +
			"WHERE id_accreditamento = ? ";
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = dataSource.getConnection();
			ps = connection.prepareStatement(queryUpdate);
			ps.setString(1, status);
			ps.setInt(2, idAccreditamento);
			ps.execute();
			ps.close();
		} catch (Exception e) {
			logger.error(e);
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

	}

	public Accreditamento[] getOperatoriAssociazione(String idComune, String codiceFiscaleIntermediario,
			String partitaIvaIntermediario, String startingPoint, String pageSize) throws RemoteException {
		// Fixing "OAC" makes manageQueryFilters add an id_qualifica equality filter and makes
		// retrieveAccreditamenti pick the deleghe join. The null filters add no condition, so only
		// the municipality, the intermediary fiscal code and the VAT number narrow the result.
		return getAccreditamentiBySearch("OAC", idComune, null, codiceFiscaleIntermediario, partitaIvaIntermediario,
				null, null, null, null, startingPoint, pageSize);
	}

	/**
	 * Returns false both when no row has this id and when the query fails, so false does not
	 * confirm that the accreditation exists.
	 */
	public boolean isAccreditamentoDeleted(int idAccreditamento)
	throws RemoteException {
			Connection connection = null;
			ResultSet res = null;
			boolean deleted = false;

			try {
				connection = dataSource.getConnection();

				String query = "SELECT deleted "
					+ "FROM accreditamenti WHERE id_accreditamento = "+idAccreditamento;

				Statement statement = connection.createStatement();
				res = statement.executeQuery(query);
				// getBoolean maps a numeric or character 0/1 column to false/true.
				if (res.next()) {
					deleted = res.getBoolean(1);
				}
				res.close();
			} catch (Exception e) {
				logger.error(e);
			} finally {
				try {
					if (res != null) {
						res.close();
					}
					if (connection != null) {
						connection.close();
					}
				} catch (Exception e) {
				}
			}

			return deleted;
		}

	/**
	 * Sets attivo to 1 for the ids in the first array and to 0 for those in the second, one UPDATE
	 * per non-null array, on the same connection. Any exception, including a non-numeric id or an
	 * empty array rejected by setRange, gives false.
	 */
	public boolean setAccreditamenti_Attivo(String[] attivo, String[] non_attivo) throws RemoteException {
		boolean result = true;

		String range = "";
		String query = "";

		Connection connection = null;
		Statement statement = null;
		try {
			connection = dataSource.getConnection();

			// A null array skips its UPDATE entirely; passing both null returns true without
			// touching the table.
			if(attivo!=null){
				range = setRange(attivo);
				query = "UPDATE accreditamenti SET attivo = 1 WHERE id_accreditamento in ("+range+") ";
				statement = connection.createStatement();
				statement.execute(query);
				statement.close();
			}

			// Runs after the activation update, so an id that appears in both arrays ends up
			// inactive.
			if(non_attivo!=null){
				range = setRange(non_attivo);
				query = "UPDATE accreditamenti SET attivo = 0 WHERE id_accreditamento in ("+range+") ";
				statement = connection.createStatement();
				statement.execute(query);
				statement.close();
			}
		} catch (Exception e) {
			result = false;
			logger.error(e);
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

		return result;
	}

	/**
	 * Mirror of setAccreditamenti_Attivo for the deleted column: the ids in the first array get 1
	 * and those in the second get 0.
	 */
	public boolean setAccreditamenti_Deleted(String[] deleted,
			String[] non_deleted) throws RemoteException {
			boolean result = true;

			String range = "";
			String query = "";

			Connection connection = null;
			Statement statement = null;
			try {
				connection = dataSource.getConnection();

				if(deleted!=null){
					range = setRange(deleted);
					query = "UPDATE accreditamenti SET deleted = 1 WHERE id_accreditamento in ("+range+") ";
					statement = connection.createStatement();
					statement.execute(query);
					statement.close();
				}

				// Because it runs second, an id present in both arrays ends up with deleted = 0.
				if(non_deleted!=null){
					range = setRange(non_deleted);
					query = "UPDATE accreditamenti SET deleted = 0 WHERE id_accreditamento in ("+range+") ";
					statement = connection.createStatement();
					statement.execute(query);
					statement.close();
				}
			} catch (Exception e) {
				result = false;
				logger.error(e);
			} finally {
				try {
					if (statement != null) {
						statement.close();
					}
					if (connection != null) {
						connection.close();
					}
				} catch (Exception e) {
				}
			}

			return result;
		}

	// Builds a comma separated list of numeric ids for an IN clause.
	private String setRange(String[] values){
		// Each value is trimmed and parsed as an int, so only integers reach the IN clause. For
		// example, {"3", " 5 "} gives "3,5,", which is trimmed to "3,5". A non-numeric value
		// throws NumberFormatException.
		String range = "";
		for (String id : values)
			range += Integer.parseInt(id.trim())+",";
		// Drops the trailing comma. An empty array leaves range empty, and substring(0, -1) then
		// throws StringIndexOutOfBoundsException.
		range = range.substring(0,range.length()-1);

		return range;
	}

	/**
	 * Inserts a new qualifiche row with all five values bound as strings; the two flag parameters
	 * are passed through unchanged.
	 */
	public void insertQualifica(	String id_qualifica,
			String descrizione,
			String tipo_qualifica,
			String auto_certificabile,
			String has_rappresentante_legale )
	throws RemoteException {

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String insertQuery = "insert into qualifiche(id_qualifica, descrizione, tipo_qualifica, auto_certificabile, has_rappresentante_legale) values(?, ?, ?, ?, ?)";
		try {
			connection = dataSource.getConnection();
			preparedStatement = connection.prepareStatement(insertQuery);
			preparedStatement.setString(1, id_qualifica);
			preparedStatement.setString(2, descrizione);
			preparedStatement.setString(3, tipo_qualifica);
			preparedStatement.setString(4, auto_certificabile);
			preparedStatement.setString(5, has_rappresentante_legale);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			// The new RemoteException carries neither the SQL message nor its cause, so the
			// details are lost to the caller. Non-SQL runtime exceptions propagate unchanged.
			throw new RemoteException();
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Updates every column except the key. A missing id_qualifica affects zero rows and does not
	 * raise an error.
	 */
	public void updateQualifica(String id_qualifica, String descrizione,
			String tipo_qualifica, String auto_certificabile,
			String has_rappresentante_legale) throws RemoteException {

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String updateQuery = "update qualifiche set descrizione = ?, tipo_qualifica = ?, auto_certificabile = ?, has_rappresentante_legale = ? where id_qualifica = ?";
		try {
			connection = dataSource.getConnection();
			preparedStatement = connection.prepareStatement(updateQuery);
			preparedStatement.setString(1, descrizione);
			preparedStatement.setString(2, tipo_qualifica);
			preparedStatement.setString(3, auto_certificabile);
			preparedStatement.setString(4, has_rappresentante_legale);
			// The key is the last placeholder because the WHERE clause follows the SET list in the
			// statement text.
			preparedStatement.setString(5, id_qualifica);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			throw new RemoteException();
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException e) {
			}
		}

	}

	/**
	 * Deletes the qualification by key. Any constraint violation raised by the database surfaces
	 * as a message-less RemoteException.
	 */
	public void deleteQualifica(String id_qualifica) throws RemoteException {

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String deleteQuery = "delete from qualifiche where id_qualifica = ?";
		try {
			connection = dataSource.getConnection();
			preparedStatement = connection.prepareStatement(deleteQuery);
			preparedStatement.setString(1, id_qualifica);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			throw new RemoteException();
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException e) {
			}
		}

	}

	/**
	 * Reads the table directly, unlike getQualifiche(), which goes through ISirac. Ordering by id
	 * keeps the pages in a fixed sequence, and pageSize "0" returns all rows.
	 */
	public Qualifica[] getQualifiche(String startingPointValue, String pageSizeValue) throws RemoteException {
		if (logger.isDebugEnabled()) {
			logger.debug("getQualifiche() - start");
		}

			// As in retrieveAccreditamenti, these are parsed before the try block, so bad input
			// throws NumberFormatException instead of returning an empty page.
			int startingPoint = Integer.valueOf(startingPointValue);
			int pageSize = Integer.valueOf(pageSizeValue);

			List<Qualifica> result = new ArrayList<Qualifica>();
			Connection connection = null;
			ResultSet res = null;


			try {
				connection = dataSource.getConnection();

				// Ordering by id_qualifica keeps the LIMIT pages in a consistent order from one
				// call to the next.
				String query = "SELECT  * FROM qualifiche q  ORDER BY q.id_qualifica ASC";
				if (pageSize != 0) {
					query += " LIMIT " + startingPoint + ", " + pageSize;
				}
				Statement statement = connection.createStatement();

				res = statement.executeQuery(query);

				// A query failure is only logged, so the rows read before the failure are returned
				// as a shorter array.
				while (res.next()) {
					String id_qualifica = res.getString("id_qualifica");
					String tipoQualifica = res.getString("tipo_qualifica");
					String descrizione = res.getString("descrizione");

					Qualifica qualifica = new Qualifica(id_qualifica, tipoQualifica, descrizione);

					boolean rappLegale = res.getBoolean("has_rappresentante_legale");
					qualifica.setHasRappresentanteLegale(rappLegale);
					result.add(qualifica);
				}

				res.close();
			} catch (Exception e) {
				logger.error(e);
			} finally {
				try {
					if (res != null) {
						res.close();
					}
					if (connection != null) {
						connection.close();
					}
				} catch (Exception e) {
				}
			}

			Qualifica[] qualifiche = new Qualifica[result.size()];
			result.toArray(qualifiche);

			return qualifiche;

	}

	/**
	 * Returns two strings: the auto_certificabile flag, and the number of accreditations that use
	 * this qualification. Both are null when the qualification row is missing or the query fails.
	 */
	public String[] getInfoQualifica(String id_qualifica) throws RemoteException {
		String auto_certificabile = null;
		String casi = null;

		Connection connection = null;
		ResultSet res = null;
		try {
			connection = dataSource.getConnection();

			// The same id fills both placeholders: the outer WHERE selects the qualification, and
			// the correlated count covers accreditamenti.
			String query =	"SELECT q.auto_certificabile, (SELECT COUNT(*) FROM accreditamenti a WHERE a.id_qualifica = ?) AS casi " +
							"FROM qualifiche q WHERE id_qualifica = ?";

			PreparedStatement statement = connection.prepareStatement(query);
			statement.setString(1, id_qualifica);
			statement.setString(2, id_qualifica);
			res = statement.executeQuery();

			// id_qualifica is the key, so at most one row is expected. If more arrive, the last
			// one wins.
			while (res.next()) {
				auto_certificabile = res.getString("auto_certificabile");
				casi = res.getString("casi");
			}
		} catch (Exception e) {
			logger.error(e);
		} finally {
			try {
				if (res != null) {
					res.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

		// A maintainer can use the count in position 1 to decide whether deleteQualifica would
		// remove a qualification that accreditations still reference.
		String[] result = new String[]{auto_certificabile, casi};
		return result;
	}

	// Builds the WHERE conditions for the search; the filter values are added to params in placeholder order.
	private String manageQueryFilters(
			String idQualifica,
			String idComune,
			String codiceFiscale,
			String codiceFiscaleIntermediario,
			String partitaIvaIntermediario,
			String domicilioElettronicoIntermediario,
			String tipologiaIntermediario,
			String sedeLegale,
			String statoAccreditamento,
			List<String> params)
	{

		// isSetOrAll treats "0" as meaning all values, which applies to the qualification, the
		// municipality and the intermediary type. The other filters are skipped only when they are
		// null or empty.
		boolean isIdQualificaSet = isSetOrAll(idQualifica);
		boolean isIdComuneSet = isSetOrAll(idComune);
		boolean isCFUtenteAccreditatoSet = isSet(codiceFiscale);
		boolean isCFIntermediarioSet = isSet(codiceFiscaleIntermediario);
		boolean isPIvaIntermediarioSet = isSet(partitaIvaIntermediario);
		boolean isEmailIntermediarioSet = isSet(domicilioElettronicoIntermediario);
		boolean isTipologiaIntermediarioSet = isSetOrAll(tipologiaIntermediario);
		boolean isSedeLegaleSet = isSet(sedeLegale);
		boolean isStatoAccrSet = isSet(statoAccreditamento);


		String whereQuery = "";

		// For example, idQualifica "OAC", idComune "X1" and codiceFiscale "AB" give three
		// conditions, with params ["OAC", "X1", "%AB%"]. The first condition is an exact
		// case-insensitive match.
		if(isIdQualificaSet){
			whereQuery += "AND UPPER(a.id_qualifica) = UPPER(?) ";
			params.add(idQualifica);
		/////impedisco di mostrare gli OAC che si sono accretitati con sirac
		} else {    
			// When no qualification is chosen, or "0" is passed, OAC accreditations are excluded
			// from the search and count results.
			whereQuery += "AND UPPER(a.id_qualifica) != 'OAC' ";
		}
		if(isIdComuneSet) {
			whereQuery += "AND UPPER(a.id_comune) = UPPER(?) ";
			params.add(idComune);
		}
		// The fiscal code, intermediary, e-mail and registered-office filters use %value%
		// substring matching on both sides, case-insensitive through UPPER.
		if(isCFUtenteAccreditatoSet){
			whereQuery += "AND UPPER(a.codice_fiscale) LIKE UPPER(?) ";
			params.add("%" + codiceFiscale + "%");
		}
		if(isCFIntermediarioSet){
			whereQuery += "AND UPPER(a.codicefiscale_intermediario) LIKE UPPER(?) ";
			params.add("%" + codiceFiscaleIntermediario + "%");
		}
		if(isPIvaIntermediarioSet){
			whereQuery += "AND UPPER(a.partitaiva_intermediario) LIKE UPPER(?) ";
			params.add("%" + partitaIvaIntermediario + "%");
		}
		if(isEmailIntermediarioSet){
			whereQuery += "AND UPPER(a.domicilio_elettronico) LIKE UPPER(?) ";
			params.add("%" + domicilioElettronicoIntermediario + "%");
		}
		if(isTipologiaIntermediarioSet){
			whereQuery += "AND UPPER(q.tipo_qualifica) = UPPER(?) ";
			params.add(tipologiaIntermediario);
		}
		if(isSedeLegaleSet){
			whereQuery += "AND UPPER(a.sede_legale) LIKE UPPER(?) ";
			params.add("%" + sedeLegale + "%");
		}
		// Only "1", "0" and "2" add a condition, and they add literal values with no placeholder.
		// Any other non-empty status adds nothing, so rows in every state are returned.
		if(isStatoAccrSet){
			if(statoAccreditamento.equals("1"))
				//attivo
				whereQuery += "AND a.deleted = '0' AND a.attivo = '1' ";
			if(statoAccreditamento.equals("0"))
				//non attivo
				whereQuery += "AND a.deleted = '0' AND a.attivo = '0' ";
			if(statoAccreditamento.equals("2"))
				//eliminato
				whereQuery += "AND a.deleted = '1'";
		}

		return whereQuery;
	}//private String manageQueryFilters(

	/**
	 * True for any non-null, non-empty string, including whitespace.
	 */
	private boolean isSet(String value){
		if(value!=null && !"".equals(value))
			return true;
		return false;
	}

	/**
	 * Like isSet, but "0" also counts as unset, so it acts as the "all" choice.
	 */
	private boolean isSetOrAll(String value){
		if(value!=null && !"".equals(value) && !"0".equals(value))
			return true;
		return false;
	}

	/**
	 * Returns the first column of each row as a String. An error is only logged and yields the
	 * rows read so far, usually none.
	 */
	private String[] executeQueryforList(String query) {
		List<String> result = new ArrayList<String>();
		Connection connection = null;
		ResultSet res = null;

		try {
			connection = dataSource.getConnection();

			Statement statement = connection.createStatement();
			res = statement.executeQuery(query);

			while (res.next()) {
				result.add(res.getString(1));
			}

			res.close();
		} catch (Exception e) {
			logger.error(e);
		} finally {
			try {
				if (res != null) {
					res.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

		String[] array = new String[result.size()];
		result.toArray(array);
		return array;
	}

	/**
	 * Returns one entry per qualification for the given municipality. Qualifications with a
	 * visibilita_qualifiche row take its visibile value, and all others are reported as not
	 * visible.
	 */
	public VisibilitaQualifica[] getVisibilitaQualifiche(String codiceComune) throws RemoteException{
		Vector<VisibilitaQualifica> buffer = new Vector<VisibilitaQualifica>();

		String query = "select q.id_qualifica, q.descrizione, q.tipo_qualifica, q.has_rappresentante_legale, vq.visibile ";
		query += "from qualifiche q ";
		query += "join visibilita_qualifiche vq on vq.id_qualifica = q.id_qualifica ";
		query += "where vq.codicecomune = ? ";
		// The second SELECT adds the qualifications that have no row for this municipality, with a
		// constant 0 as visibile. UNION also removes duplicate rows.
		query += "union ";
		query += "select q.id_qualifica, q.descrizione, q.tipo_qualifica, q.has_rappresentante_legale, 0 ";
		query +=  "from qualifiche q  ";
		query +=  "where q.id_qualifica not in (select vq.id_qualifica from visibilita_qualifiche vq where vq.codicecomune = ?)";

		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet res = null;
		try {
			connection = dataSource.getConnection();

			ps = connection.prepareStatement(query);
			ps.setString(1, codiceComune);
			ps.setString(2, codiceComune);

			res = ps.executeQuery();
			while(res.next()){
				String idQualifica = res.getString(1);
				// Columns are read by position, so the order of both SELECT lists must stay the
				// same. Both flags are true only when the column equals exactly 1.
				boolean visibile = res.getInt(5) == 1;
				String tipoQualifica = res.getString(3);
				boolean hasRappresentanteLegale = res.getInt(4) == 1;
				String descrizione = res.getString(2);

				buffer.add(new VisibilitaQualifica(idQualifica, visibile, tipoQualifica, hasRappresentanteLegale, descrizione));
			}
			ps.close();
			res.close();
		} catch (Exception e) {
			logger.error(e);
		} finally {
			try {
				if (res != null) {
					res.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}
		}

		return buffer.toArray(new VisibilitaQualifica[buffer.size()]);
	}

	/**
	 * Upserts one visibility row per qualification for the municipality: it counts the existing
	 * rows, then queues a batched insert or update. Null or empty input returns true without
	 * opening a connection.
	 */
	public boolean setVisibilitaQualifiche(String codiceComune, VisibilitaQualifica[] visibilitaQualifiche) throws RemoteException{
		boolean result = true;

		String selectQuery = "select count(id_qualifica) from visibilita_qualifiche where codicecomune = ? and id_qualifica = ?";
		String insertQuery = "insert into visibilita_qualifiche(codicecomune, id_qualifica, visibile) values(?, ?, ?)";
		String updateQuery = "update visibilita_qualifiche set visibile = ? where codicecomune = ? and id_qualifica = ?;";

		if(visibilitaQualifiche != null && visibilitaQualifiche.length > 0){
			Connection connection = null;
			PreparedStatement selectPreparedStatement = null;
			PreparedStatement insertPreparedStatement = null;
			PreparedStatement updatePreparedStatement = null;
			ResultSet resultSet = null;

			try{
				boolean executeInsert = false;
				boolean executeUpdate = false;
				connection = dataSource.getConnection();
				// The municipality is bound once, here, in the select and update statements,
				// because it is the same for every item. Only the per-item placeholders are set
				// inside the loop.
				selectPreparedStatement = connection.prepareStatement(selectQuery);
				selectPreparedStatement.setString(1, codiceComune);
				insertPreparedStatement = connection.prepareStatement(insertQuery);
				updatePreparedStatement = connection.prepareStatement(updateQuery);
				updatePreparedStatement.setString(2, codiceComune);

				for(int i = 0; i < visibilitaQualifiche.length; i++){
					VisibilitaQualifica visibilitaQualifica = visibilitaQualifiche[i];
					selectPreparedStatement.setString(2, visibilitaQualifica.getIdQualifica());

					resultSet = selectPreparedStatement.executeQuery();
					// COUNT always returns a row, so the else branch is reached only if the driver
					// returns none.
					if(resultSet.next()){
						// Exactly one existing row means update. Any other count, including 0,
						// queues an insert.
						boolean qualificaCensita = resultSet.getInt(1) == 1;
						resultSet.close();
						if(!qualificaCensita){
							insertPreparedStatement.setString(1, codiceComune);
							insertPreparedStatement.setString(2, visibilitaQualifica.getIdQualifica());
							insertPreparedStatement.setInt(3, visibilitaQualifica.isVisibile() ? 1 : 0);
							insertPreparedStatement.addBatch();
							executeInsert = true;
						}else{
							updatePreparedStatement.setInt(1,  visibilitaQualifica.isVisibile() ? 1 : 0);
							updatePreparedStatement.setString(3,  visibilitaQualifica.getIdQualifica());
							updatePreparedStatement.addBatch();
							executeUpdate = true;
						}
					}else{
						// Throwing here jumps to the catch block, which sets result to false.
						// Nothing from the batches has run at that point.
						logger.error("Unable to verify qualify status.");
						result = false;
						throw new Exception();
					}
				}

				int insertOperationsCount = 0;
				int updateOperationsCount = 0;

				// The inserts run before the updates, and each batch runs only if at least one
				// item was added to it.
				if(executeInsert){
					int[] insertOperations = insertPreparedStatement.executeBatch();
					insertOperationsCount = insertOperations.length;
				}

				if(executeUpdate){
					int[] updateOperations = updatePreparedStatement.executeBatch();
					updateOperationsCount = updateOperations.length;
				}
				// True only when the two batch result arrays together have one entry per input
				// item. For example, 2 inserts and 3 updates for 5 items gives true.
				result = (insertOperationsCount + updateOperationsCount) == visibilitaQualifiche.length;

			}catch(Exception e){
				logger.error(e);
				result = false;
			}finally {
				try {
					if (selectPreparedStatement != null) {
						selectPreparedStatement.close();
					}
					if (insertPreparedStatement != null) {
						insertPreparedStatement.close();
					}
					if (updatePreparedStatement != null) {
						updatePreparedStatement.close();
					}
					if (connection != null) {
						connection.close();
					}
				} catch (Exception e) {
				}
			}
		}

		return result;
	}

	////RAGGIUNGO IL BEAN
	private ISirac getSirac() {
		// Returns the ISirac instance held by SiracRegistry; getQualifiche() and getQualifica()
		// use it instead of the DataSource.
		return SiracRegistry.getSirac();
	}
}
