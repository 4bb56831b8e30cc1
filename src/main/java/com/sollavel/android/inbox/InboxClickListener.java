/*
 * Routes a view click to one of five static handlers, chosen by lambdaIndex. It passes the two
 * stored objects, cast to that handler's parameter types, together with the clicked view. Because
 * one class serves several screens, whoever creates it must pair each index with objects of the
 * matching types. A mismatch only fails, with a ClassCastException, when the click arrives.
 */
package com.sollavel.android.inbox;

import android.view.View;

import com.sollavel.android.inbox.data.model.InboxMessage;
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.rx.ViewClickOnSubscribe;
import com.sollavel.android.views.CartCheckoutItemProductView;

public final class InboxClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int lambdaIndex;
    /**
     * Untyped payloads whose meaning depends on lambdaIndex; for index 0 they must be the
     * InboxActivity and the InboxMessage it acts on.
     */
    public final Object first;
    public final Object second;

    public InboxClickListener(int lambdaIndex, Object first, Object second) {
        this.lambdaIndex = lambdaIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (lambdaIndex) {
            case 0:
                InboxActivity.onConfirmMessageDisplayClicked((InboxActivity) first, (InboxMessage) second, view);
                return;
            case 1:
                SearchLocationExpandableAdapter.SearchLocationViewHolder.onStoreActionClicked((SearchLocationExpandableAdapter.SearchLocationViewHolder) first, (StoreViewModel) second, view);
                return;
            case 2:
                // Here first is the String and second the activity, the reverse of cases 0 and 1.
                OrderDetailActivity.onDisplayPizzaFragmentClicked((String) first, (OrderDetailActivity) second, view);
                return;
            case 3:
                ViewClickOnSubscribe.onViewClicked((ViewClickOnSubscribe) first, second, view);
                return;
            // Any index other than 0 to 3, for example 4 or -1, lands here and needs a presenter
            // in first and a String in second.
            default:
                CartCheckoutItemProductView.onProductActionClicked((OrderContract.Presenter) first, (String) second, view);
                return;
        }
    }
}
