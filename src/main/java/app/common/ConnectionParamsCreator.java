package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ConnectionParamsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String accountName = null;
    IBinder binder = null;
    boolean enabled = false;
    boolean visible = false;
    boolean fromPhone = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header give the field id, matching the ids ConnectionParams writes.
      char fieldId = (char) header;
      if (fieldId == 1) {
        accountName = ParcelReader.readString(parcel, header);
      } else if (fieldId == 2) {
        enabled = ParcelReader.readBoolean(parcel, header);
      } else if (fieldId == 3) {
        visible = ParcelReader.readBoolean(parcel, header);
      } else if (fieldId == 4) {
        binder = ParcelReader.readBinder(parcel, header);
      } else if (fieldId != 5) {
        ParcelReader.skipField(parcel, header);
      } else {
        fromPhone = ParcelReader.readBoolean(parcel, header);
      }
    }
    ParcelReader.ensureEnd(parcel, end);
    // An absent binder (field 4) reaches the constructor as null.
    return new ConnectionParams(accountName, enabled, visible, binder, fromPhone);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ConnectionParams[i];
  }
}
