/*
 * Holds three facts about the operating system as a value object. Two objects with the same
 * release, code name and root flag are equal and give the same hash.
 */
package unnamed;

import java.util.Objects;

/** Crashlytics static session data: the operating system (release, code name, rooted). */
public final class OsData {
    public final String osRelease;
    public final String osCodeName;
    public final boolean isRooted;

    /**
     * requireNonNull throws a NullPointerException with messages such as "Null osRelease", so
     * equals can call osRelease.equals without checking for null.
     */
    public OsData(String osRelease, String osCodeName, boolean isRooted) {
        this.osRelease = Objects.requireNonNull(osRelease, "Null osRelease");
        this.osCodeName = Objects.requireNonNull(osCodeName, "Null osCodeName");
        this.isRooted = isRooted;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof OsData)) {
            return false;
        }
        OsData other = (OsData) o;
        return osRelease.equals(other.osRelease) && osCodeName.equals(other.osCodeName) && isRooted == other.isRooted;
    }

    @Override
    public int hashCode() {
        // It hashes the same three fields that equals compares, which keeps both methods
        // consistent.
        return Objects.hash(osRelease, osCodeName, isRooted);
    }

    @Override
    public String toString() {
        return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + isRooted + "}";
    }
}
