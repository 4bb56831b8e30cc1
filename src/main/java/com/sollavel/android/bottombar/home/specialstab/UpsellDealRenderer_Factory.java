/*
 * Creates UpsellDealRenderer objects from an ImageLoader provider and a PromoContract.Presenter
 * provider; unlike the other specials-tab renderer factories, it takes no
 * HomeSpecialsTabContract.Presenter.
 */
package com.sollavel.android.bottombar.home.specialstab;

import dagger.internal.Factory;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.promo.PromoContract;

import javax.inject.Provider;

public final class UpsellDealRenderer_Factory implements Factory<UpsellDealRenderer> {
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<PromoContract.Presenter> promoPresenterProvider;

	public UpsellDealRenderer_Factory(Provider<ImageLoader> imageLoaderProvider, Provider<PromoContract.Presenter> promoPresenterProvider) {
		this.imageLoaderProvider = imageLoaderProvider;
		this.promoPresenterProvider = promoPresenterProvider;
	}

	public static UpsellDealRenderer_Factory create(Provider<ImageLoader> imageLoaderProvider, Provider<PromoContract.Presenter> promoPresenterProvider) {
		return new UpsellDealRenderer_Factory(imageLoaderProvider, promoPresenterProvider);
	}

	public static UpsellDealRenderer newInstance(ImageLoader imageLoader, PromoContract.Presenter promoPresenter) {
		return new UpsellDealRenderer(imageLoader, promoPresenter);
	}

	@Override
	public UpsellDealRenderer get() {
		// Each call resolves both providers and constructs a new renderer through newInstance, so
		// the factory keeps no renderer between calls.
		return newInstance(imageLoaderProvider.get(), promoPresenterProvider.get());
	}
}
