package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Represents an instruction with its selectable options.
 */
@Root(strict = false)
public class Instruction implements Serializable {

    /**
     * Both attributes are required, so parsing fails without them. The setters can still store
     * null because the types are boxed.
     */
    @Attribute
    private Integer defaultOption;

    @Attribute
    private Integer code;

    @Element(data = true)
    private String name;

    /**
     * Inline list: each option is a direct child element named "options", with no wrapper. If
     * there are none, the field stays null rather than becoming an empty list.
     */
    @ElementList(entry = "options", inline = true, required = false)
    private List<Option> options;

    /**
     * @return the default option.
     */
    public Integer getDefaultOption() {
        return defaultOption;
    }

    /**
     * @return the code for this instruction.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * @return the name of this instruction.
     */
    public String getName() {
        return name;
    }

    /**
     * @return the options for this instruction.
     */
    public List<Option> getOptions() {
        return options;
    }

    //==============================================================================================
    // Setter Methods
    //==============================================================================================

    /**
     * Set the default option.
     */
    public void setDefaultOption(Integer defaultOption) {
        this.defaultOption = defaultOption;
    }

    /**
     * Set the code.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Set the name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Set the options.
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }

    @Override
    public String toString() {
        // The nested options print through Option.toString.
        return "Instruction{" +
            "options=" + options +
            ", name='" + name + '\'' +
            ", code=" + code +
            ", defaultOption=" + defaultOption +
            '}';
    }
}
