/*
 * Produces HomeDealInfoRenderer objects from three providers: a HomeSpecialsTabContract.Presenter,
 * an ImageLoader and a PromoContract.Presenter. The renderer thus receives two distinct presenter
 * types, one for the specials tab and one for promotions. The factory keeps them in separate
 * providers, so each is resolved independently.
 */
package com.sollavel.android.bottombar.home.specialstab;

import dagger.internal.Factory;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.promo.PromoContract;

import javax.inject.Provider;

public final class HomeDealInfoRenderer_Factory implements Factory<HomeDealInfoRenderer> {
	private final Provider<HomeSpecialsTabContract.Presenter> presenterProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<PromoContract.Presenter> promoPresenterProvider;

	public HomeDealInfoRenderer_Factory(Provider<HomeSpecialsTabContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PromoContract.Presenter> promoPresenterProvider) {
		this.presenterProvider = presenterProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.promoPresenterProvider = promoPresenterProvider;
	}

	public static HomeDealInfoRenderer_Factory create(Provider<HomeSpecialsTabContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PromoContract.Presenter> promoPresenterProvider) {
		return new HomeDealInfoRenderer_Factory(presenterProvider, imageLoaderProvider, promoPresenterProvider);
	}

	public static HomeDealInfoRenderer newInstance(HomeSpecialsTabContract.Presenter presenter, ImageLoader imageLoader, PromoContract.Presenter promoPresenter) {
		return new HomeDealInfoRenderer(presenter, imageLoader, promoPresenter);
	}

	@Override
	public HomeDealInfoRenderer get() {
		// Each call resolves all three providers in argument order and builds a new renderer,
		// while the same providers are reused across calls.
		return newInstance(presenterProvider.get(), imageLoaderProvider.get(), promoPresenterProvider.get());
	}
}
