package com.sollavel.android.inbox;

import com.sollavel.android.inbox.data.model.InboxMessage;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

/**
 * Interface for the contract between Views and Presenters for the Inbox screen.
 */
public interface InboxContract {

    /**
     * Interface for the View to interact with the Presenter.
     */
    interface Presenter extends MvpPresenter<InboxContract.View> {

        /**
         * Remove the specified message.
         *
         * @param message The message to remove.
         */
        void removeMessage(final InboxMessage message);

        /**
         * Mark the specified message as read.
         *
         * @param message The message to mark as read.
         */
        void markMessageAsRead(final InboxMessage message);

        /**
         * Mark the specified message as read, with no action taken on the message itself.
         *
         * @param message The message to mark as read.
         */
        void markMessageAsReadWithNoAction(final InboxMessage message);

        /**
         * Handler for the user tapping the message view.  Take whatever action is needed based on the
         * message contents.
         *
         * @param message  The message to be acted upon
         */
        void onMessageTapped(final InboxMessage message);
    }

    /**
     * The <code>requestCode</code> used when launching an activity for a result.
     */
    int REQUEST_CODE = 1_234;

    /**
     * Interface for the Presenter to interact with the View.
     */
    interface View extends MvpView<InboxContract.Presenter> {

        /**
         * Handle the update of the inbox contents.
         *
         * @param messages  The current list of inbox messages.
         */
        void onInboxUpdate(final List<InboxMessage> messages);

        /**
         * Indicate that the inbox contains no items.
         */
        void showEmptyInbox();

        /**
         * Indicate that the inbox contains items to display.
         */
        void showInboxList();

        /**
         * Display a confirmation for the given message, with progress.
         */
        void displayConfirmationMessageWithProgress(final InboxMessage message);

        /**
         * Display a confirmation for the given message.
         */
        void displayConfirmationMessage(final InboxMessage message);

        /**
         * Apply the given deal.
         *
         * @param deal  The deal to be applied.
         */
        void applyDeal(final String deal);

        /**
         * Apply the given promo.
         *
         * @param promo The promo to be applied.
         */
        void applyPromo(final String promo);

        /**
         * Notify the user that the promo deal has been validated.
         */
        void promoDealValidated();

        /**
         * Notify the user that the deal has been applied.
         */
        void promoDealApplied();

        /**
         * Enable applying the promo deal.
         */
        void enablePromoDealApply();

        /**
         * Display the given information message.
         */
        void displayInformationMessage(final InboxMessage message);
    }
}
