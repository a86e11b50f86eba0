// Stands for a play-services-basement parcel of a name, a binder and two flags, renamed; built by its creator, and
// none of its values is read.
package app.common;

import android.os.IBinder;

public final class SessionInfo {
    public SessionInfo(String name, IBinder binder, boolean firstFlag, boolean secondFlag) {
    }
}
