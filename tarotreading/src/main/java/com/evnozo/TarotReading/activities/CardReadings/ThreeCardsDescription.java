/*
 * Shows a three-card reading. onCreate reads the past, present and future card identifiers, a
 * question and a reading type from the launching intent, and fills each card's image, name and
 * description once. Descriptions come from the resolver when the type is love_card; otherwise they
 * come from cardText, which gives each position its own TaggedStrings set. The copy and share
 * handlers later read the name and description views back, so they rely on onCreate having filled
 * them. Banner and interstitial ads are created in onCreate, the interstitial is shown on toolbar
 * navigation, and both are released in onDestroy.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import app.values.TaggedStrings;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.CardViews;
import androidx.annotation.NonNull;
import androidx.fragment.app.BackPressHandler;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import ui.binding.ReadingBinding;
import ui.binding.ThreeCardsDescriptionBinding;

import app.tarot.CardImageResolver;

public class ThreeCardsDescription extends BaseActivity {

    /**
     * Public state is assigned in onCreate and then read by the click handlers, the menu code and
     * onDestroy, so none of it is usable before onCreate runs.
     */
    public ReadingBinding<ThreeCardsDescriptionBinding> binding;
    public Bundle bundle;
    public CardImageResolver resolver;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public String question;
    /**
     * The card values are identifier strings. cardText matches them against "2" to "78", and type
     * decides which source supplies the descriptions.
     */
    public String past,present,future,type;



    /**
     * The order of steps matters. setContentView must run before findViewById can find the
     * toolbar, and setSupportActionBar must run before getSupportActionBar, which would otherwise
     * return null here.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(findViewById(R.id.toolbar));
        // Enabling the home-as-up button is what makes android.R.id.home reach
        // onOptionsItemSelected when the toolbar arrow is tapped.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Cards Details");
        // The reading arrives as a Bundle nested under the "bundle" extra, not as top-level
        // extras. A reading opened without a question (the love reading) shows an empty one.
        bundle = getIntent().getBundleExtra("bundle");
        resolver = new CardImageResolver();
        // The two-argument getString returns "" when the key is absent, so the trim below always
        // has a string. The four reads that follow use the one-argument form and get null for a
        // missing key.
        question = bundle.getString("question", "");
        binding.content.askedQuestion.setText("Your Question is : " + question.trim());

        past = bundle.getString("past");
        present = bundle.getString("present");
        future = bundle.getString("future");
        type= bundle.getString("type");

        // The image and the name for a position are resolved from the same identifier with the
        // same resolver, so the picture and its caption stay consistent.
        CardViews.showCardImage(resolver,past,binding.content.pastCard);
        CardViews.showCardImage(resolver,present,binding.content.presentCard);
        CardViews.showCardImage(resolver,future,binding.content.futureCard);

        CardViews.showCardName(resolver,past,binding.content.pastName);
        CardViews.showCardName(resolver,present,binding.content.presentName);
        CardViews.showCardName(resolver,future,binding.content.futureName);




        // equalsIgnoreCase also accepts "LOVE_CARD" or "Love_Card". Because it is called on type,
        // the bundle must carry a "type" entry.
        if (type.equalsIgnoreCase("love_card")){
            binding.content.pastDescription.setText(resolver.getCardDescription(past));
            binding.content.presentDescription.setText(resolver.getCardDescription(present));
            binding.content.futureDescription.setText(resolver.getCardDescription(future));

        }
        else {
            // Each position gets its own TaggedStrings built with a different argument, so the
            // same card can read differently by position. For example, past "5" resolves to new
            // TaggedStrings(2).textForCard5(), while future "5" resolves to new
            // TaggedStrings(0).textForCard5().
            binding.content.pastDescription.setText(cardText(new TaggedStrings(2), past));
            binding.content.presentDescription.setText(cardText(new TaggedStrings(3), present));
            binding.content.futureDescription.setText(cardText(new TaggedStrings(0), future));
        }




        // The banner placement id comes from a string resource, so changing placements needs no
        // code change here.
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // The view is attached to its container before loading, so the ad has a place in the
        // layout when it arrives.
        binding.content.bannerContainer.addView(adView);
        adView.loadAd();

  // The interstitial is loaded up front so it may be ready by the time the user navigates. The
  // menu code checks isAdLoaded before showing it, so a slow or failed load only skips the ad.
  interstitialAd = new InterstitialAd(this, getResources().getString(R.string.full_scree_add));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().build());

        // Passing this as the lifecycle owner ties the callback to the activity, so it is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }
    /**
     * Although declared below onCreate, this field initializer runs during construction, so
     * backCallback is already set when onCreate registers it.
     */
    public final BackPressHandler backCallback = new BackPressHandler(23, this, true);

    // Picks the description for a card number from the given text set
    private static String cardText(TaggedStrings texts, String card) {
        // A string switch compares with equals and throws NullPointerException on null, so card
        // must not be null. Any other string, such as "1", "79", "05" or " 5", falls through to
        // defaultText.
        switch (card) {
            // The cases cover exactly the 77 strings "2" through "78", and each one maps to the
            // accessor with the same number.
            case "2":
                return texts.textForCard2();
            case "3":
                return texts.textForCard3();
            case "4":
                return texts.textForCard4();
            case "5":
                return texts.textForCard5();
            case "6":
                return texts.textForCard6();
            case "7":
                return texts.textForCard7();
            case "8":
                return texts.textForCard8();
            case "9":
                return texts.textForCard9();
            case "10":
                return texts.textForCard10();
            case "11":
                return texts.textForCard11();
            case "12":
                return texts.textForCard12();
            case "13":
                return texts.textForCard13();
            case "14":
                return texts.textForCard14();
            case "15":
                return texts.textForCard15();
            case "16":
                return texts.textForCard16();
            case "17":
                return texts.textForCard17();
            case "18":
                return texts.textForCard18();
            case "19":
                return texts.textForCard19();
            case "20":
                return texts.textForCard20();
            case "21":
                return texts.textForCard21();
            case "22":
                return texts.textForCard22();
            case "23":
                return texts.textForCard23();
            case "24":
                return texts.textForCard24();
            case "25":
                return texts.textForCard25();
            case "26":
                return texts.textForCard26();
            case "27":
                return texts.textForCard27();
            case "28":
                return texts.textForCard28();
            case "29":
                return texts.textForCard29();
            case "30":
                return texts.textForCard30();
            case "31":
                return texts.textForCard31();
            case "32":
                return texts.textForCard32();
            case "33":
                return texts.textForCard33();
            case "34":
                return texts.textForCard34();
            case "35":
                return texts.textForCard35();
            case "36":
                return texts.textForCard36();
            case "37":
                return texts.textForCard37();
            case "38":
                return texts.textForCard38();
            case "39":
                return texts.textForCard39();
            case "40":
                return texts.textForCard40();
            case "41":
                return texts.textForCard41();
            case "42":
                return texts.textForCard42();
            case "43":
                return texts.textForCard43();
            case "44":
                return texts.textForCard44();
            case "45":
                return texts.textForCard45();
            case "46":
                return texts.textForCard46();
            case "47":
                return texts.textForCard47();
            case "48":
                return texts.textForCard48();
            case "49":
                return texts.textForCard49();
            case "50":
                return texts.textForCard50();
            case "51":
                return texts.textForCard51();
            case "52":
                return texts.textForCard52();
            case "53":
                return texts.textForCard53();
            case "54":
                return texts.textForCard54();
            case "55":
                return texts.textForCard55();
            case "56":
                return texts.textForCard56();
            case "57":
                return texts.textForCard57();
            case "58":
                return texts.textForCard58();
            case "59":
                return texts.textForCard59();
            case "60":
                return texts.textForCard60();
            case "61":
                return texts.textForCard61();
            case "62":
                return texts.textForCard62();
            case "63":
                return texts.textForCard63();
            case "64":
                return texts.textForCard64();
            case "65":
                return texts.textForCard65();
            case "66":
                return texts.textForCard66();
            case "67":
                return texts.textForCard67();
            case "68":
                return texts.textForCard68();
            case "69":
                return texts.textForCard69();
            case "70":
                return texts.textForCard70();
            case "71":
                return texts.textForCard71();
            case "72":
                return texts.textForCard72();
            case "73":
                return texts.textForCard73();
            case "74":
                return texts.textForCard74();
            case "75":
                return texts.textForCard75();
            case "76":
                return texts.textForCard76();
            case "77":
                return texts.textForCard77();
            case "78":
                return texts.textForCard78();
            // Unmatched identifiers still get text here, so callers never receive a card-specific
            // result for an unknown value.
            default:
                return texts.defaultText();
        }
    }

    /**
     * The clipboard text is built from the name and description as currently shown, so it reflects
     * whatever onCreate placed in those views.
     */
    public void copyPast(View v){
        // A description longer than 150 characters is cut to its first 150 (indices 0 to 149), so
        // a 400-character text yields 150. At exactly 150 the else branch copies the whole text.
        // Both branches append the same trailing text after the description.
        if (binding.content.pastDescription.getText().length()>150){
            String description = binding.content.pastName.getText().toString() + " :\n\n"+binding.content.pastDescription.getText().toString().substring(0, 150) + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is empty; only the plain text body is placed on the clipboard.
            ClipData clip = ClipData.newPlainText("", description);
            clipboard.setPrimaryClip(clip);
            // The application context lets the toast outlive this activity if it finishes while
            // the toast is still visible.
            Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
        else {
            String description = binding.content.pastName.getText().toString() + " :\n\n"+binding.content.pastDescription.getText().toString() + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", description);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Same as copyPast, but reads the present name and description views.
     */
    public void copyPresent(View v){
        if (binding.content.presentDescription.getText().length()>150){
            String description = binding.content.presentName.getText().toString() + " :\n\n"+binding.content.presentDescription.getText().toString().substring(0, 150) + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";


            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", description);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
        else {
            String description = binding.content.presentName.getText().toString() + " :\n\n"+binding.content.presentDescription.getText().toString() + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";


            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", description);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Same as copyPast, but reads the future name and description views.
     */
    public void copyFuture(View v){
        if (binding.content.futureDescription.getText().length()>150){
            String description = binding.content.futureName.getText().toString() + " :\n\n"+binding.content.futureDescription.getText().toString().substring(0, 150) + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", description);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
        else {
            String description = binding.content.futureName.getText().toString() + " :\n\n"+binding.content.futureDescription.getText().toString() + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", description);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Content Copied to clipboard", Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Builds the same text as copyPast, including the 150-character cut, but sends it through a
     * share sheet instead of the clipboard.
     */
    public void pastShare(View view) {
        if (binding.content.pastDescription.getText().length()>150){
            String shareBody = binding.content.pastName.getText().toString() + " :\n\n"+binding.content.pastDescription.getText().toString().substring(0, 150) + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The text/plain type lets the system list only apps that accept plain-text shares.
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser shows the picker every time, instead of reusing a default app the user
            // may have set.
            startActivity(Intent.createChooser(sharingIntent, "Choose App..."));
        }
        else {
            String shareBody = binding.content.pastName.getText().toString() + " :\n\n"+binding.content.pastDescription.getText().toString() + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Choose App..."));
        }
        }
    /**
     * Same share flow as pastShare, using the present views.
     */
    public void presentShare(View view) {
        if (binding.content.presentDescription.getText().length()>150){
            String shareBody = binding.content.presentName.getText().toString() + " :\n\n"+binding.content.presentDescription.getText().toString().substring(0, 150) + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Choose App..."));
        }
        else {
            String shareBody = binding.content.presentName.getText().toString() + " :\n\n"+binding.content.presentDescription.getText().toString() + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(sharingIntent, "Choose App..."));
        }
    }
    /**
     * Same share flow as pastShare, using the future views.
     */
    public void futureShare(View view) {
        if (binding.content.futureDescription.getText().length()>150){
            String shareBody = binding.content.futureName.getText().toString() + " :\n\n"+binding.content.futureDescription.getText().toString().substring(0, 150) + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Choose App..."));
        }
        else {
            String shareBody = binding.content.futureName.getText().toString() + " :\n\n"+binding.content.futureDescription.getText().toString() + "......\n\nTo Read more Download this app\n\n" + "https://play.google.com/store/apps/details?id=com.evnozo.TarotReading&hl=en";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Choose App..."));
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true is what makes the inflated menu appear in the toolbar.
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // This is the up arrow enabled in onCreate.
        if (id == android.R.id.home) {
            // The ad is shown only when it has finished loading. If it has not, the activity still
            // finishes without an ad.
            if (interstitialAd!=null && interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }
            // overridePendingTransition is called right after finish, so the slide animation
            // applies to this activity closing.
            finish();
            overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
        } else if (id == R.id.action_home) {
            Intent homeIntent = new Intent(this, FoldableNewHomeActivity.class);
            // CLEAR_TOP removes any activities above an existing home activity in the task instead
            // of stacking a second copy. NEW_TASK lets it start in a new task when none matches.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
             // The ad is shown after the home screen is started, under the same loaded check as
             // the up-arrow branch.
             if (interstitialAd!=null && interstitialAd.isAdLoaded()){
            interstitialAd.show();
               }
        }

        // Every item, handled or not, is passed on to the superclass, which gets its say on the
        // selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Both ads hold resources that are released explicitly. The null checks cover an onCreate
        // that stopped before creating them.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // super.onDestroy runs last, after the ad objects have been released.
        super.onDestroy();
    }
}
