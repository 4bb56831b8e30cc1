/*
 * Routes a view click to one of seven static handlers in checkout, home, inbox, location, menu and
 * cart code, using an integer chosen when the listener is built. The selector and both arguments
 * are final, so each instance always dispatches the same way. On each click, onClick casts the two
 * stored arguments to the types the chosen handler expects and passes them on with the clicked
 * view.
 */
package com.sollavel.android.checkout.payment.credit;

import android.view.View;

import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.home.HeroBannerFragment;
import com.sollavel.android.inbox.InboxAdapter;
import com.sollavel.android.inbox.data.model.InboxMessage;
import com.sollavel.android.location.autocomplete.AutoCompleteRecyclerAdapter;
import com.sollavel.android.location.autocomplete.PredictiveAddressModel;
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.menu.product.ProductGroupListFragment;
import com.sollavel.android.pastorders.PastOrderRowData;
import com.sollavel.android.store.MarqueeData;
import com.sollavel.android.views.CartCheckoutItemProductView;

/**
 * Click listener that forwards the click, together with two stored arguments,
 * to one of several static handlers selected by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler. Values 0 through 5 pick specific handlers; any other value, negatives
     * included, falls through to the default branch.
     */
    public final int kind;
    /**
     * Passed to the handler in the order stored. Their types must match what the chosen branch
     * casts to; a mismatch only surfaces as a ClassCastException when the view is clicked, not
     * when the listener is constructed.
     */
    public final Object firstArg, secondArg;
    public ClickDispatcher(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                StoredCreditCardActivity.onCardRemovalConfirmed((StoredCreditCardActivity)(firstArg), (CreditCard)(secondArg), view);
                return;
            case 1:
                HeroBannerFragment.onMarqueeClick((HeroBannerFragment)(firstArg), (MarqueeData)(secondArg), view);
                return;
            case 2:
                InboxAdapter.onMessageClick((InboxAdapter)(firstArg), (InboxMessage)(secondArg), view);
                return;
            case 3:
                AutoCompleteRecyclerAdapter.handleAddressClick((AutoCompleteRecyclerAdapter)(firstArg), (PredictiveAddressModel)(secondArg), view);
                return;
            case 4:
                SearchLocationExpandableAdapter.SearchLocationViewHolder.onCallButtonClick((SearchLocationExpandableAdapter.SearchLocationViewHolder)(firstArg), (StoreViewModel)(secondArg), view);
                return;
            case 5:
                ProductGroupListFragment.onReorderLastClicked((ProductGroupListFragment)(firstArg), (PastOrderRowData)(secondArg), view);
                return;
            default:
                // Unlike every other branch, here the first argument is the product model and the
                // second is the view object, so a dispatcher for this case must be built with the
                // model first.
                CartCheckoutItemProductView.onLegalWarningClicked((ProductViewModel)(firstArg), (CartCheckoutItemProductView)(secondArg), view);
                return;
        }
    }
}
