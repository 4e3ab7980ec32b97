/*
 * Holds authentication results with a validity window, on top of the inherited holder data. The
 * window is either given directly through setValidFrom and setValidTo, which reject null, or
 * derived by setExpirationTime as an interval centred on the current time. clearExpirationTime
 * resets all three window fields together. toString and equals take the window fields into account
 * along with the inherited ones.
 */
package it.people.sirac.authentication.authndataholder;

import it.people.sirac.authdataholder.AuthDataHolder;

import java.util.Date;

/**
 * A class wrapping SAML Response data.
 *
 */
public class AuthnDataHolder extends AuthDataHolder implements IAuthnDataHolder {

	/**
	 * Interval length in milliseconds, since it is added to Date.getTime() values; 0 means no
	 * interval has been set.
	 */
	protected long expirationTimeInterval = 0;
	protected Date validFrom = null;
	protected Date validTo = null;

	public long getExpirationTimeInterval() {
		return expirationTimeInterval;
	}
	
	public void clearExpirationTime() {
		this.validTo = null;
		this.validFrom = null;
		this.expirationTimeInterval = 0;
	}
	
	/**
	 * Centres the window on now, with half the interval on each side: with 300000 ms and now at t,
	 * validFrom is t-150000 and validTo is t+150000. An odd interval loses one millisecond to
	 * integer division, and an interval of 0 makes validFrom equal validTo.
	 */
	public void setExpirationTime(long expirationTimeInterval) throws Exception {
		this.expirationTimeInterval = expirationTimeInterval;
		Date now = new Date();
		Date validFrom = new Date(now.getTime() - (expirationTimeInterval / 2));
		Date validTo = new Date(now.getTime() + (expirationTimeInterval / 2));
		setValidFrom(validFrom);
		setValidTo(validTo);
	}
	
	public Date getValidFrom() {
		return validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}
	
	public void setValidFrom(Date validFrom) throws Exception  {
		if (validFrom == null) {
			throw new Exception ("AuthnDataholder::setValidFrom()::Invalid date specified: null");
		}
		this.validFrom = validFrom;
	}

	public void setValidTo(Date validTo) throws Exception  {
		if (validTo == null) {
			throw new Exception ("AuthnDataholder::setValidTo()::Invalid date specified: null");
		}
		this.validTo = validTo;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("AuthDataHolder[");
		buffer.append(" \nauthenticationResponseStatus = ").append(
				authenticationResponseStatus);
		buffer.append(" \nauthenticationStatusMessage = ").append(
				authenticationStatusMessage);
		buffer.append("\nValid From:").append(this.validFrom);
		buffer.append("\nValid To:").append(this.validTo);
		buffer.append(" \ntargetURL = ").append(targetURL);
		buffer.append(" \nauthenticationType = ").append(authenticationType);
		buffer.append(" \nauthenticationMethod = ").append(authenticationMethod);
		buffer.append(" \nsubjectUserID = ").append(subjectUserID);
		buffer.append(" \nsubjectUserAttributes = ").append(subjectUserAttributes);
		// Long SAML responses are cut to their first 100 characters so the dump stays short.
		if (getSAMLResponse() != null && getSAMLResponse().length() > 100) {
		    buffer.append(" \nSAMLResponse (primi 100 caratteri) = ").append(getSAMLResponse().substring(0,100));
		} else {
		    buffer.append(" \nSAMLResponse = ").append(getSAMLResponse());
		}
		buffer.append("\n]");

		return buffer.toString();
	}

	public boolean equals(Object o) {
		if ( this == o ) return true;
		// Inherited fields must match before the window fields are compared, and exact class
		// equality keeps a subclass instance from equalling an instance of this class.
		if ( !super.equals( o ) ) return false;
		if ( o == null ) return false;
		if ( (o.getClass() != ( this.getClass() )) ) return false;
		AuthnDataHolder castedObj = (AuthnDataHolder) o;
		return ( (this.expirationTimeInterval == castedObj.expirationTimeInterval)
				&& ( this.validFrom == null ? castedObj.validFrom==null : this.validFrom.equals( castedObj.validFrom ) )
				&& ( this.validTo == null ? castedObj.validTo==null : this.validTo.equals( castedObj.validTo ) ) );
	}

}
