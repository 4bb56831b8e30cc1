/*
 * Dagger members injector that fills SpecialDealAppWidget's specialDealPreferences and imageLoader
 * fields. injectMembers calls get() on both providers on every call and assigns the results
 * directly, while the static inject methods each set one field from a value the caller already
 * holds. create is a static factory that forwards to the constructor.
 */
package com.sollavel.android.widget;

import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SpecialDealAppWidget_MembersInjector implements MembersInjector<SpecialDealAppWidget> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SpecialDealPreferences> specialDealPreferencesProvider;

  public SpecialDealAppWidget_MembersInjector(Provider<SpecialDealPreferences> specialDealPreferencesProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.specialDealPreferencesProvider = specialDealPreferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(SpecialDealAppWidget instance) {
    // Fields are written directly, so they must be visible from this package; preferences are set
    // before the image loader, and if a get() throws, later fields stay unset.
    instance.specialDealPreferences = specialDealPreferencesProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<SpecialDealAppWidget> create(Provider<SpecialDealPreferences> specialDealPreferencesProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SpecialDealAppWidget_MembersInjector(specialDealPreferencesProvider, imageLoaderProvider);
  }

  public static void injectImageLoader(SpecialDealAppWidget widget, ImageLoader imageLoader) {
    widget.imageLoader = imageLoader;
  }

  public static void injectSpecialDealPreferences(SpecialDealAppWidget widget,
      SpecialDealPreferences specialDealPreferences) {
    widget.specialDealPreferences = specialDealPreferences;
  }
}
