// Stands for firebase-config's FirebaseRemoteConfig under its R8 name a_2 (static c() = getInstance(), a() = activate()).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public abstract class a_2 {
    public static FirebaseRemoteConfig c() {
        return FirebaseRemoteConfig.getInstance();
    }

    public abstract Task<Boolean> a();
}
