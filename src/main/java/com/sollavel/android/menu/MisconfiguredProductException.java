/*
 * Unchecked exception that carries only a log message about a misconfigured product.
 */
package com.sollavel.android.menu;

class MisconfiguredProductException extends RuntimeException {

    public MisconfiguredProductException(String logMsg) {
        super(logMsg);
    }
}
