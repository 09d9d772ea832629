/*
 * Populates FoldableNewHomeActivity's fields from source, covering the toolbar, the details panel
 * (image, title, description, layout), the open-card button, the list, a touch-interceptor view
 * and the UnfoldableView. It binds no click handlers, so any listeners must be set by the activity
 * itself after this constructor runs.
 */
package com.evnozo.TarotReading.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.alexvasilkov.foldablelayout.UnfoldableView;
import com.evnozo.TarotReading.R;

import butterknife.internal.Utils;

public class FoldableNewHomeActivity_ViewBinding implements Unbinder {
  public FoldableNewHomeActivity_ViewBinding(FoldableNewHomeActivity target, View source) {
    // Toolbar here is the AndroidX appcompat class, so the toolbar id must refer to that widget
    // rather than the platform Toolbar.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detailImageView = Utils.castView(Utils.findRequiredView(source, R.id.details_image, "field 'detailImageView'"), R.id.details_image, "field 'detailImageView'", ImageView.class);
    target.detailTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.details_title, "field 'detailTitleTextView'"), R.id.details_title, "field 'detailTitleTextView'", TextView.class);
    // detailsLayout is assigned without castView because findRequiredView already returns a View,
    // so the target field is typed as View.
    target.detailsLayout = Utils.findRequiredView(source, R.id.details_layout, "field 'detailsLayout'");
    target.detailDescriptionTextView = Utils.castView(Utils.findRequiredView(source, R.id.details_text, "field 'detailDescriptionTextView'"), R.id.details_text, "field 'detailDescriptionTextView'", TextView.class);
    target.openCardButton = Utils.castView(Utils.findRequiredView(source, R.id.cardButton, "field 'openCardButton'"), R.id.cardButton, "field 'openCardButton'", Button.class);
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'", ListView.class);
    // As with detailsLayout, listTouchInterceptor is stored as a plain View without a type check.
    target.listTouchInterceptor = Utils.findRequiredView(source, R.id.touch_interceptor_view, "field 'listTouchInterceptor'");
    // unfoldable_view must be the foldablelayout library's UnfoldableView, or the cast fails.
    target.unfoldableView = Utils.castView(Utils.findRequiredView(source, R.id.unfoldable_view, "field 'unfoldableView'"), R.id.unfoldable_view, "field 'unfoldableView'", UnfoldableView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
