/*
 * Wraps the Content entries used for general messaging, read from an XML root named messageViews.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Represents a collection of message strings for general messaging.
 */
@Root(name = "messageViews", strict = false)
public class MessageView implements Serializable {

    /**
     * Inline, so each Content element sits directly under messageViews with no wrapper element.
     */
    @ElementList(inline = true)
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MessageView{" +
                "content=" + content +
                '}';
    }
}
