/*
 * Immutable value holder whose equals, hashCode and toString all cover the same seven fields, so
 * two instances built from the same values compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** Crashlytics static session data: the device (architecture, model, processors, memory, disk, emulator). */
public final class DeviceData {
    public final int arch;
    public final String model;
    public final int availableProcessors;
    public final long totalRam;
    public final long diskSpace;
    public final boolean isEmulator;
    public final String manufacturer;

    public DeviceData(int arch, String model, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, String manufacturer) {
        this.arch = arch;
        // A null model or manufacturer is rejected with a NullPointerException carrying the given
        // message, which lets equals call their equals without null checks.
        this.model = Objects.requireNonNull(model, "Null model");
        this.availableProcessors = availableProcessors;
        this.totalRam = totalRam;
        this.diskSpace = diskSpace;
        this.isEmulator = isEmulator;
        this.manufacturer = Objects.requireNonNull(manufacturer, "Null manufacturer");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceData)) {
            return false;
        }
        DeviceData other = (DeviceData) o;
        // Primitives compare by value and the two strings by equals; the order only matters for
        // short-circuiting.
        return arch == other.arch && model.equals(other.model) && availableProcessors == other.availableProcessors && totalRam == other.totalRam
                && diskSpace == other.diskSpace && isEmulator == other.isEmulator && manufacturer.equals(other.manufacturer);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and combines the same fields that equals compares,
        // keeping the hashes of equal instances equal.
        return Objects.hash(arch, model, availableProcessors, totalRam, diskSpace, isEmulator, manufacturer);
    }

    @Override
    public String toString() {
        return "DeviceData{arch=" + arch + ", model=" + model + ", availableProcessors=" + availableProcessors + ", totalRam=" + totalRam + ", diskSpace=" + diskSpace + ", isEmulator=" + isEmulator + ", manufacturer=" + manufacturer + "}";
    }
}
