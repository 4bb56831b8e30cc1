/*
 * Supplies FocusPageRenderer objects from four providers: a FocusPageContract.Presenter, an
 * ImageLoader, a Menu and a CalorieFormatter. create wraps the providers in a factory, and
 * newInstance builds a renderer directly from ready values. get joins the two by resolving each
 * provider and passing the results to newInstance.
 */
package com.sollavel.android.bottombar.home.menutab;

import dagger.internal.Factory;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.nutrition.CalorieFormatter;

import javax.inject.Provider;

public final class FocusPageRenderer_Factory implements Factory<FocusPageRenderer> {
	private final Provider<FocusPageContract.Presenter> presenterProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<Menu> menuProvider;

	private final Provider<CalorieFormatter> calorieFormatterProvider;

	public FocusPageRenderer_Factory(Provider<FocusPageContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Menu> menuProvider, Provider<CalorieFormatter> calorieFormatterProvider) {
		this.presenterProvider = presenterProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.menuProvider = menuProvider;
		this.calorieFormatterProvider = calorieFormatterProvider;
	}

	public static FocusPageRenderer_Factory create(Provider<FocusPageContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Menu> menuProvider, Provider<CalorieFormatter> calorieFormatterProvider) {
		return new FocusPageRenderer_Factory(presenterProvider, imageLoaderProvider, menuProvider, calorieFormatterProvider);
	}

	public static FocusPageRenderer newInstance(FocusPageContract.Presenter presenter, ImageLoader imageLoader, Menu menu, CalorieFormatter calorieFormatter) {
		return new FocusPageRenderer(presenter, imageLoader, menu, calorieFormatter);
	}

	@Override
	public FocusPageRenderer get() {
		// Providers are read in constructor-argument order, and a new FocusPageRenderer is built
		// on every call; whether the four dependencies are shared between renderers depends on the
		// providers, not on this factory.
		return newInstance(presenterProvider.get(), imageLoaderProvider.get(), menuProvider.get(), calorieFormatterProvider.get());
	}
}
