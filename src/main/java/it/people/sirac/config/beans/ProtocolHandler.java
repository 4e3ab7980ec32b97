package it.people.sirac.config.beans;

import it.people.sirac.protocolhandler.IProtocolHandler;

import java.util.Map;

/**
 * Protocol handler configurato: tipo (IDP o SP), nome, classe e parametri di inizializzazione.
 */
public class ProtocolHandler {

	protected String type = null;
	protected String name = null;
	protected String className = null;
	protected Map initializationParameterMap = null;

	/**
	 * Istanza della classe, creata alla prima richiesta.
	 */
	protected Object instance = null;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		// className and the parameter map are read only by the first successful getInstance.
		// Changing them afterwards does not replace the cached instance.
		this.className = className;
	}

	public Map getInitializationParameterMap() {
		return initializationParameterMap;
	}

	public void setInitializationParameterMap(Map initializationParameterMap) {
		this.initializationParameterMap = initializationParameterMap;
	}

	/**
	 * Crea l'istanza della classe una sola volta e, se e' un IProtocolHandler, la inizializza
	 * con i parametri configurati.
	 */
	public synchronized Object getInstance() throws Exception {
		// Because the method is synchronized, concurrent first calls create only one instance.
		if (instance == null) {
			// The class needs a public no-argument constructor. A null className throws here.
			Object newInstance = Class.forName(className).newInstance();
			if (newInstance instanceof IProtocolHandler)
				((IProtocolHandler) newInstance).initialize(initializationParameterMap);
			// instance is assigned only after initialize succeeds, so a failure leaves it null and
			// the next call retries with a new object.
			instance = newInstance;
		}
		return instance;
	}
}
