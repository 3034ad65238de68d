/*
 * Holds either an invocation result or the Throwable it raised. Two instances are equal when their
 * non-null values are equal, or when both carry errors whose toString texts match, so stack traces
 * are ignored. hashCode mixes the value with the error's text to stay consistent with that.
 */
package unnamed;

import java.util.Arrays;

public final class ValueOrError {
    public final Object value;
    public final Throwable error;

    public ValueOrError(Object invocationResult) {
        value = invocationResult;
        error = null;
    }

    public ValueOrError(Throwable error) {
        this.error = error;
        value = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueOrError)) {
            return false;
        }
        ValueOrError that = (ValueOrError) other;

        // A null value never counts as equal here, so two distinct instances with null values and
        // no errors are not equal.
        if (value != null && value.equals(that.value)) {
            return true;
        }
        if (error != null && that.error != null) {
            return error.toString().equals(that.error.toString());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{value, error == null ? null : error.toString()});
    }
}
