/*
 * Saved-state wrapper that carries one nested Parcelable through a Parcel, after the superclass
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<RecyclerSavedState> CREATOR = new ParcelCreator(4);
    public Parcelable savedState;

    public RecyclerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // When no class loader is given, RecyclerView's class loader is used to read the nested
        // state.
        classLoader = classLoader == null ? RecyclerView.class.getClassLoader() : classLoader;
        this.savedState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written after the superclass state, matching the order the Parcel constructor reads them
        // in.
        parcel.writeParcelable(this.savedState, 0);
    }

    public RecyclerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
