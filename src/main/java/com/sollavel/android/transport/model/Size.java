/*
 * Simple XML reads an optional id and name for a size, ignoring unknown elements, so either getter
 * may return null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A product's size.
 */
@Root(strict = false)
public class Size implements Serializable {

    @Element(required = false)
    private Integer id;

    @Element(data = true, required = false)
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
