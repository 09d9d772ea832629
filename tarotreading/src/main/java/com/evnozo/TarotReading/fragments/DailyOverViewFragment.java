/*
 * Shows one sign's text for a horoscope category, taken either from a JSON string stored under the
 * category key or from an XML feed fetched on a background thread. onCreate reads the category
 * key, the cache-flag key and the feed path from the fragment arguments and picks a display title.
 * onCreateView builds the preference, connectivity and dialog helpers, then either fills the text
 * from the stored JSON or starts the fetch thread. The thread parses the feed into horoscopeData
 * and then, on the UI thread, shows the Description of the entry whose SignName matches the
 * "choose_sign" preference, ignoring case. The copy and share buttons send the sign, the title and
 * the shown text as plain text.
 */
package com.evnozo.TarotReading.fragments;

import app.tarot.CardImageResolver;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;
import com.evnozo.TarotReading.application.TarotApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import deck.CardDeck;
import network.CardDescriptions;

public class DailyOverViewFragment extends Fragment{
    @BindView(R.id.signs_text)
    public TextView signDescription;
    /**
     * Starts as an empty object, so when nothing is parsed the UI step's getJSONArray("SignsData")
     * throws a JSONException that is caught, rather than failing on null. The previous value stays
     * when a fetch fails.
     */
    public JSONObject horoscopeData = new JSONObject();

    /**
     * categoryKey is both the category id and the preference key under which that category's JSON
     * string is stored. categoryTitle stays null for any key the switch in onCreate does not list.
     * feedPath is appended to TarotApplication.feedUrl.
     */
    public String categoryKey,categoryTitle,feedPath;
    public CardDeck prefs;
    /**
     * Preference key of a boolean flag; when the flag is true, onCreateView tries the stored JSON
     * before fetching.
     */
    public String isCachedKey;

    public ProgressDialog progressDialog;
    public CardDescriptions networkChecker;
    /**
     * Made anew in each onCreateView, because a Thread can be started only once.
     */
    public Thread newsFetchThread;
    /**
     * Runs off the UI thread, so every touch of the dialog, the toast and the text view is posted
     * with runOnUiThread.
     */
    public Runnable newsFetch = new Runnable() {
        @Override
        public void run() {
            // When offline, no request is made; the dialog is dismissed and a toast is shown
            // instead.
            if(networkChecker.isConnected()){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
                // The two parts are joined as they are, with no separator added.
                String newsUrl = TarotApplication.feedUrl + feedPath;
                Document doc = null;
                try{
                    URL url = new URL(newsUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    InputStream inputStream;
                    // Any status other than 200 leaves doc null, so the response body is never
                    // read.
                    if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                        inputStream = urlConnection.getInputStream();
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        doc = builder.parse(inputStream);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                } catch (SAXException e) {
                    e.printStackTrace();
                }
                // the parser takes no null Document (failed fetch): then nothing is parsed
                if (doc != null) horoscopeData = CardImageResolver.parseHoroscopeFeed(doc,isCachedKey,categoryKey,prefs);

                // The fragment may have been detached while the download ran; getActivity then
                // returns null and the result is dropped without touching any views.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            JSONArray array = horoscopeData.getJSONArray("SignsData");
                            // The loop does not stop at a match, so if several entries match, the
                            // last one's Description is the one left showing.
                            for(int i=0;i<array.length();i++){
                                JSONObject temp = array.getJSONObject(i);
                                // With no sign saved, the default "" matches only an entry whose
                                // SignName is empty.
                                if(temp.getString("SignName").equalsIgnoreCase(prefs.getString("choose_sign",""))){
                                    signDescription.setText(temp.getString("Description"));
                                }
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }finally{
                            // Runs whether a match was found, none was, or the JSON was malformed,
                            // so the dialog never stays up after this step.
                            progressDialog.dismiss();
                        }
                    }
                });
            }else{
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.internet_message),Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are expected to hold "is_category", "category" and "url"; they are read
        // before any view exists.
        Bundle bundle = getArguments();
        isCachedKey = bundle.getString("is_category");
        categoryKey = bundle.getString("category");
        feedPath = bundle.getString("url");

        // A key not listed here leaves categoryTitle null, and string concatenation then puts
        // "null" in the copied and shared text.
        switch (categoryKey){
            case "daily_career": categoryTitle = "Daily Career"; break;
            case "daily_cat": categoryTitle = "Daily CatScope"; break;
            case "daily_couple_love": categoryTitle = "Daily Couple Love"; break;
            case "daily_dog": categoryTitle = "Daily DogScope"; break;
            case "daily_finance": categoryTitle = "Daily Finance"; break;
            case "daily_flirt": categoryTitle = "Daily Flirt"; break;
            case "daily_greenScope": categoryTitle = "Daily GreenScope"; break;
            case "daily_foodScope": categoryTitle = "Daily FoodScope"; break;
            case "daily_overview": categoryTitle = "Daily Overview"; break;
            case "daily_single_love": categoryTitle = "Daily Single Love"; break;
            case "daily_momScope": categoryTitle = "Daily MomScope"; break;
            case "daily_teen": categoryTitle = "Daily Teen"; break;
            case "daily_horoscope": categoryTitle = "Daily Horoscope"; break;
            case "daily_homeScope": categoryTitle = "Daily HomeScope"; break;
            case "daily_astroSlam": categoryTitle = "Daily AstroSlam"; break;
            case "daily_quickie": categoryTitle = "Daily Quickie"; break;
            case "daily_beauty": categoryTitle = "Daily Beauty"; break;

            case "weekly_overview": categoryTitle = "Weekly Overview"; break;
            case "weekly_travel": categoryTitle = "Weekly Travel"; break;
            case "weekly_business": categoryTitle = "Weekly Business"; break;
            case "weekly_flirt": categoryTitle = "Weekly Flirt"; break;
            case "weekly_romantic": categoryTitle = "Weekly Romantic"; break;


            case "monthly_overview": categoryTitle = "Monthly Overview"; break;
            case "monthly_fitness": categoryTitle = "Monthly Fitness"; break;
            case "monthly_business": categoryTitle = "Monthly Business"; break;
            case "monthly_romantic": categoryTitle = "Monthly Romantic"; break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.daily_overview_fragments, container, false);
        // Binding must come before any use of signDescription below; the generated binding class
        // also attaches the two button click handlers.
        ButterKnife.bind(this,fragment);
        // turn on the options menu for this fragment
        setHasOptionsMenu(true);
        // a view made again gets a thread of its own: a thread starts only once
        newsFetchThread = new Thread(newsFetch);
        // These helpers are created before any start of the thread, because the runnable reads
        // prefs, networkChecker and progressDialog.
        prefs = new CardDeck(getActivity());
        networkChecker = new CardDescriptions(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("We Are Loading Data");
        progressDialog.setCancelable(false);
        // Flag false: fetch. Flag true: parse the stored string; an empty SignsData array, or a
        // matching entry with a blank Description, also fetches. A matching entry with text is
        // shown directly. No matching entry means nothing is shown and nothing is fetched.
        if(prefs.getBoolean(isCachedKey,false)){
            JSONObject tempData;
            try {
                // An empty or malformed stored string throws here; the catch prints it, so nothing
                // is shown and no fetch starts.
                tempData = new JSONObject(prefs.getString(categoryKey,""));
                JSONArray array = tempData.getJSONArray("SignsData");
                if(array.length() == 0){
                    newsFetchThread.setPriority(Thread.MAX_PRIORITY);
                    newsFetchThread.start();
                }else{
                    for(int i = 0; i<array.length();i++){
                        JSONObject temp = array.getJSONObject(i);
                        if(temp.getString("SignName").equalsIgnoreCase(prefs.getString("choose_sign",""))){
                            // Trimming makes text that is only whitespace count as empty; for
                            // example "  " trims to length 0 and triggers a fetch.
                            if(temp.getString("Description").trim().length() == 0){
                                newsFetchThread.setPriority(Thread.MAX_PRIORITY);
                                newsFetchThread.start();
                            }else{
                                signDescription.setText(temp.getString("Description"));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            newsFetchThread.setPriority(Thread.MAX_PRIORITY);
            newsFetchThread.start();
        }
        return fragment;
    }

    /**
     * Only forwards to the superclass; no state is set up on attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    /**
     * action_home starts the home activity with NEW_TASK and CLEAR_TOP, which clears the
     * activities above an existing instance. The up arrow finishes the host activity. Both play a
     * slide animation. Returning false in every case leaves the event open to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        switch (id){
            case R.id.action_home:
                startActivity(new Intent(getActivity(), FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                getActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;
            case android.R.id.home:
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;
        }
        return false;
    }
    /**
     * The text is "<sign> :: <title> : ", a blank line, the shown description, then a fixed
     * download line; the clip label is empty.
     */
    @OnClick(R.id.copy_button_fab) public void copy_signText(){
        String extraText = prefs.getString("choose_sign","")+" :: "+categoryTitle+" : \n\n"+signDescription.getText().toString()+"\n\nTo Read more Download this app\n\nhttps://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
        ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("",extraText);
        manager.setPrimaryClip(data);
        Toast.makeText(getActivity(),"Content Copied to clipboard",Toast.LENGTH_SHORT).show();
    }
    /**
     * Builds the same text as copy_signText and hands it to a system chooser as a plain-text send
     * intent.
     */
    @OnClick(R.id.share_button_fab) public void share_signText(){
        String extra = prefs.getString("choose_sign","")+" :: "+categoryTitle+" : \n\n"+signDescription.getText().toString()+"\n\nTo Read more Download this app\n\nhttps://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, extra);
        startActivity(Intent.createChooser(intent, "Choose App..."));
    }
}
