/*
 * Holds the client's view of a shopping cart and turns each server cart response into display
 * models for products, deals, upsells, discounts and order-summary lines. Updates work
 * copy-on-write: generateUpdatedCopy and generateClearedCopy deep-copy the instance through a Gson
 * round trip and change only the copy, leaving the source model untouched. The transient
 * ModelManager fields, which Gson skips, do the per-section conversion from the response and menu.
 * Alongside server data the model keeps checkout choices (tip, payment type, delivery and carryout
 * options), topping and modification selections keyed by shop cart item id, and upsell tracking
 * values. Query helpers answer loyalty deal, promo, price and legal-warning questions from the
 * current deals, products and cart state.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sollavel.android.R;
import com.sollavel.android.app.EmptyCheckTypeAdapterFactory;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.items.CartDiscount;
import com.sollavel.android.cart.items.CombinedLegalWarnings;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.cart.items.Upsell;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.order.time.model.DeliveryOptionsModel;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.service.model.v2.CartPriceForm;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.SubmitOrderForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartPromoForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v4.LoyaltyShopcartDeal;
import com.sollavel.android.service.model.v4.Offer;
import com.sollavel.android.utils.BigDecimals;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Implements CartViewModel, so screens can read the lists, summary and displayability flags
 * through the interface getters below.
 */
public class CartModel implements CartViewModel {
    /**
     * Managers are transient, so copy() does not serialize them. Gson builds the copy through the
     * no-argument constructor, which runs these initializers, so a copy always holds fresh default
     * managers and managers injected through the test constructor are not carried into copies.
     */
    private transient ModelManager<ProductViewModel> productViewModelManager = new ProductViewModelManager();
    private transient ModelManager<Deal> dealModelManager = new DealModelManager();
    private transient ModelManager<Upsell> upsellModelManager = new UpsellModelManager();
    private transient ModelManager<CartDiscount> cartDiscountModelManager = new CartDiscountModelManager();
    private transient ModelManager<PaymentLineItem> orderSummaryLineItemModelManager = new OrderSummaryLineItemModelManager(true);
    private transient ModelManager<String> shopCartItemIdModelManager = new ShopCartItemIdModelManager();
    /**
     * Used only to parse the raw orderReadyTime string on demand in getOrderReadyTime.
     */
    private final transient TimeHelper timeHelper = new TimeHelper();

    private int storeId;
    private OrderType orderType;
    private GeoLocationForm searchAddress;
    /**
     * Cached result of calculateItemCount for the latest cart state; hasProductsOrDeals reads this
     * value rather than the lists.
     */
    private int itemCount;
    /**
     * Raw server cart state; promo lookups, hasPapaPriority and getCartStateForm read it directly.
     */
    private CartStateForm cartState;
    /**
     * These lists start empty rather than null, so getters and loops work before the first server
     * update.
     */
    private List<ProductViewModel> productViewModels = Collections.emptyList();
    private List<Upsell> upsellList = Collections.emptyList();
    private List<CartDiscount> cartDiscounts = Collections.emptyList();
    private List<Deal> deals = Collections.emptyList();
    private List<String> shopCartIds = Collections.emptyList();
    private OrderSummary orderSummary;
    /**
     * Kept as the server string and parsed only when getOrderReadyTime is called.
     */
    private String orderReadyTime;
    private String cartRepriceWarning;
    private boolean tieredRewardsConsumed;
    /**
     * Null means no banked rewards are applied; see determineAppliedRewards for how the value is
     * set.
     */
    private BigDecimal appliedRewards;

    private Integer estimatedLoyaltyPoints;
    /**
     * Sum of the response's product total and accumulated offer discount, computed in
     * generateUpdatedCopy.
     */
    private Double flexiblePapaDoughEligibleSubtotal;
    /**
     * resetMutableState does not touch warningMessage, papaPriorityProduct, cartRepriceWarning,
     * estimatedLoyaltyPoints or the subtotal above, so they survive generateClearedCopy through
     * the copy.
     */
    private String warningMessage = null;
    private CartProductForm papaPriorityProduct = null;
    private Double tipAmount = 0D;

    /**
     * Maps a shop cart item id to the modification ids chosen for it from the cart; a list may
     * hold the same id more than once.
     */
    private Map<String, ArrayList<String>> epicStuffedCrustSelectionMap = new HashMap<>();

    private CheckoutCustomerInformation checkoutCustomerInformation;
    private CarryoutOptionsData carryoutOptionsData;
    private DeliveryOptionsModel deliveryOptionsModel;
    /**
     * Maps a shop cart item id to the topping ids chosen for it from the cart.
     */
    private Map<String, List<Long>> toppingSelectionMapFromCart = new HashMap<>();
    private PaymentType paymentType;

    /**
     * most recently added or edited shop cart item id
     */
    private String latestShopCartId;

    private OrderResponse orderResponse;
    private SubmitOrderForm submitOrderForm;
    private Boolean hasUserChangedTheTip = false;
    /**
     * Sets hold distinct values; the size of the SKU set is reported as the add-to-cart upsell
     * count.
     */
    private Set<String> triggeredUpsellSkus = new HashSet<>();
    private Set<String> triggeredUpsellDealIds = new HashSet<>();

    /**
     * Running total that grows through setTotalAddToCartUpsellProfit and returns to zero on reset.
     */
    private BigDecimal totalAddToCartUpsellProfit = BigDecimal.ZERO;

    /**
     * copy() depends on this constructor: Gson calls it and then overwrites every non-transient
     * field from the JSON.
     */
    @SuppressWarnings("unused") // used for Gson
    public CartModel() {
    }

    /**
     * Production entry point; wires default managers and starts from an empty cart for the given
     * store and order type.
     */
    public CartModel(final int storeId, final OrderType orderType, final GeoLocationForm geoLocationForm) {
        this(storeId, orderType, geoLocationForm,
                new ProductViewModelManager(),
                new DealModelManager(),
                new UpsellModelManager(),
                new CartDiscountModelManager(),
                new OrderSummaryLineItemModelManager(true),
                new ShopCartItemIdModelManager());
    }

    /**
     * resetMutableState runs after the managers are assigned and receives null for the order
     * response and submit form. orderType must be non-null, and for DELIVERY the geoLocationForm
     * must be non-null, because reset reads both.
     */
    @SuppressWarnings("WeakerAccess")
    @VisibleForTesting
    public CartModel(final int storeId, final OrderType orderType, final GeoLocationForm geoLocationForm,
                     final ModelManager<ProductViewModel> productViewModelManager,
                     final ModelManager<Deal> dealModelManager,
                     final ModelManager<Upsell> upsellModelManager,
                     final ModelManager<CartDiscount> cartDiscountModelManager,
                     final ModelManager<PaymentLineItem> orderSummaryLineItemModelManager,
                     final ModelManager<String> shopCartItemIdModelManager) {
        this.storeId = storeId;
        this.orderType = orderType;
        this.searchAddress = geoLocationForm;

        this.productViewModelManager = productViewModelManager;
        this.dealModelManager = dealModelManager;
        this.upsellModelManager = upsellModelManager;
        this.cartDiscountModelManager = cartDiscountModelManager;
        this.orderSummaryLineItemModelManager = orderSummaryLineItemModelManager;
        this.shopCartItemIdModelManager = shopCartItemIdModelManager;

        resetMutableState(storeId, orderType, geoLocationForm, null, null);
    }

    /**
     * Keeps the current searchAddress and delegates to the full overload.
     */
    public CartModel generateUpdatedCopy(Menu menu, CartResponseForm cartResponse, String warningMessage) {
        return generateUpdatedCopy(cartResponse, searchAddress, warningMessage, menu);
    }

    /**
     * Returns a new model rebuilt from cartResponse and menu; this instance is only read. The
     * managers of this instance, not the clone's fresh ones, build each section of the clone.
     */
    public CartModel generateUpdatedCopy(CartResponseForm cartResponse, GeoLocationForm geoLocationForm, String warningMessage, Menu menu) {
        final CartModel clone = copy();

        // Finds the newest item id by comparing the response's ids with those held before this
        // update. For example, old [a, b] and new [a, b, c] leave [c], so c becomes
        // latestShopCartId. A single id is taken as is. If the removal leaves nothing,
        // latestShopCartId keeps its copied value.
        final List<String> shopCartItemIds = shopCartItemIdModelManager.generateUpdatedViewModel(cartResponse, menu);
        if (shopCartItemIds.size() > 1) {
            shopCartItemIds.removeAll(clone.shopCartIds);
        }
        if (shopCartItemIds.size() > 0) {
            clone.latestShopCartId = shopCartItemIds.get(0);
        }
        // Cleared here and refilled from the same manager a few lines below.
        clone.shopCartIds = new ArrayList<>();

        clone.cartState = cartResponse.state;
        // The store id comes from the menu, not from the response.
        clone.storeId = menu.getStoreId();
        clone.itemCount = calculateItemCount(cartResponse.state);
        clone.orderReadyTime = cartResponse.defaultOrderReadyTime;

        // make sure we start with a fresh cart price form
        if (clone.itemCount == 0) {
            // This replaces the price on the caller's CartResponseForm object itself, so an empty
            // cart carries no stale totals. The managers called below receive the response with
            // this blank form.
            cartResponse.price = new CartPriceForm();
        }

        final CartPriceForm price = cartResponse.price;
        // A null grand total falls back to zero through the helper's default argument.
        final BigDecimal grandTotal = BigDecimals.valueOf(price.grandTotal, BigDecimal.ZERO);
        // The server's order type string must exactly match an OrderType constant name, or
        // Enum.valueOf throws IllegalArgumentException.
        clone.orderType = OrderType.valueOf(cartResponse.state.orderType);
        clone.cartState.noContactDelivery = cartResponse.state.noContactDelivery;
        // The rewards value depends on both the response state and the price; see
        // determineAppliedRewards.
        clone.appliedRewards = determineAppliedRewards(cartResponse.state, price);
        clone.orderSummary = new OrderSummary(clone.orderType, grandTotal, orderSummaryLineItemModelManager.generateUpdatedViewModel(cartResponse, menu));
        clone.productViewModels = productViewModelManager.generateUpdatedViewModel(cartResponse, menu);
        clone.deals = dealModelManager.generateUpdatedViewModel(cartResponse, menu);
        clone.shopCartIds = shopCartItemIdModelManager.generateUpdatedViewModel(cartResponse, menu);

        // A null upsell id list yields an empty upsell list, and the whole response is logged as
        // JSON for diagnosis.
        if (cartResponse.upsellIdList != null) {
            clone.upsellList = upsellModelManager.generateUpdatedViewModel(cartResponse, menu);
        } else {
            clone.upsellList = Collections.emptyList();
            Timber.i("upsellIdList is NULL in Cart Response --> " + new Gson().toJson(cartResponse));
        }

        clone.cartDiscounts = cartDiscountModelManager.generateUpdatedViewModel(cartResponse, menu);

        // Replaces the address with the argument; the short overload passes the current one, so it
        // stays unchanged there.
        clone.searchAddress = geoLocationForm;
        clone.estimatedLoyaltyPoints = cartResponse.state.estimatedLoyaltyPoints;
        // Null totals count as zero; for example, 18.0 and 2.0 give an eligible subtotal of 20.0,
        // and 18.0 with a null discount gives 18.0.
        double productTotal = price.productTotal != null ? price.productTotal : 0d;
        double accumulatedOfferDiscount = price.accumulatedOfferDiscount != null ? price.accumulatedOfferDiscount : 0d;
        clone.flexiblePapaDoughEligibleSubtotal = productTotal + accumulatedOfferDiscount;
        clone.warningMessage = warningMessage;
        return clone;
    }

    /**
     * Keeps the store, order type, address, order response and submit form, and clears every field
     * resetMutableState touches. The fields that reset does not touch are carried over unchanged
     * by the copy.
     */
    public CartModel generateClearedCopy() {
        final CartModel clone = copy();
        clone.resetMutableState(storeId, orderType, searchAddress, orderResponse, submitOrderForm);
        return clone;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Each deal's product quantities are multiplied by the deal quantity, and standalone products
     * are added once. For example, a deal of quantity 2 holding products of quantity 1 and 1 gives
     * 4, and a standalone product of quantity 3 makes the total 7. A null state gives 0.
     */
    public static int calculateItemCount(final CartStateForm cartState) {
        int itemCount = 0;
        if (cartState != null) {
            List<CartDealForm> cartDeals = cartState.deals;
            if (cartDeals != null) {
                for (CartDealForm cartDeal : cartDeals) {
                    if (cartDeal.products != null) {
                        itemCount += cartDeal.quantity * countProducts(cartDeal.products);
                    }
                }
            }
            List<CartProductForm> cartProducts = cartState.products;
            if (cartProducts != null) {
                itemCount += countProducts(cartProducts);
            }
        }
        return itemCount;
    }

    /**
     * Null entries and null quantities add nothing, so malformed lines lower the count rather than
     * fail.
     */
    private static int countProducts(final List<CartProductForm> cartProducts) {
        int count = 0;
        for (CartProductForm cartProduct : cartProducts) {
            count += cartProduct != null && cartProduct.getQuantity() != null ? cartProduct.getQuantity() : 0;
        }
        return count;
    }

    /**
     * Reads the state from a fresh copy, so callers can edit the returned form without changing
     * this model.
     */
    public CartStateForm getCartStateForm() {
        return copy().cartState;
    }

    /**
     * Deep copy through Gson JSON serialization: transient fields are excluded and rebuilt by
     * field initializers. The two EmptyCheck factories are registered for DestinationModel and
     * CartModel. A new Gson is built on every call.
     */
    public CartModel copy() {
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new EmptyCheckTypeAdapterFactory<>(DestinationModel.class))
                .registerTypeAdapterFactory(new EmptyCheckTypeAdapterFactory<>(CartModel.class))
                .create();
        return gson.fromJson(gson.toJson(this), CartModel.class);
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the managers and timeHelper by their own toString. latestShopCartId, the order
        // response, the submit form, the tip-change flag, the upsell sets and the upsell profit
        // are not included.
        return "CartModel{" +
                "productViewModelManager=" + productViewModelManager +
                ", dealModelManager=" + dealModelManager +
                ", upsellModelManager=" + upsellModelManager +
                ", cartDiscountModelManager=" + cartDiscountModelManager +
                ", orderSummaryLineItemModelManager=" + orderSummaryLineItemModelManager +
                ", shopCartItemIdModelManager=" + shopCartItemIdModelManager +
                ", timeHelper=" + timeHelper +
                ", storeId=" + storeId +
                ", orderType=" + orderType +
                ", searchAddress=" + searchAddress +
                ", itemCount=" + itemCount +
                ", cartState=" + cartState +
                ", productViewModels=" + productViewModels +
                ", upsellList=" + upsellList +
                ", cartDiscounts=" + cartDiscounts +
                ", deals=" + deals +
                ", shopCartIds=" + shopCartIds +
                ", orderSummary=" + orderSummary +
                ", orderReadyTime='" + orderReadyTime + '\'' +
                ", cartRepriceWarning='" + cartRepriceWarning + '\'' +
                ", tieredRewardsConsumed=" + tieredRewardsConsumed +
                ", appliedRewards=" + appliedRewards +
                ", estimatedLoyaltyPoints=" + estimatedLoyaltyPoints +
                ", flexiblePapaDoughEligibleSubtotal=" + flexiblePapaDoughEligibleSubtotal +
                ", warningMessage='" + warningMessage + '\'' +
                ", papaPriorityProduct=" + papaPriorityProduct +
                ", tipAmount=" + tipAmount +
                ", epicStuffedCrustSelectionMap=" + epicStuffedCrustSelectionMap +
                ", checkoutCustomerInformation=" + checkoutCustomerInformation +
                ", carryoutOptionsData=" + carryoutOptionsData +
                ", deliveryOptionsModel=" + deliveryOptionsModel +
                ", toppingSelectionMapFromCart=" + toppingSelectionMapFromCart +
                ", paymentType=" + paymentType +
                '}';
    }

    /**
     * Returns the model to an empty cart for the given store and order type while keeping the
     * supplied order response and submit form. It calls toStoreType on orderType, so orderType
     * must be non-null.
     */
    private void resetMutableState(final int storeId, final OrderType orderType, final GeoLocationForm geoLocationForm,
                                   OrderResponse orderResponse, SubmitOrderForm submitOrderForm) {
        orderSummary = new OrderSummary(orderType, BigDecimal.ZERO, new ArrayList<>());
        itemCount = 0;
        cartState = new CartStateForm();
        cartState.storeId = storeId;
        // The cart state stores the store-type name of the order type, not orderType.name().
        cartState.orderType = orderType.toStoreType().name();
        cartState.noContactDelivery = false;
        productViewModels = Collections.emptyList();
        upsellList = Collections.emptyList();
        cartDiscounts = Collections.emptyList();
        deals = Collections.emptyList();
        shopCartIds = Collections.emptyList();
        epicStuffedCrustSelectionMap = new HashMap<>();
        toppingSelectionMapFromCart = new HashMap<>();
        orderReadyTime = null;
        tieredRewardsConsumed = false;
        appliedRewards = null;
        tipAmount = 0D;
        checkoutCustomerInformation = null;
        deliveryOptionsModel = null;
        carryoutOptionsData = null;
        paymentType = null;
        latestShopCartId = null;
        this.orderResponse = orderResponse;
        this.submitOrderForm = submitOrderForm;
        this.hasUserChangedTheTip = false;
        this.triggeredUpsellSkus = new HashSet<>();
        this.triggeredUpsellDealIds = new HashSet<>();
        this.totalAddToCartUpsellProfit = BigDecimal.ZERO;
        // Only delivery carts get a territory id, and here geoLocationForm must be non-null.
        if (OrderType.DELIVERY.equals(orderType)) {
            cartState.deliveryTerritoryId = geoLocationForm.territoryId;
        }
    }

    /**
     * Scans deals in cart order and considers only those with a vendor reward id. Returns the shop
     * cart item id of the first deal whose id matches any given offer, or null when no deal
     * matches or the list is empty.
     */
    public String findNonEAMShopCartId(List<Offer> loyaltyOffers) {
        for (Deal deal : getDeals()) {
            if (deal.getVendorRewardId() != null) {
                for (Offer loyaltyOffer : loyaltyOffers) {
                    if (loyaltyOffer.getDealId() == deal.getDealId()) {
                        return deal.getShopCartItemId();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same matching as findNonEAMShopCartId but returns the matched offer instead of the
     * item id.
     */
    public Offer getNonEAMOfferFromCart(List<Offer> loyaltyOffers) {
        for (Deal deal : getDeals()) {
            if (deal.getVendorRewardId() != null) {
                for (Offer loyaltyOffer : loyaltyOffers) {
                    if (loyaltyOffer.getDealId() == deal.getDealId()) {
                        return loyaltyOffer;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the given offer itself when any vendor-reward deal in the cart shares its deal id,
     * otherwise null.
     */
    public Offer getEAMDealFromCart(Offer offer) {
        for (Deal deal : getDeals()) {
            if (deal.getVendorRewardId() != null) {
                if (offer.getDealId() == deal.getDealId()) {
                    return offer;
                }
            }
        }
        return null;
    }

    /**
     * Boolean form of the same match for a loyalty shop cart deal; false when the cart has no
     * vendor-reward deals.
     */
    public boolean isCartHasEAMDeal(LoyaltyShopcartDeal loyaltyShopcartDeal) {

        for (Deal deal : getDeals()) {
            if (deal.getVendorRewardId() != null) {
                if (loyaltyShopcartDeal.getDealId() == deal.getDealId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Adds the quantities of every matching vendor-reward deal line; for example, two lines with
     * quantities 1 and 2 give 3. Objects.equals means a null dealId matches only deals whose id is
     * also null.
     */
    public int getNumberOfDealsAddedToCart(Long dealId) {
        int numberOfDealInCart = 0;
        for (Deal deal : getDeals()) {
            if (deal.getVendorRewardId() != null) {
                if (Objects.equals(dealId, deal.getDealId())) {
                    numberOfDealInCart += deal.getDealQuantity();
                }
            }
        }
        return numberOfDealInCart;
    }

    /**
     * Unlike getNumberOfDealsAddedToCart, this keeps the quantity of the last matching line rather
     * than summing, so the same two lines give 2. Returns 0 when nothing matches.
     */
    public int getDealQuantity(Long dealId) {
        int dealQuantity = 0;
        for (Deal deal : getDeals()) {
            if (deal.getVendorRewardId() != null) {
                if (Objects.equals(dealId, deal.getDealId())) {
                    dealQuantity = deal.getDealQuantity();
                }
            }
        }
        return dealQuantity;
    }

    /**
     * Appends the id even if it is already present. The put stores the list back, which is only
     * needed when a new list was created.
     */
    public void addModificationFromCartSelection(String shopCartItemId, String modificationId) {
        ArrayList<String> epicStuffedCrustsIds = epicStuffedCrustSelectionMap.get(shopCartItemId);
        if (epicStuffedCrustsIds == null) {
            epicStuffedCrustsIds = new ArrayList<>(Collections.singleton(modificationId));
        } else {
            epicStuffedCrustsIds.add(modificationId);
        }
        epicStuffedCrustSelectionMap.put(shopCartItemId, epicStuffedCrustsIds);
    }

    /**
     * ArrayList.remove(Object) drops one occurrence. An emptied list stays in the map, and an
     * unknown item id is a no-op.
     */
    public void removeModificationFromSelection(String shopCartItemId, String modificationId) {
        final ArrayList<String> epicStuffedCrustsIds = epicStuffedCrustSelectionMap.get(shopCartItemId);
        if (epicStuffedCrustsIds != null) {
            epicStuffedCrustsIds.remove(modificationId);
        }
    }

    public boolean isModificationSelectedFromCart(String shopCartItemId, String modificationId) {
        final ArrayList<String> epicStuffedCrustsIds = epicStuffedCrustSelectionMap.get(shopCartItemId);
        return epicStuffedCrustsIds != null && epicStuffedCrustsIds.contains(modificationId);
    }

    /**
     * Starts a new list on the first topping for an item; later toppings are appended, duplicates
     * included.
     */
    public void addToppingSelection(String shopCartItemId, Long toppingId) {
        List<Long> toppingSelectionsFromCart = toppingSelectionMapFromCart.get(shopCartItemId);

        if (toppingSelectionsFromCart == null) {
            List<Long> toppings = new ArrayList<>();
            toppings.add(toppingId);
            toppingSelectionMapFromCart.put(shopCartItemId, toppings);
        } else
            toppingSelectionsFromCart.add(toppingId);
    }

    /**
     * Because toppingId is declared Long, this calls List.remove(Object) and removes the first
     * equal value, not an element at an index.
     */
    public void removeToppingSelection(String shopCartItemId, Long toppingId) {
        List<Long> toppingSelectionsFromCart = toppingSelectionMapFromCart.get(shopCartItemId);

        if (toppingSelectionsFromCart != null) {
            toppingSelectionsFromCart.remove(toppingId);
        }
    }

    /**
     * False when the item has no selections recorded.
     */
    public boolean isToppingSelectedFromCart(String shopCartItemId, Long toppingId) {
        List<Long> toppingSelectionsFromCart = toppingSelectionMapFromCart.get(shopCartItemId);

        return toppingSelectionsFromCart != null && toppingSelectionsFromCart.contains(toppingId);
    }

    /**
     * Splits the delivery fee only when the LeanplumVariables.enableRDF flag is on, the order is
     * delivery and the search address state equals the retailDeliveryFee abbreviation. Otherwise
     * it returns the stored line items unchanged.
     */
    public List<PaymentLineItem> getOrderSummaryLineItems(String label, Double currentDeliveryFee) {
        return LeanplumVariables.enableRDF && orderType == OrderType.DELIVERY
                && Objects.equals(searchAddress.state, retailDeliveryFee.coloradoAbbreviation)
                ? shouldAddFutureRDFItems(label, currentDeliveryFee)
                : orderSummary.getLineItems();
    }

    /**
     * Finds the tax line by its string resource id and the delivery fee line by its description
     * text; if several lines match, the last one wins. currentDeliveryFee must be non-null, since
     * BigDecimal.valueOf needs a primitive double.
     */
    private List<PaymentLineItem> shouldAddFutureRDFItems(String label, Double currentDeliveryFee) {
        BigDecimal taxAmount = BigDecimal.ZERO;
        BigDecimal rdf = BigDecimal.valueOf(currentDeliveryFee);
        BigDecimal deliveryFeeAmount = BigDecimal.ZERO;
        for (PaymentLineItem lineItem : orderSummary.getLineItems()) {
            if (lineItem.getDescriptionId() == R.string.tax) {
                taxAmount = lineItem.getAmountPaid();
            }
            if (Objects.equals(lineItem.getDescription(), retailDeliveryFee.deliveryFeeDescription)) {
                deliveryFeeAmount = lineItem.getAmountPaid();
            }
        }

        // Leaves the summary unchanged when there is no positive tax or when the delivery fee is
        // smaller than the fee to split out, so the split never produces a negative line.
        if (taxAmount.compareTo(BigDecimal.ZERO) <= 0 || deliveryFeeAmount.compareTo(rdf) < 0) {
            return orderSummary.getLineItems();
        }

        // split the delivery fee into the remaining delivery fee and the retail delivery fee
        List<PaymentLineItem> copiedSummary = new ArrayList<>();
        // For example, a 5.00 delivery fee with currentDeliveryFee 1.00 becomes a 4.00 delivery
        // fee line followed by a 1.00 retail delivery fee line with the given label. The result is
        // a new list, and orderSummary itself is not changed.
        BigDecimal rdfDifference = deliveryFeeAmount.subtract(rdf);
        for (PaymentLineItem lineItem : orderSummary.getLineItems()) {
            if (Objects.equals(lineItem.getDescription(), retailDeliveryFee.deliveryFeeDescription)) {
                copiedSummary.add(new PaymentLineItem(rdfDifference, lineItem.getDescription()));
                copiedSummary.add(new PaymentLineItem(rdf, R.string.retail_delivery_fee, label));
            } else {
                copiedSummary.add(lineItem);
            }
        }
        return copiedSummary;
    }

    public BigDecimal getGrandTotal() {
        return orderSummary.getGrandTotal();
    }

    @NonNull
    @Override
    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    /**
     * Parses on every call, using the string stored by the last update.
     */
    public DateTime getOrderReadyTime() {
        return timeHelper.parseDateTime(orderReadyTime);
    }

    @Override
    public List<ProductViewModel> getProductViewModels() {
        return productViewModels;
    }

    @Override
    public List<Upsell> getUpsells() {
        return upsellList;
    }

    @Override
    public List<CartDiscount> getCartDiscounts() {
        return cartDiscounts;
    }

    @Override
    public List<Deal> getDeals() {
        return deals;
    }

    /**
     * Based on the cached item count, so a cart whose lines all have null quantities counts as
     * empty.
     */
    @Override
    public boolean hasProductsOrDeals() {
        return getItemCount() > 0;
    }

    @Override
    public boolean isCartDisplayable() {
        // Cart discounts alone make the cart displayable, even when it has no items.
        return !cartDiscounts.isEmpty() || hasProductsOrDeals();
    }

    /**
     * Collects distinct, non-blank warning lines in first-seen order. Only standalone product view
     * models are scanned, not products inside deals.
     */
    @Override
    public CombinedLegalWarnings getCombinedLegalWarnings() {
        ArrayList<String> legalWarnings = new ArrayList<>();
        for (ProductViewModel productViewModel : productViewModels) {
            List<String> productLegalWarningLines = productViewModel.getLegalWarnings();
            for (String legalWarningLine : productLegalWarningLines) {
                if (StringsUtil.isNotNullNorBlank(legalWarningLine)) {
                    if (!legalWarnings.contains(legalWarningLine))
                        legalWarnings.add(legalWarningLine);
                }
            }
        }
        return new CombinedLegalWarnings(legalWarnings);
    }

    public void setOrderResponse(OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
    }

    public OrderResponse getOrderResponse() {
        return orderResponse;
    }

    public void setSubmitOrderForm(SubmitOrderForm submitOrderForm) {
        this.submitOrderForm = submitOrderForm;
    }

    public SubmitOrderForm getSubmitOrderForm() {
        return submitOrderForm;
    }

    public void setPaymentType(final PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setCheckoutCustomerInformation(CheckoutCustomerInformation checkoutCustomerInformation) {
        this.checkoutCustomerInformation = checkoutCustomerInformation;
    }

    public CheckoutCustomerInformation getCheckoutCustomerInformation() {
        return checkoutCustomerInformation;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public int getStoreId() {
        return storeId;
    }

    public GeoLocationForm getSearchAddress() {
        return searchAddress;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setHasUserChangedTheTip(Boolean hasUserChangedTheTip) {
        this.hasUserChangedTheTip = hasUserChangedTheTip;
    }

    public Boolean getHasUserChangedTheTip() {
        return hasUserChangedTheTip;
    }

    /**
     * Sets the 'Papa Priority' product
     */
    public void setPapaPriorityProduct(CartProductForm product) {
        papaPriorityProduct = product;
    }

    public CartProductForm getPapaPriorityProduct() {
        return papaPriorityProduct;
    }

    /**
     * @return true if the cart contains the 'Papa Priority' product
     */
    public boolean hasPapaPriority() {
        // Checks only top-level products in the cart state, not products inside deals, comparing
        // each product's SKU with the fixed SKU string below.
        List<CartProductForm> products = cartState.products;
        if (products == null) {
            return false;
        }

        for (CartProductForm product : products) {
            if (Objects.equals(product.getSku(), "38-287-33-109")) {
                return true;
            }
        }

        return false;
    }

    public void setTipAmount(final Double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public Double getTipAmount() {
        return tipAmount;
    }


    /**
     * @param id product group id title
     * @return true if a product or deal product belongs to the product group with that id
     */
    public boolean lookupItemByIdFromDealsAndProducts(@NonNull String id, Menu menu) {
        // Standalone products are checked first, then each deal's products. A product matches when
        // the menu maps its SKU string to a product group whose id title equals id.
        for (ProductViewModel productViewModel : productViewModels) {
            if (isItemAvailable(productViewModel, menu, id))
                return true;
        }

        for (Deal deal : deals) {
            for (ProductViewModel productViewModel : deal.getDealProducts()) {
                if (isItemAvailable(productViewModel, menu, id))
                    return true;
            }
        }
        return false;
    }

    private boolean isItemAvailable(ProductViewModel productViewModel, Menu menu, String id) {
        // A SKU the menu cannot place in a group gives a null group, which counts as no match.
        ProductGroup productGroup = menu.findProductGroupBySku(productViewModel.getSku().getSkuAsString());
        return productGroup != null && id.equals(productGroup.getIdTitle());
    }

    /**
     * @param shopCartItemId key
     * @return First found ProductViewModel that matches id or null if not found
     */
    @Nullable
    public ProductViewModel lookupItem(@NonNull String shopCartItemId) {
        // Linear scan over standalone products only; deal lines are found through lookupDeal.
        for (ProductViewModel productViewModel : productViewModels) {
            if (shopCartItemId.equals(productViewModel.getShopCartItemId()))
                return productViewModel;
        }
        return null;
    }

    /**
     * @param shopCartItemId key
     * @return First found Deal that matches shopCartItemId or null if not found
     */
    @Nullable
    public Deal lookupDeal(@NonNull String shopCartItemId) {
        for (Deal deal : deals) {
            if (shopCartItemId.equals(deal.getShopCartItemId()))
                return deal;
        }
        return null;
    }

    /**
     * Searches standalone products first, then deals. Returns an empty string, not null, when the
     * id is unknown.
     */
    public String getPrice(String shopCartItemId) {
        for (ProductViewModel productViewModel : getProductViewModels()) {
            if (shopCartItemId.equals(productViewModel.getShopCartItemId()))
                return productViewModel.getDisplayPrice();
        }
        for (Deal deal : deals) {
            if (shopCartItemId.equals(deal.getShopCartItemId()))
                return deal.getDisplayPrice();
        }
        return "";
    }

    /**
     * Collapses details on standalone products and on every product inside a deal.
     */
    public void resetDetailsVisible() {
        for (ProductViewModel productViewModel : getProductViewModels()) {
            productViewModel.setDetailsVisible(false);
        }

        for (Deal deal : deals) {
            for (ProductViewModel dealProduct : deal.getDealProducts()) {
                dealProduct.setDetailsVisible(false);
            }
        }
    }

    public String getCartRepriceWarning() {
        return cartRepriceWarning;
    }

    /**
     * Stores the value in cartRepriceWarning, which getCartRepriceWarning returns;
     * resetMutableState does not clear it.
     */
    public void setCartWarning(String cartWarningMessage) {
        cartRepriceWarning = cartWarningMessage;
    }

    /**
     * Case-insensitive match against discount promos, tracking promos and the promo codes on cart
     * deals, checked in that order. promoCode must be non-null.
     */
    public boolean containsPromo(String promoCode) {
        return containsPromo(promoCode, cartState.discountPromos)
                || containsPromo(promoCode, cartState.trackingPromos)
                || dealContainsPromo(promoCode);
    }

    /**
     * A null promo list counts as no match.
     */
    private boolean containsPromo(String promoCode, List<CartPromoForm> promos) {
        if (promos != null) {
            for (CartPromoForm promo : promos) {
                if (promoCode.equalsIgnoreCase(promo.promoCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean dealContainsPromo(String promoCode) {
        List<CartDealForm> cartDeals = cartState.deals;
        if (cartDeals != null) {
            for (CartDealForm cartDeal : cartDeals) {
                if (promoCode.equalsIgnoreCase(cartDeal.promoCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public String getLatestShopCartId() {
        return latestShopCartId;
    }

    public List<String> getShopCartIds() {
        return shopCartIds;
    }

    /**
     * Set semantics: adding a SKU twice keeps one entry, so the upsell count does not grow.
     */
    public void addTriggeredSKU(String sku) {
        triggeredUpsellSkus.add(sku);
    }

    public void addTriggeredDealId(String dealId) {
        triggeredUpsellDealIds.add(dealId);
    }

    public Set<String> getTriggeredUpsellSkus() {
        return triggeredUpsellSkus;
    }

    public Set<String> getTriggeredUpsellDealIds() {
        return triggeredUpsellDealIds;
    }

    /**
     * Any mix-and-match deal makes the answer follow the feature flag; otherwise the button is
     * always shown.
     */
    public boolean showFavoriteButton(boolean isFeatureFlagSet) {
        for (Deal deal : getDeals()) {
            if (deal.isMixAndMatch()) {
                return isFeatureFlagSet;
            }
        }
        return true;
    }

    public boolean isGrandTotalZero() {
        // compareTo ignores scale, so a grand total of 0.00 counts as zero.
        return BigDecimal.ZERO.compareTo(getGrandTotal()) == 0;
    }

    public boolean isGrandTotalZeroWithTip() {
        // Adds tip and grand total as doubles and returns true when the sum is zero or less; for
        // example, tip 2.0 with total 0 gives false.
        return !(tipAmount + getGrandTotal().doubleValue() > 0);
    }

    public void setDeliveryOptionsModel(DeliveryOptionsModel deliveryOptionsModel) {
        this.deliveryOptionsModel = deliveryOptionsModel;
    }

    public DeliveryOptionsModel getDeliveryOptionsModel() {
        return deliveryOptionsModel;
    }

    public boolean isTieredRewardsConsumed() {
        return tieredRewardsConsumed;
    }

    public void setTieredRewardsConsumed(boolean tieredRewardsConsumed) {
        this.tieredRewardsConsumed = tieredRewardsConsumed;
    }

    @NonNull
    public Optional<BigDecimal> getAppliedRewards() {
        return Optional.ofNullable(appliedRewards);
    }

    @Nullable
    public Integer getEstimatedLoyaltyPoints() {
        return estimatedLoyaltyPoints;
    }

    @Nullable
    public Double getFlexiblePapaDoughEligibleSubtotal() {
        return flexiblePapaDoughEligibleSubtotal;
    }

    @Nullable
    private BigDecimal determineAppliedRewards(final CartStateForm cartState, final CartPriceForm cartPriceForm) {
        BigDecimal appliedRewards;
        Double maxBankedRewardsToUse = cartState.maxBankedRewardsToUse;
        // Rewards count as applied only when the state allows a non-zero maximum of banked
        // rewards. The used amount is then made positive, so -3.50 becomes 3.50, and a missing
        // amount becomes zero. Otherwise the result is null.
        if (maxBankedRewardsToUse != null && maxBankedRewardsToUse != 0d) {
            BigDecimal bankedRewardsUsed = BigDecimals.valueOf(cartPriceForm.bankedRewardsUsed, BigDecimal.ZERO);
            appliedRewards = bankedRewardsUsed.abs();
        } else {
            appliedRewards = null;
        }
        return appliedRewards;
    }

    public BigDecimal getTotalAddToCartUpsellProfit() {
        return totalAddToCartUpsellProfit;
    }

    public void setTotalAddToCartUpsellProfit(BigDecimal totalAddToCartUpsellProfit) {
        // Adds to the running total instead of replacing it; for example, calling with 1.50 and
        // then 2.00 leaves 3.50.
        this.totalAddToCartUpsellProfit = this.totalAddToCartUpsellProfit.add(totalAddToCartUpsellProfit);
    }

    public int getTotalAddToCartUpsellCount() {
        // Counts distinct triggered SKUs, so a repeated SKU counts once.
        return triggeredUpsellSkus.size();
    }

    public CarryoutOptionsData getCarryoutOptionsData() {
        return carryoutOptionsData;
    }

    public void setCarryoutOptionsData(final CarryoutOptionsData data) {
        carryoutOptionsData = data;
    }

    public boolean isOrderForDUPU() {
        // True only when carryout data exists and its option name equals the curbside option name.
        return carryoutOptionsData != null
                && carryoutOptionsData.getCarryoutOptions().equals(CarryoutOptionsType.CURBSIDE.getOptionName());
    }

    /**
     * Holds the constants for the delivery fee split in getOrderSummaryLineItems; the private
     * constructor prevents instances.
     */
    public static class retailDeliveryFee {
        private static final String coloradoAbbreviation = "CO";
        private static final String deliveryFeeDescription = "Delivery Fee";

        private retailDeliveryFee() {
        }
    }
}
