package it.people.sirac.test.mock;

/**
 * DAO fittizio che IAccreditamentiManagementWSImplTest costruisce e non usa.
 */
public class MockSiracDao {
}
