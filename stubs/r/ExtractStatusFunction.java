package r;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the device facts sent with the params request. */
public final class ExtractStatusFunction {
    private final Application app;

    public ExtractStatusFunction(Application app, Object options) {
        this.app = app;
    }

    public String startTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public String systemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String model() {
        return Build.MODEL;
    }

    public String hardWareType() {
        return Build.HARDWARE;
    }

    public String appIdentifier() {
        return app.getPackageName();
    }

    public String androidId() {
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
