// Stand-in for the RevMob SDK, which cannot be had here: it shows no ad and uses no network.
package com.revmob;

import android.app.Activity;

public class RevMob {
	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	public void showFullscreen(Activity activity) {
	}
}
