package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A product's crust base; id 1 is the original base.
 */
@Root(strict = false)
public class Base implements Serializable {

    @Element
    private int id;

    @Element(data = true, required = false)
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
