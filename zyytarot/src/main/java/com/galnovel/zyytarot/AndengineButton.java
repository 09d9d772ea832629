/*
 * Provides a labelled button: an invisible Rectangle, sized to a ButtonSprite, with the sprite and
 * a centred Text attached as children. setEnable disables it by hiding it and shrinking both to
 * zero size, then restores the cached size when enabled again. setText recentres the label after
 * changing it.
 */
package com.galnovel.zyytarot;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AndengineButton extends Rectangle {

	private ButtonSprite buttonSprite=null;
	
	private Text text=null;
	
	/**
	 * The sprite's original size, kept so setEnable(true) can restore it after setEnable(false)
	 * has shrunk everything to zero.
	 */
	private float  width=0;
	private float  height=0;
	
	public AndengineButton(ButtonSprite buttonSprite, float pX, float pY, Font mFont, String text, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, buttonSprite.getWidth(), buttonSprite.getHeight(), pVertexBufferObjectManager);
		this.buttonSprite=buttonSprite;
		this.text=new Text(0, 0,mFont, text, pVertexBufferObjectManager);
		width=buttonSprite.getWidth();
		height=buttonSprite.getHeight(); 
		// Centres the label in child coordinates; for example, a 200x80 button with 120x30 text
		// puts the text at (40,25).
		this.text.setPosition((width-this.text.getWidth())/2, (height-this.text.getHeight())/2);
		// Alpha 0 leaves the rectangle itself unseen, so only the sprite and text show.
		this.setAlpha(0);
		attachChild(buttonSprite);
		attachChild(this.text);
	}
	
	/**
	 * Reads the tag from the wrapped sprite, the same place where setAndengineButtonTag stores it.
	 */
	public int getAndengineButtonTag(int tag){
		return buttonSprite.getTag();
	}
	
	public void setAndengineButtonTag(int tag){
		this.buttonSprite.setTag(tag);
	}
	
	/**
	 * Disabling hides the button, sets the rectangle and sprite sizes to zero, and turns off the
	 * sprite's enabled flag; enabling reverses all three.
	 */
	public void setEnable(boolean bln){
		setVisible(bln);
		if(bln){
			setSize(width, height);
			this.buttonSprite.setSize(width, height);
		}else{
			setSize(0, 0);
			this.buttonSprite.setSize(0, 0);
		}
		this.buttonSprite.setEnabled(bln);
	}
	
	public void setText(String text){
		this.text.setText(text);
		// Uses the cached size rather than the current one, so the label stays centred on the full
		// button even while it is disabled.
		float x=(width-this.text.getWidth())/2;
		float y=(height-this.text.getHeight())/2;
		this.text.setPosition(x, y);
	}
	
}
