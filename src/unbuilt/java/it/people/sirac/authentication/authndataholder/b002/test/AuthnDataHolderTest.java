/*
 * Checks that XML authentication-result documents, loaded as class-path resources beside this
 * class, are parsed by AuthnDataHolderFactory into holders equal to expected ones. setUp reads
 * each resource as UTF-8 text and builds the matching expected IAuthnDataHolder by hand. Each test
 * passes the text through readExampleTestHelper, which parses it with the shared factory and, at
 * debug level, logs the result re-serialized to XML. Four examples must parse and compare equal,
 * while the fifth must throw. Two further tests convert the first example into a
 * SAMLDataHolderBean and serialize it back to XML.
 */
package it.people.sirac.authentication.authndataholder.b002.test;

import it.people.sirac.authentication.authndataholder.AuthnDataHolder;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory;
import it.people.sirac.authentication.authndataholder.b002.AuthnDataHolderFactory;
import it.people.sirac.core.SAMLDataHolderBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.apache.log4j.Logger;

public class AuthnDataHolderTest extends TestCase {
	private static final Logger logger = Logger
			.getLogger(AuthnDataHolderTest.class);

	/**
	 * Raw XML text of the five resources, filled by setUp before any test runs.
	 */
	protected String example1 = null;
	protected String example2 = null;
	protected String example3 = null;
	protected String example4 = null;
	protected String example5 = null;

	/**
	 * Expected holders that the parsed examples are compared against with assertEquals.
	 */
	protected IAuthnDataHolder example1adh = null;
	protected IAuthnDataHolder example2adh = null;
	protected IAuthnDataHolder example3adh = null;
	protected IAuthnDataHolder example4adh = null;
	protected IAuthnDataHolder example5adh = null;

	/**
	 * Expected bean for testCreateSAMLDataHolderBean, holding the same user, target, status,
	 * method and attributes as example 1.
	 */
	protected SAMLDataHolderBean dhbExample1;

	/**
	 * One factory per test instance, used by the helper and by testCreateSAMLDataHolderBean for
	 * parsing, serializing and conversion.
	 */
	protected IAuthnDataHolderFactory authDataHolderFactory = new AuthnDataHolderFactory();

	/*
	 * (non-Javadoc)
	 * 
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		// JUnit 3 runs setUp on a fresh instance for each test method, so these null guards only
		// skip work if setUp is called twice on the same instance.
		if (example1 == null) {
			// The name is relative, so it resolves in this class's package directory; a missing
			// resource gives null, and readBytesFromStream then fails with a NullPointerException,
			// failing setUp.
			InputStream isExample1 = AuthnDataHolderTest.class.getResourceAsStream(
					"authdataholder_example1_success_weak.xml");
			example1 = new String(readBytesFromStream(isExample1), "UTF-8");
			example1adh = new AuthnDataHolder();
			example1adh
					.setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
			example1adh
					.setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
			example1adh.setSubjectUserID("user1@ca-people1.it");
			// The expected attribute map holds the same two entries as the other successful
			// examples, so parsing must yield exactly these keys and values.
			Map attrs = new HashMap();
			attrs.put("nome", "nomeUtente");
			attrs.put("cognome", "cognomeUtente");
			example1adh.setSubjectUserAttributes(attrs);
			example1adh.setAuthenticationType("WEAK");
			example1adh.setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:password");
			// Among the expected holders, only example 1 has a SAML response value set.
			example1adh.setSAMLResponse("ABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdef");
		}
		if (example2 == null) {
			InputStream isExample2 = AuthnDataHolderTest.class.getResourceAsStream(
					"authdataholder_example2_success_strong_pin.xml");
			example2 = new String(readBytesFromStream(isExample2), "UTF-8");
			example2adh = new AuthnDataHolder();
			example2adh
					.setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
			example2adh
					.setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
			example2adh.setSubjectUserID("user1@ca-people1.it");
			Map attrs = new HashMap();
			attrs.put("nome", "nomeUtente");
			attrs.put("cognome", "cognomeUtente");
			example2adh.setSubjectUserAttributes(attrs);
			example2adh.setAuthenticationType("STRONG");
			example2adh.setAuthenticationMethod("urn:people:names:authenticationmethod:pin");
		}
		if (example3 == null) {
			InputStream isExample3 = AuthnDataHolderTest.class.getResourceAsStream(
					"authdataholder_example3_success_strong_hardwaretoken.xml");
			example3 = new String(readBytesFromStream(isExample3), "UTF-8");
			example3adh = new AuthnDataHolder();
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
			InputStream isExample4 = AuthnDataHolderTest.class.getResourceAsStream(
					"authdataholder_example4_failure.xml");
			example4 = new String(readBytesFromStream(isExample4), "UTF-8");
			example4adh = new AuthnDataHolder();
			// The failure example sets a status message and no attribute map, unlike the three
			// success examples.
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
		if (example5 == null) {
			InputStream isExample5 = AuthnDataHolderTest.class.getResourceAsStream(
					"authdataholder_example5_invalidXML.xml");
			// Only the text is loaded for example 5; testReadExample5 expects parsing it to throw,
			// so no expected holder is built.
			example5 = new String(readBytesFromStream(isExample5), "UTF-8");
		}

		// No authentication type or SAML response is set on this bean, only the fields listed
		// here.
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Copies the stream until its end and closes it. An empty stream gives an empty array.
	 */
	private static byte[] readBytesFromStream(InputStream is)
			throws Exception {
		// Reads up to 4096 bytes per call and writes only the count returned, so a short last
		// chunk is not padded; a 10000-byte resource could arrive as 4096, 4096 and 1808 bytes
		// before -1 ends the loop. If read throws, the stream is not closed.
		int avail = 0;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] availBytes = new byte[4096];
		while ((avail = is.read(availBytes)) != -1) {
			baos.write(availBytes, 0, avail);
		}
		is.close();
		baos.flush();
		baos.close();
		return baos.toByteArray();
	}

	/**
	 * Parses one example through the shared factory and returns the holder; parse exceptions reach
	 * the calling test. Everything else here is logging of the input, the parsed holder and its
	 * XML.
	 */
	private IAuthnDataHolder readExampleTestHelper(String testName,
			String example) throws Exception {
		IAuthnDataHolder authDataHolder = null;

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(").append(
					testName).append(
					") - ---------------------------------------------------")
					.toString());
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(").append(
					testName).append(") - \n").append(example).append("\n")
					.toString());
		}

		authDataHolder = authDataHolderFactory
				.createAuthnDataHolder(example);

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(")
					.append(testName).append(")").append(
							authDataHolder.toString()).toString());
		}

		// Re-serializing the holder runs only when debug logging is on, so an error from
		// createAuthnDataHolderXMLText can fail the test only at that log level.
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(")
					.append(testName).append(")").append(
							authDataHolderFactory
									.createAuthnDataHolderXMLText(authDataHolder))
					.toString());
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("testReadExample(").append(testName)
					.append(
							") - ---------------------------------------------------")
					.toString());
		}

		return authDataHolder;
	}

	/**
	 * Exceptions from parsing are turned into fail() with their message; an assertEquals failure
	 * is an Error, not an Exception, so it skips this catch and fails the test directly.
	 */
	public void testReadExample1() {
		if (logger.isInfoEnabled()) {
			logger
					.info("testReadExample1() - **************** TESTEXAMPLE1 START ******************");
		}
		try {
			IAuthnDataHolder authDataHolder = readExampleTestHelper(
					"Example1", example1);
			// The comparison calls example1adh.equals on the parsed holder, so the result depends
			// on how AuthnDataHolder defines equality.
			assertEquals(example1adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample1() - **************** TESTEXAMPLE1 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample1()", e);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample1() - **************** TESTEXAMPLE1 FAILED ******************");
			}
			fail(e.getMessage());
		}
	}

	public void testReadExample2() {
		if (logger.isInfoEnabled()) {
			logger
					.info("testReadExample2() - **************** TESTEXAMPLE2 START ******************");
		}
		try {
			IAuthnDataHolder authDataHolder = readExampleTestHelper(
					"Example2", example2);
			assertEquals(example2adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample2() - **************** TESTEXAMPLE2 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample2()", e);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample2() - **************** TESTEXAMPLE2 FAILED ******************");
			}
			fail(e.getMessage());
		}

	}

	public void testReadExample3() {
		if (logger.isInfoEnabled()) {
			logger
					.info("testReadExample3() - **************** TESTEXAMPLE3 START ******************");
		}
		try {
			IAuthnDataHolder authDataHolder = readExampleTestHelper(
					"Example3", example3);
			assertEquals(example3adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample3() - **************** TESTEXAMPLE3 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample3()", e);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample3() - **************** TESTEXAMPLE3 FAILED ******************");
			}
			fail(e.getMessage());
		}
	}

	public void testReadExample4() {
		if (logger.isInfoEnabled()) {
			logger
					.info("testReadExample4() - **************** TESTEXAMPLE4 START ******************");
		}

		try {
			IAuthnDataHolder authDataHolder = readExampleTestHelper(
					"Example4", example4);
			// The expected holder here carries the failure status and status message, so the
			// parser must keep both for the comparison to pass.
			assertEquals(example4adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample4() - **************** TESTEXAMPLE4 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample4()", e);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample4() - **************** TESTEXAMPLE4 FAILED ******************");
			}
			fail(e.getMessage());
		}
	}

	/**
	 * The logic is inverted: reaching fail() means parsing succeeded. The error fail() throws is
	 * not an Exception, so the catch below does not swallow it and the test fails.
	 */
	public void testReadExample5() {
		if (logger.isInfoEnabled()) {
			logger
					.info("testReadExample4() - **************** TESTEXAMPLE5 START ******************");
		}

		try {
			readExampleTestHelper("Example5", example5);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample5() - **************** TESTEXAMPLE5 FAILED ******************");
			}
			fail("An Exception was expected.");
		} catch (Exception e) {
			logger.error("testReadExample5()", e);

			logger.debug("An exception is the right result for this test.");
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample5() - **************** TESTEXAMPLE5 PASSED ******************");
			}
		}
	}

	/**
	 * Parses example 1, converts the holder with createSAMLDataHolderBean and compares the bean
	 * with dhbExample1 from setUp.
	 */
	public void testCreateSAMLDataHolderBean() {
		if (logger.isInfoEnabled()) {
			logger
					.info("testCreateSAMLDataHolderBean() - **************** TESTCREATESAMLDATAHOLDERBEAN START ******************");
		}

		try {
			IAuthnDataHolder authDataHolder = readExampleTestHelper(
					"Example1", example1);
			SAMLDataHolderBean sdhb = authDataHolderFactory
					.createSAMLDataHolderBean(authDataHolder);
			if (logger.isDebugEnabled()) {
				logger
						.debug(new StringBuffer(
								"testCreateSAMLDataHolderBean() - SAMLDataholderBean Created: \n").append(
										sdhb.toString()).append("\n")
								.toString());

				logger.debug(new StringBuffer(
						"testCreateSAMLDataHolderBean() - Comparing with \n")
						.append(dhbExample1.toString()).append("\n").toString());
			}
			// Here the produced bean is the receiver of equals, the reverse of the argument order
			// used in the read tests.
			assertEquals(sdhb, dhbExample1);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testCreateSAMLDataHolderBean()", e);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN FAILED ******************");
			}
			fail(e.getMessage());
		}
	}

	/**
	 * Parses example 1 and serializes it back to XML; the test passes as long as no exception is
	 * thrown, since no assertion checks the XML.
	 */
	public void testCreateAuthnDataHolderBean() {
		if (logger.isInfoEnabled()) {
			logger
					.info("testCreateAuthnDataHolderBean() - **************** TESTCREATEAUTHNDATAHOLDERBEAN START ******************");
		}

		try {
			IAuthnDataHolder authnDataHolder = readExampleTestHelper(
					"Example1", example1);

			// The expiration time is cleared on the parsed holder before it is logged and
			// serialized.
			authnDataHolder.clearExpirationTime();
			if (logger.isDebugEnabled()) {
				logger
						.debug(new StringBuffer(
								"testCreateAuthnDataHolderBean() - AuthnDataholderBean Created: \n")
								.append(authnDataHolder.toString()).append("\n")
								.toString());
			}
			// A separate factory instance of the same class as the shared one does the
			// serialization.
			AuthnDataHolderFactory adhFactory = new AuthnDataHolderFactory();
			String adhXml = adhFactory
					.createAuthnDataHolderXMLText(authnDataHolder);
			// Unlike the helper, serialization here always runs, and this debug call is unguarded,
			// so the message string is built at any log level.
			logger
					.debug(new StringBuffer(
							"testCreateSAMLDataHolderBean() - AuthnDataholderBean Xml: \n")
							.append(adhXml).append("\n").toString());
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testCreateSAMLDataHolderBean()", e);
			if (logger.isInfoEnabled()) {
				logger
						.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN FAILED ******************");
			}
			fail(e.getMessage());
		}
	}

    /**
     * Prints the schema resource from this package as UTF-8 text to standard output; it runs no
     * tests.
     */
    public static void main(String[] args) throws Exception{
        InputStream isExample1 = AuthnDataHolderTest.class.getResourceAsStream(
                "authdataholder.xsd");
        String example1 = new String(readBytesFromStream(isExample1), "UTF-8");
        System.out.println(example1);
    }
}
