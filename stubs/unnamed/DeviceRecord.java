package unnamed;

/**
 * Stand-in for the device id SDK's record.
 */
public class DeviceRecord {

    private final String deviceId;

    DeviceRecord(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
