/*
 * Maps each layout resource name to the int id that the Android resource system uses to find that
 * layout in the packaged resource table. Each value packs three fields in the standard 0xPPTTEEEE
 * form: the package byte 0x7f, the type byte 0x0c shared by every entry here, and a 16-bit entry
 * index. Entries appear in ascending character-code order of their names, and the index rises by
 * one per entry from 0x0000 to 0x0200. The 513 constants therefore fill indexes 0 through 512 with
 * no gap or repeat. Nothing here holds state or needs calls in any order: code reads a field and
 * hands the number to a layout-loading API.
 */
package com.zt.wifiassistant;

/**
 * Declared final, with only a private constructor, so the class can be neither subclassed nor
 * instantiated, and every member is a static field read through the class itself. Each field is a
 * compile-time constant (a static final int with a literal initializer), so Java copies its value
 * into any class that reads it when that class is compiled. A changed value here reaches a reader
 * only after the reader is recompiled; until then the reader keeps using the old number.
 */
public final class R$layout {
    /**
     * Entry index 0: 0x7f0c0000 splits into package 0x7f, type 0x0c and entry 0x0000. The next two
     * entries take indexes 1 and 2, so the three names that share the leading-underscore loading
     * prefix occupy 0x0000 through 0x0002. They sort ahead of every lowercase name because the
     * underscore is character 0x5F, while lowercase letters start at 0x61.
     */
    public static final int _loading_layout_empty = 0x7f0c0000;
    public static final int _loading_layout_error = 0x7f0c0001;
    public static final int _loading_layout_loading = 0x7f0c0002;
    /**
     * The _xpopup_ names take indexes 3 through 19 (0x03 to 0x13), 17 entries. Within them,
     * _xpopup_adapter_text (3) comes before _xpopup_adapter_text_match (4) because a name that is
     * a prefix of another sorts first. The same rule puts the shorter name first everywhere else
     * in the table.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0003;
    public static final int _xpopup_adapter_text_match = 0x7f0c0004;
    public static final int _xpopup_attach_impl_list = 0x7f0c0005;
    public static final int _xpopup_attach_popup_view = 0x7f0c0006;
    public static final int _xpopup_bottom_impl_list = 0x7f0c0007;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0008;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0009;
    public static final int _xpopup_center_impl_confirm = 0x7f0c000a;
    public static final int _xpopup_center_impl_list = 0x7f0c000b;
    public static final int _xpopup_center_impl_loading = 0x7f0c000c;
    public static final int _xpopup_center_popup_view = 0x7f0c000d;
    public static final int _xpopup_divider = 0x7f0c000e;
    public static final int _xpopup_drawer_popup_view = 0x7f0c000f;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c0010;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c0011;
    public static final int _xpopup_partshadow_popup_view = 0x7f0c0012;
    public static final int _xpopup_position_popup_view = 0x7f0c0013;
    /**
     * The abc_ names take indexes 20 through 47 (0x14 to 0x2f), 28 entries. Where two names share
     * a stem, the first differing character decides the order. For example, abc_action_mode_bar
     * (0x18) precedes abc_action_mode_close_item_material (0x19) because 'b' sorts before 'c'.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0014;
    public static final int abc_action_bar_up_container = 0x7f0c0015;
    public static final int abc_action_menu_item_layout = 0x7f0c0016;
    public static final int abc_action_menu_layout = 0x7f0c0017;
    public static final int abc_action_mode_bar = 0x7f0c0018;
    public static final int abc_action_mode_close_item_material = 0x7f0c0019;
    public static final int abc_activity_chooser_view = 0x7f0c001a;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c001b;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c001c;
    public static final int abc_alert_dialog_material = 0x7f0c001d;
    public static final int abc_alert_dialog_title_material = 0x7f0c001e;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001f;
    public static final int abc_dialog_title_material = 0x7f0c0020;
    public static final int abc_expanded_menu_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0022;
    public static final int abc_list_menu_item_icon = 0x7f0c0023;
    public static final int abc_list_menu_item_layout = 0x7f0c0024;
    public static final int abc_list_menu_item_radio = 0x7f0c0025;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0026;
    public static final int abc_popup_menu_item_layout = 0x7f0c0027;
    public static final int abc_screen_content_include = 0x7f0c0028;
    public static final int abc_screen_simple = 0x7f0c0029;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c002a;
    public static final int abc_screen_toolbar = 0x7f0c002b;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c002c;
    public static final int abc_search_view = 0x7f0c002d;
    public static final int abc_select_dialog_material = 0x7f0c002e;
    public static final int abc_tooltip = 0x7f0c002f;
    /**
     * The activity_ names take indexes 48 through 64 (0x30 to 0x40), 17 entries. Worked example:
     * activity_about_us is 0x7f0c0030, and its low field 0x30 is 3×16 = 48, which is the count of
     * entries listed above it.
     */
    public static final int activity_about_us = 0x7f0c0030;
    public static final int activity_add_pwd = 0x7f0c0031;
    public static final int activity_clean = 0x7f0c0032;
    public static final int activity_clean_animation = 0x7f0c0033;
    public static final int activity_clean_dialog = 0x7f0c0034;
    public static final int activity_clean_result = 0x7f0c0035;
    public static final int activity_common = 0x7f0c0036;
    public static final int activity_enhance = 0x7f0c0037;
    public static final int activity_feedback = 0x7f0c0038;
    public static final int activity_fullscreen_dialog = 0x7f0c0039;
    /**
     * activity_main is 0x7f0c003a, entry 0x3a = 58. Ids like this are what
     * Activity.setContentView(int) and LayoutInflater.inflate(int, ViewGroup, boolean) accept, and
     * the platform resolves them against the app's packaged resource table. If the number named no
     * layout there, the lookup would throw Resources.NotFoundException. If it named a different
     * layout, that layout would inflate without any error.
     */
    public static final int activity_main = 0x7f0c003a;
    public static final int activity_news_details = 0x7f0c003b;
    public static final int activity_privacy = 0x7f0c003c;
    public static final int activity_settings = 0x7f0c003d;
    public static final int activity_speed_test = 0x7f0c003e;
    public static final int activity_splash = 0x7f0c003f;
    public static final int activity_temp = 0x7f0c0040;
    /**
     * brvah_quick_view_load_more (0x41, index 65) and custom_dialog (0x42, index 66) stand alone
     * between the activity_ and design_ runs. Their first letters 'b' and 'c' fall between 'a' and
     * 'd', so each simply takes the next index in turn.
     */
    public static final int brvah_quick_view_load_more = 0x7f0c0041;
    public static final int custom_dialog = 0x7f0c0042;
    /**
     * The design_ names take indexes 67 through 81 (0x43 to 0x51), 15 entries.
     * design_layout_snackbar (0x45) comes just before design_layout_snackbar_include (0x46), again
     * by the prefix-first rule.
     */
    public static final int design_bottom_navigation_item = 0x7f0c0043;
    public static final int design_bottom_sheet_dialog = 0x7f0c0044;
    public static final int design_layout_snackbar = 0x7f0c0045;
    public static final int design_layout_snackbar_include = 0x7f0c0046;
    public static final int design_layout_tab_icon = 0x7f0c0047;
    public static final int design_layout_tab_text = 0x7f0c0048;
    public static final int design_menu_item_action_area = 0x7f0c0049;
    public static final int design_navigation_item = 0x7f0c004a;
    public static final int design_navigation_item_header = 0x7f0c004b;
    public static final int design_navigation_item_separator = 0x7f0c004c;
    public static final int design_navigation_item_subheader = 0x7f0c004d;
    public static final int design_navigation_menu = 0x7f0c004e;
    public static final int design_navigation_menu_item = 0x7f0c004f;
    public static final int design_text_input_end_icon = 0x7f0c0050;
    public static final int design_text_input_start_icon = 0x7f0c0051;
    /**
     * The dialog_ names take indexes 82 through 92 (0x52 to 0x5c), 11 entries. dialog_lucky_reward
     * is 0x55 (85) and dialog_lucky_reward2 is 0x56 (86): the name without the trailing digit is a
     * prefix of the other, so it sorts first.
     */
    public static final int dialog_double_reward = 0x7f0c0052;
    public static final int dialog_edit_wifi = 0x7f0c0053;
    public static final int dialog_gold_reward = 0x7f0c0054;
    public static final int dialog_lucky_reward = 0x7f0c0055;
    public static final int dialog_lucky_reward2 = 0x7f0c0056;
    public static final int dialog_modify_wifi = 0x7f0c0057;
    public static final int dialog_policy = 0x7f0c0058;
    public static final int dialog_random = 0x7f0c0059;
    public static final int dialog_red_reward = 0x7f0c005a;
    public static final int dialog_result = 0x7f0c005b;
    public static final int dialog_sign = 0x7f0c005c;
    /**
     * The fragment_ names take indexes 93 through 104 (0x5d to 0x68), 12 entries. fragment_enhance
     * (0x5f) and fragment_enhanced (0x60) show the prefix rule, and the step from 0x5f to 0x60 is
     * an ordinary +1 that carries into the next hex digit.
     */
    public static final int fragment_client_list = 0x7f0c005d;
    public static final int fragment_common_pwd = 0x7f0c005e;
    public static final int fragment_enhance = 0x7f0c005f;
    public static final int fragment_enhanced = 0x7f0c0060;
    public static final int fragment_home = 0x7f0c0061;
    public static final int fragment_lucky = 0x7f0c0062;
    public static final int fragment_mine = 0x7f0c0063;
    public static final int fragment_new_home = 0x7f0c0064;
    public static final int fragment_pwd = 0x7f0c0065;
    public static final int fragment_signal_enhance = 0x7f0c0066;
    public static final int fragment_weather = 0x7f0c0067;
    public static final int fragment_welfare = 0x7f0c0068;
    /**
     * The hx_ names take indexes 105 through 115 (0x69 to 0x73), 11 entries. They come before
     * every hxc_ and hxg_ name because '_' (0x5F) sorts ahead of 'c' (0x63) and 'g' (0x67) in the
     * third position.
     */
    public static final int hx_common_download_dialog = 0x7f0c0069;
    public static final int hx_dlg_dislike_custom = 0x7f0c006a;
    public static final int hx_download_confirm_dialog = 0x7f0c006b;
    public static final int hx_download_privacy_activity = 0x7f0c006c;
    public static final int hx_item_game = 0x7f0c006d;
    public static final int hx_item_game_list = 0x7f0c006e;
    public static final int hx_mini_game_activity = 0x7f0c006f;
    public static final int hx_mini_game_list_activity = 0x7f0c0070;
    public static final int hx_mini_game_list_fragment = 0x7f0c0071;
    public static final int hx_pop_window_layout = 0x7f0c0072;
    public static final int hx_video_activity = 0x7f0c0073;
    /**
     * The hxc_ names take indexes 116 through 149 (0x74 to 0x95), 34 entries. Inside the run, the
     * hxc_dialog_lucky_ names order by the next word: the exchange_ names (0x7e to 0x80), then
     * info (0x81), then type1 to type5 (0x82 to 0x86), since 'e' < 'i' < 't'.
     */
    public static final int hxc_activity_common_record = 0x7f0c0074;
    public static final int hxc_activity_exchange = 0x7f0c0075;
    public static final int hxc_activity_lucky = 0x7f0c0076;
    public static final int hxc_activity_store = 0x7f0c0077;
    public static final int hxc_dialog_base = 0x7f0c0078;
    public static final int hxc_dialog_exchange_info = 0x7f0c0079;
    public static final int hxc_dialog_exchange_type1 = 0x7f0c007a;
    public static final int hxc_dialog_exchange_type2 = 0x7f0c007b;
    public static final int hxc_dialog_exchange_type3 = 0x7f0c007c;
    public static final int hxc_dialog_information = 0x7f0c007d;
    public static final int hxc_dialog_lucky_exchange_type1 = 0x7f0c007e;
    public static final int hxc_dialog_lucky_exchange_type2 = 0x7f0c007f;
    public static final int hxc_dialog_lucky_exchange_type3 = 0x7f0c0080;
    public static final int hxc_dialog_lucky_info = 0x7f0c0081;
    public static final int hxc_dialog_lucky_type1 = 0x7f0c0082;
    public static final int hxc_dialog_lucky_type2 = 0x7f0c0083;
    public static final int hxc_dialog_lucky_type3 = 0x7f0c0084;
    public static final int hxc_dialog_lucky_type4 = 0x7f0c0085;
    public static final int hxc_dialog_lucky_type5 = 0x7f0c0086;
    public static final int hxc_fragment_exchange_record = 0x7f0c0087;
    public static final int hxc_fragment_gold_record = 0x7f0c0088;
    public static final int hxc_fragment_goods = 0x7f0c0089;
    public static final int hxc_fragment_lucky_record = 0x7f0c008a;
    public static final int hxc_fragment_lucky_rule = 0x7f0c008b;
    public static final int hxc_item_chip = 0x7f0c008c;
    public static final int hxc_item_exchange_record = 0x7f0c008d;
    public static final int hxc_item_fragment = 0x7f0c008e;
    public static final int hxc_item_gold_record = 0x7f0c008f;
    public static final int hxc_item_goods = 0x7f0c0090;
    public static final int hxc_item_lucky_record = 0x7f0c0091;
    public static final int hxc_view_loading = 0x7f0c0092;
    public static final int hxc_view_network_error = 0x7f0c0093;
    public static final int hxc_view_title_bar = 0x7f0c0094;
    public static final int hxc_view_title_bar_white = 0x7f0c0095;
    /**
     * The hxg_ names take indexes 150 through 230 (0x96 to 0xe6), 81 entries, the largest run in
     * the table. Worked numbers: 0x96 = 9×16+6 = 150, 0xe6 = 14×16+6 = 230, and 230 − 150 + 1 =
     * 81.
     */
    public static final int hxg_activity_game_challenge = 0x7f0c0096;
    public static final int hxg_activity_game_common = 0x7f0c0097;
    public static final int hxg_activity_game_details = 0x7f0c0098;
    public static final int hxg_activity_game_exchange = 0x7f0c0099;
    public static final int hxg_activity_game_home = 0x7f0c009a;
    public static final int hxg_activity_game_lucky = 0x7f0c009b;
    public static final int hxg_activity_game_make_coin = 0x7f0c009c;
    public static final int hxg_activity_game_more = 0x7f0c009d;
    public static final int hxg_activity_game_new = 0x7f0c009e;
    public static final int hxg_activity_game_personal = 0x7f0c009f;
    public static final int hxg_activity_game_rule = 0x7f0c00a0;
    public static final int hxg_activity_game_search = 0x7f0c00a1;
    public static final int hxg_activity_game_sign = 0x7f0c00a2;
    public static final int hxg_activity_game_store = 0x7f0c00a3;
    public static final int hxg_activity_game_web = 0x7f0c00a4;
    public static final int hxg_dialog_base = 0x7f0c00a5;
    public static final int hxg_dialog_bind_phone = 0x7f0c00a6;
    public static final int hxg_dialog_double = 0x7f0c00a7;
    public static final int hxg_dialog_exchange_info = 0x7f0c00a8;
    public static final int hxg_dialog_exchange_type1 = 0x7f0c00a9;
    public static final int hxg_dialog_exchange_type2 = 0x7f0c00aa;
    public static final int hxg_dialog_exchange_type3 = 0x7f0c00ab;
    public static final int hxg_dialog_exit_game = 0x7f0c00ac;
    public static final int hxg_dialog_filter = 0x7f0c00ad;
    public static final int hxg_dialog_free_lucky = 0x7f0c00ae;
    public static final int hxg_dialog_information = 0x7f0c00af;
    public static final int hxg_dialog_lucky_exchange_type1 = 0x7f0c00b0;
    public static final int hxg_dialog_lucky_exchange_type2 = 0x7f0c00b1;
    public static final int hxg_dialog_lucky_exchange_type3 = 0x7f0c00b2;
    public static final int hxg_dialog_lucky_info = 0x7f0c00b3;
    public static final int hxg_dialog_lucky_type1 = 0x7f0c00b4;
    public static final int hxg_dialog_lucky_type2 = 0x7f0c00b5;
    public static final int hxg_dialog_lucky_type3 = 0x7f0c00b6;
    public static final int hxg_dialog_lucky_type4 = 0x7f0c00b7;
    public static final int hxg_dialog_lucky_type5 = 0x7f0c00b8;
    public static final int hxg_dialog_signed = 0x7f0c00b9;
    public static final int hxg_fragment_coin_record = 0x7f0c00ba;
    public static final int hxg_fragment_exchange_record = 0x7f0c00bb;
    public static final int hxg_fragment_game_home = 0x7f0c00bc;
    public static final int hxg_fragment_lucky_list = 0x7f0c00bd;
    public static final int hxg_fragment_lucky_record = 0x7f0c00be;
    public static final int hxg_item_challenge = 0x7f0c00bf;
    public static final int hxg_item_chip = 0x7f0c00c0;
    public static final int hxg_item_coin_record = 0x7f0c00c1;
    public static final int hxg_item_exchange_record = 0x7f0c00c2;
    public static final int hxg_item_exit = 0x7f0c00c3;
    public static final int hxg_item_fragment = 0x7f0c00c4;
    public static final int hxg_item_goods = 0x7f0c00c5;
    public static final int hxg_item_lucky_list = 0x7f0c00c6;
    public static final int hxg_item_lucky_record = 0x7f0c00c7;
    /**
     * hxg_item_mission_1 (0xc8, 200) and hxg_item_mission_2 (0xc9, 201) precede
     * hxg_item_mission_type_1 (0xca, 202). The digit '1' (0x31) sorts before 't' (0x74), so the
     * order follows character codes rather than any grouping of related names.
     */
    public static final int hxg_item_mission_1 = 0x7f0c00c8;
    public static final int hxg_item_mission_2 = 0x7f0c00c9;
    public static final int hxg_item_mission_type_1 = 0x7f0c00ca;
    public static final int hxg_item_mission_type_2 = 0x7f0c00cb;
    public static final int hxg_item_recent = 0x7f0c00cc;
    public static final int hxg_item_sign = 0x7f0c00cd;
    public static final int hxg_item_signed = 0x7f0c00ce;
    public static final int hxg_item_state = 0x7f0c00cf;
    public static final int hxg_item_sub_1 = 0x7f0c00d0;
    public static final int hxg_item_sub_2_1 = 0x7f0c00d1;
    public static final int hxg_item_sub_2_2 = 0x7f0c00d2;
    public static final int hxg_item_sub_3 = 0x7f0c00d3;
    public static final int hxg_item_sub_4 = 0x7f0c00d4;
    public static final int hxg_item_sub_5 = 0x7f0c00d5;
    public static final int hxg_item_sub_task_1 = 0x7f0c00d6;
    public static final int hxg_item_sub_task_2 = 0x7f0c00d7;
    public static final int hxg_item_target = 0x7f0c00d8;
    public static final int hxg_item_task_1 = 0x7f0c00d9;
    public static final int hxg_item_task_2 = 0x7f0c00da;
    public static final int hxg_item_type_1 = 0x7f0c00db;
    public static final int hxg_item_type_2 = 0x7f0c00dc;
    public static final int hxg_item_type_3 = 0x7f0c00dd;
    public static final int hxg_item_type_4 = 0x7f0c00de;
    public static final int hxg_item_type_5 = 0x7f0c00df;
    public static final int hxg_item_type_6 = 0x7f0c00e0;
    public static final int hxg_view_fragment_title_bar = 0x7f0c00e1;
    public static final int hxg_view_loading = 0x7f0c00e2;
    public static final int hxg_view_network_error = 0x7f0c00e3;
    public static final int hxg_view_no_data = 0x7f0c00e4;
    public static final int hxg_view_title_bar = 0x7f0c00e5;
    public static final int hxg_view_title_bar_white = 0x7f0c00e6;
    /**
     * The item_ names take indexes 231 through 242 (0xe7 to 0xf2), 12 entries. item_add_password
     * (0xe7) precedes item_appmanger (0xe8) because the third letter 'd' sorts before 'p'.
     */
    public static final int item_add_password = 0x7f0c00e7;
    public static final int item_appmanger = 0x7f0c00e8;
    public static final int item_common_pwd = 0x7f0c00e9;
    public static final int item_device = 0x7f0c00ea;
    public static final int item_my_password = 0x7f0c00eb;
    public static final int item_news = 0x7f0c00ec;
    public static final int item_welfare_sign = 0x7f0c00ed;
    public static final int item_welfare_task = 0x7f0c00ee;
    public static final int item_wifi_content = 0x7f0c00ef;
    public static final int item_wifi_enhance_content = 0x7f0c00f0;
    public static final int item_wifi_enhance_tag = 0x7f0c00f1;
    public static final int item_wifi_tag = 0x7f0c00f2;
    /**
     * The ksad_ names take indexes 243 through 310 (0xf3 to 0x136), 68 entries. This is the first
     * run whose indexes go past 255, so its ids no longer fit in the lowest byte alone.
     */
    public static final int ksad_activity_ad_video_webview = 0x7f0c00f3;
    public static final int ksad_activity_ad_webview = 0x7f0c00f4;
    public static final int ksad_activity_feed_download = 0x7f0c00f5;
    public static final int ksad_activity_fullscreen_video = 0x7f0c00f6;
    public static final int ksad_activity_reward_video = 0x7f0c00f7;
    public static final int ksad_ad_landingpage_layout = 0x7f0c00f8;
    public static final int ksad_ad_web_card_layout = 0x7f0c00f9;
    public static final int ksad_aggregate_ad_webview_activity = 0x7f0c00fa;
    public static final int ksad_app_score = 0x7f0c00fb;
    public static final int ksad_content_alliance_toast = 0x7f0c00fc;
    public static final int ksad_content_alliance_toast_2 = 0x7f0c00fd;
    public static final int ksad_content_alliance_toast_light = 0x7f0c00fe;
    /**
     * ksad_datail_webview_container takes 0xff (255) and ksad_detail_webview takes 0x100 (256),
     * ordered by 'a' before 'e'. The index carries from 0x00ff to 0x0100 because the entry field
     * is the whole low 16 bits of the id. The type byte 0x0c above it does not change.
     */
    public static final int ksad_datail_webview_container = 0x7f0c00ff;
    public static final int ksad_detail_webview = 0x7f0c0100;
    public static final int ksad_download_dialog_layout = 0x7f0c0101;
    public static final int ksad_download_progress_bar = 0x7f0c0102;
    public static final int ksad_download_progress_layout = 0x7f0c0103;
    public static final int ksad_draw_card_app = 0x7f0c0104;
    public static final int ksad_draw_card_h5 = 0x7f0c0105;
    public static final int ksad_draw_download_bar = 0x7f0c0106;
    public static final int ksad_draw_layout = 0x7f0c0107;
    public static final int ksad_draw_video_tailframe = 0x7f0c0108;
    public static final int ksad_feed_app_download = 0x7f0c0109;
    public static final int ksad_feed_label_dislike = 0x7f0c010a;
    public static final int ksad_feed_label_dislike_bottom = 0x7f0c010b;
    public static final int ksad_feed_open_h5 = 0x7f0c010c;
    public static final int ksad_feed_text_above_group_image = 0x7f0c010d;
    public static final int ksad_feed_text_above_image = 0x7f0c010e;
    public static final int ksad_feed_text_above_video = 0x7f0c010f;
    public static final int ksad_feed_text_below_image = 0x7f0c0110;
    public static final int ksad_feed_text_below_video = 0x7f0c0111;
    public static final int ksad_feed_text_immerse_image = 0x7f0c0112;
    public static final int ksad_feed_text_left_image = 0x7f0c0113;
    public static final int ksad_feed_text_right_image = 0x7f0c0114;
    public static final int ksad_feed_video = 0x7f0c0115;
    public static final int ksad_feed_video_palyer_controller = 0x7f0c0116;
    public static final int ksad_feed_webview = 0x7f0c0117;
    public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0c0118;
    public static final int ksad_fullscreen_end_top_toolbar = 0x7f0c0119;
    public static final int ksad_install_tips = 0x7f0c011a;
    public static final int ksad_interstitial_download = 0x7f0c011b;
    public static final int ksad_interstitial_native = 0x7f0c011c;
    public static final int ksad_interstitial_webview = 0x7f0c011d;
    public static final int ksad_logo_layout = 0x7f0c011e;
    public static final int ksad_native_video_layout = 0x7f0c011f;
    public static final int ksad_notification_download_completed = 0x7f0c0120;
    public static final int ksad_notification_download_progress = 0x7f0c0121;
    public static final int ksad_reward_detail_top_toolbar = 0x7f0c0122;
    public static final int ksad_reward_end_top_toolbar = 0x7f0c0123;
    public static final int ksad_splash_screen = 0x7f0c0124;
    public static final int ksad_splash_vplush = 0x7f0c0125;
    public static final int ksad_video_actionbar_app_landscape = 0x7f0c0126;
    public static final int ksad_video_actionbar_app_portrait = 0x7f0c0127;
    public static final int ksad_video_actionbar_h5 = 0x7f0c0128;
    public static final int ksad_video_actionbar_landscape_vertical = 0x7f0c0129;
    public static final int ksad_video_actionbar_portrait_horizontal = 0x7f0c012a;
    public static final int ksad_video_close_dialog = 0x7f0c012b;
    public static final int ksad_video_tf_bar_app_landscape = 0x7f0c012c;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0c012d;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0c012e;
    public static final int ksad_video_tf_bar_h5_landscape = 0x7f0c012f;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0c0130;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0c0131;
    public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0c0132;
    public static final int ksad_video_tf_view_landscape_vertical = 0x7f0c0133;
    public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0c0134;
    public static final int ksad_video_tf_view_portrait_vertical = 0x7f0c0135;
    public static final int ksad_web_exit_intercept_content_layout = 0x7f0c0136;
    /**
     * The layout_ names take indexes 311 through 321 (0x137 to 0x141), 11 entries. layout_tab
     * (0x139) precedes layout_tab_bottom (0x13a), and layout_top_view (0x13f) follows all the
     * layout_tab names because 'a' sorts before 'o'.
     */
    public static final int layout_empty = 0x7f0c0137;
    public static final int layout_keep_alive_noti = 0x7f0c0138;
    public static final int layout_tab = 0x7f0c0139;
    public static final int layout_tab_bottom = 0x7f0c013a;
    public static final int layout_tab_left = 0x7f0c013b;
    public static final int layout_tab_right = 0x7f0c013c;
    public static final int layout_tab_segment = 0x7f0c013d;
    public static final int layout_tab_top = 0x7f0c013e;
    public static final int layout_top_view = 0x7f0c013f;
    public static final int layout_wifi_empty = 0x7f0c0140;
    public static final int layout_wifi_notification = 0x7f0c0141;
    /**
     * The material_ names take indexes 322 through 335 (0x142 to 0x14f), 14 entries.
     * material_clock_period_toggle_land (0x146) precedes material_clockface_textview (0x147)
     * because, after the shared "material_clock", the underscore 0x5F sorts ahead of 'f' (0x66).
     */
    public static final int material_chip_input_combo = 0x7f0c0142;
    public static final int material_clock_display = 0x7f0c0143;
    public static final int material_clock_display_divider = 0x7f0c0144;
    public static final int material_clock_period_toggle = 0x7f0c0145;
    public static final int material_clock_period_toggle_land = 0x7f0c0146;
    public static final int material_clockface_textview = 0x7f0c0147;
    public static final int material_clockface_view = 0x7f0c0148;
    public static final int material_radial_view_group = 0x7f0c0149;
    public static final int material_textinput_timepicker = 0x7f0c014a;
    public static final int material_time_chip = 0x7f0c014b;
    public static final int material_time_input = 0x7f0c014c;
    public static final int material_timepicker = 0x7f0c014d;
    public static final int material_timepicker_dialog = 0x7f0c014e;
    public static final int material_timepicker_textinput_display = 0x7f0c014f;
    /**
     * The md_ names take indexes 336 through 354 (0x150 to 0x162), 19 entries. They follow
     * material_ because 'a' sorts before 'd' in the second letter, and they precede module_cash_
     * because 'd' sorts before 'o'.
     */
    public static final int md_dialog_basic = 0x7f0c0150;
    public static final int md_dialog_basic_check = 0x7f0c0151;
    public static final int md_dialog_custom = 0x7f0c0152;
    public static final int md_dialog_input = 0x7f0c0153;
    public static final int md_dialog_input_check = 0x7f0c0154;
    public static final int md_dialog_list = 0x7f0c0155;
    public static final int md_dialog_list_check = 0x7f0c0156;
    public static final int md_dialog_progress = 0x7f0c0157;
    public static final int md_dialog_progress_indeterminate = 0x7f0c0158;
    public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0c0159;
    public static final int md_listitem = 0x7f0c015a;
    public static final int md_listitem_multichoice = 0x7f0c015b;
    public static final int md_listitem_singlechoice = 0x7f0c015c;
    public static final int md_stub_actionbuttons = 0x7f0c015d;
    public static final int md_stub_progress = 0x7f0c015e;
    public static final int md_stub_progress_indeterminate = 0x7f0c015f;
    public static final int md_stub_progress_indeterminate_horizontal = 0x7f0c0160;
    public static final int md_stub_titleframe = 0x7f0c0161;
    public static final int md_stub_titleframe_lesspadding = 0x7f0c0162;
    /**
     * The module_cash_ names take indexes 355 through 366 (0x163 to 0x16e), 12 entries, and they
     * come before mtrl_ because 'o' sorts before 't'.
     */
    public static final int module_cash_activity_login = 0x7f0c0163;
    public static final int module_cash_activity_withdrawal_record = 0x7f0c0164;
    public static final int module_cash_dialog_base_ad_loading = 0x7f0c0165;
    public static final int module_cash_dialog_cash_account = 0x7f0c0166;
    public static final int module_cash_dialog_cash_money = 0x7f0c0167;
    public static final int module_cash_dialog_cash_once = 0x7f0c0168;
    public static final int module_cash_dialog_cash_result = 0x7f0c0169;
    public static final int module_cash_dialog_cash_success = 0x7f0c016a;
    public static final int module_cash_fragment_cash = 0x7f0c016b;
    public static final int module_cash_fragment_withdrawal_record = 0x7f0c016c;
    public static final int module_cash_item_for_record = 0x7f0c016d;
    public static final int module_cash_item_withdrawal_record = 0x7f0c016e;
    /**
     * The mtrl_ names take indexes 367 through 394 (0x16f to 0x18a), 28 entries.
     * mtrl_calendar_day_of_week (0x176) precedes mtrl_calendar_days_of_week (0x177) because '_'
     * sorts before 's' right after the shared "day".
     */
    public static final int mtrl_alert_dialog = 0x7f0c016f;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0170;
    public static final int mtrl_alert_dialog_title = 0x7f0c0171;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c0172;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0173;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0174;
    public static final int mtrl_calendar_day = 0x7f0c0175;
    public static final int mtrl_calendar_day_of_week = 0x7f0c0176;
    public static final int mtrl_calendar_days_of_week = 0x7f0c0177;
    public static final int mtrl_calendar_horizontal = 0x7f0c0178;
    public static final int mtrl_calendar_month = 0x7f0c0179;
    public static final int mtrl_calendar_month_labeled = 0x7f0c017a;
    public static final int mtrl_calendar_month_navigation = 0x7f0c017b;
    public static final int mtrl_calendar_months = 0x7f0c017c;
    public static final int mtrl_calendar_vertical = 0x7f0c017d;
    public static final int mtrl_calendar_year = 0x7f0c017e;
    public static final int mtrl_layout_snackbar = 0x7f0c017f;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0180;
    public static final int mtrl_picker_actions = 0x7f0c0181;
    public static final int mtrl_picker_dialog = 0x7f0c0182;
    public static final int mtrl_picker_fullscreen = 0x7f0c0183;
    public static final int mtrl_picker_header_dialog = 0x7f0c0184;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0185;
    public static final int mtrl_picker_header_selection_text = 0x7f0c0186;
    public static final int mtrl_picker_header_title_text = 0x7f0c0187;
    public static final int mtrl_picker_header_toggle = 0x7f0c0188;
    public static final int mtrl_picker_text_input_date = 0x7f0c0189;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c018a;
    /**
     * The notification_ names take indexes 395 through 409 (0x18b to 0x199), 15 entries.
     * notification_template_media (0x196) precedes notification_template_media_custom (0x197) by
     * the prefix rule.
     */
    public static final int notification_action = 0x7f0c018b;
    public static final int notification_action_tombstone = 0x7f0c018c;
    public static final int notification_media_action = 0x7f0c018d;
    public static final int notification_media_cancel_action = 0x7f0c018e;
    public static final int notification_template_big_media = 0x7f0c018f;
    public static final int notification_template_big_media_custom = 0x7f0c0190;
    public static final int notification_template_big_media_narrow = 0x7f0c0191;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c0192;
    public static final int notification_template_custom_big = 0x7f0c0193;
    public static final int notification_template_icon_group = 0x7f0c0194;
    public static final int notification_template_lines_media = 0x7f0c0195;
    public static final int notification_template_media = 0x7f0c0196;
    public static final int notification_template_media_custom = 0x7f0c0197;
    public static final int notification_template_part_chronometer = 0x7f0c0198;
    public static final int notification_template_part_time = 0x7f0c0199;
    /**
     * Three select_dialog_ names, two srl_ names and one support_ name take indexes 410 through
     * 415 (0x19a to 0x19f), 6 entries, ordered by their second letters 'e' < 'r' < 'u'.
     */
    public static final int select_dialog_item_material = 0x7f0c019a;
    public static final int select_dialog_multichoice_material = 0x7f0c019b;
    public static final int select_dialog_singlechoice_material = 0x7f0c019c;
    public static final int srl_classics_footer = 0x7f0c019d;
    public static final int srl_classics_header = 0x7f0c019e;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c019f;
    /**
     * The test_ names take indexes 416 through 424 (0x1a0 to 0x1a8), 9 entries. They precede every
     * text_view_ name because, after "te", 's' sorts before 'x'.
     */
    public static final int test_action_chip = 0x7f0c01a0;
    public static final int test_chip_zero_corner_radius = 0x7f0c01a1;
    public static final int test_design_checkbox = 0x7f0c01a2;
    public static final int test_design_radiobutton = 0x7f0c01a3;
    public static final int test_reflow_chipgroup = 0x7f0c01a4;
    public static final int test_toolbar = 0x7f0c01a5;
    public static final int test_toolbar_custom_background = 0x7f0c01a6;
    public static final int test_toolbar_elevation = 0x7f0c01a7;
    public static final int test_toolbar_surface = 0x7f0c01a8;
    /**
     * The text_view_ names take indexes 425 through 429 (0x1a9 to 0x1ad), 5 entries.
     * text_view_with_theme_line_height (0x1ac) precedes text_view_without_line_height (0x1ad)
     * because, after "with", '_' sorts before 'o'.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0c01a9;
    public static final int text_view_with_line_height_from_layout = 0x7f0c01aa;
    public static final int text_view_with_line_height_from_style = 0x7f0c01ab;
    public static final int text_view_with_theme_line_height = 0x7f0c01ac;
    public static final int text_view_without_line_height = 0x7f0c01ad;
    /**
     * The tt_ names take indexes 430 through 507 (0x1ae to 0x1fb), 78 entries. Worked numbers:
     * 0x1ae = 256+160+14 = 430, 0x1fb = 256+240+11 = 507, and 507 − 430 + 1 = 78.
     */
    public static final int tt_activity_full_image_mode_3_h = 0x7f0c01ae;
    public static final int tt_activity_full_image_mode_3_v = 0x7f0c01af;
    /**
     * The mode_3 names (0x1ae, 0x1af) precede the model_ names because, after "mode", '_' (0x5F)
     * sorts before 'l' (0x6C). Among the model_ names, model_173 (0x1b0) comes first, then
     * model_33 (0x1b2), then model_3_178 (0x1b4), because '1' < '3' and '3' (0x33) < '_'.
     */
    public static final int tt_activity_full_image_model_173_h = 0x7f0c01b0;
    public static final int tt_activity_full_image_model_173_v = 0x7f0c01b1;
    public static final int tt_activity_full_image_model_33_h = 0x7f0c01b2;
    public static final int tt_activity_full_image_model_33_v = 0x7f0c01b3;
    public static final int tt_activity_full_image_model_3_178_h = 0x7f0c01b4;
    public static final int tt_activity_full_image_model_3_178_v = 0x7f0c01b5;
    public static final int tt_activity_full_image_model_3_191_h = 0x7f0c01b6;
    public static final int tt_activity_full_image_model_3_191_v = 0x7f0c01b7;
    public static final int tt_activity_full_video_default_style = 0x7f0c01b8;
    public static final int tt_activity_full_video_new_bar_style = 0x7f0c01b9;
    public static final int tt_activity_full_video_no_bar_style = 0x7f0c01ba;
    public static final int tt_activity_lite_web_layout = 0x7f0c01bb;
    public static final int tt_activity_middle_page = 0x7f0c01bc;
    public static final int tt_activity_reward_and_full_endcard = 0x7f0c01bd;
    public static final int tt_activity_reward_and_full_video_bar = 0x7f0c01be;
    public static final int tt_activity_reward_and_full_video_new_bar = 0x7f0c01bf;
    public static final int tt_activity_ttlandingpage = 0x7f0c01c0;
    public static final int tt_activity_ttlandingpage_playable = 0x7f0c01c1;
    public static final int tt_activity_video_scroll_landingpage = 0x7f0c01c2;
    public static final int tt_activity_videolandingpage = 0x7f0c01c3;
    public static final int tt_adinfo_dialog_layout = 0x7f0c01c4;
    public static final int tt_app_detail_dialog = 0x7f0c01c5;
    public static final int tt_app_detail_full_dialog = 0x7f0c01c6;
    public static final int tt_app_detail_full_dialog_list_head = 0x7f0c01c7;
    public static final int tt_app_detail_listview_item = 0x7f0c01c8;
    public static final int tt_app_privacy_dialog = 0x7f0c01c9;
    public static final int tt_appdownloader_notification_layout = 0x7f0c01ca;
    /**
     * tt_backup_ad (0x1cb), tt_backup_ad1 (0x1cc) and tt_backup_ad2 (0x1cd) follow the prefix rule
     * first and then ascending digit codes. The numbered banner and insert layouts later in the
     * run are ordered the same way.
     */
    public static final int tt_backup_ad = 0x7f0c01cb;
    public static final int tt_backup_ad1 = 0x7f0c01cc;
    public static final int tt_backup_ad2 = 0x7f0c01cd;
    public static final int tt_backup_banner_layout1 = 0x7f0c01ce;
    public static final int tt_backup_banner_layout2 = 0x7f0c01cf;
    public static final int tt_backup_banner_layout3 = 0x7f0c01d0;
    public static final int tt_backup_draw = 0x7f0c01d1;
    public static final int tt_backup_feed_horizontal = 0x7f0c01d2;
    public static final int tt_backup_feed_img_group = 0x7f0c01d3;
    public static final int tt_backup_feed_img_small = 0x7f0c01d4;
    public static final int tt_backup_feed_vertical = 0x7f0c01d5;
    public static final int tt_backup_feed_video = 0x7f0c01d6;
    public static final int tt_backup_full_reward = 0x7f0c01d7;
    public static final int tt_backup_insert_layout1 = 0x7f0c01d8;
    public static final int tt_backup_insert_layout2 = 0x7f0c01d9;
    public static final int tt_backup_insert_layout3 = 0x7f0c01da;
    public static final int tt_backup_splash = 0x7f0c01db;
    public static final int tt_browser_download_layout = 0x7f0c01dc;
    public static final int tt_browser_titlebar = 0x7f0c01dd;
    public static final int tt_browser_titlebar_for_dark = 0x7f0c01de;
    public static final int tt_common_download_dialog = 0x7f0c01df;
    public static final int tt_custom_dailog_layout = 0x7f0c01e0;
    public static final int tt_dialog_listview_item = 0x7f0c01e1;
    public static final int tt_dislike_comment_layout = 0x7f0c01e2;
    public static final int tt_dislike_dialog_layout = 0x7f0c01e3;
    public static final int tt_insert_ad_layout = 0x7f0c01e4;
    public static final int tt_install_dialog_layout = 0x7f0c01e5;
    /**
     * tt_interaction_style_16_9_h (0x1e6) precedes tt_interaction_style_1_1 (0x1e8) because, after
     * the shared "1", the digit '6' (0x36) sorts before '_'. Character codes decide the order, not
     * the numeric values the names seem to carry.
     */
    public static final int tt_interaction_style_16_9_h = 0x7f0c01e6;
    public static final int tt_interaction_style_16_9_v = 0x7f0c01e7;
    public static final int tt_interaction_style_1_1 = 0x7f0c01e8;
    public static final int tt_interaction_style_2_3 = 0x7f0c01e9;
    public static final int tt_interaction_style_2_3_h = 0x7f0c01ea;
    public static final int tt_interaction_style_3_2 = 0x7f0c01eb;
    public static final int tt_interaction_style_3_2_h = 0x7f0c01ec;
    public static final int tt_interaction_style_9_16_h = 0x7f0c01ed;
    public static final int tt_interaction_style_9_16_v = 0x7f0c01ee;
    public static final int tt_native_video_ad_view = 0x7f0c01ef;
    public static final int tt_native_video_img_cover_layout = 0x7f0c01f0;
    public static final int tt_playable_loading_layout = 0x7f0c01f1;
    public static final int tt_playable_view_layout = 0x7f0c01f2;
    public static final int tt_splash_icon_view = 0x7f0c01f3;
    public static final int tt_splash_view = 0x7f0c01f4;
    public static final int tt_top_reward_dislike_2 = 0x7f0c01f5;
    public static final int tt_video_ad_cover_layout = 0x7f0c01f6;
    public static final int tt_video_detail_layout = 0x7f0c01f7;
    public static final int tt_video_draw_btn_layout = 0x7f0c01f8;
    public static final int tt_video_play_layout_for_live = 0x7f0c01f9;
    public static final int tt_video_traffic_tip = 0x7f0c01fa;
    public static final int tt_video_traffic_tips_layout = 0x7f0c01fb;
    /**
     * The ttdownloader_ names take indexes 508 through 512 (0x1fc to 0x200), 5 entries. All of
     * them come after every tt_ name because, after "tt", '_' (0x5F) sorts before 'd' (0x64).
     */
    public static final int ttdownloader_activity_app_detail_info = 0x7f0c01fc;
    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c01fd;
    public static final int ttdownloader_dialog_appinfo = 0x7f0c01fe;
    public static final int ttdownloader_dialog_select_operation = 0x7f0c01ff;
    /**
     * This is the last entry, at index 0x200 = 512, so the table holds 513 layouts. A new layout
     * whose name sorts earlier would push every later index up by one. The numbers here must
     * therefore match the resource table they are packaged with, and readers compiled against
     * older values would load the wrong layout.
     */
    public static final int ttdownloader_item_permission = 0x7f0c0200;

    /**
     * This is the only constructor, and it is private, so no code outside this class can create an
     * instance. An instance would carry nothing anyway, since every field is static.
     */
    private R$layout() {
    }
}
