/*
 * Serializable sauce option with an id, a code and a boxed default flag that may be null.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class Sauce implements Serializable {

    public Long sauceId;
    public String sauceCode;
    public Boolean defaultFlag;
}
