/*
 * Wraps android Log so every message goes out under one fixed tag, with the caller's tag joined
 * into the text.
 */
package com.learn.ringtone;

import android.util.Log;

public class LogEx {
	private static boolean debug = true;
	private static final String TAG = "CarExam";

	public static void d(String tag, String msg) {
		if (debug) {
			Log.d(TAG, "a" + tag + "a" + msg);
		}
	}

	public static void e(String tag, String msg) {
		if (debug) {
			Log.e(TAG, "a" + tag + "a" + msg);
		}
	}
}
