package r;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the sensor state. It reads no sensors, so there is no sensor data to read or send. */
public final class CurrentLocationCallback {
    public static boolean deviceInfoLoaded;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor gyroscope;
    public Sensor magnetometer;
    public SensorEventListener orientationListener;
    public SensorEventListener motionListener;
    public OverlayType deviceInfo;
    public AtomicBoolean listening;
    public String sensorData;
    public boolean stopped;

    public void setupSensors(Application app) {
    }

    public void setupListeners(Application app) {
    }

    public void setupConfig(Application app) {
    }

    public void send(Application app, String baseUrl, String params) {
    }

    public String readSensorData() {
        return sensorData;
    }
}
