/*
 * Lets the user sign in to Twitter with OAuth in an embedded WebView and then post a status.
 * onCreate builds the twitter4j client and reads a saved access token and secret from the
 * activity's private preferences; if either is empty, askOAuth fetches a request token on a worker
 * thread and posts displayTwitterSignIn to show the sign-in page. The page redirects to the
 * callback URL, which arrives in onNewIntent, where the verifier is traded for an access token off
 * the main thread, saved, and the tweet view shown. Tapping tweet runs sendTweet in an async task.
 * Worker threads reach the UI only by posting to uiThreadHandler.
 */
package com.sollavel.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterActivity extends BaseActivity {
	private static final String PREFS_USER_SECRET = "userSecret";

	private static final String PREFS_USER_TOKEN = "userToken";

	private Handler uiThreadHandler;

	/**
	 * Static, so it is shared by every instance of this activity; setupTwitter resets it to null
	 * on each onCreate.
	 */
	private static RequestToken requestToken;

	/**
	 * Passed when asking for the request token, and onNewIntent accepts only URIs that start with
	 * this prefix.
	 */
	private static final String CALLBACK_URL = "pjtwitter://auth/";

	private Twitter twitter;

	private static final String CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
	private static final String CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

	private String userToken;
	private String userSecret;

	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		// Built in onCreate on the main thread, so runnables posted from the worker threads run on
		// the UI thread.
		uiThreadHandler = new Handler();

		setupTwitter();
		userToken = getPreferences(MODE_PRIVATE).getString(PREFS_USER_TOKEN, "");
		userSecret = getPreferences(MODE_PRIVATE).getString(PREFS_USER_SECRET, "");

		// Missing preferences read as the empty default, so a first run, or a run after
		// clearCredentials, starts the sign-in flow.
		boolean showLogin = userToken.length() == 0 || userSecret.length() == 0;
		if (showLogin) {
			askOAuth();
		} else {
			showMainView();
			showTweet();
		}
	}

	private Runnable displayTwitterSignIn = new Runnable() {
		public void run() {
			// This runs on the UI thread through uiThreadHandler, and requestToken must already be
			// set.
			// RequestToken.getAuthenticationURL() reads twitter4j's global settings, not this
			// screen's configuration, so the page is named from the configuration.
			webView.loadUrl(twitter.getConfiguration().getOAuthAuthenticationURL() + "?oauth_token=" + requestToken.getToken());
			webView.setVisibility(View.VISIBLE);
			setContentView(webView);
		}
	};

	private Runnable twitShareErrorRunnable = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), R.string.twitter_error, Toast.LENGTH_LONG).show();
		}
	};

	private void setupTwitter() {
		ConfigurationBuilder builder = new ConfigurationBuilder();
		builder.setOAuthConsumerKey(CONSUMER_KEY);
		builder.setOAuthConsumerSecret(CONSUMER_SECRET);
		// A development setting (DebugPreferences) points twitter4j at another host than Twitter's.
		String twitterHost = DebugPreferences.getTwitterHost(this);
		if (twitterHost != null && twitterHost.length() != 0) {
			String base = "http://" + twitterHost + "/";
			builder.setRestBaseURL(base + "1.1/");
			builder.setOAuthRequestTokenURL(base + "oauth/request_token");
			builder.setOAuthAuthenticationURL(base + "oauth/authenticate");
			builder.setOAuthAccessTokenURL(base + "oauth/access_token");
		}
		Configuration configuration = builder.build();

		TwitterFactory factory = new TwitterFactory(configuration);
		twitter = factory.getInstance();
		// Clearing the token makes the next askOAuth request a new one for this client.
		requestToken = null;
	}

	private void showMainView() {
		setContentView(R.layout.twitter);

		findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.tweet_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Checks the fields rather than the preferences, so a token just obtained in
				// onNewIntent counts at once.
				if (userSecret.length() != 0 && userToken.length() != 0) {
					new SimplePJServiceAsyncTask(TwitterActivity.this, R.string.sending_tweet) {
						@Override
						protected void handlePostExecute(Void aVoid) {
							finish();
						}

						@Override
						public void handleDoInBackground(PJService pjService) {
							sendTweet();
						}
					}.execute();

				} else {
					askOAuth();
				}
			}
		});

	}

	private void askOAuth() {
		// The WebView is created once and reused for later sign-in attempts.
		if (webView == null) {
			webView = new WebView(this);
		}

		// Getting a request token is a network call, so it runs on its own thread; an existing
		// token is reused without asking again.
		if (requestToken == null) {
			new Thread(new Runnable() {
				public void run() {
					try {
						requestToken = twitter.getOAuthRequestToken(CALLBACK_URL);
						uiThreadHandler.post(displayTwitterSignIn);
					} catch (TwitterException e) {
						e.printStackTrace();
						uiThreadHandler.post(twitShareErrorRunnable);
					}
				}
			}).start();
		} else {
			uiThreadHandler.post(displayTwitterSignIn);
		}
	}

	private void sendTweet() {
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		// Rebuilds the access token from the stored values rather than from the fields.
		String rdmuserToken = prefs.getString(PREFS_USER_TOKEN, "");
		String rdmuserSecret = prefs.getString(PREFS_USER_SECRET, "");

		AccessToken accessToken = new AccessToken(rdmuserToken, rdmuserSecret);
		twitter.setOAuthAccessToken(accessToken);

		EditText userInput = findViewById(R.id.tweet_text);
		String status = userInput.getText().toString();
		try {
			twitter.updateStatus(status);
		} catch (TwitterException e) {
			// Removes the stored token and secret so that the next onCreate starts sign-in again.
			clearCredentials();

			System.err.println(e);
			e.printStackTrace();

			// Twitter error
			uiThreadHandler.post(twitShareErrorRunnable);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Uri uri = intent.getData();
		// Other intents are ignored, and a callback without an oauth_verifier does nothing.
		if (uri != null && uri.toString().startsWith(CALLBACK_URL)) {
			final String verifier = uri.getQueryParameter("oauth_verifier");
			if (verifier != null) {
				// Fetching the access token is a network call, so it runs off the main thread.
				new Thread(new Runnable() {
					public void run() {
						try {
							AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
							SharedPreferences.Editor prefsEditor = getPreferences(MODE_PRIVATE).edit();
							// The fields are set before the UI runnable is posted, so the tweet
							// button's check sees the new credentials.
							userToken = accessToken.getToken();
							userSecret = accessToken.getTokenSecret();
							prefsEditor.putString(PREFS_USER_TOKEN, userToken);
							prefsEditor.putString(PREFS_USER_SECRET, userSecret);
							// commit writes synchronously, which is acceptable here because this
							// runs on the worker thread.
							prefsEditor.commit();
							uiThreadHandler.post(new Runnable() {
								public void run() {
									// showMainView must come first, because showTweet looks up
									// views that exist only in the twitter layout.
									showMainView();
									showTweet();
								}
							});
						} catch (TwitterException e) {
							System.err.println(e);
							e.printStackTrace();
							// Twitter error
							uiThreadHandler.post(twitShareErrorRunnable);
						}
					}
				}).start();
			}
		}
	}

	private void clearCredentials() {
		SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
		editor.remove(PREFS_USER_TOKEN);
		editor.remove(PREFS_USER_SECRET);
		editor.commit();
	}

	private void showLogin() {
		findViewById(R.id.tweet_container).setVisibility(View.GONE);
		findViewById(R.id.not_logged_in_container).setVisibility(View.VISIBLE);
		findViewById(R.id.cancel_button).setVisibility(View.INVISIBLE);
		((Button) findViewById(R.id.tweet_button)).setText(R.string.log_in);
	}

	/**
	 * Shows the tweet form and cancel button and labels the button for posting, the reverse of
	 * showLogin.
	 */
	private void showTweet() {
		findViewById(R.id.tweet_container).setVisibility(View.VISIBLE);
		findViewById(R.id.not_logged_in_container).setVisibility(View.GONE);
		findViewById(R.id.cancel_button).setVisibility(View.VISIBLE);
		((Button) findViewById(R.id.tweet_button)).setText(R.string.tweet);
	}

}
