/*
 * Hosts a two-page flipper: page 0 lists music groups and page 1 lists the chosen group's
 * ringtones. Picking a group fills the list page and slides forward. Back on page 1 stops playback
 * and slides back, and back on page 0 releases the player and finishes. The list page calls back
 * here to share a ringtone link or to pick a contact: SetContacts fills a searchable contact
 * dialog, and SetRing applies the saved ringPath to the tapped contact. Interstitial ads are
 * requested on create and on every second group pick, and a fullscreen ad is shown on start, on
 * exit and when an interstitial fails to load.
 */
package com.learn.ringtone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.ez.utils.Contact;
import com.ez.utils.GetContacts;
import com.ez.utils.MixerDialogListView;
import com.ez.utils.MixerListViewListener;
import com.ez.utils.OnMusicListViewListener;
import com.ez.utils.SetContactRingtone;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.revmob.RevMob;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class MusicActivity extends Activity implements OnMusicGroupSelectListener,AdListener ,MixerListViewListener, OnMusicListViewListener{
	private MusicComplexView mMusicComplexView;
	private MusicListView mMusicListView;
	public ViewFlipper mViewFlipper;
	private Animation pushLeftIn;
	private Animation pushLeftOut;
	private Animation pushRightIn;
	private Animation pushRightOut;
	private StartAppAd startAppAd = new StartAppAd(this);
	private InterstitialAd interstitial;
	private MixerDialogListView mixerlist;
	private Dialog mixerDialog;
	private String ringPath;
	private String[] names;
	/**
	 * list holds every contact from the last SetContacts, and cList is the subset the dialog
	 * shows, in the same order, so a dialog row index picks a cList entry.
	 */
	private ArrayList<Contact> list,cList=new ArrayList<Contact>();
	/**
	 * Static, so the ad alternation carries on across instances of this activity within one
	 * process.
	 */
	private static boolean ads=false;
	private RevMob revmob;
	/**
	 * Group number from the last selection, which RingShare uses to pick the link form.
	 */
	private int num;
	EditText searchView;
	@Override
	public void onCreate(Bundle savedInstanceState){
		// Window features must be requested before setContentView, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_music_layout);

		interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID_1");
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		// onReceiveAd shows this interstitial as soon as it loads.
		interstitial.setAdListener(this);
		initAnimation();
		initViewFlipper();
		StartAppSearch.init(this);
		revmob = RevMob.start(this);
		revmob.showFullscreen(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event counts, so a held key doesn't flip pages repeatedly.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Child 1 is the list page because initViewFlipper adds it at index 1.
			if (mViewFlipper.getDisplayedChild() == 1) {
				mMusicListView.stop();
				displaySubCategoryList();
				return true;
			} else {
				mMusicListView.release();
				revmob.showFullscreen(this);
				finish();
				// Returning false lets the system also handle the back key after finish.
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onDestroy() {
		mMusicListView.release();
		super.onDestroy();
	}

	private void initViewFlipper() {
		mViewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
		mMusicComplexView = (MusicComplexView) LayoutInflater.from(this).inflate(R.layout.music_complex_view, null);
		mViewFlipper.addView(mMusicComplexView);
		mMusicListView = (MusicListView) LayoutInflater.from(this).inflate(R.layout.music_list_view, null);
		mViewFlipper.addView(mMusicListView, 1);
		mMusicComplexView.setOnMusicGroupSelectListener(this);
		mMusicListView.setMusicListViewListener(this);
	}

	private void initAnimation() {
		pushLeftIn = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		pushLeftOut = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
		pushRightIn = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		pushRightOut = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
	}

	// Shows the music list of the selected group and alternates between
	// the StartApp and AdMob interstitials.
	public void displaySubCategoryDetail() {
		mViewFlipper.setInAnimation(pushLeftIn);
		mViewFlipper.setOutAnimation(pushLeftOut);
		mViewFlipper.showNext();
		// When ads is true, the already loaded StartApp ad is shown and the next one is preloaded;
		// otherwise a fresh interstitial is requested and appears through onReceiveAd. Example:
		// the first pick (ads false) requests the interstitial, and the second pick shows the
		// StartApp ad.
		if(ads){
		startAppAd.showAd();
		startAppAd.loadAd();
		ads=false;}
		else{
			interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID_2");
			AdRequest adRequest = new AdRequest();
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(this);
			ads=true;}
	}

	public void displaySubCategoryList() { // Returns to the group view,
											// used by the back key.
		mViewFlipper.setInAnimation(pushRightIn);
		mViewFlipper.setOutAnimation(pushRightOut);
		mViewFlipper.showPrevious();
	}

	public void onGroupItemsSelect(int num,String groupName, String[] musics) {
		// setDatas runs first so the list and its empty message are ready before the header texts
		// change; a null musics array gives a count of 0.
		mMusicListView.setDatas(musics);
		mMusicListView.setNum(num);
		mMusicListView.setGroupName(groupName);
		mMusicListView.setPlayList(musics == null ? 0 : musics.length);
		
		// Stored before the page change so a later share from this group uses the right link form.
		this.num=num;
		displaySubCategoryDetail();
	}

	public void onDismissScreen(Ad ad) {
		
	}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		// A failed interstitial load falls back to a fullscreen ad.
		revmob.showFullscreen(this);
		
	}

	public void onLeaveApplication(Ad ad) {
		
	}

	public void onPresentScreen(Ad ad) {
		
	}

	public void onReceiveAd(Ad ad) {
		interstitial.show();
		
	}
	
	//set ringtone for mixerlistview
	public void SetRing(int i) {
		// i is the dialog row index, which lines up with cList because afterTextChanged rebuilds
		// cList alongside the names it shows.
		mixerDialog.dismiss();
		SetContactRingtone scr=new SetContactRingtone();
		scr.setContactRingtone(cList.get(i).getCid(), ringPath, this);
		Toast.makeText(this, "set ringtones for "+cList.get(i).getName()+" success.", Toast.LENGTH_LONG).show();
		
	}

	@Override
	public void RingShare(String path) {
		String weburl="";
		String appurl= "https://play.google.com/store/apps/details?id=com.learn.ringtone";
		String appname= "Ringbook";
		// Below 15 uses one folder, 15 to 52 another, and exactly 53 an .ogg link; above 53 weburl
		// stays empty and the text carries no play link. Example: num 20 and path "x" give a link
		// in the ring folder ending in x.mp3.
		if (num<15){
		    weburl="http://share-host.example/ringtones/"+path+".mp3";
		    }
		    else if(num<53){
		    	weburl="http://share-host.example/ring/"+path+".mp3";
		    }
		    else if(num==53){
		    	weburl="http://share-host.example/ring/"+path+".ogg";
		    }
		
		String text="A funny ring by "+appname	+". Click to play "+weburl+" Download Ringbook From Google Play "+appurl;
		Share(text);
		System.out.println(text);
	}
	//share music
		public void Share(String s){
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, s);
			// Set as a new task so the chooser can start outside this activity's task.
			sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(sendIntent,"Share"));
		}

	@Override
	public void SetContacts(String ringPath) {

		// names is built in the same order as list, and cList is reset to the full list so that
		// unfiltered row indexes match.
		GetContacts getC=new GetContacts(this);
		list=getC.getAllContacts();
		int size=list.size();
		names=new String[size];
		for(int i=0;i<size;i++){
			names[i]=list.get(i).getName();
		}
		cList=list;
		showMixerDialog();
		// Saved after the dialog opens, which still works because SetRing only runs on a later
		// tap.
		this.ringPath=ringPath;
	}
	public void showMixerDialog(){   
	    // Each call inflates a new view and builds a new dialog, so state from an earlier dialog
	    // is not reused.
	    final View mView = LayoutInflater.from(this).inflate(R.layout.dialog_mixer, null);   
	    mixerlist=(MixerDialogListView)mView.findViewById(R.id.mixerlist);
	    mixerlist.initData(names);
	    mixerlist.setMixerListViewListener(this);
	    searchView=(EditText) mView.findViewById(R.id.search_view);
	    searchView.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			// Filters the contact list by the typed text
			public void afterTextChanged(Editable s) {
				// Matching is a case-sensitive substring test, and empty text matches every name.
				// Example: names "Ann", "Bob", "Dan" with text "an" keep only "Dan", and cList
				// gets that contact from list at the same index.
				String text=searchView.getText().toString();
				 ArrayList<String> mSearchList=new ArrayList<String>();
				 cList=new ArrayList<Contact>();
					for(int i=0;i<names.length;i++){
						if(names[i].indexOf(text)!=-1){
							mSearchList.add(names[i]);
							cList.add(list.get(i));
						}
					}
					String[] searchNames=mSearchList.toArray(new String[mSearchList.size()]);
					mixerlist.updateData(searchNames);
			}
		});
	    mixerDialog= new Dialog(this, R.style.processDialog);
	    mixerDialog.setCancelable(false);
	    mixerDialog.setContentView(mView);
	    // The second call wins, so the dialog ends up cancelable with the back key.
	    mixerDialog.setCancelable(true);
	    mixerDialog.show();
	}
}
