/*
 * Grid adapter over the owning fragment's cards list of CardEntry items. It reads that list on
 * every call, so the count and the items follow whatever the fragment holds. getView reuses cells
 * through a holder in the tag. It builds each card's image location, a remote URL when
 * Utils.isSdCard(Utils.sTarotKind) is true and the asset path otherwise, and hands it with the
 * entry's kindPath to TarotView.updateTarotImage. It also sets the label in the fragment's
 * typeface. It depends on the fragment's inflater, typeface and cards being set before the adapter
 * is built.
 */
package com.galnovel.zyytarot.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.TarotView;
import com.galnovel.zyytarot.utils.Utils;

public class TarotCardsFragment$TartorCardsGridAdapter extends BaseAdapter
{
    final TarotCardsFragment fragment;
    private CardClickListener clickListener = null;
    private Context context = null;

    public TarotCardsFragment$TartorCardsGridAdapter(TarotCardsFragment fragment, Context context1)
    {
        super();
        this.fragment = fragment;
        context = context1;
        // One CardClickListener, built with the fragment, is shared by every cell.
        clickListener = new CardClickListener(fragment);
    }

    @Override
    public final int getCount()
    {
        // fragment.cards must be non-null; setupGrid assigns it before it creates this adapter.
        return fragment.cards.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return fragment.cards.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CardViewHolder holder;
        if(convertView == null)
        {
            holder = new CardViewHolder();
            LinearLayout layout = (LinearLayout)fragment.inflater.inflate(0x7f030022, null);
            holder.tarotView = (TarotView)layout.findViewById(0x7f0a002b);
            holder.titleView = (TextView)layout.findViewById(0x7f0a0065);
            layout.setTag(holder);
            convertView = layout;
        } else
        {
            holder = (CardViewHolder)convertView.getTag();
        }
        CardEntry cardentry = (CardEntry)fragment.cards.get(position);
        StringBuffer stringbuffer = new StringBuffer();
        if(Utils.isSdCard(Utils.sTarotKind))
            stringbuffer.append("http://").append(PublicUtils.sDomain).append("/tarot/").append(cardentry.imagePath);
        else
            stringbuffer.append(cardentry.imagePath);
        // Set on every bind, because a recycled cell may now show a different card.
        holder.tarotView.setTag(stringbuffer.toString());
        holder.tarotView.updateTarotImage(context, stringbuffer.toString(), cardentry.kindPath, 1, null);
        holder.titleView.setTypeface(fragment.typeface);
        holder.titleView.setText(cardentry.label);
        // The position is stored under the key on the image view, which carries the click
        // listener, and it is refreshed on each bind.
        holder.tarotView.setTag(0x7f0a0000, Integer.valueOf(position));
        holder.tarotView.setOnClickListener(clickListener);
        return convertView;
    }
}
