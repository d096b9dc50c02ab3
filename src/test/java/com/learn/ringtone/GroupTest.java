/*
 * Checks moving from the group grid (flipper child 0) to a group's ringtone list (child 1) and
 * back. It also checks the list screen's count text and its empty-list message.
 */
package com.learn.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewFlipper;

import org.junit.Test;

public class GroupTest extends AppTest {

	@Test
	public void aGroupOpensItsRingtonesAndBackReturns() {
		ViewFlipper flipper = activity.mViewFlipper;
		openGroup(3);
		// In the test resources, group 3 is DJ with two tones.
		assertEquals(1, flipper.getDisplayedChild());
		View list = flipper.getCurrentView();
		assertEquals("DJ", text(list, R.id.type_name));
		assertEquals("Ringtones: 2", text(list, R.id.play_list));
		assertEquals(View.VISIBLE, list.findViewById(R.id.listview).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.msg).getVisibility());
		assertEquals("DJ tone 1", text(row(0), R.id.music_name));
		assertEquals("DJ tone 2", text(row(1), R.id.music_name));
		assertEquals(2, ((ListView) list.findViewById(R.id.listview)).getAdapter().getCount());

		back();
		assertEquals(0, flipper.getDisplayedChild());
		// Group 20 shows the name at index 20, the index of song_af_array in SONGS.
		openGroup(20);
		assertEquals("Group AF", text(flipper.getCurrentView(), R.id.type_name));
		back();
		assertEquals(0, flipper.getDisplayedChild());
		// A third back, pressed from the grid, finishes the activity.
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aGroupWithoutRingtonesShowsTheMessage() {
		// Calls the listener method directly with an empty array to reach the empty-list branch.
		activity.onGroupItemsSelect(7, "Empty", new String[0]);
		View list = activity.mViewFlipper.getCurrentView();
		assertEquals(View.VISIBLE, list.findViewById(R.id.msg).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.listview).getVisibility());
		assertEquals("Ringtones: 0", text(list, R.id.play_list));
	}
}
