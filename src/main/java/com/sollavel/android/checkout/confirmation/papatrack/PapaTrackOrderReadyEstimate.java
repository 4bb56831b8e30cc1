/*
 * Wraps an order-ready estimate response and reports success only when the form data exists and
 * both minute bounds are non-blank. getEstimatedOrderReadyRange then turns it into a display
 * string.
 */
package com.sollavel.android.checkout.confirmation.papatrack;

import androidx.annotation.NonNull;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.service.model.EstimateReadyTimeFormWrapper;
import com.sollavel.android.service.model.v2.EstimateReadyTimeForm;
import com.sollavel.android.utils.StringsUtil;

public class PapaTrackOrderReadyEstimate extends RepositoryStatus {

    private final EstimateReadyTimeForm formData;

    public PapaTrackOrderReadyEstimate(@NonNull EstimateReadyTimeFormWrapper estimateReadyTimeFormWrapper) {
        super(estimateReadyTimeFormWrapper);
        this.formData = estimateReadyTimeFormWrapper.getData();
        // setSuccess here decides what isSuccess returns later, so a response with either minute
        // bound blank yields an empty range string.
        setSuccess(this.formData != null && StringsUtil.isNotNullNorBlank(this.formData.orderReadyEstimateMinutesMin) && StringsUtil.isNotNullNorBlank(this.formData.orderReadyEstimateMinutesMax));
    }

    @NonNull
    public String getEstimatedOrderReadyRange(String format) {
        if (!isSuccess()) {
            return "";
        }
        // Without exact timestamps, fall back to the minutes range.
        if (!StringsUtil.isNotNullNorBlank(this.formData.orderReadyEstimateTimeMin) || !StringsUtil.isNotNullNorBlank(this.formData.orderReadyEstimateTimeMax)) {
            return this.formData.orderReadyEstimateMinutesMin + "-" + this.formData.orderReadyEstimateMinutesMax + " minutes";
        }
        TimeHelper timeHelper = new TimeHelper();
        return timeHelper.timestampToHumanReadable(this.formData.orderReadyEstimateTimeMin, format) + " - " + timeHelper.timestampToHumanReadable(this.formData.orderReadyEstimateTimeMax, format);
    }
}
