/*
 * Turns one store-search response into a RepositoryStatus that says whether the search succeeded,
 * which store kinds came back and whether nothing was found. The long constructor copies the
 * response into a private SearchModel and derives success from the store type. When the closed
 * flag is set, it then forces failure with a warning, and only in that case keeps the max PAO
 * data, day hours and payments. The getters read the private model or those kept values.
 */
package com.sollavel.android.store;

import androidx.annotation.NonNull;

import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.service.model.StoreSearchResultFormWrapper;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreSearchResultForm;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.MoreObjects;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreSearchStatus extends RepositoryStatus {

    private final SearchModel searchModel;
    private final boolean hasDelivery;
    private final boolean hasCarryout;
    private final boolean noStoresFound;
    /**
     * These three fields are assigned only when the closed flag is set, so their getters return
     * null otherwise.
     */
    private HashMap<PaymentType, Integer> maxPaoDaysData;
    private Map<DayOfWeek, StoreDayHours> storeDayHoursList;
    private List<Payment> Payments;

    /**
     * Passes empty PAO data, hours and payments, so a closed flag given here yields empty
     * collections rather than null.
     */
    public StoreSearchStatus(@NonNull final StoreSearchResultFormWrapper wrapper, @NonNull StoreType storeType, final boolean isStoreClosed) {
        this(wrapper, storeType, isStoreClosed,
            new HashMap<PaymentType, Integer>(), new HashMap<DayOfWeek, StoreDayHours>(), Collections.<Payment>emptyList());
    }

    public int getDeliveryStoreId() {
        return searchModel.getDeliveryStore().storeId;
    }

    public HashMap<PaymentType, Integer> getMaxPaoDaysData() {
        return maxPaoDaysData;
    }

    public List<Payment> getPayments() {
        return Payments;
    }

    public GeoLocationForm getSearchAddress() {
        return searchModel.getSearchAddress().orElse(null);
    }

    public Map<DayOfWeek, StoreDayHours> getStoreDayHoursList() {
        return storeDayHoursList;
    }

    public String getTimeZone(){
        return searchModel.getDeliveryStore().timeZone;
    }

    public boolean hasCarryout() {
        return hasCarryout;
    }

    public boolean hasDelivery() {
        return hasDelivery;
    }

    public boolean noStoresFound() {
        return noStoresFound;
    }

    public StoreSearchStatus(@NonNull final StoreSearchResultFormWrapper wrapper, @NonNull StoreType storeType, final boolean isPreviousDestinationStoreClosed,
                             @NonNull final HashMap<PaymentType, Integer> maxPaoDaysData, final Map<DayOfWeek, StoreDayHours> storeDayHoursList, final List<Payment> Payments) {
        super(wrapper);
        // get search result, and set it in a new search model
        StoreSearchResultForm model = MoreObjects.firstNonNull(wrapper.getData(), new StoreSearchResultForm());

        // A response without a data payload is read from a blank form instead of null, so the
        // steps below never dereference a null model.
        searchModel = new SearchModel();
        searchModel.setStoreSearchResult(model);

        boolean deliverySelected = searchModel.getSearchAddress().isPresent();

        hasDelivery = MoreCollections.isNotNullOrEmpty(model.deliveryStores);
        hasCarryout = MoreCollections.isNotNullOrEmpty(model.carryoutStores);
        // for delivery: delivery store should not be null and search address should be present
        if (StoreType.CARRYOUT.equals(storeType)) {
            setSuccess(Boolean.TRUE.equals(model.storeFound) && deliverySelected);
            noStoresFound = Boolean.FALSE.equals(model.storeFound);
        } else {
            setSuccess(hasDelivery && deliverySelected);
            noStoresFound = !hasDelivery;
        }

        // The closed flag overrides any success computed above and overlays the
        // store_closed_show_pao warning onto the status.
        if(isPreviousDestinationStoreClosed) {
            setSuccess(false);
            overlayWarningInformation("store_closed_show_pao", "Store closed");
            this.maxPaoDaysData = maxPaoDaysData;
            this.storeDayHoursList = storeDayHoursList;
            this.Payments = Payments;

        }

    }
}
