/*
 * Saves a view's checked flag and scroll position across state restoration, after the superclass's
 * own state in the parcel. Reading and writing must keep the same order: superclass state, then
 * checked as an int, then scroll position.
 */
package unnamed;

import androidx.customview.view.AbsSavedState;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbsSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new BundleCreator(5);

   public SavedState(Parcel parcel) {
      // Passes a null class loader, so the superclass state is read with the default loader.
      super(parcel, null);
      boolean readChecked = false;
      // Any nonzero int counts as checked, and writeToParcel only writes 1 or 0.
      if(parcel.readInt() != 0) {
         readChecked = true;
      }

      this.checked = readChecked;
      this.scrollPosition = parcel.readInt();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      int parcelValue;
      if (checked) {
         parcelValue = 1;
      } else {
         parcelValue = 0;
      }

      parcel.writeInt(parcelValue);
      parcel.writeInt(scrollPosition);
   }

   public SavedState(Parcelable superState) {
      // Used when saving: checked starts false and scrollPosition starts 0 until the caller sets
      // them.
      super(superState);
   }

   public boolean checked;
   public int scrollPosition;

}
