/*
 * Runs as the launch screen. It marks a clean startup, initializes the service in the background,
 * and then compares the installed version code with the minimum and latest versions the service
 * returns. Below the minimum, a dialog offers only upgrade or quit. Below the latest, a notice is
 * shown and the user then continues to HomeActivity. Otherwise it goes straight to HomeActivity.
 * If initialization throws, the spinner is hidden and the retry/exit buttons and the options menu
 * appear, and retry runs the whole sequence again.
 */
package com.sollavel.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;

import java.util.LinkedList;

import org.acra.ACRA;

public class IntroActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Extra key under which the data URI of a launching VIEW intent is passed on to HomeActivity.
	 */
	public static String VIEWURI = "com.sollavel.android.IntroActivity.VIEW";

	@Override
	public boolean enableGoogleAnalyticsActivityTracking()
	{
		return false;
	}

	@Override
	protected void checkForCleanStartup()
	{
		// We don't need to check for a clean startup on this activity
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// Both buttons live in splash_button_layout, which handleException makes visible and retry
		// hides again; both are dispatched through onClick.
		findViewById(R.id.retry_button).setOnClickListener(this);
		findViewById(R.id.exit_button).setOnClickListener(this);
		initializeApp();
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The menu is only offered while the retry/exit buttons are showing, which happens after a
		// failed initialization; invalidateOptionsMenu in handleException makes this check run
		// again.
		if (findViewById(R.id.splash_button_layout).getVisibility() == View.VISIBLE)
			return super.onCreateOptionsMenu(menu);
		return false;
	}

	@Override
	protected int getMenuId()
	{
		return R.menu.splash;
	}

	private void initializeApp()
	{
		// Both flags are set before the task starts, so retrying resets them too.
		getOnlineOrderApplication().setCleanStartup(true);
		getOnlineOrderApplication().setBlackboardObject("justLaunched", true);
		new PJServiceAsyncTask<Void, Void>(this)
		{
			@Override
			protected Void handleDoInBackground(PJService service, Void... params)
			{
				service.initializeApplication();
				return null;
			}

			@Override
			protected void handlePostExecute(Void aVoid)
			{
				// Integer.valueOf throws if a rule is missing or not numeric. Example: minimum 40,
				// latest 45, ours 42 skips the blocking dialog and shows the upgrade notice; ours
				// 38 gets the blocking dialog.
				int minVersion = Integer.valueOf(IntroActivity.this.getOnlineOrderApplication().getVersionCompatibilityRules().get("MINIMUM_SUPPORTED_VERSION"));
				int latestVersion = Integer.valueOf(IntroActivity.this.getOnlineOrderApplication().getVersionCompatibilityRules().get("LATEST_SUPPORTED_VERSION"));
				int ourVersion = getVersionCode();
				if (minVersion > ourVersion)
				{
					// Because the dialog is not cancelable, the user can only leave through
					// upgrade or quit, and both finish the activity.
					new AlertDialog.Builder(IntroActivity.this).setMessage((CharSequence) IntroActivity.this.getOnlineOrderApplication().getVersionCompatibilityRules().get("VERSION_UNSUPPORTED_MESSAGE"))
							.setTitle(R.string.attention).setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialogInterface, int i)
								{
									dialogInterface.dismiss();
									// Devices reporting the model "Kindle Fire" are sent to the
									// Amazon store link; every other device gets the market: URI.
									if (Build.MODEL.equals("Kindle Fire"))
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.sollavel.android")));
									else
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sollavel.android")));
									finish();
								}
							}).setNegativeButton(R.string.quit, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialogInterface, int i)
								{
									dialogInterface.dismiss();
									finish();
								}
							}).setCancelable(false).show();
				}
				else if (latestVersion > ourVersion)
				{
					new AlertDialog.Builder(IntroActivity.this).setMessage((CharSequence) IntroActivity.this.getOnlineOrderApplication().getVersionCompatibilityRules().get("VERSION_UPGRADE_MESSAGE"))
							.setTitle(R.string.attention).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialogInterface, int i)
								{
									dialogInterface.dismiss();
									startHomeActivity();
								}
							}).setCancelable(false).show();
				}
				else
				{
					startHomeActivity();
				}
			}

			private void startHomeActivity()
			{
				Intent homeintent = new Intent(IntroActivity.this, HomeActivity.class);

				// Deep-link data is forwarded only when this activity was started with
				// ACTION_VIEW; in that case getData is expected to be non-null.
				if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW))
				{
					homeintent.putExtra(VIEWURI, getIntent().getData().toString());
				}
				// CLEAR_TOP together with finish() means the splash screen does not stay on the
				// back stack.
				homeintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(homeintent);
				finish();
			}

			@Override
			protected void handleException(Throwable thrown)
			{
				// Failure path: swapping the spinner for the buttons lets the user retry or exit.
				findViewById(R.id.introspinner).setVisibility(View.GONE);
				findViewById(R.id.splash_button_layout).setVisibility(View.VISIBLE);
				invalidateOptionsMenu();
				GoogleAnalyticsSessionManager.trackException(IntroActivity.this, thrown);
				ACRA.getErrorReporter().handleException(thrown);
			}

			@Override
			protected void handlePostExecuteAlertMessages(final LinkedList<Message> messages, final Void aVoid)
			{
				if (!messages.isEmpty())
				{
					// Messages are shown from the end of the list backwards, one dialog at a time.
					// Each OK shows the next message, and once the list is empty it runs
					// handlePostExecute, which does the version check. If the activity is
					// finishing, the chain stops.
					Message message = messages.removeLast();
					if (!activity.isFinishing())
					{
						new AlertDialog.Builder(activity).setMessage(message.getDescription()).setTitle(message.getTitle())
								.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialogInterface, int i)
									{
										dialogInterface.dismiss();
										if (messages.isEmpty())
										{
											handlePostExecute(aVoid);
										}
										else
										{
											handlePostExecuteAlertMessages(messages, aVoid);
										}
									}
								}).show();
					}
				}
			}
		}.execute((Void) null);
	}

	private int getVersionCode()
	{
		// Falls back to 0 if the package is not found, so any positive minimum version then
		// triggers the unsupported dialog.
		int i = 0;
		try
		{
			i = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		}
		catch (final PackageManager.NameNotFoundException nnfe)
		{
		}
		return i;
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.retry_button:
				// Restores the spinner, hides the buttons and starts initialization again.
				findViewById(R.id.introspinner).setVisibility(View.VISIBLE);
				findViewById(R.id.splash_button_layout).setVisibility(View.GONE);
				initializeApp();
				break;
			case R.id.exit_button:
				finish();
				break;
		}
	}
}
