/*
 * Parcelable snapshot of fragment-manager state: string lists of fragment identifiers, added
 * identifiers and back-stack keys, back-stack entries as a typed array with an index, a
 * primary-navigation identifier, and typed lists of fragment and launched states.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerSavedState implements Parcelable {

    public static final Parcelable.Creator<FragmentManagerSavedState> CREATOR = new SavedStateCreator(8);
    public ArrayList<String> addedWhos;
    public int backStackIndex;
    public String primaryNavWho;
    public ArrayList launchedStates;
    public ArrayList fragmentStates;
    public ArrayList<String> fragmentWhos;
    public ArrayList<String> backStackKeys;
    public androidx.fragment.app.b[] backStackStates;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields go into the parcel in a fixed order, and anything reading this parcel must read
        // them back in exactly this order, or every later value is misaligned.
        out.writeStringList(this.fragmentWhos);
        out.writeStringList(this.addedWhos);
        out.writeTypedArray(this.backStackStates, flags);
        out.writeInt(this.backStackIndex);
        out.writeString(this.primaryNavWho);
        out.writeStringList(this.backStackKeys);
        out.writeTypedList(this.fragmentStates);
        out.writeTypedList(this.launchedStates);
    }
}
