/*
 * Starts checkout through the service and then decides the next screen. If a suggested cart exists
 * and no coupon match has been offered yet, SuggestedCartActivity opens for a result. Otherwise a
 * logged-in customer goes to CartActivity's checkout loading. A guest sees a dialog that depends
 * on the store's guest-order setting, whose buttons lead to sign-in, guest checkout or forced
 * account creation. A masked wallet given to the constructor is passed to CheckoutActivity on
 * every checkout path.
 */
package com.sollavel.android.tasks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.wallet.MaskedWallet;
import com.sollavel.android.BaseActivity;
import com.sollavel.android.CartActivity;
import com.sollavel.android.CheckoutActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.SignInActivity;
import com.sollavel.android.SuggestedCartActivity;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Store;

/**
 * Supports checking out. Will show a suggested cart first if one is available
 * and proceed from there
 *
 */
public class CheckoutTask extends SimplePJServiceAsyncTask {

	/**
	 * The wallet may be null, in which case CheckoutActivity is started without the wallet extra.
	 */
	private MaskedWallet maskedWallet;

	/**
	 * The parameter is a CartActivity because the logged-in path casts activity back to
	 * CartActivity.
	 */
	public CheckoutTask(CartActivity activity, MaskedWallet maskedWallet) {

		super(activity, R.string.starting_checkout);
    this.maskedWallet = maskedWallet;
	}

	@Override
	protected void handlePostExecute(Void result) {

		OnlineOrderApplication app = activity.getOnlineOrderApplication();
		// Only the presence of this value matters. Once any value is stored under this key, even
		// false, the suggested cart is skipped.
		Boolean couponOffered = (Boolean) app.getBlackboardObject("couponMatchOffered");

		// The suggested-cart screen is started for a result under COUPON_MATCH, so that activity's
		// result handler continues the flow.
		if (app.getSuggestedCart() != null && couponOffered == null) {
			activity.startActivityForResult(new Intent(activity, SuggestedCartActivity.class), BaseActivity.COUPON_MATCH);
		} else {
			if (!app.getCustomer().isLoggedIn()) {
				Store store =  app.getStore();
				String guestCheckoutStatus =store.getGuestOrderCheckout();
				
				// A null or "ALLOW" setting offers sign-in or guest ordering, "DENY" offers only
				// sign-in or account creation, and any other value shows the store's cash message
				// with sign-in and guest options.
				if (guestCheckoutStatus == null || guestCheckoutStatus.equalsIgnoreCase("ALLOW")) {
					
					// open standard dialog box that asks if there are already an account or not and directs to sign in or guest order
						
					new AlertDialog.Builder(activity)
						.setMessage(R.string.cart_sign_in_or_guest)
						.setPositiveButton(R.string.cart_sign_in,new DialogInterface.OnClickListener(){
		
							@Override
							public void onClick(DialogInterface dialog, int which) {
		
								dialog.dismiss();
								Intent signin = new Intent(activity, SignInActivity.class);
								signin.putExtra("returnHome", false); //let the return flow back here
								// Sign-in is started for a result under SIGNIN_REQUEST, so the
								// flow continues in this activity after sign-in.
								activity.startActivityForResult(signin, BaseActivity.SIGNIN_REQUEST);
							}})
						.setNeutralButton(R.string.cart_guest_order,new DialogInterface.OnClickListener(){
	    
							@Override
							public void onClick(DialogInterface dialog,int which) {
	        
								dialog.dismiss();
                // add maskedWallet to intent
								Intent intent = new Intent(activity, CheckoutActivity.class);
								if(maskedWallet != null){
									// This key is the Google Wallet library's masked-wallet extra
									// name, under which CheckoutActivity can read the wallet.
									intent.putExtra("com.google.android.gms.wallet.EXTRA_MASKED_WALLET", maskedWallet);
								}
								activity.startActivity(intent);
							}})
						.setCancelable(true)
						.show();
	        
				} else if (guestCheckoutStatus.equalsIgnoreCase("DENY")){
					
					// open dialog that offers only sign in or account creation
					
					String message = app.getApplicationMessages().get("store.no.guest.ordering");
					new AlertDialog.Builder(activity)
						.setMessage(message)
						.setPositiveButton(R.string.cart_sign_in,new DialogInterface.OnClickListener(){
	
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	
	                dialog.dismiss();
	        				Intent signin = new Intent(activity, SignInActivity.class);
	        				signin.putExtra("returnHome", false); //let the return flow back here
	        				activity.startActivityForResult(signin, BaseActivity.SIGNIN_REQUEST);
	            }})
						.setNeutralButton(R.string.create_account,new DialogInterface.OnClickListener(){

	            @Override
	            public void onClick(DialogInterface dialog,int which) {

	              dialog.dismiss();
                // add maskedWallet to intent
	              Intent intent = new Intent("com.sollavel.android.CheckoutActivity.ACTION_FORCE_CREATION", Uri.EMPTY, activity, CheckoutActivity.class);
								if(maskedWallet != null){
									intent.putExtra("com.google.android.gms.wallet.EXTRA_MASKED_WALLET", maskedWallet);
								}
								activity.startActivity(intent);
	            }})
						.setCancelable(true).show();

				} else {
					
					// open dialog with the store's message; options are to sign in or create an account, or proceed as guest
					
					String message = app.getApplicationMessages().get("store.no.guest.cash");
					new AlertDialog.Builder(activity)
						.setMessage(message)
						.setPositiveButton(R.string.cart_sign_in_or_create,new DialogInterface.OnClickListener(){
	
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	
	                dialog.dismiss();
	        				Intent signin = new Intent(activity, SignInActivity.class);
	        				signin.putExtra("returnHome", false); //let the return flow back here
	        				activity.startActivityForResult(signin, BaseActivity.SIGNIN_REQUEST);
	            }})
						.setNeutralButton(R.string.cart_guest_order,new DialogInterface.OnClickListener(){
	
	            @Override
	            public void onClick(DialogInterface dialog,int which) {
	              dialog.dismiss();
                // add maskedWallet to intent
	              Intent intent = new Intent(activity, CheckoutActivity.class);
								if(maskedWallet != null){
									intent.putExtra("com.google.android.gms.wallet.EXTRA_MASKED_WALLET", maskedWallet);
								}
								activity.startActivity(intent);
	            }})
						.setCancelable(true).show();
				}

			} else {
				((CartActivity)activity).loadCustomerDataAndStartCheckout();
			}
		}
	}

	@Override
	public void handleDoInBackground(PJService service) {

		// The dialogs and routing in handlePostExecute are based on the application state after
		// this checkout call.
		service.checkout();
	}
	
}
