package unnamed;

/** Crashlytics report: the device state at the time of an event (its value class is DeviceInfo). */
public abstract class DeviceBase {
}
