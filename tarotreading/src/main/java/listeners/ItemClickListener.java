/*
 * Turns single taps on RecyclerView children into ConfigHolder.onItemClick calls. It watches
 * touches as they pass through onInterceptTouchEvent and feeds them to a GestureDetector that
 * reports only completed single taps. It never consumes them, so scrolling and the children's own
 * handling go on as usual.
 */
package listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.ConfigHolder;

/** Reports a tap on an item of a RecyclerView, with the item's adapter position, to its handler. */
public class ItemClickListener implements RecyclerView.OnItemTouchListener {
    public final ConfigHolder handler;
    /**
     * Its listener answers true only from onSingleTapUp, so onTouchEvent returns true just for the
     * up event that ends a tap.
     */
    public final GestureDetector gestureDetector;

    public ItemClickListener(Context context, RecyclerView recyclerView, ConfigHolder handler) {
        this.handler = handler;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // A child under the finger and a completed tap are both required; a tap on empty space
        // between items does nothing.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The adapter position can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed or changed.
            handler.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // false leaves the event with RecyclerView, so this listener's onTouchEvent is never
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
