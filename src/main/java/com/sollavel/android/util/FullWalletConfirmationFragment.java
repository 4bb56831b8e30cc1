package com.sollavel.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.sollavel.android.BaseActivity;
import com.sollavel.android.CheckoutActivity;
import com.sollavel.android.R;

import java.lang.ref.WeakReference;

/**
 * Triggers a purchase via wallet by fetching the full wallet with "loadFullWallet()" and hands the
 * result to the {@link CheckoutActivity}.
 */
public class FullWalletConfirmationFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{

	/**
	 * Request code to use when launching the resolution activity
	 */
	public static final int REQUEST_CODE_RESOLVE_ERR = 1003;

	/**
	 * Request code to use when launching the resolution activity to get the full wallet
	 */
	public static final int REQUEST_CODE_RESOLVE_LOAD_FULL_WALLET = 1004;

	/**
	 * The retry delay doubles per attempt: 3000, 6000 and 12000 ms for the three attempts
	 * MAX_RETRIES allows.
	 */
	private static final long INITIAL_RETRY_DELAY_MILLISECONDS = 3 * 1000; // 3 seconds
	private static final int MAX_RETRIES = 3;

	private static final String KEY_RETRY_COUNTER = "KEY_RETRY_COUNTER";
	private static final String KEY_RETRY_FULL_WALLET_COUNTER = "KEY_RETRY_FULL_WALLET_COUNTER";
	private static final String KEY_HANDLE_FULL_WALLET_WHEN_READY = "KEY_HANDLE_FULL_WALLET_WHEN_READY";
	/**
	 * A failed full wallet load with a retryable code is attempted again only once.
	 */
	private static final int MAX_FULL_WALLET_RETRIES = 1;

	private static final int MESSAGE_RETRY_CONNECTION = 1010;

	// launch intent, restarted when a masked wallet is returned
	private Intent mActivityLaunchIntent;

	// unsuccessful connection result
	protected ConnectionResult mConnectionResult;

	private int mRetryCounter = 0;
	private int mRetryLoadFullWalletCount = 0;
	protected boolean mHandleFullWalletWhenReady = false;
	private FullWallet mFullWallet;
	private RetryHandler mRetryHandler;

	/**
	 * The {@link GoogleApiClient} used to make connect to Google Play Services
	 */
	protected GoogleApiClient mGoogleApiClient;

	/**
	 * Show a progress dialog between activity / response calls.
	 */
	protected ProgressDialog mProgressDialog;

	/* **********************************************************************
	 LifeCycle 
	********************************************************************** */

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		if ( savedInstanceState != null )
		{
			// The counters and the pending-purchase flag survive recreation, so a configuration
			// change does not reset the retries.
			mRetryCounter = savedInstanceState.getInt( KEY_RETRY_COUNTER );
			mRetryLoadFullWalletCount = savedInstanceState
					.getInt( KEY_RETRY_FULL_WALLET_COUNTER );
			mHandleFullWalletWhenReady = savedInstanceState
					.getBoolean( KEY_HANDLE_FULL_WALLET_WHEN_READY );
		}

		// save launch intent
		mActivityLaunchIntent = getActivity().getIntent();

		mGoogleApiClient = new GoogleApiClient.Builder( getActivity() )
				.addConnectionCallbacks( this )
				.addOnConnectionFailedListener( this )
				.addApi( Wallet.API, new Wallet.WalletOptions.Builder()
						.setEnvironment( 1 )
						.setTheme( 1 ).build() )
				.build();

		// create retry handler
		mRetryHandler = new RetryHandler( this );

	}

	@Override
	public void onStart()
	{
		super.onStart();
		// This connects on every start. onStop disconnects, so the client is only connected while
		// the fragment is started.
		mGoogleApiClient.connect();
	}

	/**
	 * Save the saver instance state
	 *
	 * @param outState the {@link Bundle} where the stat is saved
	 */
	@Override
	public void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );
		outState.putInt( KEY_RETRY_COUNTER, mRetryCounter );
		outState.putBoolean( KEY_HANDLE_FULL_WALLET_WHEN_READY,
				mHandleFullWalletWhenReady );
		outState.putInt( KEY_RETRY_FULL_WALLET_COUNTER,
				mRetryLoadFullWalletCount );
	}

	@Override
	public void onStop()
	{
		// Stopping also cancels any delayed retry, so it cannot reconnect the client after the
		// disconnect.
		super.onStop();

		// tear down connection resources
		mGoogleApiClient.disconnect();

		// dismiss progress dialog
		if ( mProgressDialog != null )
		{
			mProgressDialog.dismiss();
		}

		// no pending messages
		mRetryHandler.removeMessages( MESSAGE_RETRY_CONNECTION );
	}

	/* **********************************************************************
	 * Connection Callbacks 
	 ********************************************************************** */
	@Override
	public void onConnected( Bundle bundle )
	{
	}

	@Override
	public void onConnectionSuspended( int i )
	{
	}

	@Override
	public void onConnectionFailed( ConnectionResult result )
	{
		mConnectionResult = result;
		// A failure is resolved now only if a purchase is waiting; otherwise it is kept for the
		// next confirmPurchase. Dismissing fires the dismiss listener, which clears the flag.
		if ( mHandleFullWalletWhenReady )
		{
			mProgressDialog.dismiss();
			resolveUnsuccessfulConnectionResult();
		}
	}
	
	/* **********************************************************************
	 * Utils 
	 ********************************************************************** */
	public CheckoutActivity getCheckoutActivity()
	{
		return (CheckoutActivity) super.getActivity();
	}

	/* **********************************************************************
	 * Callbacks 
	 ********************************************************************** */

	/**
	 * Resolves an unsuccessful connection result: through Google Play Services when a resolution
	 * or a user-recoverable error dialog exists, otherwise by retrying the connection or reporting
	 * the error.
	 */
	protected void resolveUnsuccessfulConnectionResult()
	{
		// check for resolution
		if ( mConnectionResult.hasResolution() )
		{
			try
			{
				mConnectionResult.startResolutionForResult( getActivity(),
						REQUEST_CODE_RESOLVE_ERR );
			}
			catch ( IntentSender.SendIntentException e )
			{
				reconnect();
			}
		}
		else
		{
			// resolve error
			int errorCode = mConnectionResult.getErrorCode();
			if ( GooglePlayServicesUtil.isUserRecoverableError( errorCode ) )
			{
				Dialog dialog = GooglePlayServicesUtil.getErrorDialog(
						errorCode, getActivity(), REQUEST_CODE_RESOLVE_ERR,
						new DialogInterface.OnCancelListener()
						{
							@Override
							public void onCancel( DialogInterface dialog )
							{
								// Cancelling the error dialog still retries the connection.
								mGoogleApiClient.connect();
							}
						} );

				dialog.show();
			}
			else
			{
				// can't do anything
				switch ( errorCode )
				{
				case ConnectionResult.NETWORK_ERROR:
				case ConnectionResult.INTERNAL_ERROR:
					reconnect();
					break;
				default:
					handleError( errorCode );
				}
			}
		}
		// This is cleared after every attempt, so the next confirmPurchase loads the wallet
		// instead of resolving this result again.
		mConnectionResult = null;
	}

	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		// This uses hide, not dismiss, so the dismiss listener does not clear
		// mHandleFullWalletWhenReady.
		if ( mProgressDialog != null )
			mProgressDialog.hide();

		// get error code
		int errorCode = -1;
		// With no data, the error code stays -1.
		if ( data != null )
			errorCode = data.getIntExtra( WalletConstants.EXTRA_ERROR_CODE, -1 );

		switch ( requestCode )
		{

		case REQUEST_CODE_RESOLVE_ERR:
			// just retry the connection
			if ( resultCode == Activity.RESULT_OK )
			{
				// retry
				mGoogleApiClient.connect();
			}
			else
				GoogleWalletUtil.handleGoogleWalletError( getCheckoutActivity(), errorCode );
			break;
		case REQUEST_CODE_RESOLVE_LOAD_FULL_WALLET:
			/*
			 * Only RESULT_OK with a FullWallet in the data is a valid full wallet response.
             */
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data.hasExtra(WalletConstants.EXTRA_FULL_WALLET)) {
                        mFullWallet = data
                                .getParcelableExtra(WalletConstants.EXTRA_FULL_WALLET);
                        fetchTransactionStatus();
                    } else if (data.hasExtra(WalletConstants.EXTRA_MASKED_WALLET)) {
                        // restart the activity with the new masked wallet
                    	MaskedWallet maskedWallet = data.getParcelableExtra(WalletConstants.EXTRA_MASKED_WALLET);
                    	// The new masked wallet replaces the extra on the saved launch intent, and
                    	// the activity is finished and restarted with it.
                    	mActivityLaunchIntent.putExtra(WalletConstants.EXTRA_MASKED_WALLET, maskedWallet);
                		getActivity().finish();
                		startActivity(mActivityLaunchIntent);
                    }
                    break;
                // Cancelling the full wallet request does nothing, since the progress dialog is
                // already hidden.
                case Activity.RESULT_CANCELED:
                    break;
                default:
                    handleError(errorCode);
                    break;
            }
            break;
		}
	}

	/* **********************************************************************
	 * Working Methods 
	 ********************************************************************** */
	private void reconnect()
	{
		// Once three retries are used, the failure goes to handleError with code 402, which may in
		// turn retry the full wallet load.
		if ( mRetryCounter < MAX_RETRIES )
		{
			// update the dialog
			if ( mProgressDialog != null )
				mProgressDialog.show();

			// create retry message
			Message message = mRetryHandler
					.obtainMessage( MESSAGE_RETRY_CONNECTION );

			// retry connection with an exponentially growing delay
			long delay = (long) ( INITIAL_RETRY_DELAY_MILLISECONDS * Math.pow(
					2, mRetryCounter ) );
			mRetryHandler.sendMessageDelayed( message, delay );
			// Only onCreate restores this counter and nothing lowers it, so MAX_RETRIES bounds all
			// retries over the fragment's life.
			mRetryCounter++;
		}
		else
		{
			handleError( 402 );
		}
	}

	private void handleError( int errorCode )
	{
		// Only codes 402 and 413 get a full wallet retry. Any other code, or a second failure, is
		// reported to the user.
		if ( !checkAndRetryFullWallet( errorCode ) )
		{
			// Unrecoverable error, inform the user.
			GoogleWalletUtil.handleGoogleWalletError(
					(BaseActivity) getActivity(), errorCode );
		}
	}

	public void confirmPurchase()
	{
		// A connection failure recorded while idle is resolved first, and the wallet is loaded
		// only on a later call.
		if ( mConnectionResult != null )
		{
			resolveUnsuccessfulConnectionResult();
		}
		else
		{
			// show a progress dialog
			initializeProgressDialog();

			// load the full wallet
			getFullWallet();

			// The dialog is not cancelable, because dismissing it would clear
			// mHandleFullWalletWhenReady while the load is in flight.
			mProgressDialog.setCancelable( false );
			mProgressDialog.show();
			mHandleFullWalletWhenReady = true;
		}
	}
	
	private void getFullWallet()
    {
        // The request code is the one onActivityResult matches for the full wallet response.
        Wallet.Payments.loadFullWallet(mGoogleApiClient,
                getCheckoutActivity().createFullWalletRequest(), REQUEST_CODE_RESOLVE_LOAD_FULL_WALLET);
    }

	/**
	 * Dismissing rather than hiding fires the dismiss listener, which clears the pending-purchase
	 * flag before the activity completes payment.
	 */
	private void fetchTransactionStatus()
	{
		// close any open progress dialog
		if ( mProgressDialog.isShowing() )
			mProgressDialog.dismiss();
		
		( (CheckoutActivity) getActivity() ).completeGoogleWalletPayment( mFullWallet );
	}

	private boolean checkAndRetryFullWallet( int errorCode )
	{
		boolean hasRetried = false;
        if ((errorCode == 402 || errorCode == 413)
                && mRetryLoadFullWalletCount < MAX_FULL_WALLET_RETRIES) {
            hasRetried = true;
            mRetryLoadFullWalletCount++;
            getFullWallet();
        }
        return hasRetried;
	}

	/* **********************************************************************
	 * Util Methods 
	********************************************************************** */
	/**
	 * Show a progress dialog to block user input while our fragment processes information.
	 */
	protected void initializeProgressDialog()
	{
		// show a progress dialog
		if ( mProgressDialog != null )
		{
			mProgressDialog.setOnDismissListener( null );
			mProgressDialog.dismiss();
		}
		mProgressDialog = new ProgressDialog( getActivity() );
		mProgressDialog.setMessage( getString( R.string.loading ) );
		mProgressDialog.setIndeterminate( true );
		mProgressDialog
				.setOnDismissListener( new DialogInterface.OnDismissListener()
				{
					@Override
					public void onDismiss( DialogInterface dialog )
					{
						// Any dismissal ends the pending purchase, so later connection failures
						// are stored rather than resolved.
						mHandleFullWalletWhenReady = false;
					}
				} );
	}
	
	/**
	 * This requires mFullWallet from a successful full wallet response. Its transaction id
	 * identifies the purchase being reported.
	 */
	public void notifySuccessfulTransaction()
	{
        // after success, notify wallet of transaction status (1 = success)
        Wallet.Payments.notifyTransactionStatus(mGoogleApiClient,
                GoogleWalletUtil.createNotifyTransactionStatusRequest(
                        mFullWallet.getGoogleTransactionId(),
                        1));
	}

	/* **********************************************************************
	  Handler & Retry
	********************************************************************** */
	private static class RetryHandler extends Handler
	{
		/**
		 * A weak reference keeps a pending delayed retry from holding the fragment alive. If the
		 * fragment has been collected, the reconnect is skipped.
		 */
		private WeakReference<FullWalletConfirmationFragment> mWeakReference;

		protected RetryHandler( FullWalletConfirmationFragment activity )
		{
			mWeakReference = new WeakReference<FullWalletConfirmationFragment>( activity );
		}

		@Override
		public void handleMessage( Message msg )
		{
			switch ( msg.what )
			{
			case MESSAGE_RETRY_CONNECTION:
			{
				FullWalletConfirmationFragment activity = mWeakReference.get();
				if ( activity != null )
				{
					activity.mGoogleApiClient.connect();
				}
				break;
			}
			}
		}
	}
}
