/*
 * Fragment that shows the description of the chosen sign for one category of reading, taken from
 * the category, is_category and url arguments. When creating its view, it reads prefs: if the
 * is_category flag is set and the stored category JSON has a non-blank Description for the chosen
 * sign, that text is shown directly. Otherwise it starts dataThread at maximum priority. The
 * loading dialog and signsJson are fields that SignDataLoader reads and updates. Copy and share
 * buttons hand the displayed text, the sign name and signTitle to SignShareListener.
 */
package app.ui.signs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import data.CardDeck;

import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import cards.CardDescriptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignDetailFragment extends androidx.fragment.app.Fragment {
    /**
     * Argument key that is also the prefs key holding the cached JSON text for this category.
     */
    public String category;
    public CardDescriptions contextHelper;
    public com.google.android.material.floatingactionbutton.FloatingActionButton copyButton;
    public final Thread dataThread;
    /**
     * Argument value used as the prefs key of a Boolean flag saying whether cached data for the
     * category exists.
     */
    public String isCategory;
    /**
     * Created in w as non-cancelable, so it closes only through explicit dismiss calls.
     */
    public ProgressDialog loadingDialog;
    public CardDeck prefs;
    public com.google.android.material.floatingactionbutton.FloatingActionButton shareButton;
    /**
     * Starts empty; SignDataLoader reads its SignsData array to find the description.
     */
    public JSONObject signsJson;
    public TextView signsText;
    public String url;
    /**
     * Display title derived from category in v; it stays null for a category not listed there.
     */
    public String signTitle;

    public SignDetailFragment() {
        JSONObject jsonObject = new JSONObject();
        this.signsJson = jsonObject;
        // Created once per fragment instance, and a Java Thread can be started only once.
        this.dataThread = new Thread(new tasks.DelayedShowRunnable(8, this));
    }

    @Override
    public final boolean C(MenuItem menuItem) {
        // Every path returns false. The up/home item finishes the activity, action_home opens the
        // home screen, and any other item returns at once without the slide transition.
        int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId != com.evnozo.TarotReading.R.id.action_home) {
                return false;
            }
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK, so
            // activities above an existing home instance are cleared.
            R(new Intent(i(), (Class<?>) FoldableNewHomeActivity.class).setFlags(67108864 | 268435456));
        } else {
            i().finish();
        }
        i().overridePendingTransition(com.evnozo.TarotReading.R.anim.slide_in_left, com.evnozo.TarotReading.R.anim.slide_out_right);
        return false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
        BaseBundle args = this.v;
        // All three arguments are read as strings; category must be non-null, because a switch on
        // a null String throws NullPointerException.
        this.isCategory = args.getString("is_category");
        this.category = args.getString("category");
        this.url = args.getString("url");
        String str = this.category;
        // 65535 matches no case below, so an unknown category leaves signTitle unchanged.
        char titleIndex = 65535;
        // The first switch maps each category key to an index and the second maps that index to
        // its title; for example daily_career gives 3 and then "Daily Career".
        switch (str) {
            case "monthly_romantic":
                titleIndex = 0;
                break;
            case "daily_foodScope":
                titleIndex = 1;
                break;
            case "daily_beauty":
                titleIndex = 2;
                break;
            case "daily_career":
                titleIndex = 3;
                break;
            case "weekly_overview":
                titleIndex = 4;
                break;
            case "daily_finance":
                titleIndex = 5;
                break;
            case "monthly_overview":
                titleIndex = 6;
                break;
            case "daily_cat":
                titleIndex = 7;
                break;
            case "daily_dog":
                titleIndex = '\b';
                break;
            case "weekly_travel":
                titleIndex = '\t';
                break;
            case "daily_momScope":
                titleIndex = '\n';
                break;
            case "daily_flirt":
                titleIndex = 11;
                break;
            case "monthly_fitness":
                titleIndex = '\f';
                break;
            case "weekly_flirt":
                titleIndex = '\r';
                break;
            case "daily_overview":
                titleIndex = 14;
                break;
            case "weekly_business":
                titleIndex = 15;
                break;
            case "daily_greenScope":
                titleIndex = 16;
                break;
            case "daily_homeScope":
                titleIndex = 17;
                break;
            case "monthly_business":
                titleIndex = 18;
                break;
            case "daily_single_love":
                titleIndex = 19;
                break;
            case "daily_teen":
                titleIndex = 20;
                break;
            case "daily_horoscope":
                titleIndex = 21;
                break;
            case "daily_astroSlam":
                titleIndex = 22;
                break;
            case "daily_couple_love":
                titleIndex = 23;
                break;
            case "weekly_romantic":
                titleIndex = 24;
                break;
        }
        switch (titleIndex) {
            case 0:
                this.signTitle = "Monthly Romantic";
                return;
            case 1:
                this.signTitle = "Daily FoodScope";
                return;
            case 2:
                this.signTitle = "Daily Beauty";
                return;
            case 3:
                this.signTitle = "Daily Career";
                return;
            case 4:
                this.signTitle = "Weekly Overview";
                return;
            case 5:
                this.signTitle = "Daily Finance";
                return;
            case 6:
                this.signTitle = "Monthly Overview";
                return;
            case 7:
                this.signTitle = "Daily CatScope";
                return;
            case '\b':
                this.signTitle = "Daily DogScope";
                return;
            case '\t':
                this.signTitle = "Weekly Travel";
                return;
            case '\n':
                this.signTitle = "Daily MomScope";
                return;
            case 11:
                this.signTitle = "Daily Flirt";
                return;
            case '\f':
                this.signTitle = "Monthly Fitness";
                return;
            case '\r':
                this.signTitle = "Weekly Flirt";
                return;
            case 14:
                this.signTitle = "Daily Overview";
                return;
            case 15:
                this.signTitle = "Weekly Business";
                return;
            case 16:
                this.signTitle = "Daily GreenScope";
                return;
            case 17:
                this.signTitle = "Daily HomeScope";
                return;
            case 18:
                this.signTitle = "Monthly Business";
                return;
            case 19:
                this.signTitle = "Daily Single Love";
                return;
            case 20:
                this.signTitle = "Daily Teen";
                return;
            case 21:
                this.signTitle = "Daily Horoscope";
                return;
            case 22:
                this.signTitle = "Daily AstroSlam";
                return;
            case 23:
                this.signTitle = "Daily Couple Love";
                return;
            case 24:
                this.signTitle = "Weekly Romantic";
                return;
            default:
                return;
        }
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the container.
        View inflate = layoutInflater.inflate(com.evnozo.TarotReading.R.layout.daily_overview_fragments, viewGroup, false);
        this.signsText = (TextView) inflate.findViewById(com.evnozo.TarotReading.R.id.signs_text);
        if (!S) {
            S = true;
            if (p() && !q()) {
                J.t.invalidateOptionsMenu();
            }
        }
        // Both helpers are built from the fragment's host activity, so this must run after the
        // fragment is attached.
        this.prefs = new CardDeck(i());
        this.contextHelper = new CardDescriptions(i());
        ProgressDialog progressDialog = new ProgressDialog(i());
        this.loadingDialog = progressDialog;
        progressDialog.setTitle("Please Wait");
        this.loadingDialog.setMessage("We Are Loading Data");
        // The user cannot close the dialog with back.
        this.loadingDialog.setCancelable(false);
        // A missing flag defaults to false, which goes straight to starting the fetch thread.
        if (((Boolean) this.prefs.get(Boolean.FALSE, this.isCategory)).booleanValue()) {
            try {
                // If the stored text is not a JSON object holding a SignsData array, JSONException
                // is caught below: the error is printed, the text stays empty and no thread
                // starts.
                JSONArray jsonArray = new JSONObject((String) this.prefs.get("", this.category)).getJSONArray("SignsData");
                // An empty cached array means there is nothing to show, so fresh data is
                // requested.
                if (jsonArray.length() == 0) {
                    this.dataThread.setPriority(10);
                    this.dataThread.start();
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Sign names are matched ignoring case, against the chosen sign stored in
                        // prefs.
                        if (jsonObject.getString("SignName").equalsIgnoreCase((String) this.prefs.get("", "choose_sign"))) {
                            // A description that is only whitespace counts as missing and triggers
                            // the fetch instead of being shown.
                            if (jsonObject.getString("Description").trim().length() == 0) {
                                this.dataThread.setPriority(10);
                                this.dataThread.start();
                            } else {
                                this.signsText.setText(jsonObject.getString("Description"));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            this.dataThread.setPriority(10);
            this.dataThread.start();
        }
        this.copyButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) inflate.findViewById(com.evnozo.TarotReading.R.id.copy_button_fab);
        this.shareButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) inflate.findViewById(com.evnozo.TarotReading.R.id.share_button_fab);
        // Action 0 copies the text and action 1 shares it.
        this.copyButton.setOnClickListener(new SignShareListener(this, 0));
        this.shareButton.setOnClickListener(new SignShareListener(this, 1));
        return inflate;
    }
}
