package it.people.sirac.protocolhandler;

import java.util.Map;

/**
 * Interfaccia base che deve essere implementata dai protocol handler degli IdP
 * e dei SP.
 *
 */
public interface IProtocolHandler
{
    /**
     * Initializes the protocol handler
     */
    public void initialize(Map initParameterMap) throws Exception;
}
