/*
 * Shows a saved tarot spread as an AndEngine scene. onCreateScene parses the spread file from
 * assets into divineBean: a name, an intro, and one CardBean per card with layout coordinates
 * given as fractions of the camera size. It then creates one face-down CardSprite per card at the
 * screen centre and animates each one to its layout position. expandScrollPanel and openAllCards
 * return early until every sprite's isPlaced is true. After that, either a transparent scroll
 * panel is added, which onSceneTouchEvent drags, or in the default matrix type the card faces are
 * laid over the backs. Index i in cardSprites always matches index i in divineBean's card list.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.publicutils.PublicPopupWindow;
import com.galnovel.publicutils.PublicPopupWindowItemListener;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.PathModifier.Path;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.RepeatingSpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.entity.util.FPSLogger;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;

public class TarotMatrixDetailActivity extends SimpleLayoutGameActivity 
	implements PublicPopupWindowItemListener,IOnSceneTouchListener, OnClickListener
{

    /**
     * The type assumed when the intent has no "matrixtypekey". Only in this type is typeString
     * read, and only in this type does expandScrollPanel call openAllCards.
     */
    private final int MATRIX_TYPE_DEFAULT = 1;
    int matrixType = MATRIX_TYPE_DEFAULT ;
    private String  typeString = null;
    private ITexture backgroundTexture;
    private ITextureRegion cardTextureRegion;
    Scene mainScene;
    private float cardX;
    private float cardY;
    /**
     * Vertical shift in camera units added to each card's layout y. computeTopOffset overwrites it
     * before any card sprite is created.
     */
    private int topOffset = 80;
    DivineBean divineBean = null;
    /**
     * Filled by addCardSprite in card order, so element i is the sprite paired with card i;
     * onSceneTouchEvent hit-tests this list.
     */
    private ArrayList cardSprites = new ArrayList();
    private float moveDuration = 1;
    private int textColor = -1;
    Typeface typeface = null;
    private float titleGap = 4;
    /**
     * Replaced by the loaded bottom image's height, and stays 60 if that image fails to load. It
     * places the bottom sprite and pads the scroll panel's height.
     */
    private float bottomImageHeight = 60;
    Rectangle scrollPanel = null;
    /**
     * Set only by expandScrollPanel when the labelled layout is taller than the camera. It
     * switches touches to scrolling and makes opened faces attach to the panel.
     */
    private boolean hasScrollPanel = false;
    /**
     * Makes expandScrollPanel build its layout at most once, even when it is called again after
     * all cards are placed.
     */
    private boolean layoutDone = false;  
    String savedTime = "";
    //是否允许点击卡牌查看详情
    boolean touchSelectEnabled = false;
     
    @Override
    protected int getRenderSurfaceViewID() {
		return R.id.xmlrendersurfaceview;
	}
   
    @Override
    protected int getLayoutID() {
		return R.layout.main;
	}

    @Override
    public EngineOptions onCreateEngineOptions() { 
        // Everything is laid out in fixed camera units; RatioResolutionPolicy scales them to the
        // screen and keeps the aspect ratio.
        final Camera camera = new Camera(0,0,Utils.CAMERA_WIDTH, Utils.CAMERA_HEIGHT);
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR,          
                new RatioResolutionPolicy(Utils.CAMERA_WIDTH, Utils.CAMERA_HEIGHT) , camera);
    }
   
    /**
     * Textures are created in onCreateScene instead, because the spread data they depend on comes
     * from the intent.
     */
    @Override
    public void onCreateResources() {
    }

    @Override
    public Scene onCreateScene() {    	
    	textColor = getResources().getColor(R.color.normalTextColor);
    	typeface  = Typeface.createFromAsset(this.getAssets(), Utils.sMainTextTypeFace);
    	Intent intent = this.getIntent();
    	String matrixName = intent.getStringExtra("matrixnamekey");
    	String fileName = intent.getStringExtra("filenamekey");
    	savedTime = intent.getStringExtra("savedtimekey");
    	// The save time is kept for later use; matrixType falls back to the default type when the
    	// extra is missing.
    	matrixType = intent.getIntExtra("matrixtypekey", MATRIX_TYPE_DEFAULT);
    	
    	// Only the default type carries a type string, and openAllCards, which splits it, runs
    	// only for that type.
    	if(matrixType == MATRIX_TYPE_DEFAULT){
    		typeString = intent.getStringExtra("typestrkey");    	    	
    	}

		// Asset path has the form sMatrixName/matrixName/fileName.
		StringBuffer path = new StringBuffer(Utils.sMatrixName);
		path.append("/").append(matrixName).append("/").append(fileName);

    	// Must run before the card loops below, which size themselves from divineBean's card list.
    	// If reading fails before the bean is created, divineBean stays null.
    	initTarotRes(path.toString());

        try {      
        	// The card-back image; cardTextureRegion spans the whole texture and sets the size of
        	// every card and label font.
        	backgroundTexture = new BitmapTexture(this.getTextureManager(), new BackgroundTextureSource(this));//将所有材质的数据放入内存
        	backgroundTexture.load();//从内存放入显存
	        cardTextureRegion =  TextureRegionFactory.extractFromTexture(backgroundTexture);
        } catch (IOException e) {
             Debug.e(e);
        }
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gameimgs/");
        mEngine.registerUpdateHandler(new FPSLogger());
        mainScene = new Scene();
        mainScene.setBackground(new Background(0f ,0f, 0f) );
        initBackground(mainScene);
        
        //计算topOffset
        computeTopOffset();
        loadBottomImage();
        
        // One sprite per parsed card, tagged with its index.
        for (int i = 0; i < divineBean.getCards().size(); i++) {

    		//添加卡牌精灵
            addCardSprite(mainScene,i);
    	}
        
        // Gives each CardBean the sprite with the same index; later methods reach sprites through
        // the bean.
        for (int i = 0; i < divineBean.getCards().size(); i++) {
        	//将封装对象与卡片的精灵对象关联        	
    		((CardBean) divineBean.getCards().get(i)).setCardSprite((CardSprite)cardSprites.get(i));    	
    	}
        
        mainScene.setOnSceneTouchListener(this);
        //开始将卡牌放入分割点
        moveCardsToLayout();

        return mainScene;
    }
    
    /**
     * Builds the text label under a card and stores it on the sprite; expandScrollPanel later
     * measures these labels. Each call creates and loads its own 512x512 font texture. The label
     * gets the card's z-index and the scene is re-sorted so it draws at the same depth.
     */
    void createCardLabel(int index) {
		String biaoti ;
		float left, top;
		int len;
		Font titleFont;
		// Example with a card width of 80: index labels (matrixType 0) use 25; titles use 16 when
		// sISZH is set and 20 otherwise.
		float fontSize = cardTextureRegion.getWidth() / 3.2f;
		CardBean cardBean = (CardBean) divineBean.getCards()
				.get(index);
		CardSprite cardSprite = cardBean.getCardSprite();
		left = cardSprite.getX();		
		// The label sits titleGap below the card's bottom edge, e.g. y 300 and height 120 give
		// 424.
		top = cardSprite.getY() + cardTextureRegion.getHeight() + titleGap;//创建标题
		if(matrixType == 0){
			biaoti = String.valueOf(cardBean.getCardIndex());
		}else{
			biaoti = cardBean.getBiaoti();
			if(Utils.sISZH)	{				
				fontSize = cardTextureRegion.getWidth() / 5;
			}else{	
				fontSize = cardTextureRegion.getWidth() / 4;
			}
		}

		// The Text capacity is set to this title's length.
		len = biaoti.length();
		titleFont = FontFactory.create(this.getFontManager(), 
				this.getTextureManager(), 512, 512, 
				TextureOptions.BILINEAR, typeface, fontSize, textColor);
		titleFont.load();
        // Wraps by letters to the card width, centred under the card.
        Text text = new Text(left, top, titleFont, biaoti, len,
			new TextOptions(AutoWrap.LETTERS, cardTextureRegion.getWidth(),
					HorizontalAlign.CENTER, 0), this.getVertexBufferObjectManager());
		cardSprite.setCardBiaoti(text);	
		mainScene.attachChild(text);
		text.setZIndex(cardSprite.getZIndex());					
		mainScene.sortChildren();	
    }

    /**
     * Finds the bean through the index that moveCardsToLayout stored on the sprite. The detail
     * runnable goes to the UI thread because Android views must be built there.
     */
    private void showCardDetail(CardSprite cardSprite) {	 
    	//根据卡牌正反显示状态弹出提示
    	CardBean cardBean = (CardBean)divineBean.getCards().get(cardSprite.getCardIndexInDivineBean());
    	this.runOnUiThread(new CardDetailRunnable(this, cardBean, cardSprite));	 	
	}

    /**
     * Tiles main_bg.png over the camera area, replacing the black background set just before.
     */
    private void initBackground(Scene scene) {
    	RepeatingSpriteBackground bg = new RepeatingSpriteBackground(Utils.CAMERA_WIDTH,
    			Utils.CAMERA_HEIGHT, this.getTextureManager(),
                AssetBitmapTextureAtlasSource.create(this.getAssets(), "gameimgs/main_bg.png"),
                this.getVertexBufferObjectManager());
    	scene.setBackground(bg);
    }

    /**
     * Every card starts horizontally centred and 150 units below topOffset; moveCardsToLayout
     * animates it from there.
     */
    private void addCardSprite(Scene scene,int i) {
    	cardX = (Utils.CAMERA_WIDTH - cardTextureRegion.getWidth()) / 2;
    	cardY = topOffset + 150;//开始位置为中间    		
    	CardSprite card = new CardSprite(cardX, cardY, cardTextureRegion, this.getVertexBufferObjectManager());
    	card.setTag(i);
		cardSprites.add(card);
    	scene.attachChild(card);
	}
   
    /**
     * Converts the top bar's pixel height to camera units: topBarHeight / SCREEN_HEIGHT *
     * CAMERA_HEIGHT. For example, 48 px on a 960 px screen with a camera height of 800 gives 40. A
     * LayoutRunnable is then posted to the UI thread.
     */
    private void computeTopOffset( ) {
    	//在操作栏基础上移动垂直位置
    	int topBarHeight = getResources().getDimensionPixelSize(R.dimen.top_bar_height);//单位是像素    	
    	float cameraHeight = Utils.CAMERA_HEIGHT;
    	topOffset = (int)((float) topBarHeight / Utils.SCREEN_HEIGHT * cameraHeight);
    	this.runOnUiThread(new LayoutRunnable(this));
    }
    
    
	/**
	 * Shows a one-item menu, the save item with tag 0, as a drop-down anchored under
	 * xtpp_master_view. Its size ends up as WRAP_CONTENT.
	 */
	final void showPopupMenu() {
		LayoutInflater inflater = LayoutInflater.from(this);		
		View view = findViewById(R.id.xtpp_master_view);
		View v = inflater.inflate(R.layout.tpp_dlg_listview_item, null);
		View rl = v.findViewById(R.id.linearlayout);
		rl.setTag(0);
		TextView tv = (TextView) v.findViewById(R.id.textview);
		tv.setText(R.string.menu_save);
		
		PublicPopupWindow mPopupWindow = new PublicPopupWindow(this, this, 0);
		mPopupWindow.setMenuItems(rl);
		mPopupWindow.setContentView(v);
		mPopupWindow.setHeight(100);
		mPopupWindow.setWidth(100);
		mPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopupWindow.showAsDropDown(view, 0, 0);
		
		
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
	 * Item 0 builds the share text: name, intro and save-time tip separated by blank lines, then
	 * the link label and address. If PIC_DIR is set, the screen is captured to a fixed PNG name
	 * under it, so each save replaces the last one, and the callback gets the text and the path.
	 * Otherwise only the text is sent.
	 */
	@Override
	public void itemAction(int animKind, int itemIndex) {
	
		if(itemIndex == 0){
			//保存			
			ScreenCapture screenCapture = new ScreenCapture();
			// ScreenCapture is an entity that captures while the scene draws, so it must be
			// attached first.
			mainScene.attachChild(screenCapture);					
			//屏幕生成的图片名称
			String fileName = null;
			StringBuffer largeBuffer = new StringBuffer();
			largeBuffer.append(divineBean.getName()).append("\n");
			largeBuffer.append("\n");
    		
			largeBuffer.append(divineBean.getJianjie()).append("\n");
			largeBuffer.append("\n");
		
			largeBuffer.append(this.getResources().getString(R.string.save_time_tip)).append("\n");
			largeBuffer.append(this.getResources().getString(R.string.link_url));
			largeBuffer.append("http://tarot.example/app/");      			
			if(PublicUtils.PIC_DIR != null)
			{
				StringBuffer picBuilder = new StringBuffer(PublicUtils.PIC_DIR);
				picBuilder.append(File.separator).append("PerfectTarot").append(".png");
				fileName = picBuilder.toString();
				screenCapture.capture(Utils.SCREEN_WIDTH, Utils.SCREEN_HEIGHT, fileName, new com.galnovel.zyytarot.ScreenCaptureCallback(this, largeBuffer, picBuilder));
			}else{
				PublicUtils.sendText(this, largeBuffer.toString());
			}
			
			
	
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Tag 1 closes the screen; other button tags are ignored.
		switch(pButtonSprite.getTag()) {
		case 1://返回按钮
			this.finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Handles touches in two stages. While a scroll panel exists, vertical drags move it, and a
	 * release that has moved more than 5 units ends here so it does not also select a card.
	 * Otherwise, when touchSelectEnabled is set, a release opens the detail for the first visible
	 * card under the point. Every path returns false.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
		float x = 0, y = 0;
		x = event.getX();
		y = event.getY();		
		
		if(hasScrollPanel){
			float panelX = scrollPanel.getX();
			float panelY = 0;
			//滚动卡牌视图			
			boolean bHandle = false;
			switch (event.getAction()) {	
			case TouchEvent.ACTION_DOWN:								
				touchDownY = event.getY();
				
				panelStartY = scrollPanel.getY(); 
				// The panel follows the finger relative to where both were at touch-down. For
				// example, a start of -100 with a finger moving from 500 to 420 gives -180.
				panelY = panelStartY + y - touchDownY;
				break;

			case TouchEvent.ACTION_MOVE:
				panelY = panelStartY + y - touchDownY;
				break;
				
			case TouchEvent.ACTION_UP:
				panelY = panelStartY + y - touchDownY;
				float moveDistance = Math.abs(y - touchDownY);
				if(moveDistance > 5){
					bHandle = true;
				}
				break;
				
			default:
				break;
			}
			
			//判定上边界	
			if(panelY >= 0){
				panelY = 0;
			}

			//判定下边界
			if(panelY <= (Utils.CAMERA_HEIGHT - scrollPanel.getHeight())){
				panelY = Utils.CAMERA_HEIGHT - scrollPanel.getHeight();
			}
			scrollPanel.setPosition(panelX, panelY); 
			
			if(bHandle) return false;
		}
		
		if(!touchSelectEnabled){
			return false;
		}
		switch (event.getAction()) {
		
		case TouchEvent.ACTION_UP:
			// Cards are tested in list order; the first visible hit wins.
			for (int i = 0; i < cardSprites.size(); i++) {
				CardSprite card;
				card = (CardSprite) cardSprites.get(i);
					
				if (card.contains(x, y) && card.isVisible()) {
					showCardDetail(card);
					return false;
				}
			}
			break;
		
		}

		return false;
	}
	
	
	/**
	 * The finger y and panel y recorded at ACTION_DOWN; move and up events are measured from them.
	 */
	private float touchDownY = 0;
	private float panelStartY = 0; 
	/**
	 * Target top-left = camera size * location fraction - half the sprite size, plus topOffset on
	 * y. For example, location 0.5, 0.25 on a 480x800 camera with an 80x120 card and topOffset 40
	 * gives x 200 and y 800*0.25 - 60 + 40 = 180. Each card waits 0.3 s, then moves for
	 * moveDuration seconds, and PathMoveListener is notified.
	 */
	private void moveCardsToLayout() {
		for(int i = 0; i < divineBean.getCards().size(); i++) {
			CardBean cardBean = (CardBean)divineBean.getCards().get(i);
			CardSprite cardSprite = cardBean.getCardSprite();
			cardSprite.setCardIndexInDivineBean(i);//设置对应业务数据的索引
			float x = Utils.CAMERA_WIDTH * cardBean.getLocationX() - cardSprite.getWidth() / 2;
			float y = Utils.CAMERA_HEIGHT * cardBean.getLocationY() - cardSprite.getHeight() / 2 + topOffset;
			Path path = new Path(2).to(cardSprite.getX(), cardSprite.getY()).to(x, y);
			cardSprite.registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(0.3f), 
					new PathModifier(moveDuration, path, 
							new PathMoveListener(this))));
		}
				 
	}

	/**
	 * 翻开所有卡牌
	 */
	final void openAllCards(){
		
		//判断是否所有卡牌已经放置完成
		for (int i = 0; i < divineBean.getCards().size(); i++) {
			// Faces are laid only once every card has finished moving.
			if(!((CardBean)divineBean.getCards().get(i)).getCardSprite().isPlaced()){
				return;
			}
		}
		
		// typeString holds '@'-separated entries of the form "a#b#c". Entry "3#12#0" is keyed by
		// card index 3 and builds a CardType from 12 and 0. Its image tag is the second '@' part
		// of arrStringTypes[12].
		String[] arrStringTypes = getResources().getString(R.string.arrStringTypes).split("#");
		HashMap<Integer, CardType> types =  new HashMap<Integer, CardType>();    	
        String[] t1 = typeString.split("@");
        for(int i = 0; i < t1.length; i++){
	    	String [] t2 = t1[i].split("#");    	
	    	CardType type = new CardType(Integer.parseInt(t2[1]), Integer.parseInt(t2[2]));
	    	String[] arrStr = arrStringTypes[Integer.parseInt(t2[1])].split("@");
	    	types.put( Integer.parseInt(t2[0]), type);
	    	type.setStrTag(arrStr[1]);    	
        }
		//记录到beans
		for(int i = 0; i < divineBean.getCards().size(); i++){
			CardBean cardBean = (CardBean)divineBean.getCards().get(i);
			CardSprite cardSprite = cardBean.getCardSprite();
			// The type is matched by the bean's card index, not by list position.
			cardSprite.setCardType(types.get(cardBean.getCardIndex()));                                            
			// Face image path: cards/<deck folder>/<strTag>.jpg.
			StringBuffer path = new StringBuffer("cards");
        	path.append(File.separator).append("Original Rider").append(File.separator);
        	path.append(cardSprite.getCardType().getStrTag()).append(".jpg");
			ITextureRegion face = Utils.getTextureRegion(this, false, path.toString());				
			Sprite openedCardSprite = new Sprite(cardSprite.getX(), cardSprite.getY(), face, this.getVertexBufferObjectManager());
			cardSprite.setOpenedCardSprite(openedCardSprite);
			openedCardSprite.setZIndex(cardSprite.getZIndex());
			//根据Type去设置cardSprite的位置和属性			
			if(cardSprite.getCardType().getIsUp() == 0) {
	        	//倒立
				openedCardSprite.setRotation(180);
				// Reversed faces are rotated 180 degrees. Their position is computed from the
				// face's own size before setSize shrinks it to the back's size minus 10 on every
				// side.
				openedCardSprite.setX(cardSprite.getX() + cardSprite.getWidth() - openedCardSprite.getWidth() - 10);
				openedCardSprite.setY(cardSprite.getY() + cardSprite.getHeight() - openedCardSprite.getHeight() - 10);
				openedCardSprite.setSize(cardSprite.getWidth() - 10 * 2, cardSprite.getHeight() - 10 * 2);    
	        } else {
	 			// Upright faces sit 10 units inside the card's top-left corner and are 20 units
	 			// smaller in each dimension, which leaves a 10-unit border.
	 			openedCardSprite.setX(cardSprite.getX() + 10);
				openedCardSprite.setY(cardSprite.getY() + 10);
				openedCardSprite.setSize(cardSprite.getWidth() - 10 * 2, cardSprite.getHeight() - 10 * 2);
	        }
			cardSprite.setOpened(true);
			// With a scroll panel, faces are attached to it so they scroll along; otherwise they
			// go onto the scene.
			if(hasScrollPanel){
    			scrollPanel.attachChild(cardSprite.getOpenedCardSprite());
    		}else{
    			mainScene.attachChild(cardSprite.getOpenedCardSprite());
    		}			
		}

	}

	/**
	 * Runs its layout once, after all cards are placed. Labels from createCardLabel must already
	 * exist for every card, since their bottom edges are measured. If the lowest label extends
	 * past the camera height, a transparent panel is added and a CardUpdateTask is queued per card
	 * on the engine's update thread. Otherwise, in the default type, the cards are opened.
	 */
	final void expandScrollPanel() {
		//判断是否所有卡牌已经放置完成
		for (int i = 0; i < divineBean.getCards().size(); i++) {
			if(!((CardBean)divineBean.getCards().get(i)).getCardSprite().isPlaced()){
				return;
			}
		}	
		if(layoutDone) return;
		layoutDone = true;
		//遍历卡牌
		float maxY = 0;
		for(int i = 0; i < divineBean.getCards().size(); i++) {
			CardBean cardBean = (CardBean)divineBean.getCards().get(i);
			CardSprite cardSprite = cardBean.getCardSprite();
			
			//找出当前最大y
			float bottomY = cardSprite.getCardBiaoti().getY() + cardSprite.getCardBiaoti().getHeight();
			if(bottomY > maxY){
				maxY = bottomY;
			}
		}
		
		//如果最大y大于一屏,则添加一个可滚动的透明面板
		if(maxY > Utils.CAMERA_HEIGHT){
			// For example, a lowest label bottom of 1000 with a 60-unit bottom image gives a panel
			// 1080 units tall.
			float panelHeight = maxY + 20 +  bottomImageHeight;
			hasScrollPanel = true;
			scrollPanel = new Rectangle(0, 0, Utils.CAMERA_WIDTH, panelHeight, this.getVertexBufferObjectManager());
			scrollPanel.setAlpha(0);			
			hasScrollPanel = true;
			mainScene.attachChild(scrollPanel);
			// z-index 0 with a re-sort keeps the transparent panel behind sprites that have higher
			// z-indices.
			scrollPanel.setZIndex(0);					
			mainScene.sortChildren();
			for(int i = 0; i < divineBean.getCards().size(); i++) {
				CardBean cardBean = (CardBean)divineBean.getCards().get(i);
				CardSprite cardSprite = cardBean.getCardSprite();
				mEngine.runOnUpdateThread(new CardUpdateTask(this, cardSprite));
			}
		}else {
			//如果不需要扩展滚动视图,则检测是否是选择模式,是的话就翻开所有卡牌
			if(matrixType == MATRIX_TYPE_DEFAULT){
				openAllCards();
			}
			
		}
	}
	
	/**
	 * Pins the bottom image to the bottom edge at z-index 30 and records its height. On
	 * IOException the error is only logged and the default height of 60 remains.
	 */
	private void loadBottomImage(){
		ITexture bottomTexture;
		try {
			bottomTexture = new BitmapTexture(this.getTextureManager(), new BottomImageSource(this));
			bottomTexture.load();//从内存放入显存
			ITextureRegion bottomImage =  TextureRegionFactory.extractFromTexture(bottomTexture);
			bottomImageHeight = bottomImage.getHeight();
	    	Sprite bottomSprite = new Sprite(0, Utils.CAMERA_HEIGHT - bottomImageHeight, bottomImage, this.getVertexBufferObjectManager());
	    	mainScene.attachChild(bottomSprite);
	    	bottomSprite.setZIndex(30);	
		} catch (IOException e) {//底部图片
			Debug.e(e);
		}
        
	}
    
    public void initTarotRes(String filePath) {
        	
    	 try {  		
    	
    		 InputStreamReader isr = new InputStreamReader(this.getResources().getAssets().open(filePath));
             BufferedReader br = new BufferedReader(isr);  
             StringBuffer strBuffer = new StringBuffer();
             String line = null;
             while ((line = br.readLine()) != null) {  
            	 strBuffer.append(line);
             }     
             
             divineBean = new DivineBean();
             String[] t1 = strBuffer.toString().split("\u25b3");
             if(PublicUtils.YUYAN == 0) {
            	 divineBean.setName(PublicUtils.toLong(t1[0]));
            	 divineBean.setJianjie(PublicUtils.toLong(t1[2]));
             }else{
            	 divineBean.setName(t1[0]);
            	 divineBean.setJianjie(t1[2]);
             }
             
             String[] t2 = t1[1].split("#");                   
             for(int i = 0; i < t2.length; i++){
            	  String[] t3 = t2[i].split("@");
            	  CardBean cardBean = new CardBean();            	  
				  cardBean.setCardIndex(Integer.parseInt(t3[0]));
				  if(PublicUtils.YUYAN == 0) {
					  cardBean.setBiaoti(PublicUtils.toLong(t3[1]));
		        	  cardBean.setContent(PublicUtils.toLong(t3[2]));
				  }else{
					  cardBean.setBiaoti(t3[1]);
		        	  cardBean.setContent(t3[2]);
				  }
				  
				  cardBean.setLocationX(Float.parseFloat(t3[3]));
				  cardBean.setLocationY(Float.parseFloat(t3[4]));
				  divineBean.getCards().add(cardBean);                
             }   
             
             //开始将数据按照序号排序
             Collections.sort(divineBean.getCards(), new CardIndexComparator2(this));
      
         } catch (Exception e) {  
             // Any failure, including a missing field or a bad number, is only printed; divineBean
             // keeps the cards parsed so far, unsorted.
             e.printStackTrace();  
         }    
          
  
        }

}
