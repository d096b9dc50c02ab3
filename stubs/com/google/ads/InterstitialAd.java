// Stand-in for the AdMob SDK's InterstitialAd, which cannot be had here: it loads and shows no ad
// and uses no network, so its listener is never called.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
