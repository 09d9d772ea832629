/*
 * ImageView that first draws its image and then fills one rectangle per CardBean given through
 * setCardBeans, in R.color.stroke_color.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galnovel.zyytarot.beans.CardBean;

import java.util.ArrayList;

public class MatrixImageView extends ImageView {
	
	private ArrayList cardBeans = null;
	
	public MatrixImageView(Context context) {
	    super(context);
	}

	public MatrixImageView(Context context, AttributeSet attr) {
	    super(context, attr);
	}

	public MatrixImageView(Context context, AttributeSet attr, int defStyle) {
	    super(context, attr, defStyle);
	}
	
	private void drawCards(Canvas canvas,Paint paint)
	{
		if(cardBeans != null)
		{
			// Card sizes use integer division of the view size before becoming floats. A 1000×800
			// view gives 100×160 cards, with the whole spread pushed down by 0.125×800 = 100.
			float cardWidth = getWidth() / 10;
			float cardHeight = getHeight() / 5;
			
			//有可能修改阵的top高度
			float topHeight = getHeight() * 0.125f;//top height
			
			for(int i = 0; i < cardBeans.size(); i++)
			{
				CardBean tmpBean = (CardBean)cardBeans.get(i);
				// Bean locations are fractions of the view and mark card centres: (0.5, 0.5) in
				// that view gives left 450 and top 400−80+100 = 420.
				float locationX = tmpBean.getLocationX() * getWidth() - cardWidth / 2f;
				float locationY = tmpBean.getLocationY() * getHeight() - cardHeight / 2f + topHeight;
				
				canvas.drawRect(locationX, locationY, locationX + cardWidth, locationY + cardHeight, paint);
			}
		}
	}

	public ArrayList getCardBeans() {
		return cardBeans;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(R.color.stroke_color));
		
		//开始画阵
		drawCards(canvas, paint);
		
	}

	/**
	 * Only the reference is stored; the rectangles appear on the next draw.
	 */
	public void setCardBeans(ArrayList cardBeans) {
		this.cardBeans = cardBeans;
	}
	
	

}
