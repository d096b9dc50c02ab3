/*
 * Callback receiving a chosen group's number, name and ringtone entries.
 */
package com.learn.ringtone;

public interface OnMusicGroupSelectListener {
	public void onGroupItemsSelect(int num,String type,String[] musics);
}
