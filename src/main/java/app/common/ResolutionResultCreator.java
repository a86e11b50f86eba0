package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ResolutionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the parcel position where this object ends. Fields are read until that
    // point.
    int end = ParcelReader.validateHeader(parcel);
    int number = 0;
    PendingIntent pendingIntent = null;
    String str = null;
    int code = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header give the field id. Field 1 is number, 2 is code, 3 is the
      // intent and 4 is the string.
      char fieldId = (char) header;
      if (fieldId == 1) {
        number = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        code = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (fieldId != 4) {
        // Unknown ids are skipped. Absent ints stay 0 and absent objects stay null.
        ParcelReader.skipField(parcel, header);
      } else {
        str = ParcelReader.readString(parcel, header);
      }
    }
    ParcelReader.ensureEnd(parcel, end);
    return new ResolutionResult(number, code, pendingIntent, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ResolutionResult[i];
  }
}
