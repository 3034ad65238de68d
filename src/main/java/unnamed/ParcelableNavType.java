/*
 * Navigation argument type for one class that must be Parcelable or Serializable, with null values
 * allowed. put checks the value against that class and stores it with putParcelable or
 * putSerializable, and get reads it back untyped. parseValue always throws, so such arguments
 * cannot take string default values. Two instances are equal when both are exactly this class and
 * wrap the same type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableNavType extends NavType {
    public final Class type;

    public ParcelableNavType(Class cls) {
        super(true);
        this.type = cls;
        // Checking here means put only ever sees null or instances of a Parcelable or Serializable
        // type, so one of its branches always applies.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(cls + " does not implement Parcelable or Serializable.");
        }
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        return bundle.get(key);
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final Object parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // cast throws ClassCastException for a non-null value of another type; its result is not
        // used.
        this.type.cast(value);
        // Null is stored through putParcelable, and a value implementing both interfaces goes in
        // as Parcelable.
        if (value == null || (value instanceof Parcelable)) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes rather than instanceof, so a subclass is never equal;
        // hashCode uses the same type field to stay consistent with this.
        return obj != null && Intrinsics.areEqual(ParcelableNavType.class, obj.getClass()) && Intrinsics.areEqual(this.type, ((ParcelableNavType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
