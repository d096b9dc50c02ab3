/*
 * Checks the set options dialog of a ringtone row. Items 0 to 2 register the file in MediaStore
 * and make it the default ringtone, alarm or notification. Item 4 shares a link. Failures leave
 * the defaults and the files alone. Each MediaStore write is seen through the insert and update
 * statements that ShadowContentResolver records.
 */
package com.learn.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class SetTest extends AppTest {

	@Test
	public void theFirstThreeItemsMakeTheFileTheDefaultOfTheirKind() throws Exception {
		serve("ringtones/mms1.mp3", "ring");
		openGroup(0);
		// The file is not yet on the card, so clicking set downloads it first behind a progress
		// dialog.
		row(0).findViewById(R.id.set).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing());
		File file = card("mms1.mp3");
		assertEquals("ring", read(file));

		// This is the MediaStore table for the file's path; the shadow resolver gives inserted
		// rows the ids 1, 2 and 3 in order.
		Uri table = Media.getContentUriForPath(file.getPath());
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		int[] types = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION };
		String[] flags = { Media.IS_RINGTONE, Media.IS_ALARM, Media.IS_NOTIFICATION };
		for (int item = 0; item < 3; item++) {
			set(0, item);
			ContentValues values = resolver.getInsertStatements().get(item).getContentValues();
			assertEquals(file.getPath(), values.get(Media.DATA));
			// Item 0 sets IS_RINGTONE, item 1 IS_ALARM and item 2 IS_NOTIFICATION, each to true.
			assertEquals(true, values.get(flags[item]));
			// Row item+1 becomes the default of that type: item 1 (alarm) gives table/2.
			assertEquals(Uri.parse(table + "/" + (item + 1)),
					RingtoneManager.getActualDefaultRingtoneUri(activity, types[item]));
			assertEquals(activity.getString(R.string.ringtone_set_success), ShadowToast.getTextOfLatestToast());
		}
		// Code 3 sets all three defaults at once; its insert is the fourth, hence table/4.
		RingtoneUtils.setVoice(file.getPath(), 3, activity);
		for (int type : types) {
			assertEquals(Uri.parse(table + "/4"), RingtoneManager.getActualDefaultRingtoneUri(activity, type));
		}
	}

	@Test
	public void aFailedDownloadClosesTheOptionsAndLeavesNoFile() throws Exception {
		openGroup(0);
		row(0).findViewById(R.id.set).performClick();
		Dialog options = ShadowAlertDialog.getLatestAlertDialog();
		Dialog progress = ShadowDialog.getLatestDialog();
		// Nothing is served, so both the progress dialog and the options dialog must close.
		waitFor(() -> !progress.isShowing() && !options.isShowing());
		assertFalse(card("mms1temp.mp3").exists());
	}

	@Test
	public void aFailedMediaStoreInsertChangesNoDefaultAndToastsNoSuccess() throws Exception {
		onCard("mms1.mp3");
		// A prior default, which must survive the failed insert.
		Settings.System.putString(activity.getContentResolver(), Settings.System.RINGTONE, "content://prior");
		// This MediaStore provider throws on insert; its query returns null, so the app takes the
		// insert path.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
			public String getType(Uri uri) { return null; }
			public Uri insert(Uri uri, ContentValues values) { throw new IllegalStateException("provider error"); }
			public int delete(Uri uri, String selection, String[] args) { return 0; }
			public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
		});
		openGroup(0);
		set(0, 0);
		assertEquals("content://prior", Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
		// No toast at all appears, not even a failure message.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFileMediaStoreHoldsIsUpdatedNotInsertedAgain() throws Exception {
		File file = onCard("mms1.mp3");
		RoboCursor held = new RoboCursor();
		held.setColumnNames(Arrays.asList(Media._ID));
		// A single row with _ID 7 means the file is already in MediaStore.
		held.setResults(new Object[][] { { "7" } });
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		Uri table = Media.getContentUriForPath(file.getPath());
		resolver.setCursor(table, held);
		openGroup(0);
		set(0, 2);
		assertEquals(0, resolver.getInsertStatements().size());
		assertEquals(true, resolver.getUpdateStatements().get(0).getContentValues().get(Media.IS_NOTIFICATION));
		// The lookup used the file's path as its only selection argument.
		assertEquals(Arrays.asList(file.getPath()), Arrays.asList(held.selectionArgs));
		// The default points at the existing row, table/7.
		assertEquals(Uri.parse(table + "/7"),
				RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
	}

	@Test
	public void shareLinksTheRingtoneByItsGroupsRule() throws Exception {
		onCard("aa1.mp3");
		// Group 15 uses song_aa_array, which shares through the /ring/ rule.
		openGroup(15);
		set(0, 4);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// The link sits inside longer text and is followed by a space.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://share-host.example/ring/aa1.mp3 "));
	}
}
