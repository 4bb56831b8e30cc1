/*
 * Remembers the last country and location type it was given. When a new pair differs in either
 * value, it tracks an event for each value that changed, closes the keyboard and asks the view for
 * the campus form or the address form. setView fills the country spinner from the current
 * configuration, sorted, and fills the type spinner from a fixed list of four types.
 */
package com.sollavel.android.location.delivery;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.Arrays;

public class DeliveryStoreSearchPresenter
    extends BasePresenter<DeliveryStoreSearchContract.View>
    implements DeliveryStoreSearchContract.Presenter {

    private final DeliveryLocationEventFactory eventFactory;

    private SearchLocationType searchLocationType;
    private Country country;
    private ConfigurationRepository configurationRepository;

    public DeliveryStoreSearchPresenter(SubscriptionManager subscriptionManager,
        ConfigurationRepository configurationRepository,
        DeliveryLocationEventFactory eventFactory) {
        super(subscriptionManager);
        this.configurationRepository = configurationRepository;
        this.eventFactory = eventFactory;
    }

    private boolean countryChanged(Country country) {
        // this.country is null before the first call, so the first report always counts as a
        // change. A null argument would throw here.
        return !country.equals(this.country);
    }

    private boolean searchTypeChanged(SearchLocationType type) {
        // Like countryChanged, this treats the first report as a change because searchLocationType
        // starts out null.
        return !type.equals(searchLocationType);
    }

    @Override
    public void searchCriteriaChanged(
        Country country,
        SearchLocationType type) {

        boolean countryChanged = countryChanged(country);
        boolean searchTypeChanged = searchTypeChanged(type);

        // A report that repeats the stored pair skips everything below and only stores the values
        // again.
        if (searchTypeChanged || countryChanged) {
            if(searchTypeChanged) {
                eventFactory.newLocationTypeSelectedEvent(type).track();
            }

            if (countryChanged) {
                eventFactory.newCountrySelectedEvent(country).track();
            }

            getView().closeKeyboard();
            // UNIVERSITY and MILITARY lead to the campus form, while HOME and BUSINESS lead to the
            // address form.
            switch (type) {
                case UNIVERSITY:
                case MILITARY:
                    getView().showCampusSearchView(country, type);
                    break;
                case HOME:
                case BUSINESS:
                    getView().showAddressSearchView(country, type);
                    break;
                // Any other type leaves the current form in place, even though events were tracked
                // and the keyboard was closed.
                default:
                    break;
            }
        }

        // The pair is stored after handling, even when nothing changed, so the next report is
        // compared with this one.
        searchLocationType = type;
        this.country = country;
    }

    @Override
    public void setView(DeliveryStoreSearchContract.View view) {
        super.setView(view);
        manageActionSubscription(
            configurationRepository.getCurrentConfiguration()
                .getCountries()
                .map(c -> new EnumSpinnerItem<>(Country.valueOf(c.name.toUpperCase())))
                .toSortedList(
                    (lhs, rhs) -> rhs.toString()
                        .compareTo(lhs.toString()))
                .subscribe(list -> getView().setCountries(list)));

        // This list order is the order the spinner shows, with HOME first.
        view.setAddressTypes(Arrays.asList(
            new EnumSpinnerItem<>(SearchLocationType.HOME),
            new EnumSpinnerItem<>(SearchLocationType.BUSINESS),
            new EnumSpinnerItem<>(SearchLocationType.UNIVERSITY),
            new EnumSpinnerItem<>(SearchLocationType.MILITARY)
        ));
    }
}
