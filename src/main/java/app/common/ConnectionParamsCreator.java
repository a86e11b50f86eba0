/*
 * Rebuilds a ConnectionParams from a SafeParcel by reading tagged fields up to the object's end
 * offset. Fields may come in any order. Unknown ids are skipped, and an absent field keeps its
 * default of null or false.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionParamsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String accountName = null;
    IBinder binder = null;
    boolean enabled = false;
    boolean visible = false;
    boolean fromPhone = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header, which hold the field id. The full
      // header still goes to each reader so it can find the field's size.
      char fieldId = (char) header;
      if (fieldId == 1) {
        accountName = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 2) {
        enabled = SafeParcelReader.readBoolean(parcel, header);
      } else if (fieldId == 3) {
        visible = SafeParcelReader.readBoolean(parcel, header);
      } else if (fieldId == 4) {
        binder = SafeParcelReader.readIBinder(parcel, header);
      } else if (fieldId != 5) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        fromPhone = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ConnectionParams(accountName, enabled, visible, binder, fromPhone);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ConnectionParams[i];
  }
}
