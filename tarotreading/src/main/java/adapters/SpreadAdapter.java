/*
 * Binds one list to a RecyclerView grid in which every row has the same view type, fixed at
 * construction. getItemViewType returns that type, onCreateViewHolder inflates horoscope_item for
 * 0 and spread_item for anything else, and onBindViewHolder casts each item according to the
 * holder's class. The list must hold only SignItem for type 0 and only SpreadItem otherwise, or
 * binding throws ClassCastException.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.holders.HoroscopeViewHolder;
import com.evnozo.TarotReading.holders.SpreadHolder;

import java.util.ArrayList;

import models.SignItem;
import models.SpreadItem;

/** Grid adapter of titled images; type 0 shows signs (SignItem in HoroscopeViewHolder), type 1 spreads (SpreadItem in SpreadHolder). */
public class SpreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<?> items;
    public final int type;

    public SpreadAdapter(Context context, ArrayList<?> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than 0, not just 1, falls through to the spread layout and SpreadHolder.
        if (viewType == 0) {
            return new HoroscopeViewHolder(inflater.inflate(R.layout.horoscope_item, parent, false));
        }
        return new SpreadHolder(inflater.inflate(R.layout.spread_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's class, not the position, so an item of the wrong class
        // fails at the cast below.
        if (holder instanceof SpreadHolder) {
            SpreadItem item = (SpreadItem) items.get(position);
            ((SpreadHolder) holder).spreadName.setText(item.name);
            ((SpreadHolder) holder).spreadImage.setImageResource(item.image);
        } else if (holder instanceof HoroscopeViewHolder) {
            SignItem item = (SignItem) items.get(position);
            ((HoroscopeViewHolder) holder).signName.setText(item.name);
            ((HoroscopeViewHolder) holder).image.setImageResource(item.image);
        }
    }

    @Override
    public int getItemCount() {
        // The shared list is read directly, so its size here is its current size.
        return items.size();
    }
}
