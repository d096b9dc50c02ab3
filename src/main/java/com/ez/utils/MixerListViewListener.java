/*
 * A one-method callback: SetRing hands the implementer an int.
 */
package com.ez.utils;

public interface MixerListViewListener {
	public void SetRing(int i);
}
