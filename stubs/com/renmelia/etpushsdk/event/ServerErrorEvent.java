// Stand-in for the ExactTarget push SDK (not served by any registry): just the members the app calls.
package com.renmelia.etpushsdk.event;

/**
 * One error the push server answered with.
 */
public class ServerErrorEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
