/*
 * Full-screen viewer for one picture. onCreate reads a directory path and a file name from the
 * intent, and loadPicture fetches the image through PublicUtils' image loader from the SD card or
 * from assets, then centres it with an image matrix. PictureTouchListener drags the image by
 * rebuilding currentMatrix from savedMatrix plus the finger's total offset, clamping the
 * translation so an image larger than the screen never shows a gap. A one-finger release while
 * isZoomed is false closes the activity.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.utils.Utils;

public class TarotPicViewerActivity extends FatherActivity {
	ImageView previewView, picView;
	
	private static final int MODE_NONE = 0;
	private static final int MODE_DRAG = 1;
	private static final int MODE_ZOOM = 2;
	float currentScale, startScale, startX, startY, midX, midY;
	/**
	 * The matrix at touch-down. Each move starts again from it, so offsets never accumulate.
	 */
	Matrix savedMatrix = new Matrix();
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	int touchMode = MODE_NONE;
	Matrix currentMatrix = new Matrix();

	/**
	 * While false, touch-down starts a drag and a one-finger release closes the viewer.
	 */
	boolean isZoomed = false;//原始大小
	private TextView leftButton = null, rightButton = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.test_pic_view_layout);

		Intent intent = this.getIntent();
		// The "cardType" extra is used as the directory path and "imageUrl" as the file name.
		String filePath = intent.getStringExtra("cardType");
		String fileName = intent.getStringExtra("imageUrl");

		leftButton = (TextView) this.findViewById(R.id.xleftbutton);
		rightButton = (TextView) this.findViewById(R.id.xrightbutton);
		
		Typeface typeface = Typeface.createFromAsset(this.getAssets(), Utils.sMainTextTypeFace);
		leftButton.setTypeface(typeface);
		rightButton.setTypeface(typeface);

		leftButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		rightButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
			}

		});

		picView = (ImageView) findViewById(R.id.xpicview);
		// The MATRIX scale type is required for setImageMatrix to position the image.
		picView.setScaleType(ScaleType.MATRIX);
		picView.setOnTouchListener(new PictureTouchListener(this));//监听触摸事件
		
		loadPicture(filePath, fileName);
	}

	class PictureTouchListener implements View.OnTouchListener {
		TarotPicViewerActivity owner;
		
		public PictureTouchListener(TarotPicViewerActivity owner){
			this.owner = owner;
		}
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			ImageView view = (ImageView) v;
			// ACTION_MASK strips the pointer index so multi-touch events still match these cases.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN:
				if (!isZoomed) {
					touchMode = MODE_DRAG;
					currentMatrix.set(view.getImageMatrix());
					savedMatrix.set(currentMatrix);
					startPoint.set(event.getX(), event.getY());
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN://多点触摸
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves are ignored unless a drag began at touch-down.
				if(owner == null || touchMode != MODE_DRAG) return true;
					touchMode = MODE_DRAG;
				//多指移动且缩放未变化时,重置起始点
				if (event.getPointerCount() > 1
						&& startScale == currentScale) {
					startScale = currentScale;
					currentMatrix.set(view.getImageMatrix());
					savedMatrix.set(currentMatrix);
					startPoint.set(event.getX(), event.getY());
				}

				// The lowest translation allowed on each axis. A 1000-wide bitmap on a 720-wide
				// screen allows x from -280 to 0; a bitmap no larger than the screen locks that
				// axis at 0.
				float xOffset = 0;
				float yOffset = 0;
				if (owner.bitmap != null) {
					if (Utils.SCREEN_WIDTH < owner.bitmap.getWidth()) {
						xOffset = Utils.SCREEN_WIDTH - owner.bitmap.getWidth();
					}

					if (Utils.SCREEN_HEIGHT < owner.bitmap.getHeight()) {
						yOffset = Utils.SCREEN_HEIGHT - owner.bitmap.getHeight();
					}
				}

				//具体移动排版计算
				currentMatrix.set(savedMatrix);
				currentMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);

				float[] matrixArray = new float[9];
				/*
				 *此处意味着matrix将矩阵赋值给matrixArray,矩阵排列为
				 * [MSCALE_X, MSKEW_X,  MTRANS_X]
				 * [MSKEW_Y,  MSCALE_Y, MTRANS_Y]
				 * [MPERSP_0, MPERSP_1, MPERSP_2]
				 */
				currentMatrix.getValues(matrixArray);
				float x = matrixArray[Matrix.MTRANS_X];
				float y = matrixArray[Matrix.MTRANS_Y];
				// Clamps the translation to the range from the offset to 0; the second
				// postTranslate applies the difference.
				if (x > 0) {
					x = 0;
				}
				
				if (y > 0) {
					y = 0;
				}

				if (x < xOffset) {
					x = xOffset;
				}

				if (y < yOffset) {
					y = yOffset;
				}

				currentMatrix.postTranslate(x - matrixArray[Matrix.MTRANS_X], y
						- matrixArray[Matrix.MTRANS_Y]);
				
				picView.setImageMatrix(currentMatrix);
				break;
			case MotionEvent.ACTION_UP:
				// Falls through to the break below.
				int fingerNum = event.getPointerCount(); 
				if (!isZoomed && fingerNum <= 1) {
					if(owner == null) return true;
					finish();
				}
			case MotionEvent.ACTION_POINTER_UP:
			default:
				break;
			}
			return true;
		}
	}

	Bitmap bitmap = null;
	/**
	 * A non-null drawable from the loader is shown at once; the callbacks are handed to the loader
	 * with the request. With no bitmap the view is hidden. Otherwise x is centred, e.g. (720 -
	 * 1000) / 2 = -140, and y is centred only for images shorter than the screen, else aligned to
	 * the top.
	 */
	private void loadPicture(String filePath, String fileName) {		
		
		if(Utils.isSdCard(filePath)){//SD卡上的图片
		    StringBuffer buffer = new StringBuffer(filePath);
			Drawable d = PublicUtils.getImageLoader(this).loadDrawable(0, fileName, buffer.toString(), new ImageLoadCallback(this), false, fileName);
			if(d == null){
				bitmap = null;
			}else{
				bitmap = ((BitmapDrawable)d).getBitmap();
			}
		}else{
			Drawable d = PublicUtils.getImageLoader(this).loadDrawableFromAssert(fileName, new AssetImageCallback(this), fileName);
			if(d == null){
				bitmap = null;
			}else{
				bitmap = ((BitmapDrawable)d).getBitmap();
			}
		}	
		
		picView.setImageBitmap(bitmap);

		if(bitmap != null){
			int xOffset = (Utils.SCREEN_WIDTH - bitmap.getWidth()) / 2;
			int yOffset = 0;
	
			if (Utils.SCREEN_HEIGHT > bitmap.getHeight()) {
				yOffset = (Utils.SCREEN_HEIGHT - bitmap.getHeight()) / 2;
			}
	
			currentMatrix.postTranslate(xOffset, yOffset);
		}else{
			picView.setVisibility(View.GONE);
		}

		
		picView.setImageMatrix(currentMatrix);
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
	
}
