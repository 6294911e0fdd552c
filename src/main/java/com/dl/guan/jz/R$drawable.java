/*
 * Holds the integer identifiers of drawable resources as public compile-time constants, one per
 * drawable name, so other code can name a drawable by field rather than by a raw number. There is
 * no state and no behavior: every member is a static final int with a literal initializer, and a
 * private constructor blocks instantiation. Names run in alphabetical order and values climb
 * strictly with them, in three runs of consecutive numbers split by two gaps. Because each field
 * is a constant variable, the Java compiler copies its value into every class that reads it, so a
 * read never touches this class at run time.
 */
package com.dl.guan.jz;

/**
 * Declared final and holding only static members, so it works as a namespace of constants; it
 * cannot be subclassed, has no instance methods, and no outside code can create it.
 */
public final class R$drawable {

  /**
   * Opens the first run of consecutive identifiers, in which each field is exactly one above the
   * field declared before it. A field's value minus 2131165690 therefore gives its zero-based
   * place in this run: abc_btn_check_material below is 2131165693, three above this one, and it is
   * the fourth field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165690;

  /**
   * Every value in the class is a positive int well inside the int range. The highest, 2131166585,
   * sits 16317062 below Integer.MAX_VALUE, so no arithmetic between two of these identifiers, such
   * as a difference, can overflow.
   */
  public static final int abc_action_bar_item_background_material = 2131165691;

  public static final int abc_btn_borderless_material = 2131165692;

  /**
   * No two fields share a value, because values strictly increase in declaration order. A reverse
   * lookup from a number to a name therefore finds at most one field. A new entry must keep that
   * true, or two names would become indistinguishable by value.
   */
  public static final int abc_btn_check_material = 2131165693;

  public static final int abc_btn_check_material_anim = 2131165694;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131165695;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165696;

  public static final int abc_btn_colored_material = 2131165697;

  public static final int abc_btn_default_mtrl_shape = 2131165698;

  public static final int abc_btn_radio_material = 2131165699;

  public static final int abc_btn_radio_material_anim = 2131165700;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165701;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165702;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165703;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165704;

  public static final int abc_cab_background_internal_bg = 2131165705;

  public static final int abc_cab_background_top_material = 2131165706;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165707;

  public static final int abc_control_background_material = 2131165708;

  public static final int abc_dialog_material_background = 2131165709;

  public static final int abc_edit_text_material = 2131165710;

  public static final int abc_ic_ab_back_material = 2131165711;

  /**
   * Values follow the sort order of the full names, character by character. The arrow_drop_right
   * entry here sorts between back_material and clear_material and takes 2131165712, between their
   * 2131165711 and 2131165713.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165712;

  public static final int abc_ic_clear_material = 2131165713;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165714;

  public static final int abc_ic_go_search_api_material = 2131165715;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165716;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165717;

  public static final int abc_ic_menu_overflow_material = 2131165718;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165719;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165720;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165721;

  public static final int abc_ic_search_api_material = 2131165722;

  public static final int abc_ic_voice_search_api_material = 2131165723;

  public static final int abc_item_background_holo_dark = 2131165724;

  public static final int abc_item_background_holo_light = 2131165725;

  public static final int abc_list_divider_material = 2131165726;

  public static final int abc_list_divider_mtrl_alpha = 2131165727;

  public static final int abc_list_focused_holo = 2131165728;

  public static final int abc_list_longpressed_holo = 2131165729;

  public static final int abc_list_pressed_holo_dark = 2131165730;

  public static final int abc_list_pressed_holo_light = 2131165731;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165732;

  public static final int abc_list_selector_background_transition_holo_light = 2131165733;

  public static final int abc_list_selector_disabled_holo_dark = 2131165734;

  public static final int abc_list_selector_disabled_holo_light = 2131165735;

  public static final int abc_list_selector_holo_dark = 2131165736;

  /**
   * A worked check on the first run: this is the forty-eighth field, and its value, 2131165737, is
   * 47 above the starting 2131165690. So the run has no hole up to this point.
   */
  public static final int abc_list_selector_holo_light = 2131165737;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165738;

  public static final int abc_popup_background_mtrl_mult = 2131165739;

  public static final int abc_ratingbar_indicator_material = 2131165740;

  public static final int abc_ratingbar_material = 2131165741;

  public static final int abc_ratingbar_small_material = 2131165742;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165743;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165744;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165745;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165746;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165747;

  public static final int abc_seekbar_thumb_material = 2131165748;

  public static final int abc_seekbar_tick_mark_material = 2131165749;

  public static final int abc_seekbar_track_material = 2131165750;

  public static final int abc_spinner_mtrl_am_alpha = 2131165751;

  public static final int abc_spinner_textfield_background_material = 2131165752;

  public static final int abc_star_black_48dp = 2131165753;

  public static final int abc_star_half_black_48dp = 2131165754;

  public static final int abc_switch_thumb_material = 2131165755;

  public static final int abc_switch_track_mtrl_alpha = 2131165756;

  public static final int abc_tab_indicator_material = 2131165757;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165758;

  public static final int abc_text_cursor_material = 2131165759;

  public static final int abc_text_select_handle_left_mtrl = 2131165760;

  public static final int abc_text_select_handle_middle_mtrl = 2131165761;

  public static final int abc_text_select_handle_right_mtrl = 2131165762;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165763;

  public static final int abc_textfield_default_mtrl_alpha = 2131165764;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165765;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165766;

  public static final int abc_textfield_search_material = 2131165767;

  /**
   * Last of the abc_ prefixed names, at 2131165768, the seventy-ninth field and 78 above the
   * start. The next name, access_bg_2, takes 2131165769 directly. Prefix groups get no reserved
   * block of numbers and simply share the one climbing sequence.
   */
  public static final int abc_vector_test = 2131165768;

  public static final int access_bg_2 = 2131165769;

  public static final int access_bg_3 = 2131165770;

  public static final int access_tip1 = 2131165771;

  public static final int access_tip2 = 2131165772;

  public static final int access_tip3 = 2131165773;

  public static final int access_tip4 = 2131165774;

  /**
   * Paired names such as add_normal and add_selected are two separate identifiers one apart,
   * 2131165775 and 2131165776. The class records no link between them, so any pairing lives in the
   * code that picks between the two.
   */
  public static final int add_normal = 2131165775;

  public static final int add_selected = 2131165776;

  public static final int app_bugget_detail_pb_style1 = 2131165777;

  public static final int app_bugget_detail_pb_style2 = 2131165778;

  public static final int app_bugget_detail_pb_style3 = 2131165779;

  public static final int app_bugget_detail_pb_style4 = 2131165780;

  public static final int app_chart_pb_bg1 = 2131165781;

  public static final int app_chart_pb_bg2 = 2131165782;

  public static final int app_chart_pb_bg3 = 2131165783;

  public static final int app_chart_pb_bg4 = 2131165784;

  public static final int app_chart_pb_bg5 = 2131165785;

  public static final int app_main_auto_jz_guide_bg = 2131165786;

  /**
   * The ten assets_main_bg fields end in 1001 through 1010, and their values run 2131165787
   * through 2131165796. Right now each value minus its suffix is the same, 2131164786, but nothing
   * here ties suffix to value. Code that picks one of them by number should read the fields rather
   * than add to a base.
   */
  public static final int assets_main_bg_1001 = 2131165787;

  public static final int assets_main_bg_1002 = 2131165788;

  public static final int assets_main_bg_1003 = 2131165789;

  public static final int assets_main_bg_1004 = 2131165790;

  public static final int assets_main_bg_1005 = 2131165791;

  public static final int assets_main_bg_1006 = 2131165792;

  public static final int assets_main_bg_1007 = 2131165793;

  public static final int assets_main_bg_1008 = 2131165794;

  public static final int assets_main_bg_1009 = 2131165795;

  public static final int assets_main_bg_1010 = 2131165796;

  /**
   * Like every other entry, these hold only a number. Whatever kind of drawable each identifies
   * cannot be told from this class, and they receive values in the same way as plain shapes.
   */
  public static final int avd_hide_password = 2131165797;

  public static final int avd_show_password = 2131165798;

  public static final int bg_bottom_dialog = 2131165799;

  public static final int brvah_sample_footer_loading = 2131165800;

  public static final int brvah_sample_footer_loading_progress = 2131165801;

  public static final int btn_checkbox_checked_mtrl = 2131165802;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165803;

  public static final int btn_checkbox_unchecked_mtrl = 2131165804;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165805;

  public static final int btn_radio_off_mtrl = 2131165806;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165807;

  public static final int btn_radio_on_mtrl = 2131165808;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165809;

  /**
   * Changing any value here does not reach classes already compiled against the old one. They keep
   * the inlined number until they are recompiled, so edits to this class and a rebuild of its
   * readers have to go together.
   */
  public static final int common_btn_gradient_bg = 2131165810;

  public static final int design_fab_background = 2131165811;

  public static final int design_ic_visibility = 2131165812;

  public static final int design_ic_visibility_off = 2131165813;

  public static final int design_password_eye = 2131165814;

  public static final int design_snackbar_background = 2131165815;

  public static final int ic_clock_black_24dp = 2131165816;

  public static final int ic_keyboard_arrow_left_white_36dp = 2131165817;

  public static final int ic_keyboard_black_24dp = 2131165818;

  public static final int ic_mtrl_checked_circle = 2131165819;

  public static final int ic_mtrl_chip_checked_black = 2131165820;

  public static final int ic_mtrl_chip_checked_circle = 2131165821;

  public static final int ic_mtrl_chip_close_circle = 2131165822;

  public static final int ic_share_black_24dp = 2131165823;

  public static final int icon_delete_normal = 2131165824;

  public static final int icon_delete_selected = 2131165825;

  public static final int loading_dialog_close_icon = 2131165826;

  public static final int login_black_left_arrow = 2131165827;

  public static final int login_dialog_bg_guest_login_tip_bg = 2131165828;

  public static final int login_dialog_sure_btn_bg = 2131165829;

  public static final int login_login_cb_default = 2131165830;

  public static final int login_shape_dialog_common_tips_left_bg = 2131165831;

  public static final int login_shape_dialog_common_tips_right_bg = 2131165832;

  public static final int login_shape_edit_bg = 2131165833;

  public static final int login_shape_voice_privacy_remind_cancel_bg = 2131165834;

  public static final int login_shape_voice_privacy_remind_sure_bg = 2131165835;

  public static final int login_top_desc_app_icon = 2131165836;

  /**
   * Six main_tab fields sit back to back from 2131165837 to 2131165842, the selector included.
   * Each is an independent constant, and the class offers no list or array that gathers them.
   */
  public static final int main_tab_assets = 2131165837;

  public static final int main_tab_chart = 2131165838;

  public static final int main_tab_empty = 2131165839;

  public static final int main_tab_main = 2131165840;

  public static final int main_tab_mine = 2131165841;

  public static final int main_tab_text_selector = 2131165842;

  public static final int material_cursor_drawable = 2131165843;

  public static final int material_ic_calendar_black_24dp = 2131165844;

  public static final int material_ic_clear_black_24dp = 2131165845;

  public static final int material_ic_edit_black_24dp = 2131165846;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165847;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165848;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165849;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165850;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131165851;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131165852;

  public static final int mtrl_dialog_background = 2131165853;

  public static final int mtrl_dropdown_arrow = 2131165854;

  public static final int mtrl_ic_arrow_drop_down = 2131165855;

  public static final int mtrl_ic_arrow_drop_up = 2131165856;

  public static final int mtrl_ic_cancel = 2131165857;

  public static final int mtrl_ic_error = 2131165858;

  public static final int mtrl_navigation_bar_item_background = 2131165859;

  public static final int mtrl_popupmenu_background = 2131165860;

  public static final int mtrl_popupmenu_background_dark = 2131165861;

  public static final int mtrl_tabs_default_indicator = 2131165862;

  /**
   * Ends the first run at 2131165863, which is 173 above 2131165690. The first run therefore holds
   * 174 consecutive fields, one for every value in that span.
   */
  public static final int navigation_empty_icon = 2131165863;

  /**
   * The second run starts at 2131165865. No field holds the skipped value 2131165864, so a lookup
   * by that number matches no name declared here.
   */
  public static final int notification_action_background = 2131165865;

  public static final int notification_bg = 2131165866;

  public static final int notification_bg_low = 2131165867;

  public static final int notification_bg_low_normal = 2131165868;

  public static final int notification_bg_low_pressed = 2131165869;

  public static final int notification_bg_normal = 2131165870;

  public static final int notification_bg_normal_pressed = 2131165871;

  public static final int notification_icon_background = 2131165872;

  public static final int notification_template_icon_bg = 2131165873;

  public static final int notification_template_icon_low_bg = 2131165874;

  public static final int notification_tile_bg = 2131165875;

  public static final int notify_panel_notification_icon_bg = 2131165876;

  public static final int pay_black_left_arrow = 2131165877;

  public static final int pay_comment_line = 2131165878;

  public static final int pay_common_item_bg_select = 2131165879;

  public static final int pay_common_item_bg_un_select = 2131165880;

  public static final int pay_common_tip_close = 2131165881;

  public static final int pay_const_item_bg_select = 2131165882;

  public static final int pay_const_item_bg_un_select = 2131165883;

  public static final int pay_dialog_bg_guest_login_tip_bg = 2131165884;

  public static final int pay_dialog_request_loading_close_icon = 2131165885;

  public static final int pay_function_not_icon = 2131165886;

  public static final int pay_function_yes_icon = 2131165887;

  public static final int pay_guide_music_open = 2131165888;

  public static final int pay_guide_music_open_state = 2131165889;

  public static final int pay_login_cb_default = 2131165890;

  public static final int pay_login_cb_selected = 2131165891;

  public static final int pay_open_btn_bg2 = 2131165892;

  public static final int pay_open_re_back_trigger_bg = 2131165893;

  public static final int pay_page_all_screen_line = 2131165894;

  public static final int pay_re_back_count_down_icon = 2131165895;

  public static final int pay_re_back_dialog_center_bg = 2131165896;

  public static final int pay_re_back_dialog_root_bg = 2131165897;

  public static final int pay_re_back_dialog_vip_icon = 2131165898;

  public static final int pay_red_package_acquire_bg = 2131165899;

  public static final int pay_red_package_acquire_count_down_bg = 2131165900;

  public static final int pay_red_package_acquire_user_bg = 2131165901;

  public static final int pay_red_package_float_view_icon = 2131165902;

  public static final int pay_sale_arror = 2131165903;

  public static final int pay_sale_jianlou = 2131165904;

  public static final int pay_sale_price_left = 2131165905;

  public static final int pay_sale_price_right = 2131165906;

  public static final int pay_sale_smile = 2131165907;

  /**
   * Within the pay_ block the order is again by full name. For example pay_save_dialog_close_icon
   * at 2131165908 comes before pay_selector_login_cb at 2131165909, because "sa" sorts before
   * "se".
   */
  public static final int pay_save_dialog_close_icon = 2131165908;

  public static final int pay_selector_login_cb = 2131165909;

  public static final int pay_shape_dialog_common_tips_root_bg = 2131165910;

  public static final int pay_shape_guest_btn_bg = 2131165911;

  public static final int pay_shape_guide_pay_open_btn = 2131165912;

  public static final int pay_shape_history_order_root_bg = 2131165913;

  public static final int pay_shape_history_order_title_bg = 2131165914;

  public static final int pay_shape_login_btn_bg = 2131165915;

  public static final int pay_shape_login_wx_login_btn_bg = 2131165916;

  public static final int pay_shape_pay_privacy_tips = 2131165917;

  public static final int pay_shape_pay_way_root_bg = 2131165918;

  public static final int pay_shape_price_guide_item_not_select = 2131165919;

  public static final int pay_shape_price_guide_item_select = 2131165920;

  public static final int pay_shape_price_item_like_bg = 2131165921;

  public static final int pay_shape_price_item_not_select = 2131165922;

  public static final int pay_shape_price_item_not_select2 = 2131165923;

  public static final int pay_shape_price_item_not_select2_dialog = 2131165924;

  public static final int pay_shape_price_item_not_select_dialog = 2131165925;

  public static final int pay_shape_price_item_select = 2131165926;

  public static final int pay_shape_price_item_select2 = 2131165927;

  public static final int pay_shape_re_back_dialog_sure_btn = 2131165928;

  public static final int pay_shape_re_guide_count_down_tv = 2131165929;

  public static final int pay_shape_re_pay_dialog_count_down_tv = 2131165930;

  public static final int pay_shape_register_btn_bg = 2131165931;

  public static final int pay_shape_sale_dialog_sure_btn = 2131165932;

  public static final int pay_shape_save_dialog_root_bg = 2131165933;

  public static final int pay_shape_user_comment_boy_bg = 2131165934;

  public static final int pay_shape_user_comment_girl_bg = 2131165935;

  public static final int pay_shape_user_function_bg = 2131165936;

  public static final int pay_shape_user_recent_open_vip_bg = 2131165937;

  public static final int pay_shape_vip_open_dialog_btn = 2131165938;

  public static final int pay_shape_vip_price_select_bg = 2131165939;

  public static final int pay_shape_vip_select_pay_way_not_select = 2131165940;

  public static final int pay_type_detail_back_arrow = 2131165941;

  public static final int pay_type_detail_item_wx = 2131165942;

  public static final int pay_type_detail_item_wx2 = 2131165943;

  public static final int pay_type_guide_back_arrow = 2131165944;

  public static final int pay_user_vip_decoration = 2131165945;

  public static final int pay_vip_comment_bottom_boy = 2131165946;

  public static final int pay_vip_comment_bottom_girl = 2131165947;

  public static final int pay_vip_history_huangguan = 2131165948;

  public static final int pay_vip_open_start = 2131165949;

  public static final int pay_vip_pay_way_ali = 2131165950;

  public static final int pay_vip_pay_way_ali2 = 2131165951;

  public static final int pay_vip_select_pay_way_btn_bg = 2131165952;

  public static final int pay_vip_select_pay_way_selected = 2131165953;

  public static final int pay_vip_select_pay_way_selected2 = 2131165954;

  public static final int pay_way_item_select_bg = 2131165955;

  public static final int pay_way_root_bg = 2131165956;

  public static final int pay_wx_icon = 2131165957;

  public static final int pay_zhifubao_icon = 2131165958;

  /**
   * Names stand exactly as written, spelling included. Callers refer to them by these identifiers,
   * so renaming one means changing every reference and recompiling those callers.
   */
  public static final int pricacy_prot_check = 2131165959;

  public static final int privacy_prot_uncheck = 2131165960;

  public static final int s_cui_earn_dialog_request_loading_close_icon = 2131165961;

  /**
   * Ends the second run. From 2131165865 to 2131165962 there are 98 values and 98 fields, one
   * each, with no further hole.
   */
  public static final int s_cui_shape_request_loading = 2131165962;

  /**
   * The third run jumps to 2131166463, leaving the 500 values from 2131165963 to 2131166462 with
   * no field. Names still continue alphabetically across the jump, so sorted position alone does
   * not predict a value: this field is the 273rd but sits 773 above the first.
   */
  public static final int shape_access_close_tips = 2131166463;

  public static final int shape_access_close_tips_not_remind_unselect = 2131166464;

  public static final int shape_account_type_item_select = 2131166465;

  public static final int shape_amount_add_text_bg = 2131166466;

  public static final int shape_amount_change_left_select = 2131166467;

  public static final int shape_amount_change_left_unselect = 2131166468;

  public static final int shape_amount_change_right_select = 2131166469;

  public static final int shape_amount_change_right_unselect = 2131166470;

  public static final int shape_amount_change_root = 2131166471;

  public static final int shape_amount_list_edit_item = 2131166472;

  public static final int shape_amount_list_edit_item_gray = 2131166473;

  public static final int shape_amount_list_edit_item_red = 2131166474;

  public static final int shape_amount_list_edit_red_root = 2131166475;

  public static final int shape_amount_list_edit_root = 2131166476;

  public static final int shape_amount_list_edit_root_gray = 2131166477;

  public static final int shape_app_auto_jz_tips_close_bg = 2131166478;

  public static final int shape_assets_account_add_bg = 2131166479;

  public static final int shape_assets_detail_root_bg = 2131166480;

  public static final int shape_assets_edit_content_top_bg = 2131166481;

  public static final int shape_assets_select_item = 2131166482;

  public static final int shape_assets_select_page_root_bg = 2131166483;

  public static final int shape_assets_tran_item_bg = 2131166484;

  public static final int shape_assets_trans_arrow = 2131166485;

  public static final int shape_assets_trans_no_img = 2131166486;

  public static final int shape_auto_jz_root_tips_bg = 2131166487;

  public static final int shape_auto_open_root_bg = 2131166488;

  public static final int shape_auto_open_title_bg = 2131166489;

  public static final int shape_auto_step_number_bg = 2131166490;

  public static final int shape_back_up_guide_left_bg = 2131166491;

  public static final int shape_back_up_guide_vip_btn = 2131166492;

  public static final int shape_back_up_trigger_bg = 2131166493;

  public static final int shape_budget_root_bg = 2131166494;

  public static final int shape_budget_set_et_bg = 2131166495;

  public static final int shape_budget_tips_view = 2131166496;

  public static final int shape_budget_title_bg = 2131166497;

  public static final int shape_charge_input_complete_bg = 2131166498;

  public static final int shape_charge_input_day_bg = 2131166499;

  public static final int shape_charge_input_et_bg = 2131166500;

  public static final int shape_charge_input_number_bg = 2131166501;

  public static final int shape_charge_input_root_bg = 2131166502;

  public static final int shape_charge_input_root_bg1 = 2131166503;

  public static final int shape_charge_input_root_bg2 = 2131166504;

  public static final int shape_charge_input_root_bg3 = 2131166505;

  public static final int shape_chart_pie_bottom_line = 2131166506;

  public static final int shape_chart_zhanbi_bg = 2131166507;

  public static final int shape_chart_zhanbi_bg2 = 2131166508;

  public static final int shape_common_tips_root_bg = 2131166509;

  public static final int shape_dialog_common_tips_gray_bg = 2131166510;

  public static final int shape_dialog_common_tips_left_bg = 2131166511;

  public static final int shape_dialog_common_tips_right_bg = 2131166512;

  public static final int shape_dialog_common_tips_root_bg = 2131166513;

  public static final int shape_dialog_update_tips_left_bg = 2131166514;

  public static final int shape_dialog_update_tips_right_bg = 2131166515;

  /**
   * An ordinary identifier like the rest, at 2131166516. No field in the class is zero or
   * negative, so zero never names a drawable declared here.
   */
  public static final int shape_empty = 2131166516;

  public static final int shape_et_color_cursor = 2131166517;

  public static final int shape_feed_back_delete_bg = 2131166518;

  public static final int shape_float_jz_time_bg = 2131166519;

  public static final int shape_frag_charge_add = 2131166520;

  public static final int shape_free_use_dialog_btn_bg = 2131166521;

  public static final int shape_free_use_dialog_content_bg = 2131166522;

  public static final int shape_item_vip_acquire_bg = 2131166523;

  public static final int shape_item_vip_acquire_desc_bg = 2131166524;

  public static final int shape_jz_float_root_bg = 2131166525;

  public static final int shape_main_bg = 2131166526;

  public static final int shape_main_charge_list_indictor = 2131166527;

  public static final int shape_main_charge_title_indictor = 2131166528;

  public static final int shape_main_frag_open_tips = 2131166529;

  public static final int shape_main_open_tips_btn = 2131166530;

  public static final int shape_main_page_bg = 2131166531;

  public static final int shape_main_tab_indic_bg = 2131166532;

  public static final int shape_main_tab_indic_bg_normal = 2131166533;

  public static final int shape_me_frag_head_bg = 2131166534;

  public static final int shape_me_frag_item_vip_bg = 2131166535;

  public static final int shape_me_frag_item_vip_btn_bg = 2131166536;

  public static final int shape_me_frag_login_bg = 2131166537;

  /**
   * Left and right variants sit next to each other in sort order and take adjacent values,
   * 2131166538 and 2131166539. Swapping the two fields in a caller would silently pick the other
   * drawable, since both are plain ints of the same type.
   */
  public static final int shape_me_frag_user_id_left_bg = 2131166538;

  public static final int shape_me_frag_user_id_right_bg = 2131166539;

  public static final int shape_me_fun_item_bg = 2131166540;

  public static final int shape_me_fun_item_bg1 = 2131166541;

  public static final int shape_me_fun_item_bg2 = 2131166542;

  public static final int shape_me_page_bg = 2131166543;

  public static final int shape_permission_tips_bg = 2131166544;

  public static final int shape_privacy_remind_bg = 2131166545;

  public static final int shape_privacy_remind_cancel_bg = 2131166546;

  public static final int shape_privacy_remind_sure_btn = 2131166547;

  public static final int shape_pwd_change_et_bg = 2131166548;

  public static final int shape_time_scope_root_bg = 2131166549;

  public static final int shape_time_scope_section_bg = 2131166550;

  public static final int shape_today_share_qr_code_bg = 2131166551;

  public static final int shape_vip_acquire_list_bg = 2131166552;

  public static final int shape_vip_acquire_title_child = 2131166553;

  public static final int shape_vip_acquire_title_root = 2131166554;

  public static final int shape_vip_content_open_btn_bg = 2131166555;

  public static final int shape_vip_content_root_bg = 2131166556;

  public static final int shape_vip_discount_dialog_btn_bg = 2131166557;

  public static final int shape_vip_discount_dialog_root_bg = 2131166558;

  /**
   * Each field reads like any other constant, with no condition or build switch around it. Every
   * name declared here is always present whenever this class is compiled.
   */
  public static final int test_custom_background = 2131166559;

  public static final int tooltip_frame_dark = 2131166560;

  public static final int tooltip_frame_light = 2131166561;

  public static final int utils_toast_bg = 2131166562;

  public static final int voice_selector_user_feed_back_commit = 2131166563;

  public static final int voice_shape_charge_detail_et_bg = 2131166564;

  public static final int voice_shape_charge_remark_et_bg = 2131166565;

  public static final int voice_shape_charge_remark_item_bg = 2131166566;

  public static final int voice_shape_request_loading = 2131166567;

  public static final int voice_shape_user_feed_back_advice_bg = 2131166568;

  public static final int voice_shape_user_feed_back_commit_bg = 2131166569;

  public static final int voice_shape_user_feed_back_commit_enable_bg = 2131166570;

  public static final int voice_shape_user_feed_back_user_contact_bg = 2131166571;

  public static final int voice_shape_vip_bottom_coupons_bg = 2131166572;

  public static final int voice_shape_vip_open_state_bg = 2131166573;

  public static final int voice_shape_vip_page_bottom_bg = 2131166574;

  public static final int voice_shape_vip_pay_type_select_bg = 2131166575;

  public static final int voice_shape_vip_pay_way_default = 2131166576;

  public static final int voice_shape_vip_pay_way_selected = 2131166577;

  public static final int voice_shape_vip_price_bottom_tips_bt_not_select = 2131166578;

  public static final int voice_shape_vip_price_bottom_tips_bt_select = 2131166579;

  public static final int voice_shape_vip_price_newer_bg = 2131166580;

  public static final int voice_shape_vip_price_not_select_bg = 2131166581;

  public static final int voice_shape_vip_price_select_bg = 2131166582;

  public static final int voice_type_detail_back_arrow = 2131166583;

  public static final int webview_network_bad_icon = 2131166584;

  /**
   * The last field and highest value, 2131166585. The third run holds 123 fields from 2131166463
   * up to here. Across all three runs that makes 395 constants spread over 896 possible values,
   * with 501 unused in the two gaps.
   */
  public static final int webview_network_bad_loading = 2131166585;

  /**
   * Private and empty, so no instance can be made from outside the class. Since every member is
   * static, nothing is lost. Reads of the constants are inlined by the compiler, so they never
   * need this class to be loaded.
   */
  private R$drawable() {
  }
}
