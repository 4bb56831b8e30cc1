package app.remote;

import com.google.android.gms.internal.ads.ne1;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.monitoring.ExceptionLogger;

import component.Factory;
import component.LocationResultCallback;

import retrofit2.Response;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Each interface method is a one-line delegate; this class only adapts static calls to the
 * Factory and Action1 shapes, and call_2 has the Func1 shape.
 */
public final class CallbackBridge implements Factory, Action1 {
    public static final int TWO = 2, THREE = 3;
    public static final int FOUR = 4, FIVE = 5;

    // Codes 1 to 5 map to themselves, anything else to 0.
    public static int mapCode(int code) {
        if (code == 1) return 1;
        else if (code == 2) return TWO;
        else if (code == 3) return THREE;
        else if (code == 4) return FOUR;
        else if (code == 5) return FIVE;
        return 0;
    }

    /**
     * Only the first code goes through ne1.t; second and third are added unchanged, and int
     * overflow wraps silently.
     */
    public static int combineCodes(int code, int second, int third) {
        return ne1.t(code) + second + third;
    }

    /**
     * Null text throws NullPointerException. Example: hashCode 10, seed 2, value 3 gives (10 + 2)
     * * 3 = 36.
     */
    public static int hashMix(String text, int seed, int value) {
        return (text.hashCode() + seed) * value;
    }

    @Override
    public final Object create(LocationResultCallback callback) {
        return RemoteConfigRegistrar.a(callback);
    }

    public final Object call_2(Object input) {
        return CustomerRepository.mapUpdateEvent((Response) input);
    }

    @Override
    public final void call(Object throwable) {
        ExceptionLogger.ignoreSplunkError((Throwable) throwable);
    }
}
