// Stand-in for the Facebook SDK's LoginClient.Request (obfuscated name s): one login attempt, passed to FacebookActivity as a Parcelable.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Carries one login attempt through a Parcel, writing and reading its fields in the same order.
 */
public final class s implements Parcelable {
    /** Login behaviour. */
    public final String b;
    /** Permissions. */
    public final Set<String> c;
    public final e defaultAudience;
    public final String applicationId;
    /** Auth logger id. */
    public final String g;
    /** Whether this is a re-request of an active token. */
    public boolean h;
    /** Messenger page id. */
    public String l;
    /** Reset messenger state. */
    public boolean m;
    /** Family login. */
    public boolean o;
    /** Skip account deduplication. */
    public boolean p;
    public final String nonce;
    public final String codeVerifier;
    public final String codeChallenge;
    public final a codeChallengeMethod;

    public s(Set<String> permissions, String applicationId, String authId, String nonce, String codeVerifier, String codeChallenge, a codeChallengeMethod) {
        // Login behaviour and audience are fixed here, whereas the SDK's request takes both from
        // its caller.
        this.b = "NATIVE_WITH_FALLBACK";
        this.c = permissions == null ? new LinkedHashSet<>() : permissions;
        this.defaultAudience = e.FRIENDS;
        this.applicationId = applicationId;
        this.g = authId;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    private s(Parcel in) {
        this.b = in.readString();
        ArrayList<String> permissions = new ArrayList<>();
        in.readStringList(permissions);
        this.c = new LinkedHashSet<>(permissions);
        this.defaultAudience = e.valueOf(in.readString());
        this.applicationId = in.readString();
        this.g = in.readString();
        this.h = in.readInt() != 0;
        this.l = in.readString();
        this.m = in.readInt() != 0;
        this.o = in.readInt() != 0;
        this.p = in.readInt() != 0;
        this.nonce = in.readString();
        this.codeVerifier = in.readString();
        this.codeChallenge = in.readString();
        String method = in.readString();
        this.codeChallengeMethod = method == null ? null : a.valueOf(method);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeStringList(new ArrayList<>(c));
        dest.writeString(defaultAudience.name());
        dest.writeString(applicationId);
        dest.writeString(g);
        dest.writeInt(h ? 1 : 0);
        dest.writeString(l);
        dest.writeInt(m ? 1 : 0);
        dest.writeInt(o ? 1 : 0);
        dest.writeInt(p ? 1 : 0);
        dest.writeString(nonce);
        dest.writeString(codeVerifier);
        dest.writeString(codeChallenge);
        dest.writeString(codeChallengeMethod == null ? null : codeChallengeMethod.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<s> CREATOR = new Creator<s>() {
        @Override
        public s createFromParcel(Parcel source) {
            return new s(source);
        }

        @Override
        public s[] newArray(int size) {
            return new s[size];
        }
    };
}
