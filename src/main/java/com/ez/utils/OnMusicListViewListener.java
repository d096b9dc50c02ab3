/*
 * A two-method callback in which each method hands the implementer a path as a String.
 */
package com.ez.utils;

public interface OnMusicListViewListener {
	public void SetContacts(String ringPath);

	public void RingShare(String path);
}
