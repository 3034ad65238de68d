/*
 * Carries two lists of parcelable items over a Parcel in the safe-parcel format, as fields 1 and
 * 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class TypedListsParcel extends AbstractSafeParcelable {
    public final List primaryItems;
    public final List secondaryItems;

    public static final Parcelable.Creator<TypedListsParcel> CREATOR = new DetailCreator(17);

    public TypedListsParcel(ArrayList primaryItems, ArrayList secondaryItems) {
        // Null arguments become empty lists, so the final fields are never null.
        this.primaryItems = primaryItems == null ? new ArrayList() : primaryItems;
        this.secondaryItems = secondaryItems == null ? new ArrayList() : secondaryItems;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position is kept so that finishObjectHeader can fill in the object's total
        // length once both lists are written.
        int objectHeaderPosition = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, this.primaryItems, false);
        SafeParcelWriter.writeTypedList(out, 2, this.secondaryItems, false);
        SafeParcelWriter.finishObjectHeader(out, objectHeaderPosition);
    }
}
