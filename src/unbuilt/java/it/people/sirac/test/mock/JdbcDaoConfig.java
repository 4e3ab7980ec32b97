/*
 * Builds one iBATIS DaoManager from the dao.xml classpath resource when the class first loads, and
 * returns that same shared instance on every getDaoManager call.
 */
package it.people.sirac.test.mock;

import com.ibatis.common.resources.Resources;
import com.ibatis.dao.client.DaoException;
import com.ibatis.dao.client.DaoManager;
import com.ibatis.dao.client.DaoManagerBuilder;

import java.io.Reader;

public class JdbcDaoConfig {

    private static final DaoManager mgr;

    private static final String resource = "it/people/sirac/test/mock/dao.xml";

    static {
        try {
            Reader reader = Resources.getResourceAsReader(resource);

            mgr = DaoManagerBuilder.buildDaoManager(reader);
        } catch (Exception e) {
            // Any read or parse failure is rethrown as a DaoException, so class initialization
            // fails.
            throw new DaoException(new StringBuffer("Impossibile inizializzare JdbcDaoConfig: ")
                    .append(e).toString());
        }
    }

    public static DaoManager getDaoManager() {
        return mgr;
    }
}
