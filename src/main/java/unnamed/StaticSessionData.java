/*
 * Immutable value type holding the app, OS and device data for a session, compared field by field.
 * hashCode folds the three field hashes with the 1000003 multiply-and-XOR pattern, so equal
 * instances hash alike. Every field must be non-null, because both equals and hashCode call
 * methods on them.
 */
package unnamed;

public final class StaticSessionData {
    public final AppData appData;
    public final OsData osData;
    public final DeviceData deviceData;

    public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof StaticSessionData) {
                StaticSessionData other = (StaticSessionData) obj;
                if (this.appData.equals(other.appData) && this.osData.equals(other.osData) && this.deviceData.equals(other.deviceData)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        return ((this.appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
