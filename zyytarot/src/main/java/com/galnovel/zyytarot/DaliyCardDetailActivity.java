/*
 * Shows one daily tarot card. onCreate reads the card, its deck type, a saved-time string and a
 * saved flag from the Intent. initViews then builds an InfoBean of titled text items from the
 * card's string array and hands it to showInfo, which puts the card image in a ListView header and
 * the items in an InfoItemAdapter. The title-bar button opens showPopupMenu, and the chosen entry
 * comes back through itemAction, which either appends today's reading to spreadsaved.pt or shares
 * the item text with a PNG snapshot of the card view. The fields card, cardType, infoBean and
 * headerView are filled during creation and read later by the menu actions.
 */
package com.galnovel.zyytarot;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.publicutils.PublicPopupWindow;
import com.galnovel.publicutils.PublicPopupWindowItemListener;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.InfoBean;
import com.galnovel.zyytarot.beans.InfoBeanItem;
import com.galnovel.zyytarot.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class DaliyCardDetailActivity extends FatherActivity implements PublicPopupWindowItemListener{

	/**
	 * Intent extra key for the Serializable CardType; onCreate dereferences the result at once, so
	 * the caller must supply it.
	 */
	public static final String TYPE_KEY = "type_key";
	public static final String KONGGE = "\n\n\n\n\n\n\n\n\n\n";
	
	LayoutInflater inflater;
	
	private CardType card = null;
	private int cardResIndex = 0;
	/**
	 * 0 (the default) is a fresh reading. Any other value switches the title and the menu to saved
	 * mode, and exactly 1 also adds the saved-time item.
	 */
	private int dailySaved = 0;
	private String savedTime = "";
	private String cardType;
	
	private InfoBean infoBean = null;
	
	private Typeface typeface = null;
	private View headerView = null;
	
	/**
	 * Set after a record is written, so a second save from this screen writes nothing even before
	 * the file is read again.
	 */
	private boolean hasSaved = false;
	
	private void initViews(){
		inflater = LayoutInflater.from(this);
		
		typeface = Typeface.createFromAsset(getAssets(), Utils.sMainTextTypeFace);
		
		//back
		ImageView backBt = (ImageView)findViewById(R.id.title_back_bt);
		backBt.setOnClickListener(new BackClickListener(this));
		
		TextView titleTextView = (TextView)findViewById(R.id.layout_title_text);
		titleTextView.setTypeface(typeface);
		
		if(dailySaved == 0)
		{
			titleTextView.setText(R.string.daily_title);
		}
		else
		{
			titleTextView.setText(R.string.daily_saved_title);
		}
		
		//menu
		View menuButton = findViewById(R.id.layout_title_right_bt);
		menuButton.setVisibility(View.VISIBLE);
		menuButton.setOnClickListener(new PopupClickListener(this));
		
		//获取图片
		String imageUrl = "";
		
		StringBuffer sb;
		// Decks of sdcard type load from an http path under PublicUtils.sDomain; other decks use
		// an asset-relative path of the form cards/<cardType>/<strTag>.jpg.
		if(Utils.isSdCard(cardType))
		{
			sb = new StringBuffer("http://");
			sb.append(PublicUtils.sDomain).append("/tarot/cards/");
			sb.append(cardType).append("/");
			sb.append(card.getStrTag()).append(".jpg");
		}
		else
		{
			sb = new StringBuffer("cards/");
			sb.append(cardType).append("/");
			sb.append(card.getStrTag()).append(".jpg");
		}
		imageUrl = sb.toString();
		
		//开始解析内容
		String[] allItems = getResources().getStringArray(Utils.sCardContentRes[card.getCardResIndex()]);
		// The code reads allItems by position. For non-Chinese text, slot 0 is the title, 1 the
		// upright words and 2 the reversed words; index walks that prefix before it is reset to
		// the detail offset below.
		int index = 0;
		
		InfoBeanItem title_item = new InfoBeanItem();
		title_item.setTitle(getResources().getString(R.string.daily_title_title));
		// For Chinese cards from index 22 up, the title comes from the '#'-separated
		// daily_title_words string, picked by card index with '@' turned into spaces; for example,
		// card 23 uses the 24th segment. Otherwise slot 0 of allItems is used.
		if(cardResIndex >= 22 && Utils.sISZH)
		{
			String titleWords = getResources().getString(R.string.daily_title_words);
			String[] titlesWords = titleWords.split("#");
			title_item.setContent(new StringBuffer().
					append(titlesWords[card.getCardResIndex()].replace("@", " "))
					.toString());
		}
		else
		{
			title_item.setContent(allItems[index]);
		}
		index++;
		
		infoBean = new InfoBean();
		infoBean.setIsUp(card.getIsUp());
		infoBean.setCardType(cardType);
		infoBean.setImageUrl(imageUrl);
		// The saved-time item goes in before the title so that it heads the list.
		if(dailySaved == 1)
		{
			InfoBeanItem time_item = new InfoBeanItem();
			time_item.setTitle(getResources().getString(R.string.daily_saved_time_title));
			time_item.setContent(savedTime);
			infoBean.getInfoItems().add(time_item);
		}
		infoBean.getInfoItems().add(title_item);
		
		InfoBeanItem up_down_item = new InfoBeanItem();
		up_down_item.setTitle(getResources().getString(R.string.daily_up_or_down_title));
		
		// An up value of 0 means reversed; any other value is shown as upright.
		if(card.getIsUp() == 0)//down
		{
			up_down_item.setContent(getResources().getString(R.string.daily_down));
		}
		else
		{
			up_down_item.setContent(getResources().getString(R.string.daily_up));
		}
		infoBean.getInfoItems().add(up_down_item);
		
		// Only non-Chinese text gets a words item. Since index is 1 here, upright reads
		// allItems[1] and reversed reads allItems[2].
		if(!Utils.sISZH)
		{
			InfoBeanItem words_item = new InfoBeanItem();
			if(card.getIsUp() == 0)
			{
				words_item.setTitle(getResources().getString(R.string.daily_words_reverse_title));
				words_item.setContent(allItems[index + 1]);
			}
			else
			{
				words_item.setTitle(getResources().getString(R.string.daily_words_upright_title));
				words_item.setContent(allItems[index]);
			}
			index++;
			infoBean.getInfoItems().add(words_item);
		}
		
		//offset of the detail items in the content array
		if(card.getIsUp() == 0)
		{
			// Reversed cards start their detail rows at slot 11 whatever the language; the upright
			// branch below uses 5 for Chinese and 4 otherwise.
			if(Utils.sISZH)
			{
				index = 11;
			}
			else
			{
				index = 11;
			}
		}
		else
		{
			if(Utils.sISZH)
			{
				index = 5;
			}
			else
			{
				index = 4;
			}
		}
		
		// Chinese cards from index 22 up are laid out as a story. Slot 0 is the story title, slots
		// 1 to length-3 form the body joined by blank lines, and the last two slots are the
		// upright and reversed readings; with 7 slots, the body is 1–4, upright is 5 and reversed
		// is 6.
		if(cardResIndex >= 22 && Utils.sISZH)
		{
			InfoBeanItem story_title_item = new InfoBeanItem();
			story_title_item.setTitle(getResources().getString(R.string.daily_story_title));
			story_title_item.setContent(allItems[0]);
			infoBean.getInfoItems().add(story_title_item);
			
			StringBuffer sbStory = new StringBuffer();
			for(int i = 1; i < allItems.length - 2; i++)
			{
				sbStory.append(allItems[i]).append("\n\n");
			}
			InfoBeanItem story_content_item = new InfoBeanItem();
			story_content_item.setTitle(getResources().getString(R.string.daily_story_content_title));
			story_content_item.setContent(sbStory.toString());
			infoBean.getInfoItems().add(story_content_item);
			
			InfoBeanItem story_item = new InfoBeanItem();
			if(card.getIsUp() == 0)//down
			{
				story_item.setTitle(getResources().getString(R.string.daily_story_down_title));
				story_item.setContent(allItems[allItems.length - 1]);
			}
			else
			{
				story_item.setTitle(getResources().getString(R.string.daily_story_up_title));
				story_item.setContent(allItems[allItems.length - 2]);
			}
			infoBean.getInfoItems().add(story_item);
		}
		else
		{
			// Rows with an empty title are skipped, but i still advances, so each title position
			// keeps its own content slot. In Chinese, row i reads allItems[i + index] (upright,
			// i=2 gives slot 7); otherwise it reads allItems[i].
			String[] titles = getResources().getStringArray(R.array.daily_card_items_titles_sdcard);
			for(int i = 0; i < titles.length; i++)
			{
				String tmpTitle = titles[i];
				if(tmpTitle == null || "".equals(tmpTitle))
				{
					continue;
				}
				
				InfoBeanItem tmpBen = new InfoBeanItem();
				tmpBen.setTitle(tmpTitle);
				if(Utils.sISZH)
				{
					tmpBen.setContent(allItems[i + index]);
				}
				else
				{
					tmpBen.setContent(allItems[i]);
				}
				
				infoBean.getInfoItems().add(tmpBen);
			}
			
			// The story titles use the opposite mapping: Chinese reads slot i+1 and other
			// languages read i+index, so an English upright card's first story row reads slot 4.
			titles = getResources().getStringArray(R.array.daily_card_items_titles_sdcard_story);
			for(int i = 0; i < titles.length; i++)
			{
				String tmpTitle = titles[i];
				if(tmpTitle == null || "".equals(tmpTitle))
				{
					continue;
				}
				
				InfoBeanItem tmpBen = new InfoBeanItem();
				tmpBen.setTitle(tmpTitle);
				
				if(Utils.sISZH)
				{
					tmpBen.setContent(allItems[i+1]);
				}
				else
				{
					tmpBen.setContent(allItems[i + index]);
				}
				
				infoBean.getInfoItems().add(tmpBen);
			}
		}
		
		
		//display
		showInfo(infoBean);
	}
	
	/**
	 * Builds the drop-down under the title separator. The Integer tags use the same numbering
	 * itemAction receives as action_index: 0 saves and 1 shares. A fresh reading offers save and
	 * share; a saved one offers only share, on the first row.
	 */
	final void showPopupMenu()
	{
		View source = findViewById(R.id.layout_title_sepater);
		
		View popupView = inflater.inflate(R.layout.popup_list_menu, null);
		
		View popup_items_0 = popupView.findViewById(R.id.popup_items_0);
		TextView text0 = (TextView)popupView.findViewById(R.id.popup_text_0);
		
		TextView textTitle = (TextView)popupView.findViewById(R.id.popup_title_text);
		textTitle.setText(R.string.popup_share_text);
		
		View popup_items_1 = popupView.findViewById(R.id.popup_items_1);
		popup_items_1.setVisibility(View.VISIBLE);
		View popup_items_2 = popupView.findViewById(R.id.popup_items_2);
		popup_items_2.setVisibility(View.VISIBLE);
		//popup
		PublicPopupWindow pWindow = new PublicPopupWindow(this, this, 0);
		if(dailySaved == 0)
		{
			popup_items_0.setTag(Integer.valueOf(0));
			popup_items_2.setTag(Integer.valueOf(1));
			
			text0.setText(R.string.menu_text_save_daily);
			
			pWindow.setMenuItems(new View[]{
					popup_items_0,popup_items_2
			});
			
		}
		else
		{
			popup_items_0.setTag(Integer.valueOf(1));
			//隐藏掉其它的
			popup_items_2.setVisibility(View.GONE);
			popup_items_1.setVisibility(View.GONE);
			
			text0.setText(R.string.popup_share_text);
			
			pWindow.setMenuItems(new View[]{
					popup_items_0
			});
			
		}
		
		pWindow.setContentView(popupView);
		// The last size set is WRAP_CONTENT, after the fixed values, so the popup measures to its
		// content.
		pWindow.setHeight(100);
		pWindow.setWidth(100);
		pWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		pWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pWindow.showAsDropDown(source, 0, 0);
	}
	
	/**
	 * Appends at most one record per calendar day to spreadsaved.pt in PublicUtils.PIC_DIR. A
	 * record starts with a marker character, followed by fields split by a separator character:
	 * type 2, date, full timestamp, Utils.sCardCount, card index, up flag and tag. The duplicate
	 * check looks for "2", separator, today's date, separator, which every type-2 record from
	 * today contains.
	 */
	private void saveSpread()
	{
		boolean ifSucess = true;
		
		//保存
		StringBuffer sb = new StringBuffer();
		sb.append("2").append("\u25bd");
		sb.append(PublicUtils.getNowTime("yyyy-MM-dd")).append("\u25bd");
		//以时间唯一
		
		String origin = PublicUtils.readStrFromFile(PublicUtils.PIC_DIR, "spreadsaved.pt");
		// If readStrFromFile returns null, nothing is written and the fail toast is shown. When
		// today's record already exists, nothing is written, ifSucess stays true and the success
		// toast is shown.
		if(origin != null)
		{
			//同一天只能保存一次
			if(!hasSaved && !origin.contains(sb.toString()))
			{
				hasSaved = true;
				sb = new StringBuffer();
				sb.append("\u25b3").append("2").append("\u25bd");
				sb.append(PublicUtils.getNowTime("yyyy-MM-dd")).append("\u25bd");
				sb.append(PublicUtils.getNowTime("yyyy-MM-dd HH:mm:ss")).append("\u25bd");
				sb.append(Utils.sCardCount).append("\u25bd");
				sb.append(card.getCardResIndex()).append("\u25bd");
				sb.append(card.getIsUp()).append("\u25bd");
				sb.append(card.getStrTag());
				
				ifSucess = PublicUtils.writeStrToFile(PublicUtils.PIC_DIR, "spreadsaved.pt", sb.toString(), true);
			}
		}
		else
		{
			ifSucess = false;
		}
		
		if(ifSucess)
		{
			PublicUtils.toastInfo(this, R.string.save_success_text);
		}
		else
		{
			PublicUtils.toastInfo(this, R.string.save_fail_text);
		}
	}

	@Override
	public void itemAction(int view_index, int action_index) {
		if(action_index == 0)
		{
			saveSpread();
		}
		else if(action_index == 1)
		{
			//开始分享
			
			//获取文本内容
			
			StringBuffer sb = new StringBuffer();
			
			for(int i = 0; i < infoBean.getInfoItems().size(); i++)
			{
				InfoBeanItem tmp = (InfoBeanItem)infoBean.getInfoItems().get(i);
				sb.append(tmp.getTitle()).append("\n\n");
				sb.append(tmp.getContent()).append("\n\n");
			}
			
			sb.append(getResources().getString(R.string.share_from_text)).append("\n");
			sb.append(getResources().getString(R.string.share_jump_text)).append("http://apps.example/download/").append("\n\n");
			
			//获取图片内容
			String bitmapFile = null;
			// The image is a drawing-cache snapshot of the header's TarotView, written as
			// PerfectTarot.png in PIC_DIR and replacing any earlier one. If the header, the
			// directory or the bitmap is missing, or the file can't be opened, bitmapFile stays
			// null and only text is sent.
			if(headerView != null && PublicUtils.PIC_DIR != null)
			{
				TarotView tarotView = (TarotView)headerView.findViewById(R.id.image_show_view);
				tarotView.setDrawingCacheEnabled(true);
				tarotView.buildDrawingCache();
				Bitmap drawBitmap = tarotView.getDrawingCache();
				
				if(drawBitmap != null)
				{
					FileOutputStream fout = null; //null 后意味着没有图片可分享
					StringBuffer bitmapBuffer = new StringBuffer(PublicUtils.PIC_DIR);
					bitmapBuffer.append(File.separator).append("PerfectTarot").append(".png");
					try {
						fout = new FileOutputStream(bitmapBuffer.toString());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						fout = null;
					}
					
					if(fout != null)
					{
						drawBitmap.compress(Bitmap.CompressFormat.PNG, 80, fout);
						bitmapFile = bitmapBuffer.toString();
					}
				}
			}
			
			if(bitmapFile != null)
			{
				PublicUtils.sendTextAndPic(this, sb.toString(), bitmapFile);
			}
			else
			{
				PublicUtils.sendText(this, sb.toString());
			}
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//no title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_daliy_card_detail);
		//init
		card = (CardType)getIntent().getSerializableExtra(TYPE_KEY);
		cardType = getIntent().getStringExtra("cardtypekey");
		savedTime = getIntent().getStringExtra("savedtimekey");
		dailySaved = getIntent().getIntExtra("dailyissavedkey", 0);
		cardResIndex = card.getCardResIndex();
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PublicUtils.onPauseAction(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PublicUtils.onResumeAction(this);
	}
	
	/**
	 * Inflates a new header holding the TarotView, keeps it in headerView for sharing, and tags
	 * the view with the image URL. The header is added before setAdapter, which older ListView
	 * versions require. Tapping the image passes the whole InfoBean to CardClickListener.
	 */
	public void showInfo(InfoBean info)
	{
		ListView listView = (ListView)findViewById(R.id.main_list_view);
		headerView  = inflater.inflate(R.layout.tarot_image_item, null);
		
		TarotView imageView = (TarotView)headerView.findViewById(R.id.image_show_view);
		imageView.setTag(info.getImageUrl());
		imageView.updateTarotImage(this, info.getImageUrl(), info.getCardType(), info.getIsUp(), null);
		
		//大图放大点击
		imageView.setOnClickListener(new CardClickListener(this, info));
		
		listView.addHeaderView(headerView);
		
		listView.setAdapter(new InfoItemAdapter(this, this, info.getInfoItems()));
	}
	
}
