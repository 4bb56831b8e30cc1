/*
 * Turns a Status into an exception: c equal to 8 gives ApiException and any other value gives
 * ClickActionAdapter, with d as the message, or the string ErrorActionWrapper gives for c when d
 * is null.
 */
package app.payment.util;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import errors.CartResponseErrorHandler;
import status.ErrorActionWrapper;

public final class StatusExceptionConverter implements CartResponseErrorHandler {
    @Override
    @NonNull
    public final Exception toException(@NonNull Status status) {
        int statusCode = status.c;
        int statusCode2 = status.c;
        String statusMessage = status.d;
        if (statusCode != 8) {
            return new ClickActionAdapter(statusMessage == null ? ErrorActionWrapper.getStatusCodeString(statusCode2) : statusMessage);
        } else {
            // This ApiException constructor passes the message through
            // Preconditions.checkNotEmpty, so an empty d is checked here.
            return new ApiException(statusMessage == null ? ErrorActionWrapper.getStatusCodeString(statusCode2) : statusMessage);
        }
    }
}
