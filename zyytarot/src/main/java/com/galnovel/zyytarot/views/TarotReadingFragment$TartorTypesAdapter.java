/*
 * Grid adapter for the reading types on one deck page. It has one item per entry of
 * fragment.typeNames, and each item uses the icon at the same position in Utils.IMAGEICON_RES, so
 * that array needs at least as many entries. On the 78-card page, "(78)" is appended to each name.
 * It reads the fragment's inflater, typeface, itemWidth and typeClickListener when binding, so the
 * fragment must set them before the grid shows.
 */
package com.galnovel.zyytarot.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.zyytarot.utils.Utils;

public class TarotReadingFragment$TartorTypesAdapter extends BaseAdapter
{
    final TarotReadingFragment fragment;
    /**
     * 0 for the 22-card page and 1 for the 78-card page, as passed by setupTypeGrid.
     */
    private int deckType = 0;

    public TarotReadingFragment$TartorTypesAdapter(TarotReadingFragment fragment, int deckType)
    {
        super();
        this.fragment = fragment;
        this.deckType = deckType;
    }

    @Override
    public final int getCount()
    {
        return fragment.typeNames.length;
    }

    @Override
    public final Object getItem(int position)
    {
        return fragment.typeNames[position];
    }

    @Override
    public final long getItemId(int position)
    {
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TypeViewHolder holder;
        if(convertView == null)
        {
            holder = new TypeViewHolder();
            LinearLayout layout = (LinearLayout)fragment.inflater.inflate(0x7f03002e, null);
            holder.iconButton = (ImageButton)layout.findViewById(0x7f0a0076);
            holder.nameView = (TextView)layout.findViewById(0x7f0a0077);
            layout.setTag(holder);
            convertView = layout;
        } else
        {
            holder = (TypeViewHolder)convertView.getTag();
        }
        // A square icon itemWidth pixels on each side; gravity 17 is Gravity.CENTER
        // (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1).
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(fragment.itemWidth, fragment.itemWidth);
        layoutparams.gravity = 17;
        holder.iconButton.setImageResource(Utils.IMAGEICON_RES[position]);
        holder.iconButton.setLayoutParams(layoutparams);
        holder.nameView.setTypeface(fragment.typeface);
        StringBuffer stringbuffer = new StringBuffer(fragment.typeNames[position]);
        // For example, a name "A" becomes "A(78)" on the 78-card page and stays "A" on the 22-card
        // page.
        if(deckType == 1)
            stringbuffer.append("(78)");
        holder.nameView.setText(stringbuffer.toString());
        // Only the position is stored in the tag, not the deck; the listener is the fragment's
        // current typeClickListener, read at bind time.
        holder.iconButton.setTag(0x7f0a0000, Integer.valueOf(position));
        holder.iconButton.setOnClickListener(fragment.typeClickListener);
        return convertView;
    }
}
