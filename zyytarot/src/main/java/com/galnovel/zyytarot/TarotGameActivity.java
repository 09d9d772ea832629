/*
 * Runs one tarot reading as an AndEngine scene. It loads a spread definition from an asset and
 * builds a face-down deck of card sprites, then takes the user through shuffle animations, a row
 * layout, dragging cards into pulsing slots, moving them into the spread's positions and tapping
 * them to reveal their faces. Progress is driven by the tag on the primary and secondary buttons,
 * read in onClick, and by animation listeners constructed with this activity. Touches go to
 * onSceneTouchEvent, which branches on the flags scrollable, dragEnabled, slotsActive and
 * flipEnabled with titlesReady. The shared state is divineBean's card list, where each spread
 * position is later bound to a sprite, plus cardSprites and the shuffled cardTypes. A popup menu
 * saves the drawn spread to a file or shares a screenshot.
 */
package com.galnovel.zyytarot;

import static com.galnovel.zyytarot.utils.Utils.CAMERA_HEIGHT;
import static com.galnovel.zyytarot.utils.Utils.CAMERA_WIDTH;
import static com.galnovel.zyytarot.utils.Utils.SCREEN_HEIGHT;
import static com.galnovel.zyytarot.utils.Utils.SCREEN_WIDTH;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.CardinalSplineMoveModifier;
import org.andengine.entity.modifier.CardinalSplineMoveModifier.CardinalSplineMoveModifierConfig;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.PathModifier.Path;
import org.andengine.entity.modifier.RotationModifier;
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
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.ease.EaseLinear;

/**
 * Acts as the listener for popup menu items, scene touches and every ButtonSprite created in
 * addButtons.
 */
public class TarotGameActivity extends SimpleLayoutGameActivity implements
		PublicPopupWindowItemListener, IOnSceneTouchListener,
		OnClickListener {
	/**
	 * onClick switches on these values. The primary button carries tagStart first, then tagSpreadC
	 * from showNextButton, then tagConfirm from showConfirmPrompt. The left and right secondary
	 * buttons carry tagSpreadB and tagSpreadA.
	 */
	private final int tagStart = 0, tagExit = 1, tagSpreadA = 2, tagSpreadB = 3, tagSpreadC = 4, tagConfirm = 5;

	Scene scene;
	/**
	 * Replaced by Utils.sCardCount in onCreateScene before anything reads it. It sets how many
	 * sprites are created, how many card names initTarotRes reads and the row spacing. A value of
	 * 78 switches layoutCardsInRow to two staggered rows.
	 */
	int cardCount = 22;
	/**
	 * Filled by initTarotRes and sorted there; entry k receives the sprite dropped into slot k.
	 */
	DivineBean divineBean = null;
	private float questionFontSize = 43;
	/**
	 * One entry per deck card, shuffled by shuffleCardTypes; entry i is bound to sprite i by
	 * assignCardTypes.
	 */
	private ArrayList<CardType> cardTypes = new ArrayList<CardType>();


	Typeface typeface = null;
	private int fontColor = Color.WHITE;

	private ITexture cardBackTexture;
	private ITextureRegion cardBackRegion;

	private float textLeading = 2;
	Text messageText = null;
	private float messageOffsetY = 40;
	private float messageMarginX = 20;

	/**
	 * Height of the top bar in camera units; stays 80 until computeTopOffset replaces it.
	 */
	private int topOffset = 80;

	/**
	 * Replaced by the banner height in addBottomBanner, but addButtons runs earlier and positions
	 * the buttons with the default 60.
	 */
	private float bottomBarHeight = 60;
	private float buttonFontSize = 30;
	private float secondaryFontSize = 24;

	private AndengineButton primaryButton = null;
	AndengineButton secondaryButtonLeft = null, secondaryButtonRight = null;
	private float buttonMargin = 40;

	ArrayList<CardSprite> cardSprites = new ArrayList<CardSprite>();
	/**
	 * leftReady and rightReady gate showFlipCompleteMessage. leftLocked and rightLocked gate
	 * rotateAllCards and stop onSceneTouchEvent from snapping cards 0 and 1 back. This class reads
	 * these flags but never sets them; they are package-private.
	 */
	boolean leftReady = false, rightReady = false, leftLocked = false, rightLocked = false;
	boolean dragEnabled = false;

	/**
	 * spreadDelay is the base duration of each card's spiral. Only the first spreadCount sprites
	 * take part, and the rest are hidden.
	 */
	private float spreadDelay = 3;
	private float spreadRadius = 258;
	private int pointsPerLoop = 60;
	int spreadCount = 22;

	/**
	 * Vertical distance used by flipAndMoveCards and by the drag reset, which keeps cards 0 and 1
	 * this far above and below card 3.
	 */
	float flipOffset = 250;
	private float flipDuration = 1.0f;
	private float rotateDuration = 1.0f;
	private float fadeDuration = 1.8f;
	/**
	 * Alpha range for the endless pulse on waiting slots and on cards 0 and 1.
	 */
	float fadeMinAlpha = 0.2f;
	private float fadeMaxAlpha = 0.8f;

	private float horizontalMargin = 20;
	private float arrangeOffsetY = 110;
	/**
	 * Extra downward shift of odd-index cards in the 78-card layout. The same shift pushes the
	 * slots and the chosen-count message down so they clear the lower row.
	 */
	private float lastRowOffset = 0;

	private float questionOffsetY = 40;
	private ArrayList<Sprite> slotSprites = null;
	private float slotMarginX = 50, slotOffsetY = 60;
	/**
	 * Index of the slot now waiting, which also equals the number of cards placed so far.
	 */
	private int placedCount = 0;
	/**
	 * True from createSlots until the last slot is filled; enables the drag-and-drop branch of
	 * onSceneTouchEvent.
	 */
	private boolean slotsActive = false;
	private float cardMoveDuration = 1.0f;

	/**
	 * Transparent layer that addTitlesAndScroll creates only when the final layout is taller than
	 * the camera.
	 */
	Rectangle scrollRect = null;
	private boolean scrollable = false;

	/**
	 * One-shot guards: titlesAdded for the scroll setup, messageShown for showPickMessage.
	 * titlesReady allows cards to be opened by touch.
	 */
	private boolean titlesAdded = false;
	private boolean titlesReady = false;
	private boolean messageShown = false;

	private float titleOffsetY = 4;
	boolean flipEnabled = false;

	/**
	 * Finger Y and layer Y captured on ACTION_DOWN; move and up events measure from them.
	 */
	private float touchStartY = 0;
	private float scrollStartY = 0;

	String deckName = "";
	private String fileName = "";
	
	private float messageOffsetBelowSlot = 60;
	
	/**
	 * Makes saveSpread write at most one record per activity instance.
	 */
	private boolean resultSaved = false;


	/**
	 * Records each spread card's list index on its bound sprite, then moves the sprite in a
	 * straight line over cardMoveDuration to its spot. locationX and locationY are fractions of
	 * the camera size that mark the card centre. Example: locationX 0.5, camera width 720 and
	 * sprite width 120 give toX = 360 - 60 = 300; toY also adds topOffset. Every CardBean must
	 * already hold a sprite, which the slot-dropping code in onSceneTouchEvent provides.
	 */
	private void moveCardsToLayout() {
		for (int i = 0; i < divineBean.getCards().size(); i++) {
			CardBean tempCardBean = divineBean.getCards().get(i);
			CardSprite tempCardSprite = tempCardBean.getCardSprite();
			// assignCardTypes looks up the CardBean through this stored index, so this loop must
			// run before it.
			tempCardSprite.setCardIndexInDivineBean(i);
			float toX = CAMERA_WIDTH * tempCardBean.getLocationX()
					- tempCardSprite.getWidth() / 2;
			float toY = CAMERA_HEIGHT * tempCardBean.getLocationY()
					- tempCardSprite.getHeight() / 2 + topOffset;
			

			Path moveLinePath = new Path(2).to(tempCardSprite.getX(),
					tempCardSprite.getY()).to(toX, toY);

			// Each sprite gets its own CardPathEndListener, so the listener fires once per spread
			// card.
			PathModifier pathModifier = new PathModifier(cardMoveDuration,
					moveLinePath, new CardPathEndListener(this));
			tempCardSprite.registerEntityModifier(pathModifier);
		}
	}

	/**
	 * Returns early while any spread card still lacks its title Text, so callers can invoke it
	 * after each title and only the last call goes further. It then finds the lowest title bottom;
	 * if that passes the camera height, it builds a scroll layer and queues work per card.
	 * titlesReady is set on every complete call, even when the scroll setup already ran.
	 */
	final void addTitlesAndScroll() {
		for (int i = 0; i < divineBean.getCards().size(); i++) {
			CardBean cardBean = divineBean.getCards().get(i);
			CardSprite cardSprite = cardBean.getCardSprite();
			if (cardSprite.getCardBiaoti() == null) {
				return;
			}
		}

		if (!titlesAdded) {
				titlesAdded = true;
				float bottomY = 0;
				for (int j = 0; j < divineBean.getCards().size(); j++) {
					CardBean temppCardBean = divineBean.getCards().get(j);
					CardSprite temppCardSprite = temppCardBean.getCardSprite();
					Text cardTitle = temppCardSprite.getCardBiaoti();
					float temppBottomY = cardTitle.getY() + cardTitle.getHeight();
					if (temppBottomY > bottomY) {
						bottomY = temppBottomY;
					}
				}

				// Layout taller than the screen: hang the cards on a scrollable rectangle
				if (bottomY > CAMERA_HEIGHT) {
					scrollable = true;
					// The height covers the lowest title, 20 units of padding and the bottom bar.
					// Example: bottomY 1500 with a 60-unit bar gives 1580, so onSceneTouchEvent
					// lets the layer's Y range from CAMERA_HEIGHT - 1580 to 0.
					scrollRect = new Rectangle(0, 0, CAMERA_WIDTH, bottomBarHeight + (20 + bottomY),
							this.getVertexBufferObjectManager());
					// At alpha 0 the rectangle itself never shows; it serves only as a movable
					// layer.
					scrollRect.setAlpha(0);
					scrollable = true;
					scene.attachChild(scrollRect);
					// Sorting with z-index 0 keeps the layer beneath the bottom banner, which has
					// z-index 30.
					scrollRect.setZIndex(0);
					scene.sortChildren();
					for (int j = 0; j < divineBean.getCards().size(); j++) {
						CardBean temppCardBean = divineBean.getCards().get(j);
						CardSprite temppCardSprite = temppCardBean.getCardSprite();
						// runOnUpdateThread defers each AddCardTitleRunnable to the engine's
						// update thread, so it runs between frames rather than on the calling
						// thread.
						mEngine.runOnUpdateThread(new AddCardTitleRunnable(this, temppCardSprite));
					}
				}
		}

		titlesReady = true;
	}

	/**
	 * Shows the first-stage hint once, below the lowest card. The Y is the largest card Y plus
	 * card height, titleOffsetY, a fifth-ish of the card width and 20. Example: lowest card Y 600,
	 * height 200, width 120 gives 600 + 200 + 4 + 28.57 + 20 = 852.57. messageY starts at 0, so
	 * cards above the top edge still leave it at 0.
	 */
	void showPickMessage() {
		if (!messageShown) {
			messageShown = true;
			float messageY = 0;
			for (int i = 0; i < divineBean.getCards().size(); i++) {
				CardBean temppCardBean = divineBean.getCards().get(i);
				CardSprite temppCardSprite = temppCardBean.getCardSprite();
				if (messageY < temppCardSprite.getY()) {
					messageY = temppCardSprite.getY();
				}
			}
			messageText.setY(messageY + cardBackRegion.getHeight()
					+ titleOffsetY + cardBackRegion.getWidth() / 4.2f + 20);
			messageText.setVisible(true);
			String messageStr = this.getResources().getString(
					R.string.game_info_first);
			messageText.setText(messageStr);
		}
	}

	/**
	 * Called after each successful drop. It attaches the next slot and starts its endless pulse;
	 * createSlots built every slot but attached only the first. With 3 slots, the third drop
	 * raises placedCount to 3, which ends slot mode and shows the confirm prompt.
	 */
	private void placeNextSlot() {
		placedCount++;
		if (placedCount < slotSprites.size()) {
			Sprite temppSprite = slotSprites.get(placedCount);
			this.scene.attachChild(temppSprite);

			SequenceEntityModifier fadeModifierConf = new SequenceEntityModifier(
					new AlphaModifier(fadeDuration, fadeMinAlpha, fadeMaxAlpha),
					new AlphaModifier(fadeDuration, fadeMaxAlpha, fadeMinAlpha));
			LoopEntityModifier fadeModifier = new LoopEntityModifier(
					fadeModifierConf);

			temppSprite.registerEntityModifier(fadeModifier);
		} else {
			// Clearing slotsActive first stops onSceneTouchEvent from handling further drags.
			slotsActive = false;
			showConfirmPrompt();
		}
	}

	/**
	 * Puts the message under the first slot and turns the primary button into OK with tagConfirm,
	 * so the next press runs the confirm branch of onClick.
	 */
	private void showConfirmPrompt() {
		Sprite temppSprite = this.slotSprites.get(0);
		messageText.setY(temppSprite.getY() + cardBackRegion.getHeight()+ messageOffsetBelowSlot);
		messageText.setVisible(true);
		String messageStr = getResources()
				.getString(R.string.game_info_place);
		messageText.setText(messageStr);
		primaryButton.setEnable(true);
		String okName = getResources().getString(R.string.ok);
		primaryButton.setText(okName);
		primaryButton.setAndengineButtonTag(tagConfirm);
	}

	/**
	 * On the first call, appends one record to spreadsaved.pt in PublicUtils.PIC_DIR and shows the
	 * toast chosen by the write result. Later calls skip writing; issave stays true, so they show
	 * the same toast as a successful write.
	 */
	private void saveSpread() {
		boolean issave = true;
		if(!resultSaved){
			resultSaved = true;
			// Record: spread index, time, card count, then cardIndex#cardType@ for each card
			StringBuffer saveInfo = new StringBuffer("△1▽");
			saveInfo.append(divineBean.getIndex()).append("▽").append(PublicUtils.getNowTime("yyyy-MM-dd HH:mm:ss")).append("▽")
			.append(Utils.sCardCount).append("▽");
			// Each spread card adds its card index and its sprite's card type, so every CardBean
			// must already hold a sprite.
			for(int i = 0; i< divineBean.getCards().size();i++){
				CardBean card = divineBean.getCards().get(i);
				saveInfo.append(card.getCardIndex()).append("#").append(card.getCardSprite().getCardType().toString()).append("@");
			}
			issave = PublicUtils.writeStrToFile(PublicUtils.PIC_DIR, "spreadsaved.pt", saveInfo.toString(),true);
		}
		if(issave){
			PublicUtils.toastInfo(this, 2131165345);
		}else{
			PublicUtils.toastInfo(this, 2131165365);
		}
		

	}

	/**
	 * Builds the title Text under spread card i with a new 512x512 font. The text size is the card
	 * width over 5 when Utils.sISZH is set, otherwise over 4. The title width is estimated as
	 * character count times text size and centred under the card. Example: card width 100, sISZH,
	 * a 4-character title gives text size 20, width 80, startX = cardX + 10. The Text is stored on
	 * the sprite, where addTitlesAndScroll checks for it.
	 */
	void addCardTitle(int i) {
		float textSize = cardBackRegion.getWidth() / 5f;
		if (Utils.sISZH) {
			textSize = cardBackRegion.getWidth() / 5f;
		} else {
			textSize = cardBackRegion.getWidth() / 4f;
		}
		CardBean cardBean = divineBean.getCards().get(i);
		CardSprite cardSprite = cardBean.getCardSprite();
		Font bigFont = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				typeface, textSize, fontColor);

		bigFont.load();

		float biaotiWidth = cardBean.getBiaoti().length() * textSize;

		float startX = cardSprite.getX()
				+ (cardSprite.getWidth() - biaotiWidth) / 2;

		float startY = cardSprite.getY() + cardBackRegion.getHeight()
				+ titleOffsetY;
		// Text capacity equals the title length, and AutoWrap.LETTERS wraps at the estimated
		// width.
		Text biaotiText = new Text(startX, startY, bigFont, cardBean
				.getBiaoti(), cardBean.getBiaoti().length(), new TextOptions(
				AutoWrap.LETTERS, biaotiWidth, HorizontalAlign.CENTER, 0),
				this.getVertexBufferObjectManager());
		cardSprite.setCardBiaoti(biaotiText);
		scene.attachChild(biaotiText);
		// Sharing the card's z-index and re-sorting keeps the title drawn at the same depth as its
		// card.
		biaotiText.setZIndex(cardSprite.getZIndex());
		scene.sortChildren();
	}

	/**
	 * Creates the single message Text, reused by every show...Message method, just below the
	 * stacked deck. Its capacity is 300 characters, so every later setText string must fit in
	 * that. It wraps at the camera width minus messageMarginX on both sides. primaryButton and
	 * cardBackRegion must exist before this runs.
	 */
	private void addMessageText(Scene aScene) {
		Font smallFont = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				typeface, questionFontSize, fontColor);
		smallFont.load();

		String messageStr = this.getResources().getString(
				 R.string.animation_xipaibt_end);

		// Card start Y plus card height plus messageOffsetY. Example: button Y 1000, topOffset 80,
		// card height 200 gives 460 - 100 + 200 + 40 = 600.
		float startY = (primaryButton.getY() - topOffset) / 2 - cardBackRegion.getHeight() / 2 + cardBackRegion.getHeight() + messageOffsetY;

		messageText = new Text(messageMarginX, startY, smallFont, messageStr,
				300, new TextOptions(AutoWrap.LETTERS, CAMERA_WIDTH
						- messageMarginX * 2, HorizontalAlign.LEFT, 0), this
						.getVertexBufferObjectManager());
		messageText.setLeading(textLeading);

		aScene.attachChild(messageText);
	}

	/**
	 * Every card starts stacked at the same point: centred horizontally and at half the gap
	 * between topOffset and the primary button, minus half a card. Indices 0, 1 and 2 become
	 * TouchableCardSprite and are registered as touch areas; these are the cards that the
	 * dragEnabled branch of onSceneTouchEvent repositions. Each sprite's tag is its index.
	 */
	private void addCardSprite(Scene aScene, int i) {
		CardSprite cardSprite = null;
		float startX = (CAMERA_WIDTH - cardBackRegion.getWidth()) / 2;
		float startY = (primaryButton.getY() - topOffset) / 2 - cardBackRegion.getHeight() / 2;

		if (i == 0 || i == 1 || i == 2) {
			cardSprite = new TouchableCardSprite(this, startX, startY,
					cardBackRegion, this.getVertexBufferObjectManager());
			aScene.registerTouchArea(cardSprite);
		} else {
			cardSprite = new CardSprite(startX, startY, cardBackRegion, this
					.getVertexBufferObjectManager());
		}
		cardSprite.setTag(i);
		cardSprites.add(cardSprite);
		aScene.attachChild(cardSprite);
	}

	/**
	 * Linear search through the spread cards with equals. Every CardBean must already hold a
	 * sprite, which is true once all slots are filled.
	 */
	private boolean isDealtCard(CardSprite aCardSprite) {
		boolean result = false;
		for (int i = 0; i < divineBean.getCards().size(); i++) {
			if (divineBean.getCards().get(i).getCardSprite().equals(aCardSprite)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Lays the face image over a card the first time it is opened. If Utils.isSdCard accepts
	 * deckName, the image comes from a file under the "PerfectTarotInfo" path for that deck; if
	 * that file is missing, it falls back to an asset folder named in the code. Otherwise it comes
	 * from cards/deckName in the assets. The file name is the card type's tag plus ".jpg".
	 * CardOpenedRunnable is posted on the UI thread on every call, including calls for a card that
	 * is already open.
	 */
	private void openCard(CardSprite aCardSprite) {
		if (!aCardSprite.isOpened()) {
			ITextureRegion cardImage = null;
			if(Utils.isSdCard(deckName)){
				StringBuffer ptName = new StringBuffer(PublicUtils.getFilePath(this,"PerfectTarotInfo"));
				ptName.append(File.separator).append(deckName).append(File.separator);
				ptName.append(aCardSprite.getCardType().getStrTag()).append(".jpg");
				File ptImg = new File(ptName.toString());
				if(ptImg!=null && ptImg.exists()){
					cardImage = Utils.getTextureRegion(this, true,  ptName.toString());
				}else{
					ptName = new StringBuffer("cards");
					ptName.append(File.separator).append("Original Rider").append(File.separator);
					ptName.append(aCardSprite.getCardType().getStrTag()).append(".jpg");
					cardImage = Utils.getTextureRegion(this, false,  ptName.toString());
				}
			}else{
				StringBuffer ptName = new StringBuffer("cards");
				ptName.append(File.separator).append(deckName).append(File.separator);
				ptName.append(aCardSprite.getCardType().getStrTag()).append(".jpg");
				cardImage = Utils.getTextureRegion(this, false, ptName.toString());
			}
			

			Sprite temppSprite = new Sprite(aCardSprite.getX(), aCardSprite
					.getY(), cardImage, this.getVertexBufferObjectManager());
			aCardSprite.setOpenedCardSprite(temppSprite);
			temppSprite.setZIndex(aCardSprite.getZIndex());

			// isUp 0 marks a reversed card, drawn rotated by 180 degrees. Both branches shrink the
			// face to the card size minus 10 on each side, so a strip of the back frames it.
			if (aCardSprite.getCardType().getIsUp() == 0) {
				temppSprite.setRotation(180f);
				temppSprite.setX(aCardSprite.getX() + aCardSprite.getWidth()
						- temppSprite.getWidth() - 10);
				temppSprite.setY(aCardSprite.getY() + aCardSprite.getHeight()
						- temppSprite.getHeight() - 10);
				temppSprite.setSize(aCardSprite.getWidth() - 10 * 2, aCardSprite.getHeight()
						- 10 * 2);
			} else {
				temppSprite.setX(aCardSprite.getX() + 10);
				temppSprite.setY(aCardSprite.getY() + 10);
				temppSprite.setSize(aCardSprite.getWidth() - 10 * 2, aCardSprite.getHeight()
						- 10 * 2);
			}
			aCardSprite.setOpened(true);
			// In scrollable mode the face becomes a child of the scroll layer, so it moves when
			// the layer is dragged.
			if (scrollable) {
				this.scrollRect.attachChild(aCardSprite.getOpenedCardSprite());
			} else {
				this.scene.attachChild(aCardSprite.getOpenedCardSprite());
			}
		}
		this.runOnUiThread(new CardOpenedRunnable(this, aCardSprite));
	}


	/**
	 * Tiles gameimgs/main_bg.png over the camera area, replacing the plain black Background set
	 * just before in onCreateScene.
	 */
	private void applyBackground(Scene aScene) {
		aScene.setBackground(new RepeatingSpriteBackground(CAMERA_WIDTH,
				CAMERA_HEIGHT, this.getTextureManager(),
				AssetBitmapTextureAtlasSource.create(this.getAssets(),
						"gameimgs/main_bg.png"), this
						.getVertexBufferObjectManager()));
	}

	/**
	 * Builds the primary button and two secondary buttons. Each gets its own 512x512 atlas holding
	 * its normal, pressed and disabled images, plus its own font, and is wrapped in an
	 * AndengineButton whose tag onClick reads. If an atlas fails to build, the exception is only
	 * printed and setup continues. The asset base path must already be "gameimgs/", which
	 * onCreateScene sets first.
	 */
	private void addButtons(Scene aScene) {
		BuildableBitmapTextureAtlas btaPrimaryGo = new BuildableBitmapTextureAtlas(
				this.getTextureManager(), 512, 512);

		ITextureRegion btnPrimaryGoNormal = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaPrimaryGo, this, "begin_game_normal.png");
		TextureRegion btnPrimaryGoPressed = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaPrimaryGo, this, "begin_game_pressed.png");
		TextureRegion btnPrimaryGoDisabled = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaPrimaryGo, this, "begin_game_normal.png");

		try {
			// A BlackPawn builder with zero spacing and padding packs the regions; the atlas must
			// be built before load.
			btaPrimaryGo.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 0, 0));
			btaPrimaryGo.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		ButtonSprite primaryGoButtonSprite = new ButtonSprite(0, 0,
				btnPrimaryGoNormal, btnPrimaryGoPressed, btnPrimaryGoDisabled,
				this.getVertexBufferObjectManager(), this);

		aScene.registerTouchArea(primaryGoButtonSprite);
		// With binding on ACTION_DOWN, the pressed button keeps receiving the gesture's move and
		// up events even after the finger leaves it.
		aScene.setTouchAreaBindingOnActionDownEnabled(true);
		float startX = (CAMERA_WIDTH - btnPrimaryGoNormal.getWidth()) / 2;
		// Example: button height 100, camera height 1280, margin 40, bar 60 gives 1280 - 100 - 100
		// = 1080.
		float startY = CAMERA_HEIGHT - btnPrimaryGoNormal.getHeight()
				- (buttonMargin + bottomBarHeight);
		Font largeFont = FontFactory.create(this.getFontManager(), this
				.getTextureManager(), 512, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA, typeface,
				buttonFontSize, fontColor);
		largeFont.load();

		String btnStr = getResources().getString(R.string.game_button_start);
		this.primaryButton = new AndengineButton(primaryGoButtonSprite, startX,
				startY, largeFont, btnStr, this.getVertexBufferObjectManager());
		aScene.attachChild(primaryButton);
		primaryButton.setAndengineButtonTag(tagStart);

		BuildableBitmapTextureAtlas btaSecondaryLeft = new BuildableBitmapTextureAtlas(
				this.getTextureManager(), 512, 512);

		ITextureRegion btnSecondaryLeftNormal = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaSecondaryLeft, this,
						"begin_game_normal.png");
		TextureRegion btnSecondaryLeftPressed = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaSecondaryLeft, this,
						"begin_game_pressed.png");
		TextureRegion btnSecondaryLeftDisabled = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaSecondaryLeft, this,
						"begin_game_normal.png");

		try {
			btaSecondaryLeft
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
			btaSecondaryLeft.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		ButtonSprite secondaryLeftButtonSprite = new ButtonSprite(0, 0,
				btnSecondaryLeftNormal, btnSecondaryLeftPressed,
				btnSecondaryLeftDisabled, this.getVertexBufferObjectManager(),
				this);

		aScene.registerTouchArea(secondaryLeftButtonSprite);
		aScene.setTouchAreaBindingOnActionDownEnabled(true);
		// The two secondary buttons split the leftover width into three equal gaps. Example:
		// camera 720, button 200 gives a gap of 106.67, so the left button sits at 106.67.
		startX = (CAMERA_WIDTH - btnSecondaryLeftNormal.getWidth() * 2) / 3;
		startY = CAMERA_HEIGHT - btnSecondaryLeftNormal.getHeight()
				- (buttonMargin+ bottomBarHeight);
		Font secondaryFont = FontFactory.create(this.getFontManager(), this
				.getTextureManager(), 512, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA, typeface,
				secondaryFontSize, fontColor);
		secondaryFont.load();

		String secondaryStr = this.getResources().getString(
				R.string.game_button_flipall);

		this.secondaryButtonLeft = new AndengineButton(
				secondaryLeftButtonSprite, startX, startY, secondaryFont,
				secondaryStr, this.getVertexBufferObjectManager());
		aScene.attachChild(this.secondaryButtonLeft);
		// Both secondary buttons start disabled; nothing in this class enables them.
		this.secondaryButtonLeft.setEnable(false);
		this.secondaryButtonLeft.setAndengineButtonTag(tagSpreadB);


		BuildableBitmapTextureAtlas btaSecondaryRight = new BuildableBitmapTextureAtlas(
				this.getTextureManager(), 512, 512);

		ITextureRegion btnSecondaryRightNormal = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaSecondaryRight, this,
						"begin_game_normal.png");
		TextureRegion btnSecondaryRightPressed = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaSecondaryRight, this,
						"begin_game_pressed.png");
		TextureRegion btnSecondaryRightDisabled = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btaSecondaryRight, this,
						"begin_game_normal.png");

		try {
			btaSecondaryRight
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
			btaSecondaryRight.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		ButtonSprite secondaryRightButtonSprite = new ButtonSprite(0, 0,
				btnSecondaryRightNormal, btnSecondaryRightPressed,
				btnSecondaryRightDisabled,
				this.getVertexBufferObjectManager(), this);

		aScene.registerTouchArea(secondaryRightButtonSprite);
		aScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Two gaps plus one button width. With the same numbers: 213.33 + 200 = 413.33, leaving
		// 106.67 on the right.
		startX = (CAMERA_WIDTH - btnSecondaryRightNormal.getWidth() * 2) / 3
				* 2 + btnSecondaryRightNormal.getWidth();
		startY = CAMERA_HEIGHT - btnSecondaryRightNormal.getHeight()
				- (buttonMargin + bottomBarHeight);
		Font secondaryRightFont = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 512, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA, typeface,
				secondaryFontSize, fontColor);
		secondaryRightFont.load();

		String secondaryRightStr = this.getResources().getString(
				R.string.game_button_sendcards);

		this.secondaryButtonRight = new AndengineButton(
				secondaryRightButtonSprite, startX, startY,
				secondaryRightFont, secondaryRightStr, this
						.getVertexBufferObjectManager());
		aScene.attachChild(this.secondaryButtonRight);
		this.secondaryButtonRight.setEnable(false);
		this.secondaryButtonRight.setAndengineButtonTag(tagSpreadA);

	}

	/**
	 * Converts a pixel dimension into camera units. Example: 50 px on a 1920-px screen with camera
	 * height 1280 gives 50 / 1920 * 1280 = 33.3, truncated to 33. It must run before the card
	 * sprites are created, because their start Y uses topOffset.
	 */
	private void computeTopOffset() {
		int statusBarHeight = getResources().getDimensionPixelSize(R.dimen.day_night_switch_shutter_height);
		topOffset = (int) ((float) statusBarHeight / (float)SCREEN_HEIGHT * CAMERA_HEIGHT);
		this.runOnUiThread(new UpdateTopOffsetRunnable(this));
	}
	
	/**
	 * Loads the banner texture, adopts its height as bottomBarHeight and pins it flush to the
	 * bottom. Its z-index of 30 takes effect the next time the scene's children are sorted. On
	 * IOException the error is logged and bottomBarHeight keeps its previous value.
	 */
	private void addBottomBanner(){
		try {
			ITexture bottomBannerTexture = new BitmapTexture(this.getTextureManager(),
					new BottomBannerTextureSource(this));
			bottomBannerTexture.load();
			ITextureRegion bottomBannerRegion = TextureRegionFactory.extractFromTexture(bottomBannerTexture);
			bottomBarHeight = bottomBannerRegion.getHeight(); 
			Sprite bottomBanner = new Sprite(0, CAMERA_HEIGHT - bottomBarHeight, bottomBannerRegion, getVertexBufferObjectManager());
			scene.attachChild(bottomBanner);
			bottomBanner.setZIndex(30);
		} catch (IOException e) {
			Debug.e(e);
		}
	}
	

	/**
	 * Places the message under card 0 and fills the format string with the deck size and a unit
	 * word. A deck of 22 uses the majorarcana string; any other size, such as 78, uses
	 * minorarcana.
	 */
	private void showSelectMessage() {
		CardSprite temppSprite = this.cardSprites.get(0);
		messageText.setY(temppSprite.getY() + this.cardBackRegion.getHeight()
				+ messageOffsetY);
		messageText.setVisible(true);
		String messageStr = getResources()
				.getString(R.string.game_info_second);
		String unitStr = "";
		if (Utils.sCardCount == 22) {
			unitStr = getResources().getString(R.string.majorarcana);
		} else {
			unitStr = this.getResources().getString(R.string.minorarcana);
		}
		messageStr = String.format(messageStr, Utils.sCardCount, unitStr);
		messageText.setText(messageStr);
	}

	/**
	 * Measures from card 1's Y using the card width rather than its height.
	 */
	final void showSecondCardMessage() {
		CardSprite temppSprite = this.cardSprites.get(1);
		messageText.setY(temppSprite.getY() + this.cardBackRegion.getWidth()
				+ messageOffsetY);
		messageText.setVisible(true);
		String messageStr = getResources().getString(R.string.game_info_flip);
		messageText.setText(messageStr);
	}

	/**
	 * Does nothing until both ready flags are true, so repeated calls show the message only once
	 * both sides are done.
	 */
	final void showFlipCompleteMessage() {
		if (leftReady && rightReady) {
			CardSprite temppSprite = this.cardSprites.get(1);
			messageText.setY(temppSprite.getY() + this.cardBackRegion.getWidth()
					+ messageOffsetY);
			messageText.setVisible(true);
			String messageStr = getResources().getString(
					R.string.game_info_flipcomplete);
			messageText.setText(messageStr);
		}
	}

	/**
	 * Hides every card from spreadCount up and sends each of the rest on a spline loop around the
	 * deck's start point. Each card first slides for 0.5 s to its loop's first point, waits i *
	 * 0.004 s (0.084 s for card 21), then follows the spline while rotating, with both running in
	 * parallel. Each spline carries a SpreadEndListener, and its tension is random in [-0.5, 0.5],
	 * so no two paths match.
	 */
	private void spreadCardsInCircle() {
		float startX = CAMERA_WIDTH / 2 - cardBackRegion.getWidth() / 2;
		float startY = (primaryButton.getY() - topOffset) / 2 - cardBackRegion.getHeight() / 2;
		for (int i = spreadCount; i < cardCount; i++) {
			cardSprites.get(i).setVisible(false);
		}
		for (int i = 0; i < spreadCount; i++) {
			// Even indices get one loop of 60 points and odd indices get two loops of 120. The
			// integer step endLoopCount * 360 / totalPoints is 6 in both cases, so odd cards pass
			// through twice as many points. At j = 0, sin gives 0 and cos gives 1, so the first
			// point is (startX, startY + 258).
			int endLoopCount = i % 2 + 1;
			int totalPoints = pointsPerLoop * endLoopCount;
			float pointsX[] = new float[totalPoints];
			float pointsY[] = new float[totalPoints];
			for (int j = 0; j <  totalPoints - 1; j++) {
				double currentAnglePerLoop = (endLoopCount * 360 / totalPoints)
						* j;
				float currentX = (float) Math.sin(currentAnglePerLoop) * spreadRadius
						+ startX;
				float currentY = (float) Math.cos(currentAnglePerLoop) * spreadRadius
						+ startY;
				pointsX[j] = currentX;
				pointsY[j] = currentY;
			}
			// The last control point is the start position, so every card ends back on the stacked
			// deck.
			pointsX[totalPoints - 1] = startX;
			pointsY[totalPoints - 1] = startY;

			float tension = MathUtils.random(-0.5f, 0.5f);
			Sprite tempSpite = cardSprites.get(i);
			CardinalSplineMoveModifierConfig quadraticConf = new CardinalSplineMoveModifierConfig(
					pointsX.length, tension);
			for (int j = 0; j < pointsX.length; j++) {
				quadraticConf.setControlPoint(j, pointsX[j], pointsY[j]);
			}
			// Integer division groups cards in threes for duration and sixes for spin. Example:
			// card 7 runs 3 + 2 * 0.3 = 3.6 s and turns 720 degrees.
			float duration = spreadDelay + i / 3 * 0.3f;
			float rotateAngle = (i / 6 + 1) * 360;
			CardinalSplineMoveModifier quadMod = new CardinalSplineMoveModifier(
					duration, quadraticConf, new SpreadEndListener(this),
					EaseLinear.getInstance());
			RotationModifier rotMode = new RotationModifier(duration, 0f,
					rotateAngle);
			Path circleLinePath = new Path(2).to(tempSpite.getX(),
					tempSpite.getY()).to(pointsX[0], pointsY[0]);

			PathModifier pathModifier = new PathModifier(0.5f, circleLinePath);
			DelayModifier delayModifier = new DelayModifier(i * 0.004f);
			ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(
					quadMod, rotMode);

			SequenceEntityModifier s = new SequenceEntityModifier(
					pathModifier, delayModifier, parallelEntityModifier);
			tempSpite.registerEntityModifier(s);

		}
	}

	/**
	 * Shuffles the deck's faces and gives each one a random orientation, 0 or 1. Every animation
	 * phase calls it again, so only the order and orientation present when assignCardTypes runs
	 * count, and a spread position's queding can still override the orientation.
	 */
	private void shuffleCardTypes() {
		Random random = new Random();
		Collections.shuffle(cardTypes);

		for (int i = 0; i < cardTypes.size(); i++) {
			CardType cardType = cardTypes.get(i);
			cardType.setIsUp(random.nextInt(2));
		}
	}

	/**
	 * Stands each card on edge, then moves it in one of three bands. Indices 0 to 6 wait; 7 to 14
	 * drop by flipOffset, pause and return; 15 and up go up, down past the start and back along a
	 * 4-point path. With the default durations every band takes 1 + 4 + 1 = 6 s. Only the last
	 * band carries FlipBackListener, so with 22 cards it fires 7 times.
	 */
	private void flipAndMoveCards() {
		for (int i = 0; i < cardSprites.size(); i++) {
			Sprite temppSprite = cardSprites.get(i);
			Path arcPath = new Path(4).to(temppSprite.getX(),
					temppSprite.getY()).to(temppSprite.getX(),
					temppSprite.getY() - flipOffset).to(temppSprite.getX(),
					temppSprite.getY() + flipOffset).to(temppSprite.getX(),
					temppSprite.getY());

			Path sPath = new Path(2).to(temppSprite.getX(), temppSprite.getY())
					.to(temppSprite.getX(), temppSprite.getY() + flipOffset);
			Path linePath = new Path(2).to(temppSprite.getX(),
					temppSprite.getY() + flipOffset).to(temppSprite.getX(),
					temppSprite.getY());

			PathModifier linePathModifier = new PathModifier(flipDuration,
					sPath);
			PathModifier linePathModifierb = new PathModifier(flipDuration,
					linePath);

			PathModifier pathModifier = new PathModifier(flipDuration * 4,
					arcPath);

			RotationModifier rotUpModifier = new RotationModifier(rotateDuration,
					0f, 90f);
			DelayModifier noOpModifier = new DelayModifier(flipDuration * 4);

			RotationModifier rotDownModifier = new RotationModifier(rotateDuration,
					90f, 0f);

			RotationModifier rotDownListenerModifier = new RotationModifier(rotateDuration,
					90f, 0f, new FlipBackListener(this));

			if (i < 7) {
				temppSprite.registerEntityModifier(new SequenceEntityModifier(
						rotUpModifier, noOpModifier, rotDownModifier));
			} else if (i >= 7 && i <= 14) {
				temppSprite.registerEntityModifier(new SequenceEntityModifier(
						rotUpModifier, linePathModifier, new DelayModifier(
								flipDuration * 2), linePathModifierb,
						rotDownModifier));
			} else {
				temppSprite.registerEntityModifier(new SequenceEntityModifier(
						rotUpModifier, pathModifier,
						rotDownListenerModifier));
			}

		}
	}


	/**
	 * Rotates every card to 90 degrees. Cards 0 and 1 carry their own open listeners and then
	 * pulse their alpha without end. All other cards carry FlipEndListener, so that listener fires
	 * once per card beyond the first two.
	 */
	private void flipWithListeners() {
		for (int i = 0; i < cardSprites.size(); i++) {
			Sprite temppSprite = cardSprites.get(i);
			if (i == 0) {
				temppSprite.registerEntityModifier(new SequenceEntityModifier(
						new RotationModifier(rotateDuration, 0f, 90f,
								new FlipOpenListener(this, temppSprite)),
						new LoopEntityModifier(new SequenceEntityModifier(
								new AlphaModifier(fadeDuration, fadeMinAlpha,
										fadeMaxAlpha), new AlphaModifier(
										fadeDuration, fadeMaxAlpha,
										fadeMinAlpha)))));
			} else if (i == 1) {
				temppSprite.registerEntityModifier(new SequenceEntityModifier(
						new RotationModifier(rotateDuration, 0f, 90f,
								new FlipOpenSecondListener(this, temppSprite)),
						new LoopEntityModifier(new SequenceEntityModifier(
								new AlphaModifier(fadeDuration, fadeMinAlpha,
										fadeMaxAlpha), new AlphaModifier(
										fadeDuration, fadeMaxAlpha,
										fadeMinAlpha)))));
			} else {
				temppSprite.registerEntityModifier(new RotationModifier(
						rotateDuration, 0f, 90f, new FlipEndListener(this)));
			}

		}
	}

	/**
	 * Once both sides are locked, turns every card from 90 degrees back to 0. Each rotation has
	 * its own ReturnFlipListener, so it fires once per card.
	 */
	final void rotateAllCards() {
		if (leftLocked && rightLocked) {
			Sprite temppSprite;
			for (int i = 0; i < cardSprites.size(); i++) {
				temppSprite = cardSprites.get(i);
				temppSprite.registerEntityModifier(new RotationModifier(
						rotateDuration, 90f, 0f, new ReturnFlipListener(this)));
			}
		}
	}

	/**
	 * Shows the selection hint and makes the primary button a Next button with tagSpreadC, which
	 * leads to layoutCardsInRow.
	 */
	final void showNextButton() {
		showSelectMessage();
		primaryButton.setEnable(true);
		String nextStr = getResources().getString(R.string.next);
		primaryButton.setText(nextStr);
		primaryButton.setAndengineButtonTag(tagSpreadC);
	}

	/**
	 * Deals the deck into a row. Each card gets a spline of 4 + i points: its position, two points
	 * a third and two thirds of the way toward the left margin, the margin itself, then one point
	 * per earlier slot walking right. Later cards therefore sweep over the earlier ones. Every
	 * spline lasts 1 s whatever its length, and each carries an ArrangeEndListener.
	 */
	private void layoutCardsInRow() {

		if (cardCount == 78) {
			lastRowOffset = cardBackRegion.getHeight() - 40;
		} else {
			lastRowOffset = 0;
		}

		// Spreads the card left edges so the last card ends at the right margin. Example: camera
		// 720, margins 20, card width 120, 22 cards gives (720 - 40 - 120) / 21 = 26.67, so the
		// last card sits at 580 and ends at 700.
		float margin = (CAMERA_WIDTH - 2 * horizontalMargin - cardBackRegion
				.getWidth())
				/ (cardCount - 1);
		Sprite temppSprite;
		for (int i = 0; i < cardSprites.size(); i++) {
			temppSprite = cardSprites.get(i);
			boolean isLast = false;
			CardSprite cardSprite = (CardSprite) temppSprite;
			if (i == cardSprites.size() - 1) {
				isLast = true;
				cardSprite.setLast(isLast);
			} else {
				cardSprite.setLast(isLast);
			}
			float pointsY = topOffset + arrangeOffsetY;
			float pointsX[] = new float[3 + 1 + i];
			float pointsY2[] = new float[3 + 1 + i];

			// With 78 cards, odd indices drop by lastRowOffset to form a second, staggered row.
			if (cardCount == 78) {
				if (i % 2 == 1) {
					pointsY += lastRowOffset;
				}
			}
			pointsX[0] = temppSprite.getX();
			pointsY2[0] = temppSprite.getY();

			pointsX[1] = temppSprite.getX() - (temppSprite.getX() - horizontalMargin)
					/ 3;
			pointsY2[1] = temppSprite.getY() - (temppSprite.getY() - pointsY)
					/ 3;

			pointsX[2] = temppSprite.getX() - (temppSprite.getX() - horizontalMargin)
					* 2 / 3;
			pointsY2[2] = temppSprite.getY() - (temppSprite.getY() - pointsY)
					* 2 / 3;

			pointsX[3] = horizontalMargin;
			pointsY2[3] = pointsY;

			for (int j = 3 + 1; j < pointsX.length; j++) {
				pointsX[j] = horizontalMargin + (j - 3) * margin;
				pointsY2[j] = pointsY;
			}

			// The resting position is stored so onSceneTouchEvent can return a card here when it
			// is dropped outside a slot.
			cardSprite.setBeforeChooseX(horizontalMargin + i * margin);
			cardSprite.setBeforeChooseY(pointsY);

			cardSprite.setCardMargin(margin);
			float tension = MathUtils.random(-0.5f, 0.5f);
			CardinalSplineMoveModifierConfig quadraticConf = new CardinalSplineMoveModifierConfig(
					pointsX.length, tension);
			for (int j = 0; j < pointsX.length; j++) {
				quadraticConf.setControlPoint(j, pointsX[j], pointsY2[j]);
			}
			ArrangeEndListener endListener = new ArrangeEndListener(this);
			CardinalSplineMoveModifier quadMod = new CardinalSplineMoveModifier(
					1, quadraticConf, endListener, EaseLinear.getInstance());
			temppSprite.registerEntityModifier(quadMod);
		}
	}

	/**
	 * Puts the message under the first slot and fills in the number of spread positions.
	 */
	final void showChosenCountMessage() {
		Sprite temppSprite = this.slotSprites.get(0);
		messageText.setY(temppSprite.getY() + cardBackRegion.getHeight()
				+ questionOffsetY + lastRowOffset);
		messageText.setVisible(true);

		String messageStr = String.format(this.getResources().getString(
				R.string.game_info_chose), this.divineBean.getCards().size());
		messageText.setText(messageStr);
	}

	/**
	 * Builds one slot per spread position in a row below the deck, using the card back as the
	 * image. The slots are spread so the last one ends slotMarginX from the right edge. Example:
	 * camera 720, card width 120, 3 slots gives (720 - 100 - 360) / 2 = 130, so the slots sit at x
	 * 50, 300 and 550. Only slot 0 is attached and pulsing; placeNextSlot brings in the rest one
	 * at a time.
	 */
	final void createSlots() {
		this.slotsActive = true;
		this.slotSprites = new ArrayList<Sprite>();
		int count = this.divineBean.getCards().size();
		float margin = (CAMERA_WIDTH - this.slotMarginX * 2 - this.cardBackRegion
				.getWidth()
				* count)
				/ (count - 1);
		for (int i = 0; i < count; i++) {
			Sprite aSprite = new Sprite(i * margin + this.slotMarginX
					+ this.cardBackRegion.getWidth() * i, this.cardSprites.get(
					0).getY()
					+ this.cardBackRegion.getHeight() + this.slotOffsetY + lastRowOffset,
					this.cardBackRegion, this.getVertexBufferObjectManager());
			this.slotSprites.add(aSprite);
		}

		Sprite aSprite = this.slotSprites.get(0);
		this.scene.attachChild(aSprite);
		// Starting at the low alpha matches the first frame of the pulse.
		aSprite.setAlpha(this.fadeMinAlpha);
		SequenceEntityModifier fadeModifierConf = new SequenceEntityModifier(
				new AlphaModifier(this.fadeDuration, this.fadeMinAlpha,
						this.fadeMaxAlpha), new AlphaModifier(this.fadeDuration,
						this.fadeMaxAlpha, this.fadeMinAlpha));
		LoopEntityModifier fadeModifier = new LoopEntityModifier(
				fadeModifierConf);

		aSprite.registerEntityModifier(fadeModifier);
	}

	/**
	 * Binds shuffled face i to sprite i, then reads the CardBean at the index that
	 * moveCardsToLayout stored on the sprite. A queding value of 0 or 1 forces that orientation;
	 * any other value keeps the random one from shuffleCardTypes.
	 */
	private void assignCardTypes() {
		Sprite temppSprite;
		for (int i = 0; i < this.cardSprites.size(); i++) {
			temppSprite = this.cardSprites.get(i);
			CardSprite cardSprite = (CardSprite) temppSprite;
			cardSprite.setCardType(cardTypes.get(i));
			CardBean temppCardBean = this.divineBean.getCards().get(cardSprite.getCardIndexInDivineBean());
			if (temppCardBean.getQueding() == 0) {
				cardSprite.getCardType().setIsUp(0);
			} else if (temppCardBean.getQueding() == 1) {
				cardSprite.getCardType().setIsUp(1);
			}
		}
	}


	/**
	 * Opens the save/share popup under the action_menu view. The save item's view tag is 0 and the
	 * share item's is 1, matching the tagId values itemAction branches on. The later WRAP_CONTENT
	 * calls replace the fixed 100 sizes.
	 */
	final void showPopupMenu(){
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layoutView = (View) findViewById(R.id.action_menu);
		View contentView = inflater.inflate(R.layout.popup_menu, null);
		View $saveitem = contentView.findViewById(R.id.save_item);
		$saveitem.setTag(0);
		TextView $savetext = (TextView)contentView.findViewById(R.id.save_item_text);
		$savetext.setText(R.string.popup_save_text);
		contentView.findViewById(R.id.zoom_icon).setVisibility(View.VISIBLE);
		View $sharemenu = contentView.findViewById(R.id.share_item);
		$sharemenu.setVisibility(View.VISIBLE);
		$sharemenu.setTag(1);
		TextView $sharetext = (TextView)contentView.findViewById(R.id.share_item_text);
		$sharetext.setText(R.string.sharetext);
		PublicPopupWindow mMenuPopupWindow = new PublicPopupWindow(this, this, 0);
		mMenuPopupWindow.setMenuItems($saveitem,$sharemenu);
        mMenuPopupWindow.setContentView(contentView);
        mMenuPopupWindow.setHeight(100);
        mMenuPopupWindow.setWidth(100);  
        mMenuPopupWindow.setWidth(LayoutParams.WRAP_CONTENT); 
        mMenuPopupWindow.setHeight(LayoutParams.WRAP_CONTENT); 
        mMenuPopupWindow.showAsDropDown(layoutView,0,0);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.tarot_game_layout;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	/**
	 * Parses the spread asset. The lines are joined without separators and split on "△": part 0 is
	 * the name, part 1 the card list and part 2 the description. When PublicUtils.YUYAN is 0, text
	 * fields pass through PublicUtils.toLong first. Any exception is only printed, so divineBean
	 * may stay null or hold only the cards parsed so far. Deck names are then read from
	 * R.string.cardnames as cardCount "name@tag" entries split on "#", which is why cardCount must
	 * be set before this runs.
	 */
	public void initTarotRes(String cardArrayAssetName) {
		try {
			InputStreamReader fr = new InputStreamReader(this.getResources()
					.getAssets().open(cardArrayAssetName));
			BufferedReader br = new BufferedReader(fr);
			String energy;
			StringBuffer esb = new StringBuffer();
			while ((energy = br.readLine()) != null) {
				esb.append(energy);
			}
			this.divineBean = new DivineBean();
			String[] divineStrArray = esb.toString().split("△");
			if (PublicUtils.YUYAN == 0) {
				this.divineBean.setName(PublicUtils
						.toLong(divineStrArray[0]));
				this.divineBean.setJianjie(PublicUtils
						.toLong(divineStrArray[2]));
			} else {
				this.divineBean.setName(divineStrArray[0]);
				this.divineBean.setJianjie(divineStrArray[2]);
			}
			// The spread index is the file name up to its first dot; for example "12.txt" gives
			// 12.
			this.divineBean.setIndex(Integer.parseInt(this.fileName.substring(0, this.fileName.indexOf("."))));
			String[] divineDetailStrArr = divineStrArray[1].split("#");
			for (int i = 0; i < divineDetailStrArr.length; i++) {
				// Each card entry holds six "@" fields: card index, title, content, location X,
				// location Y and queding.
				String[] cardStrArr = divineDetailStrArr[i].split("@");
				CardBean cardBean = new CardBean();
				cardBean.setCardIndex(Integer.parseInt(cardStrArr[0]));
				if (PublicUtils.YUYAN == 0) {
					cardBean.setBiaoti(PublicUtils.toLong(cardStrArr[1]));
					cardBean.setContent(PublicUtils.toLong(cardStrArr[2]));
				} else {
					cardBean.setBiaoti(cardStrArr[1]);
					cardBean.setContent(cardStrArr[2]);
				}
				cardBean
						.setLocationX(Float.parseFloat(cardStrArr[3]));
				cardBean
						.setLocationY(Float.parseFloat(cardStrArr[4]));
				cardBean
						.setQueding(Integer.parseInt(cardStrArr[5]));
				divineBean.getCards().add(cardBean);
			}
			// Sorting with CardIndexComparator fixes the order in which slots are filled and
			// positions are listed.
			Collections.sort(divineBean.getCards(),
					new CardIndexComparator(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String cardNames = this.getResources().getString(R.string.cardnames);
		String[] cardNameArray = cardNames.split("#");
		for (int i = 0; i < cardCount; i++) {
			CardType cardType = new CardType();
			String[] cardNameStrArr = cardNameArray[i].split("@");
			cardType.setTypeName(cardNameStrArr[0]);
			cardType.setStrTag(cardNameStrArr[1]);
			cardType.setCardResIndex(i);
			cardTypes.add(cardType);
		}
	}

	@Override
	public void itemAction(int position, int tagId) {
		// Tag 0 saves the spread. Tag 1 shares: it attaches a ScreenCapture entity and builds the
		// share text from the spread's name, description and two app strings. With a picture
		// directory, it captures the full screen to PerfectTarot.png and hands the rest to
		// ShareCaptureCallback; without one, it sends the text alone.
		if(tagId == 0){
			this.saveSpread();
		}else if(tagId == 1){
			ScreenCapture screenCapture = new ScreenCapture();
			this.scene.attachChild(screenCapture);
			StringBuffer shareText = new StringBuffer();
			shareText.append(divineBean.getName()).append("\n\n").append(divineBean.getJianjie()).append("\n\n");
			shareText.append(getResources().getString(R.string.share_app_content_1)).append("\n");
			shareText.append(getResources().getString(R.string.share_app_content_2)).append("http://share.example/app/");
			if(PublicUtils.PIC_DIR!=null){
				StringBuffer shareImg = new StringBuffer(PublicUtils.PIC_DIR);
				shareImg.append(File.separator).append("PerfectTarot").append(".png");
				screenCapture.capture(SCREEN_WIDTH, SCREEN_HEIGHT, shareImg.toString(), new ShareCaptureCallback(this,shareText,shareImg) );
			}else{
				PublicUtils.sendText(this, shareText.toString());
			}
		}
		
	}

	/**
	 * Each case first disables the buttons it came from and hides the message, so a second tap
	 * cannot restart a running animation. tagStart, tagSpreadA and tagSpreadB start an animation
	 * and then reshuffle the faces.
	 */
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		switch (pButtonSprite.getTag()) {
		case tagStart:
			this.primaryButton.setEnable(false);
			this.messageText.setVisible(false);
			this.spreadCardsInCircle();
			this.shuffleCardTypes();
			break;
		case tagExit:
			finish();
			break;
		case tagSpreadA:
			this.secondaryButtonRight.setEnable(false);
			this.secondaryButtonLeft.setEnable(false);
			this.messageText.setVisible(false);
			this.flipWithListeners();
			this.shuffleCardTypes();
			break;
		case tagSpreadB:
			this.secondaryButtonRight.setEnable(false);
			this.secondaryButtonLeft.setEnable(false);
			this.messageText.setVisible(false);
			this.flipAndMoveCards();
			this.shuffleCardTypes();
			break;
		case tagSpreadC:
			this.primaryButton.setEnable(false); 
			this.messageText.setVisible(false);
			this.layoutCardsInRow();
			break;			
		// Confirm hides every card not bound to a spread position and moves the dealt ones to
		// their layout spots. moveCardsToLayout must come before assignCardTypes because it stores
		// the indices assignCardTypes reads. The result is then shown through a runnable posted on
		// the UI thread.
		case tagConfirm:
			this.primaryButton.setEnable(false);
			this.messageText.setVisible(false);
			Sprite temppSprite;
			for (int i = 0; i < this.cardSprites.size(); i++) {
				temppSprite = this.cardSprites.get(i);
				CardSprite tcard = (CardSprite) temppSprite;
				tcard.setVisible(this.isDealtCard(tcard));
			}
			this.moveCardsToLayout();
			this.assignCardTypes();
			this.runOnUiThread(new ShowResultRunnable(this));
			break;		
		default:break;
		}

	}


	/**
	 * A full-screen portrait engine following the sensor; RatioResolutionPolicy scales the camera
	 * while keeping its aspect ratio.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_SENSOR, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), camera);

		return engineOptions;
	}

	/**
	 * All resources are created inside onCreateScene instead.
	 */
	@Override
	public void onCreateResources() {

	}

	/**
	 * Builds the whole scene, and the order matters. cardCount and fileName must be set before
	 * initTarotRes, and the font sizes and asset base path before addButtons. The card back region
	 * and primaryButton must exist before the sprites and the message, and topOffset must be
	 * computed before the sprites are placed.
	 */
	@Override
	public Scene onCreateScene() {
		cardCount = Utils.sCardCount;
		this.fontColor = this.getResources().getColor(R.color.answer_font_color);
		this.typeface = Typeface.createFromAsset(this.getAssets(),
				Utils.sMainTextTypeFace);
		// Font sizes are larger when Utils.sISZH is false.
		if (Utils.sISZH) {
			questionFontSize = 43;
			secondaryFontSize = 45;
			buttonFontSize = 45;
		} else {
			questionFontSize = 60;
			secondaryFontSize = 60;
			buttonFontSize = 60;
		}

		Intent tempintent = getIntent();
		String deckDir = tempintent.getStringExtra("matrixnamekey");
		deckName = tempintent.getStringExtra("cardtypekey");
		fileName = tempintent.getStringExtra("filenamekey");
		StringBuffer cardArrayAssetNameBuilder = new StringBuffer(Utils.sMatrixName);
		// The spread asset path is Utils.sMatrixName/deckDir/fileName, all taken from the
		// launching intent.
		cardArrayAssetNameBuilder.append("/").append(deckDir).append("/").append(fileName);
		this.initTarotRes(cardArrayAssetNameBuilder.toString());

		try {
			this.cardBackTexture = new BitmapTexture(this.getTextureManager(),
					new CardBackTextureSource(this));
			this.cardBackTexture.load();
			this.cardBackRegion = TextureRegionFactory
					.extractFromTexture(this.cardBackTexture);
		} catch (final IOException e) {
			Debug.e(e);
		}

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gameimgs/");

		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.scene = new Scene();
		scene.setBackground(new Background(0, 0, 0));
		this.applyBackground(this.scene);
		this.addButtons(this.scene);
		this.computeTopOffset();
		
		this.addBottomBanner();
		
		for (int i = 0; i < cardCount; i++) {
			this.addCardSprite(this.scene, i);
		}

		this.addMessageText(scene);
		

		this.scene.setOnSceneTouchListener(this);
		return scene;
	}

	@Override
	protected void onPause() {
		// Lifecycle events are forwarded to PublicUtils after the engine's own handling.
		super.onPause();
		PublicUtils.onPauseAction(this);
    }
	@Override
    protected void onResume() {
    	super.onResume();
		PublicUtils.onResumeAction(this);
	}
	/**
	 * Always returns false, and handles the scroll layer, the three-card drag, slot drag-and-drop
	 * and card opening in that order. A scroll release that moved more than 5 units returns
	 * straight away, so it neither drops nor opens a card. Example: down at Y 400 and up at 403
	 * counts as a tap and falls through. The layer Y is clamped between CAMERA_HEIGHT minus its
	 * height and 0. Any other action, such as a cancel, leaves currentY at 0 and moves the layer
	 * back to the top.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene aScene, TouchEvent aTouchEvent) {
		final float pX = aTouchEvent.getX();
		final float pY = aTouchEvent.getY();
		// Vertical drag of the oversized layout, clamped to the screen; a real drag swallows the release
		if(scrollable){
			boolean flg = false;
			float orgY = 0;
			float srcY = 0;
			float currentY = 0;
			float pInitialTouchX = scrollRect.getX();
			switch(aTouchEvent.getAction()){
					case TouchEvent.ACTION_UP:
						orgY = scrollStartY;
						srcY = touchStartY;
						currentY = orgY + pY - srcY;
						if(Math.abs(pY-srcY)>5f){
							flg = true;
						}
						break;
					case TouchEvent.ACTION_DOWN:
						touchStartY = aTouchEvent.getY();
						scrollStartY = scrollRect.getY();
						orgY = scrollStartY;
						srcY = touchStartY;
						currentY = orgY + pY - srcY;
						break;
					case TouchEvent.ACTION_MOVE:
						orgY = scrollStartY;
						srcY = touchStartY;
						currentY = orgY + pY - srcY;
						break;
			}
			if(currentY >= 0){
				currentY = 0;
			}
			if(currentY <= CAMERA_HEIGHT - scrollRect.getHeight()){
				currentY = CAMERA_HEIGHT - scrollRect.getHeight();
			}
			scrollRect.setPosition(pInitialTouchX, currentY);
			if(flg){
				return false;
			}
		}
		// Card 3 is the anchor. Any touch outside card 2 snaps it onto card 3, and cards 0 and 1
		// return to flipOffset above and below card 3 unless their side is locked.
		if (this.dragEnabled) {
			CardSprite sprite0 = (CardSprite) this.cardSprites.get(0);
			CardSprite sprite1 = (CardSprite) this.cardSprites.get(1);
			CardSprite sprite2 = (CardSprite) this.cardSprites.get(2);
			CardSprite sprite3 = (CardSprite) this.cardSprites.get(3);
			if (!sprite2.contains(pX, pY)) {
				sprite2.setX(sprite3.getX());
				sprite2.setY(sprite3.getY());
			}
			if (!sprite0.contains(pX, pY) && !this.leftLocked) {
				sprite0.setX(sprite3.getX());
				sprite0.setY(sprite3.getY() - this.flipOffset);
			}
			if (!sprite1.contains(pX, pY) && !this.rightLocked) {
				sprite1.setX(sprite3.getX());
				sprite1.setY(sprite3.getY() + this.flipOffset);
			}
		}
		if (slotsActive) {
			CardSprite temppSprite;
			switch (aTouchEvent.getAction()) {
			// On release, each unplaced card is tested against the slot now waiting. A hit binds
			// it to that spread position, snaps it in, removes the slot and advances. placedCount
			// rises inside the loop, so a later card overlapping the next slot can also land in
			// the same pass. Cards still unplaced go back to their row positions.
			case TouchEvent.ACTION_UP:
				for (int i = 0; i < this.cardSprites.size(); i++) {
					temppSprite = this.cardSprites.get(i);
					if (!temppSprite.isPlaced()) {
						if (this.placedCount < this.slotSprites.size()) {
							Sprite tempSprite = this.slotSprites.get(placedCount);
							if (tempSprite.collidesWith(temppSprite)) {
								CardBean tempCardBean = this.divineBean.getCards().get(this.placedCount);
								tempCardBean.setCardSprite(temppSprite);
								temppSprite.setPosition(tempSprite.getX(),tempSprite.getY());
								temppSprite.setPlaced(true);
								temppSprite.setZIndex(this.placedCount);
								this.scene.sortChildren();
								this.scene.detachChild(tempSprite);
								this.placeNextSlot();
							}
						}
					}
					temppSprite.setChoose(false);
					if (!temppSprite.isPlaced()) {
						temppSprite.setPosition(temppSprite
								.getBeforeChooseX(), temppSprite
								.getBeforeChooseY());
					}
				}
				break;
			// With no card chosen, the top-most unplaced card under the finger, searched from the
			// highest index down, is chosen. Once one is chosen, later moves keep its centre on
			// the finger.
			case TouchEvent.ACTION_MOVE:
				boolean movingNow = false;
				for (int i = this.cardSprites.size() - 1; i >= 0; i--) {
					temppSprite = this.cardSprites.get(i);
					if (!temppSprite.isPlaced() && temppSprite.isChoose()) {
						movingNow = true;
						break;
					}
				}
				if (!movingNow) {
					for (int i = this.cardSprites.size() - 1; i >= 0; i--) {
						temppSprite = this.cardSprites.get(i);
						if (!temppSprite.isPlaced() && temppSprite.contains(pX, pY)) {
							temppSprite.setChoose(true);
							break;
						}
					}
				} else {
					for (int i = this.cardSprites.size() - 1; i >= 0; i--) {
						temppSprite = this.cardSprites.get(i);
						if (!temppSprite.isPlaced() && temppSprite.isChoose()) {
							temppSprite.setPosition(pX - temppSprite.getWidth() / 2, pY
											- temppSprite.getHeight() / 2);
							break;
						}
					}
				}
				break;
			}
		}
		// A release on a visible card opens it, but only after all titles exist. The first
		// matching index wins, and the method returns at once.
		if (this.flipEnabled && this.titlesReady) {
			if (aTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				for (int i = 0; i < cardSprites.size(); i++) {
					CardSprite cardSprite = cardSprites.get(i);
					if (cardSprite.contains(pX, pY)) {
						if (cardSprite.isVisible()) {
							openCard(cardSprite);
							return false;
						}
					}
				}
			}
		}
		return false;
	}


}
