/*
 * Binds a list of DivineBean items to the rows of the matrix list. getView reuses each row through
 * a view holder kept in the row's tag. It fills the row's card diagram from the bean's cards, a
 * title made of a bracketed entry from a string array plus the bean's name, and the bean's intro
 * text, all in the owning fragment's typeface. Every row records its position under a keyed tag
 * and shares one click listener made in the constructor. The list passed in is the one the
 * fragment keeps and fills.
 */
package com.galnovel.zyytarot.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galnovel.zyytarot.MatrixImageView;
import com.galnovel.zyytarot.beans.DivineBean;

import java.util.ArrayList;

public class MatrixsFragment$TartorMatrixListAdapter extends ArrayAdapter
{
    final MatrixsFragment fragment;
    private Context context = null;
    private MatrixClickListener clickListener = null;
    private LayoutInflater inflater;

    /**
     * The resource id 0 is never used for inflation, because getView inflates its own row layout.
     */
    public MatrixsFragment$TartorMatrixListAdapter(MatrixsFragment fragment, Context context1, ArrayList arraylist)
    {
        super(context1, 0, arraylist);
        this.fragment = fragment;
        inflater = (LayoutInflater)context1.getSystemService("layout_inflater");
        context = context1;
        // One listener, built with this adapter, is attached to every row.
        clickListener = new MatrixClickListener(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MatrixViewHolder holder;
        // A new row is inflated once and its child views are cached in a holder in the row's tag;
        // a recycled row reads the holder back and skips the findViewById lookups.
        if(convertView == null)
        {
            holder = new MatrixViewHolder();
            convertView = inflater.inflate(0x7f03002b, null);
            holder.cardView = (MatrixImageView)convertView.findViewById(0x7f0a0049);
            holder.titleView = (TextView)convertView.findViewById(0x7f0a004b);
            holder.contentView = (TextView)convertView.findViewById(0x7f0a004c);
            holder.separatorView = convertView.findViewById(0x7f0a003e);
            holder.badgeView = convertView.findViewById(0x7f0a003f);
            convertView.setTag(holder);
        } else
        {
            holder = (MatrixViewHolder)convertView.getTag();
        }
        // Only the first row shows the badge. The explicit GONE is needed because a recycled row
        // may have been row 0 before.
        if(position == 0)
            holder.badgeView.setVisibility(View.VISIBLE);
        else
            holder.badgeView.setVisibility(View.GONE);
        holder.cardView.setCardBeans(((DivineBean)getItem(position)).getCards());
        // The recycled diagram view is redrawn so that it shows this bean's cards and not the
        // previous bean's.
        holder.cardView.invalidate();
        StringBuffer stringbuffer = new StringBuffer();
        // For example, a bean with matrix index 2 and name N gives "[" + array entry 2 + "]N"; the
        // matrix index must lie within that string array.
        stringbuffer.append("[").append(context.getResources().getStringArray(0x7f090001)[((DivineBean)getItem(position)).getMatrixIndex()]).append("]").append(((DivineBean)getItem(position)).getName());
        holder.titleView.setTypeface(fragment.typeface);
        holder.contentView.setTypeface(fragment.typeface);
        holder.titleView.setText(stringbuffer.toString());
        holder.contentView.setText(((DivineBean)getItem(position)).getJianjie());
        // Rewritten on every bind because a recycled row may now stand for a different position.
        convertView.setTag(0x7f0a0000, Integer.valueOf(position));
        convertView.setOnClickListener(clickListener);
        return convertView;
    }
}
