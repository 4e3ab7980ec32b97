package it.people.sirac.web.forms;

/**
 * Sotto-form del rappresentante legale di AccrIntrmForm.
 */
public class RapprLegaleForm {
}
