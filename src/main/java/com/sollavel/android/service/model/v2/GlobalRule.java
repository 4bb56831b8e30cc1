/*
 * Holds one rule as an ID, code, description and value. The value is kept as a String whatever it
 * represents.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class GlobalRule implements Serializable {
    public Long globalRuleId;
    public String code;
    public String description;
    public String value;
}
