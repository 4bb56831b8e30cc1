/*
 * One topping in a selected configuration, read from a topping element with a required numeric
 * toppingId and a required CDATA section.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="topping", strict=false)
public class SelectedConfigurationTopping implements Serializable {

    @Element
    private Integer toppingId;
    @Element(data = true)
    private String section;

    /**
     * When reading, Simple XML creates instances through this no-argument constructor and then
     * fills the annotated fields.
     */
    public SelectedConfigurationTopping()
    {

    }

    /**
     * Builds a topping in code. The values are stored without checks, so null is accepted here
     * even though both elements are required when read.
     */
    public SelectedConfigurationTopping(Integer toppingId, String section) {
        this.toppingId = toppingId;
        this.section = section;
    }

    public Integer getToppingId() {
        return toppingId;
    }

    public String getSection() {
        return section;
    }

    @Override
    public String toString() {
        return "SelectedConfigurationTopping{" +
                "toppingId=" + toppingId +
                ", section='" + section + '\'' +
                '}';
    }
}
