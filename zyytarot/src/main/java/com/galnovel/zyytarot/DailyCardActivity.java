/*
 * Runs a daily single-card draw in an AndEngine scene. onCreateScene reads a spread layout from
 * assets and stacks face-down card sprites at one point, then shuffles the card types and pairs
 * each spread slot with a sprite and a type before animating the sprites to their slots. Once
 * every moving card is in place, layoutScrollArea decides once whether the cards reach below the
 * camera; if so it moves them onto an invisible rectangle that onSceneTouchEvent drags. Tapping a
 * card reveals its face, saves the result to default shared preferences and replaces this screen
 * with the detail activity.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.PathModifier.IPathModifierListener;
import org.andengine.entity.modifier.PathModifier.Path;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.RepeatingSpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;

public class DailyCardActivity extends SimpleLayoutGameActivity implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private final int layoutMode = 1;
	/**
	 * Filled by initTarotRes; after sorting, its card list order is the slot order used to pair
	 * slots with sprites and types.
	 */
	DivineBean divination = null;// 牌阵
	/**
	 * Card catalog from resources; shuffled in onCreateScene, so list position decides which slot
	 * gets which card.
	 */
	private ArrayList<CardType> cardTypes = new ArrayList<CardType>();// 牌类型
	Typeface typeface = null;
	Scene scene;
	/**
	 * Default only; updateTopOffset overwrites it before any card is added or moved.
	 */
	private int topOffset = 80;
	private ArrayList<CardSprite> cardSprites = new ArrayList<CardSprite>();// 大牌sprite
	private ITexture backTexture;
	/**
	 * Shared by every card in addCard, so all sprites start stacked on the same point.
	 */
	private float cardX = 0, cardY = 0;
	private ITextureRegion backRegion;
	/**
	 * Duration in seconds of each card's move to its slot.
	 */
	private float moveSpeed = 1.0f;
	Rectangle scrollRect = null;
	private boolean isScrollable = false;
	/**
	 * Set once by layoutScrollArea when all cards are placed; it also unlocks touch in the path
	 * callback.
	 */
	private boolean isLaidOut = false;
	boolean touchEnabled = false;
	private float touchDownY = 0;// 手指按下时候的点击位置
	private float scrollStartY = 0;// background开始移动的时候的起点坐标
	/**
	 * Read from the launching intent; chooses the image folder in openCard and is passed on to the
	 * detail screen.
	 */
	private String cardTypeKey = "";

	@Override
	protected int getLayoutID() {
		return R.layout.f_game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}
	
	/**
	 * Overwritten from Utils.sCardCount at the start of onCreateScene, before initTarotRes reads
	 * it.
	 */
	private int cardCount = 22;
	
	public void initTarotRes(String path) {

		try {
			InputStream is = getResources().getAssets().open(path);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			StringBuffer sb = new StringBuffer();
			String line = null;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			divination = new DivineBean();
			String[] str = sb.toString().split("△");
			// When PublicUtils.YUYAN is 0, text goes through PublicUtils.toLong; otherwise it is
			// stored as read.
			if (PublicUtils.YUYAN == 0) {
				divination.setName(PublicUtils.toLong(str[0]));
			} else {
				divination.setName(str[0]);
			}
			String[] card = str[1].split("#");
			for (int i = 0; i < card.length; i++) {
				String[] cardStr = card[i].split("@");
				CardBean bean = new CardBean();
				bean.setCardIndex(Integer.parseInt(cardStr[0]));
				if (PublicUtils.YUYAN == 0) {
					bean.setBiaoti(PublicUtils.toLong(cardStr[1]));
					bean.setContent(PublicUtils.toLong(cardStr[2]));
				} else {
					bean.setBiaoti(cardStr[1]);
					bean.setContent(cardStr[2]);
				}
				bean.setLocationX(Float.parseFloat(cardStr[3]));
				bean.setLocationY(Float.parseFloat(cardStr[4]));
				divination.getCards().add(bean);
			}
			// Sorts slots by ascending cardIndex so the list order follows the file's indices, not
			// their order in the file.
			Collections.sort(divination.getCards(), new Comparator() {

				public int compare(Object lhs, Object rhs) {
					CardBean bean1 = (CardBean) lhs;
					CardBean bean2 = (CardBean) rhs;
					if (bean1.getCardIndex() < bean2.getCardIndex()) {
						return -1;
					} else {
						return 1;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Catalog entries are '#'-separated "name@tag" pairs; the first cardCount are used. The
		// tag names the image file, and the pre-shuffle position is kept as the resource index
		// saved in openCard.
		String cards = getResources().getString(R.string.cards_str);
		String[] cardss = cards.split("#");
		for (int i = 0; i < cardCount; i++) {
			CardType type = new CardType();
			String[] ss = cardss[i].split("@");
			type.setTypeName(ss[0]);
			type.setStrTag(ss[1]);
			type.setCardResIndex(i);
			cardTypes.add(type);
		}
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, Utils.CAMERA_WIDTH, Utils.CAMERA_HEIGHT);
		final float wantedWidth = Utils.CAMERA_WIDTH;
		final float wantedHeight = Utils.CAMERA_HEIGHT;
		// RatioResolutionPolicy keeps the fixed camera aspect ratio on any screen size.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR,
				new RatioResolutionPolicy(wantedWidth, wantedHeight), camera);
	}

	@Override
	public void onCreateResources() {
		// do nothing
	}

	@Override
	public Scene onCreateScene() {
		cardCount = Utils.sCardCount;
		typeface = Typeface.createFromAsset(getAssets(), Utils.sMainTextTypeFace);
		cardTypeKey = this.getIntent().getStringExtra("cardtypekey");
		StringBuffer paths = new StringBuffer(Utils.sMatrixName);
		paths.append("/dailycard/");
		// A count of 78 selects the full-deck layout file; any other count uses the default one.
		if (cardCount == 78) {
			paths.append("daily-78.tm");// 日运
		} else {
			paths.append("daily.tm");// 日运
		}
		initTarotRes(paths.toString());

		// 加载背面图片
		try {
			// The back image's region gives every card sprite its size, so addCard and the slot
			// math depend on it.
			backTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("cards/" + "back.png");
						}
					});
			backTexture.load();

			backRegion = TextureRegionFactory.extractFromTexture(backTexture);

		} catch (final IOException e) {
			Debug.e(e);
		}

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gameimgs/");

		getEngine().registerUpdateHandler(new FPSLogger());
		scene = new Scene();
		// Plain black until setupBackground replaces it on the next line.
		scene.setBackground(new Background(0, 0, 0));
		setupBackground(scene);
		initScene(scene);
		// Must run before addCard and animateCardsToSlots, which both read topOffset.
		updateTopOffset();
		// Sets bottomHeight, which layoutScrollArea later uses to size the scroll area.
		loadBottomSprite();
		for (int i = 0; i < cardCount; i++) {
			addCard(scene, i);
		}

		// Shuffling, then giving each type its own orientation, makes both the card and its
		// direction random for every slot.
		Collections.shuffle(cardTypes);
		for (int i = 0; i < cardTypes.size(); i++) {
			cardTypes.get(i).setIsUp(randomUpFlag());
		}
		// Slot i gets sprite i and type i; sprites beyond the slot count stay on the starting
		// stack.
		for (int i = 0; i < divination.getCards().size(); i++) {
			CardBean bean = (CardBean) divination.getCards().get(i);
			bean.setCardSprite(cardSprites.get(i));
			bean.getCardSprite().setCardType(cardTypes.get(i));
		}
		scene.setOnSceneTouchListener(this);
		animateCardsToSlots();
		return scene;
	}

	private void openCard(final CardSprite sprite) {
		if (!sprite.isOpened()) { // 如果没有打开，打开它
			ITextureRegion tr = null;
			// Storage decks load tag.jpg from the key's folder under the app files path and fall
			// back to the bundled "Original Rider" asset when the file is absent; other keys load
			// straight from the assets folder of that key.
			if (Utils.isSdCard(cardTypeKey)) {
				StringBuffer sb = new StringBuffer(
						PublicUtils.getFilePath(this, "PerfectTarotInfo"));
				sb.append(File.separator).append(cardTypeKey)
						.append(File.separator);
				sb.append(sprite.getCardType().getStrTag()).append(".jpg");
				File f = new File(sb.toString());
				if (f != null && f.exists()) {
					tr = Utils.getTextureRegion(this, true, sb.toString());
				} else {
					StringBuffer tsb = new StringBuffer("cards");
					tsb.append(File.separator).append("Original Rider")
							.append(File.separator);
					tsb.append(sprite.getCardType().getStrTag()).append(".jpg");
					tr = Utils.getTextureRegion(this, false, tsb.toString());
				}
			} else {
				StringBuffer sb = new StringBuffer("cards");
				sb.append(File.separator).append(cardTypeKey)
						.append(File.separator);
				sb.append(sprite.getCardType().getStrTag()).append(".jpg");
				tr = Utils.getTextureRegion(this, false, sb.toString());
			}
			// The face sits 10 units inside the back on each side, so a 200x300 back gets a
			// 180x280 face.
			final Sprite s = new Sprite(sprite.getX(), sprite.getY(), tr,
					this.getVertexBufferObjectManager());
			sprite.setOpenedCardSprite(s);
			s.setZIndex(sprite.getZIndex());
			// Reversed cards are turned 180 degrees; their position is taken from the texture's
			// own size before setSize shrinks it.
			if (sprite.getCardType().getIsUp() == 0) {// 逆位
				s.setRotation(180);
				s.setX(sprite.getX() + sprite.getWidth() - s.getWidth() - 10);
				s.setY(sprite.getY() + sprite.getHeight() - s.getHeight() - 10);
				s.setSize(sprite.getWidth() - 10 * 2,
						sprite.getHeight() - 10 * 2);
			} else {
				s.setX(sprite.getX() + 10);
				s.setY(sprite.getY() + 10);
				s.setSize(sprite.getWidth() - 10 * 2,
						sprite.getHeight() - 10 * 2);
			}
			// Marking it opened means a repeat call skips building the face but still saves and
			// launches.
			sprite.setOpened(true);
			// Goes on the scroll rectangle when it exists so the face moves with its card.
			if (isScrollable) {
				scrollRect.attachChild(sprite.getOpenedCardSprite());
			} else {
				scene.attachChild(sprite.getOpenedCardSprite());
			}
		}

		// Index, orientation, tag and today's date are written with four separate commits.
		SharedPreferences pres = PreferenceManager
				.getDefaultSharedPreferences(this);
		pres.edit()
				.putInt("daily_index_key",
						sprite.getCardType().getCardResIndex()).commit();
		pres.edit().putInt("daily_isup_key", sprite.getCardType().getIsUp())
				.commit();
		pres.edit()
				.putString("daily_strtag_key", sprite.getCardType().getStrTag())
				.commit();

		pres.edit().putString("daily_day_key", Utils.getTodayStr()).commit();

		Intent intent = new Intent();
		intent.setClass(this, DaliyCardDetailActivity.class);
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("type_key", sprite.getCardType());
		mBundle.putString("cardtypekey", cardTypeKey);
		intent.putExtras(mBundle);
		startActivity(intent);
		// Finishing removes the draw screen, so back from the detail screen does not return here.
		finish();
	}

	private void setupBackground(Scene sc) {
		sc.setBackground(new RepeatingSpriteBackground(Utils.CAMERA_WIDTH,
				Utils.CAMERA_HEIGHT, this.getTextureManager(),
				AssetBitmapTextureAtlasSource.create(getAssets(),
						"gameimgs/main_bg.png"), this
						.getVertexBufferObjectManager()));
	}

	private void initScene(Scene scene) {
	}

	/**
	 * 0为逆位
	 * 1为正位
	 */
	private int randomUpFlag() {
		Random r = new Random();
		int flag = r.nextInt(7);
		if (flag == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	private void addCard(final Scene scene, int i) {
		// Centers the card horizontally and puts it 150 units below the top offset; the tag
		// records creation order.
		cardX = (Utils.CAMERA_WIDTH - backRegion.getWidth()) / 2;
		cardY = topOffset + 150;
		CardSprite c = new CardSprite(cardX, cardY, backRegion,
				this.getVertexBufferObjectManager());
		c.setTag(i);
		cardSprites.add(c);
		scene.attachChild(c);
	}

	@Override
	public void onClick(ButtonSprite arg0, float arg1, float arg2) {
		// Only tag 1 has an action, which closes the activity.
		int tag = arg0.getTag();
		switch (tag) {
		case 1:
			finish();
			break;
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene arg0, TouchEvent arg1) {
		float x = arg1.getX();
		float y = arg1.getY();
		float newY = 0;
		boolean hasMoved = false;// 如果只是单纯的移动，则不触发操作
		if (isScrollable) {
			float tmpX = scrollRect.getX();
			switch (arg1.getAction()) {
			case TouchEvent.ACTION_CANCEL:
				break;

			case TouchEvent.ACTION_DOWN:
				touchDownY = arg1.getY();
				scrollStartY = scrollRect.getY();
				newY = scrollStartY + y - touchDownY;
				break;

			case TouchEvent.ACTION_MOVE:
				newY = scrollStartY + y - touchDownY;
				break;

			case TouchEvent.ACTION_UP:
				newY = scrollStartY + y - touchDownY;
				// A release more than 5 units from the press counts as a drag, so no card opens.
				if (Math.abs(y - touchDownY) > 5) {
					hasMoved = true;
				}
				break;

			}
			if (newY > 0) {
				newY = 0;
			}
			if (newY <= Utils.CAMERA_HEIGHT - scrollRect.getHeight()) {
				newY = Utils.CAMERA_HEIGHT - scrollRect.getHeight();
			}
			scrollRect.setPosition(tmpX, newY);
			if (hasMoved) {
				return false;
			}
		}
		// Touch only works after layout; on release the first visible sprite in creation order
		// that contains the point is opened.
		if (touchEnabled) {
			if (arg1.getAction() == TouchEvent.ACTION_UP) {
				for (int i = 0; i < cardSprites.size(); i++) {
					CardSprite sprite = cardSprites.get(i);
					if (sprite.contains(x, y) && sprite.isVisible()) {
						openCard(sprite);
						return false;
					}
				}
			}
			return false;
		}
		return false;
	}
	/**
	 * Default only; loadBottomSprite replaces it with the bar image height.
	 */
	private float bottomHeight = 60f;

	/**
	 * Converts the top bar's pixel height to camera units: 120 px on a 1920 px screen with an
	 * 800-unit camera gives 50.
	 */
	private void updateTopOffset() {
		int topH = getResources().getDimensionPixelSize(
				R.dimen.menu_main_sub_bg_top_height);
		float cameraHeight = Utils.CAMERA_HEIGHT;
		float screenHeight = Utils.SCREEN_HEIGHT;
		// scale the top bar height from screen pixels to camera units
		topOffset = (int) ((float) topH / screenHeight * cameraHeight);
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
			}
		});
	}

	private void animateCardsToSlots() {
		for (int i = 0; i < divination.getCards().size(); i++) {
			CardBean bean = (CardBean) divination.getCards().get(i);
			final CardSprite sprite = bean.getCardSprite();
			sprite.setCardIndexInDivineBean(i);
			// Slot fractions mark the card center: with a 480-wide camera, X 0.5 and a 200-wide
			// card, toX is 140.
			float toX = Utils.CAMERA_WIDTH * bean.getLocationX() - sprite.getWidth() / 2;
			float toY = Utils.CAMERA_HEIGHT * bean.getLocationY() - sprite.getHeight() / 2 + topOffset;
			Path path = new Path(2).to(sprite.getX(), sprite.getY()).to(toX,
					toY);
			// Each card waits 0.3 s, then moves in a straight line for moveSpeed seconds.
			sprite.registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(0.3f), new PathModifier(moveSpeed, path,
							new IPathModifierListener() {
								@Override
								public void onPathStarted(
										PathModifier pPathModifier,
										IEntity pEntity) {
								}

								@Override
								public void onPathWaypointStarted(
										PathModifier pPathModifier,
										IEntity pEntity,
										int pWaypointIndex) {
								}

								@Override
								public void onPathWaypointFinished(
										PathModifier pPathModifier,
										IEntity pEntity,
										int pWaypointIndex) {
								}

								@Override
								public void onPathFinished(
										PathModifier pPathModifier,
										IEntity pEntity) {
									((CardSprite) pEntity).setPlaced(true);
									// Every card calls this on arrival, but only the last one
									// passes the all-placed check and sets isLaidOut.
									layoutScrollArea();
									// cards become tappable once all of them are placed
									if (isLaidOut) {
										touchEnabled = true;
									}
								}
							})));

		}
	}

	/**
	 * The first loop returns until every slot's sprite is placed, and the isLaidOut guard makes
	 * the rest run once.
	 */
	final void layoutScrollArea() {
		for (int i = 0; i < divination.getCards().size(); i++) {
			CardBean bean = (CardBean) divination.getCards().get(i);
			final CardSprite sprite = bean.getCardSprite();
			if (!sprite.isPlaced()) {
				return;
			}
		}

		if (isLaidOut)
			return;
		isLaidOut = true;
		float heightEstimate = 0;
		for (int i = 0; i < divination.getCards().size(); i++) {
			CardBean bean = (CardBean) divination.getCards().get(i);
			final CardSprite sprite = bean.getCardSprite();
			// The lowest card bottom edge is the content height used to decide on scrolling.
			float h = sprite.getY() + sprite.getHeight();
			if (h > heightEstimate) {
				heightEstimate = h;
			}
		}
		if (heightEstimate > Utils.CAMERA_HEIGHT) {
			isScrollable = true;
			// The rectangle starts at 0,0, so card coordinates stay the same once cards are its
			// children; its height leaves 20 units plus the bottom bar height below the lowest
			// card.
			scrollRect = new Rectangle(0, 0, Utils.CAMERA_WIDTH, bottomHeight
					+ (20 + heightEstimate), this.getVertexBufferObjectManager());
			scrollRect.setAlpha(0f);
			isScrollable = true;
			scene.attachChild(scrollRect);
			scrollRect.setZIndex(0);
			scene.sortChildren();
			for (int i = 0; i < divination.getCards().size(); i++) {
				final CardSprite sprite = ((CardBean) divination.getCards().get(i))
						.getCardSprite();
				// The move is queued with runOnUpdateThread, not done inside the path callback.
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						sprite.detachSelf();
						scrollRect.attachChild(sprite);
					}
				});
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume hand off to PublicUtils for shared handling.
		PublicUtils.onPauseAction(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		PublicUtils.onResumeAction(this);
	}
	/**
	 * Draws the bottom bar flush with the camera's bottom edge; if the image fails to load,
	 * bottomHeight keeps its default.
	 */
	private void loadBottomSprite() {
		try {
			ITexture t = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gameimgs/bg_bottom.png");
						}
					});
			t.load();

			ITextureRegion region = TextureRegionFactory.extractFromTexture(t);
			bottomHeight = region.getHeight();
			Sprite s = new Sprite(0, Utils.CAMERA_HEIGHT - bottomHeight, region,
					this.getVertexBufferObjectManager());
			scene.attachChild(s);
			s.setZIndex(30);
		} catch (final IOException e) {
			Debug.e(e);
		}
	}
}
