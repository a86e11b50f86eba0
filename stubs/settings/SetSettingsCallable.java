// Stands for firebase-config's setConfigSettingsAsync body under its second renamed package (settings);
// remoteconfig.FetchTask holds the logic.
package settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import remoteconfig.FetchTask;

public class SetSettingsCallable extends FetchTask {
    public SetSettingsCallable(FirebaseRemoteConfig remoteConfig, RemoteConfigSettings settings) {
        super(remoteConfig, settings);
    }
}
