// Stands for play-services-basement's GooglePlayServicesUtilLight shared flag, renamed.
package app.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityState {
    public static final AtomicBoolean flag = new AtomicBoolean();
}
