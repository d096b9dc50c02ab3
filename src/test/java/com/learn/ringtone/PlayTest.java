/*
 * Checks playing a ringtone from a group list. A file already on the card plays at once; a missing
 * file is fetched from the server behind a CustomProgressDialog, saved and played; a failed fetch
 * leaves no file. Also covers RingtoneUtils.playMusic copying a resource to the card.
 */
package com.learn.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class PlayTest extends AppTest {

	@Test
	public void aRingtoneOnTheCardPlaysWithoutDownloadAndBackStopsIt() throws Exception {
		// The group is opened before the file exists, so the card is checked at click time, not
		// when the list is built.
		openGroup(0);
		File file = onCard("mms1.mp3");
		row(0).findViewById(R.id.play).performClick();
		MediaPlayer player = player();
		waitFor(() -> plays(player, file));
		// No dialog at all appears, so no download was started.
		assertNull(ShadowDialog.getLatestDialog());
		// The content is still the file's own name, so nothing overwrote it.
		assertEquals("mms1.mp3", read(file));
		back();
		// Back from the list stops playback as well as returning to the grid.
		assertFalse(player.isPlaying());
		assertEquals(0, activity.mViewFlipper.getDisplayedChild());
	}

	@Test
	public void aMissingRingtoneIsDownloadedByItsGroupsRuleSavedAndPlayed() throws Exception {
		// Each group has its own URL rule: group 0 fetches under /ringtones/, groups 20 and 53
		// under /ring/, and group 53's file is fetched as .ogg but saved as .mp3.
		serve("ringtones/mms2.mp3", "group 0");
		serve("ring/af2.mp3", "group 20");
		serve("ring/bm2.ogg", "group 53");
		String[] paths = { "mms2", "af2", "bm2" };
		int[] groups = { 0, 20, 53 };
		for (int i = 0; i < 3; i++) {
			openGroup(groups[i]);
			row(1).findViewById(R.id.play).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog instanceof CustomProgressDialog);
			assertTrue(dialog.isShowing());
			waitFor(() -> !dialog.isShowing());
			File file = card(paths[i] + ".mp3");
			assertEquals("group " + groups[i], read(file));
			// The download's temporary file, NAMEtemp.mp3, must be gone afterwards.
			assertFalse(card(paths[i] + "temp.mp3").exists());
			assertTrue(plays(player(), file));
			back();
		}
	}

	@Test
	public void aFailedDownloadClosesTheDialogAndLeavesNoFile() throws Exception {
		// Nothing is served here, so the server answers 404.
		openGroup(0);
		row(1).findViewById(R.id.play).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		waitFor(() -> !dialog.isShowing());
		assertFalse(card("mms2temp.mp3").exists());
		assertFalse(card("mms2.mp3").exists());
	}

	@Test
	public void playMusicCopiesAResourceOnceAndPlaysItOnlyWhenAsked() throws Exception {
		RingMediaPlayer player = new RingMediaPlayer();
		File file = card("exported.mp3");
		InputStream resource = activity.getResources().openRawResource(R.drawable.aicon);
		long size = resource.readAllBytes().length;
		// With false, the resource is only copied; the copy may finish later, so the test waits on
		// the file's size.
		RingtoneUtils.playMusic(R.drawable.aicon, "exported", player, activity, false);
		waitFor(() -> file.length() == size);
		assertFalse(player.isPlaying());

		// The file is overwritten so the next call shows it doesn't copy again: the content must
		// stay "kept".
		Files.writeString(file.toPath(), "kept");
		// With true, the resource is played; the file already exists, so it isn't copied again.
		RingtoneUtils.playMusic(R.drawable.aicon, "exported", player, activity, true);
		waitFor(() -> plays(player, file));
		assertEquals("kept", read(file));
	}
}
