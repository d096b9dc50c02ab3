/*
 * Wraps MediaPlayer so that play switches files in one call and stop is skipped when nothing is
 * playing.
 */
package com.learn.ringtone;

import android.media.MediaPlayer;

import java.io.IOException;

public class RingMediaPlayer extends MediaPlayer {

	// Stops what plays and plays the file at path from its start.
	public void play(String path) {
		try {
			// Calling reset first lets play be called from any player state.
			reset();
			setDataSource(path);
			prepare();
			start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void stop() {
		if (isPlaying()) {
			super.stop();
		}
	}
}
