/*
 * Builds EndCapRenderer instances for dependency injection from two providers, one for a
 * HomeMenuTabContract.Presenter and one for a MenuCategory.
 */
package com.sollavel.android.bottombar.home.menutab;

import dagger.internal.Factory;

import com.sollavel.android.store.MenuCategory;

import javax.inject.Provider;

public final class EndCapRenderer_Factory implements Factory<EndCapRenderer> {
	private final Provider<HomeMenuTabContract.Presenter> presenterProvider;
	private final Provider<MenuCategory> menuCategoryProvider;

	public EndCapRenderer_Factory(Provider<HomeMenuTabContract.Presenter> presenterProvider, Provider<MenuCategory> menuCategoryProvider) {
		this.presenterProvider = presenterProvider;
		this.menuCategoryProvider = menuCategoryProvider;
	}

	public static EndCapRenderer_Factory create(Provider<HomeMenuTabContract.Presenter> presenterProvider, Provider<MenuCategory> menuCategoryProvider) {
		return new EndCapRenderer_Factory(presenterProvider, menuCategoryProvider);
	}

	public static EndCapRenderer newInstance(HomeMenuTabContract.Presenter presenter, MenuCategory menuCategory) {
		return new EndCapRenderer(presenter, menuCategory);
	}

	@Override
	public EndCapRenderer get() {
		// Each call asks both providers again and constructs a fresh renderer, so this factory
		// never hands out the same renderer twice; whether the presenter or category objects are
		// shared is up to the providers.
		return newInstance(presenterProvider.get(), menuCategoryProvider.get());
	}
}
