/*
 * Runs when the application's remote config fetch finishes, without checking whether it succeeded:
 * it reads the Camera_Translator JSON string, stores it on the application and, when the
 * APPOPEN_ID_ADMOB value is non-empty, creates an AppOpenManager with that id.
 */
package com.example.translatorcamera;

import androidx.annotation.NonNull;

import com.example.translatorcamera.Utils.AppOpenManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final ApplicationClass app;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCompleteListener(ApplicationClass applicationClass , FirebaseRemoteConfig remoteConfig) {
        this.app = applicationClass;
        this.remoteConfig = remoteConfig;

    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        app.remoteConfigString = this.remoteConfig.getString("Camera_Translator");
        try {
            // Text that is not valid JSON, or JSON without the APPOPEN_ID_ADMOB key, throws
            // JSONException, which is printed and leaves no AppOpenManager created.
            JSONObject jsonObject = new JSONObject(app.remoteConfigString);

            String app_iD = jsonObject.getString("APPOPEN_ID_ADMOB");
            if (app_iD != null && !app_iD.isEmpty()) {
                new AppOpenManager(app, app_iD);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
