/*
 * Top-level envelope of a server reply: a required data list of DataElement entries, optional
 * messages and a required CDATA status. Callers reach the payloads through getData, which replaces
 * a null list with an empty one. As a result, hasNoData, getSingleResult and the loop in
 * getFirstDataInstanceOf never receive null.
 */
package com.sollavel.android.transport.model;

import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Response {

    @ElementList(name = "data")
    private List<DataElement> data;

    @ElementList(required = false)
    private List<Message> messages;
    @Element(data = true)
    private String status;

    public DataElement getSingleResult()
    {
        // Throws IndexOutOfBoundsException when the list is empty, so callers should check
        // hasNoData first.
        return getData().get(0);
    }

    public boolean hasNoData()
    {
        return getData().isEmpty();
    }

    @SuppressWarnings("unchecked")
    public <T> T getFirstDataInstanceOf(Class<T> clazz) {
        for(DataElement dataElement : getData())
        {
            // Returns the first entry whose runtime type is clazz or a subtype. For example,
            // PromoWrapper.class yields the first PromoWrapper in the list. Returns null when
            // nothing matches, and the cast matches the isInstance test.
            if(clazz.isInstance(dataElement)) return (T) dataElement;
        }
        return null;
    }

    public List<DataElement> getData() {
        if (data == null) {
            return Collections.emptyList();
        }
        return data;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Response{" +
                "data=" + data +
                ", messages='" + messages + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
