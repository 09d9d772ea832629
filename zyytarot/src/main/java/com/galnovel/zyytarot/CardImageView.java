/*
 * Provides an ImageView that paints a tarot card from asset files on every draw, rotated about its
 * centre by cardRotation. When kindImage is true, only the imageName asset is drawn, scaled to the
 * whole view. Otherwise the card-back asset fills the view and the image is drawn inset on top of
 * it. imageName must be set before the first draw. Any bitmap set through setImageDrawable is
 * recycled by the first draw.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CardImageView extends ImageView {

	private String imageName;
	/**
	 * 是图片还是背景
	 */
	private  boolean kindImage=false;
	
	private Context context=null;
	
	/**
	 * 牌的旋转角度
	 */
	private float cardRotation=0.0f;
	
	public CardImageView(Context context) {
		super(context);
		this.context=context;
	}

	public CardImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	public CardImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	/**
	 * Opens and decodes fresh bitmaps from the assets on every call, so each frame reads the files
	 * again.
	 */
	private void drawCard(Canvas canvas,Paint paint){
		try {
			InputStream is_cardback = context.getAssets().open("pic/tarot_card_bg.png");
			InputStream is_cardfore = context.getAssets().open(imageName);
			
			/**
			 * 回收不会再用的bitmap
			 */			
			BitmapDrawable d=(BitmapDrawable)getDrawable();
			// The bitmap set through setImageDrawable is recycled on the first draw and the
			// drawable is cleared, so later draws do not use it.
			if(d!=null&&d.getBitmap().isRecycled()!=true){
				// The drawable is detached before recycling, so later super.onDraw calls have
				// nothing that points at the recycled bitmap.
				setImageDrawable(null);
				d.getBitmap().recycle();
			}
			
			// A null source rect draws the whole bitmap, scaled into this destination.
			Rect ret=new Rect(0,0,getWidth(),getHeight());
			
			/**
			 * 如果是画背景的话，则为图片设置padding,防止背景被覆盖
			 */
			if(kindImage) canvas.drawBitmap(BitmapFactory.decodeStream(is_cardfore), null, ret, paint);
			else{
				// Leaves a 17-pixel border of card back; for example, a 200x300 view draws the
				// image in (17,17)-(183,283).
				Rect ret1=new Rect(17,17,getWidth()-17,getHeight()-17);
				canvas.drawBitmap(BitmapFactory.decodeStream(is_cardback), null, ret,paint);
				canvas.drawBitmap(BitmapFactory.decodeStream(is_cardfore), null, ret1,paint);
			}
		} catch (IOException e) {
			// A missing asset lands here, and nothing more is drawn in this frame.
			e.printStackTrace(); 
		}catch(Error e){
			// Catching Error also stops an OutOfMemoryError from decoding a bitmap from ending the
			// draw pass.
			e.printStackTrace(); 
		}
	}
	
	public String getImageName() {
		return imageName;
	}

	public Context getmContext() {
		return context;
	}

	public boolean isKindImage() {
		return kindImage;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// save and restore keep the rotation from affecting drawing that happens after this view;
		// a rotation of 180 shows the card upside down around its centre.
		canvas.save();
		canvas.rotate(cardRotation, getWidth()/2, getHeight()/2);
		Paint paint=new Paint();
		drawCard(canvas, paint);
		canvas.restore();
	}

	public void setCardRotation(float cardRotation) {
		this.cardRotation = cardRotation;
		// Forces a redraw so the new angle shows at once; the other setters wait for the next
		// draw.
		invalidate();
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public void setKindImage(boolean kindImage) {
		this.kindImage = kindImage;
	}

	public void setmContext(Context context) {
		this.context = context;
	}

}
