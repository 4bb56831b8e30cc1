/*
 * Loads, caches, adds, renames, removes and queries a customer's saved favorites, combining the
 * favorites API with the loaded menu and the current configuration. Reads go through
 * fetchAllFavorites, which serves one in-memory snapshot keyed by customer and store, and
 * otherwise fetches, unwraps and stores the server list. Writes drop that snapshot, some only on
 * success, so that the next read refetches. Reorder flags are set directly on the Favorite objects
 * by checking their products and deals against the menu and the deal feature switch. Static
 * wrappers expose private steps to the classId-dispatched Rx callback classes.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.app.Feature;
import com.sollavel.android.cart.CartProductFormFactory;
import com.sollavel.android.cart.MenuItem;
import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.UnwrapMapping;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.model.v2.CustomerFavoriteForm;
import com.sollavel.android.service.model.v2.SingleItemCustomerFavoriteForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.utils.MoreCollections;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import retrofit2.Response;

import timber.log.Timber;

public class FavoritesRepository {
    private final FavoritesApi favoritesApi;
    private final CartProductFormFactory cartProductFormFactory;
    private final ConfigurationRepository configurationRepository;
    private final MenuRepository menuRepository;
    private final NetworkErrorUtility networkErrorUtility;
    /**
     * At most one snapshot, for the last customer and store fetched; a fresh fetch replaces it
     * rather than merging, and every clear sets it to null, which the cache-only lookups then
     * treat as having no favorites.
     */
    private CachedFavorites cachedFavorites;

    public FavoritesRepository(
            FavoritesApi favoritesApi,
            CartProductFormFactory cartProductFormFactory,
            ConfigurationRepository configurationRepository,
            MenuRepository menuRepository,
            NetworkErrorUtility networkErrorUtility) {
        this.favoritesApi = favoritesApi;
        this.cartProductFormFactory = cartProductFormFactory;
        this.configurationRepository = configurationRepository;
        this.menuRepository = menuRepository;
        this.networkErrorUtility = networkErrorUtility;
    }

    // Static entry points used by the shared Rx callback classes.
    public static Integer countOfType(FavoriteType type, List list) {
        return countFavoritesOfType(type, list);
    }

    public static Observable addFavoriteErrorResume(FavoritesRepository repository, Throwable e) {
        return repository.unwrapAddFavoriteError(e);
    }

    public static void afterRemove(FavoritesRepository repository, Response response) {
        repository.clearCacheAfterRemove(response);
    }

    /**
     * FavoriteItemMapper id 0 calls this; favorites that are not order-level pass through
     * unchanged.
     */
    public static Favorite withOrderReorderStatus(FavoritesRepository repository, Favorite favorite) {
        return repository.applyOrderReorderStatus(favorite);
    }

    /**
     * The list is ignored; the result is whatever status was stored earlier in the array slot.
     */
    public static FavoriteSavedStatus savedStatusOf(FavoriteSavedStatus[] statuses, List list) {
        return savedStatus(statuses, list);
    }

    public static Boolean isItemLevel(Favorite favorite) {
        return isItemLevelFavorite(favorite);
    }

    public static void afterRename(FavoritesRepository repository, FavoriteUpdateStatus status) {
        repository.handleRenameStatus(status);
    }

    public static Observable unwrapFavorites(Observable observable) {
        return unwrapFavoritesObservable(observable);
    }

    public static Observable favoritesObservable(List list) {
        return toFavoritesObservable(list);
    }

    public static Boolean limitReached(FavoritesRepository repository, FavoriteType type, Integer count) {
        return repository.isFavoriteLimitReached(type, count);
    }

    public static boolean isOfType(FavoriteType type, Favorite favorite) {
        return isFavoriteOfType(type, favorite);
    }

    public static Boolean isOrderLevel(Favorite favorite) {
        return isOrderLevelFavorite(favorite);
    }

    public static Favorite withItemReorderStatus(FavoritesRepository repository, Favorite favorite) {
        return repository.updateItemReorderability(favorite);
    }

    public static void afterAdd(FavoritesRepository repository, FavoriteSavedStatus status) {
        repository.clearCacheAfterAdd(status);
    }

    /**
     * FavoritesDispatchAction id 0 calls this with the unwrapped list from setAsGoToFavorite.
     */
    public static void afterSetAsGoTo(FavoritesRepository repository, List list) {
        repository.handleGoToFavoriteList(list);
    }

    public static Observable removeSuccess(Response response) {
        return toRemoveSuccessObservable(response);
    }

    public static Observable renameErrorResume(FavoritesRepository repository, Throwable e) {
        return repository.unwrapRenameError(e);
    }

    /**
     * Converts each form with Favorite.fromForm and collects them into one list emitted once; an
     * empty response still emits an empty list, so downstream code always gets a value.
     */
    private static Observable<List<Favorite>> toFavoritesObservable(List<CustomerFavoriteForm> response) {
        return Observable.from(response)
                .map(Favorite::fromForm)
                .toList();
    }

    /**
     * Example: for favorites typed ITEM, ORDER and ITEM, counting ITEM_LEVEL gives 2.
     */
    private static Integer countFavoritesOfType(
            final FavoriteType favoriteType, List<Favorite> allFavorites) {
        return MoreCollections.countMatches(
                allFavorites,
                favorite -> isFavoriteOfType(favoriteType, favorite)
        );
    }

    private static boolean isFavoriteOfType(FavoriteType favoriteType, Favorite favorite) {
        return favorite.isType(favoriteType);
    }

    private void cacheFavorites(long customerId, int storeId, List<Favorite> favorites) {
        cachedFavorites = new CachedFavorites(customerId, storeId, favorites);
    }


    /**
     * Null or empty deal lists pass; otherwise it fails at the first deal whose id is missing from
     * the current menu or whose special deal the feature switch hides.
     */
    private boolean checkDealAvailability(List<CartDealForm> dealForm) {
        if (dealForm != null) {
            for (CartDealForm deal : dealForm) {
                if ((menuRepository.getMenu().getDeal(deal.dealId) == null)
                        || (!Feature.INSTANCE.isSpecialDealShown(deal.dealId))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Requires a non-null cart state form. A favorite with no products (null or empty) is never
     * reorderable, even if it has deals; otherwise every product SKU must resolve to a menu
     * product group and every deal must pass the same test as checkDealAvailability.
     */
    private boolean checkProductAvailability(Favorite favorite) {
        CartStateForm cartStateForm = favorite.getCartStateForm();
        if ((cartStateForm.products != null) && (cartStateForm.products.size() != 0)) {
            for (CartProductForm product : cartStateForm.products) {
                if (menuRepository.getMenu().findProductGroupBySku(product.getSku()) == null) {
                    return false;
                }
            }
            List<CartDealForm> dealForm = cartStateForm.deals;
            if (dealForm != null) {
                for (CartDealForm deal : dealForm) {
                    if ((menuRepository.getMenu().getDeal(deal.dealId) == null)
                            || (!Feature.INSTANCE.isSpecialDealShown(deal.dealId))) {
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
        return true;
    }

    private void clearCache() {
        cachedFavorites = null;
    }

    /**
     * Always saves a favorite that is not the go-to one. After the response becomes a status, the
     * full list is refetched through fetchAllFavorites, and the emitted value is the add status
     * rather than the list.
     */
    public Observable<FavoriteSavedStatus> addFavorite(
            CartStateForm cartStateForm, long customerId, int storeId, String favoriteName) {
        CustomerFavoriteForm requestParams = new CustomerFavoriteForm();
        requestParams.setAsGoToFave = false;
        requestParams.storeId = storeId;
        requestParams.name = favoriteName;
        requestParams.cartStateForm = cartStateForm;

        // One-slot holder so the status set in storeStatusAndRefetch is still readable in the
        // later map, which only receives the refetched list.
        final FavoriteSavedStatus[] status = {null};

        return favoritesApi
                .addFavorite(customerId, requestParams)
                .compose(transformAddFavoriteResponse())
                .flatMap(result -> storeStatusAndRefetch(status, customerId, storeId, result))
                .map(favorites -> savedStatus(status, favorites));
    }

    private Observable<List<Favorite>> storeStatusAndRefetch(
            FavoriteSavedStatus[] status, long customerId, int storeId, FavoriteSavedStatus result) {
        status[0] = result;
        // Only a successful add drops the cache; after a failed add, the refetch may be served
        // from the existing snapshot.
        if (result.isSuccess()) {
            clearCache();
        }
        return fetchAllFavorites(customerId, storeId);
    }

    private static FavoriteSavedStatus savedStatus(FavoriteSavedStatus[] status, List favorites) {
        return status[0];
    }

    private Observable.Transformer<FavoritesFormWrapper, List<Favorite>> unwrapFavoritesResponse() {
        return observable -> unwrapFavoritesObservable(observable);
    }

    private void clearCacheAfterAdd(FavoriteSavedStatus ignored) {
        clearCache();
    }

    /**
     * Errors resume through networkErrorUtility as a wrapper stream, and every wrapper that
     * arrives, whether from success or from the unwrapped error, becomes a FavoriteSavedStatus.
     */
    private Observable.Transformer<CustomerFavoriteFormWrapper, FavoriteSavedStatus> transformAddFavoriteResponse() {
        return observable -> observable
                .onErrorResumeNext(this::unwrapAddFavoriteError)
                .map(FavoriteSavedStatus::new);
    }

    private static Observable<List<Favorite>> unwrapFavoritesObservable(Observable<FavoritesFormWrapper> favorites) {
        // UnwrapMapping strips the wrapper first, then toFavoritesObservable turns the inner list
        // into Favorite models.
        return favorites
                .map(new UnwrapMapping<>())
                .flatMap(FavoritesRepository::toFavoritesObservable);
    }

    private Observable<CustomerFavoriteFormWrapper> unwrapAddFavoriteError(Throwable error) {
        return networkErrorUtility
                .unwrapError(error, CustomerFavoriteFormWrapper.class);
    }

    /**
     * A cache hit needs both ids to match, so switching customer or store goes to the network. The
     * snapshot is stored in doOnNext, so only a successful unwrap replaces it, and a failed
     * request leaves it untouched. Both paths hand out the cached list instance itself, so setting
     * reorder flags on these Favorite objects also changes the cached ones.
     */
    public Observable<List<Favorite>> fetchAllFavorites(long customerId, int storeId) {
        if ((cachedFavorites != null) && (cachedFavorites.matches(customerId, storeId))) {
            Timber.i("Returning cached version of favorites.");

            return Observable.just(cachedFavorites.favorites);
        } else {
            return favoritesApi.getFavorites(customerId, storeId)
                    .compose(unwrapFavoritesResponse())
                    .doOnNext((favorites) -> {
                        cacheFavorites(customerId, storeId, favorites);
                    });
        }
    }

    /**
     * Flattens the single list, sets reorder flags on order-level favorites, and regathers them;
     * the order is kept because there is only one upstream emission.
     */
    public Observable<List<Favorite>> getAllFav(long customerId, int storeId) {
        return fetchAllFavorites(customerId, storeId)
                .flatMap(favorites -> Observable.from(favorites))
                .map(this::applyOrderReorderStatus)
                .toList();
    }

    /**
     * Item-level favorites are judged on products alone; unlike order-level ones, valid deals
     * cannot make them reorderable.
     */
    public Observable<List<Favorite>> getAllFavItems(long customerId, int storeId) {
        return fetchAllFavorites(customerId, storeId)
                .flatMap(favorites -> Observable.from(favorites))
                .filter(FavoritesRepository::isItemLevelFavorite)
                .map(this::updateItemReorderability)
                .toList();
    }

    /**
     * Builds on getAllFav, so the returned order favorites already carry their reorder flag.
     */
    public Observable<List<Favorite>> getAllFavOrder(long customerId, int storeId) {
        return getAllFav(customerId, storeId)
                .flatMap(favorites -> Observable.from(favorites))
                .filter(FavoritesRepository::isOrderLevelFavorite)
                .toList();
    }

    private Favorite updateItemReorderability(Favorite fav) {
        fav.setCanBeReorder(checkProductAvailability(fav));
        return fav;
    }

    private static Boolean isItemLevelFavorite(Favorite favorite) {
        return favorite.isType(FavoriteType.ITEM_LEVEL);
    }

    private static Boolean isOrderLevelFavorite(Favorite favorite) {
        return favorite.isType(FavoriteType.ORDER_LEVEL);
    }

    private Favorite applyOrderReorderStatus(Favorite fav) {
        // Favorites that are not order-level, or that have no cart state, keep whatever flag they
        // already had.
        if (fav.isType(FavoriteType.ORDER_LEVEL) && fav.getCartStateForm() != null) {
            boolean productsAvailable = checkProductAvailability(fav);
            // Without available products, an order can still be reordered through its deals.
            fav.setCanBeReorder(!productsAvailable && fav.getCartStateForm().deals != null
                    && fav.getCartStateForm().deals.size() > 0
                    ? checkDealAvailability(fav.getCartStateForm().deals) : productsAvailable);
        }
        return fav;
    }

    /**
     * Returns a value only when getAllFav emits before subscribe returns, as on a cache hit.
     * Otherwise the subject is still empty and null is returned. toSingle fails when no favorite,
     * or more than one, has the id; that failure is only logged, and null is returned.
     */
    public Favorite getFavOrderById(long customerId, int storeId, long id) {
        final BehaviorSubject<Favorite> result = BehaviorSubject.create();

        getAllFav(customerId, storeId)
                .flatMap(favorites -> Observable.from(favorites))
                .filter(fav -> fav.getId() == id)
                .toSingle()
                .subscribe(result::onNext, error -> Timber.w(error, "Favorite order not found."));

        return result.getValue();
    }

    /**
     * Emits true at the first go-to favorite, and false for an empty list.
     */
    public Observable<Boolean> hasGoToFavorite(long customerId, int storeId) {
        return fetchAllFavorites(customerId, storeId)
                .flatMap(favorites -> Observable.from(favorites))
                .exists(Favorite::isGoToFavorite);
    }

    public Observable<Boolean> hasReachedFavoriteLimit(long customerId, int storeId, FavoriteType favType) {
        return fetchAllFavorites(customerId, storeId)
                .map(countFn -> countFavoritesOfType(favType, countFn))
                .map(count -> isFavoriteLimitReached(favType, count));
    }

    /**
     * Example: with a configured maximum of 5 for the type, a count of 5 already counts as
     * reached, since 5 >= 5.
     */
    private Boolean isFavoriteLimitReached(FavoriteType favoriteType, Integer favAny) {
        return favAny >= configurationRepository.getCurrentConfiguration().getMaxFavorites(favoriteType);
    }

    /**
     * Clears the cache on any HTTP response, successful or not, before mapping it to its
     * isSuccessful flag; a transport error skips the clear and reaches the subscriber.
     */
    public Observable<Boolean> removeFavorite(long customerId, long favoriteId) {
        return favoritesApi.removeFavorite(customerId, favoriteId)
                .doOnNext((ignored) -> {
                    clearCache();
                })
                .flatMap((response) -> toRemoveSuccessObservable(response));
    }

    private void clearCacheAfterRemove(Response ignored) {
        clearCache();
    }

    private static Observable<Boolean> toRemoveSuccessObservable(Response failureResponse) {
        return Observable.just(failureResponse.isSuccessful());
    }

    /**
     * Copies the go-to flag, cart state and type from the existing favorite so that only the name
     * changes; errors resume as a FavoritesFormWrapper, and the cache drops only on a successful
     * status.
     */
    public Observable<FavoriteUpdateStatus> renameFavorite(
            Favorite favorite, String newName, long customerId, int storeId) {
        CustomerFavoriteForm requestParams = new CustomerFavoriteForm();
        requestParams.name = newName;
        requestParams.setAsGoToFave = favorite.isGoToFavorite();
        requestParams.storeId = storeId;
        requestParams.cartStateForm = favorite.getCartStateForm();
        requestParams.favoriteType = favorite.getType().name();

        return favoritesApi.updateFavorite(customerId, favorite.getId(), requestParams)
                .onErrorResumeNext(error -> unwrapRenameError(error))
                .map(FavoriteUpdateStatus::new)
                .doOnNext(status -> handleRenameStatus(status));
    }

    private Observable<FavoritesFormWrapper> unwrapRenameError(Throwable error) {
        return networkErrorUtility
                .unwrapError(error, FavoritesFormWrapper.class);
    }

    private void handleRenameStatus(FavoriteUpdateStatus renameStatus) {
        if (renameStatus.isSuccess()) {
            clearCache();
        }
    }

    /**
     * The response is unwrapped into the full favorites list and passed on; a non-empty list
     * clears the cache rather than filling it, so the next read refetches.
     */
    public Observable<List<Favorite>> setAsGoToFavorite(
            Favorite favorite, long customerId, int storeId) {
        CustomerFavoriteForm requestParams = new CustomerFavoriteForm();
        requestParams.setAsGoToFave = true;
        requestParams.storeId = storeId;
        requestParams.cartStateForm = favorite.getCartStateForm();
        requestParams.name = favorite.getName();

        return favoritesApi.updateFavorite(customerId, favorite.getId(), requestParams)
                .compose(unwrapFavoritesResponse())
                .doOnNext((favorites) -> {
                    handleGoToFavoriteList(favorites);
                });
    }

    private void handleGoToFavoriteList(List<Favorite> favoritesList) {
        if (!favoritesList.isEmpty()) {
            clearCache();
        }
    }

    /**
     * Searches only the cached snapshot, never the network, so it returns null before the first
     * fetch and after any clear. Each item-level product is compared with the menu item's form
     * using the pizza or non-pizza equality chosen by the menu item's class; a menu item of
     * neither class never matches.
     */
    public Favorite getFavoriteItem(MenuItem menuItem) {
        CartProductForm insertingProduct = cartProductFormFactory.create(menuItem);
        if (cachedFavorites != null) {
            for (Favorite fav : cachedFavorites.favorites) {
                if (fav.getType() == FavoriteType.ITEM_LEVEL && fav.getCartStateForm() != null) {
                    for (CartProductForm favProduct : fav.getCartStateForm().products) {
                        if ((menuItem instanceof Pizza && favProduct.samePizzaProduct(insertingProduct)) ||
                                (menuItem instanceof NonPizza && favProduct.sameNonPizzaProduct(insertingProduct))) {
                            return fav;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Also cache-only: the first order-level favorite, in list order, whose products and deals
     * both compare equal to the given cart state is returned.
     */
    public Favorite getFavoriteOrder(CartStateForm cartStateForm) {
        if (cachedFavorites != null) {
            for (Favorite fav : cachedFavorites.favorites) {
                if (fav.getType() == FavoriteType.ORDER_LEVEL) {
                    if (fav.getCartStateForm().haveSameProduct(cartStateForm.products)
                            && fav.getCartStateForm().haveSameDeal(cartStateForm.deals)) {
                        return fav;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The outer order type is always CARRYOUT, while the nested cart state carries the caller's
     * order type. Unlike the cart overload, it clears the cache whatever the status and does not
     * refetch.
     */
    public Observable<FavoriteSavedStatus> addFavorite(
            MenuItem menuItem, long customerId, OrderType orderType, int storeId, String favoriteName) {
        SingleItemCustomerFavoriteForm requestParams = new SingleItemCustomerFavoriteForm();
        requestParams.cartProductForm = cartProductFormFactory.create(menuItem);
        requestParams.orderType = OrderType.CARRYOUT.name();
        requestParams.storeId = storeId;
        requestParams.name = favoriteName;
        requestParams.setAsGoToFave = false;
        requestParams.cartStateForm = new CartStateForm();
        requestParams.cartStateForm.storeId = storeId;
        requestParams.cartStateForm.orderType = orderType.name();

        return favoritesApi
                .addFavorite(customerId, requestParams)
                .compose(transformAddFavoriteResponse())
                .doOnNext((result) -> clearCacheAfterAdd(result));
    }


    /**
     * The key is the customer and store ids, both compared exactly by matches; the list is held as
     * given.
     */
    public static class CachedFavorites {
        private final long customerId;
        private final int storeId;
        private final List<Favorite> favorites;

        private CachedFavorites(long customerId, int storeId, List<Favorite> favorites) {
            this.customerId = customerId;
            this.storeId = storeId;
            this.favorites = favorites;
        }

        public boolean matches(long customerId, int storeId) {
            return this.customerId == customerId && this.storeId == storeId;
        }
    }
}
