/*
 * Shows one of several information pages (about us, privacy policy, disclaimer, terms of use or
 * SMS terms) in a WebView, chosen by the intent's action, with its title and URL taken from the
 * application object. A progress dialog is shown before loading and is dismissed when the page
 * finishes or in onDestroy. tel: and mailto: links are handed to dialer and email apps through a
 * chooser instead of loading in the page. Nothing is set up unless isCleanStartup() is true.
 */
package com.sollavel.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollavel.android.transport.model.NavigationElement;

public class WebDialogActivity extends BaseActivity {
	public static final String ACTION_ABOUT_US = "com.sollavel.android.WebDialogActivity.ACTION_ABOUT_US";
	public static final String ACTION_PRIVACY_POLICY = "com.sollavel.android.WebDialogActivity.ACTION_PRIVACY_POLICY";
	public static final String ACTION_DISCLAIMER = "com.sollavel.android.WebDialogActivity.ACTION_DISCLAIMER";
	public static final String ACTION_TERMS_OF_USE = "com.sollavel.android.WebDialogActivity.ACTION_TERMS_OF_USE";
	public static final String ACTION_SMS_TERMS = "com.sollavel.android.WebDialogActivity.ACTION_SMS_TERMS";

	private WebView webView;
	private ProgressDialog pd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When this is false, no layout or WebView is set and pd stays null, which onDestroy's
		// null check allows for.
		if (getOnlineOrderApplication().isCleanStartup()) {
			setContentView(R.layout.web_dialog);
			webView = findViewById(R.id.web_dialog_content);
			// An indeterminate dialog that the user cannot cancel; only onPageFinished or
			// onDestroy dismisses it.
			pd = ProgressDialog.show(WebDialogActivity.this, null, getResources().getString(R.string.loading), true, false);
			webView.setWebViewClient(new WebViewClient() {

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					pd.dismiss();
					webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning true tells the WebView the link was handled here; false lets the
					// WebView load it itself.
					boolean intentionLaunched = true;

					if (url.startsWith("tel:")) {
						// Strip a leading + from the phone number
						if (url.startsWith("tel:+")) {
							// substring(5) drops the five characters of "tel:+", so "tel:+123"
							// becomes "tel:123".
							url = "tel:" + url.substring(5);
						}

						Intent dialintent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
						startActivity(Intent.createChooser(dialintent, getResources().getString(R.string.choose_dial_activity)));
					} else if (url.startsWith("mailto:")) {
						MailTo mt = MailTo.parse(url);
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("message/rfc822");
						i.putExtra(Intent.EXTRA_EMAIL, new String[] { mt.getTo() });
						i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
						i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
						// The CC extra is set as a one-element array only when the mailto link has
						// a cc; otherwise it is null.
						i.putExtra(Intent.EXTRA_CC, mt.getCc() == null ? null : new String[] { mt.getCc() });

						startActivity(Intent.createChooser(i, getResources().getString(R.string.choose_email_activity)));
					} else {
						intentionLaunched = false;
					}
					return intentionLaunched;
				}
			});

			// Any action that matches none of the first four branches, ACTION_SMS_TERMS included,
			// shows the SMS terms.
			String action = getIntent().getAction();
			String url = null;
			String title = null;
			if (action.equals(ACTION_ABOUT_US)) {
				NavigationElement aboutInfo = getOnlineOrderApplication().getAboutUs();
				// The about page's title has the app's version name appended.
				title = aboutInfo.getText() + " " + getVersionName();
				url = aboutInfo.getUrl();
			} else if (action.equals(ACTION_PRIVACY_POLICY)) {
				NavigationElement privacyInfo = getOnlineOrderApplication().getPrivacyPolicy();
				title = privacyInfo.getText();
				url = privacyInfo.getUrl();
			} else if (action.equals(ACTION_DISCLAIMER)) {
				NavigationElement disclaimerInfo = getOnlineOrderApplication().getDisclaimer();
				title = disclaimerInfo.getText();
				url = disclaimerInfo.getUrl();
			} else if (action.equals(ACTION_TERMS_OF_USE)) {
				NavigationElement termsInfo = getOnlineOrderApplication().getTermsOfUse();
				title = termsInfo.getText();
				url = termsInfo.getUrl();
			} else {
				NavigationElement smsTerms = getOnlineOrderApplication().getSmsTerms();
				title = smsTerms.getText();
				url = smsTerms.getUrl();
			}
			webView.loadUrl(url);
			setTitle(title);
		}
	}

	@Override
	protected void onDestroy() {
		// If the activity closes before the page finishes, the dialog is still showing and is
		// dismissed here.
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Returns "Unknown" when the package info lookup fails.
	 */
	private String getVersionName() {
		String version = "Unknown";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return version;
	}
}
