// Stand-in for the AdMob SDK's AdRequest, which cannot be had here.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		/**
		 * The AdMob SDK's ErrorCode has more values than NO_FILL.
		 */
		NO_FILL
	}
}
