/*
 * Unchecked exception with the three usual constructors, so throwing code need not declare it.
 */
package it.people.sirac.web.common;

public class InvalidParametersException extends RuntimeException {
  public InvalidParametersException() {
    super();
  }
  public InvalidParametersException(String msg) {
    super(msg);
  }
  public InvalidParametersException(String msg, Throwable ex) {
    super(msg, ex);
  }
}
