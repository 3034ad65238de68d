/*
 * Serves as the Parcelable creator for two types, picked by the kind fixed at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creators chosen by kind: 3 a BundleParcelable, 5 a SavedState. Both read with the class
 * loader given, or none.
 */
public final class BundleCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Without a class loader, the kind-3 object is read with null.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 3:
                return new BundleParcelable(parcel, classLoader);
            default:
                // Any kind but 3 lands here, and SavedState is built without the class loader.
                return new SavedState(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same kind switch as createFromParcel, so the array type matches the objects it
        // creates.
        switch (kind) {
            case 3:
                return new BundleParcelable[size];
            default:
                return new SavedState[size];
        }
    }
}
