// Stand-in for the device id holder of an analytics SDK that no registry serves: just the member
// the app uses. NotificationsModule works out the id (stored "device_id", else from ANDROID_ID) and
// keeps it here, one for the whole process.
package device;

import java.util.UUID;

public class DeviceUuidFactory {
    public static UUID uuid;
}
