/*
 * Returns the stored device id, or a fixed fallback string when there is no record or its id is
 * empty.
 */
package unnamed;

import android.content.Context;

public class DeviceInfo {
    public static String getDeviceId(Context context) {
        DeviceRecord deviceRecord = DeviceRecordProvider.getRecord(context);
        if (deviceRecord == null || StringUtil.isEmpty(deviceRecord.getDeviceId())) {
            return "ffffffffffffffffffffffff";
        }
        return deviceRecord.getDeviceId();
    }
}
