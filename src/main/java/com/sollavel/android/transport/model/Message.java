/*
 * One coded message read from XML, with a title, a description and an optional locale, plus a
 * static helper that scans a collection for a given code.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.Collection;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents a message string returned from the service.
 */
@Root(strict = false)
public class Message implements Serializable {

    @Element(data = true, required = false)
    private String locale;

    @Element(data = true)
    private String description;

    @Element(data = true)
    private String title;

    /**
     * A required attribute, so every deserialized message carries a code.
     */
    @Attribute
    private String code;

    //==============================================================================================
    // Getter Methods
    //==============================================================================================

    public String getCode() {
        return code;
    }

    public String getLocale() {
        return locale;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns true if the specified messages contain the specified code
     */
    public static boolean isCodeFound(Collection<Message> messages, String code) {
        // Returns at the first match, and an empty collection gives false. Because the call is
        // code.equals, a null message code is harmless, but a null code argument, collection or
        // element throws NullPointerException. Example: codes [A, B] searched for B returns true.
        for (Message message : messages) {
            if (code.equals(message.getCode())) {
                return true;
            }
        }
        return false;
    }
}
