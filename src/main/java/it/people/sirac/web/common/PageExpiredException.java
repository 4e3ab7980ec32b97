/*
 * Unchecked exception with no-argument, message, and message-with-cause constructors, like its
 * sibling.
 */
package it.people.sirac.web.common;

public class PageExpiredException extends RuntimeException {
  public PageExpiredException() {
    super();
  }
  public PageExpiredException(String msg) {
    super(msg);
  }
  public PageExpiredException(String msg, Throwable ex) {
    super(msg, ex);
  }
}
