package it.people.sirac.config.beans;

/**
 * Attributo dell'utente atteso da un IdP: nome, nome da usare verso i target e
 * politica di validazione (facoltativa).
 */
public class Attribute {

	/**
	 * name is the key looked up in the received attributes map. A null mappedName keeps the
	 * attribute out of IdP.getAttributeNameMappings, and a null validationPolicy skips its
	 * validation.
	 */
	protected String name = null;
	protected String mappedName = null;
	protected AttributeValidationPolicy validationPolicy = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMappedName() {
		return mappedName;
	}

	public void setMappedName(String mappedName) {
		this.mappedName = mappedName;
	}

	public AttributeValidationPolicy getValidationPolicy() {
		return validationPolicy;
	}

	public void setValidationPolicy(AttributeValidationPolicy validationPolicy) {
		this.validationPolicy = validationPolicy;
	}
}
