/*
 * Immutable holder for the performance and crash-reporting collection states plus a session
 * sampling rate, with value-based equality. equals compares the two states by identity and the
 * rate with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ; hashCode uses
 * Double.hashCode, which agrees with that comparison.
 */
package unnamed;

public final class DataCollectionStatus {
    public final DataCollectionState performance;
    public final DataCollectionState crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }

    @Override
    public int hashCode() {
        // Both states must be non-null here, or hashing throws.
        int result = this.performance.hashCode();
        result = result * 31 + this.crashlytics.hashCode();
        result = result * 31 + Double.hashCode(this.sessionSamplingRate);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataCollectionStatus)) {
            return false;
        } else {
            DataCollectionStatus that = (DataCollectionStatus) other;
            if (this.performance != that.performance) {
                return false;
            } else if (this.crashlytics != that.crashlytics) {
                return false;
            } else {
                return Double.compare(this.sessionSamplingRate, that.sessionSamplingRate) == 0;
            }
        }
    }
}
