/*
 * Rebuilds a credential from a safe parcel. The object header gives the end position, each field
 * header is read and dispatched by id until that position, and ensureAtEnd then checks the reader
 * stopped exactly there. Kind picks the class that is built and the array type newArray returns.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creators of the provider credentials read back from safe parcels: 7 a GitHubDomain (field 1
 * domain), 14 a TwitterCredential (fields 1 token, 2 secret). Unknown fields are skipped.
 */
public final class DetailCreator implements Parcelable.Creator {
    public final int kind;

    public DetailCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2 && kind == 14) {
                second = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any kind besides 7 builds a TwitterCredential; a field absent from the parcel stays
        // null.
        if (kind == 7) {
            return new GitHubDomain(first);
        }
        return new TwitterCredential(first, second);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 7) {
            return new GitHubDomain[size];
        }
        return new TwitterCredential[size];
    }
}
