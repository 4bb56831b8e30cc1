/*
 * Drives the order confirmation screen from a CompletedOrderDetails snapshot and the latest store
 * model in StoreRepository. setOrderDetails must be called before setView, because setView at once
 * reads the order type, driver notes, points, ready time and total to fill the view. viewResumed
 * then refreshes store hours for the ready time, or for the current time when there is none. The
 * map, directions and call-store handlers read the same latest store model, and the tap handlers
 * also record events through the event factory. The rating flag lives on the presenter, so the
 * dialog appears at most once per presenter instance.
 */
package com.sollavel.android.checkout.confirmation;

import androidx.annotation.StringRes;

import com.sollavel.android.R;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreLocation;
import com.sollavel.android.store.StoreModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class ConfirmationOverviewPresenter extends BasePresenter<ConfirmationOverviewContract.View> implements ConfirmationOverviewContract.Presenter {
	private final DestinationRepository destinationRepository;
	private final OrderConfirmationEventFactory eventFactory;
	private final StoreRepository storeRepository;
	private final TimeHelper timeHelper;
	private final AddressTransformer addressTransformer;
	private final AppRatingModel appRatingModel;
	private CompletedOrderDetails completedOrderDetails;
	/**
	 * Set to true just before the dialog is shown and never reset, so later setView calls on this
	 * presenter skip the dialog.
	 */
	private boolean hasShownRatings = false;

	public ConfirmationOverviewPresenter(
			SubscriptionManager subscriptionManager,
			DestinationRepository destinationRepository,
			StoreRepository storeRepository,
			TimeHelper timeHelper,
			AddressTransformer addressTransformer,
			AppRatingModel appRatingModel,
			OrderConfirmationEventFactory eventFactory
	) {
		super(subscriptionManager);
		this.destinationRepository = destinationRepository;
		this.storeRepository = storeRepository;
		this.timeHelper = timeHelper;
		this.addressTransformer = addressTransformer;
		this.appRatingModel = appRatingModel;
		this.eventFactory = eventFactory;
	}

	/**
	 * Callers must first rule out both counts being zero: with pointsEarned 0 it falls through to
	 * the redeemed-only string even when pointsRedeemed is also 0. Only an earned count of exactly
	 * 1 picks a singular string, e.g. earned 1 and redeemed 50 gives
	 * you_redeemed_and_earned_one_point, while earned 0 and redeemed 50 gives you_redeemed_points.
	 */
	private
	@StringRes
	int getMessage(int pointsEarned, int pointsRedeemed) {
		if (pointsEarned != 0 && pointsRedeemed != 0) {
			if (pointsEarned == 1) {
				return R.string.you_redeemed_and_earned_one_point;
			}

			return R.string.you_redeemed_and_earned_points;
		}

		if (pointsEarned != 0) {
			if (pointsEarned == 1) {
				return R.string.you_earned_one_point;
			}

			return R.string.you_earned_points;
		}

		return R.string.you_redeemed_points;
	}

	/**
	 * Falls back to now when the order carries no ready time, so the store hours strings always
	 * have a moment to be computed for.
	 */
	private DateTime getOrderReadyTimeOrNow() {
		String orderReadyTime = completedOrderDetails.getOrderReadyTime();
		return orderReadyTime != null ? timeHelper.parseDateTime(orderReadyTime) : timeHelper.now();
	}

	private void showAppRatingDialogIfCriteriaMet() {
		AppRatingModel.AppRatingDialogConfiguration dialogConfiguration = appRatingModel.getDialogConfiguration();
		// The configuration is fetched on every call, but the flag is checked first in the
		// condition, so shouldShow is not asked once the dialog has appeared.
		if (!hasShownRatings && dialogConfiguration.shouldShow()) {
			hasShownRatings = true;
			getView().showAppRatingDialog(dialogConfiguration.getMessage());
		}
	}

	/**
	 * Makes no view call when the ready time is null; any order type other than CARRYOUT, null
	 * included, takes the delivery branch.
	 */
	private void showOrderReadyTimeIfPresent(OrderType orderType) {
		String orderReadyTime = completedOrderDetails.getOrderReadyTime();
		if (orderReadyTime != null) {
			DateTime orderReadyDateTime = timeHelper.parseDateTime(orderReadyTime);
			if (OrderType.CARRYOUT == orderType) {
				getView().showOrderReadyTimeForCarryout(orderReadyDateTime);
			} else {
				getView().showOrderReadyTimeForDelivery(orderReadyDateTime);
			}
		}
	}

	private void showOrderTotal(BigDecimal orderTotal) {
		// Uses BigDecimal.toString, so the scale is kept (12.50 stays "12.50") and no currency
		// symbol or grouping is added here.
		getView().showOrderTotal(orderTotal.toString());
	}

	private void showPapaPointSummary() {
		int pointsEarned = completedOrderDetails.getPointsEarned();
		int pointsRedeemed = completedOrderDetails.getPointsRedeemed();

		// With nothing earned and nothing redeemed the summary is hidden instead of showing a zero
		// message.
		if (pointsEarned == 0 && pointsRedeemed == 0) {
			getView().hidePapaPointsSummary();
			return;
		}

		@StringRes int message = getMessage(pointsEarned, pointsRedeemed);
		getView().showPapaPointsSummary(message, pointsEarned, pointsRedeemed);
	}

	/**
	 * The hours strings are computed for the given time, which lets viewResumed pass the order's
	 * ready time instead of now.
	 */
	private void showStoreDetails(StoreModel store, DateTime orderReadyDateTime) {
		getView().showStoreId(store.getStoreId());
		getView().showStoreCarryoutHours(store.getCarryoutHoursString(orderReadyDateTime));
		getView().showStoreDeliveryHours(store.getDeliveryHoursString(orderReadyDateTime));
		getView().showStorePhoneNumber(store.getPhoneNumber());
	}

	@Override
	public void onCallStoreTapped() {
		eventFactory.newCallStoreTappedEvent().track();
	}

	@Override
	public void onGetDirections() {
		eventFactory.newGetCarryoutDirectionTappedEvent().track();
		getView().showDirections(storeRepository.getLatestStoreModel().getLocation());
	}

	@Override
	public void onMapReady() {
		ConfirmationOverviewContract.View view = getView();

		StoreLocation storeLocation = storeRepository.getLatestStoreModel().getLocation();

		// Neither a null view nor a store missing either coordinate places a pin, so the map stays
		// unpinned in both cases.
		if (view != null && storeLocation.getLongitude() != null && storeLocation.getLatitude() != null) {
			view.placeMapPin(storeLocation);
		}
	}

	@Override
	public void setOrderDetails(CompletedOrderDetails completedOrderDetails) {
		this.completedOrderDetails = completedOrderDetails;
	}

	@Override
	public void setView(ConfirmationOverviewContract.View view) {
		// Called first so the getView() calls that follow can reach the view being attached.
		super.setView(view);

		StoreModel storeModel = storeRepository.getLatestStoreModel();
		// The store's physical address, as a DestinationModel, is the store side of the delivery
		// details and the location shown for carryout.
		DestinationModel destination = addressTransformer.getNonSearchDestinationModel(storeModel.getStorePhysicalAddress());
		if (OrderType.DELIVERY == completedOrderDetails.getOrderType()) {
			DestinationModel deliveryDestination = destinationRepository.getCurrentDestination();
			getView().showDeliveryDetails(deliveryDestination, destination, completedOrderDetails.getDriverNotes());

			String deliveryName = deliveryDestination.getLocationName();
			getView().showDeliveryLocationName(deliveryName);

			String deliveryAddress = deliveryDestination.getAddressLineOne();
			// Avoids showing the address twice: a blank name, or one equal to address line one
			// ignoring case, hides line one and shows the address as the name. E.g. name "Home"
			// with "12 Main St" keeps both; name "12 main st" leaves only "12 Main St".
			if (StringsUtil.isNullOrBlank(deliveryName) || deliveryName.equalsIgnoreCase(deliveryAddress)) {
				getView().hideDeliveryLocationLineOne();
				getView().showDeliveryLocationName(deliveryAddress);
			}
		} else {
			getView().showCarryoutDetails(destination);
		}

		// The rest runs in a fixed order: points summary, ready time, rating dialog, then total.
		showPapaPointSummary();
		OrderType orderType = completedOrderDetails.getOrderType();
		showOrderReadyTimeIfPresent(orderType);
		showAppRatingDialogIfCriteriaMet();
		showOrderTotal(completedOrderDetails.getGrandTotal());
	}

	@Override
	public void viewResumed() {
		super.viewResumed();
		// Runs on each resume, so hours and phone reflect whatever store model the repository
		// holds at that point.
		showStoreDetails(storeRepository.getLatestStoreModel(), getOrderReadyTimeOrNow());
	}
}
