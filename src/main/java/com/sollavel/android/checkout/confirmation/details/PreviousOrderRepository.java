/*
 * Keeps the last order's CartStateForm in a PersistentObserver: setCartState writes to it, and the
 * getters read from it. getItemsCount and getRenderables both handle an empty observer, returning
 * 0 or an empty list. getRenderables also needs the current Menu from MenuRepository to turn cart
 * entries into deal and product view models.
 */
package com.sollavel.android.checkout.confirmation.details;

import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.DealModelManager;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.PersistentObserver;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.views.renderer.Renderable;

import java.util.ArrayList;
import java.util.List;

public class PreviousOrderRepository {

    private final PersistentObserver<CartStateForm> lastOrderPersistentObserver;

    private final ProductViewModelManager productViewModelManager;

    private final DealModelManager dealModelManager;

    private final MenuRepository menuRepository;

    public PreviousOrderRepository(PersistentObserver<CartStateForm> persistentObserver, ProductViewModelManager productViewModelManager, DealModelManager dealModelManager, MenuRepository menuRepository) {
        this.lastOrderPersistentObserver = persistentObserver;
        this.productViewModelManager = productViewModelManager;
        this.dealModelManager = dealModelManager;
        this.menuRepository = menuRepository;
    }

    public CartStateForm getCartStateForm() {
        return this.lastOrderPersistentObserver.getValue();
    }

    /**
     * Returns 0 when no state is held; otherwise counting is left to CartModel.calculateItemCount.
     */
    public int getItemsCount() {
        CartStateForm cartStateForm = this.lastOrderPersistentObserver.getValue();
        if (cartStateForm != null) {
            return CartModel.calculateItemCount(cartStateForm);
        }
        return 0;
    }

    /**
     * Always returns a new mutable list, which is empty when either the cart state or the menu is
     * null. Deals are added before products, so deal rows come first in the result.
     */
    public List<Renderable> getRenderables() {
        ArrayList<Renderable> arrayList = new ArrayList<>();
        CartStateForm cartStateForm = this.lastOrderPersistentObserver.getValue();
        if (cartStateForm != null) {
            Menu menu = this.menuRepository.getMenu();
            if (menu != null) {
                arrayList.addAll(this.dealModelManager.getDealsFromCart(menu, cartStateForm, false));
                arrayList.addAll(this.productViewModelManager.getProductViewModelsFromCart(menu, cartStateForm));
            }
        }
        return arrayList;
    }

    /**
     * Pushes the state through onNext; the getters then read whatever the observer holds
     * afterwards.
     */
    public void setCartState(CartStateForm cartStateForm) {
        this.lastOrderPersistentObserver.onNext(cartStateForm);
    }
}
