/*
 * Declares the Retrofit cart calls under the host-root path /api/v4/cart: pricing a CartStateForm,
 * posting one to papapriority for a product wrapper, and adding, updating, removing and clearing
 * items, each answered as an RxJava Observable.
 */
package com.sollavel.android.service.api;

import com.sollavel.android.service.model.CartProductFormWrapper;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.service.model.v2.CartAddItemForm;
import com.sollavel.android.service.model.v2.CartRemoveMultiItemForm;
import com.sollavel.android.service.model.v2.CartUpdateItemForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CartApi {
    String ITEM_ID = "itemId";

    @PUT("/api/v4/cart")
    Observable<CartResponseFormWrapper> priceCart(@Body CartStateForm cartForm);

    @POST("/api/v4/cart/papapriority")
    Observable<CartProductFormWrapper> papaPriority(@Body CartStateForm cartForm);

    @POST("/api/v4/cart/items")
    Observable<CartResponseFormWrapper> addCartItem(@Body CartAddItemForm productID);

    @PUT("/api/v4/cart/items/{" + ITEM_ID + "}")
    Observable<CartResponseFormWrapper> updateCartItem(@Path(ITEM_ID) String itemId, @Body CartUpdateItemForm cartForm);

    @HTTP(method = "DELETE", path = "/api/v4/cart/items/multi", hasBody = true)
    Observable<CartResponseFormWrapper> removeCartItem(@Body CartRemoveMultiItemForm removeItemForm);

    /**
     * Clearing is a POST to the same path that priceCart sends a PUT to.
     */
    @POST("/api/v4/cart")
    Observable<CartResponseFormWrapper> clearCart(@Body CartStateForm clearCartForm);
}
