/*
 * Shows a two-column grid of twelve named spread tiles, each with its image, under a toolbar and
 * above a banner ad. onCreate inflates the layout and checks each required view in turn, throwing
 * with the resource name of the first one missing. Once all are found it sets the content view,
 * builds the tile list, attaches the adapter and a tap listener, loads the banner and registers
 * the back-press callback last. The options menu either closes the screen or jumps to the home
 * screen, and onDestroy releases the banner.
 */
package com.evnozo.TarotReading.activities.CommonSpreads;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ConfigHolder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import network.CardDescriptions;

import listeners.ItemClickListener;

import java.util.ArrayList;

import adapters.SpreadAdapter;

import views.ViewFinder;

import models.SpreadItem;

import ui.binding.ReadingBinding;

import layouts.ContentBinding;

/**
 * Every field is assigned only by a successful onCreate, so bannerAdView stays null if onCreate
 * throws before the ad is made, and onDestroy checks for that.
 */
public class SpreadsActivity extends BaseActivity {
    public ReadingBinding binding;
    public CardDescriptions navHelper;
    public ArrayList<SpreadItem> spreadItems;
    public GridLayoutManager gridLayoutManager;
    public AdView bannerAdView;

    /**
     * Created with the activity, but it only takes effect once onCreate adds it to the back-press
     * dispatcher after all views are bound.
     */
    public final BackPressHandler backCallback = new BackPressHandler(25, this, true);

    @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the layout by hand; a missing view fails with its resource name
    View root = this.getLayoutInflater().inflate(R.layout.activity_spreadings_main, null, false);
    // Names the id for the error raised outside main: R.id.main by default, or R.id.toolbar when
    // only the toolbar is missing.
    int missingId = R.id.main;
    View main = ViewFinder.findChildViewById(root, R.id.main);
    // Every success path returns from inside this block, so leaving it always ends in one of the
    // two throws. If main and its three children exist but the toolbar is null, missingId becomes
    // R.id.toolbar and the break skips the child error.
    lookup: {
      if (main != null) {
        // Each child lookup first records its own id, so when one comes back null this variable
        // already names it for the error below.
        int missingChildId = R.id.banner_container;
        LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(main, R.id.banner_container);
        if (bannerContainer != null) {
          missingChildId = R.id.spread_recycler;
          RecyclerView spreadRecycler = (RecyclerView) ViewFinder.findChildViewById(main, R.id.spread_recycler);
          if (spreadRecycler != null) {
            missingChildId = R.id.title_hint;
            TextView titleHint = (TextView) ViewFinder.findChildViewById(main, R.id.title_hint);
            if (titleHint != null) {
              ContentBinding content = new ContentBinding((RelativeLayout) main, bannerContainer, spreadRecycler, titleHint);
              Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
              if (toolbar != null) {
                this.binding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 18);
                this.setContentView(this.binding.getRoot());
                // The toolbar is looked up again through the activity, which only works because
                // setContentView has already run.
                setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setTitle("Common Spreads");
                navHelper = new CardDescriptions(this);

                spreadItems = new ArrayList<>();
                spreadItems.add(new SpreadItem("Celtic Cross", R.drawable.tarot_caltic));
                spreadItems.add(new SpreadItem("Cross And Triangle", R.drawable.crose_and_tringle));
                spreadItems.add(new SpreadItem("Tetraktys", R.drawable.tetraktys_spread));
                spreadItems.add(new SpreadItem("Astrology", R.drawable.astrology_spread));
                spreadItems.add(new SpreadItem("Relationship", R.drawable.relationship_spread));
                spreadItems.add(new SpreadItem("Planetary", R.drawable.planetary_spread));
                spreadItems.add(new SpreadItem("Birthday", R.drawable.birthday_spread));
                spreadItems.add(new SpreadItem("Mandala", R.drawable.mandela_spread));
                spreadItems.add(new SpreadItem("Star Guide", R.drawable.star_guide_spread));
                spreadItems.add(new SpreadItem("Tree Of Life", R.drawable.tree_of_life_spread));
                spreadItems.add(new SpreadItem("Past Life", R.drawable.past_life_spread));
                spreadItems.add(new SpreadItem("Dream", R.drawable.dream_spread));
                // Two columns, so the twelve tiles form six rows.
                gridLayoutManager = new GridLayoutManager(SpreadsActivity.this, 2);
                ((ContentBinding) binding.content).recyclerView.setHasFixedSize(true);

                // The adapter gets the same list object that spreadItems holds; the third
                // argument, 1, is passed as is.
                SpreadAdapter spreadReadAdapter = new SpreadAdapter(SpreadsActivity.this, spreadItems, 1);
                ((ContentBinding) binding.content).recyclerView.setLayoutManager(gridLayoutManager);
                ((ContentBinding) binding.content).recyclerView.setAdapter(spreadReadAdapter);
                RecyclerView recyclerView = ((ContentBinding) binding.content).recyclerView;
                // Taps on tiles are handled by an item touch listener attached to the
                // RecyclerView, not by the adapter.
                recyclerView.addOnItemTouchListener(new ItemClickListener(this, recyclerView, new ConfigHolder(18, this)));

                // Instantiate an AdView view
                bannerAdView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
                ((ContentBinding) binding.content).bannerContainer.addView(bannerAdView);
                // Request an ad
                bannerAdView.loadAd();
                // Registered with this activity as lifecycle owner, so the callback is dropped
                // when the activity is destroyed.
                this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                return;
              }
              missingId = R.id.toolbar;
              break lookup;
            }
          }
        }
        // Reached when main exists but one of its children is missing; the name comes from main's
        // resources, e.g. a null spread_recycler gives the name of R.id.spread_recycler.
        String resourceName = main.getResources().getResourceName(missingChildId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    // Reached when main itself is null, which names R.id.main, or through the break when only the
    // toolbar is missing.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // Returning true makes the inflated menu show.
    this.getMenuInflater().inflate(R.menu.home_menu, menu);
    return true;
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    // The up arrow finishes this screen and slides back, rather than starting a new activity.
    if (id == android.R.id.home) {
      finish();
      overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    } else if (id == R.id.action_home) {
      Intent intent = new Intent(SpreadsActivity.this, FoldableNewHomeActivity.class);
      // setFlags returns the same intent, so the flags travel with the activity that is started.
      startActivity(intent.setFlags(335544320));
      overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
    // Both handled cases still fall through to the superclass, whose result is what the framework
    // receives.
    return super.onOptionsItemSelected(item);
  }

    @Override
    public void onDestroy() {
        // Null when onCreate threw before the ad was created.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
