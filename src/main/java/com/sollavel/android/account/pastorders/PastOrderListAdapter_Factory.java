/*
 * Dagger factory that builds a PastOrderListAdapter from three providers. get pulls a fresh value
 * from each provider on every call and passes them to newInstance, which calls the constructor
 * directly. create is the static entry point that wires the providers, and each get yields a new
 * adapter.
 */
package com.sollavel.android.account.pastorders;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.pastorders.PastOrderRowData;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PastOrderListAdapter_Factory implements Factory<PastOrderListAdapter> {
    private final Provider<TimeHelper> timeHelperProvider;

    private final Provider<List<? extends PastOrderRowData>> dataProvider;

    private final Provider<PastOrdersListContract.Presenter> presenterProvider;

    public PastOrderListAdapter_Factory(Provider<TimeHelper> timeHelperProvider, Provider<List<? extends PastOrderRowData>> dataProvider,
                                        Provider<PastOrdersListContract.Presenter> presenterProvider) {
        this.timeHelperProvider = timeHelperProvider;
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override public PastOrderListAdapter get() {
        // Providers are queried in argument order (time helper, data, presenter), so any provider
        // side effects happen in that order.
        return newInstance(timeHelperProvider.get(), dataProvider.get(), presenterProvider.get());
    }

    public static PastOrderListAdapter_Factory create(Provider<TimeHelper> timeHelperProvider,
                                                      Provider<List<? extends PastOrderRowData>> dataProvider,
                                                      Provider<PastOrdersListContract.Presenter> presenterProvider) {
        return new PastOrderListAdapter_Factory(timeHelperProvider, dataProvider, presenterProvider);
    }

    /**
     * Builds the adapter straight from values already in hand, bypassing the providers.
     */
    public static PastOrderListAdapter newInstance(TimeHelper timeHelper,
                                                   List<? extends PastOrderRowData> data, PastOrdersListContract.Presenter presenter) {
        return new PastOrderListAdapter(timeHelper, data, presenter);
    }
}
