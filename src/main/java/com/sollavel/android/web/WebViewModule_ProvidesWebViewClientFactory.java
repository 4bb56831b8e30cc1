/*
 * Exposes WebViewModule's client method as a Dagger Factory: get delegates to the static
 * providesWebViewClient, which calls the stored module and passes the result through
 * checkNotNullFromProvides, so a null client raises a NullPointerException instead of being
 * injected.
 */
package com.sollavel.android.web;

import android.webkit.WebViewClient;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WebViewModule_ProvidesWebViewClientFactory implements Factory<WebViewClient> {
  private final WebViewModule module;

  public WebViewModule_ProvidesWebViewClientFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewClient get() {
    return providesWebViewClient(module);
  }

  public static WebViewModule_ProvidesWebViewClientFactory create(WebViewModule module) {
    return new WebViewModule_ProvidesWebViewClientFactory(module);
  }

  public static WebViewClient providesWebViewClient(WebViewModule instance) {
    WebViewClient client = instance.providesWebViewClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
