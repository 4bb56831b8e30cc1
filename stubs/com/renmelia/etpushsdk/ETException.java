// Stand-in for the ExactTarget push SDK (not served by any registry): just the members the app calls.
package com.renmelia.etpushsdk;

/**
 * Thrown by the push manager.
 */
public class ETException extends Exception {
    public ETException(String message) {
        super(message);
    }
}
