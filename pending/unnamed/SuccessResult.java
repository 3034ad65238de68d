/*
 * Successful work result carrying output data and compared by value.
 */
package unnamed;

/**
 * A {@link WorkResult} that indicates success and carries the output data.
 */
public final class SuccessResult extends WorkResult {
    public final WorkData outputData;

    public SuccessResult(WorkData outputData) {
        this.outputData = outputData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        SuccessResult that = (SuccessResult) o;

        // Two successes are equal when their output data are equal; a null outputData here throws
        // NullPointerException.
        return outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        // Seeding with the class name keeps this hash apart from a bare data hash: the result is
        // 31 * nameHash + dataHash, wrapping on int overflow.
        int result = getClass().getName().hashCode();
        result = 31 * result + outputData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Success {" + "mOutputData=" + outputData + '}';
    }
}
