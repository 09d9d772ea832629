/*
 * Runs an eight-card reading screen. On creation it inflates the layout and checks that it has the
 * needed views, draws eight distinct card names, puts each name's image on the face layer of a
 * fixed slot, and loads a banner ad. Each card has its own tap handler that plays that card's
 * out/in animator pair once and sets its revealed flag. Every handler then calls
 * checkAllCardsRevealed, which posts a ShowSpreadRunnable two seconds after all eight flags are
 * true. resultPosted limits that post to one per resume, and the toolbar menu leaves the screen.
 */
package com.evnozo.TarotReading.SpreadsActivities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.CardViews;
import androidx.activity.ShowSpreadRunnable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackPressHandler;

import deck.CardDeck;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import ui.binding.ReadingBinding;
import ui.binding.SpreadLayoutBinding;

import app.tarot.CardImageResolver;

import views.ViewFinder;

import picker.CardPicker;

public class RelationshipSpreadActivity extends BaseActivity {
    // объект, представляющий макет, связанный с разметкой XML
    public ReadingBinding binding;
    // переменные для анимации вращения
    public AnimatorSet sixthCardInAnimator, seventhCardInAnimator, eighthCardInAnimator, fifthCardInAnimator, thirdCardInAnimator, forthCardInAnimator, firstCardInAnimator, secondCardInAnimator;
    /**
     * Each card has its own out/in pair, so setting the target on one card's pair never moves a
     * flip still running on another card. All sixteen are loaded in onCreate and stay null before
     * it.
     */
    public AnimatorSet sixthCardOutAnimator, seventhCardOutAnimator, eighthCardOutAnimator, fifthCardOutAnimator, thirdCardOutAnimator, forthCardOutAnimator, firstCardOutAnimator, secondCardOutAnimator;
    // Варианты выбора
    public String firstCardName, secondCardName, thirdCardName, forthCardName, fifthCardName, sixthCardName, seventhCardName, eighthCardName;
    /**
     * Used only by the draw loop in onCreate, together with cardPickListener.
     */
    public CardPicker cardRandomizer;
    /**
     * Passed to CardViews.showCardImage for cards one to seven; the eighth card's image comes from
     * the static CardImageResolver.getCardDrawable instead.
     */
    public CardImageResolver cardBackResolver;
    /**
     * Created in onCreate and null until then, which is why onDestroy checks it.
     */
    public AdView adView;
    // переменные, указывающие, нажата ли карта
    public boolean firstCardRevealed = false;
    /**
     * Each flag is set to true once by its card's tap handler and nothing here sets it back to
     * false, so each card flips at most once per activity instance.
     */
    public boolean secondCardRevealed = false;
    public boolean thirdCardRevealed = false;
    public boolean forthCardRevealed = false;
    public boolean fifthCardRevealed = false;
    public boolean sixthCardRevealed = false;
    public boolean seventhCardRevealed = false;
    public boolean eighthCardRevealed = false;
    /**
     * Passed to every drawCard call in onCreate.
     */
    public CardDeck cardPickListener;
    // выбранные карты
    public HashSet<String> drawnCards;
    /**
     * Built when the field initialises and registered with the back-press dispatcher as the last
     * step of onCreate.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(10, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order below matters: setContentView comes before findViewById and
        // setSupportActionBar, and setSupportActionBar comes before the getSupportActionBar calls.
        super.onCreate(savedInstanceState);
        // связываем макет с разметкой XML
        View root = getLayoutInflater().inflate(R.layout.activity_relationship_spread_main, null, false);
        // All card views are looked up inside this child, while the toolbar is looked up from
        // root.
        View main = requireView(root, R.id.main);
        LinearLayout bannerContainer = (LinearLayout) requireView(main, R.id.banner_container);
        ImageView eightImageBack = (ImageView) requireView(main, R.id.eight_image_back);
        // The result is discarded: this call only makes onCreate fail early if the click area is
        // missing. The same holds for the other unassigned lookups below.
        requireView(main, R.id.eight_image_click);
        RelativeLayout eightImageFront = (RelativeLayout) requireView(main, R.id.eight_image_front);
        ImageView fifthImageBack = (ImageView) requireView(main, R.id.fifth_image_back);
        requireView(main, R.id.fifth_image_click);
        RelativeLayout fifthImageFront = (RelativeLayout) requireView(main, R.id.fifth_image_front);
        requireView(main, R.id.first_image);
        ImageView firstImageBack = (ImageView) requireView(main, R.id.first_Image_back);
        RelativeLayout firstImageFront = (RelativeLayout) requireView(main, R.id.first_Image_front);
        ImageView forthImageBack = (ImageView) requireView(main, R.id.forth_image_back);
        requireView(main, R.id.forthImageClick);
        RelativeLayout forthImageFront = (RelativeLayout) requireView(main, R.id.forth_image_front);
        requireView(main, R.id.second_click);
        ImageView secondImageBack = (ImageView) requireView(main, R.id.second_image_back);
        RelativeLayout secondImageFront = (RelativeLayout) requireView(main, R.id.second_image_front);
        ImageView seventhImageBack = (ImageView) requireView(main, R.id.seventh_image_back);
        requireView(main, R.id.seventh_image_click);
        RelativeLayout seventhImageFront = (RelativeLayout) requireView(main, R.id.seventh_image_front);
        ImageView sixthImageBack = (ImageView) requireView(main, R.id.sixth_image_back);
        requireView(main, R.id.sixth_image_click);
        RelativeLayout sixthImageFront = (RelativeLayout) requireView(main, R.id.sixth_image_front);
        ImageView thirdImageBack = (ImageView) requireView(main, R.id.third_image_back);
        requireView(main, R.id.thirdImageClick);
        RelativeLayout thirdImageFront = (RelativeLayout) requireView(main, R.id.third_image_front);
        // The later slotNLayout, slotNImage and rootLayout fields are read from this object
        // through binding.content, so each use casts content back to SpreadLayoutBinding.
        SpreadLayoutBinding content = new SpreadLayoutBinding(bannerContainer, eightImageBack, eightImageFront,
                fifthImageBack, fifthImageFront, firstImageBack, firstImageFront, forthImageBack, forthImageFront,
                secondImageBack, secondImageFront, seventhImageBack, seventhImageFront, sixthImageBack,
                sixthImageFront, thirdImageBack, thirdImageFront);
        Toolbar appBarToolbar = (Toolbar) requireView(root, R.id.toolbar);
        // The root is cast to CoordinatorLayout, so a layout with a different root type fails here
        // with a ClassCastException.
        binding = new ReadingBinding((CoordinatorLayout) root, content, appBarToolbar, 17);
        //закрепляем содержимое макета на экране устройства
        setContentView(binding.getRoot());

        // создаем объект для выбора случайной карты
        cardRandomizer = new CardPicker();
        // создаем объект для определения обратной стороны карты
        cardBackResolver = new CardImageResolver();
        // присваиваем слушатель к cardDeck
        cardPickListener = new CardDeck(this);
        // создаем хэшсет для выбранных карт
        drawnCards = new HashSet<>();
        // генерируем карты
        do {
            // The set ignores a repeated name, so the loop draws until there are eight distinct
            // ones. For example, draws A, B, A add only two names and the loop keeps going.
            // drawCard must be able to return at least eight distinct names, or the loop never
            // ends.
            drawnCards.add(cardRandomizer.drawCard(cardPickListener));
        } while (drawnCards.size() < 8);

        // инициализируем карты значением ключом хэшсета
        List<String> drawnCards2 = new ArrayList<>(drawnCards);
        // The set grows by at most one per pass and the loop stops at eight, so indexes 0 to 7
        // always exist. Copying a HashSet gives hash order, not draw order. The positions end up
        // in these slots: first in slot3, second slot5, third slot8, fourth slot4, fifth slot2,
        // sixth slot7, seventh slot6, eighth slot1.
        firstCardName = drawnCards2.get(0);
        secondCardName = drawnCards2.get(1);
        thirdCardName = drawnCards2.get(2);
        forthCardName = drawnCards2.get(3);
        fifthCardName = drawnCards2.get(4);
        sixthCardName = drawnCards2.get(5);
        seventhCardName = drawnCards2.get(6);
        eighthCardName = drawnCards2.get(7);

        // инициализируем header код
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This makes the toolbar the action bar that the getSupportActionBar calls below
        // configure. findViewById finds it only because setContentView has already run.
        setSupportActionBar(toolbar);

        // Инициируем обьявления
        String adMobBanner = getResources().getString(R.string.banner_id);
        // The placement id is read from a string resource. The view is added to the content
        // binding's rootLayout and loaded at once, and onDestroy releases it.
        adView = new AdView(this, adMobBanner, AdSize.BANNER_HEIGHT_50);
        ((SpreadLayoutBinding) binding.content).rootLayout.addView(adView);
        // Запрос на загрузку рекламного обьявления
        adView.loadAd();

        // включаем действие "назад" в виджете Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // настраиваем отображение Toolbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // задаем произвольный заголовок
        getSupportActionBar().setTitle("Relationship Spread");

        // setup output flip animation
        // загружаем определенную анимацию для флипа исчезающей карты
        // из ресурсов в переменную cardOutAnimator
        // 1 Card
        firstCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        // загружаем определенную анимацию для флипа
        // появляющейся карты из ресурсов в переменную cardInAnimator
        firstCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // 2 Card
        secondCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        secondCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // 3 Card
        thirdCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        thirdCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // 4 Card
        forthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        forthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // 5 Card
        fifthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        fifthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // 6 Card
        sixthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        sixthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // 7 Card
        seventhCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        seventhCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // 8 Card
        eighthCardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        // The face images are set below, before any tap. The tap handlers only retarget and start
        // animators; they never load images.
        eighthCardInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);

        // меняем ресурсы изображения только на одном слое карты
        // 1 Card
        CardViews.showCardImage(cardBackResolver, firstCardName, ((SpreadLayoutBinding) binding.content).slot3Image);

        // 2 Card
        CardViews.showCardImage(cardBackResolver, secondCardName, ((SpreadLayoutBinding) binding.content).slot5Image);

        // 3 Card
        CardViews.showCardImage(cardBackResolver, thirdCardName, ((SpreadLayoutBinding) binding.content).slot8Image);

        // 4 Card
        CardViews.showCardImage(cardBackResolver, forthCardName, ((SpreadLayoutBinding) binding.content).slot4Image);

        // 5 card
        CardViews.showCardImage(cardBackResolver, fifthCardName, ((SpreadLayoutBinding) binding.content).slot2Image);

        // 6 card
        CardViews.showCardImage(cardBackResolver, sixthCardName, ((SpreadLayoutBinding) binding.content).slot7Image);

        // 7 card
        CardViews.showCardImage(cardBackResolver, seventhCardName, ((SpreadLayoutBinding) binding.content).slot6Image);

        // 8 Card
        ((SpreadLayoutBinding) binding.content).slot1Image
                .setBackgroundResource(CardImageResolver.getCardDrawable(eighthCardName));

        // Включаем кастомный обработчик нажатия кнопки
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    // возвращает дочерний элемент разметки или бросает исключение, если его нет
    private static View requireView(View parent, int id) {
        // If the lookup returns null, this throws with the id's resource name. A layout that lacks
        // a required id then stops onCreate with a message naming that id, instead of failing
        // later on a cast or a tap.
        View child = ViewFinder.findChildViewById(parent, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * The eighth card sits in slot1. The view argument is unused, because each handler works only
     * on its own binding fields and flag.
     */
    public void eightImageClick(View view) {
        // The flag check keeps a second tap from restarting the animators on a card that is
        // already open.
        if (!eighthCardRevealed) {
            eighthCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot1Layout);
            eighthCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot1Image);
            eighthCardOutAnimator.start();
            eighthCardInAnimator.start();
            eighthCardRevealed = true;
        }
        // This runs on every tap, including taps on cards that are already open. Once all eight
        // are open, the delayed callback is posted once until the screen resumes.
        checkAllCardsRevealed();
    }

    /**
     * The fifth card sits in slot2; the logic is the same as the eighth card's handler.
     */
    public void fifthImageClick(View view) {
        if (!fifthCardRevealed) {
            fifthCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot2Layout);
            fifthCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot2Image);
            fifthCardOutAnimator.start();
            fifthCardInAnimator.start();
            fifthCardRevealed = true;
        }
        checkAllCardsRevealed();
    }

    /**
     * The first card sits in slot3.
     */
    public void firstImageClick(View view) {
        if (!firstCardRevealed) {
            // устанавливаем исчезающей карте тот слой, который мы хотим перевернуть
            firstCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot3Layout);
            // устанавливаем появляющейся карте тот слой, который флипнется
            firstCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot3Image);
            // запускаем анимацию исчезновения
            firstCardOutAnimator.start();
            // запускаем анимацию появления
            firstCardInAnimator.start();
            // указываем, что карта была нажата
            firstCardRevealed = true;
        }
        checkAllCardsRevealed();
    }

    /**
     * The fourth card sits in slot4.
     */
    public void forthImageClick(View view) {
        if (!forthCardRevealed) {
            forthCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot4Layout);
            forthCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot4Image);
            forthCardOutAnimator.start();
            forthCardInAnimator.start();
            forthCardRevealed = true;
        }
        checkAllCardsRevealed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // раздуваем menu; добавляем элементы в action bar, если он есть
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // вносим изменения в соответствии с выбранным пунктом меню
        // при нажатии на кнопку со стрелкой
        int id = item.getItemId();
        // The back arrow finishes this screen with a slide transition, so the reading is dropped.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            );
        }
        // при нажатии на кнопку Home
        else if (id == R.id.action_home) {
            // Starts the home activity with NEW_TASK and CLEAR_TOP. CLEAR_TOP closes any
            // activities above an existing home instance in the task. This branch does not call
            // finish itself.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            );
        }
        // Both branches still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The second card sits in slot5.
     */
    public void secondImageClick(View view) {
        if (!secondCardRevealed) {
            secondCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot5Layout);
            secondCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot5Image);
            secondCardOutAnimator.start();
            secondCardInAnimator.start();
            secondCardRevealed = true;
        }
        checkAllCardsRevealed();
    }

    /**
     * The seventh card sits in slot6.
     */
    public void seventhImageClick(View view) {
        if (!seventhCardRevealed) {
            seventhCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot6Layout);
            seventhCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot6Image);
            seventhCardOutAnimator.start();
            seventhCardInAnimator.start();
            seventhCardRevealed = true;
        }
        checkAllCardsRevealed();
    }

    /**
     * The sixth card sits in slot7.
     */
    public void sixthImageClick(View view) {
        if (!sixthCardRevealed) {
            sixthCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot7Layout);
            sixthCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot7Image);
            sixthCardOutAnimator.start();
            sixthCardInAnimator.start();
            sixthCardRevealed = true;
        }
        checkAllCardsRevealed();
    }

    /**
     * The third card sits in slot8.
     */
    public void thirdImageClick(View view) {
        if (!thirdCardRevealed) {
            thirdCardOutAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot8Layout);
            thirdCardInAnimator.setTarget(((SpreadLayoutBinding) binding.content).slot8Image);
            thirdCardOutAnimator.start();
            thirdCardInAnimator.start();
            thirdCardRevealed = true;
        }
        checkAllCardsRevealed();
    }

    /**
     * Set true when the delayed result is posted and cleared in onResume. While it is true,
     * further taps post nothing.
     */
    private boolean resultPosted = false;

    public final void checkAllCardsRevealed() {
        // The flags are never cleared, so once all eight are true this test depends on
        // resultPosted alone.
        if (!resultPosted && firstCardRevealed && secondCardRevealed && thirdCardRevealed && forthCardRevealed
                && fifthCardRevealed && sixthCardRevealed && seventhCardRevealed && eighthCardRevealed) {
            resultPosted = true;
            // The no-argument Handler posts to the calling thread's Looper, so the runnable runs
            // 2000 ms after the tap that completed the set. For example, a last tap at time t runs
            // it at t plus two seconds.
            new Handler().postDelayed(new ShowSpreadRunnable(29, this), 2000);
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, when resultPosted is already false, so the
        // reset matters only when the screen comes back.
        super.onResume();
        // Back from the reading, a tap on a card opens it again.
        resultPosted = false;
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the ad view was never created.
        if (adView != null) {
            adView.destroy();
        }
        // The ad view is released before the superclass tears down the activity.
        super.onDestroy();
    }
}
