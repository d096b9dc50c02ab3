/*
 * Splash screen that checks for mounted, writable external storage and exits with a toast if it is
 * absent. Otherwise it opens MusicActivity with a fade after 500 ms and finishes itself 3 seconds
 * later.
 */
package com.learn.ringtone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.widget.Toast;

public class WelcomeActivity extends Activity {

	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar must be removed before setContentView, or requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_main);

		if (!isExistSdcard()) {
			Toast.makeText(WelcomeActivity.this, R.string.sdcard_not_exist, Toast.LENGTH_LONG).show();
			this.finish();
		} else {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					gotoMainActivity();
				}
			}, 500);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Leaving before the splash ends cancels the pending start of MusicActivity.
	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void gotoMainActivity() {
		Intent intent = new Intent();
		intent.setClass(WelcomeActivity.this, MusicActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);

		// Both delayed tasks share mHandler, so the removeCallbacksAndMessages call in onDestroy
		// drops whichever one is still pending.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				finish();
			}
		}, 3000);
	}

	public boolean isExistSdcard() {
		// The card counts only when its state string ends with "mounted" and its root directory is
		// writable.
		if (Environment.getExternalStorageState().endsWith("mounted")
				&& Environment.getExternalStorageDirectory().canWrite()) {
			return true;
		} else {
			return false;
		}
	}

}
