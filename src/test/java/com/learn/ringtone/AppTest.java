/*
 * Base class for the app's Robolectric tests. Each test gets a freshly set up MusicActivity and
 * helpers that drive it as a user would: grid cells, list rows, dialog items and the back key.
 * Setup order matters. The storage state, media info, player listener, server and proxy settings
 * are all in place before the activity is created, so the activity sees them from its first call.
 * Helpers that depend on the app's threads poll with waitFor.
 */
package com.learn.ringtone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.RingtoneServer;

// MusicActivity on a mounted card, with the ringtone server's stand-in serving `served` through
// the proxy settings, and every MediaPlayer the app makes in `players`.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Holds the files the server hands out; the TemporaryFolder rule deletes it after each test.
	 */
	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	RingtoneServer server;
	MusicActivity activity;
	/**
	 * Synchronized because the create listener may add players from the app's own threads while
	 * the test thread reads the list.
	 */
	final List<MediaPlayer> players = Collections.synchronizedList(new ArrayList<MediaPlayer>());

	@Before
	public void startApp() throws IOException {
		// The card is mounted so that the code which checks it proceeds; StartTest covers the
		// unmounted case.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every data source reports 60000 ms long with no preparation delay, so prepare and start
		// succeed for any path.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Records each MediaPlayer when it is created, in creation order, so player() can take the
		// first one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Port 0 lets the server pick a free port, which is read back in the next lines.
		server = new RingtoneServer(served.getRoot(), 0);
		// URL connections that honor these properties then reach the local server, whatever host
		// the app names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getPort());
		activity = Robolectric.setupActivity(MusicActivity.class);
	}

	@After
	public void stopServer() {
		// Cleared so that a later test class in the same JVM doesn't route its requests to the
		// stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	void openGroup(int group) {
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// Builds a new cell view just for the click; the grid's listener uses only the position,
		// so the content of that view doesn't matter.
		grid.performItemClick(grid.getAdapter().getView(group, null, grid), group, group);
	}

	// Row i of the open group's list.
	View row(int i) {
		ListView list = (ListView) activity.findViewById(R.id.listview);
		// Builds a new row from the adapter on each call, so two calls give two distinct views.
		return list.getAdapter().getView(i, null, list);
	}

	void back() {
		// Only ACTION_DOWN is sent, so the activity must act on key down for back to take effect.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	void serve(String path, String content) throws IOException {
		File file = new File(served.getRoot(), path);
		// Parent folders such as ringtones/ or ring/ are created first, matching the paths the
		// server answers.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), content);
	}

	static File card(String name) {
		// The path is built by plain concatenation, so getRootPath must end with a separator for
		// name to land inside it.
		return new File(RingtoneUtils.getRootPath() + name);
	}

	// A ringtone already on the card.
	static File onCard(String name) throws IOException {
		File file = card(name);
		file.getParentFile().mkdirs();
		// The file holds its own name as content, so a test can tell that no download overwrote
		// it.
		Files.writeString(file.toPath(), name);
		return file;
	}

	// Taps ringtone i's set button and then item `item` of the options dialog.
	void set(int i, int item) {
		row(i).findViewById(R.id.set).performClick();
		// The item index selects an option: 0 to 2 set the defaults in SetTest, 3 opens contacts
		// in ContactsTest, and 4 shares.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	static String read(File file) throws IOException {
		return Files.readString(file.toPath());
	}

	// Runs the main looper until the condition holds, for the app's own threads.
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Runs up to 500 rounds of a 10 ms sleep plus a main-looper idle, about 5 s in all; after
		// that the assert fails the test if the condition still doesn't hold.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	// The player that plays the list's ringtones.
	MediaPlayer player() throws InterruptedException {
		waitFor(() -> !players.isEmpty());
		// Index 0 is the first player the app created.
		return players.get(0);
	}

	static boolean plays(MediaPlayer player, File file) {
		// Compares the shadow's DataSource with one built from the file's path, so the path string
		// must match the one the app passed to setDataSource.
		return player.isPlaying() && shadowOf(player).getDataSource().equals(DataSource.toDataSource(file.getPath()));
	}
}
