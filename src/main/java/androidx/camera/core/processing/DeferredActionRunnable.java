/*
 * Lets many deferred steps share one Runnable class. The steps are surface and video processing
 * calls, an activity recreate, a Firebase messaging check, saving a string queue to
 * SharedPreferences and a timeout warning for a queued service intent. The constructor stores the
 * target in d with its case in c, and run casts d back and acts on it. Case 9 turns the queue into
 * one separated string under its key. The default case logs before releasing the queued intent.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.AudioSource;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.core.app.ActivityCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import messaging.PersistedStringQueue;
import messaging.ServiceBinding;

/**
 * Runs one of several deferred actions, selected by {@link #c}.
 */
public final class DeferredActionRunnable implements Runnable {

    /**
     * The single target. Its type must match c, or run throws ClassCastException.
     */
    public final Object d;
    /**
     * Set by the constructor, from 0 to 10, and not in declaration order: Activity is 7 and
     * PersistedStringQueue 9. 10 is handled by default.
     */
    public final int c;

    public DeferredActionRunnable(Activity activity) {
        this.c = 7;
        this.d = activity;
    }

    public DeferredActionRunnable(DefaultSurfaceProcessor processor) {
        this.c = 0;
        this.d = processor;
    }

    public DeferredActionRunnable(SettableSurface surface) {
        this.c = 1;
        this.d = surface;
    }

    public DeferredActionRunnable(SurfaceProcessorNode node) {
        this.c = 2;
        this.d = node;
    }

    public DeferredActionRunnable(Recorder recorder) {
        this.c = 3;
        this.d = recorder;
    }

    public DeferredActionRunnable(VideoCapture videoCapture) {
        this.c = 4;
        this.d = videoCapture;
    }

    public DeferredActionRunnable(AudioSource audioSource) {
        this.c = 5;
        this.d = audioSource;
    }

    public DeferredActionRunnable(EncoderCallback callback) {
        this.c = 6;
        this.d = callback;
    }

    public DeferredActionRunnable(FirebaseMessaging firebaseMessaging) {
        this.c = 8;
        this.d = firebaseMessaging;
    }

    public DeferredActionRunnable(ServiceBinding.QueuedIntent queuedIntent) {
        this.c = 10;
        this.d = queuedIntent;
    }

    public DeferredActionRunnable(PersistedStringQueue queue) {
        this.c = 9;
        this.d = queue;
    }

    @Override
    public final void run() {
        // Cases 0 to 6 each pass d to a single call. Cases 7 to 9 and default carry their own
        // steps below.
        switch (this.c) {
            case 0:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.d);
                return;
            case 1:
                ((SettableSurface) this.d).decrementUseCount();
                return;
            case 2:
                SurfaceProcessorNode.b((SurfaceProcessorNode) this.d);
                return;
            case 3:
                ((Recorder) this.d).tryServicePendingRecording();
                return;
            case 4:
                VideoCapture.e((VideoCapture) this.d);
                return;
            case 5:
                AudioSource.g((AudioSource) this.d);
                return;
            case 6:
                ((EncoderCallback) this.d).onEncodeStop();
                return;
            case 7:
                // Asks the system to recreate the activity, which tears down this instance and
                // builds a new one.
                ActivityCompat.recreate((Activity) this.d);
                return;
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.d;
                // h is called only when b on the instance's g field returns true. Otherwise this
                // case does nothing.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.h();
                }
                return;
            case 9:
                PersistedStringQueue queue = (PersistedStringQueue) this.d;
                // The items lock is held for the whole write, so the saved string reflects one
                // consistent snapshot of the list.
                synchronized (queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // For example, items a and b with separator "," store "a,b,", and an empty
                    // queue stores an empty string. commit() writes synchronously and blocks this
                    // thread until the write is done.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            default:
                // Reached for c 10 and for any value not matched above.
                ServiceBinding.QueuedIntent queuedIntent = (ServiceBinding.QueuedIntent) this.d;
                // Logs first, then releases. A null action is printed as "null".
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + queuedIntent.intent.getAction() + " Releasing WakeLock.");
                // The wake lock is released only after the warning is logged.
                queuedIntent.release();
                return;
        }
    }
}
