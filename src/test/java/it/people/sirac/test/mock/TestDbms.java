/*
 * Builds a MariaDB DataSource from the url and username in /dao/database.properties on the test
 * classpath, with no password set. Each call reads the file again and returns a new DataSource.
 */
package it.people.sirac.test.mock;

import java.io.InputStream;
import java.util.Properties;

import javax.sql.DataSource;

import org.mariadb.jdbc.MariaDbDataSource;

/**
 * DataSource sul database delle prove, quello di dao/database.properties delle risorse di test.
 */
public class TestDbms {

    public static DataSource initTestDbms() throws Exception {
        Properties props = new Properties();
        InputStream in = TestDbms.class.getResourceAsStream("/dao/database.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        MariaDbDataSource dataSource = new MariaDbDataSource(props.getProperty("url"));
        dataSource.setUser(props.getProperty("username"));
        return dataSource;
    }
}
