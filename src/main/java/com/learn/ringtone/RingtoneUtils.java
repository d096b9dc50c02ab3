/*
 * Copies bundled raw audio resources to mp3 files in one folder on external storage and plays
 * them, and registers such a file with the media store as the default ringtone, notification
 * sound, alarm or all three. playMusic builds the path from getRootPath and the given text, calls
 * exportMp3 only when that file is absent, and otherwise plays the existing copy. setVoice first
 * finds or inserts the file's media store row, and only then changes the system defaults.
 */
package com.learn.ringtone;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RingtoneUtils {

	// 导出并且试听音乐
	public static void playMusic(final int res, final String text, final RingMediaPlayer mPlay, final Context context, final boolean play) {
		// The copy runs off the calling thread, so mPlay.play is also called from this worker
		// thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String filename = getRootPath() + text + ".mp3";

				// The folder is created first because FileOutputStream cannot create missing
				// parent directories.
				File file = new File(getRootPath());
				if (!file.exists()) {
					file.mkdirs();
				}

				File f = new File(filename);
				// An existing file is reused as is; when play is false and the file already
				// exists, the call does nothing.
				if (!f.exists()) {
					exportMp3(res, filename,context,mPlay, play);
				} else {
					if (play) {
						mPlay.play(filename);
					}
				}
			}
		}).start();

	}

	/**
	 * Copies raw resource res to filename in 1024-byte chunks, then plays it if play is true. On a
	 * read or write error the partial file is deleted, the error logged, and nothing is played.
	 */
	public static void exportMp3(int res,String filename,Context context,RingMediaPlayer mPlay,boolean play) {
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			is = context.getResources().openRawResource(res);
			File mp3File = new File(filename);

			fos = new FileOutputStream(mp3File);
			byte[] buffer = new byte[1024];
			int len;
			// read returns -1 at end of stream, and only the len bytes just read are written, so
			// the last short chunk is copied exactly.
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			fos.flush();
			
			if (play) {
				mPlay.play(filename);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.e("import", "exception occured!" + e.getMessage());
		} catch (IOException e) {
			new File(filename).delete();
			e.printStackTrace();
			Log.e("import", "exception occured!" + e.getMessage());
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	//获取铃声文件的存放目录
	public static String getRootPath() {
		// The trailing separator lets callers append a name directly; for example, text "abc"
		// gives <external dir>/FashionRingtones/abc.mp3.
		return Environment.getExternalStorageDirectory().toString() + File.separator + "FashionRingtones" + File.separator;
	}
	
	//设置铃声
	public static void setVoice(String filePath,int state,Context context) {

	    ContentValues values = new ContentValues();
	    // States 0, 1 and 2 mark the file as ringtone, notification or alarm only, and state 3
	    // marks all three; any other state leaves values empty.
	    switch (state) {
	    case 0:
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		break;

	    case 1:
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		break;

	    case 2:
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		break;
		
	    case 3:
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		break;

	    default:
		break;
	    }
	    // The content URI is chosen from the path, so a file on external storage goes to the
	    // external audio table.
	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(filePath);

	    Uri newUri = null;
	    Cursor cursor = context.getContentResolver().query(uri, null,
		    MediaStore.MediaColumns.DATA + "=?",
		    new String[] { filePath }, null);
	    // A row whose DATA equals the path means the file is already indexed, so its flags are
	    // updated instead of inserting a second row.
	    if (cursor != null && cursor.moveToFirst()
		    && cursor.getCount() > 0) {
		String _id = cursor.getString(0);
		context.getContentResolver().update(
			uri,
			values,
			MediaStore.MediaColumns.DATA + "=?",
			new String[] { filePath });
		// The row URI is built from the first column of the match, read as the row id.
		newUri = ContentUris.withAppendedId(uri, Long.valueOf(_id));
		Log.e("test", "exist music file!");
	    } else {
		Log.e("test", "not exist music file!");
		File sdfile = new File(filePath);
		// A new row needs the path, a title taken from the file name, and a MIME type besides the
		// flags.
		values.put(MediaStore.MediaColumns.DATA, sdfile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, sdfile.getName());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
		try {
		    // An exception here is swallowed and newUri stays null, so no default is set and no toast shown.
		    newUri = context.getContentResolver().insert(uri, values);
		} catch (Exception e) {
		}
		Log.e("test", "insert music file success!");
	    }
	    if (cursor != null) {
		cursor.close();
	    }
	    // Without a row URI the defaults cannot point at the file, so the method stops here.
	    if (newUri == null) {
		return;
	    }

	    switch (state) {
	    case 0:
		RingtoneManager.setActualDefaultRingtoneUri(context,
			RingtoneManager.TYPE_RINGTONE, newUri);
		break;

	    case 1:
		RingtoneManager.setActualDefaultRingtoneUri(context,
			RingtoneManager.TYPE_NOTIFICATION, newUri);
		break;

	    case 2:
		RingtoneManager.setActualDefaultRingtoneUri(context,
			RingtoneManager.TYPE_ALARM, newUri);
		break;
	    case 3:
		RingtoneManager.setActualDefaultRingtoneUri(context,
			RingtoneManager.TYPE_RINGTONE, newUri);
		RingtoneManager.setActualDefaultRingtoneUri(context,
			RingtoneManager.TYPE_NOTIFICATION, newUri);
		RingtoneManager.setActualDefaultRingtoneUri(context,
			RingtoneManager.TYPE_ALARM, newUri);
		break;

	    default:
		break;
	    }

	    // Once the file is registered, the toast is shown for every state, including unrecognized ones.
	    Toast.makeText(context, R.string.ringtone_set_success, Toast.LENGTH_SHORT).show();
	}
}
