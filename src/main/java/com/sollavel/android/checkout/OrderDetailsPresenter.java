/*
 * Presenter for the checkout order-details section. It decides between ordering now and ordering
 * for later (plan-ahead), and it shows driver notes and the no-contact delivery option. The user's
 * choices are written into the shared CheckoutOrderDetailsInformation and the
 * ReservationRepository. setView sets up the driver-notes and no-contact parts for the cart's
 * order type, and viewResumed sets up the plan-ahead part. Most handlers that change state end by
 * notifying the optional card-state listener, and every handler reaches the screen through
 * getView(), so each one expects a view to be attached.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.app.Feature;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.models.LocalTimeSpinnerItem;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

import timber.log.Timber;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {
   private final CartModel cartModel;
   private final StoreModel storeModel;
   private final CheckoutOrderDetailsInformation checkoutOrderDetailsInformation;
   private final DestinationRepository destinationRepository;
   private final TimeHelper timeHelper;
   private final StoreHourCalculator storeHourCalculator;
   private final OrderReviewEventFactory orderReviewEventFactory;
   private final ReservationRepository reservationRepository;
   private final CheckoutPaymentInformation checkoutPaymentInformation;
   private final CheckoutAnalytics checkoutAnalytics;
   /**
    * Optional listener for the enclosing checkout card; it may be null, and each use checks for
    * that.
    */
   private CheckoutCardStateListener cardStateListener;


   public OrderDetailsPresenter(SubscriptionManager subscriptionManager,
                                CartRepository cartRepository,
                                DestinationRepository destinationRepository,
                                StoreRepository storeRepository,
                                CheckoutOrderDetailsInformation checkoutInformationAccessor,
                                TimeHelper timeHelper,
                                StoreHourCalculator storeHourCalculator,
                                OrderReviewEventFactory orderReviewEventFactory,
                                ReservationRepository reservationRepository,
                                CheckoutPaymentInformation checkoutPaymentInformation,
                                CheckoutAnalytics checkoutAnalytics) {
      super(subscriptionManager);
      // The cart and store models are fetched once here and kept for the presenter's lifetime; the
      // repositories are not asked for them again.
      this.cartModel = cartRepository.getLatestCartModel();
      this.storeModel = storeRepository.getLatestStoreModel();
      this.destinationRepository = destinationRepository;
      this.checkoutOrderDetailsInformation = checkoutInformationAccessor;
      this.timeHelper = timeHelper;
      this.storeHourCalculator = storeHourCalculator;
      this.orderReviewEventFactory = orderReviewEventFactory;
      this.reservationRepository = reservationRepository;
      this.checkoutPaymentInformation = checkoutPaymentInformation;
      this.checkoutAnalytics = checkoutAnalytics;
   }

   @Override
   public void applySelectedPaymentMethodRules() {
      // The two checks are independent: a plan-ahead order shows its message, and a valid
      // plan-ahead order also clears any errors left on screen.
      if (checkoutOrderDetailsInformation.isPlanAheadOrder()) {
         getView().showPlanAheadOrderMessage(checkoutOrderDetailsInformation.getPaymentMethodDisplayName(), checkoutOrderDetailsInformation.getMaxPlanAheadOrderDays());
      }

      if (checkoutOrderDetailsInformation.isValidPAO()) {
         getView().clearErrorMessages();
      }
   }

   @Override
   public void completeSection() {
      // The date is checked before the time, so at most one error is shown per call, and the
      // listener is notified whether or not validation passed.
      if (checkoutOrderDetailsInformation.isPlanAheadOrder()) {
         if (isNotValidDate()) {
            getView().showDateError();
         } else if (checkoutOrderDetailsInformation.getPlanAheadOrderTime() == null) {
            getView().showTimeError();
         }
      }

      notifyListener();
   }

   @Override
   public void confirmNoContactOptOut() {
      getView().hideNoContactLegal();
      getView().setNoContactDeliveryStatus(false);
   }

   @Override
   public void dateSelectorClicked() {
      // The picker allows dates from now to now plus the maximum plan-ahead days (with 7 days, now
      // through now+7). It opens on the stored date, or on today when none is stored.
      DateTime planAheadOrderDate = checkoutOrderDetailsInformation.getPlanAheadOrderDate();
      DateTime currentDate = timeHelper.now();

      if (planAheadOrderDate == null) {
         planAheadOrderDate = currentDate;
      }

      getView().showDatePicker(currentDate, currentDate.plusDays(checkoutOrderDetailsInformation.getMaxPlanAheadOrderDays()), planAheadOrderDate);
   }

   @Override
   public String getDriverNotes() {
      return getView().getDriverNotes();
   }

   @Override
   public Boolean isNoContactDeliverySelected() {
      return getView().isNoContactDeliverySelected();
   }

   @Override
   public void onCheckedChanged(boolean isChecked) {
      // The choice is recorded before the payment check. With cash, check or an invalid payment,
      // the switch is turned back off on screen and the user is asked to pick a supported payment;
      // otherwise the legal notice is shown.
      if (isChecked) {
         checkoutAnalytics.logTouchlessDeliveryEvent("selects_no_contact_delivery");
         checkoutOrderDetailsInformation.setNoContactDelivery(true);
         if (checkoutPaymentInformation.isCash() || checkoutPaymentInformation.isCheck() || !checkoutPaymentInformation.isValid()) {
            getView().setNoContactDeliveryStatus(false);
            getView().pickNoContactSupportedPaymentMode();
         } else {
            getView().showNoContactLegal();
         }
      } else {
         checkoutAnalytics.logTouchlessDeliveryEvent("unselects_no_contact_delivery");
         checkoutOrderDetailsInformation.setNoContactDelivery(false);
         // With the opt-out alert variable on, the switch is put back on screen while the listener
         // shows the opt-out dialog; confirmNoContactOptOut later hides the notice and turns the
         // switch off. The stored flag is already false at that point.
         if (LeanplumVariables.enableNoContactDeliveryOptOutAlert) {
            getView().setNoContactDeliveryStatus(true);
            if (cardStateListener != null) {
               cardStateListener.showNoContactDeliveryOptOutDialog();
            }
         } else {
            getView().hideNoContactLegal();
         }
      }

      notifyListener();
   }

   @Override
   public void orderingForLater() {
      getView().showOrderForLater();
      // The flag is set and the listener notified before the date and time list is rebuilt.
      checkoutOrderDetailsInformation.setPlanAheadOrder(true);
      orderReviewEventFactory.newPlanAheadOrderTappedEvent().track();
      notifyListener();
      updatePlanAheadDateAndTime();
   }

   @Override
   public void orderingForNow() {
      getView().showOrderForNow();
      checkoutOrderDetailsInformation.setPlanAheadOrder(false);
      // Clearing the reservation matters because viewResumed treats any stored reservation as an
      // order for later and would switch back to it.
      reservationRepository.clearReservation();
      notifyListener();
   }

   @Override
   public void planAheadOrderDateSelected(int year, int month, int day) {
      // The month arrives zero-based, as the +1 shows, while Joda months start at 1: month 0
      // becomes month 1. The time of day is midnight.
      DateTime orderTime = new DateTime(year, month + 1, day, 0, 0);
      checkoutOrderDetailsInformation.setPlanAheadOrderDate(orderTime);
      updatePlanAheadDateAndTime();
   }

   @Override
   public void planAheadOrderTimeSelected(LocalTimeSpinnerItem time) {
      // A null time is still stored, which clears the chosen time. The reservation is only updated
      // for a real time, and it is combined with the date stored earlier.
      LocalTime localTime = time.get();
      checkoutOrderDetailsInformation.setPlanAheadOrderTime(localTime);

      if (localTime != null) {
         reservationRepository.setReservationDate(checkoutOrderDetailsInformation.getPlanAheadOrderDate(), localTime);
      }

      notifyListener();
   }

   @Override
   public void setCardStateListener(CheckoutCardStateListener cardStateListener) {
      this.cardStateListener = cardStateListener;
   }

   @Override
   public void setEnabled(boolean enabled) {
      getView().setOrderDetailsEnabled(enabled);
   }

   @Override
   public void setView(OrderDetailsContract.View view) {
      super.setView(view);

      OrderType orderType = cartModel.getOrderType();

      // Carryout hides driver notes and no-contact. Other order types prefill the notes from the
      // order information, fall back to the current destination's notes when those are blank, and
      // show no-contact only where the store's feature flag allows it.
      if (OrderType.CARRYOUT.equals(orderType)) {
         getView().hideDriverNotesCard();
         getView().setNoContactSectionVisibility(false);
      } else {
         String driverNotes = checkoutOrderDetailsInformation.getDriverNotes();
         if (StringsUtil.isNullOrBlank(driverNotes)) {
            DestinationModel currentDestination = destinationRepository.getCurrentDestination();
            driverNotes = currentDestination != null ? currentDestination.getDriverNotes() : null;
         }

         getView().showDriverNotesCard();
         getView().setDriverNotes(driverNotes);

         boolean showNoContactDelivery = Feature.INSTANCE.isNoContactDeliveryEnabled(storeModel.getStoreId());
         getView().setNoContactSectionVisibility(showNoContactDelivery);
      }
   }

   @Override
   public void viewResumed() {
      OrderType orderType = cartModel.getOrderType();

      // The section is hidden only for carryout without plan-ahead ordering; any other order type
      // always keeps it visible.
      boolean isPlanAheadOrderingAllowed = isPlanAheadOrderingAllowed();
      boolean shouldNotDisplaySectionAtAll = OrderType.CARRYOUT.equals(orderType) && !isPlanAheadOrderingAllowed;
      DateTime orderReadyTime = cartModel.getOrderReadyTime();

      // This state is only logged. isPlanAheadOrderingAllowed returns false here, so plan-ahead is
      // hidden.
      if (storeModel.isPlanAheadOrderingCurrentlyAllowed() && (orderReadyTime == null)) {
         Timber.e("Plan Ahead Ordering is allowed, but the cart did not have an order ready time.");
      }

      if (shouldNotDisplaySectionAtAll) {
         getView().hideOrderDetails();
      } else {
         if (isPlanAheadOrderingAllowed) {
            getView().showPlanAheadOrder();
         } else {
            getView().hidePlanAheadOrder();
         }

         // An existing reservation restores the plan-ahead state before the open-store check
         // below, so an open store then goes through orderingForLater.
         Optional<DateTime> currentReservationDateTime = reservationRepository.getCurrentReservationDateTime();
         if (currentReservationDateTime.isPresent()) {
            checkoutOrderDetailsInformation.setPlanAheadOrder(true);
            checkoutOrderDetailsInformation.setPlanAheadOrderDate(currentReservationDateTime.get());
            checkoutOrderDetailsInformation.setPlanAheadOrderTime(currentReservationDateTime.get().toLocalTime());
            getView().selectOrderForLater();
         }

         // An open store re-runs the matching ordering handler, which also notifies the listener.
         // A closed store that allows plan-ahead gets order-later only, with the day and opening
         // hour taken from the order ready time. A closed store without plan-ahead gets nothing
         // more here.
         if (storeModel.isCurrentlyOpen(orderType)) {
            if (checkoutOrderDetailsInformation.isPlanAheadOrder()) {
               orderingForLater();
            } else {
               orderingForNow();
            }
         } else if (isPlanAheadOrderingAllowed) {
            String day = timeHelper.getDay(orderReadyTime);
            String hour = storeHourCalculator.getOpenTime(orderReadyTime, storeModel.getStoreHours());
            getView().setPlanAheadToOnlyAllowOrderLater(day, hour, orderType);
         }
      }
   }

   private boolean isNotValidDate() {
      // Validity is judged against DateTime.now(), not against timeHelper.
      return !checkoutOrderDetailsInformation.isValidPlanAheadOrderDate(DateTime.now());
   }

   private boolean isPlanAheadOrderingAllowed() {
      // Plan-ahead needs both the store's permission and a ready time on the cart.
      return storeModel.isPlanAheadOrderingCurrentlyAllowed() && (cartModel.getOrderReadyTime() != null);
   }

   private void notifyListener() {
      if (cardStateListener != null) {
         cardStateListener.orderDetailsChanged();
      }
   }

   private void updatePlanAheadDateAndTime() {
      // With no stored date the user is prompted. Otherwise the available times come from the
      // date, the ready time, the store hours and whether this is a delivery. The first time is
      // preselected unless a time is already stored, and a stored time is wrapped in a new item
      // even if it is missing from the list.
      DateTime planAheadOrderDate = checkoutOrderDetailsInformation.getPlanAheadOrderDate();

      if (planAheadOrderDate == null) {
         getView().promptUserForPlanAheadDate();
      } else {
         getView().setPlanAheadOrderDate(planAheadOrderDate);
         DateTime orderReadyTime = cartModel.getOrderReadyTime();
         List<LocalTime> availableTimes = storeHourCalculator.getAvailableTimes(checkoutOrderDetailsInformation.getPlanAheadOrderDate(),
               orderReadyTime, storeModel.getStoreHours(), OrderType.DELIVERY.equals(cartModel.getOrderType()));

         if (availableTimes.isEmpty()) {
            getView().setNoAvailablePlanAheadTimes();
         } else {
            List<LocalTimeSpinnerItem> localTimes = LocalTimeSpinnerItem.listFrom(availableTimes);
            LocalTimeSpinnerItem selectedTime = localTimes.get(0);
            if (checkoutOrderDetailsInformation.getPlanAheadOrderTime() != null) {
               selectedTime = new LocalTimeSpinnerItem(checkoutOrderDetailsInformation.getPlanAheadOrderTime());
            }

            getView().setPlanAheadAvailableTimes(localTimes, selectedTime);
         }
      }

      // The message is shown on every path; a null or blank payment name becomes an empty string.
      String paymentMethodDisplayName = StringsUtil.firstNotNullNorBlank(checkoutOrderDetailsInformation.getPaymentMethodDisplayName(), "");
      getView().showPlanAheadOrderMessage(paymentMethodDisplayName, checkoutOrderDetailsInformation.getMaxPlanAheadOrderDays());
   }
}
