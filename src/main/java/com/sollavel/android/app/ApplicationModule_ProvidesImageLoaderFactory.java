/*
 * Builds an ImageLoader through ApplicationModule from three dependencies: a Context, a
 * ServerConfiguration and an OkHttp JavaNetCookieJar, each held as a Provider. Nothing is resolved
 * at construction; get() pulls all three and passes them to the static helper, which calls the
 * module and checks the result for null.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.service.ServerConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.JavaNetCookieJar;

public final class ApplicationModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ServerConfiguration> serverConfigurationProvider;

  private final Provider<JavaNetCookieJar> cookieJarProvider;

  public ApplicationModule_ProvidesImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ServerConfiguration> serverConfigurationProvider,
      Provider<JavaNetCookieJar> cookieJarProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverConfigurationProvider = serverConfigurationProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public ImageLoader get() {
    // Arguments resolve left to right, so Context, then ServerConfiguration, then the cookie jar
    // are fetched; a throw from one skips the rest and the module call.
    return providesImageLoader(module, contextProvider.get(), serverConfigurationProvider.get(), cookieJarProvider.get());
  }

  public static ApplicationModule_ProvidesImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ServerConfiguration> serverConfigurationProvider,
      Provider<JavaNetCookieJar> cookieJarProvider) {
    return new ApplicationModule_ProvidesImageLoaderFactory(module, contextProvider, serverConfigurationProvider, cookieJarProvider);
  }

  /**
   * Static entry point for callers that already hold the three values.
   */
  public static ImageLoader providesImageLoader(ApplicationModule instance, Context context,
      ServerConfiguration serverConfiguration, JavaNetCookieJar cookieJar) {
    ImageLoader loader = instance.providesImageLoader(context, serverConfiguration, cookieJar);
    // A null loader becomes a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
