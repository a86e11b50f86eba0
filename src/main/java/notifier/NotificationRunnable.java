/*
 * Builds and shows one promotional notification on a channel it creates, then upgrades it with
 * downloaded images. run posts a text-only version right away, then starts a daemon thread that
 * fetches both images and reposts under the same id, which replaces the first notification in
 * place. build serves both posts, so the two versions differ only in large icon and style.
 */
package notifier;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Posts the promotional notification of one push message: title, short text (long text when
 * given), opening app_url when tapped. It is posted at once without images; the icon and the
 * feature picture are then loaded off the main thread, and the notification is posted again with
 * those that loaded.
 */
public class NotificationRunnable implements Runnable {
    public static final String CHANNEL_ID = "promotions";

    public final Context context;
    public final String icon, title, shortDesc, longDesc, feature, appUrl;
    public final int notificationId;

    public NotificationRunnable(Context context, String icon, String title, String shortDesc, String longDesc,
                                String feature, String appUrl, int notificationId) {
        // Keeps the application context when there is one, so a slow image download does not hold
        // on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.icon = icon;
        this.title = title;
        this.shortDesc = shortDesc;
        this.longDesc = longDesc;
        this.feature = feature;
        this.appUrl = appUrl;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification without a channel is not shown; creating a channel that
        // already exists changes nothing, so repeated runs can share it.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Apps", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(notificationId, build(null, null));
        Thread loader = new Thread(() -> {
            Bitmap iconBitmap = loadImage(icon);
            Bitmap featureBitmap = loadImage(feature);
            // If both downloads fail, the text-only notification stays as posted.
            if (iconBitmap != null || featureBitmap != null) {
                manager.notify(notificationId, build(iconBitmap, featureBitmap));
            }
        });
        loader.setDaemon(true);
        loader.start();
    }

    private android.app.Notification build(Bitmap iconBitmap, Bitmap featureBitmap) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using notificationId as the request code keeps each notification's intent separate;
        // FLAG_UPDATE_CURRENT lets the second post refresh the first one's intent, and
        // FLAG_IMMUTABLE is required from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // An icon id of 0 means the app declares no icon, so the platform default icon is used.
        int smallIcon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(shortDesc)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        if (iconBitmap != null) {
            builder.setLargeIcon(iconBitmap);
        }
        // A loaded feature picture wins over the long text; longDesc becomes the expanded view
        // only without one.
        if (featureBitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(featureBitmap).setSummaryText(shortDesc));
        } else if (longDesc != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(longDesc));
        }
        return builder.build();
    }

    /** The image at url, or null when it can't be loaded. */
    private static Bitmap loadImage(String url) {
        try {
            // A null or malformed url throws here and ends in null, as does a timeout; a stream
            // that does not decode also gives null.
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
