/*
 * JUnit 3 tests that turn XML authentication-result documents into IAuthDataHolder objects through
 * AuthDataHolderFactory, and check each result against a holder built by hand. setUp reads five
 * XML examples from class-path resources next to this class and fills the expected holders and one
 * expected SAMLDataHolderBean. Each read test sends its example through readExampleTestHelper,
 * which parses it and logs both the object and the XML the factory writes back from it. The fifth
 * example is expected to make parsing throw. The last test turns the parsed first example into a
 * SAMLDataHolderBean and compares it with the prepared bean.
 */
package it.people.sirac.authdataholder.test;

import it.people.sirac.authdataholder.AuthDataHolder;
import it.people.sirac.authdataholder.AuthDataHolderFactory;
import it.people.sirac.authdataholder.IAuthDataHolder;
import it.people.sirac.core.SAMLDataHolderBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.apache.log4j.Logger;

public class AuthDataHolderTest extends TestCase {

    /**
     * The logger is keyed on this test class, taken from the cached testClass reference, which is
     * loaded by name the first time it is needed.
     */
    private static final Logger logger = Logger.getLogger(AuthDataHolderTest.testClass == null ? (AuthDataHolderTest.testClass = loadClass("it.people.sirac.authdataholder.test.AuthDataHolderTest")) : AuthDataHolderTest.testClass);

    /**
     * Raw XML text of the five examples, decoded as UTF-8 in setUp; example5 holds the document
     * that is meant not to parse.
     */
    protected String example1 = null;
    protected String example2 = null;
    protected String example3 = null;
    protected String example4 = null;
    protected String example5 = null;

    /**
     * Expected results for examples 1 to 4, built field by field in setUp and compared with what
     * the factory parses; example5adh is never assigned, since example 5 has no valid result.
     */
    protected IAuthDataHolder example1adh = null;
    protected IAuthDataHolder example2adh = null;
    protected IAuthDataHolder example3adh = null;
    protected IAuthDataHolder example4adh = null;
    protected IAuthDataHolder example5adh = null;

    /**
     * Expected bean for testCreateSAMLDataHolderBean, holding the same user, target, status,
     * method and attributes as example 1.
     */
    protected SAMLDataHolderBean dhbExample1;

    /**
     * One factory per test instance, used both to parse XML into holders and to write holders back
     * as XML.
     */
    protected AuthDataHolderFactory authDataHolderFactory =
        new AuthDataHolderFactory();

    /**
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        // The null check means a second setUp call on the same instance neither reads the resource
        // nor rebuilds the expected holder again.
        if (example1 == null) {
            // getResourceAsStream resolves the bare file name against this class's package, so the
            // XML must sit in the same package directory on the class path.
            InputStream isExample1 = (testClass == null ? testClass = loadClass("it.people.sirac.authdataholder.test.AuthDataHolderTest") : testClass).getResourceAsStream("authdataholder_example1_success_weak.xml");
            // The bytes are decoded as UTF-8 whatever the platform default charset is.
            example1 = new String(readBytesFromStream(isExample1), "UTF-8");

            example1adh = new AuthDataHolder();
            example1adh
                .setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
            example1adh
                .setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
            example1adh.setSubjectUserID("user1@ca-people1.it");
            Map attrs = new HashMap();
            attrs.put("nome", "nomeUtente");
            attrs.put("cognome", "cognomeUtente");
            example1adh.setSubjectUserAttributes(attrs);
            example1adh.setAuthenticationType("WEAK");
            example1adh
                .setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:password");
            // Example 1 is the only expected holder given a SAML response value; assertEquals uses
            // AuthDataHolder's equals, so whether this field counts is decided there.
            example1adh
                .setSAMLResponse("ABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdef");
        }

        if (example2 == null) {
            InputStream isExample2 = (testClass == null ? testClass = loadClass("it.people.sirac.authdataholder.test.AuthDataHolderTest") : testClass).getResourceAsStream("authdataholder_example2_success_strong_pin.xml");
            example2 = new String(readBytesFromStream(isExample2), "UTF-8");

            example2adh = new AuthDataHolder();
            example2adh
                .setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
            example2adh
                .setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
            example2adh.setSubjectUserID("user1@ca-people1.it");
            Map attrs = new HashMap();
            attrs.put("nome", "nomeUtente");
            attrs.put("cognome", "cognomeUtente");
            example2adh.setSubjectUserAttributes(attrs);
            // Examples 2 and 3 differ from example 1 in authentication type STRONG and in their
            // methods, PIN here and hardware token in example 3, so each path through the parser
            // is checked against its own expected holder.
            example2adh.setAuthenticationType("STRONG");
            example2adh
                .setAuthenticationMethod("urn:people:names:authenticationmethod:pin");
        }

        if (example3 == null) {
            InputStream isExample3 = (testClass == null ? testClass = loadClass("it.people.sirac.authdataholder.test.AuthDataHolderTest") : testClass).getResourceAsStream("authdataholder_example3_success_strong_hardwaretoken.xml");
            example3 = new String(readBytesFromStream(isExample3), "UTF-8");

            example3adh = new AuthDataHolder();
            example3adh
                .setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
            example3adh
                .setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
            example3adh.setSubjectUserID("user1@ca-people1.it");
            Map attrs = new HashMap();
            attrs.put("nome", "nomeUtente");
            attrs.put("cognome", "cognomeUtente");
            example3adh.setSubjectUserAttributes(attrs);
            example3adh.setAuthenticationType("STRONG");
            example3adh
                .setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:HardwareToken");
        }

        if (example4 == null) {
            InputStream isExample4 = (testClass == null ? testClass = loadClass("it.people.sirac.authdataholder.test.AuthDataHolderTest") : testClass).getResourceAsStream("authdataholder_example4_failure.xml");
            example4 = new String(readBytesFromStream(isExample4), "UTF-8");

            example4adh = new AuthDataHolder();
            // Example 4 is the failure case: it carries a failure status and a status message, and
            // no user attributes are set on the expected holder.
            example4adh
                .setAuthenticationResponseStatus("urn:people:names:authenticationstatus:failure");
            example4adh
                .setAuthenticationStatusMessage("messaggio descrittivo da utilizzare nel caso di autenticazione fallita");
            example4adh
                .setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
            example4adh.setSubjectUserID("user1@ca-people1.it");
            example4adh.setAuthenticationType("STRONG");
            example4adh
                .setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:HardwareToken");
        }

        // Only the text is loaded for example 5; no expected holder is built because parsing it
        // must throw.
        if (example5 == null) {
            InputStream isExample5 = (testClass == null ? testClass = loadClass("it.people.sirac.authdataholder.test.AuthDataHolderTest") : testClass).getResourceAsStream("authdataholder_example5_invalidXML.xml");
            example5 = new String(readBytesFromStream(isExample5), "UTF-8");
        }


        // Built by hand to match what createSAMLDataHolderBean should derive from example 1, with
        // the same attribute map contents.
        if (dhbExample1 == null) {

            dhbExample1 = new SAMLDataHolderBean();
            dhbExample1.setUserID("user1@ca-people1.it");
            dhbExample1
                .setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
            dhbExample1
                .setSAMLResponseStatus("urn:people:names:authenticationstatus:success");
            dhbExample1
                .setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:password");
            Map attrMap = new HashMap();
            attrMap.put("nome", "nomeUtente");
            attrMap.put("cognome", "cognomeUtente");
            dhbExample1.setAttributesMap(attrMap);
        }
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        // Nothing is released here; only the superclass hook runs.
        super.tearDown();
    }

    /**
     * Reads the stream to its end, closes it and returns everything read as one array. A null
     * stream, such as from a missing resource, fails on the first read() call.
     */
    private static byte[] readBytesFromStream(InputStream is)
        throws Exception {
        int avail = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] result = null;
        // Bytes arrive in chunks of at most 4096; a 10000-byte resource could come back as 4096,
        // 4096 and 1808 bytes, then -1 ends the loop.
        byte[] availBytes = new byte[4096];
        while ((avail = is.read(availBytes)) != -1) {
            // Only the first avail bytes of the buffer are copied, so stale bytes left from a
            // longer earlier read are never written.
            baos.write(availBytes, 0, avail);
        }
        is.close();
        baos.flush();
        baos.close();

        // The result holds exactly the bytes read from the stream, with no padding from the
        // 4096-byte buffer.
        return baos.toByteArray();
    }

    /**
     * Parses one example with the shared factory and returns the holder; any parse error goes to
     * the caller unchanged, which testReadExample5 relies on.
     */
    private IAuthDataHolder readExampleTestHelper(String testName, String example)
        throws Exception {

        IAuthDataHolder authDataHolder = null;

        if (logger.isDebugEnabled()) {
            logger.debug("readExampleTestHelper(" + testName + ") - "
                + "---------------------------------------------------");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("readExampleTestHelper(" + testName + ") - " + "\n"
                + example + "\n");
        }

        // This is the one step that can fail for bad input; the debug calls after it only run once
        // parsing has succeeded.
        authDataHolder = authDataHolderFactory.createAuthDataHolder(example);

        if (logger.isDebugEnabled()) {
            logger.debug("readExampleTestHelper(" + testName + ")"
                + authDataHolder.toString());
        }

        // Writing the holder back to XML runs only when debug logging is on, so a failure in that
        // step can change a test's outcome depending on the log level.
        if (logger.isDebugEnabled()) {
            logger.debug("readExampleTestHelper(" + testName + ")"
                + authDataHolderFactory.createAuthDataHolderXMLText(authDataHolder));
        }

        if (logger.isDebugEnabled()) {
            logger.debug("testReadExample(" + testName + ") - "
                + "---------------------------------------------------");
        }

        return authDataHolder;

    }

    /**
     * Passes only if example 1 parses and equals example1adh; any exception is logged and turned
     * into a failure carrying its message.
     */
    public void testReadExample1() {

        if (logger.isInfoEnabled()) {
            logger.info("testReadExample1() - "
                + "**************** TESTEXAMPLE1 START ******************");
        }

        try {
            IAuthDataHolder authDataHolder = readExampleTestHelper("Example1",
                example1);
            // The expected holder comes first, so a failure report shows the parsed holder as the
            // actual value.
            assertEquals(example1adh, authDataHolder);

            if (logger.isInfoEnabled()) {
                logger.info("testReadExample1() - "
                    + "**************** TESTEXAMPLE1 PASSED ******************");
            }

        }
        catch (Exception e) {
            logger.error("testReadExample1()", e);
            if (logger.isInfoEnabled()) {
                logger.info("testReadExample1() - "
                    + "**************** TESTEXAMPLE1 FAILED ******************");
            }
            // fail with the exception's message turns a parse error into a test failure rather
            // than a test error.
            fail(e.getMessage());
        }
    }

    /**
     * Same pattern as testReadExample1, checking the strong PIN example against example2adh.
     */
    public void testReadExample2() {

        if (logger.isInfoEnabled()) {
            logger.info("testReadExample2() - "
                + "**************** TESTEXAMPLE2 START ******************");
        }

        try {
            IAuthDataHolder authDataHolder = readExampleTestHelper("Example2",
                example2);
            assertEquals(example2adh, authDataHolder);

            if (logger.isInfoEnabled()) {
                logger.info("testReadExample2() - "
                    + "**************** TESTEXAMPLE2 PASSED ******************");
            }

        }
        catch (Exception e) {
            logger.error("testReadExample2()", e);
            if (logger.isInfoEnabled()) {
                logger.info("testReadExample2() - "
                    + "**************** TESTEXAMPLE2 FAILED ******************");
            }
            fail(e.getMessage());
        }
    }

    /**
     * Same pattern, checking the strong hardware-token example against example3adh.
     */
    public void testReadExample3() {

        if (logger.isInfoEnabled()) {
            logger.info("testReadExample3() - "
                + "**************** TESTEXAMPLE3 START ******************");
        }

        try {
            IAuthDataHolder authDataHolder = readExampleTestHelper("Example3",
                example3);
            assertEquals(example3adh, authDataHolder);

            if (logger.isInfoEnabled()) {
                logger.info("testReadExample3() - "
                    + "**************** TESTEXAMPLE3 PASSED ******************");
            }

        }
        catch (Exception e) {
            logger.error("testReadExample3()", e);
            if (logger.isInfoEnabled()) {
                logger.info("testReadExample3() - "
                    + "**************** TESTEXAMPLE3 FAILED ******************");
            }
            fail(e.getMessage());
        }
    }

    /**
     * Same pattern, checking that a failure response parses into a holder with failure status and
     * message matching example4adh.
     */
    public void testReadExample4() {

        if (logger.isInfoEnabled()) {
            logger.info("testReadExample4() - "
                + "**************** TESTEXAMPLE4 START ******************");
        }

        try {
            IAuthDataHolder authDataHolder = readExampleTestHelper("Example4",
                example4);
            assertEquals(example4adh, authDataHolder);

            if (logger.isInfoEnabled()) {
                logger.info("testReadExample4() - "
                    + "**************** TESTEXAMPLE4 PASSED ******************");
            }

        }
        catch (Exception e) {
            logger.error("testReadExample4()", e);
            if (logger.isInfoEnabled()) {
                logger.info("testReadExample4() - "
                    + "**************** TESTEXAMPLE4 FAILED ******************");
            }
            fail(e.getMessage());
        }
    }

    /**
     * The logic is reversed from the other read tests: reaching the end of the try block means
     * parsing wrongly succeeded.
     */
    public void testReadExample5() {

        if (logger.isInfoEnabled()) {
            logger.info("testReadExample4() - "
                + "**************** TESTEXAMPLE5 START ******************");
        }

        try {
            readExampleTestHelper("Example5", example5);

            if (logger.isInfoEnabled()) {
                logger.info("testReadExample5() - "
                    + "**************** TESTEXAMPLE5 FAILED ******************");
            }
            // JUnit's assertion failure is an Error, not an Exception, so the catch block below
            // does not swallow it and the test is reported as failed.
            fail("An Exception was expected.");

        }
        catch (Exception e) {
            // Getting here is the expected outcome; the exception is logged in full so the
            // parser's rejection message can be inspected.
            logger.error("testReadExample5()", e);
            logger.debug("An exception is the right result for this test.");
            if (logger.isInfoEnabled()) {
                logger.info("testReadExample5() - "
                    + "**************** TESTEXAMPLE5 PASSED ******************");
            }
        }
    }

    /**
     * Checks the second conversion step: parse example 1, then map the holder to a
     * SAMLDataHolderBean and compare it with dhbExample1.
     */
    public void testCreateSAMLDataHolderBean() {

        if (logger.isInfoEnabled()) {
            logger.info("testCreateSAMLDataHolderBean() - "
                + "**************** TESTCREATESAMLDATAHOLDERBEAN START ******************");
        }

        try {
            IAuthDataHolder authDataHolder = readExampleTestHelper("Example1",
                example1);

            // Only the fields set on dhbExample1 in setUp can be checked by name here; the
            // comparison itself uses SAMLDataHolderBean's equals.
            SAMLDataHolderBean sdhb = authDataHolderFactory.createSAMLDataHolderBean(authDataHolder);

            if (logger.isDebugEnabled()) {
                logger
                    .debug("testCreateSAMLDataHolderBean() - SAMLDataholderBean Created: \n"
                        + sdhb.toString() + "\n");
                logger
                    .debug("testCreateSAMLDataHolderBean() - Comparing with \n"
                        + dhbExample1.toString() + "\n");
            }

            // The arguments are in actual, expected order, the reverse of the read tests, so a
            // failure message swaps the two labels.
            assertEquals(sdhb, dhbExample1);

            if (logger.isInfoEnabled()) {
                logger.info("testReadExample4() - "
                    + "**************** TESTCREATESAMLDATAHOLDERBEAN PASSED ******************");
            }

        }
        catch (Exception e) {
            logger.error("testCreateSAMLDataHolderBean()", e);
            if (logger.isInfoEnabled()) {
                logger.info("testReadExample4() - "
                    + "**************** TESTCREATESAMLDATAHOLDERBEAN FAILED ******************");
            }
            fail(e.getMessage());
        }
    }
  

    /**
     * Standalone entry point that prints the authdataholder.xsd schema found next to this class,
     * using the same loading and UTF-8 decoding as setUp; it runs no tests.
     */
    public static void main(String[] args) throws Exception {
		// A missing schema resource gives a null stream, which then fails on the first read inside
		// readBytesFromStream.
		InputStream isExample1 = (testClass == null ? testClass = loadClass("it.people.sirac.authdataholder.test.AuthDataHolderTest") : testClass).getResourceAsStream("authdataholder.xsd");
		String example1 = new String(readBytesFromStream(isExample1), "UTF-8");
		System.out.println(example1);
	}

    // Lazily loaded class reference, used to locate the test resources.
    static Class testClass; static Class loadClass(String className) {try {return Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}}
}
