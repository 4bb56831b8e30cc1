/*
 * Holds a store's status record as read from XML. Store.isActive reads the status string, and
 * displayStatusText builds its fallback from messageText and reason. id, description and reasonId
 * are exposed only through getters and toString.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
"storeStatus": object {
        "id": int,
        "status": string,
        "messageText": string,
        "description": string,
        "reasonId": int,
        "reason": string
        }
 */
@Root(strict = false)
public class StoreStatus implements Serializable {

    @Element
    private Integer id;

    /**
     * Store.isActive compares this case-sensitively against five fixed values; any other value
     * makes isActive return null.
     */
    @Element(data = true)
    private String status;

    /**
     * displayStatusText calls compareToIgnoreCase with this text and reason, so both must be
     * non-null when the store has no availability messages.
     */
    @Element(data = true)
    private String messageText;

    @Element(data = true)
    private String description;

    @Element
    private Integer reasonId;

    @Element(data = true)
    private String reason;

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getDescription() {
        return description;
    }

    public Integer getReasonId() {
        return reasonId;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "StoreStatus{" +
                "id=" + id +
                ", status='" + status + '\'' +
                ", messageText='" + messageText + '\'' +
                ", description='" + description + '\'' +
                ", reasonId=" + reasonId +
                ", reason='" + reason + '\'' +
                '}';
    }
}
