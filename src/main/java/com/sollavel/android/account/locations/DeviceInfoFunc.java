/*
 * RxJava Func1 that routes each incoming value to one of two static handlers, chosen by the
 * caseIndex fixed at construction, passing target as the handler's receiver.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.device.CustomerDeviceInfoProvider;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.service.model.v3.CustomerDeviceForm;

import rx.functions.Func1;

/** Shared mapping function whose behaviour is chosen by caseIndex. */
public final class DeviceInfoFunc implements Func1 {
  public final int caseIndex;
  public final Object target;

  public DeviceInfoFunc(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public final Object call(Object obj) {
    switch (caseIndex) {
      case 0:
        return LocationRepository.runMakePrimarySecond((LocationRepository) target, (StringResponseWrapper) obj);
      // Every index other than 0 lands here, so target must be a CustomerDeviceInfoProvider and
      // obj a CustomerDeviceForm, or the casts throw ClassCastException.
      default:
        return CustomerDeviceInfoProvider.applyAdvertisingId((CustomerDeviceInfoProvider) target, (CustomerDeviceForm) obj);
    }
  }
}
