/*
 * Each position serves as both its own item and its own id.
 */
package com.learn.ringtone;

import android.widget.BaseAdapter;

// A list adapter whose row count is set from outside; subclasses only build the rows.
public abstract class CompositionBaseAdapter extends BaseAdapter {
	/**
	 * Stays 0, so the list shows no rows, until setSize is called.
	 */
	private int size;

	public void setSize(int size) {
		this.size = size;
	}

	public int getCount() {
		return size;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
}
