/*
 * Implements the service-provider side between a target site and the authentication service.
 * receiveRequestFromTargetSite turns the SAML target request parameter into a request instance
 * bean holding the target URL, the site part and the destination URL prefix. transferToTargetSite
 * and redirectToTargetSite both set the same three request attributes (authResponse, keyFilePath,
 * passphrase) and forward to the site's configured POST page; the first builds the response bean
 * from an authn data holder, the second takes a ready-made one. The class keeps no instance state.
 */
package it.people.sirac.protocolhandler;

import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationRequestInstanceBean;
import it.people.sirac.authentication.beans.AuthenticationResponseBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.util.SSOUtil;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class SiracSPProtocolHandler implements ISPProtocolHandler {
	
	private static final Logger logger = Logger.getLogger(SiracSPProtocolHandler.class);
	
	/**
	 * Keys under which receiveRequestFromTargetSite stores its derived values in the request
	 * instance; readers must use these same names.
	 */
	public static final String  SAMLTargetRequestParameterName = "SAMLTargetRequestParameter";
	public static final String targetSiteParameterName = "targetSiteParameter";
	public static final String destinationURLPrefixName = "destinationURLPrefix";


	public void initialize(Map initParameterMap) throws Exception {
		

	}

	public AuthenticationRequestInstanceBean receiveRequestFromTargetSite(HttpServletRequest request, HttpServletResponse response, AuthenticationTarget targetSite) throws Exception {
		
        // The three values form a chain: the full SAML target gives the site part, and the site
        // part gives the destination prefix.
        String SAMLTargetRequestParameter = SSOUtil.getSAMLTargetRequestParameter(request);
        
        String targetSiteParameter = SSOUtil.getTargetSiteFromSAMLTarget(SAMLTargetRequestParameter);
        
        String destinationURLPrefix = SSOUtil.getDestinationURLPrefixFromTarget(targetSiteParameter);
        
        AuthenticationRequestInstanceBean requestInstance = new AuthenticationRequestInstanceBean(targetSite);
        
        // The full SAML target becomes the target URL; the IdP handler's transferToIdP falls back
        // on this value when TARGET is missing.
        requestInstance.setTargetURL(SAMLTargetRequestParameter);
        
        requestInstance.addRequestParameter(SAMLTargetRequestParameterName, SAMLTargetRequestParameter);
                        
        requestInstance.addRequestParameter(targetSiteParameterName, targetSiteParameter);
        
        requestInstance.addRequestParameter(destinationURLPrefixName, destinationURLPrefix);
        
		return requestInstance;
	}

	
	public void transferToTargetSite(HttpServletRequest request, HttpServletResponse response, ISiracConfig siracConfig,
			ServletConfig config, IdP idp, AuthenticationTarget currentTargetSite, IAuthnDataHolder authnDataHolder) throws Exception {

		request.getSession();

        // The response bean is built from the authn data holder and the site's settings; its form
        // action is the URL the POST page submits to.
        AuthenticationResponseBean authResBean = SSOUtil.prepareAuthnResponseBean(config, authnDataHolder, currentTargetSite);
        
        String serviceResource = currentTargetSite.getPOSTAuthResponseServicePage();
        
		if (logger.isDebugEnabled()) {
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Trasferimento della authentication "
							+ "response a target site: ")
							.append(currentTargetSite.getName())
							.toString());
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Authentication Response Transfer Mode: ")
							.append(currentTargetSite.getPOSTAuthResponseServiceType())
							.toString());
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Authentication Response Receiver "
							+ "POST Response Page:  ")
							.append(currentTargetSite.getPOSTAuthResponseServicePage())
							.toString());
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Authentication Response Receiver "
							+ "POST URL:  ")
							.append(authResBean.getFormAction())
							.toString());
		}
                
        request.setAttribute("authResponse", authResBean);
        // getRealPath turns the site's key file path, relative to the web application, into a file
        // system path, and can return null when the application is not unpacked on disk.
        request.setAttribute("keyFilePath", config.getServletContext().getRealPath(currentTargetSite.getEncryptAuthResponseKeyfile()));
        request.setAttribute("passphrase", currentTargetSite.getEncryptAuthResponseKeyfilePassPhrase());
        
        // The forward is server-side, so the page sees this same request with the attributes set
        // above; the response must not be committed before it.
        RequestDispatcher rd = request.getRequestDispatcher(serviceResource);
        rd.forward(request, response);
        
	}

	/**
	 * Same forwarding as transferToTargetSite, but the caller supplies the response bean instead
	 * of an authn data holder.
	 */
	public void redirectToTargetSite(HttpServletRequest request, HttpServletResponse response, 
			ServletConfig config, AuthenticationTarget currentTargetSite, AuthenticationResponseBean authenticationResponseBean) throws Exception {

		String serviceResource = currentTargetSite.getPOSTAuthResponseServicePage();
		
		if (logger.isDebugEnabled()) {
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Trasferimento della authentication "
							+ "response a target site: ")
							.append(currentTargetSite.getName())
							.toString());
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Authentication Response Transfer Mode: ")
							.append(currentTargetSite.getPOSTAuthResponseServiceType())
							.toString());
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Authentication Response Receiver "
							+ "POST Response Page:  ")
							.append(currentTargetSite.getPOSTAuthResponseServicePage())
							.toString());
			logger.debug(
					(new StringBuffer())
					.append(
							"doPost() -  : Authentication Response Receiver "
							+ "POST URL:  ")
							.append(authenticationResponseBean.getFormAction())
							.toString());
		}
		
		request
		.setAttribute("authResponse", authenticationResponseBean);
		request.setAttribute("keyFilePath", config.getServletContext().getRealPath(currentTargetSite.getEncryptAuthResponseKeyfile()));
		request.setAttribute("passphrase", currentTargetSite.getEncryptAuthResponseKeyfilePassPhrase());
				
		RequestDispatcher rd = request.getRequestDispatcher(serviceResource);
		rd.forward(request, response);
	}

}
