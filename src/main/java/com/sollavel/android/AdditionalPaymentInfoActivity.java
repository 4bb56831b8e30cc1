/*
 * Collects a second payment for an order whose applied gift cards left a balance. onCreate reads
 * the earlier SubmitOrderResponse from the intent and shows the store and customer addresses, one
 * row per gift card and the remaining balance. It then defaults the secondary payment to cash for
 * that balance. The payment button opens PaymentInformationActivity for a result, and the returned
 * summary replaces secondaryCheckoutPaymentSummary. placeOrder sends the intent's CheckoutRequest
 * with that summary and the gift cards' payment ids. On failure the code asks the customer to sign
 * in again, re-enter a card, or restarts this screen with the new response.
 */
package com.sollavel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.GiftCardPaymentInformation;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.transport.model.requests.CheckoutCreditCardPayment;
import com.sollavel.android.transport.model.requests.CheckoutCustomer;
import com.sollavel.android.transport.model.requests.CheckoutPaymentSummary;
import com.sollavel.android.transport.model.requests.CheckoutRequest;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.TabularPriceView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AdditionalPaymentInfoActivity extends BaseActivity
{
	/**
	 * Request code for the payment screen; onActivityResult acts only on results carrying this
	 * code.
	 */
	private final static int PAYMENT_INFO = 1;

	/**
	 * Payment chosen for the remaining balance: cash at first, replaced by each RESULT_OK from the
	 * payment screen, and attached to the request when the order is placed.
	 */
	private CheckoutPaymentSummary secondaryCheckoutPaymentSummary;
	private SubmitOrderResponse orderResponse;
	/**
	 * Gift cards already applied, taken from the first response; they drive the table rows, the
	 * maximum-card check and the payment ids sent with the order.
	 */
	private List<GiftCardPaymentInformation> giftCardsApplied;
	/**
	 * Read only from the first applied gift card's remaining amount, not summed over all cards.
	 */
	private BigDecimal remainingBalance;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Setup runs only on a clean startup; otherwise no layout is set and every field stays
		// null.
		if (getOnlineOrderApplication().isCleanStartup())
		{

			setContentView(R.layout.additional_payment);

			Customer customer = getOnlineOrderApplication().getCustomer();
			Store defaultStore = customer.getDefaultStore();

			// This screen needs the "submitOrderResponse" extra here, and placeOrder later needs
			// the "checkoutRequest" extra.
			orderResponse = (SubmitOrderResponse)getIntent().getSerializableExtra("submitOrderResponse");
			giftCardsApplied = orderResponse.getPaymentInformationSummary().getGiftCardPaymentInformation();

			// Set Delivery vs. Carryout from and to fields
			if (defaultStore.isCarryout())
			{
				TextView fromMessage = findViewById(R.id.from_message);
				fromMessage.setText(R.string.checkout_your_pj_location);

				View toView = findViewById(R.id.to_message);
				toView.setVisibility(View.GONE);

				toView = findViewById(R.id.to_address);
				toView.setVisibility(View.GONE);
			} else
			{
				TextView fromMessage = findViewById(R.id.from_message);
				fromMessage.setText(R.string.checkout_deliver_from);

				View toView = findViewById(R.id.to_message);
				toView.setVisibility(View.VISIBLE);

				toView = findViewById(R.id.to_address);
				toView.setVisibility(View.VISIBLE);
			}

			TextView storeAddress = findViewById(R.id.store_address);
			storeAddress.setText(defaultStore.displayAddress());

			TextView storeHours = findViewById(R.id.store_hours);
			storeHours.setText(defaultStore.displayHours());

			StringBuilder toAddress = new StringBuilder();
			toAddress.append(customer.getGeoAddress().getAddress1()).append("\n");

			// The apartment line is added only when address2 is non-null; it prints the apt code,
			// a space, then address2.
			if (customer.getGeoAddress().getAddress2() != null)
				toAddress.append(customer.getGeoAddress().getAptCode()).append(" ").append(customer.getGeoAddress().getAddress2()).append("\n");

			// The last line is city, comma, state, two spaces, zip.
			toAddress.append(customer.getGeoAddress().getCity()).append(", ");
			toAddress.append(customer.getGeoAddress().getState()).append("  ");
			toAddress.append(customer.getGeoAddress().getZipCode()).append("\n");

			TextView toAddressView = findViewById(R.id.to_address);
			toAddressView.setText(toAddress);

			ShoppingCart shoppingCart = getOnlineOrderApplication().getShoppingCart();
			// Index 0 is read, so an empty gift card list throws here.
			remainingBalance = orderResponse.getPaymentInformationSummary().getGiftCardPaymentInformation().get(0).getRemainingAmount();

			Button paymentInformationButton = findViewById(R.id.your_payment_information);
			paymentInformationButton.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					// -1 means no specific card, so the plain payment screen opens instead of the
					// fix-card action.
					startPaymentInformationActivity(-1);
				}
			});

			TextView orderTotalView = findViewById(R.id.order_total);
			orderTotalView.setText(String.format(getResources().getString(R.string.checkout_order_remaining_balance),
					currencyFormat.format(remainingBalance)));

			((TabularPriceView)findViewById(R.id.price)).setPrice(shoppingCart.getPrice(),shoppingCart.showDeliveryFee(),null);

			// Depends on giftCardsApplied having been set above.
			addGiftCardTableRows();

			TextView totalDueView = findViewById(R.id.balance_due);
			totalDueView.setText(currencyFormat.format(remainingBalance));

			findViewById(R.id.delivery_fee_message).setVisibility(View.GONE);

			// Default: primary method GiftCard, secondary Cash for the whole remaining balance.
			// This matches initializeCheckoutPaymentSummary, which restores the same state later.
			secondaryCheckoutPaymentSummary = new CheckoutPaymentSummary();
			secondaryCheckoutPaymentSummary.setPaymentMethod("GiftCard");
			secondaryCheckoutPaymentSummary.setSecondaryPaymentMethod("Cash");
			secondaryCheckoutPaymentSummary.setDisplayPaymentAs("Cash");
			secondaryCheckoutPaymentSummary.setGiftCardMethod(false);
			secondaryCheckoutPaymentSummary.setCashPaymentAmount(remainingBalance);

			updatePaymentText(secondaryCheckoutPaymentSummary);

			findViewById(R.id.place_order).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					placeOrder();
				}
			});
		}
	}
	
	/**
	 * Inserts one row per gift card just below row 0, then a total row. For example, with 2 cards
	 * the card rows go to indexes 1 and 2 and the total goes to 1 + 2 + 1 = 4. One row already in
	 * the layout therefore stays between them, and the table must start with at least two rows.
	 */
	private void addGiftCardTableRows()
	{
		TableLayout paymentTable = findViewById(R.id.payment_info_table);

		BigDecimal giftCardTotal = new BigDecimal(0);

		for (int x = 0; x < giftCardsApplied.size(); x++)
		{
			GiftCardPaymentInformation info = giftCardsApplied.get(x);
			// Running sum that feeds the total row.
			giftCardTotal = giftCardTotal.add(info.getAmount());

			TextView infoRowLeft = new TextView(this);

			String giftCardNumber = info.getCardNumber();

			try
			{
				// Shows only the last four characters. A null card number or one shorter than four
				// characters throws, and the catch shows "XXXX" instead.
				giftCardNumber = giftCardNumber.substring(giftCardNumber.length() - 4, giftCardNumber.length());
			} catch (Exception e)
			{
				giftCardNumber = "XXXX";
			}

			infoRowLeft.setText(getString(R.string.checkout_gift_card_applied, giftCardNumber));

			infoRowLeft.setTextColor(getResources().getColor(R.color.red));

			infoRowLeft.setTypeface(Typeface.DEFAULT_BOLD);

			// Add some padding (yuck)
			infoRowLeft.setPadding(dpToPx(10), 0, 0, 0);

			TextView infoRowRight = new TextView(this);
			// Negated so each card shows as a deduction; an amount of 5.00 is shown as the
			// formatted -5.00.
			infoRowRight.setText(currencyFormat.format(info.getAmount().negate()));

			infoRowRight.setTextColor(getResources().getColor(R.color.red));

			infoRowRight.setTypeface(Typeface.DEFAULT_BOLD);

			// Add some padding (yuck)
			infoRowRight.setPadding(0, 0, dpToPx(10), 0);

			infoRowRight.setGravity(Gravity.RIGHT);

			TableRow infoRow = new TableRow(this);
			infoRow.addView(infoRowLeft);
			infoRow.addView(infoRowRight);

			// x + 1 keeps row 0 at the top and the card rows in list order.
			paymentTable.addView(infoRow, x+1);
		}

		TextView infoRowLeft = new TextView(this);

		infoRowLeft.setText(getString(R.string.checkout_gift_card_total));

		infoRowLeft.setTextColor(getResources().getColor(R.color.red));

		infoRowLeft.setTypeface(Typeface.DEFAULT_BOLD);

		// Add some padding (yuck)
		infoRowLeft.setPadding(dpToPx(10), 0, 0, 0);

		TextView infoRowRight = new TextView(this);
		infoRowRight.setText(currencyFormat.format(giftCardTotal.negate()));

		infoRowRight.setTextColor(getResources().getColor(R.color.red));

		infoRowRight.setTypeface(Typeface.DEFAULT_BOLD);

		// Add some padding (yuck)
		infoRowRight.setPadding(0, 0, dpToPx(10), 0);

		infoRowRight.setGravity(Gravity.RIGHT);

		TableRow infoRow = new TableRow(this);
		infoRow.addView(infoRowLeft);
		infoRow.addView(infoRowRight);

		paymentTable.addView(infoRow,  1 + giftCardsApplied.size() + 1);
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	super.onActivityResult(requestCode, resultCode, data);

    	switch(requestCode)
    	{
		case PAYMENT_INFO:
			if (resultCode == Activity.RESULT_OK)
			{
				// Only RESULT_OK replaces the summary; a cancelled payment screen keeps the
				// previous choice.
				secondaryCheckoutPaymentSummary = (CheckoutPaymentSummary)data.getSerializableExtra("checkoutPaymentSummary");
				updatePaymentText(secondaryCheckoutPaymentSummary);
			}

			break;

		default:
			break;
    	}
    }

	/**
	 * A credit card is shown by its distinguishing name inside the checkout_your_cc_payment
	 * string; any other method uses displayPaymentAs, such as "Cash".
	 */
	private String getPaymentDisplayName(CheckoutPaymentSummary checkoutPaymentSummary)
	{
		String paymentDisplayName;

		if ("CreditCard".equals(checkoutPaymentSummary.getSecondaryPaymentMethod()))
			paymentDisplayName = getString(R.string.checkout_your_cc_payment, checkoutPaymentSummary.getCreditCardPayment().getDistinguishingName());
		else
			paymentDisplayName = checkoutPaymentSummary.getDisplayPaymentAs();

		return paymentDisplayName;
	}

	/*
	 * Use the highest order payment ID from all gift cards applied
	 */
	private String getHighestOrderPaymentId()
	{
		// Trimmed ids are compared as strings, starting from the empty string, so any non-empty id
		// wins the first comparison. Because the order is lexicographic, "98" beats "105" since
		// '9' sorts after '1'.
		String orderPaymentId = "";
		for (GiftCardPaymentInformation gcpi : giftCardsApplied)
		{
			if (gcpi.getOrderPaymentId().trim().compareTo(orderPaymentId) > 0)
				orderPaymentId = gcpi.getOrderPaymentId().trim();
		}

		return orderPaymentId;
	}

	private List<String> allOrderPaymentIds()
	{
		// Ids are kept untrimmed and in the list's order.
		List<String> orderPaymentIds = new ArrayList<String>(giftCardsApplied.size());
		for (GiftCardPaymentInformation gcpi : giftCardsApplied)
			orderPaymentIds.add(gcpi.getOrderPaymentId());

		return orderPaymentIds;
	}

	private void updatePaymentText(CheckoutPaymentSummary checkoutPaymentSummary)
	{
		Button paymentInfo = findViewById(R.id.your_payment_information);
		// A bold heading over the chosen payment's name in small text.
		paymentInfo.setText(Html.fromHtml("<b>" + getResources().getString(R.string.checkout_additional_payment_information) + "</b>" +
				"<br /><small>" + getPaymentDisplayName(checkoutPaymentSummary) + "</small>"));
	}

	/**
	 * Restores the cash default for the full remaining balance; used after the maximum number of
	 * credit card tries has been reached.
	 */
	private void initializeCheckoutPaymentSummary()
	{
		secondaryCheckoutPaymentSummary = new CheckoutPaymentSummary();
		secondaryCheckoutPaymentSummary.setGiftCardMethod(false);
		secondaryCheckoutPaymentSummary.setPaymentMethod("GiftCard");
		secondaryCheckoutPaymentSummary.setSecondaryPaymentMethod("Cash");
		secondaryCheckoutPaymentSummary.setDisplayPaymentAs("Cash");
		secondaryCheckoutPaymentSummary.setCashPaymentAmount(remainingBalance);
	}

	public void startPaymentInformationActivity(int cardID)
	{
		Intent cardOptsActivity;

		// A negative id opens the plain payment screen. Otherwise the ACTION_FIX_CARD action is
		// used and the card id is passed as an extra.
		if (cardID < 0)
		{
			cardOptsActivity = new Intent(this, PaymentInformationActivity.class);
		} else
		{
			cardOptsActivity = new Intent("com.sollavel.android.PaymentInformationActivity.ACTION_FIX_CARD", Uri.EMPTY, this, PaymentInformationActivity.class);
			cardOptsActivity.putExtra("cardID", cardID);
		}

		cardOptsActivity.putExtra("grandTotal", remainingBalance);

		cardOptsActivity.putExtra("checkoutPaymentSummary", secondaryCheckoutPaymentSummary);
		
		// Integer.parseInt throws NumberFormatException if the MAX_NUM_GIFTCARDS rule is missing
		// or not a number. Once the applied count reaches the limit, the payment screen is told to
		// disable gift cards.
		int maxCards = Integer.parseInt(getOnlineOrderApplication().getGlobalRules().get("MAX_NUM_GIFTCARDS"));
		if (giftCardsApplied.size() >= maxCards)
			cardOptsActivity.putExtra("disableGiftCards", true);
		
		// The chosen summary comes back through onActivityResult.
		startActivityForResult(cardOptsActivity,PAYMENT_INFO);
	}

	public void placeOrder()
	{
		// The request is read again from the intent on each call, including the retry after
		// signing in again.
		final CheckoutRequest checkoutRequest = (CheckoutRequest)getIntent().getSerializableExtra("checkoutRequest");
		final CheckoutCustomer checkoutCustomer = checkoutRequest.getCustomer();

		new PJServiceAsyncTask<Void, SubmitOrderResponse>(this, Integer.valueOf(R.string.placing_order))
		{
			@Override
			public SubmitOrderResponse handleDoInBackground(PJService pjService, Void... params)
			{
				checkoutRequest.setCreateAccountNeeded(false);

				checkoutRequest.setOverrideDuplicateOrderCheck(true);

				// The single highest id becomes both the order ticket and the summary's order
				// payment id; the full list is sent as well.
				String orderPaymentId = getHighestOrderPaymentId();

				checkoutRequest.setOrderTicket(orderPaymentId);

				// Ensure tip amount is zero.
				if (secondaryCheckoutPaymentSummary.getCreditCardPayment() != null)
					secondaryCheckoutPaymentSummary.getCreditCardPayment().setTipAmount(new BigDecimal(0));

				secondaryCheckoutPaymentSummary.setOrderPaymentId(orderPaymentId);
				secondaryCheckoutPaymentSummary.setOrderPaymentIds(allOrderPaymentIds());
				// Set to true only at submit time, although the summary shown on screen keeps
				// false.
				secondaryCheckoutPaymentSummary.setGiftCardMethod(true);

				checkoutRequest.setPaymentSummary(secondaryCheckoutPaymentSummary);

				// Runs in the task's background step; the result reaches handlePostExecute and
				// handlePostExecuteAlertMessages.
				return pjService.placeOrder(checkoutRequest, getOnlineOrderApplication().getCheckoutToken());
			}

			@Override
			protected void handlePostExecute(SubmitOrderResponse submitOrderResponse)
			{
				// A null response means the order did not go through;
				// handlePostExecuteAlertMessages deals with that case.
				if (submitOrderResponse != null)
				{
					orderResponse = submitOrderResponse;

					Intent intent = new Intent(AdditionalPaymentInfoActivity.this, ShowOrderSummaryPassthroughActivity.class);
					// FLAG_ACTIVITY_CLEAR_TOP clears activities above the summary activity if it
					// is already in the task.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("submitOrderResponse", orderResponse);
					
					String paymentDisplayName = getPaymentDisplayName(secondaryCheckoutPaymentSummary);
					
					// Adds a gift card prefix unless the name already says gift card; for example
					// "Cash" becomes "Gift Card  / Cash".
					if (!paymentDisplayName.equalsIgnoreCase("GiftCard") && !paymentDisplayName.equalsIgnoreCase("Gift Card"))
						paymentDisplayName = "Gift Card" +  "  / " + paymentDisplayName;
					
					intent.putExtra("paymentDisplayName", paymentDisplayName);
					intent.putExtra("showOrderSummary", true);
					intent.putExtra("emailAddress", checkoutCustomer.getEmail());

					startActivity(intent);
				}
			}

			@Override
			protected void handlePostExecuteAlertMessages(LinkedList<Message> messages, SubmitOrderResponse submitOrderResponse)
			{
				// Without a response, each message is checked for the reauthentication code.
				if (submitOrderResponse == null)
				{
					boolean reauthRequest = false;

					for (Message message : messages)
					{
						if (message.getCode().equals("reauth.required.error.message"))
						{
							reauthRequest = true;

							final View textEntryView = LayoutInflater.from(AdditionalPaymentInfoActivity.this).inflate(R.layout.password_dialog, null);

							TextView emailAddress  = textEntryView.findViewById(R.id.email_address);
							emailAddress.setText(getOnlineOrderApplication().getCustomer().getEmail());

							// The positive button is labelled cancel and only dismisses. The
							// negative button is labelled confirm and signs in with the customer's
							// stored email and the typed password. One dialog opens for each
							// matching message.
							new AlertDialog.Builder(AdditionalPaymentInfoActivity.this)
								.setView(textEntryView)
								.setTitle(R.string.password_dialog_title)
										.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int whichButton)
											{
												dialog.dismiss();
											}
										}
								)
								.setNegativeButton(R.string.confirm, new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int whichButton)
											{
												dialog.dismiss();
												EditText passwordEditText = textEntryView.findViewById(R.id.password);
												String password = passwordEditText.getText().toString();
												String emailAddress = getOnlineOrderApplication().getCustomer().getEmail();

												/* Start up the task that performs the authentication */
												startSignInTask(emailAddress,password);
											}
										}
								).show();
						}
					}

					/*
					 * Show the messages only when no reauthentication was requested.
					 *  */
					if (!reauthRequest)
						super.handlePostExecuteAlertMessages(messages, submitOrderResponse);

				} else //submitOrderResponse != null
				{
					// A failed authorization marks the blackboard so other screens can see that
					// the credit card was declined.
					if (submitOrderResponse.isFailedAuth())
					{
						getOnlineOrderApplication().setBlackboardObject("creditCardAuthFailed", new Boolean(true));

						// When the try limit is reached, a dialog appears only if the max.cc.tries
						// message is configured. Its OK disables credit card payments, resets the
						// summary to cash and reopens the payment screen.
						if (submitOrderResponse.getMaxCCTriesReached())
						{
							String messageText = getOnlineOrderApplication().getApplicationMessages().get("max.cc.tries");
							if (messageText != null)
							{
								DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
								{
									@Override
									public void onClick(DialogInterface dialog, int button)
									{
										dialog.dismiss();

										getOnlineOrderApplication().setBlackboardObject("creditCardPaymentsDisabled", new Boolean(true));

										initializeCheckoutPaymentSummary();
										startPaymentInformationActivity(-1);
									}
								};
								ViewUtil.ok_dialog(AdditionalPaymentInfoActivity.this, "Authorization Failed", messageText, listener);
							}
						}
						else
						{
							// Uses the first message only, so the list must not be empty.
							Message message = messages.get(0);
							new AlertDialog.Builder(AdditionalPaymentInfoActivity.this)
									.setMessage(message.getDescription())
									.setTitle(message.getTitle())
									.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int whichButton)
										{
											dialog.dismiss();

											// This is the summary attached at submit, so the card
											// that was declined is reopened by its id when that id
											// is non-negative. If there is no credit card payment,
											// OK only dismisses the dialog.
											CheckoutCreditCardPayment ccPayment = checkoutRequest.getPaymentSummary().getCreditCardPayment();
											if (ccPayment != null)
											{
												Integer cardID = ccPayment.getCardId();
												if (cardID == null || cardID.intValue() < 0)
													startPaymentInformationActivity(-1);
												else
													startPaymentInformationActivity(cardID);
											}
										}
									}).show();
						}
					}
					else if (submitOrderResponse.isInsufficientFunds())
					{
						// For insufficient funds, OK restarts this screen with the new response,
						// so the gift card rows and balance come from it. finish removes the
						// current screen.
						Message message = messages.get(0);
						new AlertDialog.Builder(AdditionalPaymentInfoActivity.this)
								.setMessage(message.getDescription())
								.setTitle(message.getTitle())
								.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog, int whichButton)
									{
										dialog.dismiss();

										Intent intent = new Intent(AdditionalPaymentInfoActivity.this, AdditionalPaymentInfoActivity.class);
										intent.putExtra("checkoutRequest", checkoutRequest);
										intent.putExtra("submitOrderResponse", submitOrderResponse);

										startActivity(intent);
										finish();
									}
								}).show();
					}
					else
					{
						// Other responses get the default message handling.
						super.handlePostExecuteAlertMessages(messages, submitOrderResponse);
					}
				}
				
			}
			
			// Signs in again with the entered credentials and a false third flag. Success calls
			// placeOrder, which re-reads the request and submits again; failure shows a dialog and
			// does not retry.
			private void startSignInTask(String username, String password)
			{
				new PJServiceAsyncTask<Object,Boolean>(AdditionalPaymentInfoActivity.this, Integer.valueOf(R.string.signin_spinner))
				{
					@Override
					protected Boolean handleDoInBackground(PJService pjService, Object... params)
					{
						// The params are in the order passed to execute: username, password, then
						// the boolean flag.
						Boolean successful = pjService.authenticateUser((String)params[0],(String)params[1],((Boolean)params[2]).booleanValue());

						// We should've either throw an exception or successful should be true at this point
						if (successful == false)
						{
							return false;
						} else
						{
							return true;
						}
					}

					@Override
					protected void handlePostExecute(Boolean success)
					{
						if (!success)
						{
							new AlertDialog.Builder(AdditionalPaymentInfoActivity.this)
								.setMessage(R.string.signin_failed_message)
								.setTitle(R.string.signin_failed_title)
									.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int whichButton)
										{
											dialog.dismiss();
										}
									})
									.show();
						} else
						{
							// Retry the order
							placeOrder();
						}
					}
				}.execute(username, password, Boolean.FALSE);
			}

		}.execute((Void)null);
	}
}
