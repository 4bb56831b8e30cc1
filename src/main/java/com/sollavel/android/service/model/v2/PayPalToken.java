/*
 * Holds a code and a message that are readable through getters. The class has no setters or
 * constructor taking them.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PayPalToken implements Serializable {
    String code;
    String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
