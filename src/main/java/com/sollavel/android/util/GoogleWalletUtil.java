/*
 * Turns the app's shopping cart into Google Wallet requests: a masked request that sends the grand
 * total as an estimate, a full request that can add a tip, and a transaction status notification.
 * Both cart requests share buildLineItems, so their item, tax and fee lines match. Every amount is
 * sent in USD as a plain decimal string. handleGoogleWalletError turns a Wallet error code into a
 * dialog and an analytics event.
 */
package com.sollavel.android.util;

import android.app.AlertDialog;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.LineItem;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.NotifyTransactionStatusRequest;
import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.CartItem;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.ShoppingCartDeal;
import com.sollavel.android.transport.model.ShoppingCartProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoogleWalletUtil {
	public final static String MERCHANT_NAME = "Example Merchant";
	public final static String CURRENCY_CODE = "USD";
	public final static int PAYMENT_CATEGORY_GOOGLE_WALLET = 7;

	/**
	 * The estimated total and the cart total are both the grand total. toPlainString keeps the
	 * amount free of exponent notation, so 1E+1 is sent as "10".
	 */
	public static MaskedWalletRequest createMaskedWalletRequest(ShoppingCart shoppingCart) {
		List<LineItem> lineItems = buildLineItems(shoppingCart);

		return MaskedWalletRequest.newBuilder()
				.setMerchantName(MERCHANT_NAME)
				.setPhoneNumberRequired(false)
				.setShippingAddressRequired(false)
				.setCurrencyCode(CURRENCY_CODE)
				.setEstimatedTotalPrice(shoppingCart.getPrice().getGrandTotal().toPlainString())
				.setCart(Cart.newBuilder()
						.setCurrencyCode(CURRENCY_CODE)
						.setTotalPrice(shoppingCart.getPrice().getGrandTotal().toPlainString())
						.setLineItems(lineItems)
						.build())
				.setShouldRetrieveWalletObjects(true)
				.build();
	}

	/**
	 * Adds one line per cart item, using the deal title and price for deal items and the product
	 * name and price for the rest. A Tax line always follows, even when the tax is zero. A Fees
	 * line is added only when fees are above zero, so an empty cart with no fees yields just the
	 * Tax line.
	 */
	private static List<LineItem> buildLineItems(ShoppingCart shoppingCart) {
		List<LineItem> lineItems = new ArrayList<>();
		for (CartItem item : shoppingCart.getCartItems()) {
			String title, price;
			if (item.getDealItem()) {
				ShoppingCartDeal deal = item.getShoppingCartDeal();
				title = deal.getTitle();
				price = deal.getPrice().toPlainString();
			} else {
				ShoppingCartProduct product = item.getShoppingCartProduct();
				title = product.getName();
				price = product.getPrice().toPlainString();
			}

			lineItems.add(LineItem.newBuilder()
					.setCurrencyCode(CURRENCY_CODE)
					.setDescription(title)
					.setTotalPrice(price)
					.build());
		}

		lineItems.add(LineItem.newBuilder()
				.setCurrencyCode(CURRENCY_CODE)
				.setDescription("Tax")
				.setTotalPrice(shoppingCart.getPrice().getTaxTotal().toPlainString())
				.build());

		if (shoppingCart.getPrice().getFeeTotal().compareTo(BigDecimal.ZERO) > 0) {
			lineItems.add(LineItem.newBuilder()
					.setCurrencyCode(CURRENCY_CODE)
					.setDescription("Fees")
					.setTotalPrice(shoppingCart.getPrice().getFeeTotal().toPlainString())
					.build());
		}
		return lineItems;
	}

	/**
	 * tip must not be null. A Tip line is added only when the tip is positive, but the cart total
	 * always adds it: a grand total of 20.50 with a tip of 3.00 gives "23.50".
	 */
	public static FullWalletRequest createFullWalletRequest(ShoppingCart shoppingCart, String googleTransactionId, BigDecimal tip) {
		List<LineItem> lineItems = buildLineItems(shoppingCart);

		if (tip.compareTo(BigDecimal.ZERO) > 0) {
			lineItems.add(LineItem.newBuilder()
					.setCurrencyCode(CURRENCY_CODE)
					.setDescription("Tip")
					.setTotalPrice(tip.toPlainString())
					.build());
		}

		return FullWalletRequest.newBuilder()
				.setGoogleTransactionId(googleTransactionId)
				.setCart(Cart.newBuilder()
						.setCurrencyCode(CURRENCY_CODE)
						.setTotalPrice(shoppingCart.getPrice().getGrandTotal().add(tip).toPlainString())
						.setLineItems(lineItems)
						.build()).build();
	}

	/**
	 * The status value is passed through as given.
	 */
	public static NotifyTransactionStatusRequest createNotifyTransactionStatusRequest(String googleTransactionId, int status) {
		return NotifyTransactionStatusRequest.newBuilder()
				.setGoogleTransactionId(googleTransactionId)
				.setStatus(status)
				.build();
	}

	/**
	 * Handles the Google Wallet error codes and displays an AlertDialog with a message.
	 */
	public static void handleGoogleWalletError(BaseActivity activity, int errorCode) {
		// Builds and shows the dialog directly, unlike the analytics calls that post to the UI
		// thread, so this method must run on the UI thread.
		OnlineOrderApplication app = activity.getOnlineOrderApplication();
		String errorMessage;

		// Only 406 gets its own message key; every other code falls back to the generic one. Both
		// texts come from the application's message map.
		switch (errorCode) {
			case 406: // spending limit exceeded
				errorMessage = app.getApplicationMessages().get("wallet.spending.limit.exceeded");
				break;
			default:
				errorMessage = app.getApplicationMessages().get("wallet.unexpected.error");
				break;
		}

		new AlertDialog.Builder(activity)
				.setTitle(R.string.google_wallet_error)
				.setMessage(errorMessage)
				.setPositiveButton(activity.getString(R.string.ok), null)
				.show();

		// The error code becomes the event value, so a 406 is recorded as PaymentMethod /
		// GoogleWallet / WalletError with value 406.
		GoogleAnalyticsSessionManager.trackEvent(activity, "PaymentMethod", "GoogleWallet", "WalletError", errorCode);
	}
}
