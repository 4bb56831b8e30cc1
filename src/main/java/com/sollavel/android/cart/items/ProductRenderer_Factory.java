/*
 * Creates ProductRenderer instances for dependency injection. It holds one Provider for each
 * constructor argument. Each get call reads a value from all five providers in constructor order
 * and passes them to newInstance. Because of this, the renderer receives whatever the providers
 * return at that moment instead of values fixed when the factory was built.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

public final class ProductRenderer_Factory implements Factory<ProductRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CartContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public ProductRenderer_Factory(Provider<ImageLoader> imageLoaderProvider,
			Provider<CartContract.Presenter> presenterProvider,
			Provider<BounceCop> bounceCopProvider,
			Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
			Provider<MenuRepository> menuRepositoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new factory. It does not read from any
   * of them.
   */
  public static ProductRenderer_Factory create(Provider<ImageLoader> imageLoaderProvider,
			Provider<CartContract.Presenter> presenterProvider,
			Provider<BounceCop> bounceCopProvider,
			Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
			Provider<MenuRepository> menuRepositoryProvider) {
    return new ProductRenderer_Factory(imageLoaderProvider, presenterProvider, bounceCopProvider, popUpMenuInflaterProvider, menuRepositoryProvider);
  }

  /**
   * Builds a renderer directly from ready values and bypasses the providers. The argument order
   * must match the ProductRenderer constructor.
   */
  public static ProductRenderer newInstance(ImageLoader imageLoader,
			CartContract.Presenter presenter, BounceCop bounceCop,
			PopUpMenuInflater popUpMenuInflater, MenuRepository menuRepository) {
    return new ProductRenderer(imageLoader, presenter, bounceCop, popUpMenuInflater, menuRepository);
  }

  @Override
  public ProductRenderer get() {
    // Each call produces a new renderer, even if some providers return shared objects.
    return newInstance(imageLoaderProvider.get(), presenterProvider.get(), bounceCopProvider.get(), popUpMenuInflaterProvider.get(), menuRepositoryProvider.get());
  }
}
