/*
 * Holds one message string as a renderable cart item and returns it unchanged through getMessage.
 */
package com.sollavel.android.cart.items;

import com.sollavel.android.views.renderer.Renderable;

public class Alert implements Renderable {
    private final String alertMessage;

    public Alert(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getMessage() {
        return alertMessage;
    }
}
