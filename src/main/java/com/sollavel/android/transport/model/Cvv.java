package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Where to find the verification number on one kind of card: a picture of the card and a text.
 */
@Root(strict = false)
public class Cvv implements Imageable, Serializable {

    @Element(data = true, required = false)
    private String description;

    @Element(data = true)
    private String mdImageUrl;

    @Element(required = false)
    private String hdImageUrl;

    @Element(required = false)
    private String xhdImageUrl;

    public String getDescription() {
        return description;
    }

    @Override
    public String getMdImageUrl() {
        return mdImageUrl;
    }

    @Override
    public String getHdImageUrl() {
        return hdImageUrl;
    }

    @Override
    public String getXhdImageUrl() {
        return xhdImageUrl;
    }
}
