/*
 * Drives the app one step at a time from system properties and prints what it shows. front is
 * always the top of stack: show pushes a newly built screen, back pops a finished one, and every
 * step acts on front or on the dialog that dialog() finds for it. Each step is followed by the
 * same settling: idle the main looper, open every explicit intent front started, note the last
 * text spoken, and pop finished screens while at least one remains. After the last step, the front
 * window is drawn to a PNG and its texts are printed. The finally block stops both servers even
 * when a step throws.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import dictionary.server.DictionaryServer;
import testing.AppTesting;
import translation.server.TranslationServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: Robolectric creates the application from the manifest, then the
 * manifest's providers and the launcher activity, with the stand-in servers on 127.0.0.1. Steps from
 * -Dsteps (separated by ';': "wait MS", "click ID" and "type ID TEXT" in the dialog in front, else
 * the screen, "rate ID N" stars, "back", "allow"/"deny" the last permission request, "pick [FILE]"
 * as the gallery's answer (the photo by default), "speak TEXT" as the speech recognizer's answer,
 * "push KEY=VALUE&..." as a push message, "item N" in the popup menu or dialog, "button
 * positive|negative" in the dialog) act on the screen in front; after each the newly started screen
 * comes to the front (an intent leaving the app is printed), one that ends at once hands its result
 * back, and a finished one gives way to the one behind it. It prints the texts the screen, the dialog
 * and the last toast show, the notifications posted, the clipboard and the last text spoken, and
 * writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The screen every step acts on; always the same object as stack.peek().
     */
    private Activity front;
    /**
     * Screens in the order they were opened, newest on top, so back() can return to the one that
     * started the current screen.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // The servers start and their URLs are written to settings before the launcher screen is
        // built, so the first screen already reads them.
        AppTesting.useStandInServers();
        // A given photo path wins; otherwise a picture of the words is rendered, "good night
        // friend" by default.
        File photo = System.getProperty("photo") != null ? new File(System.getProperty("photo"))
                : AppTesting.picture(System.getProperty("words", "good night friend"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The ImageCapture stub copies the file named under this key whenever the app
            // captures, so the camera "sees" this photo.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("camera_capture_source", photo.getPath()).commit();
            System.out.println("Photo: " + photo);
            // providers is null when the manifest declares none, which the loop below treats as an
            // empty array.
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers != null ? providers : new ProviderInfo[0]) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority); // as Android creates the manifest's providers, before any screen
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() takes the activity through create, start, resume and visible, as a real
            // launch would.
            show(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get());
            String spoken = null;
            // With no steps given, the run just waits 8 s for the first screen to settle. split("
            // ", 3) keeps spaces in TEXT, so "type query good night" gives ["type", "query", "good
            // night"].
            for (String step : System.getProperty("steps", "wait 8000").split(";")) {
                String[] words = step.trim().split(" ", 3);
                if (words[0].equals("wait")) {
                    // Advances the looper clock in 100 ms slices, so the wait is rounded up. For
                    // example, "wait 250" runs slices at 0, 100 and 200, which is 300 ms in total.
                    for (long ms = 0; ms < Long.parseLong(words[1]); ms += 100) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        Thread.sleep(100); // real time too, for answers from the servers' threads
                    }
                } else if (words[0].equals("click")) {
                    View view = view(words[1]);
                    // Climbs to the first clickable ancestor. If no ancestor is clickable, the
                    // topmost View parent is clicked. The id must name a view in the front dialog
                    // or the screen.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent(); // a list row's text clicks its row
                    }
                    view.performClick();
                } else if (words[0].equals("type")) {
                    ((EditText) view(words[1])).setText(words[2]);
                } else if (words[0].equals("back")) {
                    // If this finishes the screen, the loop after the step pops it.
                    front.onBackPressed();
                } else if (words[0].equals("allow") || words[0].equals("deny")) {
                    ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
                    // A new int[] is all zeros, which equals PERMISSION_GRANTED. So "allow"
                    // reports every permission as granted, and "deny" overwrites every entry.
                    int[] results = new int[request.requestedPermissions.length];
                    if (words[0].equals("allow")) {
                        // The permissions are also granted in the shadow application, so the
                        // screen's later permission checks agree with the result it was handed.
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    } else {
                        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                    }
                    front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                } else if (words[0].equals("pick")) {
                    // Takes the request sent to an implicit intent (no component) with a
                    // non-negative request code, and drops that intent from the started list.
                    // Without this, the loop below would print it as leaving the app.
                    ShadowActivity.IntentForResult request = AppTesting.resultRequest(front,
                            r -> r.requestCode >= 0 && r.intent.getComponent() == null);
                    shadowOf(front).receiveResult(request.intent, Activity.RESULT_OK,
                            new Intent().setData(Uri.fromFile(words.length > 1 ? new File(words[1]) : photo)));
                } else if (words[0].equals("speak")) {
                    ShadowActivity.IntentForResult request = AppTesting.resultRequest(front,
                            r -> RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(r.intent.getAction()));
                    shadowOf(front).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(step.trim().substring(6)))));
                } else if (words[0].equals("item")) {
                    PopupWindow popup = shadowOf(app).getLatestPopupWindow(); // a popup menu shows above the rest
                    // A showing popup menu wins over a dialog, because it is drawn above
                    // everything else.
                    ListView list = popup != null && popup.isShowing() ? (ListView) popup.getContentView()
                            : ((AlertDialog) dialog()).getListView();
                    // The position is passed as the item id too, which assumes the adapter's ids
                    // equal positions.
                    list.performItemClick(null, Integer.parseInt(words[1]), Integer.parseInt(words[1]));
                } else if (words[0].equals("rate")) {
                    RatingBar bar = (RatingBar) view(words[1]); // a touch on the Nth star, as a user's finger
                    // Aims three quarters of the way into the Nth star, away from its edges. For
                    // example, with width 500, no padding and 5 stars, "rate ID 3" gives x = 500 ×
                    // 2.75 / 5 = 275, inside the third star's span of 200 to 300.
                    float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                            * (Integer.parseInt(words[2]) - 0.25f) / bar.getNumStars();
                    long now = SystemClock.uptimeMillis();
                    // Down and up at the same spot and time make one tap at mid-height.
                    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
                    }
                } else if (words[0].equals("push")) {
                    List<String> data = new ArrayList<>();
                    // substring(5) drops "push ". Values are URL-decoded, and a pair without "="
                    // gets "". For example, "push title=Hi%20there&feature" gives title "Hi there"
                    // and feature "".
                    for (String pair : step.trim().substring(5).split("&")) {
                        String[] keyValue = pair.split("=", 2);
                        data.add(keyValue[0]);
                        data.add(URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", StandardCharsets.UTF_8));
                    }
                    AppTesting.deliver("com.google.firebase.MESSAGING_EVENT", data.toArray(new String[0]));
                } else if (words[0].equals("button")) {
                    ((AlertDialog) dialog()).getButton(words[1].equals("positive")
                            ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
                }
                // Runs the work the step posted before its results are read.
                AppTesting.idle();
                // The condition re-reads front, which open may change, so intents started by a
                // newly opened screen are followed too.
                for (Intent next; (next = shadowOf(front).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null) {
                        open(next);
                    } else {
                        System.out.println("Started: " + describe(next)); // leaves the app
                    }
                }
                // The last instance is read after every step, and spoken keeps its last value. So
                // text spoken early is still reported even if later steps speak nothing.
                TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
                if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
                    spoken = shadowOf(tts).getLastSpokenText() + " (" + shadowOf(tts).getCurrentLanguage() + ")";
                }
                // Pops every finished screen but never the last, so front is never null.
                while (front.isFinishing() && stack.size() > 1) {
                    back();
                }
            }
            View decor = front.getWindow().getDecorView();
            // Bitmap size comes from the laid-out decor view. Native graphics mode from the class
            // annotation gives real pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + front.getClass().getName());
            print(decor);
            // Only a dialog owned by the final front screen is printed.
            Dialog dialog = dialog();
            if (dialog != null) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each notification's title, text, big text and the intent its tap would send.
            for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                System.out.println("Notification: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                        + posted.extras.getCharSequence(Notification.EXTRA_TEXT) + " | "
                        + posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT) + " | opens "
                        + describe(shadowOf(posted.contentIntent).getSavedIntent()));
            }
            ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
            if (clip != null) {
                // Only the clip's first item is printed.
                System.out.println("Clipboard: " + clip.getItemAt(0).getText());
            }
            if (spoken != null) {
                System.out.println("Spoken: " + spoken);
            }
            System.out.println("PNG: " + png);
        } finally {
            TranslationServer.stop();
            DictionaryServer.stop();
        }
    }

    /** Starts the screen; one that ends at once hands its result back to the screen that asked for it. */
    private void open(Intent next) throws Exception {
        // The requester is captured before show replaces front, because the result has to go back
        // to it.
        Activity requester = front;
        show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get());
        // Runs only while the new screen is already finishing. The requester's pending requests
        // are consumed one by one until one matches the intent that was opened. The result code
        // and data are then handed over, and the finished screen is popped so the requester comes
        // back to the front.
        for (ShadowActivity.IntentForResult r; front.isFinishing()
                && (r = shadowOf(requester).getNextStartedActivityForResult()) != null; ) {
            if (r.intent.filterEquals(next)) {
                shadowOf(requester).receiveResult(next, shadowOf(front).getResultCode(), shadowOf(front).getResultIntent());
                back();
                // Lets the requester react to its result before the next started intent is read.
                AppTesting.idle();
            }
        }
    }

    /**
     * Makes the screen the new front and top of stack, and prints its class as "->".
     */
    private void show(Activity activity) {
        front = activity;
        stack.push(activity);
        System.out.println("-> " + activity.getClass().getName());
    }

    /** The finished screen in front gives way to the one behind it. */
    private void back() {
        // Callers keep at least one screen below the one popped; otherwise front would be null and
        // the print would throw.
        stack.pop();
        front = stack.peek();
        System.out.println("<- " + front.getClass().getName());
    }

    /** The view in the dialog showing in front, else in the screen. */
    private View view(String idName) {
        // getIdentifier returns 0 for a name the app does not define.
        int id = front.getResources().getIdentifier(idName, "id", front.getPackageName());
        Dialog dialog = dialog();
        // The dialog is searched first, so a dialog view with the same id hides the screen's view.
        View view = dialog == null ? null : dialog.getWindow().getDecorView().findViewById(id);
        return view != null ? view : front.getWindow().getDecorView().findViewById(id);
    }

    /** The front screen's newest dialog still showing, null if none. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog back, so the one on top wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            // Dialogs usually hold a wrapper around their activity, such as a themed context. The
            // wrappers are peeled off until an Activity is reached, so it can be compared with
            // front.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // The owner is compared by identity: dialogs of screens behind front, and dismissed
            // ones, are skipped.
            if (shown.get(i).isShowing() && owner == front) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** An intent that leaves the app: action, data, type and text extras; for a chooser, the intent inside. */
    private static String describe(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return "chooser of " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT));
        }
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            text.append(" ").append(intent.getDataString());
        }
        if (intent.getType() != null) {
            text.append(" type ").append(intent.getType());
        }
        Bundle extras = intent.getExtras();
        // Only CharSequence and String[] extras are printed; other values such as URIs or numbers
        // are left out.
        for (String key : extras == null ? List.<String>of() : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof CharSequence || value instanceof String[]) {
                text.append(" ").append(key).append("=").append(value instanceof String[]
                        ? Arrays.toString((String[]) value) : value);
            }
        }
        return text.toString();
    }

    private void print(View view) {
        // isShown also checks every ancestor, so a whole hidden branch is skipped, including its
        // children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print as "[]".
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  [" + id + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
