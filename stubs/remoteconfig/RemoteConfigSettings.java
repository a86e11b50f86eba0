// Stands for firebase-config's FirebaseRemoteConfigSettings (renamed into package remoteconfig): the minimum fetch interval.
package remoteconfig;

public class RemoteConfigSettings {
    public final long fetchInterval;

    protected RemoteConfigSettings(long fetchInterval) {
        this.fetchInterval = fetchInterval;
    }

    public static class Builder {
        private long fetchInterval = 12 * 3600;

        /** Minimum fetch interval in seconds. */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // Negative intervals are kept here; Firebase throws IllegalArgumentException for them.
            fetchInterval = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(fetchInterval);
        }
    }
}
