// Stand-in for the StartApp search SDK, which cannot be had here: it does nothing.
package com.searchboxsdk.android;

import android.app.Activity;

public class StartAppSearch {
	public static void init(Activity activity) {
	}
}
