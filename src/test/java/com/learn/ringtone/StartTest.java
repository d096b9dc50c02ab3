/*
 * Checks app start without AppTest's setup. With storage mounted, WelcomeActivity launches
 * MusicActivity and finishes later, and the launched screen shows the 54-cell grid. Without
 * storage it toasts and finishes.
 */
package com.learn.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startOpensTheGroupsScreen() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		// Half a second of main-looper time is enough for the launch to be posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent intent = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MusicActivity.class.getName(), intent.getComponent().getClassName());
		// The welcome screen has finished only after more looper time has passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(welcome.isFinishing());

		// Built from the captured intent, the way the system would launch it.
		MusicActivity music = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
		ViewFlipper flipper = (ViewFlipper) music.findViewById(R.id.view_flipper);
		assertTrue(flipper.getCurrentView() instanceof MusicComplexView);
		GridView grid = (GridView) flipper.findViewById(R.id.gridview);
		// The grid has 54 cells, matching the 54 entries of ICONS and SONGS.
		assertEquals(54, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(53, null, grid);
		assertEquals("Group BM", AppTest.text(cell, R.id.type_name));
		// Group 53's array holds two entries, formatted through total_count.
		assertEquals("2 ringtones", AppTest.text(cell, R.id.type_count));
	}

	@Test
	public void withoutStorageItToastsAndFinishes() {
		// The storage state is left unset, and the app treats that as having no card.
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		assertEquals(welcome.getString(R.string.sdcard_not_exist), ShadowToast.getTextOfLatestToast());
		assertTrue(welcome.isFinishing());
	}
}
