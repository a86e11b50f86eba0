/*
 * Packs one target object and a case number so that a single Runnable class can stand in for many
 * different deferred calls. Each constructor fixes c and stores its argument in d. run switches on
 * c, casts d back to that constructor's type and makes one call on whatever thread runs it.
 * Because the casts depend on c, a wrong pairing shows up only as a ClassCastException when run
 * executes. Case 12 builds and binds the Camerax screen's preview and capture to the back camera.
 * Case 14 checks a stored flag and manifest meta-data before running a notification initializer.
 */
package androidx.camera.core.imagecapture;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.AudioSource;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;

import com.example.translatorcamera.Modules.Camerax;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;
import java.util.concurrent.ExecutionException;

import messaging.ProxyNotificationInitializer;

import billing.BillingManager;

/**
 * Runs one of several deferred actions, selected by {@link #c}.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Target of the deferred call, typed only as Object. run recovers its type from c.
     */
    public final Object d;
    /**
     * Chosen by the constructor, from 0 to 14, and not in declaration order: AudioSource is 4,
     * Encoder 3 and Worker 9. Check the constructor before editing a case. 0, from the
     * TakePictureManager constructor, is handled by default.
     */
    public final int c;

    /**
     * 0 has no case label in run. It works only because default catches it.
     */
    public ActionRunnable(TakePictureManager manager) {
        this.c = 0;
        this.d = manager;
    }

    public ActionRunnable(CameraStateRegistry.OnOpenAvailableListener listener) {
        this.c = 1;
        this.d = listener;
    }

    public ActionRunnable(SettableSurface surface) {
        this.c = 2;
        this.d = surface;
    }

    public ActionRunnable(AudioSource audioSource) {
        this.c = 4;
        this.d = audioSource;
    }

    public ActionRunnable(Encoder encoder) {
        this.c = 3;
        this.d = encoder;
    }

    public ActionRunnable(EncoderCallback callback) {
        this.c = 6;
        this.d = callback;
    }

    public ActionRunnable(EncoderImpl encoder) {
        this.c = 5;
        this.d = encoder;
    }

    public ActionRunnable(Carousel carousel) {
        this.c = 7;
        this.d = carousel;
    }

    public ActionRunnable(ContentLoadingProgressBar progressBar) {
        this.c = 8;
        this.d = progressBar;
    }

    public ActionRunnable(com.applovin.exoplayer2.ui.d_2 view) {
        this.c = 10;
        this.d = view;
    }

    public ActionRunnable(com.applovin.exoplayer2.ui.f_2 view) {
        this.c = 11;
        this.d = view;
    }

    /**
     * Camerax targets take 12. run then replaces that object's preview, imageCapture,
     * cameraProvider and cameraSelector fields.
     */
    public ActionRunnable(Camerax camerax) {
        this.c = 12;
        this.d = camerax;
    }

    public ActionRunnable(FirebaseInstallations installations) {
        this.c = 13;
        this.d = installations;
    }

    /**
     * Case 14 uses this instance's d field as its context, so that field must be set before run.
     */
    public ActionRunnable(FirebaseMessaging firebaseMessaging) {
        this.c = 14;
        this.d = firebaseMessaging;
    }

    public ActionRunnable(BillingManager.Worker worker) {
        this.c = 9;
        this.d = worker;
    }

    @Override
    public final void run() {
        // Any c without a label, including 0, falls to default and is cast to TakePictureManager,
        // so a bad c fails there with ClassCastException.
        switch (this.c) {
            case 1:
                ((CameraStateRegistry.OnOpenAvailableListener) this.d).onOpenAvailable();
                return;
            case 2:
                SettableSurface.c((SettableSurface) this.d);
                return;
            case 3:
                Recorder.l((Encoder) this.d);
                return;
            case 4:
                AudioSource.a((AudioSource) this.d);
                return;
            case 5:
                EncoderImpl.l((EncoderImpl) this.d);
                return;
            case 6:
                ((EncoderCallback) this.d).onEncodePaused();
                return;
            case 7:
                Carousel.a((Carousel) this.d);
                return;
            case 8:
                ((ContentLoadingProgressBar) this.d).hide();
                return;
            case 9:
                // Runs the worker's execute directly, on the thread that runs this Runnable.
                BillingManager.Worker worker = (BillingManager.Worker) this.d;
                Date date = BillingManager.startedAt;
                worker.execute();
                return;
            case 10:
                com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) this.d);
                return;
            case 11:
                ((com.applovin.exoplayer2.ui.f_2) this.d).b();
                return;
            case 12:
                // Assumes previewView and cameraProviderFuture were already set on camerax. A null
                // previewView throws NullPointerException before anything is bound.
                Camerax camerax = (Camerax) this.d;
                // The use cases are built before the provider is fetched, so they replace the
                // fields even if the fetch below fails.
                Preview build = new Preview.Builder().build();
                // Stored on camerax before binding, so other code sees the new preview even if
                // binding fails later.
                camerax.preview = build;
                build.setSurfaceProvider(camerax.previewView.getSurfaceProvider());
                // Minimize-latency mode trades some image quality for a faster shot.
                camerax.imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
                try {
                    // get() blocks the running thread until the provider future completes. It
                    // throws if the future failed or the wait is interrupted.
                    camerax.cameraProvider = camerax.cameraProviderFuture.get();
                    // With no back camera present, bindToLifecycle throws
                    // IllegalArgumentException, which passes this catch and ends run.
                    camerax.cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    // Clears whatever was bound before, so a repeated run leaves only this preview
                    // and imageCapture bound to the back camera.
                    camerax.cameraProvider.unbindAll();
                    // camerax is the lifecycle owner, so the use cases open and close with its
                    // lifecycle.
                    camerax.cameraProvider.bindToLifecycle(camerax, camerax.cameraSelector, camerax.preview, camerax.imageCapture);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    // On a failed or interrupted wait, the stack trace is printed and
                    // cameraProvider and cameraSelector keep their old values. The new preview and
                    // imageCapture stay unbound.
                    e.printStackTrace();
                    return;
                }
            case 13:
                FirebaseInstallations installations = (FirebaseInstallations) this.d;
                installations.b(false);
                return;
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.d;
                // The preference file is read through the application context when one exists, and
                // through this context otherwise.
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // A stored true flag skips everything below. A missing flag counts as false.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Assigned on every branch below, so it is always set before the SDK check.
                    boolean delegationEnabled;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA. Without it,
                            // applicationInfo.metaData would not be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null) {
                                Bundle bundle = applicationInfo.metaData;
                                // Delegation is true unless the manifest meta-data holds this key.
                                // Any gap in the lookup, such as no PackageManager, no info, no
                                // bundle or a missing package, also gives true.
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        delegationEnabled = true;
                    }
                    // Below API 29 the step ends here, without running the initializer.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult(null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    // The initializer runs synchronously on this thread. The task it completes is
                    // not waited on.
                    new ProxyNotificationInitializer(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
                return;
            default:
                TakePictureManager.c((TakePictureManager) this.d);
                return;
        }
    }
}
