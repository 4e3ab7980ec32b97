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

import junit.framework.Assert;
import junit.framework.TestCase;

import org.apache.log4j.Logger;

/**
 * Unit Test per la classe AuthnDataHolder. Questa classe testa
 * la lettura di un XML e la creazione del DataHolder, la scrittura
 * del DataHolder in XML e dal DataHolder creazione del SAMLDataHolder
 */
public class AuthnDataHolderTest extends TestCase {

    /** Logger. */
	private final static Logger logger =
		Logger.getLogger(AuthnDataHolderTest.class);
	
	/** Un esempio di xml valido dell'AuthnDataHolder da interpretare. */
	protected String example1 = null;
	
	/** Un esempio di xml valido dell'AuthnDataHolder da interpretare. */
	protected String example2 = null;
	
	/** Un esempio di xml valido dell'AuthnDataHolder da interpretare. */
	protected String example3 = null;
	
	/** Un esempio di xml valido dell'AuthnDataHolder da interpretare. */
	protected String example4 = null;
	
	/** Un esempio di xml non valido per l'interpretazione di un AuthnDataHolder. */
	protected String example5 = null;
	
	/** Interpretazione dell'esempio di AuthnDataHolderi 1. */
	protected IAuthnDataHolder example1adh = null;

	/** Interpretazione dell'esempio di AuthnDataHolderi 2. */
	protected IAuthnDataHolder example2adh = null;

	/** Interpretazione dell'esempio di AuthnDataHolderi 3. */
	protected IAuthnDataHolder example3adh = null;

	/** Interpretazione dell'esempio di AuthnDataHolderi 4. */
	protected IAuthnDataHolder example4adh = null;

	/** Interpretazione dell'esempio di AuthnDataHolderi 5. */
	protected IAuthnDataHolder example5adh = null;
	
	/** DataHolderBean atteso per l'esempio 1. */
	protected SAMLDataHolderBean dhbExample1;
	
	/** Interface for the AuthnDataHolder Factory. */
	protected IAuthnDataHolderFactory authDataHolderFactory;

	public AuthnDataHolderTest() {
		super();
		// One factory is created per test instance, and all read helpers and the SAML conversion
		// go through it.
		authDataHolderFactory = new AuthnDataHolderFactory();
	}

	/** 
	 * Overriden method.
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		/* Initialize class-level attributes
		 * including the xml example strings.
		 * The results of these will be in the
		 * example_adh_bean attributes
		 */
		if (this.example1 == null) {
			/* Read the example xml file */
			InputStream isExample1 = AuthnDataHolderTest.class.getResourceAsStream("authdataholder_example1_success_weak.xml");
			// The bytes are decoded as UTF-8, so the example files must be saved in that encoding
			// for text comparisons to hold.
			this.example1 = new String(readBytesFromStream(isExample1), "UTF-8");
			/* Fill authdataholder example1 bean with test data */
			this.example1adh = new AuthnDataHolder();				
			// This bean is the expected result of parsing the example 1 file. Every field set here
			// must match what the factory reads from that XML, as judged by the holder's equals.
			this.example1adh.setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
			this.example1adh.setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
			this.example1adh.setSubjectUserID("user1@ca-people1.it");
			// Both attribute entries must be present in the parsed holder for the comparison to
			// succeed.
			Map attrs = new HashMap();
			attrs.put("nome", "nomeUtente");
			attrs.put("cognome", "cognomeUtente");
			this.example1adh.setSubjectUserAttributes(attrs);
			this.example1adh.setAuthenticationType("WEAK");
			this.example1adh.setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:password");
			// Only example 1 expects a SAML response value; the other expected holders leave it
			// unset.
			this.example1adh.setSAMLResponse("ABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdefABCDEFabcdef");
		}
		if (this.example2 == null) {
			/* Read the example xml file */
			InputStream isExample2 = AuthnDataHolderTest.class.getResourceAsStream("authdataholder_example2_success_strong_pin.xml");
			this.example2 = new String(readBytesFromStream(isExample2), "UTF-8");
			/* Fill authdataholder example2 bean with test data */
			this.example2adh = new AuthnDataHolder();				
			this.example2adh.setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
			this.example2adh.setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
			this.example2adh.setSubjectUserID("user1@ca-people1.it");
			Map attrs = new HashMap();
			attrs.put("nome", "nomeUtente");
			attrs.put("cognome", "cognomeUtente");
			this.example2adh.setSubjectUserAttributes(attrs);
			this.example2adh.setAuthenticationType("STRONG");
			this.example2adh.setAuthenticationMethod("urn:people:names:authenticationmethod:pin");
		}
		if (this.example3 == null) {
			/* Read the example xml file */
			InputStream isExample3 = AuthnDataHolderTest.class.getResourceAsStream("authdataholder_example3_success_strong_hardwaretoken.xml");
			this.example3 = new String(readBytesFromStream(isExample3), "UTF-8");
			/* Fill authdataholder example3 bean with test data */
			this.example3adh = new AuthnDataHolder();				
			this.example3adh.setAuthenticationResponseStatus("urn:people:names:authenticationstatus:success");
			this.example3adh.setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
			this.example3adh.setSubjectUserID("user1@ca-people1.it");
			Map attrs = new HashMap();
			attrs.put("nome", "nomeUtente");
			attrs.put("cognome", "cognomeUtente");
			this.example3adh.setSubjectUserAttributes(attrs);
			this.example3adh.setAuthenticationType("STRONG");
			this.example3adh.setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:HardwareToken");
		}
		if (this.example4 == null) {
			/* Read the example xml file */
			InputStream isExample4 = AuthnDataHolderTest.class.getResourceAsStream("authdataholder_example4_failure.xml");
			this.example4 = new String(readBytesFromStream(isExample4), "UTF-8");
			/* Fill authdataholder example4 bean with test data */
			this.example4adh = new AuthnDataHolder();				
			// The failure example also expects a status message, and it has no subject attributes.
			this.example4adh.setAuthenticationResponseStatus("urn:people:names:authenticationstatus:failure");
			this.example4adh.setAuthenticationStatusMessage("messaggio descrittivo da utilizzare nel caso di autenticazione fallita");
			this.example4adh.setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
			this.example4adh.setSubjectUserID("user1@ca-people1.it");
			this.example4adh.setAuthenticationType("STRONG");
			this.example4adh.setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:HardwareToken");
		}
		if (this.example5 == null) {
			/* Read the example xml file */
			InputStream isExample5 = AuthnDataHolderTest.class.getResourceAsStream("authdataholder_example5_invalidXML.xml");
			// Example 5 has no expected holder, because its test only checks that parsing throws.
			this.example5 = new String(readBytesFromStream(isExample5), "UTF-8");
		}
		if (this.dhbExample1 == null) {
			/* Fill dataholderbean 1 bean with test data */
			this.dhbExample1 = new SAMLDataHolderBean();
			this.dhbExample1.setUserID("user1@ca-people1.it");
			this.dhbExample1.setTargetURL("http://targetHost/AssertionConsumerServlet?target=http://serviceHost/serviceURL");
			this.dhbExample1.setSAMLResponseStatus("urn:people:names:authenticationstatus:success");
			this.dhbExample1.setAuthenticationMethod("urn:oasis:names:tc:SAML:1.0:am:password");
			Map attrMap = new HashMap();
			attrMap.put("nome", "nomeUtente");
			attrMap.put("cognome", "cognomeUtente");
			this.dhbExample1.setAttributesMap(attrMap);
		}
	}

	/** 
	 * Overriden method.
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Read the content of a stream (input) and return
	 * it as a byte array.
	 */
	private static byte[] readBytesFromStream(InputStream is) throws Exception {
		// A resource that is not on the classpath reaches here as a null stream and fails with a
		// NullPointerException at the first read() call.
		int avail = 0;
		// Leggi il contenuto del file e immettilo nello stream di output
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Si legge fino alla fine dello stream, che poi si chiude.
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
	 * Parses the given XML through the factory and returns the holder. Everything else here is
	 * debug logging, and the test name is used only to label the log lines.
	 */
	private IAuthnDataHolder readExampleTestHelper(String testName, String example) throws Exception {
		IAuthnDataHolder authDataHolder = null;
		
		/* Create the AuthDataHolder from the xml string */
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(").append(testName).append(") - ").append(
					"---------------------------------------------------").toString());
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(").append(testName).append(") - ").append(
					"\n").append(example).append("\n").toString());
		}

		// Any parse or validation error from the factory propagates to the caller.
		// testReadExample5 relies on this, and the other tests turn it into a failure.
		authDataHolder = this.authDataHolderFactory.createAuthnDataHolder(example);

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(").append(testName).append(")").append(
					authDataHolder.toString()).toString());
		}
		
		// The holder is written back to XML only when debug logging is on, so this round trip is
		// exercised only at that level.
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("readExampleTestHelper(").append(testName).append(")").append(
					this.authDataHolderFactory.createAuthnDataHolderXMLText(authDataHolder)
					).toString());
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("testReadExample(").append(testName).append(") - ").append(
					"---------------------------------------------------").toString());
		}
		
		return authDataHolder;
	}
	
	public void testReadExample1() {
		if (logger.isInfoEnabled()) {
			logger.info("testReadExample1() - **************** TESTEXAMPLE1 START ******************");
		}
		try {
			/* Create the string from the xml example and parse it */
			IAuthnDataHolder authDataHolder = readExampleTestHelper("Example1", this.example1);
			
			// The comparison uses the holder's equals, so fields it ignores are not checked by
			// these tests.
			Assert.assertEquals(this.example1adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample1() - **************** TESTEXAMPLE1 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample1()", e);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample1() - **************** TESTEXAMPLE1 FAILED ******************");
			}
			// Any exception, including a parse error, is reported as a test failure carrying its
			// message.
			Assert.fail(e.getMessage());
		}
	}


	public void testReadExample2() {
		if (logger.isInfoEnabled()) {
			logger.info("testReadExample2() - **************** TESTEXAMPLE2 START ******************");
		}
		try {
			/* Create the string from the xml example and parse it */
			IAuthnDataHolder authDataHolder = readExampleTestHelper("Example2", this.example2);
			
			Assert.assertEquals(this.example2adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample2() - **************** TESTEXAMPLE2 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample2()", e);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample2() - **************** TESTEXAMPLE2 FAILED ******************");
			}
			Assert.fail(e.getMessage());
		}
	}
	
	public void testReadExample3() {
		if (logger.isInfoEnabled()) {
			logger.info("testReadExample3() - **************** TESTEXAMPLE3 START ******************");
		}
		try {
			/* Create the string from the xml example and parse it */
			IAuthnDataHolder authDataHolder = readExampleTestHelper("Example3", this.example3);
			
			Assert.assertEquals(this.example3adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample3() - **************** TESTEXAMPLE3 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample3()", e);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample3() - **************** TESTEXAMPLE3 FAILED ******************");
			}
			Assert.fail(e.getMessage());
		}
	}
	
	public void testReadExample4() {
		if (logger.isInfoEnabled()) {
			logger.info("testReadExample4() - **************** TESTEXAMPLE4 START ******************");
		}
		try {
			/* Create the string from the xml example and parse it */
			IAuthnDataHolder authDataHolder = readExampleTestHelper("Example4", this.example4);
			
			Assert.assertEquals(this.example4adh, authDataHolder);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample4() - **************** TESTEXAMPLE4 PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testReadExample4()", e);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample4() - **************** TESTEXAMPLE4 FAILED ******************");
			}
			Assert.fail(e.getMessage());
		}
	}

	public void testReadExample5() {
		if (logger.isInfoEnabled()) {
			logger.info("testReadExample4() - **************** TESTEXAMPLE5 START ******************");
		}
		try {
			/* Create the string from the xml example and parse it */
			readExampleTestHelper("Example5", this.example5);
			/* If there isn't exception it's an error */
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample5() - **************** TESTEXAMPLE5 FAILED ******************");
			}
			// Assert.fail throws AssertionFailedError, which is an Error and not an Exception. The
			// catch below therefore does not swallow it, and the test fails when parsing succeeds.
			// Catching Throwable here would make this test always pass.
			Assert.fail("An Exception was expected.");
		} catch (Exception e) {
			logger.error("testReadExample5()", e);
			logger.debug("An exception is the right result for this test.");
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample5() - **************** TESTEXAMPLE5 PASSED ******************");
			}
		}
	}
	
	public void testCreateSAMLDataHolderBean() {
		if (logger.isInfoEnabled()) {
			logger.info("testCreateSAMLDataHolderBean() - **************** TESTCREATESAMLDATAHOLDERBEAN START ******************");
		}
		try {
			/* Create the string from the xml example and parse it */
			IAuthnDataHolder authDataHolder = readExampleTestHelper("Example1", this.example1);
			
			// Converts the holder parsed from example 1, so this test also depends on example 1
			// parsing correctly.
			SAMLDataHolderBean sdhb = this.authDataHolderFactory.createSAMLDataHolderBean(authDataHolder);
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuffer("testCreateSAMLDataHolderBean() - SAMLDataholderBean Created: \n").append(
						sdhb.toString()).append("\n").toString());
				logger.debug(new StringBuffer("testCreateSAMLDataHolderBean() - Comparing with \n").append(
						this.dhbExample1.toString()).append("\n").toString());
			}
			
			// The comparison relies on SAMLDataHolderBean's equals covering the fields set in
			// setUp.
			Assert.assertEquals(sdhb, this.dhbExample1);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testCreateSAMLDataHolderBean()", e);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN FAILED ******************");
			}
			Assert.fail(e.getMessage());
		}

	}
	
	public void testCreateAuthnDataHolderBean() {
		if (logger.isInfoEnabled()) {
			logger.info("testCreateAuthnDataHolderBean() - **************** TESTCREATEAUTHNDATAHOLDERBEAN START ******************");
		}
		try {
			/* Create the string from the xml example and parse it */
			IAuthnDataHolder authnDataHolder = readExampleTestHelper("Example1", this.example1);

			/* Clear the expiration time of the parsed AuthnDataHolder */
			authnDataHolder.clearExpirationTime();
	
			if (logger.isDebugEnabled()) {
					logger.debug(new StringBuffer("testCreateAuthnDataHolderBean() - AuthnDataholderBean Created: \n").append(
					authnDataHolder.toString()).append("\n").toString());
			}
			// A separate factory instance performs the serialization. Its result is only logged.
			AuthnDataHolderFactory adhFactory = new AuthnDataHolderFactory();
			// The test has no assertion on the XML, so it passes whenever parsing, clearing the
			// expiration time and serialization do not throw.
			String adhXml = adhFactory.createAuthnDataHolderXMLText(authnDataHolder);
			
			logger.debug(new StringBuffer("testCreateSAMLDataHolderBean() - AuthnDataholderBean Xml: \n").append(
					adhXml).append("\n").toString());
			
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN PASSED ******************");
			}
		} catch (Exception e) {
			logger.error("testCreateSAMLDataHolderBean()", e);
			if (logger.isInfoEnabled()) {
				logger.info("testReadExample4() - **************** TESTCREATESAMLDATAHOLDERBEAN FAILED ******************");
			}
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Prints the schema resource to standard output. A missing resource fails with a
	 * NullPointerException inside readBytesFromStream.
	 */
	public static void main(String[] args) throws Exception {
		/* Read the xsd file and print it */
		InputStream isExample1 = AuthnDataHolderTest.class.getResourceAsStream("authdataholder.xsd");
		String example1 = new String(readBytesFromStream(isExample1), "UTF-8");
		System.out.println(example1);	
	}
}
