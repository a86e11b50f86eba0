// Stands for firebase-config's FirebaseRemoteConfig. Its server holds the app's own defaults:
// a fetch reads res/xml/remote_config_params.xml (found by name) and activation makes those values live.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The application context. */
    public final Context context;
    /** Background executor the config work runs on, one task after another. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });
    /** Defaults cache. */
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    /** Set through setConfigSettingsAsync's task (FetchTask, SetSettingsCallable). */
    public volatile long minimumFetchIntervalInSeconds = 12 * 3600;
    private Map<String, String> fetched, active;
    private long lastFetchMillis;

    private FirebaseRemoteConfig(Context app) {
        context = app;
    }

    /** One instance per running application. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            if (instance != null) instance.executor.shutdown();
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** activate() */
    public Task<Boolean> a() {
        return Tasks.call(executor, this::activate);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            fetch();
            return activate();
        });
    }

    public synchronized String getString(String key) {
        if (active != null && active.containsKey(key)) {
            return active.get(key);
        }
        ConfigContainer defaults = defaultConfigsCache.getBlocking();
        return defaults != null ? defaults.getConfigs().optString(key, "") : "";
    }

    private synchronized boolean activate() {
        // Activation here compares values, so a new fetch with unchanged values gives false;
        // firebase-config compares fetch times and activates any newer fetch.
        if (fetched == null || fetched.equals(active)) {
            return false;
        }
        active = fetched;
        return true;
    }

    private void fetch() throws Exception {
        synchronized (this) {
            // The last fetch time lives only in this instance, so a new instance always fetches at
            // once; firebase-config keeps fetch metadata in preferences across restarts.
            if (fetched != null && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) {
                return;
            }
        }
        Map<String, String> values = readServerValues();
        synchronized (this) {
            fetched = values;
            lastFetchMillis = System.currentTimeMillis();
        }
    }

    private Map<String, String> readServerValues() throws Exception {
        Map<String, String> values = new HashMap<>();
        int id = context.getResources().getIdentifier("remote_config_params", "xml", context.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("remote_config_params.xml not found");
        }
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText();
                    else if (tag.equals("value")) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry")) {
                        if (key != null && value != null) values.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        }
        return values;
    }
}
