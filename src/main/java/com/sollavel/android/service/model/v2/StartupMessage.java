/*
 * Holds one startup message as display text plus a key string.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class StartupMessage implements Serializable {
    public String text;
    public String key;
}
