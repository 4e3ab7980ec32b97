/*
 * Builds one iBATIS DaoManager from the dao.xml classpath resource when the class is first loaded,
 * and getDaoManager returns it. Any failure becomes a DaoException during class initialization,
 * after which the class cannot be used.
 */
package it.people.sirac.test.mock;

import com.ibatis.common.resources.Resources;
import com.ibatis.dao.client.DaoException;
import com.ibatis.dao.client.DaoManager;
import com.ibatis.dao.client.DaoManagerBuilder;

import java.io.Reader;

public class JdbcDaoConfig {
    private final static DaoManager mgr; 
	private final static String resource = "it/people/sirac/test/mock/dao.xml";
    static {
        try {
			Reader reader = Resources.getResourceAsReader(resource);
            try {
                mgr = DaoManagerBuilder.buildDaoManager(reader);
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            throw new DaoException("Impossibile inizializzare JdbcDaoConfig: " + e);
        }
	}
	
    public static DaoManager getDaoManager() {
        return mgr;
    }
}
