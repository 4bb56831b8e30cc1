/*
 * Fills a no-stores-found screen from the current store search: when the view attaches it shows
 * the searched address as four lines, or a no-address variant, and offers a carryout option when
 * the search found carryout stores. Tapping change address sends the view back to the search
 * screen.
 */
package com.sollavel.android.location.search;

import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.Optional;

public class NoStoresFoundPresenter extends BasePresenter<NoStoresFoundContract.View> implements NoStoresFoundContract.Presenter {
    private final StoreSearchRepository storeSearchRepository;
    private final AddressTransformer addressTransformer;

    public NoStoresFoundPresenter(SubscriptionManager subscriptionManager, StoreSearchRepository storeSearchRepository, AddressTransformer addressTransformer) {
        super(subscriptionManager);
        this.storeSearchRepository = storeSearchRepository;
        this.addressTransformer = addressTransformer;
    }

    @Override
    public void changeAddressClicked() {
        // Relies on setView having run first, since it goes through getView.
        getView().returnToSearchScreen();
    }

    @Override
    public void setView(NoStoresFoundContract.View view) {
        super.setView(view);
        Optional<GeoLocationForm> searchAddress = storeSearchRepository.getCurrentSearchModel().getSearchAddress();
        if (searchAddress.isPresent()) {
            // The transformer turns the search form into the four display lines passed on below.
            DestinationModel destinationModel = addressTransformer.transform(searchAddress.get());
            view.setAddressLineOne(destinationModel.getAddressLineOne());
            view.setAddressLineTwo(destinationModel.getAddressLineTwo());
            view.setAddressLineThree(destinationModel.getAddressLineThree());
            view.setAddressLineFour(destinationModel.getAddressLineFour());
        } else {
            view.showNoStoresFoundWithoutAddress();
        }

        // Checked apart from the address branch, so the carryout option can appear with or without
        // an address; when false, nothing here hides an option already shown.
        if (storeSearchRepository.getCurrentSearchModel().hasCarryoutStores()) {
            view.showCarryoutStoreOption();
        }
    }
}
