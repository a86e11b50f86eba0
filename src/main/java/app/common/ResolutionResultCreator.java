/*
 * Rebuilds a ResolutionResult from a SafeParcel by reading tagged fields in a loop up to the end
 * offset from the object header. It then checks that reading stopped exactly there.
 */
package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolutionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults, so the result may have version and
    // status 0 and a null intent or message.
    int versionCode = 0;
    PendingIntent pendingIntent = null;
    String message = null;
    int statusCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header give the field id. Field 1 is versionCode, 2 is statusCode,
      // 3 is the intent and 4 is the message.
      char fieldId = (char) header;
      if (fieldId == 1) {
        versionCode = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        statusCode = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (fieldId != 4) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        message = SafeParcelReader.createString(parcel, header);
      }
    }
    // ensureAtEnd throws a parse exception when the read position is not exactly at the end
    // offset, for example when a field's size overran the object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ResolutionResult(versionCode, statusCode, pendingIntent, message);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ResolutionResult[i];
  }
}
