// Stands for firebase-config's setConfigSettingsAsync body (an R8 lambda): applies the settings on the config's executor.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public class FetchTask implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final RemoteConfigSettings settings;

    public FetchTask(FirebaseRemoteConfig remoteConfig, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.minimumFetchIntervalInSeconds = settings.fetchInterval;
        return null;
    }
}
