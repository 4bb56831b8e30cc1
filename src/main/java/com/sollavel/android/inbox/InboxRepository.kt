/*
 * Wraps InboxDataSource for the inbox, passing the message's id rather than the whole message to
 * markRead and removeMessage, and returning the data source's RxJava Observables unchanged.
 */
package com.sollavel.android.inbox

import com.sollavel.android.inbox.data.model.InboxDataSourceResponse
import com.sollavel.android.inbox.data.model.InboxMessage
import com.sollavel.android.inbox.data.source.InboxDataSource
import rx.Observable

class InboxRepository(private val inboxDataSource: InboxDataSource) {

    fun getAllMessages(): Observable<List<InboxMessage>> = inboxDataSource.allMessages

    fun markRead(message: InboxMessage): Observable<InboxDataSourceResponse> = inboxDataSource.markRead(message.id)

    fun removeMessage(message: InboxMessage): Observable<InboxDataSourceResponse> = inboxDataSource.removeMessage(message.id)

    fun getUnreadCount(): Observable<Int> = inboxDataSource.unreadCount

    fun refresh() = inboxDataSource.refreshDataSource()

}
