/*
 * Fills three unrelated roles, one per implemented interface: extract labels the device form
 * factor from package-manager system features, apply turns a Payload into UTF-8 JSON bytes through
 * the shared PayloadJson encoder, and test runs one of two payment checks. The only state is kind,
 * which is fixed at construction and read by test alone.
 */
package app.payment.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.sollavel.android.checkout.GiftCardPaymentValidator;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.utils.Predicate;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import encoding.PayloadJson;
import json.EncoderConfig;
import json.JsonEncoder;
import json.JsonEncoderContext;
import model.Payload;
import platform.PlatformInfo;
import transform.Transformer;

/**
 * Reports the device form factor, encodes payloads as UTF-8 JSON bytes and runs a
 * check chosen by {@link #kind}.
 */
public final class DeviceTypeResolver implements PlatformInfo.Extractor, Transformer, Predicate {
    /** Selects which check {@link #test} performs. */
    public final int kind;

    public DeviceTypeResolver(int kind) {
        this.kind = kind;
    }
    @Override
    public String extract(Context context) {
        // The checks run in order and the first match wins, so a device that reports both the
        // television and the watch feature is labelled "tv".
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return "tv";
        }
        else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        }
        else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        }
        // Embedded devices are only checked on API level 26 and later.
        else if (Build.VERSION.SDK_INT >= 26
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        }
        // An empty string means no feature matched, and that includes embedded devices below API
        // level 26.
        return "";
    }

    @Override
    public final Object apply(Object obj) {
        Payload payload = (Payload) obj;
        JsonEncoder encoder = PayloadJson.ENCODER;
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = encoder.config;
            // A fresh context is built on every call from the encoder's config, so no writer state
            // carries over between payloads.
            JsonEncoderContext encoderContext = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.encode(payload);
            encoderContext.finish();
            encoderContext.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public boolean test(Object o) {
        // Kind 2 checks a String PIN's length; any other kind, 1 included, treats the argument as
        // a Payment, so passing the wrong type throws ClassCastException.
        switch (kind) {
            case 2:
                return GiftCardPaymentValidator.isValidLengthPin((String) o);
            default:
                return PaymentMethodProvider.isPayWithGoogle((Payment) o);
        }

    }
}
