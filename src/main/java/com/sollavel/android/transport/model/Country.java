/*
 * Describes a country read from XML: its code, name, display and SMS flags, and postal rules as
 * attributes, plus its territories as a list element.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Country implements Serializable {

    /**
     * Every attribute here is required by default, so input that lacks any of them fails to
     * deserialize. The primitive fields have no null state.
     */
    @Attribute
    private String code;

    @Attribute
    private boolean displayInUI;

    @Attribute
    private int minZipLength;

    @Attribute
    private String name;

    @Attribute
    private String postalRegExp;

    @Attribute
    private boolean smsFlag;

    /**
     * With the defaults, the Territory items sit inside a wrapping territories element, and that
     * element must be present.
     */
    @ElementList
    private List<Territory> territories;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<Territory> getTerritories() {
        return territories;
    }

    public int getMinZipLength() {
        return minZipLength;
    }

    public String getPostalRegExp() {
        return postalRegExp;
    }

}
