/*
 * Binds PrivatePolicyActivity's WebView from source by id; the screen has no other bound views and
 * no click handlers.
 */
package com.evnozo.TarotReading.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.evnozo.TarotReading.R;

import butterknife.internal.Utils;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {
  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target, View source) {
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
