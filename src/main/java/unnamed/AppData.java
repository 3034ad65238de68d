/*
 * Immutable value holding the app's identity for one session. All four strings are checked for
 * null at construction, and equality, hash and text form are built from every field, so two
 * instances with the same values compare equal.
 */
package unnamed;

import java.util.Objects;

/** Crashlytics static session data: the app (identifier, version, install id, how it was delivered). */
public final class AppData {
    public final String appIdentifier;
    public final String versionCode;
    public final String versionName;
    public final String installUuid;
    public final int deliveryMechanism;

    public AppData(String appIdentifier, String versionCode, String versionName, String installUuid, int deliveryMechanism) {
        // requireNonNull throws NullPointerException with the given message, so a missing value
        // fails here rather than later in equals or hashCode.
        this.appIdentifier = Objects.requireNonNull(appIdentifier, "Null appIdentifier");
        this.versionCode = Objects.requireNonNull(versionCode, "Null versionCode");
        this.versionName = Objects.requireNonNull(versionName, "Null versionName");
        this.installUuid = Objects.requireNonNull(installUuid, "Null installUuid");
        this.deliveryMechanism = deliveryMechanism;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppData)) {
            return false;
        }
        AppData other = (AppData) o;
        // Fields are compared by value: strings with equals and the int with ==. No null checks
        // are needed because the constructor rejected nulls.
        return appIdentifier.equals(other.appIdentifier) && versionCode.equals(other.versionCode) && versionName.equals(other.versionName)
                && installUuid.equals(other.installUuid) && deliveryMechanism == other.deliveryMechanism;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes deliveryMechanism and combines all five fields, so equal instances
        // always hash alike.
        return Objects.hash(appIdentifier, versionCode, versionName, installUuid, deliveryMechanism);
    }

    @Override
    public String toString() {
        return "AppData{appIdentifier=" + appIdentifier + ", versionCode=" + versionCode + ", versionName=" + versionName + ", installUuid=" + installUuid + ", deliveryMechanism=" + deliveryMechanism + "}";
    }
}
