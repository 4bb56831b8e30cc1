/*
 * Turns menu items, deals, favorites, past orders, promo codes and rewards into cart requests for
 * CartApi, and keeps the resulting cart as the current CartModel. The CartModel held by
 * cartModelPersistentObserver is the shared state: most requests copy their state form from the
 * latest model, and responses come back through handleCartResponse. That method unwraps error
 * bodies, applies EmptyCartPricingFunction, refreshes the deal cache, may swap in store status
 * text and then calls replaceCart, which pushes a new model through saveCart. Many methods
 * dereference getLatestCartModel() without a null check, so initializeCart is expected to have
 * stored a cart first.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.Crust;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Size;
import com.sollavel.android.orderdetail.OrderDetail;
import com.sollavel.android.rx.PersistentObserver;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.CartProductFormWrapper;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.service.model.StoreFormWrapper;
import com.sollavel.android.service.model.v2.CartAddItemForm;
import com.sollavel.android.service.model.v2.CartRemoveMultiItemForm;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v2.CartUpdateItemForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.SplunkEventForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartSectionForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.specials.PromoAnalytics;
import com.sollavel.android.store.error.StoreError;
import com.sollavel.android.utils.CartUpdateException;
import com.sollavel.android.utils.CheckPapaPriorityException;
import com.sollavel.android.utils.RestoreCartFailure;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Observable;

import timber.log.Timber;
import com.sollavel.android.utils.MoreCollections;


/**
 * Apart from startTime, all cart state lives outside this class in the persistent observer, so two
 * instances built on the same observer see the same cart.
 */
public class CartRepository {

  /**
   * Warning code that swapItems reports when the add half of a swap fails or comes back with a
   * warning.
   */
  public static final String SWAP_FAILED_DUE_TO_ADD = "SWAP_FAILED_DUE_TO_ADD";
  /**
   * Warning code that swapItems reports when the add succeeded but the remove half failed or
   * errored.
   */
  public static final String SWAP_FAILED_DUE_TO_REMOVE = "SWAP_FAILED_DUE_TO_REMOVE";
  /**
   * Status message code that handleCartResponse searches for in state.statusMessages to find
   * warning text when a successful response has no top-level warning.
   */
  final String REQUIRED_MOD_ADDED_WARNING = "REQUIRED_MOD_ADDED_WARNING";
  /**
   * The only reprice warning code that saveRepriceWarning stores on the cart model.
   */
  static final String INVALID_ITEMS_REMOVED_FROM_SHOPCART_WARNING =
      "INVALID_ITEMS_REMOVED_FROM_SHOPCART_WARNING";
  /**
   * Code for a failed cart operation. repriceCart also stores it as the cart warning when it
   * discards the cart, which is why isRepriceWarningOnLatestCart leaves it out and
   * hasShopcartErrorOnLatestCart checks for it.
   */
  static final String SHOPCART_ERROR = "SHOPCART_ERROR";
  /**
   * When this is the code of the first response message and the dialog flag is on,
   * checkForStoreError replaces the messages with the store's own status.
   */
  public static final String INVALID_STORE_STATUS_ERROR = "INVALID_STORE_STATUS_ERROR";

  private final CartApi cartApi;
  /**
   * Only source of the current cart: reads go through getValue(), and the only write path is
   * saveCart's onNext.
   */
  private final PersistentObserver<CartModel> cartModelPersistentObserver;
  private final MenuRepository menuRepository;
  /**
   * Mapped over every priced response before it becomes a status object, in both
   * handleCartResponse variants and in repriceCart.
   */
  private final EmptyCartPricingFunction emptyCartPricingFunction;
  private final NetworkErrorUtility networkErrorUtility;
  private final DealRepository dealRepository;
  private final CartAnalytics cartAnalytics;
  private final PromoAnalytics promoAnalytics;
  private final ProductViewModelManager productViewModelManager;
  private final CartProductFormFactory cartProductFormFactory;
  private final ConfigurationApi configurationApi;
  private final StoreApi storeApi;
  /**
   * Launch-timer start in epoch milliseconds. Zero means no measurement is pending: setStartTime
   * arms it, and trackTimeToLaunchApp reports it once and resets it to zero.
   */
  private long startTime = 0;

  public CartRepository(
      CartApi cartApi,
      PersistentObserver<CartModel> cartModelPersistentObserver,
      MenuRepository menuRepository,
      EmptyCartPricingFunction emptyCartPricingFunction,
      NetworkErrorUtility networkErrorUtility,
      DealRepository dealRepository,
      CartAnalytics cartAnalytics,
      PromoAnalytics promoAnalytics,
      ProductViewModelManager productViewModelManager,
      CartProductFormFactory cartProductFormFactory,
      ConfigurationApi configurationApi,
      StoreApi storeApi) {
    this.cartApi = cartApi;
    this.cartModelPersistentObserver = cartModelPersistentObserver;
    this.menuRepository = menuRepository;
    this.emptyCartPricingFunction = emptyCartPricingFunction;
    this.networkErrorUtility = networkErrorUtility;
    this.cartAnalytics = cartAnalytics;
    this.dealRepository = dealRepository;
    this.promoAnalytics = promoAnalytics;
    this.productViewModelManager = productViewModelManager;
    this.cartProductFormFactory = cartProductFormFactory;
    this.configurationApi = configurationApi;
    this.storeApi = storeApi;
  }

  /**
   * Adds the items one after another and reports only whether any add failed. The one-element
   * array lets lambdas deep in the recursive chain set a flag that the final map reads. The
   * emitted per-item status is thrown away by cartUpSellStatus. menuItems must not be empty,
   * because get(0) runs while the chain is being built.
   */
  public Observable<RepositoryStatus> addToCart(List<MenuItem> menuItems, Long personalizationId, String upSellKey) {
    final boolean[] failedFlag = new boolean[1];
    return addToCartWithIdMulti(menuItems, personalizationId, failedFlag)
        .map(repositoryStatusWithId -> cartUpSellStatus(failedFlag, upSellKey, repositoryStatusWithId));
  }

  @NonNull
  private Observable<RepositoryStatusWithId> addToCartWithIdMulti(List<MenuItem> menuItems,
      Long personalizationId, boolean[] failedFlag) {
    // Starts the recursion at the first item. Each later index is chained from the flatMap of the
    // one before.
    return addToCartWithIdMulti(menuItems, 0, personalizationId, failedFlag);
  }

  /**
   * The server resolves the favorite from favoriteId alone. On success, analytics are built from
   * the favorite's own stored cart state, not from the response.
   */
  public Observable<RepositoryStatus> addToCart(Favorite favorite) {
    CartAddItemForm cartAddItemForm = new CartAddItemForm();
    cartAddItemForm.favoriteId = favorite.getId();
    return addToCart(cartAddItemForm)
        .doOnNext(cartUpdateStatus -> {
          if (cartUpdateStatus.isSuccess()) {
            List<ProductViewModel> productViewModelsFromCart =
                productViewModelManager
                    .getProductViewModelsFromCart(menuRepository.getMenu(),
                        favorite.getCartStateForm());
            cartAnalytics.addedToCart(productViewModelsFromCart);
          }
        });
  }

  /**
   * The state form is taken from the latest model at call time. handleCartResponse replaces the
   * cart in its own doOnNext before this doOnNext runs, so getPrice and the new-id lookup here
   * already see the updated cart.
   */
  public Observable<RepositoryStatus> addToCart(MenuItem menuItem, Long personalizationId) {
    CartAddItemForm cartAddItemForm = new CartAddItemForm();
    cartAddItemForm.product = CartProductFormFactory.create(menuItem, 0);
    return addToCartWithId(cartAddItemForm,
        getLatestCartModel().getCartStateForm())
        .doOnNext(repositoryStatusWithId -> {
          if (repositoryStatusWithId.repositoryStatus.isSuccess()) {
            cartAnalytics
                .menuItemAddedToCart(menuItem,
                    getLatestCartModel().getPrice(repositoryStatusWithId.addedShopCartId));
            ProductGroup productGroup =
                menuRepository.getMenu()
                    .findProductGroupBySku(menuItem.getSku().getSkuAsString());
            // Falls back to an empty product id when the SKU is not in the current menu, so the
            // personalization event is still sent.
            String productId = "";
            if (productGroup != null) {
              productId = productGroup.getIdTitle();
            }
            if (personalizationId != null) {
              cartAnalytics.personalizedAddToCart(productId, personalizationId);
            }
          }
        })
        .map(repositoryStatusWithId -> {
          return repositoryStatusWithId.repositoryStatus;
        });
  }

  /**
   * The third parameter is ignored. A fresh status is returned, and it is marked failed with the
   * upsell error text for upSellKey only if any add in the chain set the flag.
   */
  private static RepositoryStatus cartUpSellStatus(boolean[] failedFlag, String upSellKey, RepositoryStatusWithId unused) {
    RepositoryStatus result = new RepositoryStatus();
    if (failedFlag[0]) {
      result.setSuccess(false);
      result.overlayWarningInformation("", LeanplumVariables.getCartUpSellsError(upSellKey));
    }
    return result;
  }

  public Observable<RepositoryStatus> updateQuantity(String shopCartItemId, int quantity) {

    // get the existing product locally and
    // replace the old quantity with the new one
    MenuItem menuItem = getLatestCartModel().lookupItem(shopCartItemId).getMenuItem();

    CartUpdateItemForm cartUpdateItemForm = new CartUpdateItemForm();
    // Sends the current cart state with the update so the server prices the change against what
    // the app holds.
    cartUpdateItemForm.state = getLatestCartModel().getCartStateForm();
    cartUpdateItemForm.product = CartProductFormFactory.create(menuItem, 0);
    cartUpdateItemForm.product.setQuantity(quantity);
    cartUpdateItemForm.product.setShopcartItemId(shopCartItemId);

    // The JSON payload and endpoint label are used only for logging inside handleCartResponse, for
    // a missing upsellIdList and for failures.
    return handleCartResponse(cartApi.updateCartItem(shopCartItemId, cartUpdateItemForm),
        new Gson().toJson(cartUpdateItemForm),
        "PUT /api/v4/cart/items/" + shopCartItemId)
        .cast(RepositoryStatus.class);
  }

  /**
   * Replaces the whole line item with a product form rebuilt from menuItem and sets the papaSized
   * flag on it. The request goes to the existing shop cart id.
   */
  public Observable<RepositoryStatus> updateCartItem(MenuItem menuItem, String shopCartItemId, boolean papaSized) {
    CartUpdateItemForm cartUpdateItemForm = new CartUpdateItemForm();
    cartUpdateItemForm.state = cartModelPersistentObserver.getValue().getCartStateForm();
    cartUpdateItemForm.product = CartProductFormFactory.create(menuItem, 0);
    cartUpdateItemForm.product.setShopcartItemId(shopCartItemId);
    cartUpdateItemForm.product.setPapaSized(papaSized);
    return handleCartResponse(cartApi.updateCartItem(shopCartItemId, cartUpdateItemForm),
        new Gson().toJson(cartUpdateItemForm),
        "PUT /api/v4/cart/items/" + shopCartItemId)
            .cast(RepositoryStatus.class);
  }

  /**
   * Same as updateCartItem but without touching papaSized, so whatever selection menuItem already
   * carries is sent as the new item.
   */
  public Observable<RepositoryStatus> updateESCUpSell(MenuItem menuItem, String shopCartItemId) {
    CartUpdateItemForm cartUpdateItemForm = new CartUpdateItemForm();
    cartUpdateItemForm.state = cartModelPersistentObserver.getValue().getCartStateForm();
    cartUpdateItemForm.product = CartProductFormFactory.create(menuItem, 0);
    cartUpdateItemForm.product.setShopcartItemId(shopCartItemId);
    return handleCartResponse(cartApi.updateCartItem(shopCartItemId, cartUpdateItemForm),
        new Gson().toJson(cartUpdateItemForm),
        "PUT /api/v4/cart/items/" + shopCartItemId)
        .cast(RepositoryStatus.class);
  }

  /**
   * Two paths. Without a deal, the topping is changed directly on the item's whole section. Inside
   * a deal, the whole deal is rebuilt by updateDealItem. Here papaSized works as the add/remove
   * switch for toppingId, not as a size setting.
   */
  public Observable<RepositoryStatus> updateExtraCheeseToCartItem(MenuItem menuItem,
      String shopCartItemId, long toppingId, DealModel dealModel, String dealShopCartId, String productSku, Boolean papaSized, int quantity) {

    if (dealModel == null) {
      CartUpdateItemForm cartUpdateItemForm = new CartUpdateItemForm();
      cartUpdateItemForm.state = cartModelPersistentObserver.getValue().getCartStateForm();
      cartUpdateItemForm.product = CartProductFormFactory.create(menuItem, 0);
      cartUpdateItemForm.product.setShopcartItemId(shopCartItemId);
      // True adds toppingId to the whole section, creating a section that holds just that topping
      // when none exists. False removes it, but only when a whole section is present.
      if (papaSized) {
        if (cartUpdateItemForm.product.getSectionWhole() == null) {
          CartSectionForm cartSectionForm = new CartSectionForm();
          cartSectionForm.toppings = Collections.singletonList(toppingId);
          cartUpdateItemForm.product.setSectionWhole(cartSectionForm);
        } else {
          if (cartUpdateItemForm.product.getSectionWhole().toppings != null) {
            cartUpdateItemForm.product.getSectionWhole().toppings.add(toppingId);
          } else {
            cartUpdateItemForm.product.getSectionWhole().toppings = Collections.singletonList(toppingId);
          }
        }
      } else {
        if (cartUpdateItemForm.product.getSectionWhole() != null) {
          cartUpdateItemForm.product.getSectionWhole().toppings.remove(toppingId);
        }
      }
      return handleCartResponse(cartApi.updateCartItem(shopCartItemId, cartUpdateItemForm),
          new Gson().toJson(cartUpdateItemForm),
          "PUT /api/v4/cart/items/" + shopCartItemId)
          .cast(RepositoryStatus.class);
    } else {
      // papaSized is passed in updateDealItem's addTopping position and null in its papaSized
      // position, so the topping branch runs rather than the resize branch.
      return updateDealItem(dealModel, dealShopCartId, shopCartItemId, null, productSku, toppingId,
          papaSized, quantity);
    }

  }

  /**
   * Rebuilds the full deal form from dealModel, then changes only the product whose shop cart id
   * matches productShopCationId. The three branches are add toppingId, remove toppingId, or set
   * papaSized. The resize branch runs whenever toppingId or addTopping is null; for example,
   * updateDealToPapaSized passes both as null. Objects.equals lets a null id compare without
   * throwing. The request is addressed to the deal's id, not the product's.
   */
  private Observable<RepositoryStatus> updateDealItem(DealModel dealModel,
      String dealShopCationId, String productShopCationId, Boolean papaSized, String productSku, Long toppingId, Boolean addTopping, int quantity) {

    CartUpdateItemForm updateDealForm = new CartUpdateItemForm();
    updateDealForm.deal = cartProductFormFactory.createDeal(dealModel, dealShopCationId, productSku, quantity);
    for (CartProductForm productForm : updateDealForm.deal.products) {
      if (Objects.equals(productForm.getShopcartItemId(), productShopCationId)) {
        if(toppingId != null && addTopping != null && addTopping) {
          if (productForm.getSectionWhole() == null) {
            CartSectionForm cartSectionForm = new CartSectionForm();
            cartSectionForm.toppings = Collections.singletonList(toppingId);
            productForm.setSectionWhole(cartSectionForm);
          } else {
            if (productForm.getSectionWhole().toppings != null) {
              productForm.getSectionWhole().toppings.add(toppingId);
            } else {
              productForm.getSectionWhole().toppings = Collections.singletonList(toppingId);
            }
          }
        } else if(toppingId != null && addTopping != null && !addTopping) {
          if(productForm.getSectionWhole() != null) {
            productForm.getSectionWhole().toppings.remove(toppingId);
          }
        } else {
          productForm.setPapaSized(papaSized);
        }
      }
    }

    // The state is attached after the product edits, and it comes from the latest model at call
    // time.
    updateDealForm.state = getLatestCartModel().getCartStateForm();
    return handleCartResponse(cartApi.updateCartItem(dealShopCationId, updateDealForm),
        new Gson().toJson(updateDealForm),
        "PUT /api/v4/cart/items/" + dealShopCationId)
        .cast(RepositoryStatus.class);
  }

  /**
   * Rebuilds the deal from dealModel with a new quantity and no product SKU, then sends it as an
   * update of the existing deal entry cationId.
   */
  public Observable<RepositoryStatus> updateDeal(DealModel dealModel, String cationId,
      int quantity) {

    CartUpdateItemForm updateDealForm = new CartUpdateItemForm();
    updateDealForm.deal = cartProductFormFactory.createDeal(dealModel, cationId, null, quantity);
    updateDealForm.state = getLatestCartModel().getCartStateForm();

    return handleCartResponse(cartApi.updateCartItem(cationId, updateDealForm),
        new Gson().toJson(updateDealForm),
        "PUT /api/v4/cart/items/" + cationId)
        .cast(RepositoryStatus.class);
  }

  public Observable<RepositoryStatus> updateDealToPapaSized(DealModel dealModel,
      String dealShopCationId, String productShopCationId, Boolean isPapaSized, String productSku, int quantity) {
    // Passes null toppingId and addTopping so updateDealItem takes its papaSized branch for the
    // matching product.
    return updateDealItem(dealModel, dealShopCationId, productShopCationId, isPapaSized, productSku, null, null, quantity);
  }


  /**
   * Works out which line item the add created by comparing shop cart ids. Ids are captured before
   * the call and compared with ids in the model that handleCartResponse has just replaced.
   * Example: before [a, b], after [a, b, c], the result is c. When nothing new appears, the id is
   * an empty string. An API error sets failedFlag even when the error body is then unwrapped into
   * a response.
   */
  @NonNull
  private Observable<RepositoryStatusWithId> addToCartWithIdMulti(CartAddItemForm cartAddItemForm,
        CartStateForm cartStateForm, boolean[] failedFlag) {

    final List<String> preShopCationIdList = getLatestCartModel().getShopCartIds();
    cartAddItemForm.state = cartStateForm;
    return handleCartResponse(
        cartApi.addCartItem(cartAddItemForm).onErrorResumeNext(t -> {
        	failedFlag[0] = true;
        	return unwrapCartError(t);
        }),
        new Gson().toJson(cartAddItemForm),
        "POST /api/v4/cart/items")
        .map(cartUpdateStatus -> {
          final List<String> newShopItemIds = new ArrayList<>(getLatestCartModel().getShopCartIds());

          newShopItemIds.removeAll(preShopCationIdList);
          String cationId = !newShopItemIds.isEmpty() ? newShopItemIds.get(0) : "";

          return new RepositoryStatusWithId(cartUpdateStatus, cationId);
        });
  }

  /**
   * Adds one item, then flatMaps into the next index only after this add has been processed. Each
   * request's state is therefore read from the cart as updated by the previous add. Errors become
   * an empty status with the flag set, so later items are still tried. Example: with three items,
   * index 0 chains to 1, 1 chains to 2, and 2 equals size minus one, so only the last add's status
   * reaches the caller.
   */
  private Observable<RepositoryStatusWithId> addToCartWithIdMulti(List<MenuItem> menuItems, int index,
      Long personalizationId, final boolean[] failedFlag) {
    CartAddItemForm cartAddItemForm = new CartAddItemForm();
    final MenuItem menuItem = menuItems.get(index);
    cartAddItemForm.product = CartProductFormFactory.create(menuItem, 0);
    return addToCartWithIdMulti(cartAddItemForm, getLatestCartModel().getCartStateForm(), failedFlag)
            .onErrorResumeNext(t -> {
              failedFlag[0] = true;
              return Observable.just(new RepositoryStatusWithId(new RepositoryStatus(), ""));
            })
            .doOnNext(repositoryStatusWithId -> {
                if (repositoryStatusWithId.repositoryStatus.isSuccess()) {
                  cartAnalytics
                          .menuItemAddedToCart(menuItem,
                                  getLatestCartModel().getPrice(repositoryStatusWithId.addedShopCartId));
                  ProductGroup productGroup =
                          menuRepository.getMenu()
                                  .findProductGroupBySku(menuItem.getSku().getSkuAsString());
                  String productId = "";
                  if (productGroup != null) {
                    productId = productGroup.getIdTitle();
                  }
                  if (personalizationId != null) {
                    cartAnalytics.personalizedAddToCart(productId, personalizationId);
                  }
                }
            })
            .flatMap(response ->  {
              if((index + 1) == menuItems.size()){
              return Observable.just(response);
            }else {
              return addToCartWithIdMulti(menuItems, (index + 1), personalizationId, failedFlag);
            }});
  }

  /**
   * Public entry for a built deal. The quantity goes straight into the deal form.
   */
  public Observable<RepositoryStatus> addToCart(DealModel dealModel, int quantity) {
    return addDeal(dealModel, quantity);
  }

  /**
   * Besides the usual deal-added analytics, a successful add with a non-blank promo code also
   * reports that code as applied.
   */
  @NonNull
  private Observable<RepositoryStatus> addDeal(DealModel dealModel, int quantity) {
    CartAddItemForm cartAddItemForm = new CartAddItemForm();

    cartAddItemForm.deal = cartProductFormFactory.createDeal(dealModel, null, null, quantity);

    return addToCartWithId(cartAddItemForm, getLatestCartModel().getCartStateForm())
        .doOnNext(repositoryStatusWithId -> {
          if (repositoryStatusWithId.repositoryStatus.isSuccess()) {
            String promoCode = dealModel.getPromoCode();
            if (StringsUtil.isNotNullNorBlank(promoCode)) {
              promoAnalytics.promoCodeApplied(promoCode);
            }
            cartAnalytics
                .addedToCart(dealModel,
                    getLatestCartModel().getPrice(repositoryStatusWithId.addedShopCartId));
          }
        })
        .map(repositoryStatusWithId -> {
          return repositoryStatusWithId.repositoryStatus;
        });
  }

  /**
   * Rebuilds a DealModel from the stored definition of deal.getDealId(). Each deal product i is
   * matched to a product group of step i: pizzas by a crust size SKU, other products by a size
   * SKU. The item == null guards keep the first matching group. When no group matches, the step's
   * first group is used. Example: step groups [G1 with sizes A, B; G2 with size X] and a non-pizza
   * product with SKU X gives G2. Step i must exist for every product index.
   */
  public Observable<RepositoryStatus> addToCart(Deal deal) {
    DealModel dealModel = new DealModel(dealRepository.lookupDeal(deal.getDealId().longValue()));
    List<ProductViewModel> productViewModels = deal.getDealProducts();

    for (int i = 0; i < productViewModels.size(); i++) {
      ProductViewModel productViewModel = productViewModels.get(i);
      boolean pizza = productViewModel.isPizza();
      List<ProductGroup> productGroups = dealModel.getStep(i).getProductGroups();
      ProductGroup item = null;
      for (ProductGroup productGroup : productGroups) {
        if (pizza) {
          if ((productGroup.getCrusts() != null) && (item == null)) {
            for (Crust crust : productGroup.getCrusts()) {
              for (CrustSize crustSize : crust.getSizes()) {
                if (crustSize.getSku()
                    .equals(productViewModel.getSku().getSkuAsString())) {
                  item = productGroup;
                  break;
                }
              }
            }
          }
        } else {
          if (item == null) {
            for (Size size : productGroup.getSizes()) {
              if (size.getSku()
                  .equals(productViewModel.getSku().getSkuAsString())) {
                item = productGroup;
                break;
              }
            }
          }
        }
      }
      if (item == null) {
        item = productGroups.get(0);
      }
      if (pizza) {
        dealModel
            .userAddToDeal(productViewModel.getPizza(), i, item);
      } else {
        dealModel.userAddToDeal(productViewModel.getNonPizza(), i, item);
      }
    }
    // Quantity comes from the cart's Deal, not from the rebuilt model.
    return addDeal(dealModel, deal.getDealQuantity());
  }

  /**
   * Same id-diffing add as the failure-flag variant, but any error still raised after
   * handleCartResponse goes to the subscriber.
   */
  @NonNull
  private Observable<RepositoryStatusWithId> addToCartWithId(CartAddItemForm cartAddItemForm,
      CartStateForm cartStateForm) {
    final List<String> preShopCationIdList = getLatestCartModel().getShopCartIds();
    cartAddItemForm.state = cartStateForm;
    return handleCartResponse(cartApi.addCartItem(cartAddItemForm),
        new Gson().toJson(cartAddItemForm),
        "POST /api/v4/cart/items")
        .map(cartUpdateStatus -> {
          final List<String> newShopItemIds = new ArrayList<>(getLatestCartModel().getShopCartIds());

          newShopItemIds.removeAll(preShopCationIdList);
          String cationId = !newShopItemIds.isEmpty() ? newShopItemIds.get(0) : "";

          return new RepositoryStatusWithId(cartUpdateStatus, cationId);
        });
  }

  @NonNull
  public Observable<RepositoryStatus> addToCart(CartAddItemForm cartAddItemForm) {
    cartAddItemForm.state = getLatestCartModel().getCartStateForm();
    return handleCartResponse(cartApi.addCartItem(cartAddItemForm),
        new Gson().toJson(cartAddItemForm),
        "POST /api/v4/cart/items")
        .cast(RepositoryStatus.class);
  }

  /**
   * Moves the current cart to another store or order type by pricing a modified state form.
   * searchAddress must be non-null for DELIVERY, because its territory id is read. When the
   * response has no data, an empty cart for the new store is saved. Otherwise the priced cart
   * replaces the current one. Any error at any step saves an empty cart with SHOPCART_ERROR as its
   * warning and emits a status with that code instead of an error.
   */
  @NonNull
  private Observable<RepositoryStatus> repriceCart(int newStoreId, OrderType newOrderType,
      GeoLocationForm searchAddress) {
    CartStateForm cartStateForm = getLatestCartModel().getCartStateForm();

    cartStateForm.storeId = newStoreId;
    cartStateForm.orderType = newOrderType.toString();

    if (newOrderType == OrderType.DELIVERY) {
      cartStateForm.deliveryTerritoryId = searchAddress.territoryId;
    } else {
      cartStateForm.deliveryTerritoryId = null;
    }

    return cartApi.priceCart(cartStateForm)
        .onErrorResumeNext(this::unwrapRepriceError)
        .map(emptyCartPricingFunction)
        .flatMap(dealRepository::refreshCacheFromCartModel)
        .doOnNext(cartData -> {
          if (cartData.getData() == null) {
            saveCart(new CartModel(newStoreId, newOrderType, searchAddress));
          } else {
            // Built only to pull the warning text that replaceCart stores with the new cart.
            final RepositoryStatus repriceStatus = new RepositoryStatus(cartData);
            replaceCart(cartData.getData(), searchAddress, repriceStatus.getWarning());
          }
        })
        .flatMap(CartRepository::wrapRepriceStatus)
        .doOnNext(this::saveRepriceWarning)
        .onErrorResumeNext(throwable -> {
          CartModel cartModel = new CartModel(newStoreId, newOrderType, searchAddress);
          Timber.e(new RestoreCartFailure(throwable), "Cart reprice failed");
          cartModel.setCartWarning(SHOPCART_ERROR);
          saveCart(cartModel);
          return Observable
              .just(new RepositoryStatus(SHOPCART_ERROR, "an unknown error happened while repricing cart so we cleared it"));
        });
  }

  /**
   * Flattens the response into a RepositoryStatus so saveRepriceWarning and callers see its
   * warning code and text.
   */
  private static Observable<RepositoryStatus> wrapRepriceStatus(CartResponseFormWrapper cartData) {
    return Observable.just(new RepositoryStatus(cartData));
  }

  /**
   * Stores the warning text, not the code, on the cart and saves it again, but only for the
   * invalid-items warning. Other warnings are returned to the caller and not kept on the model.
   */
  private void saveRepriceWarning(RepositoryStatus repriceStatus) {
    if (repriceStatus.hasWarning()
        && INVALID_ITEMS_REMOVED_FROM_SHOPCART_WARNING.equals(repriceStatus.getWarningCode())) {
      final CartModel cartModel = getLatestCartModel();
      cartModel.setCartWarning(repriceStatus.getWarning());
      saveCart(cartModel);
    }
    Timber.i("latest cart model : %s", getLatestCartModel().toString());
  }

  @NonNull
  public Observable<RepositoryStatus> getStoreData() {
    // The store id is taken from the current cart, so this reflects the store the cart is priced
    // against.
    return storeApi
        .getStore(getLatestCartModel().getStoreId())
        .map(this::storeDataStatus);
  }

  /**
   * A store status that only says the store is limited to the cart's own order type is ignored.
   * Example: a CARRYOUT cart with CARRYOUT_ONLY gives an empty status, while a DELIVERY cart with
   * CARRYOUT_ONLY carries that code and description as a warning. A missing store, status or code
   * also gives an empty status.
   */
  private RepositoryStatus storeDataStatus(StoreFormWrapper store) {

    RepositoryStatus repositoryStatus = new RepositoryStatus();

    if (store.getData() != null && store.getData().storeStatus != null && store.getData().storeStatus.storeStatusCode != null) {
      String errorCode = store.getData().storeStatus.storeStatusCode;

      if ((getLatestCartModel().getOrderType() == OrderType.CARRYOUT && errorCode.equals(StoreError.CARRYOUT_ONLY.getErrorCode()))
          || (getLatestCartModel().getOrderType() == OrderType.DELIVERY && errorCode.equals(StoreError.DELIVERY_ONLY.getErrorCode()))) {
        return repositoryStatus;
      } else {
        repositoryStatus.overlayWarningInformation(errorCode, store.getData().storeStatus.description);
        return repositoryStatus;
      }
    } else {
      return repositoryStatus;
    }

  }

  /**
   * After the error is logged and unwrapped, a successful result stores the returned product on
   * the cart model so addPapaPriorityToCart can add it later.
   */
  @NonNull
  private Observable<CartUpdateStatus> handlePapaPriorityResponse(
      Observable<CartProductFormWrapper> cartUpdateWrapper) {

    return cartUpdateWrapper
        .onErrorResumeNext(this::unwrapPapaPriorityError)
        .map(CartUpdateStatus::new)
        .doOnNext(this::updatePapaPriorityProduct);
  }

  /**
   * Short pipeline with no deal-cache refresh, no store check and no replaceCart. getPrice uses it
   * so that pricing a single item never overwrites the stored cart.
   */
  private Observable<CartUpdateStatus> handleCartResponse(
      Observable<CartResponseFormWrapper> cartUpdateWrapper) {
    return cartUpdateWrapper
        .onErrorResumeNext(this::unwrapCartError)
        .map(emptyCartPricingFunction)
        .map(CartUpdateStatus::new);
  }

  /**
   * Main response pipeline for cart changes. Error bodies are handed to
   * networkErrorUtility.unwrapError, and any error still left is logged with apiName and
   * re-raised. Each response is then priced, used to refresh deal data, wrapped and checked for
   * store errors. A success replaces the stored cart; a failure is logged as CartUpdateException.
   * Last, the empty-cart analytics property is updated for both outcomes.
   */
  @NonNull
  @VisibleForTesting
  public Observable<CartUpdateStatus> handleCartResponse(
      Observable<CartResponseFormWrapper> cartUpdateWrapper, String triggerFunction, String apiName) {
  return cartUpdateWrapper
      .onErrorResumeNext(this::unwrapCartError)
      .onErrorResumeNext(throwable -> logCartUpdateError(apiName, throwable))
      .map(emptyCartPricingFunction)
      .flatMap(dealRepository::refreshCacheFromCartModel)
      .map(CartUpdateStatus::new)
      .flatMap(this::checkForStoreError)
      .doOnNext(cartUpdateStatusTemp -> {
                // Diagnostic only: logs the full response, the request payload and the endpoint
                // when the server leaves upsellIdList null.
                if (cartUpdateStatusTemp.getData() != null && cartUpdateStatusTemp.getData().upsellIdList == null) {
                  Timber.i("upsellIdList is coming as null in Cart Response --> " + new Gson().toJson(cartUpdateStatusTemp.getData()) + "__ Cart Payload" + triggerFunction +
                          "__ Cart API is" + apiName);
                }

                if (cartUpdateStatusTemp.isSuccess()) {
                  String warningMessage = cartUpdateStatusTemp.getWarning();
                  // Without a top-level warning, the description of a REQUIRED_MOD_ADDED_WARNING
                  // status message is used. The loop does not break, so the last matching message
                  // wins.
                  if (warningMessage == null) {
                    if (cartUpdateStatusTemp.getData().state != null && cartUpdateStatusTemp.getData().state.statusMessages != null) {
                      for (ResponseMessage message : cartUpdateStatusTemp.getData().state.statusMessages) {
                        if (REQUIRED_MOD_ADDED_WARNING.equals(message.code)) {
                          warningMessage = message.description;
                        }
                      }
                    }
                  }
                  // Every successful response becomes the new cart, with the chosen warning text
                  // or null.
                  replaceCart(cartUpdateStatusTemp.getData(), warningMessage);
                } else {
                  if (SHOPCART_ERROR.equals(cartUpdateStatusTemp.getWarningCode())) {
                    Timber.e(new CartUpdateException(String.valueOf(getLatestCartModel().getStoreId()),
                            String.format("Error updating cart with code/warning: %s/%s for the API: %s",
                                    cartUpdateStatusTemp.getWarningCode(), cartUpdateStatusTemp.getWarning(), apiName), apiName, null));
                  } else {
                    Timber.e(new CartUpdateException(String.valueOf(getLatestCartModel().getStoreId()),
                            String.format("Error updating cart with code/warning: %s/%s for the API: %s",
                                    cartUpdateStatusTemp.getWarningCode(), cartUpdateStatusTemp.getWarning(), apiName), apiName, null));
                  }
                }
              })
              .doOnNext(this::setEmptyCartProperty);
  }

  /**
   * Only when the dialog flag is on and the first message code equals INVALID_STORE_STATUS_ERROR
   * (case ignored), the store is fetched and its status replaces the messages. Otherwise the
   * status passes through unchanged.
   */
  private Observable<CartUpdateStatus> checkForStoreError(CartUpdateStatus cartUpdateStatus) {

    if (isStoreErrorDialogEnabled() && !MoreCollections.isNullOrEmpty(cartUpdateStatus.getMessages())
        && cartUpdateStatus.getMessages().get(0) != null
        && INVALID_STORE_STATUS_ERROR.equalsIgnoreCase(cartUpdateStatus.getMessages().get(0).code)) {

      return getStoreData().map(repositoryStatus -> withStoreErrorMessage(cartUpdateStatus, repositoryStatus));

    } else {
      return Observable.just(cartUpdateStatus);
    }
  }

  /**
   * Mutates and returns the same status object. When the store reports no warning, the new
   * message's code and description are null.
   */
  private static CartUpdateStatus withStoreErrorMessage(CartUpdateStatus cartUpdateStatus, RepositoryStatus repositoryStatus) {
    ResponseMessage responseMessage = new ResponseMessage();
    responseMessage.code = repositoryStatus.getWarningCode();
    responseMessage.description = repositoryStatus.getWarning();
    // Replace the store status error with the store's own warning, both in the messages and at the top level.
    cartUpdateStatus.getMessages().clear();
    cartUpdateStatus.getMessages().add(responseMessage);
    cartUpdateStatus.overlayWarningInformation(responseMessage.code, responseMessage.description);

    return cartUpdateStatus;

  }
  /**
   * The argument is ignored. The property is recomputed from the latest cart, which
   * handleCartResponse has already replaced on success.
   */
  private void setEmptyCartProperty(CartUpdateStatus cartUpdateStatus) {
    cartAnalytics.setEmptyCartUserProperty(isLatestCartEmpty());
  }

  /**
   * Sets the product on the current model object only; saveCart is not called here.
   */
  private void updatePapaPriorityProduct(CartUpdateStatus cartUpdateStatus) {
    if (cartUpdateStatus.isSuccess()) {
      getLatestCartModel().setPapaPriorityProduct(cartUpdateStatus.getProductFormData());
    }
  }

  /**
   * Relies on checkPapaPriority having stored a product on the cart model first. The product is
   * sent as an ordinary item add.
   */
  public Observable<RepositoryStatus> addPapaPriorityToCart() {
    CartAddItemForm cartAddItemForm = new CartAddItemForm();
    cartAddItemForm.product = getLatestCartModel().getPapaPriorityProduct();
    return addToCart(cartAddItemForm)
        .doOnNext(this::logPapaPriorityAdded);
  }

  /**
   * Success is logged and tracked; a failure produces no event here.
   */
  private void logPapaPriorityAdded(RepositoryStatus repositoryStatus) {
    if (repositoryStatus.isSuccess()) {
      Timber.i("Successfully Added papa priority");
      cartAnalytics.trackAddPapaPriorityProductToCart();
    }
  }

  @NonNull
  public Observable<RepositoryStatusWithPrice> getPrice(MenuItem menuItem) {
    CartAddItemForm cartAddItemForm = new CartAddItemForm();
    cartAddItemForm.product = CartProductFormFactory.create(menuItem, 0);
    return getPrice(cartAddItemForm);
  }

  /**
   * Sends the full current cart state; the pipeline keeps the returned product for
   * addPapaPriorityToCart.
   */
  public Observable<RepositoryStatus> checkPapaPriority() {
    CartStateForm cartStateForm = getLatestCartModel().getCartStateForm();
    return handlePapaPriorityResponse(cartApi.papaPriority(cartStateForm))
        .cast(RepositoryStatus.class);
  }

  @NonNull
  private Observable<RepositoryStatusWithPrice> getPrice(CartAddItemForm cartAddItemForm) {
    cartAddItemForm.state = new CartModel(getLatestCartModel().getStoreId(),
        getLatestCartModel().getOrderType(),
        getLatestCartModel().getSearchAddress()).getCartStateForm();
    return handleCartResponse(cartApi.addCartItem(cartAddItemForm))
        .map(cartUpdateResponse -> {
          return new RepositoryStatusWithPrice(cartUpdateResponse,
              cartUpdateResponse.isSuccess() ?
                  cartUpdateResponse.getData().price.productTotal.toString() :
                  "");
        });
  }

  /**
   * An existing cart is repriced for the new store and order type, keeping its items where
   * possible. With no cart, a new empty one is saved and a plain status is emitted at once without
   * a network call.
   */
  public Observable<RepositoryStatus> initializeCart(int newStoreId, OrderType newOrderType,
      GeoLocationForm searchAddress) {

    if (isCartPresent()) {
      Timber.i("Cart is already present. Attempting to reprice");
      return repriceCart(newStoreId, newOrderType, searchAddress);
    }

    saveCart(new CartModel(newStoreId, newOrderType, searchAddress));
    return Observable.just(new RepositoryStatus());

  }

  /**
   * A null model means nothing has been saved yet.
   */
  private boolean isCartPresent() {
    return getLatestCartModel() != null;
  }

  public Observable<CartModel> getCartModelObservable() {
    // Emits models pushed through saveCart; the persistent observer decides what a new subscriber
    // receives first.
    return cartModelPersistentObserver.getObservable();
  }

  public CartModel getLatestCartModel() {
    return cartModelPersistentObserver.getValue();
  }

  /**
   * A missing cart counts as empty, as does one with neither products nor deals.
   */
  public boolean isLatestCartEmpty() {
    CartModel cart = getLatestCartModel();
    return (cart == null || !cart.hasProductsOrDeals());
  }

  /**
   * All three must hold. Example: with a zero grand total and the flag on, a payable total of 0.0
   * hides payment options, but 0.01 does not.
   */
  public boolean shouldHidePaymentOption(double payableTotal) {
    return (getLatestCartModel().isGrandTotalZero()
        && LeanplumVariables.hidePaymentSelectionIfOrderIsFree && payableTotal <= 0.0);
  }

  public Observable<RepositoryStatus> removePromoCodeFromCart(String promoCode) {
    // Sends a remove request carrying only the promo code and no item ids.
    return removeCartItem(promoCode, null);
  }

  /**
   * The product, deal and DealModel are looked up before the request because the item is gone from
   * the cart model once the response replaces it. Analytics are sent only on success.
   */
  public Observable<RepositoryStatus> removeItemFromCartByShopCartItemId(String shopCartItemId) {
    ProductViewModel product = getLatestCartModel().lookupItem(shopCartItemId);
    Deal deal = getLatestCartModel().lookupDeal(shopCartItemId);
    boolean isDeal = (deal != null);
    DealModel dealModel = isDeal ? dealRepository.lookupDeal(deal) : null;

    return removeCartItem(null, Collections.singletonList(shopCartItemId))
        .doOnNext(status -> {
          if (status.isSuccess()) {
            logRemoveItemAnalytics(product, isDeal, dealModel);
          }
        });
  }

  /**
   * Deals are reported through their DealModel; products are reported directly, with an extra
   * event when the product is the papa priority product.
   */
  private void logRemoveItemAnalytics(ProductViewModel product, boolean isDeal, DealModel dealModel) {
    if (isDeal) {
      cartAnalytics.removedFromCart(dealModel);
    } else {
      cartAnalytics.removedFromCart(product);

      if (product != null && product.isPapaPriorityProduct()) {
        cartAnalytics.trackRemovePapaPriorityProductFromCart();
      }
    }
  }

  @NonNull
  private Observable<RepositoryStatus> removeCartItem(String promoCode, List<String> itemsToRemove) {
    CartRemoveMultiItemForm cartRemoveMultiItemForm = new CartRemoveMultiItemForm();
    cartRemoveMultiItemForm.shopcartItemIds = itemsToRemove;
    cartRemoveMultiItemForm.promoCode = promoCode;
    cartRemoveMultiItemForm.state = getLatestCartModel().getCartStateForm();
    return handleCartResponse(cartApi.removeCartItem(cartRemoveMultiItemForm),
        new Gson().toJson(cartRemoveMultiItemForm),
        "DELETE /api/v4/cart/items/multi")
        .cast(RepositoryStatus.class);

  }

  /**
   * Changes only the local model and saves it; no request reaches the server. removeESCUpSell
   * below works the same way.
   */
  public void addESCUpSell(String itemId, String sku) {
    final CartModel cartModel = getLatestCartModel();
    cartModel.addModificationFromCartSelection(itemId, sku);
    saveCart(cartModel);
  }

  public void removeESCUpSell(String itemId, String sku) {
    final CartModel cartModel = getLatestCartModel();
    cartModel.removeModificationFromSelection(itemId, sku);
    saveCart(cartModel);
  }

  /**
   * Records the topping selection for the item on the local model only, then saves it.
   */
  public void saveStateOfAddToppingFromCart(String cationId, Long sku) {
    final CartModel cartModel = getLatestCartModel();
    cartModel.addToppingSelection(cationId, sku);
    saveCart(cartModel);
  }

  /**
   * Reverses saveStateOfAddToppingFromCart on the local model and saves it.
   */
  public void removeStateOfAddToppingFromCart(String cationId, Long sku) {
    final CartModel cartModel = getLatestCartModel();
    cartModel.removeToppingSelection(cationId, sku);
    saveCart(cartModel);
  }

  public void setStartTime() {
    // Arms the launch timer that trackTimeToLaunchApp reports.
    startTime = System.currentTimeMillis();
  }

  /**
   * Does nothing when no cart exists; otherwise saving also notifies observers.
   */
  public void clearWarningOnLatestCart() {
    final CartModel cartModel = getLatestCartModel();
    if (cartModel != null) {
      cartModel.setCartWarning(null);
      saveCart(cartModel);
    }
  }

  /**
   * Only a non-blank warning other than SHOPCART_ERROR counts; hasShopcartErrorOnLatestCart covers
   * that code separately.
   */
  public boolean isRepriceWarningOnLatestCart() {
    boolean isWarning = false;
    final CartModel cartModel = getLatestCartModel();
    if (cartModel != null) {
      String warning = cartModel.getCartRepriceWarning();
      isWarning =
          StringsUtil.isNotNullNorBlank(warning) && !SHOPCART_ERROR.equals(warning);
    }
    return isWarning;
  }

  /**
   * False when no cart exists or its warning holds any other value.
   */
  public boolean hasShopcartErrorOnLatestCart() {
    boolean hasShopcartError = false;
    final CartModel cartModel = getLatestCartModel();
    if (cartModel != null) {
      hasShopcartError = SHOPCART_ERROR.equals(cartModel.getCartRepriceWarning());
    }
    return hasShopcartError;
  }

  /**
   * Returns null when the model has no latest shop cart id or it is blank.
   */
  public ProductViewModel getLatestAddedProduct() {
    String latestShopCartId = getLatestCartModel().getLatestShopCartId();
    if (StringsUtil.isNotNullNorBlank(latestShopCartId)) {
      return getLatestCartModel().lookupItem(latestShopCartId);
    }
    return null;
  }

 /**
  * Adds the new deal with a state form from which cationIdToRemove has been taken out of the deals
  * list. One add request therefore drops the old deal and adds the replacement. Analytics use the
  * price of the newly added id.
  */
 public Observable<RepositoryStatus> replaceDeal(DealModel dealModel, String cationIdToRemove, int quantity) {
    CartAddItemForm addCart = new CartAddItemForm();
    addCart.deal = cartProductFormFactory.createDeal(dealModel, null, null, quantity);
    CartStateForm cartState = getLatestCartModel().getCartStateForm();
    cartState.deals = CartRepositoryHelper.INSTANCE.removeShopCartIdFromDeal(cartState.deals, cationIdToRemove);

    return addToCartWithId(addCart, cartState)
            .doOnNext(x -> {
              if (x.repositoryStatus.isSuccess()) {
                cartAnalytics.addedToCart(dealModel, getLatestCartModel().getPrice(x.addedShopCartId));
              }
            })
            .map(CartRepository::toReplaceStatus);
  }

  /**
   * The limit is converted to double and sent as maxBankedRewardsToUse in a full priceCart call,
   * so a successful response replaces the cart.
   */
  public Observable<RepositoryStatus> applyRewards(@NonNull BigDecimal rewardsToUse) {
    CartStateForm cartStateForm = getLatestCartModel().getCartStateForm();
    cartStateForm.maxBankedRewardsToUse = rewardsToUse.doubleValue();
    return handleCartResponse(cartApi.priceCart(cartStateForm), new Gson().toJson(cartStateForm), "PUT /api/v4/cart")
        .map(CartRepository::toRewardsStatus);
  }

  /**
   * A response the server accepted still counts as failed when the loyalty service rejected the
   * discount or the burn limit was exceeded. The status is changed in place and returned.
   */
  private static RepositoryStatus toRewardsStatus(CartUpdateStatus cartUpdateStatus) {
    cartUpdateStatus.setSuccess(cartUpdateStatus.isSuccess() && !cartUpdateStatus.isLoyaltyApiRejectedDiscount()
        && !cartUpdateStatus.isLoyaltyBurnLimitExceeded());
    return cartUpdateStatus;
  }

  private static RepositoryStatus toReplaceStatus(RepositoryStatusWithId x) {
    return x.repositoryStatus;
  }

  /**
   * Re-raises the original throwable when the first message is SHOPCART_ERROR, so the caller's
   * error handling runs. Any other body is passed on as a normal response.
   */
  private static Observable<CartResponseFormWrapper> failIfShopcartError(Throwable t, CartResponseFormWrapper cartResponseForm) {
    if(!cartResponseForm.getMessages().isEmpty() && SHOPCART_ERROR.equals(cartResponseForm.getMessages().get(0).code)) {
      return Observable.error(t);
    }
    return Observable.just(cartResponseForm);
  }

  private Observable<CartResponseFormWrapper> unwrapRepriceError(Throwable t) {
    Observable<CartResponseFormWrapper> unwrapped = networkErrorUtility.unwrapError(t, CartResponseFormWrapper.class);
    return unwrapped.flatMap(cartResponseForm -> failIfShopcartError(t, cartResponseForm));
  }

  /**
   * Logs every papa priority failure with the current store id before trying to unwrap the error
   * body.
   */
  private Observable<CartProductFormWrapper> unwrapPapaPriorityError(Throwable t) {
    Timber.e(new CheckPapaPriorityException(String.valueOf(getLatestCartModel().getStoreId()), "Error while checking papa priority", t));
    return networkErrorUtility.unwrapError(t, CartProductFormWrapper.class);
  }

  private Observable<CartResponseFormWrapper> unwrapCartError(Throwable t) {
    return networkErrorUtility.unwrapError(t, CartResponseFormWrapper.class);
  }

  /**
   * Logs the failure with the store id and endpoint label, then re-raises the same throwable so
   * subscribers still get onError.
   */
  private Observable<CartResponseFormWrapper> logCartUpdateError(String apiName, Throwable t ) {
        Timber.e(new CartUpdateException(String.valueOf(getLatestCartModel().getStoreId()), String.format(
                "Error updating cart for API: %s", apiName), apiName, t));
    return Observable.error(t);

  }

  /**
   * Builds a new model from the current one, the current menu, the response and the warning text
   * in option, then saves it.
   */
  public void replaceCart(CartResponseForm cartResponseForm, String option) {
    CartModel updatedCopy = getLatestCartModel().generateUpdatedCopy(menuRepository.getMenu(), cartResponseForm, option);
    saveCart(updatedCopy);
  }

  /**
   * Saves a cleared copy of the current cart and updates the empty-cart analytics property; does
   * nothing when no cart exists.
   */
  public void clearCart() {
    CartModel clearedCopy = getLatestCartModel();
    if (clearedCopy != null) {
      clearedCopy = clearedCopy.generateClearedCopy();
      saveCart(clearedCopy);
      cartAnalytics.setEmptyCartUserProperty(isLatestCartEmpty());
    }
  }

  /**
   * Used by repriceCart so the new search address is stored along with the priced contents.
   */
  private void replaceCart(CartResponseForm cartResponseForm,
      GeoLocationForm geoLocationForm, String option) {
    CartModel updatedCopy = getLatestCartModel().generateUpdatedCopy(cartResponseForm, geoLocationForm, option, menuRepository.getMenu());
    saveCart(updatedCopy);
  }

  /**
   * Single write path for the cart: each call pushes the model to every observer of
   * cartModelPersistentObserver.
   */
  private void saveCart(CartModel cartModel) {
    cartModelPersistentObserver.onNext(cartModel);
  }

  public void logUpsellItemAddedToCart(NonPizza nonPizza) {
    cartAnalytics.upSellMenuItemAddedToCartClicked(nonPizza);
  }

  public void trackOpenCart() {
    cartAnalytics.trackOpenCart();
  }

  public void trackStoreErrorDialogEvent(String action, String label) {
    cartAnalytics.trackStoreErrorDialogEvent(action, label);
  }

  /**
   * Reports once for each setStartTime call. startTime is reset before the request is sent, so
   * repeated calls emit a plain status without sending again. A null customerId is sent as "-1".
   * The event response is replaced by a plain status.
   */
  public Observable<RepositoryStatus> trackTimeToLaunchApp(boolean fromWelcome, Long customerId) {
    if (startTime != 0) {
      HashMap<String, String> values = new HashMap<>();
      values.put("customerId", customerId != null ? customerId.toString() : "-1");
      values.put("screenName", fromWelcome ? "WELCOME_SCREEN" : "MENU_SCREEN");
      values.put("timeToLaunch", (System.currentTimeMillis() - startTime) + "");

      SplunkEventForm splunkEventForm = new SplunkEventForm();
      splunkEventForm.versionName = "4.76.0";
      splunkEventForm.eventtype = "LAUNCH_TIME";
      splunkEventForm.values = values;

      cartAnalytics.trackTimeToLaunchApp(fromWelcome, System.currentTimeMillis() - startTime, customerId);
      startTime = 0;
      return configurationApi.registerSplunkEvent(splunkEventForm)
          .flatMap(splunkResponse -> Observable.just(new RepositoryStatus()));
    } else {
      return Observable.just(new RepositoryStatus());
    }
  }

  /**
   * A missing "enabled" entry means disabled; otherwise the stored value is cast to boolean.
   */
  public Boolean isStoreErrorDialogEnabled() {
    return LeanplumVariables.guidedModeChangeDialog.get("enabled") == null
        ? false
        : (boolean) LeanplumVariables.guidedModeChangeDialog.get("enabled");
  }

  /**
   * Tips are always on for delivery; for other order types they follow the
   * LeanplumVariables.enableTipForCarryout flag.
   */
  public boolean isTipEnable() {
    boolean isTipEnable = false;
    if (getLatestCartModel().getOrderType() == OrderType.DELIVERY) {
      isTipEnable = true;
    } else if(LeanplumVariables.enableTipForCarryout) {
      isTipEnable = true;
    }
    return isTipEnable;
  }

  /**
   * Sets the flag on the current model and saves it; no request is made.
   */
  public void setTieredRewardsConsumed() {
    final CartModel cartModel = getLatestCartModel();
    cartModel.setTieredRewardsConsumed(true);
    saveCart(cartModel);
  }

  /**
   * Adds first and removes second, so a failed add leaves the old item in place. The sku argument
   * fills addToCart's personalizationId parameter. An add that errors, fails or returns a warning
   * yields SWAP_FAILED_DUE_TO_ADD. A remove error yields SWAP_FAILED_DUE_TO_REMOVE.
   */
  public Observable<RepositoryStatus> swapItems(String cationId, MenuItem menuItem, Long sku) {
    return addToCart(menuItem, sku)
        .onErrorReturn(CartRepository::addFailedStatus)
        .flatMap(x -> {
          if (x.isSuccess() && !x.hasWarning()) {
            return removeItemFromCartByShopCartItemId(cationId)
                .onErrorReturn(CartRepository::removeFailedStatus)
                .map(y -> mergeSwapStatus(x, y));
          } else {
            return Observable.just(addFailedStatus(null));
          }
        });
  }

  /**
   * The throwable is ignored; the status is the same for errors and for adds that were rejected or
   * returned a warning.
   */
  private static RepositoryStatus addFailedStatus(Throwable t) {
    RepositoryStatus failed = new RepositoryStatus(SWAP_FAILED_DUE_TO_ADD, "Unable to add to cart");
    failed.setSuccess(false);

    return failed;
  }

  private static RepositoryStatus removeFailedStatus(Throwable t) {
    RepositoryStatus failed = new RepositoryStatus(SWAP_FAILED_DUE_TO_REMOVE, "Unable to remove from cart");
    failed.setSuccess(false);

    return failed;
  }

  /**
   * swapItems calls this only after checking that status1 has no warning, so the outcome depends
   * on status2. Example: a successful remove returns the remove status; a failed remove returns
   * SWAP_FAILED_DUE_TO_REMOVE.
   */
  private static RepositoryStatus mergeSwapStatus(RepositoryStatus status1, RepositoryStatus status2) {
    if (status2.isSuccess() && !status1.hasWarning()) {
      return status2;
    }
    return removeFailedStatus(null);
  }

  /**
   * The server rebuilds the order from its number alone. Analytics are sent only for a success
   * without a warning.
   */
  public Observable<RepositoryStatus> addPastOrderToCart(long orderNumber, OrderDetail orderDetail) {
    CartAddItemForm cartAddItemForm = new CartAddItemForm();
    cartAddItemForm.pastOrderNumber = orderNumber;
    return addToCart(cartAddItemForm)
      .doOnNext(repositoryStatus -> {
        if (!repositoryStatus.hasWarning() && repositoryStatus.isSuccess()) {
          cartAnalytics.pastOrderAddedToCart(orderDetail);
        }
      });
  }

  /**
   * Pairs a cart status with the shop cart id found by the id diff; the id is an empty string when
   * no new id appeared.
   */
  public static class RepositoryStatusWithId {
    private final RepositoryStatus repositoryStatus;
    private final String addedShopCartId;

    public RepositoryStatusWithId(RepositoryStatus repositoryStatus, String addedShopCartId) {
      this.repositoryStatus = repositoryStatus;
      this.addedShopCartId = addedShopCartId;
    }
  }
}
