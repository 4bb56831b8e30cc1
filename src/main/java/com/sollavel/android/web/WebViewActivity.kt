/*
 * Shows one web page in a WebView with a toolbar title and a close button, following the MVP
 * contract. newIntent packs the URL and title as extras. onMyCreate inflates the layout, adds the
 * QUERY parameter, picks the title and hands it to the presenter. It then configures the WebView
 * and loads the page. The close button goes through the presenter back to closeView, which uses
 * the same back handling as the system back button.
 */
package com.sollavel.android.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import com.fullstory.FS
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityWebViewBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.utils.URLUtil
import com.sollavel.android.welcome.WelcomeActivity
import javax.inject.Inject
import timber.log.Timber

/**
 * Extra keys shared by newIntent, which writes them, and onMyCreate, which reads them.
 */
private const val INTENT_URL = "url"
private const val INTENT_TITLE = "title"

class WebViewActivity : BaseInjectionActivity<WebViewContract.Presenter>(), WebViewContract.View {
  @Inject
  lateinit var presenter: WebViewContract.Presenter

  @Inject
  lateinit var webViewClient: WebViewClient
  override fun shouldSendUserToWelcome() = false

  companion object {
    @VisibleForTesting
    const val QUERY = "utm_medium=apps"
    const val APP_VERSION_QUERY = "appVersion=4.76.0"

    @JvmStatic
    fun newIntent(context: Context, url: String, title: String) = Intent(context, WebViewActivity::class.java).apply {
      // If this activity is already at the top of the task, no second copy is stacked on it.
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
      putExtra(INTENT_URL, url)
      putExtra(INTENT_TITLE, title)
    }
  }

  override fun findBridgeFragmentTagName(): String {
    return WebViewContract::class.java.name
  }

  override fun retrieveAssociatedPresenterInstance(): WebViewContract.Presenter {
    return presenter
  }

  override fun onBackPressed() {
    // When nothing lies beneath this page in the task, WelcomeActivity is started first, so
    // leaving the page lands there instead of leaving the app.
    if (isTaskRoot) {
      startActivity(Intent(this, WelcomeActivity::class.java))
    }
    super.onBackPressed()
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onMyCreate(savedInstanceState: Bundle?) {
    with(ActivityWebViewBinding.inflate(layoutInflater)) {
      // Must be set before showTitle or the settings block below reads binding; it is lateinit and
      // throws if read earlier.
      binding = this
      setContentView(root)
      FS.setWebViewClient(webView, webViewClient)
      val url = intent.getStringExtra(INTENT_URL)

      // Tracking and post-delivery pages use the Leanplum headline as title
      val trackingUrlMarker = "papa-track"
      val postDeliveryUrlMarker = "postdelivery"
      // With no URL extra, none of the block runs: no title, no WebView setup and no page load.
      url?.let { fullUrl ->
        val newUrl = URLUtil.appendUri(fullUrl, QUERY)
        val title = if (fullUrl.contains(trackingUrlMarker) || fullUrl.contains(postDeliveryUrlMarker)) {
          LeanplumVariables.postTipWebviewHeadline
        } else {
          intent.getStringExtra(INTENT_TITLE)
        }

        // The presenter stores the title and pushes it to the view in setView.
        presenter.setTitle(title)

        with(binding.webView.settings) {
          javaScriptEnabled = true
          // These two lines act on the WebView itself, not on its settings.
          webView.isFocusable = true
          webView.isFocusableInTouchMode = true
          cacheMode = WebSettings.LOAD_NO_CACHE
          domStorageEnabled = true
          databaseEnabled = true
          builtInZoomControls = true
          loadsImagesAutomatically = true
          allowContentAccess = true
          setLoadWithOverviewMode(true)
          // This later assignment overrides the LOAD_NO_CACHE set above, so LOAD_DEFAULT is the
          // mode that applies.
          cacheMode = WebSettings.LOAD_DEFAULT
        }

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Remote inspection of web content is turned on only when the app's debuggable flag is
        // set.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        closeButton.setOnClickListener {
          presenter.closeButtonClicked()
        }

        webView.apply {
          // Any exception from loadUrl is logged and the screen stays up with an empty WebView.
          try {
            loadUrl(newUrl.toString())
            Timber.i("WebView loading URL: %s", newUrl)
          } catch (e: Exception) {
            Timber.e("Error Loading URL: %s, %s", newUrl, e.toString())
          }
        }
      }
    }
  }

  override fun inject() {
    injector.inject(this)
  }

  override fun showTitle(title: String) {
    binding.toolbarTitle.text = title
  }

  /**
   * Routing through onBackPressed gives the close button the same welcome-on-task-root behaviour
   * as the back button.
   */
  override fun closeView() {
    onBackPressed()
  }

  lateinit var binding: ActivityWebViewBinding
}
