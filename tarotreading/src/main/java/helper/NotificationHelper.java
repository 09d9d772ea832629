/*
 * Builds and posts one notification with the given title, text and tap intent. The channel is
 * created on every call; creating it again with the same id does not add a second channel.
 */
package helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.evnozo.TarotReading.R;

/** Posts the app's notifications on API 26+, on the channel it creates. */
public class NotificationHelper {
    /**
     * Used both to create the channel and to post the notification to it.
     */
    public static final String CHANNEL_ID = "daily_horoscope";
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String title, String body, PendingIntent contentIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily Horoscope", NotificationManager.IMPORTANCE_DEFAULT));
        // BigTextStyle lets the whole body show when expanded, and setAutoCancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Fixed id 101, so each call replaces the previous notification instead of adding another.
        manager.notify(101, builder.build());
    }
}
