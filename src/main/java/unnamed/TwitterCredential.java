/*
 * Credential for the provider twitter.com, made of a token and a secret that must each be
 * non-empty at construction. copy makes a new instance from the same strings, and writeToParcel
 * stores them as SafeParcel fields 1 and 2 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Represents the Twitter auth credential.
 */
public final class TwitterCredential extends ProviderCredential {

    @NonNull
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new DetailCreator(14);

    public final String token;

    public final String secret;

    public TwitterCredential(String token, String secret) {
        // checkNotEmpty throws for a null or empty string, so neither field can hold one.
        this.token = Preconditions.checkNotEmpty(token);
        this.secret = Preconditions.checkNotEmpty(secret);
    }

    @Override
    public final String getProvider() {
        return "twitter.com";
    }

    @Override
    public final ProviderCredential copy() {
        return new TwitterCredential(this.token, this.secret);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match what the reading side expects; passing false means a null
        // string is skipped rather than written.
        SafeParcelWriter.writeString(parcel, 1, token, false);
        SafeParcelWriter.writeString(parcel, 2, secret, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
