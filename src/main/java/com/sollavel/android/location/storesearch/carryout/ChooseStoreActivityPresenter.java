/*
 * Drives the carryout store chooser screen. It pushes the current search results into the view as
 * a list and as map pins, and turns taps into store selection or analytics events. Store data is
 * always read through storeSearchRepository's current search model, so the list, the pins, the
 * pin-tap lookup and the map centering all work from the same search. chooseStore and searchStores
 * show a progress indicator and subscribe to a repository call observed on the main-thread
 * scheduler; both their error and success callbacks hide it again. Two flags gate input:
 * processTaps blocks row taps while a selection is pending, and allowMapInteractions ignores pin
 * taps until mapReady and after clearView.
 */
package com.sollavel.android.location.storesearch.carryout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollavel.android.R;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.pao.PAOData;
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessorDelegate;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PAOWarningStatus;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.SearchModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.ChooseCarryoutStoreException;

import java.util.List;

import timber.log.Timber;

public class ChooseStoreActivityPresenter extends BasePresenter<ChooseStoreActivityContract.View> implements ChooseStoreActivityContract.Presenter {

	/**
	 * Package-visible. chooseStore sends this same text to analytics and shows it to the user, so
	 * both always match.
	 */
	static final String CHOOSE_STORE_FAILURE_MESSAGE = "Unable to choose store. Please try again.";

	private final StoreRepository storeRepository;
	private final StoreSearchRepository storeSearchRepository;
	private final MainThreadScheduler mainThreadScheduler;
	private final ConfigurationModel configurationModel;
	private final LocationAnalytics analytics;
	private final CrashReporting crashReporting;
	private final TimeHelper timeHelper;
	private final PaymentMethodTransformer paymentMethodTransformer;
	private final ReservationRepository reservationRepository;
	private final StoreSearchPromoProcessorDelegate storeSearchPromoProcessorDelegate;

	/**
	 * False from the start of chooseStore until its subscriber gets onNext or onError.
	 * storeRowTapped drops taps while it is false, so a second row tap can't start a parallel
	 * selection.
	 */
	private boolean processTaps;
	/**
	 * Starts false. mapReady sets it true and clearView sets it false again; storeMapPinTapped
	 * does nothing unless it is true.
	 */
	private boolean allowMapInteractions;

	public ChooseStoreActivityPresenter(SubscriptionManager subscriptionManager,
										StoreRepository storeRepository,
										StoreSearchRepository storeSearchRepository,
										MainThreadScheduler mainThreadScheduler,
										ConfigurationRepository configurationRepository,
										TimeHelper timeHelper,
										LocationAnalytics analytics,
										CrashReporting crashReporting,
										PaymentMethodTransformer paymentMethodTransformer,
										ReservationRepository reservationRepository,
										PendingSpecialQueue pendingSpecialQueue) {
		super(subscriptionManager);
		this.storeRepository = storeRepository;
		this.storeSearchRepository = storeSearchRepository;
		this.mainThreadScheduler = mainThreadScheduler;
		// The configuration is fetched once here. Every later store-list build reuses this same
		// reference rather than asking the repository again.
		this.configurationModel = configurationRepository.getCurrentConfiguration();
		this.timeHelper = timeHelper;
		this.processTaps = true; // allow user to select a store
		this.analytics = analytics;
		this.crashReporting = crashReporting;
		this.paymentMethodTransformer = paymentMethodTransformer;
		this.reservationRepository = reservationRepository;
		// The promo delegate is built here from the queue instead of being passed in, so each
		// presenter owns its own delegate.
		this.storeSearchPromoProcessorDelegate = new StoreSearchPromoProcessorDelegate(pendingSpecialQueue);
	}

	@Override
	public void setView(ChooseStoreActivityContract.View view) {
		// The base view is attached first. displayStores then gets the current search's carryout
		// results at once, so the list shows without waiting for the map.
		super.setView(view);
		view.displayStores(getCurrentSearchModel().getSearchResultCarryoutStores(configurationModel, timeHelper,
			paymentMethodTransformer));
	}

	@Override
	public void clearView() {
		// Reset before detaching, so pin taps that arrive after the view is gone are ignored until
		// the next mapReady.
		allowMapInteractions = false;
		super.clearView();
	}

	@Override
	public void applyPromoOnStoreSelection(@Nullable String promoCode, @Nullable Integer storeId) {
		// Pure pass-through: both arguments may be null and are handed on unchanged.
		storeSearchPromoProcessorDelegate.applyPromoOnStoreSelection(promoCode, storeId);
	}

	@Override
	public void cancel() {
		getView().stopChooseStoreProgressIndicator();
	}

	/**
	 * Choose a carryout store.
	 * If the store is closed and a PAO warning comes back, launch the PAO screen instead.
	 *
	 * @param storeIndex the ID of the store
	 * @param userSelected whether the store was selected by the user
	 */
	@Override
	public void chooseStore(final int storeIndex, boolean userSelected) {
		// Blocks further row taps until the selection result comes back; both subscriber callbacks
		// set this back to true.
		processTaps = false;

		Timber.d("Choosing a store");
		getView().startChooseStoreProgressIndicator();

		// storeIndex goes to selectCarryoutStore together with the search address, or null when
		// the search model has none. Results are observed on the main-thread scheduler so the
		// callbacks below may touch the view. doOnError logs a ChooseCarryoutStoreException tagged
		// with storeIndex before the subscriber's onError runs.
		manageActionSubscription(storeRepository.selectCarryoutStore(storeIndex,
			getCurrentSearchModel().getSearchAddress().orElse(null),
			userSelected)
			.observeOn(mainThreadScheduler.getScheduler())
			.doOnError(e -> Timber.e(new ChooseCarryoutStoreException(e,
				String.format("ChooseStoreActivityPresenter Unable to choose store: %s", storeIndex))))
			.subscribe(new BaseSubscriber<RepositoryStatus>() {
				@Override
				public void onError(Throwable e) {
					processTaps = true; // allow user to select a store

					final ChooseStoreActivityContract.View view = getView();
					view.stopChooseStoreProgressIndicator();
					// Analytics gets the fixed message with the index. The exception's own message
					// goes only to crash reporting.
					analytics.storeSearchError(CHOOSE_STORE_FAILURE_MESSAGE, storeIndex);
					view.showErrorMessage(CHOOSE_STORE_FAILURE_MESSAGE);
					crashReporting.logMessage(e.getMessage());
				}

				@Override
				public void onNext(RepositoryStatus status) {
					processTaps = true; // allow user to select a new store

					final ChooseStoreActivityContract.View view = getView();
					view.stopChooseStoreProgressIndicator();

					// Only the "store_closed_show_pao" warning takes the PAO route. Any other
					// warning, or none at all, counts as a successful choice.
					if (status.hasWarning() && status.getWarningCode().equals("store_closed_show_pao")) {
						// The temporary reservation time is discarded on this path, while the else
						// branch applies it. A held time therefore survives only when the store
						// was actually chosen.
						reservationRepository.clearTempReservationDateTime();
						// The cast relies on this warning code arriving inside a PAOWarningStatus;
						// any other RepositoryStatus type here would throw ClassCastException.
						PAOWarningStatus storeClosedStatus = (PAOWarningStatus) status;
						// The PAO screen gets the order type fixed to carryout. It also gets the
						// closed store's id, location, PAO limits, daily hours, time zone and
						// payments, all read from the warning.
						PAOData paoData  = new PAOData(OrderType.CARRYOUT,
								storeClosedStatus.getStoreId(),
								storeClosedStatus.getGeoLocationForm(),
								storeClosedStatus.getMaxPaoData(),
								storeClosedStatus.getStoreDayHoursList(),
								storeClosedStatus.getTimeZone(),
								storeClosedStatus.getPayments());
						view.launchPaoActivity(paoData);
					} else {
						reservationRepository.setReservationIfTempAvailable();
						view.storeChosen();
					}
				}
			}));
	}

	@Override
	public void mapReady() {
		allowMapInteractions = true;
		addMapPins();
		// Centering runs after the pins are drawn. With no stores in the results, neither step
		// changes the map.
		centerMap();
	}

	@Override
	public boolean mapMarkerTapped(String markerTitle) {
		// Records the tapped marker title and always returns false.
		analytics.storeMapCenter(markerTitle);

		return false;
	}

	/**
	 * Request a store by its ID
	 *
	 * @param storeId the identifier of the store
	 */
	@Override
	public void searchStores(final int storeId) {
		// Unlike chooseStore, this does not touch processTaps, so row taps stay enabled during the
		// lookup.
		final ChooseStoreActivityContract.View view = getView();
		view.startChooseStoreProgressIndicator();

		manageActionSubscription(storeRepository.selectStoreById(storeId)
				.observeOn(mainThreadScheduler.getScheduler())
				.doOnError(e -> Timber.e(e, "Unable to choose store: %s", storeId))
				.subscribe(new BaseSubscriber<RepositoryStatus>() {
					@Override public void onError(Throwable throwable) {
						final ChooseStoreActivityContract.View view = getView();
						view.stopChooseStoreProgressIndicator();
						// Errors show a string resource rather than the fixed text chooseStore
						// uses, and nothing is sent to analytics.
						view.showErrorMessage(R.string.store_detail_error);
					}

					@Override public void onNext(RepositoryStatus status) {
						final ChooseStoreActivityContract.View view = getView();
						view.stopChooseStoreProgressIndicator();
						// The view is told the id that was requested; the returned status is not
						// inspected.
						view.onStoreSearchSuccess(storeId);
					}
				}));
	}

	@Override
	public void phoneStoreTapped(Integer storeId, String phoneNumber) {
		analytics.storePhone(storeId);
		getView().launchDialer(phoneNumber);
	}

	@Override
	public void storeMapPinTapped(@NonNull Integer storeId) {
		if (allowMapInteractions) {
			// The list is fetched afresh from the current search model, and the first store whose
			// id equals storeId wins. With no match, nothing is logged and the map stays put.
			// equals is used because the ids are boxed Integers, where == would compare
			// references.
			for (StoreViewModel store : getCurrentSearchModel().getSearchResultCarryoutStores(configurationModel,
				timeHelper, paymentMethodTransformer)) {
				if (store.getStoreId().equals(storeId)) {
					analytics.storeViewOnMap(storeId);
					analytics.storeMapCenter(store.getMapPin());
					getView().centerMapOn(store.getLatLng());
					break;
				}
			}
		}
	}

	@Override
	public void storeRowTapped(final @NonNull Integer storeId, boolean userSelected) {
		// Row taps reach chooseStore only when no selection is pending; the store id is passed as
		// its storeIndex argument.
		if (processTaps) {
			chooseStore(storeId, userSelected);
		}
	}

	@Override
	public void expandMapSize() {
		getView().expandMapSize();
	}

	@Override
	public void collapseMap() {
		getView().collapseMapSize();
	}

	private void addMapPins() {
		for (StoreViewModel store : getCurrentSearchModel().getSearchResultCarryoutStores(configurationModel, timeHelper,
			paymentMethodTransformer)) {
			// Adds one pin per store, in result order, at the store's LatLng and labelled with its
			// map pin value. storeMapPinTapped sends that same value to analytics.
			getView().showMapPin(store.getLatLng(), store.getMapPin());
		}
	}

	/**
	 * Builds a bounding box centered on the user that reaches as far as the first store in the results
	 */
	private void centerMap() {
		// The box is symmetric around the user, so the first store sits on one corner. Example: a
		// user at (10, 20) and a first store at (12, 17) give deltaLat 2 and deltaLng 3, so
		// southwest (8, 17) and northeast (12, 23). The absolute values keep southwest below
		// northeast whichever side the store is on. An empty result list leaves the map
		// unpositioned.
		List<StoreViewModel> storeList = getCurrentSearchModel().getSearchResultCarryoutStores(configurationModel,
			timeHelper, paymentMethodTransformer);
		if (!storeList.isEmpty()) {
			StoreViewModel firstStore = storeList.get(0);
			LatLng userLatLng = getCurrentSearchModel().getUserSearchLocation();

			double deltaLat = Math.abs(userLatLng.latitude - firstStore.getLatLng().latitude);
			double deltaLng = Math.abs(userLatLng.longitude - firstStore.getLatLng().longitude);

			LatLngBounds bounds = new LatLngBounds(
				new LatLng(userLatLng.latitude - deltaLat, userLatLng.longitude - deltaLng),
				new LatLng(userLatLng.latitude + deltaLat, userLatLng.longitude + deltaLng)
			);

			getView().positionMap(userLatLng, bounds);
		}
	}

	/**
	 * Read on every call instead of cached, so each use sees whatever search the repository holds
	 * at that moment.
	 */
	private SearchModel getCurrentSearchModel() {
		return storeSearchRepository.getCurrentSearchModel();
	}
}
