/*
 * Supplies the okhttp3 JavaNetCookieJar made by RestServiceModule.providesJavaNetCookieJar, taking
 * no inputs besides the module and caching nothing between get() calls.
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

import okhttp3.JavaNetCookieJar;

public final class RestServiceModule_ProvidesJavaNetCookieJarFactory
    implements dagger.internal.Factory<JavaNetCookieJar> {
  private final RestServiceModule module;

  public RestServiceModule_ProvidesJavaNetCookieJarFactory(RestServiceModule module) {
    this.module = module;
  }

  @Override
  public JavaNetCookieJar get() {
    return providesJavaNetCookieJar(module);
  }

  public static RestServiceModule_ProvidesJavaNetCookieJarFactory create(
      RestServiceModule module) {
    return new RestServiceModule_ProvidesJavaNetCookieJarFactory(module);
  }

  public static JavaNetCookieJar providesJavaNetCookieJar(RestServiceModule instance) {
    JavaNetCookieJar jar = instance.providesJavaNetCookieJar();
    // Throws NullPointerException when the module returns null, so no null jar reaches the caller.
    Preconditions.checkNotNullFromProvides(jar);
    return jar;
  }
}
