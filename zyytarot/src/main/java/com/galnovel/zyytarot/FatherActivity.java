/*
 * Base activity that dims its window for night reading. onStart picks the mode from
 * Utils.sReadMode: 0 means night, 1 means day, and any other value leaves brightness alone.
 * switchToNightMode records the system brightness and auto flag, turns auto off and sets the
 * window to 30/255; returnToNormal later writes the recorded value back to the window. onStop
 * turns system auto mode back on if it was on when night mode ran. Both paths share
 * sSystemBrightNess and automicBrightness, so day mode changes nothing until night mode has
 * recorded a value.
 */
package com.galnovel.zyytarot;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.galnovel.zyytarot.utils.Utils;

public class FatherActivity extends Activity 
{

	/**
	 * System brightness on the 0–255 scale, recorded by switchToNightMode; -1 means nothing has
	 * been recorded.
	 */
	public int sSystemBrightNess = -1;//保存系统的亮度
	
	public boolean automicBrightness = false;//保存系统是否是自动的
	
	public final int nightModeBrightNess = 30;//夜晚的亮度比较低
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/*
	 * 获取系统亮度，如果获取失败就返回-1哦
	 */
	public int getScreenBrightness()
	{
		int nowBrightnessValue = -1;
		
		try
		{
			nowBrightnessValue = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			nowBrightnessValue = -1;
		}
		
		return nowBrightnessValue;
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();
		
		try
		{
			// Writing system settings needs the settings-write permission; the helpers catch their
			// own exceptions, and this catch only logs.
			if (Utils.sReadMode == 0)
			{
				switchToNightMode();
			}
			else if (Utils.sReadMode == 1)
			{
				switchToDayMode();
			}
		}
		catch (SecurityException e)
		{
			e.printStackTrace();
		}
		
	}
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		
		try
		{
			// automicBrightness stays true once night mode has found auto on, so every stop
			// switches auto back on.
			if (automicBrightness)
			{
				//最后都返回自动状态
				android.provider.Settings.System.putInt(getContentResolver(), 
						android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 
						android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 
	 * 切换为正常模式的亮度，模拟日光
	 */
	public void returnToNormal()
	{
		if(sSystemBrightNess != -1)
		{
			//重新调整之前的一些参数
			try
			{
				if (android.provider.Settings.System.getInt(getContentResolver(), 
						android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE) == 
						android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
				{
					android.provider.Settings.System.putInt(getContentResolver(), 
							android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 
							android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			WindowManager.LayoutParams windowLayoutParam = getWindow().getAttributes();

			// Window brightness is a 0–1 fraction, so the recorded 0–255 value is scaled: 128
			// gives about 0.50 and 255 gives 1.0. This affects only this window, not the system
			// setting.
			windowLayoutParam.screenBrightness =
					sSystemBrightNess * (1f / 255);
			
			//更新各种状态信息
			getWindow().setAttributes(windowLayoutParam);
			
		}
	}
	
	/**
	 * 
	 * 切换为正常模式的亮度，模拟日光
	 */
	public void switchToDayMode()
	{
		returnToNormal();
	}
	
	/*
	 * 切换为夜晚模式的亮度，保存用户之前的亮度和自动模式调节
	 */
	public void switchToNightMode()
	{
		sSystemBrightNess = getScreenBrightness();
		
		if (sSystemBrightNess != -1)
		{
			try
			{
				//保存用户之前的状态，以便切换回来
				automicBrightness = (android.provider.Settings.System.getInt(getContentResolver(), 
						android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE) == 
						android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
				
				//如果用户不是手动，把用户切换为手动
				if (automicBrightness)
				{
					android.provider.Settings.System.putInt(getContentResolver(), 
							android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 
							android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			//调整屏幕的亮度
			WindowManager.LayoutParams windowLayoutParam = getWindow().getAttributes();

			// 30 × 1/255 gives about 0.118 of full brightness for this window.
			windowLayoutParam.screenBrightness =
					nightModeBrightNess * (1f / 255);
			
			//保证布局的参数更新
			getWindow().setAttributes(windowLayoutParam);
			
		}// end of if
		
	}// end of switchToNightMode
	
	
	
}
