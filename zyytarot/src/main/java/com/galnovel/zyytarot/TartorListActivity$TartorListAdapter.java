/*
 * Fills each row of the spread list with a DivineBean's name and summary. Rows are reused through
 * a view holder, and every icon comes from the activity's tarotType. Each row's position is stored
 * under a keyed tag for the single shared click listener.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

import java.util.ArrayList;

public class TartorListActivity$TartorListAdapter extends ArrayAdapter
{
	final TartorListActivity activity;
	private Context context=null;
	private TartorListItemClickListener clickListener=null;
	private LayoutInflater inflater;
	
	public TartorListActivity$TartorListAdapter(TartorListActivity activity, Context context, ArrayList beans ) 
	{
	    super( context,  0,  beans ) ;
	    this.activity=activity;
	    this.inflater = (LayoutInflater) context.getSystemService( Context. LAYOUT_INFLATER_SERVICE ) ;
	    this.context=context;
	    // One listener serves all rows and identifies the tapped row by the lock_index tag written
	    // in getView.
	    clickListener=new TartorListItemClickListener(this);
	}
		
	
    @Override
    public View  getView( int  position, View convertView, ViewGroup parent){
    	
    	TartorListViewHolder tartorViewHolder=null;
    	
    	// A new row keeps its holder as its plain tag, so a recycled row skips the findViewById
    	// lookups.
    	if(convertView==null)
    	{
    		tartorViewHolder=new TartorListViewHolder();
    		convertView=(LinearLayout)inflater.inflate(R.layout.spreadslistitem, null);
    		tartorViewHolder.iconView=(ImageView)convertView.findViewById(R.id.tarotsavedspreadsitemMatrixView);
    		tartorViewHolder.titleView=(TextView)convertView.findViewById(R.id.tarotsavedspreadsitemTitle);
    		tartorViewHolder.contentView=(TextView)convertView.findViewById(R.id.tarotsavedspreadsitemContent);
    		tartorViewHolder.divider =convertView.findViewById(R.id.tarotsavedspreadsitemDivider);
    		tartorViewHolder.firstMark=convertView.findViewById(R.id.tarotsavedspreadsitemFirstMark);
    		convertView.setTag(tartorViewHolder);
    	}else
    	{
    		tartorViewHolder=(TartorListViewHolder)convertView.getTag();
    	}
    	
    	if(position==0)
    	{
    		tartorViewHolder.firstMark.setVisibility(View.VISIBLE);
    	}else
    	{
    		tartorViewHolder.firstMark.setVisibility(View.GONE);
    	}
    	
    	// The same icon is used for every row, chosen by tarotType; tarotType must be a valid
    	// index into IMAGEICON_RES.
    	tartorViewHolder.iconView.setBackgroundResource(Utils.IMAGEICON_RES[activity.tarotType]);
    	tartorViewHolder.iconView.invalidate();
    	
    	tartorViewHolder.titleView.setTypeface(activity.typeface);
    	tartorViewHolder.contentView.setTypeface(activity.typeface);
    	tartorViewHolder.titleView.setText(((DivineBean)this.getItem(position)).getName());
    	tartorViewHolder.contentView.setText(((DivineBean)this.getItem(position)).getJianjie());
        // The keyed tag sits apart from the holder tag, so both survive reuse.
        convertView.setTag(R.id.lock_index, position);
        convertView.setOnClickListener(clickListener); 
        return  convertView; 
        
    }
}
