/*
 * Exercises a remote accreditamenti management service through
 * IAccreditamentiManagementClientAdapter, which setUp rebuilds from a fixed endpoint before each
 * test. One test reads the visibility entries for "000001", expects 19 of them and prints the
 * first two. The other sends visibility false for two qualifiche and expects the service to
 * confirm the change.
 */
package it.people.sirac.test;

import it.people.sirac.accr.beans.VisibilitaQualifica;
import it.people.sirac.services.accr.IAccreditamentiManagementClientAdapter;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class IAccreditamentoManagementServiceTest {

	protected static final Logger logger = Logger.getLogger(IAccreditamentoManagementServiceTest.class);

	protected IAccreditamentiManagementClientAdapter accr;

	@Before
	public void setUp() {

		try {
			accr = new IAccreditamentiManagementClientAdapter("http://ws.example:8080/ws_accr121/services/IAccreditamentiManagementWS");
		}
		catch (Exception e) {
			// Adapter construction failures become unchecked, so the test errors out instead of
			// running with a null adapter.
			throw new RuntimeException("Exception during setup", e);
		}

	}

	@Test
	public void getVisibilitaQualificheTest() {
		VisibilitaQualifica[] visibilitaQualifiche = null;
		try {
			visibilitaQualifiche = accr.getVisibilitaQualifiche("000001");
		}
		catch (RemoteException e) {
			Assert.fail();
		}
		Assert.assertNotNull("visibilitaQualifiche is not null", visibilitaQualifiche);
		// Reading indexes 0 and 1 below relies on this length check having passed.
		Assert.assertEquals("visibilitaQualifiche length = 19", 19, visibilitaQualifiche.length);
		VisibilitaQualifica visib = visibilitaQualifiche[0];
		System.out.println("Qualifica '" + visib.getIdQualifica() + "'.");
		visib = visibilitaQualifiche[1];
		System.out.println("Qualifica '" + visib.getIdQualifica() + "'.");
	}

	@Test
	public void setVisibilitaQualificheTest() {
		boolean ok = false;
		VisibilitaQualifica visib1 = new VisibilitaQualifica();
		visib1.setDescrizione("Architetto");
		visib1.setHasRappresentanteLegale(false);
		visib1.setIdQualifica("ARC");
		visib1.setTipoQualifica("Professionista");
		visib1.setVisibile(false);
		VisibilitaQualifica visib2 = new VisibilitaQualifica();
		visib2.setDescrizione("Ingegnere");
		visib2.setHasRappresentanteLegale(false);
		visib2.setIdQualifica("ING");
		visib2.setTipoQualifica("Professionista");
		visib2.setVisibile(false);
		VisibilitaQualifica[] visibs = new VisibilitaQualifica[2];
		visibs[0] = visib1;
		visibs[1] = visib2;
		try {
			// The boolean result is the service's confirmation, which the assertion requires to be
			// true; a RemoteException fails the test instead.
			ok = accr.setVisibilitaQualifiche("000001", visibs);
		}
		catch (RemoteException e) {
			Assert.fail();
		}
		Assert.assertTrue("change ok", ok);
	}

}
