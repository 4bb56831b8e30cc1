/*
 * Declares Retrofit calls for store data, nearly all under the host-root /api/v6/stores path:
 * searching stores by arbitrary query parameters, then, for one numeric store id, reading its
 * details, availability, home heroes, deals of several kinds, upsells, menu categories, product
 * modifications, ingredient types, products, sauces, toppings and nutritional properties.
 * Instruction groups are fetched without a store id, and a campus suggestion is posted under a
 * country and territory path that shares only the host.
 */
package com.sollavel.android.service.api;

import com.sollavel.android.service.model.BaseIngredientTypeWrapper;
import com.sollavel.android.service.model.DealFormWrapper;
import com.sollavel.android.service.model.DealsFormWrapper;
import com.sollavel.android.service.model.InstructionGroupIDsWrapper;
import com.sollavel.android.service.model.MenuCategoriesFormWrapper;
import com.sollavel.android.service.model.NutritionalPropertiesFormWrapper;
import com.sollavel.android.service.model.ProductInformationListWrapper;
import com.sollavel.android.service.model.ProductModificationWrapper;
import com.sollavel.android.service.model.SauceInformationListWrapper;
import com.sollavel.android.service.model.StoreAvailableFormWrapper;
import com.sollavel.android.service.model.StoreFormWrapper;
import com.sollavel.android.service.model.StoreHeroesFormWrapper;
import com.sollavel.android.service.model.StoreSearchResultFormWrapper;
import com.sollavel.android.service.model.ToppingInformationListWrapper;
import com.sollavel.android.service.model.UpsellFormWrapper;
import com.sollavel.android.service.model.v2.SuggestionRequestForm;

import java.util.Map;

import rx.Observable;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StoreApi {
    String STORE_ID = "storeId";
    String DEAL_ID = "dealId";
    String SHOW_MODS = "showMods";
    String COUNTRY_ID = "countryId";
    String STATE_ID = "stateId";

    /**
     * Each map entry becomes one query parameter; Retrofit rejects null keys or values, so the map
     * must hold no nulls.
     */
    @GET("/api/v6/stores")
    Observable<StoreSearchResultFormWrapper> getStores(@QueryMap Map<String, String> queryParams);

    @GET("/api/v6/stores/{" + STORE_ID + "}")
    Observable<StoreFormWrapper> getStore(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/availability")
    Observable<StoreAvailableFormWrapper> getStoreAvailability(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/heroes/home")
    Observable<StoreHeroesFormWrapper> getStoreHeroes(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/deals")
    Observable<DealsFormWrapper> getStoreDeals(@Path(STORE_ID) long storeId);

    /**
     * dealsList takes a String dealId while getStoreDeal takes a long, so the two segments may
     * carry ids in different forms.
     */
    @GET("/api/v6/stores/{" + STORE_ID + "}/dealsList/{" + DEAL_ID + "}")
    Observable<DealsFormWrapper> getStoreDealsList(@Path(STORE_ID) long storeId, @Path(DEAL_ID) String dealId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/deals/{" + DEAL_ID + "}")
    Observable<DealFormWrapper> getStoreDeal(@Path(STORE_ID) long storeId, @Path(DEAL_ID) long dealId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/upsells")
    Observable<UpsellFormWrapper> getUpsellStoreDeals(@Path(STORE_ID) long storeId);

    /**
     * The deal type is fixed in the path: SUB_MENU_DEAL here and loyalty in getLoyaltyStoreDeals,
     * both answered with the same DealsFormWrapper as getStoreDeals.
     */
    @GET("/api/v6/stores/{" + STORE_ID + "}/deals/type/SUB_MENU_DEAL")
    Observable<DealsFormWrapper> getPartyDeals(@Path(STORE_ID) long storeId);

    /**
     * Retrofit writes the boolean as showMods=true or showMods=false, so the flag is always sent.
     */
    @GET("/api/v6/stores/{" + STORE_ID + "}/menu/categories")
    Observable<MenuCategoriesFormWrapper> getMenuCategories(@Path(STORE_ID) long storeId, @Query(SHOW_MODS) boolean includeModifications);

    @GET("/api/v6/stores/{" + STORE_ID + "}/productModifications")
    Observable<ProductModificationWrapper> getProductModifications(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/baseIngredientType")
    Observable<BaseIngredientTypeWrapper> getBaseIngredientTypes(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/products")
    Observable<ProductInformationListWrapper> getProducts(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/sauces")
    Observable<SauceInformationListWrapper> getSauces(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/toppings")
    Observable<ToppingInformationListWrapper> getToppings(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/nutritional-properties")
    Observable<NutritionalPropertiesFormWrapper> getNutritionalProperties(@Path(STORE_ID) long storeId);

    @GET("/api/v6/stores/{" + STORE_ID + "}/deals/type/loyalty")
    Observable<DealsFormWrapper> getLoyaltyStoreDeals(@Path(STORE_ID) long storeId);

    /**
     * Has no store segment, so the groups are not scoped to a store.
     */
    @GET("/api/v6/stores/instructionGroups")
    Observable<InstructionGroupIDsWrapper> getInstructionGroups();

    /**
     * Posted under /api/v2 and returns Response<Void>, so the caller learns only from the status
     * whether the suggestion was accepted.
     */
    @POST("/api/v2/countries/{" + COUNTRY_ID + "}/territories/{" + STATE_ID + "}/universities")
    Observable<Response<Void>> submitCampusSuggestion(@Path(COUNTRY_ID) String countryID, @Path(STATE_ID) String stateID, @Body SuggestionRequestForm campusSuggestion);
}
