/*
 * Holds one fixed integer ID per named image entry, laid out as an Android generated resource
 * class, so code can refer to an entry by field name instead of a raw number. Every ID shares the
 * 0x7f0c high half, and the low half rises from 0x0000 to 0x0107 in the alphabetical order of the
 * field names, with a few values skipped. Most fields are compile-time constants with their value
 * written inline. The rest are blank finals that the static block fills in once when the class
 * initializes. No field changes after that, and the class has no instances.
 */
package com.dl.guan.jz;

/**
 * Only static int fields live here, and each holds a distinct value, so an ID maps back to exactly
 * one name. The final modifier and the private constructor mean the type serves purely as a
 * namespace: callers read R$mipmap.name and never create or extend it.
 */
public final class R$mipmap {
	/**
	 * Blank final whose value, 0x7f0c0000 and the lowest in the class, comes from the static
	 * block, so other classes read this field at run time rather than having the number copied
	 * into their bytecode.
	 */
	public static final int access_close_tips_not_remind_select;
	/**
	 * Fields with an inline hex value are compile-time constants. javac copies the number into any
	 * class that reads them, so changing a value here has no effect on such callers until they are
	 * recompiled as well.
	 */
	public static final int account_type_sort_delete = 0x7f0c0001;
	public static final int account_type_sort_right = 0x7f0c0002;
	public static final int act_charge_detail_content_root = 0x7f0c0003;
	public static final int act_charge_detail_line = 0x7f0c0004;
	/**
	 * Up to 0x7f0c0092, the low half of each value equals the field's position in the sorted
	 * names, counting access_close_tips_not_remind_select as zero. For example,
	 * amount_type_bangong is the sixth name, so it sits at position 5 and holds 0x7f0c0005.
	 */
	public static final int amount_type_bangong = 0x7f0c0005;
	public static final int amount_type_caipiao = 0x7f0c0006;
	public static final int amount_type_canyin = 0x7f0c0007;
	public static final int amount_type_chashui = 0x7f0c0008;
	/**
	 * The numbered variants sit next to each other because they share a prefix. chide_1001 is
	 * 0x7f0c0009 and chide_1008 is 0x7f0c0010: the step from 0x0f to 0x10 is just one more in hex,
	 * not a jump.
	 */
	public static final int amount_type_chide_1001 = 0x7f0c0009;
	public static final int amount_type_chide_1002 = 0x7f0c000a;
	public static final int amount_type_chide_1003 = 0x7f0c000b;
	public static final int amount_type_chide_1004 = 0x7f0c000c;
	public static final int amount_type_chide_1005 = 0x7f0c000d;
	public static final int amount_type_chide_1006 = 0x7f0c000e;
	public static final int amount_type_chide_1007 = 0x7f0c000f;
	public static final int amount_type_chide_1008 = 0x7f0c0010;
	public static final int amount_type_chongwu = 0x7f0c0011;
	public static final int amount_type_custom_sr_1001 = 0x7f0c0012;
	public static final int amount_type_custom_sr_1002 = 0x7f0c0013;
	public static final int amount_type_custom_sr_1003 = 0x7f0c0014;
	public static final int amount_type_custom_sr_1004 = 0x7f0c0015;
	public static final int amount_type_custom_sr_1005 = 0x7f0c0016;
	public static final int amount_type_dianfei = 0x7f0c0017;
	public static final int amount_type_dianyingpiao = 0x7f0c0018;
	public static final int amount_type_fangzu = 0x7f0c0019;
	public static final int amount_type_fushi = 0x7f0c001a;
	public static final int amount_type_gouwu = 0x7f0c001b;
	public static final int amount_type_guanaizhangbei = 0x7f0c001c;
	public static final int amount_type_guazi = 0x7f0c001d;
	public static final int amount_type_hongbao = 0x7f0c001e;
	public static final int amount_type_huankuan = 0x7f0c001f;
	public static final int amount_type_jiaofei = 0x7f0c0020;
	public static final int amount_type_jiaotong = 0x7f0c0021;
	public static final int amount_type_jiechu = 0x7f0c0022;
	public static final int amount_type_jinrong_1001 = 0x7f0c0023;
	public static final int amount_type_jinrong_1002 = 0x7f0c0024;
	public static final int amount_type_jinrong_1003 = 0x7f0c0025;
	public static final int amount_type_jinrong_1004 = 0x7f0c0026;
	public static final int amount_type_jinrong_1005 = 0x7f0c0027;
	public static final int amount_type_jinrong_1006 = 0x7f0c0028;
	public static final int amount_type_jinrong_1007 = 0x7f0c0029;
	public static final int amount_type_jinrong_1008 = 0x7f0c002a;
	public static final int amount_type_juanzeng = 0x7f0c002b;
	public static final int amount_type_kuaidi = 0x7f0c002c;
	public static final int amount_type_lijin = 0x7f0c002d;
	public static final int amount_type_lingshi = 0x7f0c002e;
	public static final int amount_type_liwu = 0x7f0c002f;
	public static final int amount_type_lvxing = 0x7f0c0030;
	public static final int amount_type_majiang = 0x7f0c0031;
	public static final int amount_type_meirong = 0x7f0c0032;
	public static final int amount_type_motuo = 0x7f0c0033;
	public static final int amount_type_qiche = 0x7f0c0034;
	/**
	 * Assigned 0x7f0c0035 in the static block, the value between qiche (0x7f0c0034) and ranqifei
	 * (0x7f0c0036), so blank finals keep the same place in the numbering as inline ones.
	 */
	public static final int amount_type_qitafeiyong;
	public static final int amount_type_ranqifei = 0x7f0c0036;
	public static final int amount_type_riyong = 0x7f0c0037;
	public static final int amount_type_shejiao = 0x7f0c0038;
	public static final int amount_type_shejiao_1001 = 0x7f0c0039;
	public static final int amount_type_shejiao_1002 = 0x7f0c003a;
	public static final int amount_type_shejiao_1003 = 0x7f0c003b;
	public static final int amount_type_shejiao_1004 = 0x7f0c003c;
	public static final int amount_type_shejiao_1005 = 0x7f0c003d;
	public static final int amount_type_shejiao_1006 = 0x7f0c003e;
	public static final int amount_type_shucai = 0x7f0c003f;
	public static final int amount_type_shuifei = 0x7f0c0040;
	public static final int amount_type_shuiguo = 0x7f0c0041;
	public static final int amount_type_shuji = 0x7f0c0042;
	public static final int amount_type_shuma = 0x7f0c0043;
	/**
	 * The sr_ entries sort after shuma because 'r' follows 'h'. That is why they start at
	 * 0x7f0c0044 rather than sitting beside custom_sr_1001.
	 */
	public static final int amount_type_sr_fenhong = 0x7f0c0044;
	public static final int amount_type_sr_gongzi = 0x7f0c0045;
	public static final int amount_type_sr_hongbao = 0x7f0c0046;
	public static final int amount_type_sr_huankuan = 0x7f0c0047;
	public static final int amount_type_sr_jiangjin = 0x7f0c0048;
	public static final int amount_type_sr_jiangxuejin = 0x7f0c0049;
	public static final int amount_type_sr_jianzhi = 0x7f0c004a;
	public static final int amount_type_sr_jieru = 0x7f0c004b;
	public static final int amount_type_sr_licai = 0x7f0c004c;
	public static final int amount_type_sr_lijin = 0x7f0c004d;
	public static final int amount_type_sr_maixianzhi = 0x7f0c004e;
	public static final int amount_type_sr_nianzhonjiang = 0x7f0c004f;
	/**
	 * Static-block value 0x7f0c0050, between nianzhonjiang (0x4f) and shenghuofei (0x51).
	 */
	public static final int amount_type_sr_qitashouru;
	public static final int amount_type_sr_shenghuofei = 0x7f0c0051;
	public static final int amount_type_sr_tuikuan = 0x7f0c0052;
	public static final int amount_type_waimai = 0x7f0c0053;
	public static final int amount_type_weixiu = 0x7f0c0054;
	public static final int amount_type_wuye = 0x7f0c0055;
	public static final int amount_type_xiaofei_1001 = 0x7f0c0056;
	public static final int amount_type_xiaofei_1002 = 0x7f0c0057;
	public static final int amount_type_xiaofei_1003 = 0x7f0c0058;
	public static final int amount_type_xiaofei_1004 = 0x7f0c0059;
	public static final int amount_type_xiaofei_1005 = 0x7f0c005a;
	public static final int amount_type_xiaofei_1006 = 0x7f0c005b;
	public static final int amount_type_xuexi = 0x7f0c005c;
	public static final int amount_type_xuexi_1001 = 0x7f0c005d;
	public static final int amount_type_xuexi_1002 = 0x7f0c005e;
	public static final int amount_type_xuexi_1003 = 0x7f0c005f;
	public static final int amount_type_xuexi_1004 = 0x7f0c0060;
	public static final int amount_type_xuexi_1005 = 0x7f0c0061;
	public static final int amount_type_xuexi_1006 = 0x7f0c0062;
	public static final int amount_type_yanjiu = 0x7f0c0063;
	public static final int amount_type_yiliao = 0x7f0c0064;
	public static final int amount_type_youxi = 0x7f0c0065;
	public static final int amount_type_yuer = 0x7f0c0066;
	public static final int amount_type_yule = 0x7f0c0067;
	public static final int amount_type_yundong = 0x7f0c0068;
	public static final int amount_type_zhichang_1001 = 0x7f0c0069;
	public static final int amount_type_zhichang_1002 = 0x7f0c006a;
	public static final int amount_type_zhichang_1003 = 0x7f0c006b;
	public static final int amount_type_zhichang_1004 = 0x7f0c006c;
	public static final int amount_type_zhichang_1005 = 0x7f0c006d;
	public static final int amount_type_zhichang_1006 = 0x7f0c006e;
	public static final int amount_type_zhuanzhang = 0x7f0c006f;
	public static final int amount_type_zhufang = 0x7f0c0070;
	public static final int amount_type_zhuixing = 0x7f0c0071;
	/**
	 * Last amount_type entry at 0x7f0c0072; the app_ group starts at 0x7f0c0073 right after it.
	 */
	public static final int amount_type_zulin = 0x7f0c0072;
	public static final int app_about_us_item_arrow = 0x7f0c0073;
	public static final int app_auto_jz_tips_close = 0x7f0c0074;
	/**
	 * Gets 0x7f0c0075 from the static block. Because it is not a constant expression, it cannot
	 * appear as a switch case label or as an annotation value, unlike its inline neighbours.
	 */
	public static final int app_back_up_empty_icon;
	public static final int app_back_up_top_left = 0x7f0c0076;
	public static final int app_common_delete_oval = 0x7f0c0077;
	public static final int app_common_gray_close_img = 0x7f0c0078;
	public static final int app_common_setting_arrow = 0x7f0c0079;
	public static final int app_empty_desc_account = 0x7f0c007a;
	public static final int app_empty_desc_learn = 0x7f0c007b;
	public static final int app_empty_desc_play = 0x7f0c007c;
	public static final int app_empty_desc_shengri = 0x7f0c007d;
	public static final int app_empty_desc_work = 0x7f0c007e;
	public static final int app_icon_jd = 0x7f0c007f;
	public static final int app_icon_other = 0x7f0c0080;
	public static final int app_icon_tb = 0x7f0c0081;
	public static final int app_icon_wx = 0x7f0c0082;
	public static final int app_icon_zfb = 0x7f0c0083;
	/**
	 * Filled in as 0x7f0c0084 by the static block. app_launcher_icon_share sorts right after it
	 * because its name only adds a suffix.
	 */
	public static final int app_launcher_icon;
	public static final int app_launcher_icon_share = 0x7f0c0085;
	public static final int app_me_auto_jz = 0x7f0c0086;
	public static final int app_me_item_about_us = 0x7f0c0087;
	public static final int app_me_item_ad_recommend = 0x7f0c0088;
	public static final int app_me_item_ad_recommend_question = 0x7f0c0089;
	public static final int app_me_item_add_zone = 0x7f0c008a;
	public static final int app_me_item_add_zone_click = 0x7f0c008b;
	public static final int app_me_item_arrow = 0x7f0c008c;
	public static final int app_me_item_back_up = 0x7f0c008d;
	public static final int app_me_item_feed_back = 0x7f0c008e;
	public static final int app_me_item_score = 0x7f0c008f;
	public static final int app_me_item_setting = 0x7f0c0090;
	public static final int app_me_item_update = 0x7f0c0091;
	/**
	 * Values jump from 0x7f0c0092 here to 0x7f0c0095 on the next line, so no field in this class
	 * holds 0x7f0c0093 or 0x7f0c0094. An ID therefore cannot be derived by adding an offset to a
	 * known one.
	 */
	public static final int app_pwd_set_icon = 0x7f0c0092;
	/**
	 * Tab icons come in select/unselect pairs whose values differ by one, because select sorts
	 * before unselect: analytics has 0x7f0c0095 and 0x7f0c0096.
	 */
	public static final int app_tab_analytics_select = 0x7f0c0095;
	public static final int app_tab_analytics_unselect = 0x7f0c0096;
	public static final int app_tab_assets_select = 0x7f0c0097;
	public static final int app_tab_assets_unselect = 0x7f0c0098;
	public static final int app_tab_detail_select = 0x7f0c0099;
	public static final int app_tab_detail_unselect = 0x7f0c009a;
	public static final int app_tab_mine_select = 0x7f0c009b;
	public static final int app_tab_mine_unselect = 0x7f0c009c;
	/**
	 * Static-block value 0x7f0c009d, between app_tab_mine_unselect (0x9c) and assets_trans_arrow
	 * (0x9e).
	 */
	public static final int assets_flow_type;
	public static final int assets_trans_arrow = 0x7f0c009e;
	public static final int assets_trans_center_arrow = 0x7f0c009f;
	public static final int assets_type_chongzhi_fanka = 0x7f0c00a0;
	public static final int assets_type_chongzhi_gongjiaoka = 0x7f0c00a1;
	public static final int assets_type_chongzhi_huiyuanka = 0x7f0c00a2;
	public static final int assets_type_chongzhi_xiaoyuanka = 0x7f0c00a3;
	public static final int assets_type_edit_pen = 0x7f0c00a4;
	public static final int assets_type_select_icon = 0x7f0c00a5;
	public static final int assets_type_touzi_baoxian = 0x7f0c00a6;
	public static final int assets_type_touzi_gupiao = 0x7f0c00a7;
	public static final int assets_type_touzi_jijin = 0x7f0c00a8;
	public static final int assets_type_touzi_qihuo = 0x7f0c00a9;
	public static final int assets_type_touzi_waihui = 0x7f0c00aa;
	public static final int assets_type_touzi_zhengquan = 0x7f0c00ab;
	public static final int assets_type_xinyong_huabei = 0x7f0c00ac;
	public static final int assets_type_xinyong_jiebei = 0x7f0c00ad;
	public static final int assets_type_xinyong_jingdongbaitiao = 0x7f0c00ae;
	public static final int assets_type_xinyong_xinyongka = 0x7f0c00af;
	public static final int assets_type_zichan_chuxuka = 0x7f0c00b0;
	public static final int assets_type_zichan_gongjijin = 0x7f0c00b1;
	public static final int assets_type_zichan_qita = 0x7f0c00b2;
	public static final int assets_type_zichan_qqqianbao = 0x7f0c00b3;
	public static final int assets_type_zichan_weixin = 0x7f0c00b4;
	public static final int assets_type_zichan_xianjin = 0x7f0c00b5;
	public static final int assets_type_zichan_yibao = 0x7f0c00b6;
	public static final int assets_type_zichan_zhifubao = 0x7f0c00b7;
	public static final int auto_jz_free_count_vip = 0x7f0c00b8;
	public static final int auto_jz_menu_beizhu = 0x7f0c00b9;
	public static final int auto_jz_setting_arrow = 0x7f0c00ba;
	public static final int auto_jz_vip_guide_center = 0x7f0c00bb;
	public static final int back_up_guide_bg = 0x7f0c00bc;
	public static final int budget_date_select = 0x7f0c00bd;
	public static final int budget_edit_pen = 0x7f0c00be;
	public static final int budget_money_desc = 0x7f0c00bf;
	public static final int budget_set_icon = 0x7f0c00c0;
	public static final int budget_tip_icon = 0x7f0c00c1;
	public static final int charge_detail_delete = 0x7f0c00c2;
	public static final int charge_inpug_day_icon = 0x7f0c00c3;
	public static final int charge_input_delete = 0x7f0c00c4;
	/**
	 * Gets 0x7f0c00c5 from the static block, while the icon2 variant on the next line is an inline
	 * 0x7f0c00c6. They are separate IDs even though one name extends the other.
	 */
	public static final int charge_main_root_empty_icon;
	public static final int charge_main_root_empty_icon2 = 0x7f0c00c6;
	public static final int charge_root_add = 0x7f0c00c7;
	public static final int charge_section_left = 0x7f0c00c8;
	public static final int charge_section_right = 0x7f0c00c9;
	/**
	 * These four state icons, shouru and zhichu each with select and unselect, are all blank
	 * finals. The static block gives them 0x7f0c00ca through 0x7f0c00cd in declaration order.
	 */
	public static final int charge_shouru_item_select;
	public static final int charge_shouru_item_unselect;
	public static final int charge_zhichu_item_select;
	public static final int charge_zhichu_item_unselect;
	public static final int chart_item_shouqi = 0x7f0c00ce;
	public static final int chart_item_zhankai = 0x7f0c00cf;
	public static final int cl_backicon_black_1 = 0x7f0c00d0;
	public static final int cl_backicon_katong = 0x7f0c00d1;
	public static final int cl_backicon_white_1 = 0x7f0c00d2;
	public static final int common_tip_close = 0x7f0c00d3;
	public static final int common_tips_error = 0x7f0c00d4;
	public static final int common_tips_right = 0x7f0c00d5;
	public static final int ic_commmon_back = 0x7f0c00d6;
	/**
	 * 0x7f0c00d7 from the static block, between ic_commmon_back and jz_guanguan_share_download.
	 */
	public static final int input_account_type;
	public static final int jz_guanguan_share_download = 0x7f0c00d8;
	public static final int load_error = 0x7f0c00d9;
	public static final int main_auto_jz_icon = 0x7f0c00da;
	public static final int main_budget_set_icon = 0x7f0c00db;
	public static final int main_guide_today_detail = 0x7f0c00dc;
	public static final int main_tab_bg = 0x7f0c00dd;
	public static final int main_tab_charge = 0x7f0c00de;
	public static final int main_tab_charge_all_arrow = 0x7f0c00df;
	/**
	 * The close/open pair gets 0x7f0c00e0 and 0x7f0c00e1 in the static block; close sorts first,
	 * so it holds the lower value.
	 */
	public static final int main_voice_close;
	public static final int main_voice_open;
	public static final int me_guide_jz = 0x7f0c00e2;
	public static final int me_guide_vip = 0x7f0c00e3;
	/**
	 * The login and not-login head images take 0x7f0c00e4 and 0x7f0c00e5 from the static block.
	 */
	public static final int me_page_user_login_head;
	public static final int me_page_user_not_login_head;
	public static final int me_vip_tab_icon = 0x7f0c00e6;
	/**
	 * not_select comes before select in name order, so it takes 0x7f0c00e7 and select takes
	 * 0x7f0c00e8.
	 */
	public static final int ot_score_guide_start_not_select;
	public static final int ot_score_guide_start_select;
	public static final int pay_login_wx_login_icon = 0x7f0c00e9;
	public static final int pay_vip_open_dialog_root_bg = 0x7f0c00ea;
	public static final int share_qun_qrcode;
	/**
	 * The shop_ fields mix both styles. douyin (0x7f0c00ed) and kuaishou (0x7f0c00ef) are inline
	 * constants, while common, huawei and oppo through xiaomi are set in the static block. All ten
	 * still keep name order from 0x7f0c00ec to 0x7f0c00f5.
	 */
	public static final int shop_common;
	public static final int shop_douyin = 0x7f0c00ed;
	public static final int shop_huawei;
	public static final int shop_kuaishou = 0x7f0c00ef;
	public static final int shop_oppo;
	public static final int shop_rongyao;
	public static final int shop_vivo;
	public static final int shop_xhd_dy;
	public static final int shop_xiaohongshu;
	public static final int shop_xiaomi;
	/**
	 * Value 0x7f0c00f7 follows shop_xiaomi's 0x7f0c00f5, so no field here holds 0x7f0c00f6.
	 */
	public static final int today_detail_dialog_root_bg = 0x7f0c00f7;
	/**
	 * 0x7f0c00f8 is set in the static block; this is the last blank final in declaration order.
	 */
	public static final int today_detail_share_root_bg;
	public static final int today_detail_tiaoxingma = 0x7f0c00f9;
	public static final int today_share_bottom1 = 0x7f0c00fa;
	public static final int today_share_hudie1 = 0x7f0c00fb;
	public static final int today_share_hudie2 = 0x7f0c00fc;
	public static final int today_share_hudie3 = 0x7f0c00fd;
	public static final int today_share_right1 = 0x7f0c00fe;
	public static final int user_privacy_bg = 0x7f0c00ff;
	public static final int vip_acquire_root_bg = 0x7f0c0100;
	public static final int vip_acquire_title_gift = 0x7f0c0101;
	public static final int vip_acquire_top_main = 0x7f0c0102;
	public static final int vip_discount_close = 0x7f0c0103;
	public static final int vip_pay_guide_bottom_bg = 0x7f0c0104;
	public static final int voice_free_use_dialog_top_icon = 0x7f0c0105;
	public static final int voice_user_feed_back_add_pic_bg = 0x7f0c0106;
	/**
	 * Highest ID in the class, 0x7f0c0107.
	 */
	public static final int voice_user_feed_back_delete_icon = 0x7f0c0107;

	static {
		// Runs once, when the JVM initializes the class, before any outside read of these fields
		// returns. javac requires each blank final above to be assigned exactly once here, so
		// dropping or duplicating an assignment fails compilation. The assignments are
		// independent, so their order within the block does not change any value.
		access_close_tips_not_remind_select = 0x7f0c0000;
		amount_type_qitafeiyong = 0x7f0c0035;
		amount_type_sr_qitashouru = 0x7f0c0050;
		app_back_up_empty_icon = 0x7f0c0075;
		app_launcher_icon = 0x7f0c0084;
		assets_flow_type = 0x7f0c009d;
		charge_main_root_empty_icon = 0x7f0c00c5;
		charge_shouru_item_select = 0x7f0c00ca;
		charge_shouru_item_unselect = 0x7f0c00cb;
		charge_zhichu_item_select = 0x7f0c00cc;
		charge_zhichu_item_unselect = 0x7f0c00cd;
		input_account_type = 0x7f0c00d7;
		main_voice_close = 0x7f0c00e0;
		main_voice_open = 0x7f0c00e1;
		me_page_user_login_head = 0x7f0c00e4;
		me_page_user_not_login_head = 0x7f0c00e5;
		ot_score_guide_start_not_select = 0x7f0c00e7;
		ot_score_guide_start_select = 0x7f0c00e8;
		share_qun_qrcode = 0x7f0c00eb;
		shop_common = 0x7f0c00ec;
		shop_huawei = 0x7f0c00ee;
		shop_oppo = 0x7f0c00f0;
		shop_rongyao = 0x7f0c00f1;
		shop_vivo = 0x7f0c00f2;
		shop_xhd_dy = 0x7f0c00f3;
		shop_xiaohongshu = 0x7f0c00f4;
		shop_xiaomi = 0x7f0c00f5;
		// Final assignment; today_detail_share_root_bg is the only blank final declared after the
		// shop_ group.
		today_detail_share_root_bg = 0x7f0c00f8;
	}

	/**
	 * Private and empty, so no instance can be created and all access goes through the static
	 * fields.
	 */
	private R$mipmap() {}
}
