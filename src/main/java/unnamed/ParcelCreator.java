/*
 * Rebuilds a RecyclerSavedState from a Parcel. Every method builds or sizes a RecyclerSavedState,
 * whatever value kind holds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creators of saved view states; kind 4 reads a RecyclerSavedState.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new RecyclerSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Without a class loader, the constructor receives null for the loader.
        return new RecyclerSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new RecyclerSavedState[size];
    }
}
