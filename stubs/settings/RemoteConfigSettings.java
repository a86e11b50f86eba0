// Stands for firebase-config's FirebaseRemoteConfigSettings under its second renamed package (settings);
// remoteconfig.RemoteConfigSettings holds the logic.
package settings;

public class RemoteConfigSettings extends remoteconfig.RemoteConfigSettings {
    RemoteConfigSettings(long fetchInterval) {
        super(fetchInterval);
    }

    public static class Builder extends remoteconfig.RemoteConfigSettings.Builder {
        @Override
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(super.build().fetchInterval);
        }
    }
}
