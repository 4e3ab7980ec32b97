/*
 * Tests IAccreditamentiManagementWSImpl against a test database. Each test builds a fresh instance
 * and finds its declared setDataSource method by reflection. It makes that method accessible,
 * passes it the result of TestDbms.initTestDbms(), then runs one query and checks what comes back.
 * Before every test, setUp loads a SIRAC configuration from the classpath into SiracRegistry and
 * keeps the registry's accreditamento service and a MockSiracDao in fields; neither test reads
 * those fields.
 */
package it.people.sirac.test;

import it.people.sirac.accr.IAccreditamento;
import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.VisibilitaQualifica;
import it.people.sirac.accr.management.IAccreditamentiManagementWSImpl;
import it.people.sirac.core.SiracRegistry;
import it.people.sirac.test.mock.MockSiracDao;
import it.people.sirac.test.mock.TestDbms;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class IAccreditamentiManagementWSImplTest {

	protected static final Logger logger = Logger.getLogger(IAccreditamentoLocalTest.class);

	protected IAccreditamento accr = null;

	protected MockSiracDao mockSiracDao;

	@Before
	public void setUp() {

		InputStream cfg = SiracRegistry.class.getResourceAsStream("/it/people/sirac/test/sirac-config.xml");
		BufferedInputStream bufferedInputStream = new BufferedInputStream(cfg);
		try {
			// initSirac has to run before getSirac and getAccreditamento, because both read the
			// registry state it fills.
			SiracRegistry.initSirac(cfg);
			logger.debug("Autoattivazione Accreditamenti per il comune: " + SiracRegistry.getSirac().autoAttivazioneAccrEnabled("IDCOMUNE"));
			accr = SiracRegistry.getAccreditamento();

			mockSiracDao = new MockSiracDao();

		}
		catch (Exception e) {
			// Any setup failure is rethrown unchecked, so JUnit reports an error instead of
			// running the test on a partly built registry.
			throw new RuntimeException("Exception during setup", e);
		}

	}

	@Test
	public final void setVisibilitaQualifiche() {

		VisibilitaQualifica[] visibilitaQualifiche = null;
		IAccreditamentiManagementWSImpl accreditamentiManagement = new IAccreditamentiManagementWSImpl();

		try {
			Method setDataSourcesMethod = null;

			Class<IAccreditamentiManagementWSImpl> accreditamentiManagementClass = IAccreditamentiManagementWSImpl.class;
			Method[] methods = accreditamentiManagementClass.getDeclaredMethods();

			// Matching is by name only, ignoring case and parameter types, and the first match
			// wins. getDeclaredMethods lists only methods declared on the class itself, so an
			// inherited setDataSource would not be found.
			for (int i = 0; i < methods.length; ++i) {
				if (methods[i].getName().equalsIgnoreCase("setDataSource")) {
					setDataSourcesMethod = methods[i];
					break;
				}
			}

			Assert.assertNotNull("setDataSourcesMethod is not null", setDataSourcesMethod);

			// setAccessible lets invoke reach the method even when it is not public.
			setDataSourcesMethod.setAccessible(true);
			setDataSourcesMethod.invoke(accreditamentiManagement, TestDbms.initTestDbms());

		}
		catch (Exception e) {
			e.printStackTrace();
			// Assert.fail throws, so the query below never runs on an instance without a data
			// source.
			Assert.fail("Unable to set test data source on accreditamentiManagement object.");
		}

		try {
			visibilitaQualifiche = accreditamentiManagement.getVisibilitaQualifiche("000001");
		}
		catch (RemoteException e) {
			Assert.fail();
		}
		Assert.assertNotNull("visibilitaQualifiche not null", visibilitaQualifiche);
		// The expected 20 depends on the rows the test database holds for id "000001".
		Assert.assertEquals("visibilitaQualifiche length == 20", 20, visibilitaQualifiche.length);

	}

	@Test
	public final void testGetAccredimanetoById() {

		String qualificaAccreditamento = "RCT";
		// In the test data, accreditamento 3 should carry the qualifica whose id is "RCT", which
		// the final assertion checks.
		int idAccreditamento = 3;

		Accreditamento accreditamento = null;
		IAccreditamentiManagementWSImpl accreditamentiManagement = new IAccreditamentiManagementWSImpl();

		try {
			Method setDataSourcesMethod = null;

			Class<IAccreditamentiManagementWSImpl> accreditamentiManagementClass = IAccreditamentiManagementWSImpl.class;
			Method[] methods = accreditamentiManagementClass.getDeclaredMethods();

			for (int i = 0; i < methods.length; ++i) {
				if (methods[i].getName().equalsIgnoreCase("setDataSource")) {
					setDataSourcesMethod = methods[i];
					break;
				}
			}

			Assert.assertNotNull("setDataSourcesMethod is not null", setDataSourcesMethod);

			setDataSourcesMethod.setAccessible(true);
			setDataSourcesMethod.invoke(accreditamentiManagement, TestDbms.initTestDbms());

		}
		catch (Exception e) {
			e.printStackTrace();
			Assert.fail("Unable to set test data source on accreditamentiManagement object.");
		}

		try {
			accreditamento = accreditamentiManagement.getAccreditamentoById(idAccreditamento);
		}
		catch (Exception e) {
			e.printStackTrace();
			// Catching Exception here also covers unchecked failures from the lookup and reports
			// them with the id that was asked for.
			Assert.fail("Unable to retrieve accreditamento for id = " + idAccreditamento);
		}

		Assert.assertNotNull("accreditamento for id = " + idAccreditamento + " is not null", accreditamento);
		Assert.assertNotNull("qualifica for accreditamento is not null", accreditamento.getQualifica());
		Assert.assertEquals("id qualifica for accreditamento is = " + qualificaAccreditamento, qualificaAccreditamento,
				accreditamento.getQualifica().getIdQualifica());

	}

}
