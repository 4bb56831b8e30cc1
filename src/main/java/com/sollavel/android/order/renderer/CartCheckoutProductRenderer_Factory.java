/*
 * Builds CartCheckoutProductRenderer objects for Dagger from five dependencies. The constructor
 * and create() keep the providers; get() resolves each one per call in constructor order and
 * forwards the values to newInstance(), which alone calls the renderer constructor. Unlike the
 * deal factory it takes a menu repository and no analytics or past-order presenter, and its order
 * puts the presenter before the pop-up inflater.
 */
package com.sollavel.android.order.renderer;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartCheckoutProductRenderer_Factory
    implements Factory<CartCheckoutProductRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<OrderContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Providers are only stored here; a missing or failing binding surfaces at the first get(), not
   * at construction.
   */
  public CartCheckoutProductRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public CartCheckoutProductRenderer get() {
    // Each call yields a new renderer; whether the resolved dependencies are shared between
    // renderers depends on each provider's own scoping.
    return newInstance(
        imageLoaderProvider.get(),
        presenterProvider.get(),
        bounceCopProvider.get(),
        popUpMenuInflaterProvider.get(),
        menuRepositoryProvider.get());
  }

  public static CartCheckoutProductRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new CartCheckoutProductRenderer_Factory(
        imageLoaderProvider,
        presenterProvider,
        bounceCopProvider,
        popUpMenuInflaterProvider,
        menuRepositoryProvider);
  }

  /**
   * Callable directly with plain objects; this parameter list must stay in step with the
   * CartCheckoutProductRenderer constructor.
   */
  public static CartCheckoutProductRenderer newInstance(
      ImageLoader imageLoader,
      OrderContract.Presenter presenter,
      BounceCop bounceCop,
      PopUpMenuInflater popUpMenuInflater,
      MenuRepository menuRepository) {
    return new CartCheckoutProductRenderer(
        imageLoader, presenter, bounceCop, popUpMenuInflater, menuRepository);
  }
}
