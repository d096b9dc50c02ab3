/*
 * Shows one group's ringtones as rows with a play button and a set button, and downloads each
 * ringtone file on first use. setDatas turns each entry into a display name and a file path. Play
 * uses a cached file under external storage or downloads it on a background thread, while set
 * opens an options dialog that starts the same download when the file is missing. Choices go to
 * RingtoneUtils, or to the OnMusicListViewListener for contacts and sharing. num, set by setNum,
 * picks the download address, and handler message 0 closes the progress dialog from the download
 * threads.
 */
package com.learn.ringtone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ez.utils.OnMusicListViewListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class MusicListView extends LinearLayout {
	private Context mContext;
	private ListView mListView;
	private ListAdapter mAdapter;
	private TextView mGroupName;
	private TextView mPlayList;
	private TextView mMsg;
	private ArrayList<Entity> mSource;
	/**
	 * Assigned on a background thread in initViews, so it may still be null right after
	 * construction; stop and release check for that.
	 */
	private RingMediaPlayer mPlay;
	private int num;
	private OnMusicListViewListener musicListListener;
	
	private CustomProgressDialog progressDialog = null;
	
	/**
	 * Created with the constructing thread's looper, so download threads can close the progress
	 * dialog on the UI thread by sending 0.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				stopProgressDialog();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	public MusicListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initViews();
	}

	private void initViews() {
		// Player creation runs off the UI thread, and all later access goes through mPlay.
		new Thread(new Runnable() {
			public void run() {
				mPlay = new RingMediaPlayer();
			}
		}).start();
		LayoutInflater.from(mContext).inflate(R.layout.composition_play_layout, this, true);
		mListView = (ListView) findViewById(R.id.listview);
		mAdapter = new ListAdapter();
		mListView.setAdapter(mAdapter);
		mGroupName = (TextView) findViewById(R.id.type_name);
		mPlayList = (TextView) findViewById(R.id.play_list);
		mMsg = (TextView) findViewById(R.id.msg);
	}

	private void startProgressDialog() {
		// One dialog object is reused until stopProgressDialog nulls it, after which the next
		// start creates a new one.
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(mContext);
		}
		progressDialog.show();
	}

	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// Downloads urlPath into f_temp, copies it to f and optionally plays sdPath
	private void download(String urlPath, String sdPath, File f, File f_temp, boolean play) throws Exception {

		URL myURL = new URL(urlPath);
		URLConnection conn = myURL.openConnection();
		conn.connect();
		InputStream is = conn.getInputStream();
		if (is == null) {
			throw new RuntimeException("stream is null");
		}
		// The stream is read fully into f_temp before f is created, so a network failure leaves no
		// f and the next tap downloads again.
		FileOutputStream fos = new FileOutputStream(f_temp);
		byte buf[] = new byte[128];
		do {
			int numread = is.read(buf);
			// read returns -1 at end of stream, and 0 also stops the loop.
			if (numread <= 0) {
				break;
			}
			fos.write(buf, 0, numread);
		} while (true);
		fos.close();

		int length = 50 * 1024;
		f.createNewFile();

		FileInputStream in = new FileInputStream(f_temp);
		FileOutputStream out = new FileOutputStream(f);
		// Copies in 50 KB chunks, then deletes f_temp once the copy is flushed.
		byte[] buffer = new byte[length];
		while (true) {
			int ins = in.read(buffer);
			if (ins == -1) {
				in.close();
				out.flush();
				out.close();
				f_temp.delete();
				break;
			} else {
				out.write(buffer, 0, ins);
			}
		}
		if (play) {
			// Plays on the calling background thread once the copy is done.
			mPlay.play(sdPath);

		}
		// Closes the progress dialog only on success; the callers' catch blocks send the same
		// message on failure.
		handler.sendEmptyMessage(0);
		try {
			is.close();
		} catch (Exception e) {
		}

	}

	public void setDatas(String[] mDatas) {
		// A null or empty array shows the message view instead of the list, and mSource is still
		// reset, so the adapter count becomes 0.
		if (mDatas == null || mDatas.length == 0) {
			mMsg.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		} else {
			mMsg.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
		}
		mSource=new ArrayList<Entity>();
		if (mDatas != null) {
			for(String str:mDatas){
				Entity entity=new Entity();
				LogEx.e("test", "str"+str);
				// An entry without '-' must contain '.', or substring(0, -1) throws. Example:
				// "song.mp3" gives name "song" and path "song.mp3", and "Hello-h01" gives name
				// "Hello" and path "h01".
				if(!str.contains("-")){
					int index=str.indexOf('.');
					entity.name=str.substring(0, index);
					entity.path=str;
				}else {
					// Only the first two parts are used, so "a-b-c" gets path "b".
					String[] parts=str.split("-");
					entity.name=parts[0];
					entity.path=parts[1];
				}
				mSource.add(entity);
				
			}
		}
		mAdapter.setSize(mSource.size());
		mAdapter.notifyDataSetChanged();
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setGroupName(String str) {
		mGroupName.setText(str);
	}

	public void setPlayList(int size) {
		// The count is inserted as a string into the play_list format.
		mPlayList.setText(String.format(mContext.getString(R.string.play_list), "" + size));
	}

	private class ListAdapter extends CompositionBaseAdapter {
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_play_list, null);
				holder = new ViewHolder();
				holder.name = (TextView) convertView.findViewById(R.id.music_name);
				holder.play = (ImageView) convertView.findViewById(R.id.play);
				holder.set = (ImageView) convertView.findViewById(R.id.set);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Captured as final so the click listeners below act on this row's entity.
			final Entity entity = mSource.get(position);
			holder.name.setText(entity.name);
			
			holder.set.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showRingOptions(entity);
				}
			});
			holder.play.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Makes sure the root folder exists, then plays the cached file directly or
					// downloads it with play set to true.
					File file = new File(RingtoneUtils.getRootPath());     
			        if (!file.exists()){file.mkdirs();} 
			        final String fp = Environment.getExternalStorageDirectory()+"/FashionRingtones/"+entity.path+".mp3";
					final File f = new File(fp);
					
					if (f.exists()) {
						mPlay.play(fp);
					} else {
						final String fp_temp = Environment.getExternalStorageDirectory()+"/FashionRingtones/"+entity.path+"temp.mp3";
						final File f_temp = new File(fp_temp);
						startProgressDialog();
						// A stale temp file from an earlier failed download is removed and an
						// empty one created.
						if (f_temp.exists()) {
							f_temp.delete();
						}
						try {
							f_temp.createNewFile();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						Runnable r = new Runnable() {
							public void run() {
								try {
									// num picks the source: below 15, then below 53, then exactly
									// 53 for the .ogg file, and each one is saved to fp.
									if (num < 15) {
										download("http://download-host.example/ringtones/"+entity.path+".mp3", fp, f, f_temp, true);
									} else if (num < 53) {
										download("http://download-host.example/ring/"+entity.path+".mp3", fp, f, f_temp, true);
									}
									else if (num == 53)
										download("http://download-host.example/ring/"+entity.path+".ogg", fp, f, f_temp, true);
								} catch (Exception e) {
									e.printStackTrace();
									// Removes the partial temp file and closes the progress
									// dialog.
									f_temp.delete();
									handler.sendEmptyMessage(0);
								}
							}
						};
						new Thread(r).start();
					}
				}
			});

			return convertView;
		}
	}

	private class ViewHolder {
		TextView name;
		ImageView set, play;
	}

	// Shows the ringtone options and downloads the file if it is missing
	private void showRingOptions(final Entity entity) {
			File file = new File(RingtoneUtils.getRootPath());     
	        if (!file.exists()){file.mkdirs();} 
			final String fp = Environment.getExternalStorageDirectory()+"/FashionRingtones/"+entity.path+".mp3";
			final File f = new File(fp);
			// The options appear at once while a missing file downloads behind them; item order
			// matches the which values handled in DialogOnClickListener.
			final AlertDialog options = new AlertDialog.Builder(mContext)
			.setTitle(R.string.android_ring_set)
			.setItems(new String[]{getResources().getString(R.string.android_phone_set),
					getResources().getString(R.string.android_alarm_set),
					getResources().getString(R.string.android_notify_set),
					getResources().getString(R.string.android_contacts_set),getResources().getString(R.string.android_share)}, new DialogOnClickListener(entity))
			.show();

			// The download is started with play set to true, so a missing file plays as soon as it
			// is saved.
			if (!f.exists()) {
				final String fp_temp = Environment.getExternalStorageDirectory()+"/FashionRingtones/"+entity.path+"temp.mp3";
				final File f_temp = new File(fp_temp);
				startProgressDialog();
				if (f_temp.exists()) {
					f_temp.delete();
				}
				try {
					f_temp.createNewFile();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				Runnable r = new Runnable() {
					public void run() {
						try {
							if (num < 15) {
								download("http://download-host.example/ringtones/"+entity.path+".mp3", fp, f, f_temp, true);
							} else if (num < 53) {
								download("http://download-host.example/ring/"+entity.path+".mp3", fp, f, f_temp, true);
							}
							else if (num == 53)
								download("http://download-host.example/ring/"+entity.path+".ogg", fp, f, f_temp, true);
						} catch (Exception e) {
							e.printStackTrace();
							f_temp.delete();
							handler.sendEmptyMessage(0);
							// A failed download also closes the options, since no file exists to
							// set.
							options.dismiss();
						}

					}
				};
				new Thread(r).start();
			}
	}


	class DialogOnClickListener implements DialogInterface.OnClickListener {

		private Entity entity;

		public DialogOnClickListener(Entity entity) {
			this.entity = entity;
		}

		/**
		 * Maps the item to a setVoice type: phone 0, alarm 2, notification 1. Contacts and share
		 * go to the listener with mPath or entity.path.
		 */
		public void onClick(DialogInterface dialog, int which) {
			String mPath = RingtoneUtils.getRootPath() + entity.path + ".mp3";
			System.out.println(which);
			switch (which) {
			case 0:
				RingtoneUtils.setVoice(mPath, 0, mContext);
				break;
			case 1:
				RingtoneUtils.setVoice(mPath, 2, mContext);
				break;
			case 2:
				RingtoneUtils.setVoice(mPath, 1, mContext);
				break;
			case 3:
				System.out.println(0);
				// Requires setMusicListViewListener to have been called first.
				musicListListener.SetContacts(mPath);
				break;
			case 4:
				System.out.println(1);
				musicListListener.RingShare(entity.path);
				break;
			case 5:
				RingtoneUtils.setVoice(mPath, 3, mContext);
				break;
			}
			dialog.dismiss();
		}

	}

	/**
	 * The null check covers the time before the background thread has assigned mPlay.
	 */
	public void release() {
		if (mPlay != null)
			mPlay.release();
	}

	public void stop() {
		if (mPlay != null)
			mPlay.stop();
	}
	
	public void setMusicListViewListener(OnMusicListViewListener ml){
		musicListListener=ml;
	}
	private class Entity{
		public String name;
		public String path;
		public boolean selector;
	}

}
