/*
 * Wraps a list of Content entries under an XML root named labels, for text used in mobile-app
 * labels.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Represents text content for a mobile app label.
 */
@Root(name = "labels", strict = false)
public class Label implements Serializable {

    /**
     * Inline, so each Content element sits directly under labels with no wrapper element; the list
     * is required by default.
     */
    @ElementList(inline = true)
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "Label{" +
            "content=" + content +
            '}';
    }
}
