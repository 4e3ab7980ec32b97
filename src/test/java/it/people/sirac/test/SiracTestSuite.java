/*
 * Collects CertTemplateTest, DataValidatorTest and IAccreditamentoLocalTest into one JUnit suite,
 * which the static suite method returns for a runner.
 */
package it.people.sirac.test;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class SiracTestSuite extends TestCase {
    public static Test suite() {
        TestSuite suite = new TestSuite(CertTemplateTest.class);
        suite.addTest(new TestSuite(DataValidatorTest.class));
        suite.addTest(new TestSuite(IAccreditamentoLocalTest.class));
        return suite;
    }
}
