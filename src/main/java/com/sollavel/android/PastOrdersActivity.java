/*
 * Shows the customer's past orders, one group per order with one row per cart item, and lets the
 * user put a whole order back into the cart. onCreate builds the screen only on a clean startup,
 * fills the history-window label from a global rule and then calls listPastOrders. listPastOrders
 * walks the customer's past orders. In each group, the first row carries the order date and an
 * add-to-cart button that starts PastOrderAddToCartTask with that order's index; later rows hide
 * both.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollavel.android.tasks.PastOrderAddToCartTask;
import com.sollavel.android.transport.model.CartItem;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.PastOrder;
import com.sollavel.android.transport.model.ShoppingCart;

import java.text.SimpleDateFormat;

public class PastOrdersActivity extends BaseActivity
{

	@Override
	public void onCreate(Bundle b)
	{
		super.onCreate(b);
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.past_order_listing_container);

			((TextView) findViewById(R.id.heading_label)).setText(R.string.past_orders);

			String orderHistoryDays =
				getOnlineOrderApplication().getGlobalRules().get("ORDER_HISTORY_DAYS");
			String fmt = getResources().getString(R.string.orders_placed_over_text);
			// When the rule is absent the limit label keeps whatever text the layout gives it.
			if (orderHistoryDays != null)
			{
				// The rule value is substituted as a string into the resource format, so the
				// format's placeholder must accept a string.
				String ordersLimit = String.format(fmt, orderHistoryDays);
				((TextView) findViewById(R.id.past_orders_limit)).setText(ordersLimit);
			}

			findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					finish();
				}

			});
			listPastOrders();
		}
	}

	private void listPastOrders()
	{
		Customer customer = getOnlineOrderApplication().getCustomer();
		SimpleDateFormat dateFmt = new SimpleDateFormat("MM-dd-yyyy");

		ViewGroup listingGroup = findViewById(R.id.listing_layout);
		// Position of the order among the groups actually shown; it is handed to
		// PastOrderAddToCartTask to identify the order.
		int idx = 0;
		for (final PastOrder pastOrder : customer.getPastOrders())
		{
			// Orders with an empty cart are skipped before idx is advanced, so indexes count only
			// shown orders: for orders [empty, A, B], A gets 0 and B gets 1.
			if (pastOrder.getShoppingCart().getItemCount() == 0) continue;
			ViewGroup productsGroup =
				(ViewGroup) getLayoutInflater().inflate(R.layout.group, listingGroup, false);
			productsGroup.findViewById(R.id.item_name).setVisibility(View.GONE);

			ViewGroup itemsView = productsGroup.findViewById(R.id.items);

			ShoppingCart pastCart = pastOrder.getShoppingCart();
			int nItem = 0;
			for (CartItem cartItem : pastCart.getCartItems())
			{

				// A deal item shows the deal title; any other item shows its product name.
				String itemName = "";
				if (cartItem.getShoppingCartDeal() == null)
					itemName = cartItem.getShoppingCartProduct().getName();
				else itemName = cartItem.getShoppingCartDeal().getTitle();
				Integer quantity = cartItem.getQuantity();

				View v = getLayoutInflater().inflate(R.layout.past_order_row, itemsView, false);
				((TextView) v.findViewById(R.id.past_order_name)).setText(quantity+" "+itemName);
				itemsView.addView(v);
				// Only the first row of a group shows the date and the button, so each order has
				// exactly one add-to-cart control.
				if (nItem == 0)
				{
					((TextView) v.findViewById(R.id.past_order_date)).setText(dateFmt.format(pastOrder.getOrderDate()));
					// The anonymous listener needs an effectively final copy, because idx keeps
					// changing as the loop goes on.
					final int pastOrderIndex = idx;
					v.findViewById(R.id.add_to_cart_button).setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View cartAddBtn)
						{
							new PastOrderAddToCartTask(PastOrdersActivity.this, pastOrderIndex).execute((Void)null);
						}
					});
				}
				else
				{
					v.findViewById(R.id.add_to_cart_button).setVisibility(View.GONE);
					v.findViewById(R.id.past_order_date).setVisibility(View.GONE);
				}
				nItem++;
			}
			listingGroup.addView(productsGroup);
			idx++;
		}
	}
	
}
