package com.leanplum;

import com.leanplum.callbacks.InboxChangedCallback;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Leanplum inbox (see {@link Leanplum}): the messages it holds, in the order they
 * were added; with no server, only {@link #add} brings one in.
 */
public class LeanplumInbox {
    private final Map<String, LeanplumInboxMessage> messages = new LinkedHashMap<>();
    private final List<InboxChangedCallback> changedHandlers = new ArrayList<>();

    public synchronized int count() {
        return messages.size();
    }

    public synchronized int unreadCount() {
        int unread = 0;
        for (LeanplumInboxMessage message : messages.values()) {
            if (!message.isRead()) {
                unread++;
            }
        }
        return unread;
    }

    public synchronized List<LeanplumInboxMessage> allMessages() {
        return new ArrayList<>(messages.values());
    }

    public synchronized LeanplumInboxMessage messageForId(String messageId) {
        return messages.get(messageId);
    }

    public void addChangedHandler(InboxChangedCallback handler) {
        synchronized (changedHandlers) {
            changedHandlers.add(handler);
        }
    }

    public void removeChangedHandler(InboxChangedCallback handler) {
        synchronized (changedHandlers) {
            changedHandlers.remove(handler);
        }
    }

    /** What a sync from the server would do for one message. */
    public void add(LeanplumInboxMessage message) {
        synchronized (this) {
            message.inbox = this;
            messages.put(message.getMessageId(), message);
        }
        triggerChanged();
    }

    void remove(LeanplumInboxMessage message) {
        synchronized (this) {
            messages.remove(message.getMessageId());
        }
        triggerChanged();
    }

    void triggerChanged() {
        List<InboxChangedCallback> handlers;
        synchronized (changedHandlers) {
            handlers = new ArrayList<>(changedHandlers);
        }
        for (InboxChangedCallback handler : handlers) {
            handler.inboxChanged();
        }
    }
}
