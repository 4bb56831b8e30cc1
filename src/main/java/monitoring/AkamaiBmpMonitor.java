/*
 * Runs a process-wide monitor through static state shared around one sensor-state object. Class
 * loading starts a background thread and resets that state; initialize then runs its setup once,
 * guarded by the initialized flag. That setup loads device info under the state's lock, configures
 * sensors, listeners and config, and registers lifecycle callbacks. It then builds a parameter
 * request URL and submits it to a single-thread executor, falling back to direct scheduling and
 * sending if the request cannot be set up. start and getSensorData lock the class around
 * initialize and sensor reads.
 */
package monitoring;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cyberfend.cyfsecurity.SensorDataBuilder;
import com.fullstory.FS;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.payment.util.ErrorLogger;
import r.CheckoutActivity;
import r.CurrentLocationCallback;
import r.DynamicCreator;
import r.ExtractStatusFunction;
import r.FrameListener;
import r.KeyboardUtils;
import r.Marker;
import r.MyLocationChangeListener;
import r.NetworkServiceTask;
import r.OverlayType;
import r.SessionWorker;

@Deprecated
@SuppressLint({"Registered"})
public final class AkamaiBmpMonitor {

    // Set once setup finishes; later initialize calls only log and return.
    public static boolean initialized;
    public static boolean running;
    // Shared by every method here; its monitor also guards device info loading.
    public static final CurrentLocationCallback sensorState;

    static {
        FS.log_i("CYFMonitor", "Initializing Akamai BMP SDK Version 3.3.6");

        // reading the shared instance makes sure the sensor data builder is loaded
        SensorDataBuilder sensorDataBuilder = SensorDataBuilder.a;
        // Started at class load, before any initialize call.
        new Thread(new SensorDataBuilder.a()).start();
        sensorState = new CurrentLocationCallback();
        sensorState.sensorManager = null;
        sensorState.accelerometer = null;
        sensorState.gyroscope = null;
        sensorState.magnetometer = null;
        sensorState.orientationListener = null;
        sensorState.motionListener = null;
        sensorState.deviceInfo = null;
        sensorState.listening = new AtomicBoolean(false);
        sensorState.sensorData = null;
        sensorState.stopped = false;
        running = false;
        initialized = false;
    }

    // dciEnabled must be non-null because it is unboxed when the request mode is chosen.
    public static void initialize(Application app, Boolean dciEnabled) {
        FS.log_i("CYFMonitor", "Initializing Akamai BMP Monitor");
        // The log above runs before this check, so even repeated calls log.
        if (initialized) {
            return;
        }
        long startTime = SystemClock.uptimeMillis();
        KeyboardUtils.log(4, "CYFMonitor", "Registering activity lifecycle callbacks");
        // A weak reference keeps the application from being held alive by this singleton.
        SessionWorker.instance.applicationRef = new WeakReference(app);

        new Thread(new FrameListener()).start();

        CurrentLocationCallback state = sensorState;
        synchronized (state) {
            // deviceInfoLoaded is set only after success; on an exception it stays false and the
            // error is only logged.
            if (!CurrentLocationCallback.deviceInfoLoaded && app != null) {
                try {
                    OverlayType deviceInfo = new OverlayType();
                    // The state holds this placeholder before the lookup, so it remains if
                    // getDeviceInfo throws.
                    deviceInfo.deviceInfo = "-1";
                    deviceInfo.creator = new DynamicCreator();
                    state.deviceInfo = deviceInfo;

                    long startTimeConfig = SystemClock.uptimeMillis();
                    deviceInfo.deviceInfo = DynamicCreator.getDeviceInfo(app);
                    // Measures only the device info lookup, stored in Marker.deviceInfoTime.
                    long deviceInfoExecutionTime = SystemClock.uptimeMillis() - startTimeConfig;
                    Marker.deviceInfoTime = deviceInfoExecutionTime;
                    String message = "DeviceInfo-Time: " + deviceInfoExecutionTime + "ms";
                    KeyboardUtils.log(4, "CYFSystemInfoManager", message);
                    CurrentLocationCallback.deviceInfoLoaded = true;
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
            }
        }
        state = sensorState;

        // These setup calls run outside the state's lock.
        state.setupSensors(app);
        state.setupListeners(app);
        state.setupConfig(app);

        CheckoutActivity activityCount = new CheckoutActivity();
        activityCount.activityCount = 0;
        app.registerActivityLifecycleCallbacks(activityCount);

        // Set before the network request, so a failure there still blocks another initialization.
        initialized = true;

        // Indexes trustTypes: true gives 3, selecting "sdk-pow,sdk-dci"; false gives 2, selecting
        // "sdk-dci".
        int setMode = dciEnabled ? 3 : 2;
        MonitorConfig monitorConfig = new MonitorConfig(app, dciEnabled);

        try {
            ExtractStatusFunction app2 = new ExtractStatusFunction(app, null);
            Uri.Builder builder = Uri.parse("https://www.storefront.example").buildUpon();

            builder.appendPath("_bm");
            builder.appendPath("get_params");
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("type=");
            String[] trustTypes = new String[]{"sdk-pow", "sdk-cca", "sdk-dci", "sdk-pow,sdk-dci", "sdk-cca,sdk-dci"};
            int setModeTmp = setMode != 0 ? setMode : 0;
            String setModeStr = trustTypes[setModeTmp];
            queryBuilder.append(setModeStr);
            String encodedQuery = queryBuilder.toString();
            // encodedQuery sets "type=..." as raw text, so the comma in the value is not escaped,
            // while the parameters appended after it are encoded.
            builder.encodedQuery(encodedQuery);
            builder.appendQueryParameter("starttime", app2.startTime());
            builder.appendQueryParameter("systemVersion", app2.systemVersion());
            builder.appendQueryParameter("model", app2.model());
            builder.appendQueryParameter("deviceHardwareType", app2.hardWareType());
            builder.appendQueryParameter("appIdentifier", app2.appIdentifier());
            builder.appendQueryParameter("deviceId", app2.androidId());
            String uri = builder.toString();

            NetworkServiceTask networkServiceTask = new NetworkServiceTask();
            networkServiceTask.executor = Executors.newSingleThreadExecutor();
            networkServiceTask.handler = new Handler(Looper.getMainLooper());
            networkServiceTask.config = monitorConfig;

            URL url = new URL(uri);
            // execute can reject the task; the catch then reports a null result so the task still
            // receives a result callback.
            try {
                networkServiceTask.executor.execute(new NetworkServiceTask.Runner(networkServiceTask, url));
            } catch (Exception e) {
                KeyboardUtils.logError("CYFNetworkServiceTask", "Exception:" + e);
                networkServiceTask.onResult(null);
            }

        } catch (Exception e) {
            // fall back to local scheduling and send directly when the request cannot be set up
            if (monitorConfig.sensorEnabled) {
                MyLocationChangeListener myLocationChangeListener = MyLocationChangeListener.instance;
                myLocationChangeListener.baseUrl = monitorConfig.baseUrl;
                myLocationChangeListener.debuggable = DynamicCreator.isDebuggable(monitorConfig.application);
                myLocationChangeListener.schedule(0, 1000L);
            }
            // Runs whether or not sensors are enabled, unlike the scheduling above.
            sensorState.send(monitorConfig.application, monitorConfig.baseUrl, null);

        }

        // The request runs on the executor's thread, so this time covers only the setup done on
        // the calling thread.
        long initializeTime = SystemClock.uptimeMillis() - startTime;
        String message = "Initialize-Time: " + initializeTime + "ms";
        KeyboardUtils.log(4, "CYFMonitor", message);
    }

    // Always passes false, so the request type is "sdk-dci".
    public static synchronized void start(Application app) {
        initialize(app, false);
    }

    // Shares the class lock with start, so it cannot run while start is initializing.
    public static synchronized String getSensorData() {
        return sensorState.readSensorData();
    }
}
