// Stand-in for the StartApp SDK's StartAppAd, which cannot be had here: it shows no ad and uses
// no network.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void showAd() {
	}

	public void loadAd() {
	}
}
