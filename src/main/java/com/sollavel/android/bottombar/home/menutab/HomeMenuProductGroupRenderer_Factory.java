/*
 * Creates HomeMenuProductGroupRenderer objects for injection from a HomeMenuTabContract.Presenter
 * provider and an ImageLoader provider.
 */
package com.sollavel.android.bottombar.home.menutab;

import dagger.internal.Factory;

import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

public final class HomeMenuProductGroupRenderer_Factory implements Factory<HomeMenuProductGroupRenderer> {
	private final Provider<HomeMenuTabContract.Presenter> presenterProvider;
	private final Provider<ImageLoader> imageLoaderProvider;

	public HomeMenuProductGroupRenderer_Factory(Provider<HomeMenuTabContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
		this.presenterProvider = presenterProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static HomeMenuProductGroupRenderer_Factory create(Provider<HomeMenuTabContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
		return new HomeMenuProductGroupRenderer_Factory(presenterProvider, imageLoaderProvider);
	}

	public static HomeMenuProductGroupRenderer newInstance(HomeMenuTabContract.Presenter presenter, ImageLoader imageLoader) {
		return new HomeMenuProductGroupRenderer(presenter, imageLoader);
	}

	@Override
	public HomeMenuProductGroupRenderer get() {
		// Resolves both providers on every call and passes them to newInstance, so each get
		// returns a new renderer; newInstance is the path for callers that already hold both
		// values.
		return newInstance(presenterProvider.get(), imageLoaderProvider.get());
	}
}
