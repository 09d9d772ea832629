/*
 * Screen without a title bar that shows one text resource, with the app name substituted for each
 * XXX in it.
 */
package com.galnovel.publicutils;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class MianZeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.mianze_shengming);

		setContentText();

	}

	/**
	 * 设置显示的内容
	 */
	private void setContentText() {
		TextView contentTV = (TextView) findViewById(R.id.mianze_content_textview);
		String content = getResources().getString(R.string.mianze_neirong);

		// replaceAll replaces every occurrence, not only the first, and reads its first argument
		// as a regular expression.
		content = content.replaceAll("XXX",
				getResources().getString(R.string.app_name));

		contentTV.setText(content);
	}
}
