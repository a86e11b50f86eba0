/*
 * Carries an account name, three flags and a Context across a parcel in the SafeParcel field
 * format. The Context travels as a binder. writeToParcel wraps it in a LocalObject. On the reading
 * side, ConnectionParamsCreator passes the binder to the constructor, which unwraps it back to the
 * object.
 */
package app.common;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import remote.LocalObject;
import remote.RemoteObject;

public final class ConnectionParams extends AbstractSafeParcelable {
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
    this.context = (Context) LocalObject.unwrap(RemoteObject.Stub.asInterface(binder));
    this.fromPhone = fromPhone;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The field ids 1 to 5 written here must match the ids ConnectionParamsCreator reads. The
    // header start is kept so finishObjectHeader can fill in the object's total size.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.accountName, false);
    SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
    SafeParcelWriter.writeBoolean(parcel, 3, this.visible);
    SafeParcelWriter.writeIBinder(parcel, 4, new LocalObject<>(this.context), false);
    SafeParcelWriter.writeBoolean(parcel, 5, this.fromPhone);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
