/*
 * Lists the spread definitions of one tarot type. The type comes from the launching Intent and is
 * used to pick one asset folder. loadSpreads parses each file into a DivineBean, sorts each bean's
 * cards, then sorts the beans, and the adapter shows the result. The title uses the type's name
 * from a string array, with "(78)" added when the global card count is 78.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class TartorListActivity extends FatherActivity 
{
	

	String cardType=null;
	private ListView listView=null;
	private TartorListActivity$TartorListAdapter adapter=null;
	ArrayList beans=null;
	/**
	 * Used as an index into sMatrixDirName, tarot_typenames and IMAGEICON_RES, so it must be valid
	 * for all three.
	 */
	int tarotType=0;
	Typeface typeface=null;
	
	private void initViews()
	{
		typeface= Typeface.createFromAsset(getAssets(),Utils.sMainTextTypeFace);
		Intent intent=this.getIntent();
		// A missing extra gives type 0.
		tarotType=intent.getIntExtra("tartortypekey", 0);
		cardType=intent.getStringExtra("cardtypekey");
    	// Runs before the adapter is built because the adapter is created over the beans list this
    	// fills.
    	loadSpreads();
    	
    	inflater=LayoutInflater.from(this);
    	ImageView tempView=(ImageView)this.findViewById(R.id.commontextviewback);
    	tempView.setOnClickListener(new TartorListBackListener(TartorListActivity.this));
    	TextView title=(TextView)this.findViewById(R.id.commontextviewtitle);
    	title.setTypeface(typeface);

    	// Only a count of exactly 78 adds the suffix; any other value shows the bare type name.
    	if(Utils.sCardCount==78)
    	{
    		title.setText(new StringBuffer(this.getResources().getStringArray(R.array.tarot_typenames)[tarotType]).append("(78)").toString());
    	}else
    	{
    		title.setText(this.getResources().getStringArray(R.array.tarot_typenames)[tarotType]);
    	}
    	

        listView=(ListView)findViewById(R.id.tartorlistviewListView);
    	adapter = new TartorListActivity$TartorListAdapter(TartorListActivity.this,TartorListActivity.this,beans);
    	listView.setAdapter(adapter);
	}
	private LayoutInflater inflater;
	/**
	 * Parses every file in this type's folder. A file holds name, cards and summary split by the
	 * separator character, cards split by '#' and fields by '@'. Unlike the saved-spreads loader,
	 * it reads only five card fields.
	 */
	private void loadSpreads()
	{
		try
		{
			// beans is assigned before anything can throw, so the adapter always gets a list.
			// After a failure it holds the beans parsed so far, unsorted.
			beans=new ArrayList();
			StringBuffer path=new StringBuffer(Utils.sMatrixName);
			path.append("/").append(Utils.sMatrixDirName[this.tarotType]);
			String list[]=getResources().getAssets().list(path.toString());
			for(int i=0;i<list.length;i++)
			{
				StringBuffer filePathBuffer=new StringBuffer(path.toString());
				filePathBuffer.append("/").append(list[i]);
				InputStreamReader isr=new InputStreamReader(getResources().getAssets().open(filePathBuffer.toString()));
				BufferedReader in = new BufferedReader(isr);
				StringBuffer buffer=new StringBuffer();
				String str="";
				while((str=in.readLine())!=null)
				{
					buffer.append(str);
				}
				DivineBean b=new DivineBean();
				// The index is the file name before its first dot: "7.txt" gives 7. A name with no
				// dot throws and ends the loop.
				b.setIndex(Integer.parseInt(list[i].substring(0, list[i].indexOf("."))));
				b.setFileName(list[i]);
				
				String[] allSplit=buffer.toString().split("\u25b3");
				if(PublicUtils.YUYAN==0)
				{
					b.setName(PublicUtils.toLong(allSplit[0]));
					b.setJianjie(PublicUtils.toLong(allSplit[2]));
				}else
				{
					b.setName(allSplit[0]);
					b.setJianjie(allSplit[2]);
				}
				
				
				String cardInfoStr=allSplit[1];
				String[] cardInfoItems=cardInfoStr.split("#");
				for(int ij=0;ij<cardInfoItems.length;ij++)
				{
					// Fields used: card index, biaoti, content, x and y. Any later fields are
					// ignored.
					String[] perCard=cardInfoItems[ij].split("@");
					CardBean cb=new CardBean();
					cb.setCardIndex(Integer.parseInt(perCard[0]));
					if(PublicUtils.YUYAN==0)
					{
						cb.setBiaoti(PublicUtils.toLong(perCard[1]));
						cb.setContent(PublicUtils.toLong(perCard[2]));
					}else
					{
						cb.setBiaoti(perCard[1]);
						cb.setContent(perCard[2]);
					}
					
					cb.setLocationX(Float.parseFloat(perCard[3]));
					cb.setLocationY(Float.parseFloat(perCard[4]));
					b.getCards().add(cb);
				}
				beans.add(b);
				// Each bean's cards are sorted as soon as the bean is complete.
				Collections.sort(b.getCards(),new CardIndexComparator3(this));
			}
			// The beans are sorted once, after every file has been parsed.
			Collections.sort(beans,new TarotBeanComparator(this));
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tartorlistactivity);
        initViews();
    }
	@Override
	protected void onPause(){
		super.onPause();
		PublicUtils.onPauseAction(this);
	}
	@Override
	protected void onResume(){
		super.onResume();
		PublicUtils.onResumeAction(this);
	}
}
