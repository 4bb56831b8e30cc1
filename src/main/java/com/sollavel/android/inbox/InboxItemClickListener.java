/*
 * Second click dispatcher with the same shape: lambdaIndex picks one of five static handlers, and
 * first and second are cast to that handler's parameter types only when the view is clicked. The
 * fields are final and set once in the constructor. So a given listener always routes to the same
 * handler with the same objects.
 */
package com.sollavel.android.inbox;

import android.view.View;

import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.inbox.data.model.InboxMessage;
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.menu.pizzabuilder.customization.adapter.SizeAdapter;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.orderdetail.OrderDetail;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.views.CartCheckoutItemProductView;

public final class InboxItemClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int lambdaIndex;
    /**
     * Cast per case, so their required types change with lambdaIndex; for index 2, first must be a
     * CrustSize and second a SizeAdapter.
     */
    public final Object first;
    public final Object second;

    public InboxItemClickListener(int lambdaIndex, Object first, Object second) {
        this.lambdaIndex = lambdaIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (lambdaIndex) {
            case 0:
                InboxActivity.onEmptyInboxClicked((InboxActivity) first, (InboxMessage) second, view);
                return;
            case 1:
                SearchLocationExpandableAdapter.SearchLocationViewHolder.onStoreItemClicked((SearchLocationExpandableAdapter.SearchLocationViewHolder) first, (StoreViewModel) second, view);
                return;
            case 2:
                SizeAdapter.onCrustSizeClicked((CrustSize) first, (SizeAdapter) second, view);
                return;
            case 3:
                OrderDetailActivity.onPizzaFragmentDetailClicked((OrderDetail) first, (OrderDetailActivity) second, view);
                return;
            // Covers every index other than 0 to 3. This call passes second before first, so
            // second must be the ProductViewModel and first the CartCheckoutItemProductView.
            default:
                CartCheckoutItemProductView.onItemViewClicked((ProductViewModel) second, (CartCheckoutItemProductView) first, view);
                return;
        }
    }
}
