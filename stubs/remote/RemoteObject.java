// Stands for play-services-basement's IObjectWrapper, renamed: only in-process objects are wrapped.
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteObject extends IInterface {
    String DESCRIPTOR = "remote.RemoteObject";

    abstract class Stub extends Binder implements RemoteObject {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** A binder from another process has no local object here, so it gives null. */
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteObject ? (RemoteObject) local : null;
        }
    }
}
