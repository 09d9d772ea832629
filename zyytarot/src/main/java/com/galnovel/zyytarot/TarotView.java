/*
 * Displays one tarot card as a frame with front and back image views, found by id in its inflated
 * children. Card images come from a shared image loader, either from a storage path or from
 * assets, with a callback object for the loader. A direction of 0 turns the whole view upside
 * down. The last image name is kept so recycle can release it from the loader.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.utils.Utils;

public class TarotView extends FrameLayout {
	
	private Context context=null;
	/**
	 * The key last passed to the loader; recycle releases this name and no other.
	 */
	private String imageName=null;
	private ImageView backView=null;
	ImageView frontView=null;

	public TarotView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TarotView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TarotView(Context context) {
		super(context);
	}
	/**
	 * It is set together with context in every update, so a non-null name means context is set
	 * too.
	 */
	public void recycle()
	{
		if(imageName!=null)
		{
			PublicUtils.getImageLoader(context).recycle(imageName);
		}
	}
	public void updateTarotImage(Context context,String cardPath,String rootPath,int direction)
	{
		updateTarotImage(context,cardPath,rootPath,direction,null);
	}
	/**
	 * Views are looked up on every call, so this works only once the layout with both image ids is
	 * attached as children.
	 */
	public void updateTarotImage(Context context,String cardPath,String rootPath,int direction,Handler handler)
	{
		this.context=context;
		frontView=(ImageView)findViewById(R.id.tarotitemimageViewFront);
		backView=(ImageView)findViewById(R.id.tarotitemimageViewBack);
		this.imageName=cardPath;
		
		// Images on storage go through loadDrawable with the root path; all others are read from
		// assets by card path.
		if(Utils.isSdCard(rootPath))
		{
			StringBuffer path=new StringBuffer(rootPath);
			Drawable d=PublicUtils.getImageLoader(this.context).loadDrawable(0,cardPath, path.toString(), new TarotImageLoadCallback(TarotView.this), false,cardPath);
			// A null drawable from the loader hides the front view instead of leaving the previous
			// card showing.
			if(d==null)
			{
				frontView.setVisibility(View.GONE);
			}else
			{
				frontView.setVisibility(View.VISIBLE);
				frontView.setBackgroundDrawable(d);
			}

		}else{
			Drawable d=PublicUtils.getImageLoader(this.context).loadDrawableFromAssert(cardPath, new TarotAssetImageCallback(TarotView.this,handler), this.imageName);
			if(d==null)
			{
				frontView.setVisibility(View.GONE);
			}else
			{
				frontView.setVisibility(View.VISIBLE);
				frontView.setBackgroundDrawable(d);
			}
		}
		// setRotation exists only from API 11, so older systems get a zero-length RotateAnimation
		// whose fillAfter holds the 180° turn.
		if(direction==0 && Build.VERSION.SDK_INT<11){
			RotateAnimation rotateAni0 = new RotateAnimation(0f, 180f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			rotateAni0.setDuration(0);
			rotateAni0.setFillAfter(true);
			this.startAnimation(rotateAni0);
		} else if(direction==0){
			this.setRotation(180);
		}
	}
	/**
	 * Loads an asset keyed by backid without using the return value, so any result reaches the
	 * view only through the callback. cardPath is not used.
	 */
	public void updateTarotImage(Context context,String assetPath,String cardPath,String backid)
	{
		this.context=context;
		frontView=(ImageView)findViewById(R.id.tarotitemimageViewFront);
		backView=(ImageView)findViewById(R.id.tarotitemimageViewBack);
		this.imageName=backid;
		PublicUtils.getImageLoader(this.context).loadDrawableFromAssert(assetPath, new TarotAssertImageCallback(TarotView.this), backid);
	}
	
}
