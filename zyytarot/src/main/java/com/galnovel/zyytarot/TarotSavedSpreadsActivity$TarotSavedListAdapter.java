/*
 * Shows one row of the saved-spreads list. Rows are inflated once and reused through a view
 * holder. Each row is filled from a TarotSavedItem: a small layout drawn by MatrixImageView, a
 * numbered title and the item's description. The owning activity supplies the edit-mode flag and
 * typeface, so any change there shows after the next notifyDataSetChanged. Each row stores its
 * position under a keyed tag, and one shared click listener handles every row.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.DivineBean;

import java.util.ArrayList;

public class TarotSavedSpreadsActivity$TarotSavedListAdapter extends ArrayAdapter
{
	/**
	 * Read on every getView call: editMode decides whether the edit icon shows, and typeface
	 * styles both text views.
	 */
	final TarotSavedSpreadsActivity activity;
	private Context context=null;
	private TarotSavedItemClickListener clickListener=null;
	private LayoutInflater inflater;
	
	public TarotSavedSpreadsActivity$TarotSavedListAdapter(TarotSavedSpreadsActivity activity, Context context, ArrayList beans ) 
	{
	    super( context,  0,  beans ) ;
	    this.activity=activity;
	    this.inflater = (LayoutInflater) context.getSystemService( Context. LAYOUT_INFLATER_SERVICE ) ;
	    this.context=context;
	    // One listener instance serves every row; it can tell rows apart only by the lock_index
	    // tag set at the end of getView.
	    clickListener=new TarotSavedItemClickListener(TarotSavedSpreadsActivity$TarotSavedListAdapter.this);
	}
		
	
    @Override
    public View  getView( int  position, View convertView, ViewGroup parent)
    {
    	TarotSavedViewHolder tarotViewHolder=null;
    	// A recycled view already carries its holder as its plain tag, so findViewById runs only
    	// when a row is first inflated.
    	if(convertView==null)
    	{
    		tarotViewHolder=new TarotSavedViewHolder();
    		convertView=inflater.inflate(R.layout.tarotsavedspreadsitem, null);
    		tarotViewHolder.matrixView=(MatrixImageView)convertView.findViewById(R.id.tarotsavedspreadsitemMatrixView);
    		tarotViewHolder.titleView=(TextView)convertView.findViewById(R.id.tarotsavedspreadsitemTitle);
    		tarotViewHolder.contentView=(TextView)convertView.findViewById(R.id.tarotsavedspreadsitemContent);
    		tarotViewHolder.divider =convertView.findViewById(R.id.tarotsavedspreadsitemDivider);
    		tarotViewHolder.firstMark=convertView.findViewById(R.id.tarotsavedspreadsitemFirstMark);
    		tarotViewHolder.editIcon=(ImageView)convertView.findViewById(R.id.tarotsavedspreadsitemIcon);
    		convertView.setTag(tarotViewHolder);
    	}else
    	{
    		tarotViewHolder=(TarotSavedViewHolder)convertView.getTag();
    	}
    	
    	// Visibility is set in both branches because a recycled row may still show the state it
    	// had at its previous position.
    	if(activity.editMode)
    	{
    		tarotViewHolder.editIcon.setVisibility(View.VISIBLE);
    	}else
    	{
    		tarotViewHolder.editIcon.setVisibility(View.GONE);
    	}
    	
    	if(position==0)
    	{
    		tarotViewHolder.firstMark.setVisibility(View.VISIBLE);
    	}else
    	{
    		tarotViewHolder.firstMark.setVisibility(View.GONE);
    	}
    	// Titles count from 1, so position 2 becomes "3. " followed by the spread name.
    	StringBuffer title=new StringBuffer();
    	title.append((position+1)).append(". ");
    	// type 1: the item carries its own spread
    	if(((TarotSavedItem)this.getItem(position)).type==1)
    	{
    		DivineBean divine=((TarotSavedItem)this.getItem(position)).divine;
    		tarotViewHolder.matrixView.setCardBeans(divine.getCards());
        	tarotViewHolder.matrixView.invalidate();
        	// Only a count of exactly 22 leaves the title bare; any other count gets "(78)", so
        	// position 0 with count 78 and name N reads "1. N(78)".
        	if(((TarotSavedItem)this.getItem(position)).cardCount==22)
        	{
        		title.append(divine.getName());
        	}else
        	{
        		title.append(divine.getName()).append("(78)");
        	}
    	}else
    	{
    		// Items without type 1 carry no spread of their own, so the view draws a one-card list
    		// at fixed coordinates and takes its title from the newspread_titletwo string.
    		ArrayList beans=new ArrayList();
    		CardBean cb=new CardBean();
    		cb.setLocationX(0.49687500f);
    		cb.setLocationY(0.39583334f);
    		beans.add(cb);
    		
    		tarotViewHolder.matrixView.setCardBeans(beans);
        	tarotViewHolder.matrixView.invalidate();
        	if(((TarotSavedItem)this.getItem(position)).cardCount==22)
        	{
        		title.append(context.getResources().getString(R.string.newspread_titletwo));
        	}else
        	{
        		title.append(context.getResources().getString(R.string.newspread_titletwo)).append("(78)");
        	}
    	}
    	
    	tarotViewHolder.titleView.setText(title.toString());
    	tarotViewHolder.titleView.setTypeface(activity.typeface);
    	tarotViewHolder.contentView.setTypeface(activity.typeface);
    	tarotViewHolder.contentView.setText(((TarotSavedItem)this.getItem(position)).description);
        // This keyed tag is stored apart from the holder set with setTag(Object), so saving the
        // position does not break view reuse.
        convertView.setTag(R.id.lock_index, position);
        convertView.setOnClickListener(clickListener); 
        return  convertView; 
    }
  
}
