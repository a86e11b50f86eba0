/*
 * Completion callback for the mobile ads initialization begun in the application's onCreate; it
 * only logs a debug line and ignores the reported status.
 */
package com.example.translatorcamera;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdmobInitListener implements OnInitializationCompleteListener {


    public AdmobInitListener(ApplicationClass create) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("ContentValues", "Admob ads Initialization Completed");
    }
}
