/*
 * Shows a view handed in through setContentView rather than inflating its own, so one view can be
 * returned each time the fragment's view is created.
 */
package com.galnovel.zyytarot.slider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IndexFragment  extends Fragment{
	
	private View contentView=null;
	
	public View getContentView() {
		return contentView;
	}

	public void setContentView(View contentView) {
		this.contentView = contentView;
	}

	public static final IndexFragment newInstance(){
		return new IndexFragment();
	}
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// setContentView must run first; the view's old parent is emptied so it can join a new
		// container.
		ViewGroup parent = (ViewGroup)contentView.getParent();
		if(parent != null){
			parent.removeAllViewsInLayout();
			parent.removeAllViews();
		}
		return contentView;
	}
}
