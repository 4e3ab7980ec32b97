package it.people.sirac.authentication.authndataholder;

import it.people.sirac.authdataholder.AuthDataHolder;

import java.util.Date;

/**
 * AuthnDataHolder denotes a container of data that are valid for a certain
 * time interval.<br>
 * AuthnDataHolder extends the {@link it.people.sirac.authdataholder.AuthDataHolder}
 * class, adding the metadata regarding the time validity of the data formerly
 * stored.<br> 
 * This class provides a {@link #expirationTimeInterval} and the validFrom and
 * validTo attributes, denoting the time interval when the data is valid.
 */
public class AuthnDataHolder extends AuthDataHolder implements IAuthnDataHolder {
	
	protected long expirationTimeInterval = 0L;
	protected Date validFrom = null;
	protected Date validTo = null;


	/**
	 * @see it.people.sirac.authentication.authndataholder.IAuthnDataHolder#getExpirationTimeInterval()
	 */
	public long getExpirationTimeInterval() {
		return this.expirationTimeInterval;
	}
	
	/**
	 * Resets all three fields together. This is the only way back to null dates, because both
	 * setters reject null.
	 */
	public void clearExpirationTime(){
		this.validFrom = null;
		this.validTo = null;
		this.expirationTimeInterval = 0L;
	}
	
	/**
	 * @see it.people.sirac.authentication.authndataholder.IAuthnDataHolder#setExpirationTime(long)
	 */
	public void setExpirationTime(long expirationTimeInterval) throws Exception {
		// The interval is stored as given. The dates computed below are never null, so the setters
		// cannot throw here.
		this.expirationTimeInterval = expirationTimeInterval;
		
		// validFrom and validTo calculation
		Date curDate = new Date();
		// The window is centered on the current time. An interval of 300000 ms gives validFrom =
		// now - 150000 and validTo = now + 150000. Halving with integer division drops 1 ms from
		// an odd interval, and 0 makes both dates equal to now.
		Date validFrom = new Date(curDate.getTime() - expirationTimeInterval/2);
		Date validTo = new Date(curDate.getTime() + expirationTimeInterval/2);
		this.setValidFrom(validFrom);
		this.setValidTo(validTo);
	}

	/**
	 * Returns the date from wich AuthnDataHolder contents are valid.
	 * 
	 * @return the date from wich AuthnDataHolder contents are valid,
	 * null if this Date has not been set yet.
	 */
	public Date getValidFrom() {
		return this.validFrom;
	}

	/**
	 * Returns the date up to wich AuthnDataHolder contents are valid.
	 * 
	 * @return the date up to wich AuthnDataHolder contents are valid.
	 * null if this Date has not been set yet.
	 */
	public Date getValidTo() {
		return this.validTo;
	}

	/**
	 * Sets the date from wich AuthnDataHolder contents are valid.
	 * 
	 * @param validFrom The date from wich
	 * AuthnDataHolder contents are valid.
	 * @throws Exception if validFrom is null.
	 */
	public void setValidFrom(Date validFrom) throws Exception {
		if (validFrom == null)
			throw new Exception("AuthnDataholder::setValidFrom()::Invalid date specified: null");
		this.validFrom = validFrom;
	}

	/**
	 * Sets the date up to wich AuthnDataHolder contents are valid.
	 * 
	 * @param validTo The date up to wich
	 * AuthnDataHolder contents are valid.
	 * @throws Exception if validTo is null.
	 */
	public void setValidTo(Date validTo) throws Exception {
		if (validTo == null)
			throw new Exception("AuthnDataholder::setValidTo()::Invalid date specified: null");
		this.validTo = validTo;		
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("AuthDataHolder[");
		sb.append(" \nauthenticationResponseStatus = ").append(this.authenticationResponseStatus);
		sb.append(" \nauthenticationStatusMessage = ").append(this.authenticationStatusMessage);
		sb.append("\nValid From:").append(this.validFrom);
		sb.append("\nValid To:" ).append(this.validTo);
		sb.append(" \ntargetURL = ").append(this.targetURL);
		sb.append(" \nauthenticationType = ").append(this.authenticationType);
		sb.append(" \nauthenticationMethod = ").append(this.authenticationMethod);
		sb.append(" \nsubjectUserID = ").append(super.subjectUserID);
		sb.append(" \nsubjectUserAttributes = ").append(super.subjectUserAttributes);
		// For a longer SAML response only the first 100 characters are printed, which keeps the
		// output short.
		if (this.getSAMLResponse() != null && this.getSAMLResponse().length() > 100)
			sb.append(" \nSAMLResponse (primi 100 caratteri) = ").append(this.getSAMLResponse().substring(0,100));
		else
			sb.append(" \nSAMLResponse = ").append(this.getSAMLResponse());
		sb.append("\n]");
		return sb.toString();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Two holders are equal only when the parent fields match and the runtime classes are
		// identical (so a subclass instance never equals one of this class). The validity window
		// is left out: it is computed from the time the holder is read, so two holders of the
		// same data are never read at the same instant.
		if (!super.equals(obj))
			return false;
		if (obj == null)
			return false;
		if (obj.getClass() != this.getClass())
			return false;
		return true;
	}

	
	
}
