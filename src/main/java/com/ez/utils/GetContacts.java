/*
 * Reads every contact's _ID and DISPLAY_NAME from the contacts provider into Contact objects,
 * using the Context given at construction.
 */
package com.ez.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

public class GetContacts {
	private Context mContext;

	public GetContacts(Context context) {
		mContext = context;
	}

	// The phone's contacts; empty when the provider gives no cursor.
	public ArrayList<Contact> getAllContacts() {
		ArrayList<Contact> contacts = new ArrayList<Contact>();
		Cursor cursor = mContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME }, null, null, null);
		if (cursor == null) {
			return contacts;
		}
		while (cursor.moveToNext()) {
			// Column 0 is _ID and column 1 is DISPLAY_NAME, in the order of the projection above,
			// so cid holds the row id as a string.
			contacts.add(new Contact(cursor.getString(0), cursor.getString(1)));
		}
		cursor.close();
		return contacts;
	}
}
