/*
 * Wraps a Bundle so it can travel as a Parcelable, writing it with writeBundle and reading it back
 * with readBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class BundleParcelable implements Parcelable {
    public final Bundle bundle;

    @NonNull
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleCreator(3);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public BundleParcelable(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        // The class loader is applied only when both it and the bundle just read are non-null;
        // otherwise no loader is set.
        if (classLoader == null || this.bundle == null) {
            return;
        }
        this.bundle.setClassLoader(classLoader);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.bundle);
    }

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }
}
