package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolutionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the parcel position where this object ends. Fields are read until that
    // point.
    int end = SafeParcelReader.validateObjectHeader(parcel);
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
        number = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        code = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (fieldId != 4) {
        // Unknown ids are skipped. Absent ints stay 0 and absent objects stay null.
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        str = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ResolutionResult(number, code, pendingIntent, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ResolutionResult[i];
  }
}
