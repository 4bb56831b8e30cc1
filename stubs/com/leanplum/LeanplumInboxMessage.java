package com.leanplum;

import java.util.Date;
import org.json.JSONObject;

/** Stand-in for one Leanplum inbox message (see {@link Leanplum}). */
public class LeanplumInboxMessage {
    private final String messageId;
    private final String title;
    private final String subtitle;
    private final Date deliveryTimestamp;
    private final Date expirationTimestamp;
    private final JSONObject data;
    private boolean read;
    LeanplumInbox inbox;

    public LeanplumInboxMessage(String messageId, String title, String subtitle, Date deliveryTimestamp, Date expirationTimestamp, JSONObject data) {
        this.messageId = messageId;
        this.title = title;
        this.subtitle = subtitle;
        this.deliveryTimestamp = deliveryTimestamp;
        this.expirationTimestamp = expirationTimestamp;
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Date getDeliveryTimestamp() {
        return deliveryTimestamp;
    }

    public Date getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public JSONObject getData() {
        return data;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Only flags the message and tells this inbox's handlers; the Leanplum SDK also reports the
     * read to its server.
     */
    public void read() {
        if (!read) {
            read = true;
            if (inbox != null) {
                inbox.triggerChanged();
            }
        }
    }

    public void remove() {
        if (inbox != null) {
            inbox.remove(this);
        }
    }
}
