// Stands for firebase-config's ConfigCacheClient (the defaults cache, FirebaseRemoteConfig.defaultConfigsCache).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private volatile ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        // The container is held in memory only; firebase-config also writes it to a file, and
        // getBlocking reads it back from there.
        container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public ConfigContainer getBlocking() {
        return container;
    }
}
