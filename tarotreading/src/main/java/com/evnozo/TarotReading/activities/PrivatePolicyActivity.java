/*
 * Displays a bundled HTML page in a WebView bound from the layout.
 */
package com.evnozo.TarotReading.activities;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.evnozo.TarotReading.R;

import base.BaseActivity;

/** Shows the privacy policy page shipped in the app's assets. */
public class PrivatePolicyActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);
        ButterKnife.bind(this);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
