package com.sollavel.android.transport.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A single global rule, a code and its value, such as the checkout token "_synchronizerToken".
 */
@Root(strict = false)
public class GlobalRuleWrapper implements DataElement {

    @Element(data = true)
    private String code;

    @Element(data = true, required = false)
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
