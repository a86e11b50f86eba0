// Stands for firebase-installations' FirebaseInstallations: m = its lock, b(forceRefresh) makes
// sure an installation id exists, making a new one when forced.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    public static final Object m = new Object();
    public String id;

    public void b(boolean forceRefresh) {
        synchronized (m) {
            if (id == null || forceRefresh) {
                id = UUID.randomUUID().toString();
            }
        }
    }
}
