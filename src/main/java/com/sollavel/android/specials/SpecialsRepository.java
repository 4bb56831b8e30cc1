package com.sollavel.android.specials;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.menu.promo.PapaRewardPromo;
import com.sollavel.android.menu.promo.ValidatedPromo;
import com.sollavel.android.menu.specials.PromoValidator;
import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.CartAddItemForm;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v2.PromoPriceMatchCartForm;
import com.sollavel.android.service.model.v2.ValidatePromoResponseForm;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/** Repository for specials */
public class SpecialsRepository {
  static final String PROMO_NOT_FOUND_ERROR = "PROMO_NOT_FOUND_ERROR";
  /**
   * Arrays.asList gives a fixed-size list shared by every caller: add or remove throws, set would
   * change it for all.
   */
  private static final List<PapaRewardPromo> PROMOS = Arrays.asList(
          new PapaRewardPromo("Bread Sides", "10PAPABR", 10),
          new PapaRewardPromo("Desserts", "10PAPADS", 10),
          new PapaRewardPromo("Medium 2-Topping", "15PAPA", 15),
          new PapaRewardPromo("Large 3-Topping or Pan", "25PAPA", 25),
          new PapaRewardPromo("Large or Pan Specialty", "30PAPA", 30));

  private final BehaviorSubject<ValidatePromoResponseFormWrapper>
    validatePromoResponseBehaviorSubject;
  private final CartRepository cartRepository;

  private final PromoAnalytics promoAnalytics;

  private final PromoValidator promoValidator;

  public SpecialsRepository(
      CartRepository cartRepository,
      BehaviorSubject<ValidatePromoResponseFormWrapper> validatePromoResponseBehaviorSubject,
      PromoAnalytics promoAnalytics,
      PromoValidator promoValidator) {

    this.cartRepository = cartRepository;
    this.validatePromoResponseBehaviorSubject = validatePromoResponseBehaviorSubject;
    this.promoAnalytics = promoAnalytics;
    this.promoValidator = promoValidator;
  }

  /**
   * Retrieves last cart returned from the validate promo endpoint. We look at the first element of
   * the list.
   */
  private CartResponseForm getLatestPromoPriceMatchCart(ValidatePromoResponseForm latestPromoModel) {
    return latestPromoModel.promoPriceMatchCarts.get(0).promoPriceMatchCart;
  }

  /**
   * Retrieves the last promo model returned by a ValidatePromo call, adds it to the cart based on
   * the promoCode and returns the result
   */
  public Observable<RepositoryStatus> applyValidatedPromoCode() {
    // The model is read once here, so the code logged on success stays the one validated before
    // this call, even if another validation follows.
    CartAddItemForm addItemForm = new CartAddItemForm();
    ValidatePromoResponseForm latestModel = getLatestPromoModel();

    // Both fields can be set to the same code when the promo is both tracking and discount.
    if (latestModel.trackingPromo != null) {
      addItemForm.trackingPromo = latestModel.promoCode;
    }

    if (latestModel.discountPromo != null) {
      addItemForm.discountPromo = latestModel.promoCode;
    }

    return cartRepository.addToCart(addItemForm)
      .doOnNext(state -> {
        if (state.isSuccess()) {
          promoAnalytics.promoCodeApplied(latestModel.promoCode);
        }
      });
  }

  /**
   * Tells if a cart replacement is available
   */
  public boolean cartReplacementAvailable() {
    List<PromoPriceMatchCartForm> promoPriceMatchCartFormList =
      getLatestPromoModel().promoPriceMatchCarts;

    return promoPriceMatchCartFormList != null && !promoPriceMatchCartFormList.isEmpty();
  }

  /**
   * Retrieves the last promo model returned by a ValidatePromo call.
   */
  public ValidatePromoResponseForm getLatestPromoModel() {
    return validatePromoResponseBehaviorSubject.getValue().getData();
  }

  public List<PapaRewardPromo> getPapaRewardPromos() {
    return PROMOS;
  }

  /**
   * Replaces the cart with the PriceMatchCart returned from the promo call
   */
  public void replaceCart() {
    ValidatePromoResponseFormWrapper validatePromoForm =
      validatePromoResponseBehaviorSubject.getValue();
    CartResponseForm promoPriceMatchCart =
      getLatestPromoPriceMatchCart(validatePromoForm.getData());
    // The status is built from the stored wrapper so its warning travels with the replacement
    // cart.
    RepositoryStatus validateStatus = new RepositoryStatus(validatePromoForm);

    cartRepository.replaceCart(promoPriceMatchCart, validateStatus.getWarning());
  }

  /**
   * Validates a promo code against the current cart, keeps the response and returns a
   * ValidatedPromo
   */
  public Observable<ValidatedPromo> validatePromo(String promoCode) {
    // The current cart state is read when this method is called, not when the result is
    // subscribed.
    return promoValidator.validatePromo(promoCode,
      cartRepository.getLatestCartModel().getCartStateForm())
      .doOnNext(validatePromoResponseBehaviorSubject::onNext)
      .map(ValidatedPromo::new);
  }
}
