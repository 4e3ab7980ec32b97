/*
 * Holds one attribute validation rule: a policy type string and an untyped list of values. The two
 * constants are the values policyType is meant to take, but neither the type nor the list contents
 * are checked here.
 */
package it.people.sirac.config.beans;

import java.util.List;

/**
 * Politica di validazione di un attributo: valori ammessi (ATTRIBUTEVALIDATIONPOLICY_ALLOW)
 * o negati (ATTRIBUTEVALIDATIONPOLICY_DENY).
 */
public class AttributeValidationPolicy {

	public static final String ATTRIBUTEVALIDATIONPOLICY_ALLOW = "ATTRIBUTEVALIDATIONPOLICY_ALLOW";
	public static final String ATTRIBUTEVALIDATIONPOLICY_DENY = "ATTRIBUTEVALIDATIONPOLICY_DENY";

	protected String policyType = null;
	/**
	 * The setter stores the caller's list itself, so later changes to that list show through
	 * getValidationValues.
	 */
	protected List validationValues = null;

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public List getValidationValues() {
		return validationValues;
	}

	public void setValidationValues(List validationValues) {
		this.validationValues = validationValues;
	}
}
