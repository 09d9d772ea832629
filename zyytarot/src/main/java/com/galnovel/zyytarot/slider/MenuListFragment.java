/*
 * Shows a fixed menu as a list: onCreateView inflates the layout and keeps the inflater and one
 * click listener, then onActivityCreated finds the list and sets an adapter that builds one row
 * per title resource. Each row carries its position under a tag so the shared listener can tell
 * which item was tapped, and selectedIndex is only stored for callers to read and write.
 */
package com.galnovel.zyytarot.slider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.zyytarot.R;

public class MenuListFragment extends Fragment{
	
	private ListView listView=null;
	LayoutInflater inflater=null;
	MenuItemClickListener clickListener=null;
	MenuListAdapter adapter=null;
	/**
	 * Menu titles as string resources; the array length sets the row count and the array order
	 * sets each row's position.
	 */
	int[] itemTitleIds=new int[]{R.string.menu_haoyoulist,R.string.menu_help,R.string.menu_about};
	private ImageView headerImage=null;
	int selectedIndex=0;
	public static final MenuListFragment newInstance(){
		return new MenuListFragment();
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so getView() returns the layout inflated there.
		headerImage=(ImageView)getView().findViewById(R.id.menu_header_image);
		listView =(ListView)getView().findViewById(R.id.menu_list);
		adapter= new MenuListAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The adapter uses this inflater and listener for every row, so both must be set before
		// the list asks for rows.
		this.inflater=inflater;
		clickListener=new MenuItemClickListener(this);
		View view = inflater.inflate(R.layout.fragment_menu, null);
		return view;
	}


	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}


	public class MenuListAdapter extends BaseAdapter{
		private Fragment fragment=null;
		public MenuListAdapter(Fragment fragment) {
			super();
			this.fragment = fragment;
		}

		@Override
		public int getCount() {
			return itemTitleIds.length;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			View view = arg1;
			MenuItemHolder holder;
			
			// A recycled row keeps its holder in the default tag; only a new row is inflated and
			// has its views looked up.
			if(view==null){
				 holder= new MenuItemHolder();
				 view = inflater.inflate(R.layout.item_menu, null);
				 holder.icon=(ImageView)view.findViewById(R.id.item_menu_icon);
				 holder.title=(TextView)view.findViewById(R.id.item_menu_title);
				 view.setTag(holder);
			}else{
				 holder= (MenuItemHolder)view.getTag();
			}
			holder.title.setText(fragment.getResources().getString(itemTitleIds[arg0]));
			view.setOnClickListener(clickListener);
			// The position goes under its own key so the holder stored with setTag(holder) is not
			// overwritten.
			view.setTag(R.id.ITEM_TAG_INDEX, arg0);
			return view;
		}
		
	}

}
