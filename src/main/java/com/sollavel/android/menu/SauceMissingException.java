/*
 * Unchecked exception that carries a product name as its message.
 */
package com.sollavel.android.menu;

class SauceMissingException extends RuntimeException {

  public SauceMissingException(final String productName) {
    super(productName);
  }
}
