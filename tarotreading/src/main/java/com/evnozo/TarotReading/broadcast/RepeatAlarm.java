/*
 * Runs an hourly horoscope refresh. Each alarm broadcast reschedules itself for the next full
 * hour, then starts a background task that downloads daily-horoscope.aspx. The task compares that
 * feed's date with the Date stored in the daily_horoscope JSON. When the two differ, or nothing is
 * stored yet, the task calls fetchFeed for 26 feeds, each on its own thread. fetchFeed parses
 * daily-chinese.aspx into JSON itself and hands any other feed to
 * CardImageResolver.parseHoroscopeFeed; results are written through the shared CardDeck. The
 * thread for the last list entry posts a notification that opens HoroScopeSignActivity.
 */
package com.evnozo.TarotReading.broadcast;

import androidx.core.app.NotificationCompat;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.HoroScope.HoroScopeSignActivity;
import com.evnozo.TarotReading.application.TarotApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import app.tarot.CardImageResolver;
import deck.CardDeck;
import model.FeatureCard;
import network.CardDescriptions;
import helper.NotificationHelper;

public class RepeatAlarm extends BroadcastReceiver {

    /**
     * Rebuilt from the receiving context in each onReceive, then shared by the task and every
     * fetch thread to read and write stored feed data.
     */
    public CardDeck preferences;
    public Context context;
    /**
     * Checked with isConnected before the date check and again before each single feed fetch.
     */
    public CardDescriptions connectivity;
    /**
     * Set to "No data" when no daily_horoscope entry exists, and otherwise to the Date in that
     * stored JSON. It is left untouched if the stored JSON fails to parse.
     */
    public String lastDate;
    /**
     * Reset to empty on each onReceive, and filled by the task only when a new date is found.
     */
    public ArrayList<FeatureCard> feedList;

    /**
     * This function is called when the alarm is received.
     * It schedules the next alarm, then calls the asynctask class to fetch the feed
     * and update the app data in a background process.
     *
     * @param context the receiver context
     * @param intent  the received intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // These fields must be set before the task starts, because the task's background thread
        // and the fetch threads read them.
        preferences = new CardDeck(context);
        connectivity = new CardDescriptions(context);
        feedList = new ArrayList<>();

        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(this.context, RepeatAlarm.class);
        // Request code 0 with this same Intent matches the PendingIntent already scheduled, so the
        // new alarm replaces the old one instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, i, PendingIntent.FLAG_IMMUTABLE);


        Calendar calendar = Calendar.getInstance();

        // For example, at 09:12:45 the calendar ends at 10:00:00, so every alarm lands exactly on
        // the hour.
        calendar.set(Calendar.MINUTE, 0);  // set minute in hour
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Wakes up the device in Doze Mode
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            // Wakes up the device at the exact time
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }

        // The network work runs off the main thread. onReceive returns right after starting the
        // task and does not wait for it.
        new HoroscopeFetchTask().execute();
    }


    /**
     * It is called to fetch one feed and accordingly update the app data
     *
     * @param d           the feed to fetch, with its preference keys and link
     * @param isfinalFeed it raises notification if fetching is done for the last added data
     */
    public void fetchFeed(final FeatureCard d, final boolean isfinalFeed) {

        // Without a connection only a log line is written and this feed is skipped. If it is the
        // final feed, no notification is shown.
        if (connectivity.isConnected()) {
            // Each call starts its own thread and no thread is joined, so all feeds download at
            // once and write to preferences concurrently.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    StringBuilder url = new StringBuilder();
                    // The feed path is appended to the base URL; for example, feedUrl followed by
                    // "daily-work.aspx".
                    url.append(TarotApplication.feedUrl).append(d.feedLink);
                    Document document = null;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();

                        // Any status other than 200, and any of the exceptions caught below,
                        // leaves document null.
                        if (connection.getResponseCode() == 200) {
                            InputStream stream = connection.getInputStream();
                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            DocumentBuilder builder = factory.newDocumentBuilder();
                            document = builder.parse(stream);
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } catch (ParserConfigurationException e2) {
                        e2.printStackTrace();
                    } catch (SAXException e3) {
                        e3.printStackTrace();
                    }

                    // The Chinese feed is parsed inline into JSON; every other feed goes to
                    // CardImageResolver.parseHoroscopeFeed.
                    if (d.feedLink.equalsIgnoreCase("daily-chinese.aspx")) {
                        String isCategory = d.isCategoryKey;
                        String category = d.categoryKey;
                        Document doc = document;

                        // Builds an object holding "Date" and a "SignsData" array. The array has
                        // one object per sign that parsed, each with "SignName" and "Description".
                        JSONObject chineseData = new JSONObject();
                        JSONArray signData = new JSONArray();

                        // The loop makes twelve passes, one per sign. For i = 1 the title comes
                        // from title index 2 and the description from description index 1; for i =
                        // 12 they come from indexes 13 and 12.
                        for (int i = 1; i <= 12; i++) {
                            JSONObject chinese = new JSONObject();
                            try {
                                if (i == 1) {
                                    // Date is read only once, on the first pass, from the pubDate
                                    // element at index 5.
                                    chineseData.put("Date", doc.getElementsByTagName("pubDate").item(5).getTextContent().toString());
                                }
                                String title = doc.getElementsByTagName("title").item(i + 1).getTextContent().toString();
                                // The first name found in the title wins. A title with none of
                                // these names leaves SignName unset, but its Description is still
                                // stored.
                                if (title.contains("Ox")) {
                                    chinese.put("SignName", "Ox");
                                } else if (title.contains("Goat")) {
                                    chinese.put("SignName", "Goat");
                                } else if (title.contains("Rat")) {
                                    chinese.put("SignName", "Rat");
                                } else if (title.contains("Snake")) {
                                    chinese.put("SignName", "Snake");
                                } else if (title.contains("Dragon")) {
                                    chinese.put("SignName", "Dragon");
                                } else if (title.contains("Tiger")) {
                                    chinese.put("SignName", "Tiger");
                                } else if (title.contains("Rabbit")) {
                                    chinese.put("SignName", "Rabbit");
                                } else if (title.contains("Horse")) {
                                    chinese.put("SignName", "Horse");
                                } else if (title.contains("Monkey")) {
                                    chinese.put("SignName", "Monkey");
                                } else if (title.contains("Rooster")) {
                                    chinese.put("SignName", "Rooster");
                                } else if (title.contains("Dog")) {
                                    chinese.put("SignName", "Dog");
                                } else if (title.contains("Pig")) {
                                    chinese.put("SignName", "Pig");
                                }
                                // Html.fromHtml parses the HTML description, and toString keeps
                                // only its plain text.
                                String description = Html.fromHtml(doc.getElementsByTagName("description").item(i).getTextContent().toString()).toString();
                                // Keeps the text up to one character before the "More horoscopes"
                                // trailer; a description without the marker is kept whole.
                                int marker = description.indexOf("More horoscopes");
                                // For "Good day. More horoscopes" the marker is at 10, so
                                // substring(0, 9) keeps "Good day." and drops the space before the
                                // marker.
                                String description2 = marker < 0 ? description : description.substring(0, marker - 1);
                                chinese.put("Description", description2);
                                signData.put(chinese);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e1) {
                                e1.printStackTrace();
                            }
                        }
                        try {
                            // This runs after the loop even when some signs were skipped. putValue
                            // is called with true for the flag key and with the JSON text for the
                            // data key.
                            chineseData.put("SignsData", signData);
                            preferences.putValue(true, isCategory);
                            preferences.putValue(chineseData.toString(), category);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (document != null) { // the parser takes no null Document (failed fetch)
                        // Parsing and storage of every other feed are handed to CardImageResolver,
                        // using the same two keys from the feed entry.
                        CardImageResolver.parseHoroscopeFeed(document, d.isCategoryKey, d.categoryKey, preferences);
                    }

                    // Runs in the final feed's thread once its own parsing is done; the other feed
                    // threads are not waited for.
                    if (isfinalFeed) {
                        Context context = RepeatAlarm.this.context;

                        Intent intent = new Intent(context, HoroScopeSignActivity.class);
                        // The current time, truncated to int, is the request code, so each
                        // notification gets a fresh PendingIntent rather than reusing an earlier
                        // one.
                        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);


                        // From API 26, the title, body and content intent go to
                        // NotificationHelper. Below 26 the notification is built here, where no
                        // channel is needed, so the builder gets a null channel id.
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationHelper notificationHelper = new NotificationHelper(context);
                            String title = "Your Daily Horoscope is ready to have a look.";
                            String body = "Hit me and Get a deep insight of updated daily horoscope. Defiantly you will find it mind blowing and to the point.";
                            notificationHelper.showNotification(title, body, contentIntent);

                        } else {
                            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                            bigText.setBigContentTitle("Your Daily Horoscope is ready to have a look.");
                            bigText.setSummaryText(Html.fromHtml("Hit me and Get a deep insight of updated daily horoscope. Defiantly you will find it mind blowing and to the point.").toString());

                            // Before API 26 the sound is set on each notification, so the default
                            // notification sound is set explicitly on the builder.
                            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(RepeatAlarm.this.context, null);
                            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                            notificationBuilder.setTicker("Your Daily Horoscope is ready to have a look.");
                            notificationBuilder.setWhen(0L);
                            notificationBuilder.setAutoCancel(true);
                            notificationBuilder.setContentTitle("Your Daily Horoscope is ready to have a look.");
                            notificationBuilder.setContentIntent(contentIntent);
                            notificationBuilder.setSound(defaultSoundUri);
                            notificationBuilder.setStyle(bigText);
                            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(RepeatAlarm.this.context.getResources(), R.mipmap.ic_launcher));
                            notificationBuilder.setContentText("Hit me and Get a deep insight of updated daily horoscope. Defiantly you will find it mind blowing and to the point.");

                            Notification no = notificationBuilder.build();
                            NotificationManager notificationManager = (NotificationManager) RepeatAlarm.this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // Fixed id 101: a newer notification replaces an older one that is
                            // still showing instead of stacking beside it.
                            notificationManager.notify(101, no);
                        }
                    }
                }
            });
            // 10 is Thread.MAX_PRIORITY.
            thread.setPriority(10);
            thread.start();
        } else {
            Log.e("No Internet connection", "No Internet Connection");
        }
    }


    /**
     * It is called to check whether an updated feed is available; if available then fetches all feeds
     */
    public class HoroscopeFetchTask extends AsyncTask<String, Void, Void> {
        /**
         * Returns null on every path. Any exception not handled inside, such as a null lastDate
         * reaching equalsIgnoreCase, is logged by the outer catch, and the task then ends without
         * fetching.
         */
        @Override
        public Void doInBackground(String... strings) {

            try {
                // When offline, the task ends at once and no feed is fetched.
                if (connectivity.isConnected()) {
                    try {
                        // A missing daily_horoscope entry marks the first run, which forces a full
                        // fetch below.
                        if (!preferences.sharedPreferences.contains("daily_horoscope"))
                            lastDate = "No data";
                        else {
                            JSONObject jdata = new JSONObject(preferences.getString("daily_horoscope", ""));
                            lastDate = jdata.getString("Date");
                        }
                    } catch (JSONException e) {
                        // After a parse failure lastDate keeps its previous value, which is null
                        // if it was never set.
                        e.printStackTrace();
                    }

                    StringBuilder url = new StringBuilder();

                    // Only daily-horoscope.aspx is downloaded here, and only to read its date.
                    url.append(TarotApplication.feedUrl).append("daily-horoscope.aspx");
                    Document document = null;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();

                        if (connection.getResponseCode() == 200) {
                            InputStream stream = connection.getInputStream();
                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            DocumentBuilder builder = factory.newDocumentBuilder();
                            document = builder.parse(stream);
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } catch (ParserConfigurationException e2) {
                        e2.printStackTrace();
                    } catch (SAXException e3) {
                        e3.printStackTrace();
                    }
                    String currentDate = null;
                    // Every pass reads the same pubDate element at index 5. A non-null text breaks
                    // out of the loop. A NullPointerException, from a null document or from fewer
                    // than six pubDate elements, sets currentDate to null and breaks as well.
                    for (int i = 1; i <= 12; i++) {
                        try {
                            currentDate = document.getElementsByTagName("pubDate").item(5).getTextContent().toString();
                            if (currentDate != null) {
                                break;
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            currentDate = null;
                            break;
                        }
                    }
                    // A null currentDate means the check feed could not be read, so nothing is
                    // fetched and the stored data stays as it was.
                    if (currentDate != null) {
                        // A fetch happens when nothing was stored or when the two dates differ,
                        // compared ignoring case. Equal dates return early without fetching.
                        if (lastDate == "No data" || !lastDate.equalsIgnoreCase(currentDate)) {
                            // The list has 26 entries. Each is built from a flag key, a data key
                            // and a feed file name appended to feedUrl, and the list order decides
                            // which entry counts as final.
                            feedList.add(new FeatureCard("is_daily_overview", "daily_overview", "daily-horoscope.aspx"));
                            feedList.add(new FeatureCard("is_daily_horoscope", "daily_horoscope", "daily-extended.aspx"));
                            feedList.add(new FeatureCard("is_daily_single_love", "daily_single_love", "daily-singles.aspx"));
                            feedList.add(new FeatureCard("is_daily_couple_love", "daily_couple_love", "daily-couples.aspx"));
                            feedList.add(new FeatureCard("is_daily_finance", "daily_finance", "daily-finance.aspx"));
                            feedList.add(new FeatureCard("is_daily_career", "daily_career", "daily-work.aspx"));
                            feedList.add(new FeatureCard("is_daily_beauty", "daily_beauty", "daily-beauty.aspx"));
                            feedList.add(new FeatureCard("is_daily_teen", "daily_teen", "daily-teen.aspx"));
                            feedList.add(new FeatureCard("is_daily_flirt", "daily_flirt", "daily-flirt.aspx"));
                            feedList.add(new FeatureCard("is_daily_foodScope", "daily_foodScope", "daily-food.aspx"));
                            feedList.add(new FeatureCard("is_daily_homeScope", "daily_homeScope", "daily-home-and-garden.aspx"));
                            feedList.add(new FeatureCard("is_daily_greenScope", "daily_greenScope", "daily-green.aspx"));
                            feedList.add(new FeatureCard("is_daily_astroSlam", "daily_astroSlam", "daily-astro-slam.aspx"));
                            feedList.add(new FeatureCard("is_daily_quickie", "daily_quickie", "daily-quickie.aspx"));
                            feedList.add(new FeatureCard("is_daily_momScope", "daily_momScope", "daily-mom.aspx"));
                            feedList.add(new FeatureCard("is_daily_dog", "daily_dog", "daily-dog.aspx"));
                            feedList.add(new FeatureCard("is_daily_cat", "daily_cat", "daily-cat.aspx"));
                            feedList.add(new FeatureCard("is_weekly_overview", "weekly_overview", "weekly-overview.aspx"));
                            feedList.add(new FeatureCard("is_weekly_romantic", "weekly_romantic", "weekly-romantic.aspx"));
                            feedList.add(new FeatureCard("is_weekly_business", "weekly_business", "weekly-business.aspx"));
                            feedList.add(new FeatureCard("is_weekly_travel", "weekly_travel", "weekly-travel.aspx"));
                            feedList.add(new FeatureCard("is_weekly_flirt", "weekly_flirt", "weekly-flirt.aspx"));
                            feedList.add(new FeatureCard("is_monthly_overview", "monthly_overview", "monthly-overview.aspx"));
                            feedList.add(new FeatureCard("is_monthly_romantic", "monthly_romantic", "monthly-romantic.aspx"));
                            feedList.add(new FeatureCard("is_monthly_business", "monthly_business", "monthly-business.aspx"));
                            feedList.add(new FeatureCard("is_monthly_fitness", "monthly_fitness", "monthly-fitness.aspx"));

                            // Only the last index, 25 for 26 entries, passes true, so at most one
                            // thread, the last one started, posts the notification.
                            for (int i = 0; i < feedList.size(); i++) {
                                if (i == feedList.size() - 1) {
                                    fetchFeed(feedList.get(i), true);
                                } else {
                                    fetchFeed(feedList.get(i), false);
                                }
                            }
                        } else {
                            return null;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}
