package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A sign-in credential of one identity provider, sent across processes as a safe parcel.
 */
public abstract class ProviderCredential extends AbstractSafeParcelable {
    /** The provider's id, such as "github.com". */
    public abstract String getProvider();

    /** A fresh credential holding the same values. */
    public abstract ProviderCredential copy();
}
