/*
 * Holds the process-wide ISirac and IAccreditamento, which initSirac builds together from a
 * configuration stream and one iBATIS DAO. Both getters call inizializza first. If nothing has
 * been initialized yet, it loads sirac-config.xml from this class's package. A later initSirac
 * call replaces both objects. initSirac and inizializza are synchronized on the class, so a lazy
 * load and an explicit initialization never run at the same time.
 */
package it.people.sirac.core;

import it.people.sirac.accr.AccrManager;
import it.people.sirac.accr.IAccreditamento;
import it.people.sirac.dao.ISiracDao;
import it.people.sirac.util.SiracConfigParser;

import java.io.InputStream;
import java.util.Map;

import org.apache.log4j.Logger;

import com.ibatis.common.resources.Resources;
import com.ibatis.dao.client.DaoManager;
import com.ibatis.dao.client.DaoManagerBuilder;

/**
 * Punto di accesso alla configurazione degli accreditamenti (ISirac) e
 * all'API IAccreditamento, costruita sul DAO di it/people/sirac/dao/dao.xml.
 */
public class SiracRegistry {

	private static final Logger logger = Logger.getLogger(SiracRegistry.class);

	private static final String DAO_CONFIG = "it/people/sirac/dao/dao.xml";

	/**
	 * Configurazione letta alla prima richiesta se nessuno ha chiamato initSirac.
	 */
	private static final String DEFAULT_CONFIG = "sirac-config.xml";

	private static ISirac sirac;

	private static IAccreditamento accreditamento;

	/**
	 * Legge la configurazione (formato di SiracConfigParser) e prepara il DAO.
	 */
	public static synchronized void initSirac(InputStream config) throws Exception {
		// The parsed result must be a Map, because SiracImpl reads the auto activation settings
		// from it.
		Map configMap = (Map) new SiracConfigParser().parse(config);
		// Builds a new DaoManager on every call; the single DAO it yields is shared by both
		// objects created below.
		DaoManager daoManager = DaoManagerBuilder.buildDaoManager(Resources.getResourceAsReader(DAO_CONFIG));
		ISiracDao dao = (ISiracDao) daoManager.getDao(ISiracDao.class);
		sirac = new SiracImpl(configMap, dao);
		accreditamento = new AccrManager(dao);
		logger.info("SiracRegistry inizializzato");
	}

	public static ISirac getSirac() {
		inizializza();
		return sirac;
	}

	public static IAccreditamento getAccreditamento() {
		inizializza();
		return accreditamento;
	}

	/**
	 * Only sirac is tested, since initSirac always sets both fields in the same call.
	 */
	private static synchronized void inizializza() {
		if (sirac == null) {
			try {
				// The relative resource name resolves against it/people/sirac/core, and a missing
				// file gives a null stream.
				initSirac(SiracRegistry.class.getResourceAsStream(DEFAULT_CONFIG));
			} catch (Exception e) {
				logger.error("Impossibile inizializzare SiracRegistry", e);
				// The failure is turned unchecked so the getters need no throws clause. sirac
				// stays null, so the next getter call tries to load again.
				throw new IllegalStateException("Impossibile inizializzare SiracRegistry: " + e.getMessage());
			}
		}
	}
}
