/*
 * Runs once at process start to fill shared values in Utils: the app context, the default
 * display's pixel size, and CAMERA_HEIGHT scaled from CAMERA_WIDTH to the screen's height-to-width
 * ratio (a width of 480 on a 720×1280 screen gives about 853).
 */
package com.galnovel.zyytarot;

import android.app.Application;
import android.view.WindowManager;

import com.galnovel.zyytarot.utils.Utils;

public class TarotApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Utils.sAppContext = this;
		
		WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
		Utils.SCREEN_WIDTH = 
		wm.getDefaultDisplay().getWidth();
		Utils.SCREEN_HEIGHT = 
		wm.getDefaultDisplay().getHeight();
		Utils.vlog("witdh:" + Utils.SCREEN_WIDTH + "---height:" + Utils.SCREEN_HEIGHT);
		
		//计算摄象机的高度
		Utils.CAMERA_HEIGHT = Utils.CAMERA_WIDTH * Utils.SCREEN_HEIGHT / Utils.SCREEN_WIDTH;
		
	}
}
