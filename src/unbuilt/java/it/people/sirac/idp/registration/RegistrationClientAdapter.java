package it.people.sirac.idp.registration;

import it.people.sirac.idp.beans.ComuneBean;
import it.people.sirac.idp.beans.RegBean;
import it.people.sirac.idp.beans.ResKeystoreBean;
import it.people.sirac.idp.beans.ResRegBean;
import it.people.sirac.idp.registration.client.RegistrationInterfaceServiceLocator;
import it.people.sirac.idp.registration.client.RegistrationInterfaceSoapBindingStub;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class RegistrationClientAdapter implements RegistrationInterface {
	
	 /**
     * A URL to locate Web Service endpoint
     */
    protected URL endpointURL;
	/**
	 * The default is 120*1000 = 120000 ms, that is two minutes per remote call. The two-argument
	 * constructor replaces it.
	 */
	protected int timeoutmsec = 120*1000;
	
    /**
     * Constructor
     *
     * construct service using endpoint URL String
     * @param _endpoint
     * @exception Exception
     */
    public RegistrationClientAdapter(String _endpoint) throws Exception 
    {
    	if (_endpoint == null)
    		throw new Exception("IRemoteSignClientAdapter:: constructor:: Exception. Endpoint URL String Unspecified.");
        // A string that is not a valid URL makes this constructor throw MalformedURLException.
        this.endpointURL = new URL(_endpoint);    
    }
    
    public RegistrationClientAdapter(String _endpoint, int _timeout) throws Exception 
    {
    	if (_endpoint == null)
    		throw new Exception("IRemoteSignClientAdapter:: constructor:: Exception. Endpoint URL String Unspecified.");
        this.endpointURL = new URL(_endpoint);
        // The timeout is taken as given. It is not checked for zero or negative values.
        this.timeoutmsec = _timeout;
    }
    
    
    
    /**
     * Sends a registration request to the server and waits for the result.
     * @param userRegistrationData The registration data
     * @return The ResRegBean
     * @exception RemoteException Is passed on from the underlying
     *            SOAP or JAX-RPC system.
     */
	public ResRegBean executeRegistration(RegBean userRegistrationData) throws RemoteException 
	{
		ResRegBean regResult = null;
        
		// Any exception, including failures while building the stub, reaches the caller as
		// RemoteException. Only the message is copied into it, so the original exception type and
		// stack trace are not kept.
		try
        {
			 regResult = getAdaptee().executeRegistration(userRegistrationData);
        }
        catch (Exception e)
        {
            throw new RemoteException("Remote Exception: " + e.getMessage());
        }
		
		// This is null only when the service itself returns null.
		return regResult;
	}
	
	
	/**
     * updates registration data
     * @param userRegData The registration data
     * @return The ResRegBean
     * @exception RemoteException Is passed on from the underlying
     *            SOAP or JAX-RPC system.
     */
	public ResRegBean updateRegistration(RegBean userRegData) throws RemoteException 
	{
		ResRegBean regResult = null;
        
		try
        {
			 regResult = getAdaptee().updateRegistration(userRegData);
        }
        catch (Exception e)
        {
            throw new RemoteException("Remote Exception: " + e.getMessage());
        }
		
		return regResult;
	}
	
	/**
     * deletes user given codiceFiscale
     * @param codiceFiscale
     * @return The ResRegBean
     * @exception RemoteException Is passed on from the underlying
     *            SOAP or JAX-RPC system.
     */
	public ResRegBean deleteRegistration(String codiceFiscale) throws RemoteException 
	{
		ResRegBean regResult = null;
        
		try
        {
			 regResult = getAdaptee().deleteRegistration(codiceFiscale);
        }
        catch (Exception e)
        {
            throw new RemoteException("Remote Exception: " + e.getMessage());
        }
		
		return regResult;
	}
	
	/**
     * check if a user with codice fiscale given is present in db
     * @param codiceFiscale
     * @return true/false
     * @exception RemoteException
     */
	public boolean isUserRegistered(String codiceFiscale) throws RemoteException 
	{
		// This needs no initial value, because the catch block always throws.
		boolean userPresent;
        
		try
        {
			userPresent = getAdaptee().isUserRegistered(codiceFiscale);
        }
        catch (Exception e)
        {
            throw new RemoteException("Remote Exception: " + e.getMessage());
        }

		return userPresent;
	}
	
	public ResRegBean changePassword(String codiceFiscale, 
							 String oldPassword, 
							 String newPassword) throws RemoteException 
	{
		ResRegBean regResult = null;
        
		try
        {
			 regResult = getAdaptee().changePassword(codiceFiscale, oldPassword, newPassword);
        }
        catch (Exception e)
        {
            throw new RemoteException("Remote Exception: " + e.getMessage());
        }

		return regResult;
	}
	

	
	public ResRegBean activateUser(String codiceFiscale) throws RemoteException 
	{
		ResRegBean regResult = null;
        
		try
        {
			 regResult = getAdaptee().activateUser(codiceFiscale);
        }
        catch (Exception e)
        {
            throw new RemoteException("Remote Exception: " + e.getMessage());
        }

		return regResult;
	}

	
	public ComuneBean getComuneByCodiceBelfiore(String codiceBelfiore) throws RemoteException
	{
		ComuneBean comune = null;
		
		try
		{
			comune = getAdaptee().getComuneByCodiceBelfiore(codiceBelfiore);
		}
		catch(Exception e)
		{
			throw new RemoteException("Remote Exception: " + e.getMessage());
		}
		
		return comune;
	}
	
	public ComuneBean getComuneByCodiceIstat(String codiceIstat) throws RemoteException
	{
		ComuneBean comune = null;
		
		try
		{
			comune = getAdaptee().getComuneByCodiceIstat(codiceIstat);
		}
		catch(Exception e)
		{
			throw new RemoteException("Remote Exception: " + e.getMessage());
		}
		
		return comune;
	}
	
	public ResKeystoreBean insertNewKeystoreData(String userID, String pin, String keystoreB64) throws RemoteException
	{
		ResKeystoreBean response = null;
		
		try
		{
			response = getAdaptee().insertNewKeystoreData(userID, pin, keystoreB64);
        }
        catch (Exception e)
        {
            throw new RemoteException("Remote Exception: " + e.getMessage());
        }
		return response;
	}
    
	/**
     * Creates a SOAP binding stub for the endpoint, with the configured timeout.
     */
	private RegistrationInterfaceSoapBindingStub getAdaptee() throws Exception 
    {
		// The constructors never leave endpointURL null, so this check fires only if the protected
		// field is changed afterwards.
		if (endpointURL == null)
			throw new Exception("RegistrationEIClientAdapter:: getAdaptee:: Cannot connect to Web Service. Endpoint Unspecified.");
		
        RegistrationInterfaceSoapBindingStub binding;
        try 
        {
            // The cast is needed because setTimeout below is called on the stub class, not on the
            // returned interface.
            binding = (RegistrationInterfaceSoapBindingStub) new RegistrationInterfaceServiceLocator().getRegistrationInterface(endpointURL);
        }
        catch (ServiceException jre) 
        {
            // The linked cause is printed here because the rethrown Exception carries only jre's
            // string form, not the cause.
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            
            throw new Exception("RegistrationEIClientAdapter - getAdaptee - JAX-RPC ServiceException caught: " + jre);
        }
        binding.setTimeout(timeoutmsec);
        return binding;
    }

	

}
