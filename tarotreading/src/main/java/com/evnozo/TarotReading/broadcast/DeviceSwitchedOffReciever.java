/*
 * Schedules the first RepeatAlarm broadcast for the next full hour whenever this receiver gets a
 * broadcast. Its Intent targets RepeatAlarm with request code 0, the same pair RepeatAlarm uses to
 * reschedule itself. Both therefore produce the same PendingIntent, and the alarm manager keeps
 * one pending alarm rather than two.
 */
package com.evnozo.TarotReading.broadcast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class DeviceSwitchedOffReciever extends BroadcastReceiver {

    public Context context;


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(this.context, RepeatAlarm.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, i, PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();


        // Zeroing minutes and seconds and then adding one hour gives the next top of the hour; for
        // example, 14:37:22 becomes 15:00:00.
        calendar.set(Calendar.MINUTE, 0);                // set minute in hour
        calendar.set(Calendar.SECOND, 0);

        calendar.add(Calendar.HOUR_OF_DAY, 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setExactAndAllowWhileIdle exists from API 23 (M) on; older devices take the setExact
            // branch.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }

    }
}
