/*
 * Checks the contacts dialog reached from a ringtone's set options. It covers listing the
 * provider's contacts, filtering them through the search box, and writing the chosen contact's
 * custom ringtone.
 */
package com.learn.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowContentResolver.UpdateStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class ContactsTest extends AppTest {

	ListView openContacts() throws Exception {
		// The ringtone is put on the card first, so choosing it needs no download.
		onCard("mms1.mp3");
		openGroup(0);
		set(0, 3);
		// Item 3 opens the contacts dialog, whose list is mixerlistview.
		return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mixerlistview);
	}

	@Test
	public void aContactFoundBySearchGetsTheRingtone() throws Exception {
		RoboCursor contacts = new RoboCursor();
		contacts.setColumnNames(Arrays.asList(Contacts._ID, Contacts.DISPLAY_NAME));
		contacts.setResults(new Object[][] { { "1", "Ann" }, { "2", "Bob" }, { "3", "Rob" } });
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		resolver.setCursor(Contacts.CONTENT_URI, contacts);
		ListView list = openContacts();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(3, list.getAdapter().getCount());

		EditText search = (EditText) dialog.findViewById(R.id.search_view);
		search.setText("ob");
		// Filtering matches anywhere in the name, not only at its start: "ob" matches both Bob and
		// Rob.
		assertEquals(2, list.getAdapter().getCount());
		search.setText("R");
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Rob", text(row, R.id.mixer_item_name));
		// One click on the row closes the dialog and updates the contact whose _ID is "3", the one
		// in Rob's row.
		row.performClick();

		assertFalse(dialog.isShowing());
		UpdateStatement update = resolver.getUpdateStatements().get(0);
		// The update targets CONTENT_URI/3, built from the cursor's _ID string as
		// SetContactRingtone builds it.
		assertEquals(Uri.withAppendedPath(Contacts.CONTENT_URI, "3"), update.getUri());
		assertEquals(Uri.fromFile(card("mms1.mp3")).toString(), update.getContentValues().get(Contacts.CUSTOM_RINGTONE));
		assertEquals("set ringtones for Rob success.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutContactsTheListIsEmpty() throws Exception {
		// No cursor is registered for the contacts URI here, so the dialog lists nothing.
		assertEquals(0, openContacts().getAdapter().getCount());
	}
}
