/*
 * A navigation argument type for arrays of one Parcelable class, stored in and read from a Bundle.
 * The constructor rejects classes that are not Parcelable and resolves the array class. The array
 * class's JVM name then serves as the type name and as the basis for equality and hashing. Default
 * values parsed from strings are not supported.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

public final class ParcelableArrayNavType extends NavType {
    public final Class<?> arrayType;

    public ParcelableArrayNavType(Class<?> cls) {
        // true allows the argument to be null.
        super(true);
        if (!Parcelable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(cls + " does not implement Parcelable.".toString());
        }
        try {
            // Builds the array class name in JVM descriptor form; for example, class a.B gives
            // [La.B;.
            this.arrayType = Class.forName("[L" + cls.getName() + ';');
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String getName() {
        return this.arrayType.getName();
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        Checks.checkNotNullParameter(bundle, "bundle");
        Checks.checkNotNullParameter(key, "key");
        return (Parcelable[]) bundle.get(key);
    }

    @Override
    public final Object parseValue(String value) {
        Checks.checkNotNullParameter(value, "value");
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Parcelable[] parcelableArr = (Parcelable[]) value;
        Checks.checkNotNullParameter(key, "key");
        // cast throws ClassCastException if the value is not an array of the element class, before
        // anything is written to the bundle.
        this.arrayType.cast(parcelableArr);
        bundle.putParcelableArray(key, parcelableArr);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !Checks.areEqual(ParcelableArrayNavType.class, other.getClass())) {
            return false;
        }
        return Checks.areEqual(this.arrayType, ((ParcelableArrayNavType) other).arrayType);
    }

    @Override
    public final int hashCode() {
        return this.arrayType.hashCode();
    }
}
