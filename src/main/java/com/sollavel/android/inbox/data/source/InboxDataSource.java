/*
 * Contract for an inbox message store: streams of all messages and the unread count, mark-read and
 * remove by message id, each returning a response stream, plus a refresh call.
 */
package com.sollavel.android.inbox.data.source;

import com.sollavel.android.inbox.data.model.InboxDataSourceResponse;
import com.sollavel.android.inbox.data.model.InboxMessage;

import java.util.List;

import rx.Observable;

public interface InboxDataSource {
    Observable<List<InboxMessage>> getAllMessages();
    Observable<Integer> getUnreadCount();
    Observable<InboxDataSourceResponse> markRead(String messageId);
    Observable<InboxDataSourceResponse> removeMessage(String messageId);
    void refreshDataSource();
}
