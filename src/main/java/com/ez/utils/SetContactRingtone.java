/*
 * Stores a file as one contact's custom ringtone by updating that contact's row in the contacts
 * provider.
 */
package com.ez.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.File;

public class SetContactRingtone {

	// Makes the file at path the ringtone of the contact with id cid.
	public void setContactRingtone(String cid, String path, Context context) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, Uri.fromFile(new File(path)).toString());
		// The row URI is CONTENT_URI with cid appended, so cid 3 ends in /3; the returned row
		// count is ignored.
		context.getContentResolver().update(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cid), values,
				null, null);
	}
}
