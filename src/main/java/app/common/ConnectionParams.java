package app.common;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import remote.LocalObject;
import remote.RemoteObject;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ConnectionParams extends ParcelableBase {
  public static final Parcelable.Creator<ConnectionParams> CREATOR =
      new ConnectionParamsCreator();

  public final String accountName;
  public final boolean enabled;
  public final boolean visible;
  public final Context context;
  public final boolean fromPhone;

  public ConnectionParams(
      String accountName, boolean enabled, boolean visible, IBinder binder, boolean fromPhone) {
    this.accountName = accountName;
    this.enabled = enabled;
    this.visible = visible;
    // The binder is stored as the Context it unwraps to. writeToParcel wraps it again as field 4.
    this.context = (Context) LocalObject.unwrap(RemoteObject.Stub.asInterface(binder));
    this.fromPhone = fromPhone;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int start = ParcelWriter.beginObject(parcel, 20293);
    // Field ids must match ConnectionParamsCreator: 1 accountName, 2 enabled, 3 visible, 4 binder,
    // 5 fromPhone.
    ParcelWriter.writeString(parcel, 1, this.accountName, false);
    // field headers below: id in the low 16 bits, size 4 in the high bits
    parcel.writeInt(262146);
    // Booleans are written as int 1 or 0.
    parcel.writeInt(this.enabled ? 1 : 0);
    parcel.writeInt(262147);
    parcel.writeInt(this.visible ? 1 : 0);
    ParcelWriter.writeBinder(parcel, 4, new LocalObject<>(this.context), false);
    parcel.writeInt(262149);
    parcel.writeInt(this.fromPhone ? 1 : 0);
    ParcelWriter.finishObject(parcel, start);
  }
}
