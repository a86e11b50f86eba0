/*
 * Rebuilds a NamedVersion from a SafeParcel. It reads name, fallback version and version by field
 * ids 1, 2 and 3 and skips any other id.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedVersionCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    int fallbackVersion = 0;
    // Version starts at -1, so a parcel without field 3 leaves getVersion on the fallback value.
    // That fallback stays 0 if field 2 is absent too.
    long version = -1;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId == 1) {
        name = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 2) {
        if (fieldId != 3) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          version = SafeParcelReader.readLong(parcel, header);
        }
      } else {
        fallbackVersion = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new NamedVersion(name, fallbackVersion, version);
  }

  @Override
  public final Object[] newArray(int i) {
    return new NamedVersion[i];
  }
}
