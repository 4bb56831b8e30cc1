/*
 * Maps a value to an id for Rx pipelines. With classId 0 it turns a CustomerDeviceForm into its
 * customerDeviceId string; with any other classId it reads a StoreModel's store id.
 */
package com.sollavel.android.device;

import com.sollavel.android.service.model.v3.CustomerDeviceForm;
import com.sollavel.android.store.StoreModel;

import rx.functions.Func1;

// Shared Func1 whose mapping is selected by classId.
public final class IdExtractor implements Func1 {
    public final int classId;

    public IdExtractor(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object call(Object input) {
        // The input casts are unchecked, so an input of the wrong type for classId throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return CustomerDeviceRepository.getCustomerDeviceIdString((CustomerDeviceForm) input);
            default:
                return ((StoreModel) input).getStoreId();
        }
    }
}
