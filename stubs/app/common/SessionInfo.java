// Stands for a play-services-basement parcel of a name, a binder and two flags, renamed.
package app.common;

import android.os.IBinder;

public final class SessionInfo {
    public final String name;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SessionInfo(String name, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
