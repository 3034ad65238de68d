/*
 * Provider credential that carries a non-empty domain and reports a fixed GitHub provider ID. The
 * constructor rejects a null or empty domain through the Play services precondition check. copy
 * makes a new instance with the same domain, and writeToParcel writes the domain as field 1 inside
 * a safe-parcel object header that CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GitHubDomain extends ProviderCredential {
    @NonNull
    public static final Parcelable.Creator<GitHubDomain> CREATOR = new DetailCreator(7);
    public final String domain;

    public GitHubDomain(String domain) {
        this.domain = Preconditions.checkNotEmpty(domain);
    }

    @Override
    public final String getProvider() {
        return "github.com";
    }

    @Override
    public final ProviderCredential copy() {
        return new GitHubDomain(this.domain);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.domain, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
