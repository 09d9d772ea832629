package com.evnozo.TarotReading.activities.HoroScope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.TarotReading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import deck.CardDeck;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    /** Taps the grid's tile at position as a finger would. */
    private static void tap(RecyclerView grid, int position) {
        View tile = grid.getChildAt(position);
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedSignIsChosenAndOpensItsDetail() {
        HoroScopeSignActivity signs = Robolectric.buildActivity(HoroScopeSignActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = signs.findViewById(R.id.horoscope_list);
        assertEquals(12, grid.getAdapter().getItemCount());
        tap(grid, 4);
        assertEquals("Leo", new CardDeck(signs).getString("choose_sign", ""));
        Intent next = shadowOf(signs).getNextStartedActivity();
        assertEquals(HoroscopeDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
