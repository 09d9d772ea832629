/*
 * Connects DailyOverViewFragment to its inflated layout: it finds the sign text view and the share
 * and copy buttons, and routes their clicks to share_signText and copy_signText. It keeps the
 * button views so that unbind can clear their listeners.
 */
package com.evnozo.TarotReading.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evnozo.TarotReading.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyOverViewFragment_ViewBinding implements Unbinder {
  public View shareButtonView;

  public View copyButtonView;

  public DailyOverViewFragment_ViewBinding(final DailyOverViewFragment target, View source) {
    View view;
    // findRequiredView throws when an id is missing, so the layout must contain all three views.
    target.signDescription = Utils.castView(Utils.findRequiredView(source, R.id.signs_text, "field 'signDescription'"), R.id.signs_text, "field 'signDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_button_fab, "method 'share_signText'");
    shareButtonView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap does not open two choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share_signText();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_button_fab, "method 'copy_signText'");
    copyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy_signText();
      }
    });
  }

  @Override
  public void unbind() {
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    copyButtonView.setOnClickListener(null);
    copyButtonView = null;
  }
}
