/*
 * Declares the contract for an authentication data holder that also carries a validity window. The
 * window is set either as an interval or as explicit start and end dates, and those setters may
 * throw.
 */
package it.people.sirac.authentication.authndataholder;

import it.people.sirac.authdataholder.IAuthDataHolder;

import java.util.Date;

public interface IAuthnDataHolder extends IAuthDataHolder {
	public abstract void setExpirationTime(long expirationTimeInterval) throws Exception;
	public abstract void clearExpirationTime();
	public abstract long getExpirationTimeInterval();
	public abstract void setValidFrom(Date validFrom) throws Exception;
	public abstract Date getValidFrom();
	public abstract void setValidTo(Date validTo) throws Exception;
	public abstract Date getValidTo();
}
