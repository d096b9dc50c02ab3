/*
 * Shows a list of names inside a dialog layout and reports the tapped row's index to a
 * MixerListViewListener. initData inflates the layout and builds the adapter once, and updateData
 * then swaps the name array and refreshes the list. Rows read the shared name array by position,
 * so the index sent to SetRing refers to whichever array was set last.
 */
package com.ez.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.learn.ringtone.CompositionBaseAdapter;
import com.learn.ringtone.R;

public class MixerDialogListView extends LinearLayout{
	private Context mContext;
	private ListView mListView;
	private ListAdapter mAdapter;
	private String name[];
	private MixerListViewListener mixerListListener;
	
	public MixerDialogListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
	}
	public void initData(String str[]){
		name=str;
		initViews();
	}
	/**
	 * Needs initData to have run first, since mAdapter is only created there.
	 */
	public void updateData(String str[]){
		name=str;
		mAdapter.setSize(name.length);
		mAdapter.notifyDataSetChanged();
	}
	private void initViews() {
		LayoutInflater.from(mContext).inflate(R.layout.dialog_mixer_listview, this, true);
		mListView = (ListView) findViewById(R.id.mixerlistview);
		mAdapter = new ListAdapter();
		mListView.setAdapter(mAdapter);
		mAdapter.setSize(name.length);
	}
	private class ListAdapter extends CompositionBaseAdapter {
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.mixer_list_item, null);
				holder = new ViewHolder();
				holder.name = (TextView) convertView.findViewById(R.id.mixer_item_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText(name[position]);
			// The listener is rebound on every bind because a recycled row may now show a
			// different position.
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Throws if no listener was set before the first tap.
					mixerListListener.SetRing(position);
				}
			});
			return convertView;
		}
	}
	public void setMixerListViewListener(MixerListViewListener ml){
		mixerListListener=ml;
	}
	private class ViewHolder {
	
		TextView name;
		
		
	}
}
