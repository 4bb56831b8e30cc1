/*
 * Creates MessageComponentModelRenderer objects for injection from a
 * HomeSpecialsTabContract.Presenter provider and an ImageLoader provider.
 */
package com.sollavel.android.bottombar.home.specialstab;

import dagger.internal.Factory;

import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

public final class MessageComponentModelRenderer_Factory implements Factory<MessageComponentModelRenderer> {
	private final Provider<HomeSpecialsTabContract.Presenter> presenterProvider;
	private final Provider<ImageLoader> imageLoaderProvider;

	public MessageComponentModelRenderer_Factory(Provider<HomeSpecialsTabContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
		this.presenterProvider = presenterProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static MessageComponentModelRenderer_Factory create(Provider<HomeSpecialsTabContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
		return new MessageComponentModelRenderer_Factory(presenterProvider, imageLoaderProvider);
	}

	public static MessageComponentModelRenderer newInstance(HomeSpecialsTabContract.Presenter presenter, ImageLoader imageLoader) {
		return new MessageComponentModelRenderer(presenter, imageLoader);
	}

	@Override
	public MessageComponentModelRenderer get() {
		// Both providers are read on each call and a new renderer is returned every time;
		// newInstance offers the same construction, without providers, to callers that hold the
		// two values directly.
		return newInstance(presenterProvider.get(), imageLoaderProvider.get());
	}
}
