/*
 * Inflates a grid into this LinearLayout with one cell for each name in R.array.group_name. Each
 * cell shows the icon, the name and the entry count for its index. A tap passes the position, the
 * name and that group's string array to the OnMusicGroupSelectListener. The names, ICONS and SONGS
 * are matched only by index. Every position the grid can show must therefore exist in both arrays,
 * or getView throws ArrayIndexOutOfBoundsException.
 */
package com.learn.ringtone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// The groups screen: one cell a group of R.array.group_name, group i owning SONGS[i].
public class MusicComplexView extends LinearLayout {
	/**
	 * Holds one icon for each group position: fifteen lettered icons, then p01 to p39, 54 in all,
	 * so group_name can list at most 54 groups.
	 */
	private static final int[] ICONS = {
			R.drawable.aicon, R.drawable.bicon, R.drawable.cicon, R.drawable.dicon, R.drawable.eicon, R.drawable.ficon,
			R.drawable.gicon, R.drawable.hicon, R.drawable.iicon, R.drawable.jicon, R.drawable.kicon, R.drawable.licon,
			R.drawable.micon, R.drawable.nicon, R.drawable.oicon, R.drawable.p01, R.drawable.p02, R.drawable.p03,
			R.drawable.p04, R.drawable.p05, R.drawable.p06, R.drawable.p07, R.drawable.p08, R.drawable.p09,
			R.drawable.p10, R.drawable.p11, R.drawable.p12, R.drawable.p13, R.drawable.p14, R.drawable.p15,
			R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20, R.drawable.p21,
			R.drawable.p22, R.drawable.p23, R.drawable.p24, R.drawable.p25, R.drawable.p26, R.drawable.p27,
			R.drawable.p28, R.drawable.p29, R.drawable.p30, R.drawable.p31, R.drawable.p32, R.drawable.p33,
			R.drawable.p34, R.drawable.p35, R.drawable.p36, R.drawable.p37, R.drawable.p38, R.drawable.p39 };
	/**
	 * Holds resource ids of string arrays, one for each group and also 54 in all. The length of
	 * entry i is the count shown in cell i, and its strings are what a tap on cell i passes on.
	 */
	private static final int[] SONGS = {
			R.array.song_mms_array, R.array.song_personal_array, R.array.song_laugh_array, R.array.song_DJ_array, R.array.song_MV_array,
			R.array.song_GM_array, R.array.song_sc_array, R.array.song_h_array, R.array.song_i_array, R.array.song_j_array,
			R.array.song_k_array, R.array.song_l_array, R.array.song_m_array, R.array.song_n_array, R.array.song_o_array,
			R.array.song_aa_array, R.array.song_ab_array, R.array.song_ac_array, R.array.song_ad_array, R.array.song_ae_array,
			R.array.song_af_array, R.array.song_ag_array, R.array.song_ah_array, R.array.song_ai_array, R.array.song_aj_array,
			R.array.song_ak_array, R.array.song_al_array, R.array.song_am_array, R.array.song_an_array, R.array.song_ao_array,
			R.array.song_ap_array, R.array.song_aq_array, R.array.song_ar_array, R.array.song_as_array, R.array.song_at_array,
			R.array.song_au_array, R.array.song_av_array, R.array.song_aw_array, R.array.song_ax_array, R.array.song_ay_array,
			R.array.song_az_array, R.array.song_ba_array, R.array.song_bb_array, R.array.song_bc_array, R.array.song_bd_array,
			R.array.song_be_array, R.array.song_bf_array, R.array.song_bg_array, R.array.song_bh_array, R.array.song_bi_array,
			R.array.song_bj_array, R.array.song_bk_array, R.array.song_bl_array, R.array.song_bm_array };
	private Context mContext;
	private GridView mGridView;
	/**
	 * These names come from R.array.group_name; their count sets the number of cells and so bounds
	 * every position used below.
	 */
	private String[] mGroups;
	/**
	 * Null until setOnMusicGroupSelectListener is called; the click handler calls it with no null
	 * check, so a tap before then throws NullPointerException.
	 */
	private OnMusicGroupSelectListener groupSelectListener;

	public MusicComplexView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Layout inflation uses this (Context, AttributeSet) constructor, so the grid is built and
		// filled as soon as the view is inflated.
		initViews();
	}

	private void initViews() {
		// With attachToRoot true, the inflated layout becomes a child of this view, which lets
		// findViewById below find the grid.
		LayoutInflater.from(mContext).inflate(R.layout.composition_complex_layout, this, true);
		mGroups = getResources().getStringArray(R.array.group_name);
		mGridView = (GridView) findViewById(R.id.gridview);
		GridAdapter adapter = new GridAdapter();
		// The size is set before setAdapter because setSize doesn't notify the grid of a change.
		adapter.setSize(mGroups.length);
		mGridView.setAdapter(adapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The array is loaded again on every tap; tapping cell 3 passes mGroups[3] and the
				// strings of SONGS[3], which GroupTest expects to be the DJ group with two tones.
				groupSelectListener.onGroupItemsSelect(position, mGroups[position],
						getResources().getStringArray(SONGS[position]));
			}
		});
	}

	public void setOnMusicGroupSelectListener(OnMusicGroupSelectListener listener) {
		groupSelectListener = listener;
	}

	private class GridAdapter extends CompositionBaseAdapter {
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view keeps its old icon and texts, but all three are overwritten below; a
			// new view is inflated with no parent.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_layout, null);
			}
			((ImageView) convertView.findViewById(R.id.image_flag)).setImageResource(ICONS[position]);
			((TextView) convertView.findViewById(R.id.type_name)).setText(mGroups[position]);
			// The whole array is loaded just to count it on each bind. The count goes into the
			// format as a String, so the placeholder must take a string; StartTest expects 2 to
			// show as "2 ringtones".
			int count = getResources().getStringArray(SONGS[position]).length;
			((TextView) convertView.findViewById(R.id.type_count))
					.setText(String.format(mContext.getString(R.string.total_count), "" + count));
			return convertView;
		}
	}
}
