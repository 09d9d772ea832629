/*
 * Lists the user's saved spreads and handles editing and deleting them. On creation it parses
 * every spread definition file in the asset subfolders into beansByIndex. It then binds an adapter
 * to an empty spreadList and starts a background load thread behind a progress dialog. Load and
 * delete threads report through the Handler, whose what codes 0–3 close the matching dialog,
 * update the empty hint and refresh the list. The popup menu toggles editMode or asks to delete
 * all, and Back leaves edit mode before it leaves the screen.
 */
package com.galnovel.zyytarot;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.publicutils.PublicPopupWindow;
import com.galnovel.publicutils.PublicPopupWindowItemListener;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class TarotSavedSpreadsActivity extends FatherActivity implements Handler.Callback,PublicPopupWindowItemListener {

	
	Typeface typeface=null;
	boolean editMode=false;
	Handler handler=null;
	TarotSavedSpreadsActivity$TarotSavedListAdapter adapter=null;
	ArrayList spreadList=null;
	/**
	 * Maps each spread's numeric index, taken from its file name, to its parsed DivineBean across
	 * all asset folders.
	 */
	HashMap beansByIndex=new HashMap();
	/**
	 * Two ids keep the loading and deleting dialogs apart, so handleMessage can remove the one its
	 * message belongs to.
	 */
	private int deleteDialogId = 2;
	private int loadDialogId = 1;
	
	private void initViews()
	{
		// The handler is created here, during onCreate, so its messages are handled on the thread
		// that owns the views.
		handler=new Handler(this);
		
		typeface= Typeface.createFromAsset(getAssets(),Utils.sMainTextTypeFace);
		
		TextView title=(TextView)this.findViewById(R.id.commontextviewtitle);
		title.setTypeface(typeface);
		title.setText(R.string.sys_spreadtitle);
		
		View v1=this.findViewById(R.id.savedspreadslistview_deleteLinearLayout);
		v1.setVisibility(View.VISIBLE);
		v1.setOnClickListener(new SavedSpreadsDeleteClickListener(TarotSavedSpreadsActivity.this));
		
		v1=(ImageView)this.findViewById(R.id.commontextviewback);
		v1.setOnClickListener(new SavedSpreadsBackListener(TarotSavedSpreadsActivity.this));
		
		// Each folder is loaded in its own call, so a parse failure in one folder still lets the
		// other folders load.
		for(int k=0;k<Utils.sMatrixDirName.length;k++)
		{
			loadMatrixDir(k);
		}
		
		ListView menuListView=(ListView)findViewById(R.id.savedspreadslistview);
		spreadList=new ArrayList();
		// The adapter wraps spreadList itself, so rows filled in later appear after
		// notifyDataSetChanged.
		adapter = new TarotSavedSpreadsActivity$TarotSavedListAdapter(TarotSavedSpreadsActivity.this,TarotSavedSpreadsActivity.this,spreadList);
    	menuListView.setAdapter(adapter);
    	
    	// Must run last: the load needs the handler, adapter and spreadList created above.
    	startLoading();
    	
	}
	/**
	 * Reads every file in one matrix folder and turns it into a DivineBean with its card list. A
	 * file holds three sections split by the separator character: name, cards and summary text.
	 * Cards are separated by '#' and their fields by '@'.
	 */
	private void loadMatrixDir(int index)
	{
		// The whole loop is inside one try, so the first file that fails to parse stops the rest
		// of this folder, and beans already stored stay in the map.
		try
		{
			StringBuffer path=new StringBuffer(Utils.sMatrixName);
			path.append("/").append(Utils.sMatrixDirName[index]);
			String list[]=getResources().getAssets().list(path.toString());
			for(int fileIndex=0;fileIndex<list.length;fileIndex++)
			{
				StringBuffer filePathBuffer=new StringBuffer(path.toString());
				filePathBuffer.append("/").append(list[fileIndex]);
				InputStreamReader isr=new InputStreamReader(getResources().getAssets().open(filePathBuffer.toString()));
				BufferedReader in = new BufferedReader(isr);
				StringBuffer buffer=new StringBuffer();
				String str="";
				while((str=in.readLine())!=null)
				{
					buffer.append(str);
				}
				DivineBean b=new DivineBean();
				b.setMatrixFileName(list[fileIndex]);
				b.setMatrixIndex(index);
				// The index is the file name up to its first dot: "12.txt" gives 12. A name with
				// no dot makes substring throw and ends this folder's load.
				b.setIndex(Integer.parseInt(list[fileIndex].substring(0, list[fileIndex].indexOf("."))));
				b.setFileName(list[fileIndex]);
				
				String[] allSplit=buffer.toString().split("\u25b3");
				// When YUYAN is 0, every text field goes through PublicUtils.toLong before it is
				// stored; otherwise the raw text is kept.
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
				for(int i=0;i<cardInfoItems.length;i++)
				{
					String[] perCard=cardInfoItems[i].split("@");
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
					cb.setQueding(Integer.parseInt(perCard[5]));
					b.getCards().add(cb);
				}
				// Keys are not unique per folder: a later folder holding the same file number
				// replaces the earlier bean.
				beansByIndex.put(b.getIndex(), b);
			}	
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the drop-down below the edit bar. The first entry's label follows editMode, and the
	 * first and third entries are the ones given to the window as menu items.
	 */
	final void showPopupMenu(){
		LayoutInflater inflater=LayoutInflater.from(this);
		View view=findViewById(R.id.savedspreadslistview_editLinearLayout);
		View popView=inflater.inflate(R.layout.commonpopupwindow, null);
		View item01=popView.findViewById(R.id.commonpopupwindowLinearLayout01);
		TextView item01_text=(TextView)popView.findViewById(R.id.commonpopupwindowTextView01);
		// Tags 0 and 1 match the item values that itemAction checks: 0 toggles edit mode and 1
		// asks to delete all.
		item01.setTag(0);
		if(this.editMode){
			item01_text.setText(R.string.sys_popup_cardeditfinish);
		}else{
			item01_text.setText(R.string.sys_popup_cardquickedit);
		}
		
		TextView item02_text=(TextView)popView.findViewById(R.id.commonpopupwindowTextView02);
		item02_text.setText(R.string.sys_popup_cardaddtogroup);
		popView.findViewById(R.id.commonpopupwindowLinearLayout02).setVisibility(View.VISIBLE);
		
		View item03=popView.findViewById(R.id.commonpopupwindowLinearLayout03);
		item03.setVisibility(View.VISIBLE);
		item03.setTag(1);
		
		PublicPopupWindow popupWin=new PublicPopupWindow(this,this,0);
		popupWin.setMenuItems(item01, item03);
		popupWin.setContentView(popView);
		popupWin.setHeight(100);
		popupWin.setWidth(100);
		
		popupWin.setWidth(LayoutParams.WRAP_CONTENT);
		popupWin.setHeight(LayoutParams.WRAP_CONTENT);
		popupWin.showAsDropDown(view, 0, 0);
	}
	
	/**
	 * Does nothing while the list has rows. On an empty list it hides the delete bar and shows the
	 * hint.
	 */
	final void showEmptyHint(int resid)
	{
		if(spreadList.size()==0)
		{
			this.findViewById(R.id.savedspreadslistview_deleteLinearLayout).setVisibility(View.GONE);
			TextView emptyHint=(TextView)this.findViewById(R.id.savedspreadslistview_emptyHint);
			emptyHint.setTypeface(typeface);
			emptyHint.setVisibility(View.VISIBLE);
			// -1 means keep whatever text the hint already has.
			if(resid!=-1)
			{
				emptyHint.setText(resid);
			}
		}
	}
	/**
	 * The dialog is shown before the thread starts, and a handler message with code 2 or 3 removes
	 * it.
	 */
	final void startDeleting()
	{
		this.showDialog(deleteDialogId);
		Thread loadThread = new Thread(new SavedSpreadsDeleteTask(this));
		loadThread.start();
	}
	private void startLoading()
	{
		this.showDialog(loadDialogId);
		Thread loadThread = new Thread(new SavedSpreadsLoadTask(this));
		loadThread.start();
	}
	/**
	 * Codes 0 and 1 end loading and codes 2 and 3 end deleting. Only code 3 leaves the list and
	 * hint untouched, and code 1 keeps the hint's existing text.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		
		if(msg.what==0)
		{
			this.removeDialog(loadDialogId);
			showEmptyHint(R.string.sys_nolocaldata);
			adapter.notifyDataSetChanged();
		}else if(msg.what==1)
		{
			this.removeDialog(loadDialogId);
			showEmptyHint(-1);
			adapter.notifyDataSetChanged();
		}else if(msg.what==2)
		{
			this.removeDialog(deleteDialogId);
			showEmptyHint(R.string.sys_nolocaldata);
			adapter.notifyDataSetChanged();
		}else if(msg.what==3)
		{
			this.removeDialog(deleteDialogId);
		}
		// Returning false lets the Handler also run its own handleMessage.
		return false;
	}
	/**
	 * Item 1 deletes nothing here; the confirm listener decides after the user answers.
	 */
	@Override
	public void itemAction(int menu,int item) {
		if(item==0)
		{
			this.editMode=!this.editMode;
			adapter.notifyDataSetChanged();
		}else if(item==1)
		{
			Utils.showChoose(TarotSavedSpreadsActivity.this, R.string.sys_confirm, R.string.savedspreads_delete_all, new SavedSpreadsConfirmListener(TarotSavedSpreadsActivity.this));
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tarotsavedspreadsactivity);
        initViews();
    }

	/**
	 * While editing, Back only leaves edit mode and consumes the key; otherwise the default
	 * handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res=false;
		if ((keyCode == KeyEvent.KEYCODE_BACK)&&editMode) {
			this.editMode=false;
			adapter.notifyDataSetChanged();
			res=true;
		}else
		{
			res=super.onKeyDown(keyCode, event);
		}
		return res;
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
