package unnamed;

import android.content.Context;

/**
 * Stand-in for the device id SDK's provider: the record holds the device id stored in the app's
 * preferences ("device_record", key "device_id"), or none.
 */
public class DeviceRecordProvider {

    public static DeviceRecord getRecord(Context context) {
        return new DeviceRecord(context.getSharedPreferences("device_record", Context.MODE_PRIVATE).getString("device_id", null));
    }
}
