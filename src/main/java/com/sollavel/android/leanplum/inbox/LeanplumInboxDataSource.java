/*
 * Adapts the Leanplum inbox to the app's InboxDataSource. Reads go through two BehaviorSubjects
 * that cache the latest message list and unread count, while markRead and removeMessage act on one
 * message looked up by id. The constructor registers handleInboxChanges as the inbox change
 * callback; each run re-reads every message, converts and sorts the messages, and pushes the
 * results into the subjects. getAllMessages and getUnreadCount only expose the subjects.
 * Subscribers therefore receive nothing until handleInboxChanges has run once, then get the cached
 * value and each later one.
 */
package com.sollavel.android.leanplum.inbox;

import androidx.annotation.VisibleForTesting;

import com.leanplum.Leanplum;
import com.leanplum.LeanplumInbox;
import com.leanplum.LeanplumInboxMessage;
import com.leanplum.callbacks.InboxChangedCallback;
import com.sollavel.android.inbox.data.model.InboxDataSourceResponse;
import com.sollavel.android.inbox.data.model.InboxMessage;
import com.sollavel.android.inbox.data.source.InboxDataSource;
import com.sollavel.android.rx.IOThreadScheduler;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class LeanplumInboxDataSource implements InboxDataSource {
    private final IOThreadScheduler ioThreadScheduler;
    private final LeanplumInbox leanplumInbox;
    /**
     * Holds the most recent sorted message list. A new subscriber is replayed the last list
     * pushed, not a fresh read of the inbox.
     */
    private final BehaviorSubject<List<InboxMessage>> messageListBehaviorSubject;
    private final BehaviorSubject<Integer> unreadMessageCountBehaviorSubject;

    public LeanplumInboxDataSource(LeanplumInbox leanplumInbox,
                                   IOThreadScheduler ioThreadScheduler) {
        this.leanplumInbox = leanplumInbox;
        this.ioThreadScheduler = ioThreadScheduler;
        // The subjects are created before the handler is registered, so they exist by the time any
        // inbox callback reaches handleInboxChanges.
        messageListBehaviorSubject = BehaviorSubject.create();
        unreadMessageCountBehaviorSubject = BehaviorSubject.create();
        leanplumInbox.addChangedHandler(new InboxChangedCallback() {
            @Override
            public void inboxChanged() {
                handleInboxChanges();
            }
        });
    }

    private Observable<List<InboxMessage>> getAllMessagesInternal() {
        // toSortedList emits one list only after the message stream completes. If allMessages
        // fails, the stream is empty and the result is an empty list, which then replaces the
        // cached one.
        return getLeanplumInboxMessages()
                .map(this::asInboxMessage)
                .asObservable()
                // newest messages first
                .toSortedList((message, otherMessage) -> otherMessage.getTimestamp().compareTo(message.getTimestamp()))
                .subscribeOn(ioThreadScheduler.getScheduler());
    }

    private Observable<LeanplumInboxMessage> getLeanplumInboxMessages() {
        // defer makes allMessages run at subscription time, on the IO scheduler, rather than when
        // this Observable is built. isInstance is false for null, so the filter drops null entries
        // as well as foreign types before the cast.
        return Observable.defer(() -> Observable.just(leanplumInbox.allMessages()))
                .onErrorResumeNext(Observable.empty())
                .flatMap(messages -> Observable.from(messages))
                .filter(LeanplumInboxMessage.class::isInstance)
                .cast(LeanplumInboxMessage.class);
    }

    private Observable<LeanplumInboxMessage> getMessageWithId(String messageId) {
        // Looked up lazily at subscription. This read has no onErrorResumeNext, so failures reach
        // the markRead or removeMessage caller.
        // An id the inbox no longer holds yields an empty stream.
        return Observable.defer(() -> Observable.just(leanplumInbox.messageForId(messageId)))
                .filter(message -> message != null);
    }

    private Observable<Integer> getUnreadCountInternal() {
        return Observable.defer(
                    () -> Observable.just(leanplumInbox.unreadCount()))
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(ioThreadScheduler.getScheduler());
    }

    private InboxMessage asInboxMessage(LeanplumInboxMessage leanplumInboxMessage) {
        JSONObject data = leanplumInboxMessage.getData();
        // Messages with no data get empty ids, the same default optString returns when a key is
        // absent.
        String promoId = "";
        String dealId = "";
        if (data != null) {
            promoId = data.optString("promoId");
            dealId = data.optString("dealId");
        }
        return new InboxMessage(
                leanplumInboxMessage.getMessageId(),
                leanplumInboxMessage.getTitle(),
                leanplumInboxMessage.getSubtitle(),
                leanplumInboxMessage.getDeliveryTimestamp(),
                promoId,
                dealId,
                leanplumInboxMessage.isRead());
    }

    @Override
    public Observable<List<InboxMessage>> getAllMessages() {
        // Because the internal reads subscribe on the IO scheduler, values pushed by
        // handleInboxChanges reach these subscribers on that scheduler's thread.
        return messageListBehaviorSubject.asObservable()
                .subscribeOn(ioThreadScheduler.getScheduler());
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        return unreadMessageCountBehaviorSubject.asObservable()
                .subscribeOn(ioThreadScheduler.getScheduler());
    }

    @VisibleForTesting
    public void handleInboxChanges() {
        // The two reads are independent: one can update its subject while the other fails. Errors
        // are dropped by the empty handlers, so a failure leaves the cached value unchanged and
        // never ends the subjects.
        getAllMessagesInternal().subscribe(
                messageListBehaviorSubject::onNext,
                throwable -> { });
        getUnreadCountInternal().subscribe(
                unreadMessageCountBehaviorSubject::onNext,
                throwable -> { });
    }

    @Override
    public Observable<InboxDataSourceResponse> markRead(String messageId) {
        return getMessageWithId(messageId)
                .doOnNext(LeanplumInboxMessage::read)
                .map(message -> new InboxDataSourceResponse())
                .subscribeOn(ioThreadScheduler.getScheduler());
    }

    @Override
    public void refreshDataSource() {
        // The results of this call reach subscribers only through handleInboxChanges; the method
        // itself touches neither subject.
        Leanplum.forceContentUpdate();
    }

    @Override
    public Observable<InboxDataSourceResponse> removeMessage(String messageId) {
        return getMessageWithId(messageId)
                .doOnNext(LeanplumInboxMessage::remove)
                .map(message -> new InboxDataSourceResponse())
                .subscribeOn(ioThreadScheduler.getScheduler());
    }

}
