/*
 * One selectable option read from XML. It is identified by a required code attribute and carries a
 * required title and description plus an optional locale. Setters exist for every field, so an
 * option can also be built or changed in code after reading.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents a single option.
 */
@Root(strict = false)
public class Option implements Serializable {

    /**
     * Boxed Integer. The attribute is required when reading, but setCode accepts null, so an
     * option built or changed in code may have no code.
     */
    @Attribute
    private Integer code;

    /**
     * description and title are required elements; locale may be absent and then reads null.
     */
    @Element(data = true)
    private String description;

    @Element(data = true, required = false)
    private String locale;

    @Element(data = true)
    private String title;

    //==============================================================================================
    // Getter Methods
    //==============================================================================================

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getLocale() {
        return locale;
    }

    public String getTitle() {
        return title;
    }

    //==============================================================================================
    // Setter Methods
    //==============================================================================================

    /**
     * Set the code.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Set the description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Set the locale.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Set the title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so a missing locale shows as locale='null'.
        return "Option{" +
            "code=" + code +
            ", description='" + description + '\'' +
            ", locale='" + locale + '\'' +
            ", title='" + title + '\'' +
            '}';
    }
}
