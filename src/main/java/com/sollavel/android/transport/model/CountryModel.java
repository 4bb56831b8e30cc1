/*
 * Pairs a required numeric country id with an optional CDATA territories string. The class has no
 * accessors, so Simple fills the fields by reflection.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CountryModel implements Serializable {

    @Element
    private int countryId;

    @Element(data = true, required = false)
    private String territories;

}
