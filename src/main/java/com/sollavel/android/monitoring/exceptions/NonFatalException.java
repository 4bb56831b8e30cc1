/*
 * Checked exception that carries only a message describing a failure.
 */
package com.sollavel.android.monitoring.exceptions;

public class NonFatalException extends Exception {

  public NonFatalException(String description) {
    super(description);
  }
}
