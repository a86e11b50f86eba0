// Stands for transport-runtime's LogEventDropped (renamed into package logging): why events were dropped.
package logging;

public class DroppedEvent {
    public enum Reason {
        /**
         * Only MESSAGE_TOO_OLD exists here; transport-runtime's Reason also has others, such as
         * CACHE_FULL.
         */
        MESSAGE_TOO_OLD
    }
}
