/*
 * Checks that SpreadsActivity's list offers twelve spreads and that a real touch on the fourth
 * tile, "Astrology", starts AstrologySpreadsActivity. The list is measured and laid out by hand at
 * 480 by 800 so the tile has a position. The down and up events at its centre then go through the
 * list's own touch handling rather than a direct performClick.
 */
package com.evnozo.TarotReading.activities.CommonSpreads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.SpreadsActivities.AstrologySpreadsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpreadsActivityTest {
    @Test
    public void listsTheTwelveSpreadsAndATapOpensTheTappedSpread() {
        SpreadsActivity activity = Robolectric.buildActivity(SpreadsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.spread_recycler);
        assertEquals(12, list.getAdapter().getItemCount());

        list.scrollToPosition(3);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // scrollToPosition only records the target; measuring and laying out with exact sizes
        // makes the list attach its children, so findViewByPosition(3) returns a view rather than
        // null.
        list.layout(0, 0, 480, 800);
        View tile = list.getLayoutManager().findViewByPosition(3);
        assertEquals("Astrology", ((TextView) tile.findViewById(R.id.spread_name)).getText().toString());
        // getX and getY include any translation, giving the tile's centre in the list's own
        // coordinates, which dispatchTouchEvent expects.
        float x = tile.getX() + tile.getWidth() / 2f, y = tile.getY() + tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one down time and the up follows 50 ms later, well under the usual
        // long-press timeout, so the pair counts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(AstrologySpreadsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
