package com.learn.ringtone;

public final class R {
	public static final class anim {
		public static final int alpha_in = 0x7f040000;
		public static final int alpha_out = 0x7f040001;
		public static final int left_in = 0x7f040002;
		public static final int left_out = 0x7f040003;
		public static final int list_in = 0x7f040004;
		public static final int list_out = 0x7f040005;
		public static final int progress_round = 0x7f040006;
		public static final int push_down_in = 0x7f040007;
		public static final int push_down_out = 0x7f040008;
		public static final int push_left_in = 0x7f040009;
		public static final int push_left_out = 0x7f04000a;
		public static final int push_right_in = 0x7f04000b;
		public static final int push_right_out = 0x7f04000c;
		public static final int push_up_in = 0x7f04000d;
		public static final int push_up_out = 0x7f04000e;
		public static final int right_in = 0x7f04000f;
		public static final int right_out = 0x7f040010;
		public static final int translate = 0x7f040011;
		public static final int translate1 = 0x7f040012;
		public static final int translate_down_in = 0x7f040013;
		public static final int translate_down_out = 0x7f040014;
	}

	public static final class array {
		public static final int group_name = 0x7f050000;
		public static final int song_DJ_array = 0x7f050004;
		public static final int song_GM_array = 0x7f050006;
		public static final int song_MV_array = 0x7f050005;
		public static final int song_aa_array = 0x7f050010;
		public static final int song_ab_array = 0x7f050011;
		public static final int song_ac_array = 0x7f050012;
		public static final int song_ad_array = 0x7f050013;
		public static final int song_ae_array = 0x7f050014;
		public static final int song_af_array = 0x7f050015;
		public static final int song_ag_array = 0x7f050016;
		public static final int song_ah_array = 0x7f050017;
		public static final int song_ai_array = 0x7f050018;
		public static final int song_aj_array = 0x7f050019;
		public static final int song_ak_array = 0x7f05001a;
		public static final int song_al_array = 0x7f05001b;
		public static final int song_am_array = 0x7f05001c;
		public static final int song_an_array = 0x7f05001d;
		public static final int song_ao_array = 0x7f05001e;
		public static final int song_ap_array = 0x7f05001f;
		public static final int song_aq_array = 0x7f050020;
		public static final int song_ar_array = 0x7f050021;
		public static final int song_as_array = 0x7f050022;
		public static final int song_at_array = 0x7f050023;
		public static final int song_au_array = 0x7f050024;
		public static final int song_av_array = 0x7f050025;
		public static final int song_aw_array = 0x7f050026;
		public static final int song_ax_array = 0x7f050027;
		public static final int song_ay_array = 0x7f050028;
		public static final int song_az_array = 0x7f050029;
		public static final int song_ba_array = 0x7f05002a;
		public static final int song_bb_array = 0x7f05002b;
		public static final int song_bc_array = 0x7f05002c;
		public static final int song_bd_array = 0x7f05002d;
		public static final int song_be_array = 0x7f05002e;
		public static final int song_bf_array = 0x7f05002f;
		public static final int song_bg_array = 0x7f050030;
		public static final int song_bh_array = 0x7f050031;
		public static final int song_bi_array = 0x7f050032;
		public static final int song_bj_array = 0x7f050033;
		public static final int song_bk_array = 0x7f050034;
		public static final int song_bl_array = 0x7f050035;
		public static final int song_bm_array = 0x7f050036;
		public static final int song_h_array = 0x7f050008;
		public static final int song_i_array = 0x7f050009;
		public static final int song_j_array = 0x7f05000a;
		public static final int song_k_array = 0x7f05000b;
		public static final int song_l_array = 0x7f05000c;
		public static final int song_laugh_array = 0x7f050003;
		public static final int song_m_array = 0x7f05000d;
		public static final int song_mms_array = 0x7f050001;
		public static final int song_n_array = 0x7f05000e;
		public static final int song_o_array = 0x7f05000f;
		public static final int song_personal_array = 0x7f050002;
		public static final int song_sc_array = 0x7f050007;
	}

	public static final class attr {
	}

	public static final class color {
		public static final int back_gound = 0x7f060006;
		public static final int black = 0x7f060001;
		public static final int blue = 0x7f06000a;
		public static final int darck_color = 0x7f060000;
		public static final int normal_title = 0x7f060003;
		public static final int orange = 0x7f060008;
		public static final int popnoselectedfontcolor = 0x7f06000c;
		public static final int red = 0x7f060009;
		public static final int selector_title = 0x7f060004;
		public static final int startcolor = 0x7f060002;
		public static final int tencent_video_color = 0x7f060005;
		public static final int transparent = 0x7f06000b;
		public static final int yellow_anim = 0x7f060007;
	}

	public static final class drawable {
		public static final int aicon = 0x7f020000;
		public static final int aliceblue = 0x7f020069;
		public static final int azure = 0x7f020066;
		public static final int bicon = 0x7f020001;
		public static final int bisque = 0x7f020061;
		public static final int black = 0x7f02005e;
		public static final int bottom_back_ground = 0x7f020057;
		public static final int btn_back = 0x7f020002;
		public static final int category_method_default = 0x7f020003;
		public static final int category_method_pressed = 0x7f020004;
		public static final int category_method_selector = 0x7f020005;
		public static final int cicon = 0x7f020006;
		public static final int deeppink = 0x7f02005f;
		public static final int dicon = 0x7f020007;
		public static final int e_s_b = 0x7f020008;
		public static final int e_title_b = 0x7f020009;
		public static final int eicon = 0x7f02000a;
		public static final int ficon = 0x7f02000b;
		public static final int gainsboro = 0x7f020063;
		public static final int gicon = 0x7f02000c;
		public static final int hicon = 0x7f02000d;
		public static final int hotpink = 0x7f020062;
		public static final int ic_category_select = 0x7f020059;
		public static final int icon = 0x7f02000e;
		public static final int icon_divider = 0x7f02000f;
		public static final int icon_music = 0x7f020010;
		public static final int icon_ring = 0x7f020011;
		public static final int iicon = 0x7f020012;
		public static final int info_play = 0x7f020013;
		public static final int info_play_normal = 0x7f020014;
		public static final int info_play_press = 0x7f020015;
		public static final int jicon = 0x7f020016;
		public static final int kicon = 0x7f020017;
		public static final int lawngreen = 0x7f020064;
		public static final int licon = 0x7f020018;
		public static final int lightcoral = 0x7f02006a;
		public static final int lightgreen = 0x7f02006b;
		public static final int lightyellow = 0x7f020065;
		public static final int line = 0x7f020019;
		public static final int list_item_pressed = 0x7f02001a;
		public static final int list_view_selector = 0x7f02001b;
		public static final int main_bg = 0x7f02001c;
		public static final int micon = 0x7f02001d;
		public static final int nicon = 0x7f02001e;
		public static final int nofocus = 0x7f020058;
		public static final int oicon = 0x7f02001f;
		public static final int orange = 0x7f02005d;
		public static final int p01 = 0x7f020020;
		public static final int p02 = 0x7f020021;
		public static final int p03 = 0x7f020022;
		public static final int p04 = 0x7f020023;
		public static final int p05 = 0x7f020024;
		public static final int p06 = 0x7f020025;
		public static final int p07 = 0x7f020026;
		public static final int p08 = 0x7f020027;
		public static final int p09 = 0x7f020028;
		public static final int p10 = 0x7f020029;
		public static final int p11 = 0x7f02002a;
		public static final int p12 = 0x7f02002b;
		public static final int p13 = 0x7f02002c;
		public static final int p14 = 0x7f02002d;
		public static final int p15 = 0x7f02002e;
		public static final int p16 = 0x7f02002f;
		public static final int p17 = 0x7f020030;
		public static final int p18 = 0x7f020031;
		public static final int p19 = 0x7f020032;
		public static final int p20 = 0x7f020033;
		public static final int p21 = 0x7f020034;
		public static final int p22 = 0x7f020035;
		public static final int p23 = 0x7f020036;
		public static final int p24 = 0x7f020037;
		public static final int p25 = 0x7f020038;
		public static final int p26 = 0x7f020039;
		public static final int p27 = 0x7f02003a;
		public static final int p28 = 0x7f02003b;
		public static final int p29 = 0x7f02003c;
		public static final int p30 = 0x7f02003d;
		public static final int p31 = 0x7f02003e;
		public static final int p32 = 0x7f02003f;
		public static final int p33 = 0x7f020040;
		public static final int p34 = 0x7f020041;
		public static final int p35 = 0x7f020042;
		public static final int p36 = 0x7f020043;
		public static final int p37 = 0x7f020044;
		public static final int p38 = 0x7f020045;
		public static final int p39 = 0x7f020046;
		public static final int powderblue = 0x7f020068;
		public static final int progress_1 = 0x7f020047;
		public static final int progress_2 = 0x7f020048;
		public static final int progress_3 = 0x7f020049;
		public static final int progress_4 = 0x7f02004a;
		public static final int progress_5 = 0x7f02004b;
		public static final int progress_6 = 0x7f02004c;
		public static final int progress_7 = 0x7f02004d;
		public static final int progress_8 = 0x7f02004e;
		public static final int red = 0x7f02005c;
		public static final int right_direction = 0x7f02004f;
		public static final int ringtone = 0x7f020050;
		public static final int search = 0x7f020051;
		public static final int selector_icon = 0x7f020052;
		public static final int set_icon_default = 0x7f020053;
		public static final int set_icon_pressed = 0x7f020054;
		public static final int set_selector = 0x7f020055;
		public static final int snow = 0x7f020060;
		public static final int transparent = 0x7f02005b;
		public static final int violet = 0x7f020067;
		public static final int welcome = 0x7f020056;
		public static final int white = 0x7f02005a;
	}

	public static final class id {
		public static final int adView = 0x7f090004;
		public static final int adlayout = 0x7f090003;
		public static final int adlayout1 = 0x7f09000a;
		public static final int gridview = 0x7f090006;
		public static final int image_flag = 0x7f090012;
		public static final int listview = 0x7f090005;
		public static final int loadingImageView = 0x7f09000c;
		public static final int method_image = 0x7f090002;
		public static final int mixer_item_name = 0x7f090017;
		public static final int mixerlist = 0x7f090010;
		public static final int mixerlistview = 0x7f090011;
		public static final int mixertitle = 0x7f09000d;
		public static final int msg = 0x7f09000b;
		public static final int music_name = 0x7f090014;
		public static final int play = 0x7f090016;
		public static final int play_list = 0x7f090009;
		public static final int playtitle = 0x7f090007;
		public static final int search_icon = 0x7f09000e;
		public static final int search_view = 0x7f09000f;
		public static final int set = 0x7f090015;
		public static final int title = 0x7f090001;
		public static final int type_count = 0x7f090013;
		public static final int type_name = 0x7f090008;
		public static final int view_flipper = 0x7f090000;
	}

	public static final class layout {
		public static final int activity_layout_main = 0x7f030000;
		public static final int activity_music_layout = 0x7f030001;
		public static final int composition_complex_layout = 0x7f030002;
		public static final int composition_play_layout = 0x7f030003;
		public static final int customprogressdialog = 0x7f030004;
		public static final int dialog_mixer = 0x7f030005;
		public static final int dialog_mixer_listview = 0x7f030006;
		public static final int item_gridview_layout = 0x7f030007;
		public static final int item_listview_layout = 0x7f030008;
		public static final int item_play_list = 0x7f030009;
		public static final int mixer_list_item = 0x7f03000a;
		public static final int music_complex_view = 0x7f03000b;
		public static final int music_list_view = 0x7f03000c;
	}

	public static final class string {
		public static final int android_alarm_set = 0x7f080005;
		public static final int android_all_set = 0x7f080009;
		public static final int android_contacts_set = 0x7f080007;
		public static final int android_notify_set = 0x7f080006;
		public static final int android_phone_set = 0x7f080004;
		public static final int android_ring_set = 0x7f080003;
		public static final int android_share = 0x7f080008;
		public static final int app_name = 0x7f080000;
		public static final int cancel = 0x7f08000c;
		public static final int export_rings_error = 0x7f080011;
		public static final int loca_rings = 0x7f080010;
		public static final int msg_tip = 0x7f08000a;
		public static final int ok = 0x7f08000b;
		public static final int play_list = 0x7f08000f;
		public static final int ringtone_set_success = 0x7f080002;
		public static final int sdcard_not_exist = 0x7f080001;
		public static final int sure_to_exit = 0x7f08000d;
		public static final int total_count = 0x7f08000e;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f070004;
		public static final int AppTheme = 0x7f070002;
		public static final int CustomDialog = 0x7f070000;
		public static final int CustomProgressDialog = 0x7f070001;
		public static final int processDialog = 0x7f070003;
	}
}
