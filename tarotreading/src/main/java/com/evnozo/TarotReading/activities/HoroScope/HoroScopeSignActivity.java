/*
 * Shows the twelve zodiac signs as a three-column grid of tiles under a toolbar, with a banner ad
 * loaded below them. onCreate binds the required views one by one and throws with the name of the
 * first missing id. It then fills the sign list, wires it to the shared spread adapter and a tap
 * listener, loads the banner and registers the back-press callback last. The menu either closes
 * the screen or jumps home, and onDestroy frees the banner.
 */
package com.evnozo.TarotReading.activities.HoroScope;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import deck.CardDeck;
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

import models.SignItem;

import ui.binding.ReadingBinding;
import ui.binding.RecyclerBinding;

/**
 * Fields are filled only by a successful onCreate; if it throws early, bannerAdView stays null,
 * which onDestroy allows for.
 */
public class HoroScopeSignActivity extends BaseActivity {
    public GridLayoutManager gridLayoutManager;
    public ReadingBinding binding;
    public CardDescriptions navHelper;
    public ArrayList<SignItem> signs;
    public CardDeck localizer;
    public AdView bannerAdView;

    public final BackPressHandler backCallback = new BackPressHandler(28, this, true);
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the layout by hand; a missing view fails with its resource name
    View root = this.getLayoutInflater().inflate(R.layout.activity_horo_scope_sign_main, null, false);
    // Names the id for the error raised outside main: R.id.main by default, or R.id.toolbar when
    // only the toolbar is missing.
    int missingId = R.id.main;
    View main = ViewFinder.findChildViewById(root, R.id.main);
    // A successful bind returns inside this block, so falling out of it always ends in one of the
    // two throws below.
    lookup: {
      if (main != null) {
        int missingChildId = R.id.banner_container;
        LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(main, R.id.banner_container);
        if (bannerContainer != null) {
          // Set before the lookup so that a null list makes the error below name
          // R.id.horoscope_list.
          missingChildId = R.id.horoscope_list;
          RecyclerView horoscopeList = (RecyclerView) ViewFinder.findChildViewById(main, R.id.horoscope_list);
          if (horoscopeList != null) {
            RelativeLayout mainLayout = (RelativeLayout) main;
            // Holds the banner container and the list; the code below reads its recyclerView field
            // and adds the banner to its rootLayout field.
            RecyclerBinding content = new RecyclerBinding(bannerContainer, horoscopeList);
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
              this.binding = new ReadingBinding((CoordinatorLayout) root, content, toolbar, 5);
              this.setContentView(this.binding.getRoot());
              // The toolbar is found again through the activity, which only works after
              // setContentView has run.
              setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
              getSupportActionBar().setTitle("Horoscope");
              getSupportActionBar().setDisplayHomeAsUpEnabled(true);
              getSupportActionBar().setDisplayShowHomeEnabled(true);
              navHelper = new CardDescriptions(this);
              signs = new ArrayList<>();
              localizer = new CardDeck(this);
              // The insertion order is the order of the tiles in the grid.
              signs.add(new SignItem("Aries", R.drawable.aries));
              signs.add(new SignItem("Taurus", R.drawable.taurus));
              signs.add(new SignItem("Gemini", R.drawable.gemini));
              signs.add(new SignItem("Cancer", R.drawable.cancer));
              signs.add(new SignItem("Leo", R.drawable.leo));
              signs.add(new SignItem("Virgo", R.drawable.virgo));
              signs.add(new SignItem("Libra", R.drawable.libra));
              signs.add(new SignItem("Scorpio", R.drawable.scorpio));
              signs.add(new SignItem("Sagittarius", R.drawable.sagittarius));
              signs.add(new SignItem("Capricorn", R.drawable.capricorn));
              signs.add(new SignItem("Aquarius", R.drawable.aquarius));
              signs.add(new SignItem("Pisces", R.drawable.pisces));
              // Three columns, so the twelve signs fill four rows.
              gridLayoutManager = new GridLayoutManager(HoroScopeSignActivity.this, 3);
              ((RecyclerBinding) binding.content).recyclerView.setHasFixedSize(true);
              ((RecyclerBinding) binding.content).recyclerView.setLayoutManager(gridLayoutManager);
              // The same adapter class as the spreads grid, given the SignItem list and a third
              // argument of 0.
              SpreadAdapter spreadReadAdapter = new SpreadAdapter(HoroScopeSignActivity.this, signs, 0);
              ((RecyclerBinding) binding.content).recyclerView.setAdapter(spreadReadAdapter);
              RecyclerView recyclerView = ((RecyclerBinding) binding.content).recyclerView;
              // Taps are handled through this item touch listener on the RecyclerView rather than
              // by the adapter.
              recyclerView.addOnItemTouchListener(new ItemClickListener(this, recyclerView, new ConfigHolder(20, this)));


              // Instantiate an AdView view
              bannerAdView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
              ((RecyclerBinding) binding.content).rootLayout.addView(bannerAdView);
              // Request an ad
              bannerAdView.loadAd();
              // Added only after the whole screen is set up, with this activity as lifecycle owner
              // so it is removed on destroy.
              this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
              return;
            }
            missingId = R.id.toolbar;
            break lookup;
          }
        }
        // Reached when main exists but the banner container or the list is missing; for example, a
        // null horoscope_list names R.id.horoscope_list.
        String message = "Missing required view with ID: ".concat(main.getResources().getResourceName(missingChildId));
        throw new NullPointerException(message);
      }
    }
    // Reached when main is null, or through the break above when only the toolbar is missing.
    String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater().inflate(R.menu.home_menu, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    // The up arrow finishes this screen rather than starting the previous one again.
    if (id == android.R.id.home) {
      finish();
      overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    } else if (id == R.id.action_home) {
      Intent intent = new Intent(HoroScopeSignActivity.this, FoldableNewHomeActivity.class);
      startActivity(intent.setFlags(335544320));
      overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
    // Handled items still fall through to the superclass, and its result is returned.
    return super.onOptionsItemSelected(item);
  }

    @Override
    public void onDestroy() {
        // Null if onCreate threw before the ad was created.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
