/*
 * Rebuilds a SessionInfo from a SafeParcel: the name from field 1, a binder from field 2 and two
 * flags from fields 3 and 4. They are read in whatever order they appear, up to the end offset
 * from the object header.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field. The whole header goes to each
            // reader, which uses it to find the field's length.
            char fieldId = (char) header;
            if (fieldId == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids are skipped. Fields that are absent keep their defaults: null for
                // name and binder, false for the flags.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws when reading did not stop exactly at the end offset, so a malformed parcel yields
        // no SessionInfo.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionInfo(name, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionInfo[i];
    }
}
