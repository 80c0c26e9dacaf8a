/*
 * Each public field here names one drawable and holds an int identifier for it in the range
 * 0x7f080008 to 0x7f08031d, so other code can pass a small int around instead of the drawable
 * itself. Every field is a static final int set to a literal, which makes it a compile-time
 * constant: javac copies the value into each class that reads it, so editing a number here has no
 * effect on classes compiled earlier until they are rebuilt too. Down the listing the names run in
 * character order and the values rise with them, with gaps where no name in this class takes a
 * number. The class has no methods and no instance state.
 */
package com.ad.sdk;

/**
 * Being final with only a private constructor, the class offers nothing but static access such as
 * R$drawable.hx_icon_close. The '$' is a legal Java identifier character, so code that refers to
 * the class writes the name exactly as it stands.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, 0x7f080008, whose low 16 bits are 8. Each following
   * field adds 1 while the run is unbroken. For example, abc_action_bar_item_background_material
   * is 0x7f080009. Every value is above zero, so none of them equals 0 or a negative int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
  
  /**
   * Because these fields are constants, they can appear as case labels in a switch on an int and
   * are compared with ==. Since no two fields share a value, each id maps back to exactly one
   * name.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080009;
  
  public static final int abc_btn_borderless_material = 0x7f08000a;
  
  public static final int abc_btn_check_material = 0x7f08000b;
  
  public static final int abc_btn_check_material_anim = 0x7f08000c;
  
  /**
   * The suffixes _000 and _015 differ by 15, but the values 0x7f08000d and 0x7f08000e differ by 1.
   * Digits in a name never feed into its value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
  
  public static final int abc_btn_colored_material = 0x7f08000f;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080010;
  
  public static final int abc_btn_radio_material = 0x7f080011;
  
  public static final int abc_btn_radio_material_anim = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
  
  /**
   * The same holds here: _00001 and _00012 sit on adjacent values, 0x7f080015 and 0x7f080016.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
  
  public static final int abc_cab_background_internal_bg = 0x7f080017;
  
  public static final int abc_cab_background_top_material = 0x7f080018;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
  
  public static final int abc_control_background_material = 0x7f08001a;
  
  public static final int abc_dialog_material_background = 0x7f08001b;
  
  public static final int abc_edit_text_material = 0x7f08001c;
  
  public static final int abc_ic_ab_back_material = 0x7f08001d;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
  
  public static final int abc_ic_clear_material = 0x7f08001f;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
  
  public static final int abc_ic_go_search_api_material = 0x7f080021;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080024;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
  
  public static final int abc_ic_search_api_material = 0x7f080028;
  
  public static final int abc_ic_star_black_16dp = 0x7f080029;
  
  public static final int abc_ic_star_black_36dp = 0x7f08002a;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002d;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002e;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002f;
  
  public static final int abc_item_background_holo_dark = 0x7f080030;
  
  public static final int abc_item_background_holo_light = 0x7f080031;
  
  public static final int abc_list_divider_material = 0x7f080032;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080033;
  
  public static final int abc_list_focused_holo = 0x7f080034;
  
  public static final int abc_list_longpressed_holo = 0x7f080035;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080036;
  
  public static final int abc_list_pressed_holo_light = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003c;
  
  public static final int abc_list_selector_holo_light = 0x7f08003d;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003f;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080040;
  
  public static final int abc_ratingbar_material = 0x7f080041;
  
  public static final int abc_ratingbar_small_material = 0x7f080042;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;
  
  public static final int abc_seekbar_thumb_material = 0x7f080048;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080049;
  
  public static final int abc_seekbar_track_material = 0x7f08004a;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004c;
  
  public static final int abc_switch_thumb_material = 0x7f08004d;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;
  
  public static final int abc_tab_indicator_material = 0x7f08004f;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;
  
  public static final int abc_text_cursor_material = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;
  
  public static final int abc_textfield_search_material = 0x7f08005c;
  
  public static final int abc_vector_test = 0x7f08005d;
  
  /**
   * The two avd_ fields end the first unbroken block at 0x7f08005f. From 0x08 to 0x5f there are
   * 0x5f - 0x08 + 1 = 88 values, one for each of the 88 fields from abc_ab_share_pack_mtrl_alpha
   * through avd_show_password.
   */
  public static final int avd_hide_password = 0x7f08005e;
  
  public static final int avd_show_password = 0x7f08005f;
  
  /**
   * The value jumps from 0x7f08005f to 0x7f08007d, skipping 0x60 through 0x7c, 29 values that no
   * field here uses. Adding an offset to a neighbour's id across such a gap produces a number that
   * names nothing in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007d;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007e;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007f;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080080;
  
  /**
   * The checkbox run ends at 0x7f080080 and this radio run starts at 0x7f080084, leaving 0x81 to
   * 0x83 unclaimed between the two btn_ groups.
   */
  public static final int btn_radio_off_mtrl = 0x7f080084;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080085;
  
  public static final int btn_radio_on_mtrl = 0x7f080086;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080087;
  
  /**
   * The design_ fields take 0x94 through 0x99 with no gap, after an unused stretch from 0x88 to
   * 0x93.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080094;
  
  public static final int design_fab_background = 0x7f080095;
  
  public static final int design_ic_visibility = 0x7f080096;
  
  public static final int design_ic_visibility_off = 0x7f080097;
  
  public static final int design_password_eye = 0x7f080098;
  
  public static final int design_snackbar_background = 0x7f080099;
  
  /**
   * The gdt_ run covers 0xa9 through 0xc4 without holes. That is 0xc4 - 0xa9 + 1 = 28 values for
   * the 28 gdt_ names.
   */
  public static final int gdt_ic_back = 0x7f0800a9;
  
  public static final int gdt_ic_browse = 0x7f0800aa;
  
  public static final int gdt_ic_download = 0x7f0800ab;
  
  public static final int gdt_ic_enter_fullscreen = 0x7f0800ac;
  
  public static final int gdt_ic_exit_fullscreen = 0x7f0800ad;
  
  public static final int gdt_ic_express_back_to_port = 0x7f0800ae;
  
  public static final int gdt_ic_express_close = 0x7f0800af;
  
  public static final int gdt_ic_express_enter_fullscreen = 0x7f0800b0;
  
  public static final int gdt_ic_express_pause = 0x7f0800b1;
  
  public static final int gdt_ic_express_play = 0x7f0800b2;
  
  public static final int gdt_ic_express_volume_off = 0x7f0800b3;
  
  public static final int gdt_ic_express_volume_on = 0x7f0800b4;
  
  public static final int gdt_ic_gesture_arrow_down = 0x7f0800b5;
  
  public static final int gdt_ic_gesture_arrow_right = 0x7f0800b6;
  
  public static final int gdt_ic_gesture_hand = 0x7f0800b7;
  
  public static final int gdt_ic_native_back = 0x7f0800b8;
  
  public static final int gdt_ic_native_download = 0x7f0800b9;
  
  public static final int gdt_ic_native_volume_off = 0x7f0800ba;
  
  public static final int gdt_ic_native_volume_on = 0x7f0800bb;
  
  public static final int gdt_ic_pause = 0x7f0800bc;
  
  public static final int gdt_ic_play = 0x7f0800bd;
  
  public static final int gdt_ic_progress_thumb_normal = 0x7f0800be;
  
  public static final int gdt_ic_replay = 0x7f0800bf;
  
  public static final int gdt_ic_seekbar_background = 0x7f0800c0;
  
  public static final int gdt_ic_seekbar_progress = 0x7f0800c1;
  
  public static final int gdt_ic_video_detail_close = 0x7f0800c2;
  
  public static final int gdt_ic_volume_off = 0x7f0800c3;
  
  public static final int gdt_ic_volume_on = 0x7f0800c4;
  
  /**
   * One unbroken run starts here at 0x7f0800c8 and continues through the hx_, hxc_ and hxg_ groups
   * to 0x7f08016c. That is 0x16c - 0xc8 + 1 = 165 values for 165 names. The hx_ names come before
   * hxc_ because '_' (0x5f) sorts below 'c' (0x63), and the values follow that order.
   */
  public static final int hx_app_icon = 0x7f0800c8;
  
  public static final int hx_background_app_banner = 0x7f0800c9;
  
  public static final int hx_background_button = 0x7f0800ca;
  
  public static final int hx_background_circle = 0x7f0800cb;
  
  public static final int hx_checkbox_style = 0x7f0800cc;
  
  public static final int hx_common_download_bg = 0x7f0800cd;
  
  public static final int hx_dislike_icon = 0x7f0800ce;
  
  public static final int hx_download_confirm_background_confirm = 0x7f0800cf;
  
  public static final int hx_download_confirm_background_landscape = 0x7f0800d0;
  
  public static final int hx_download_confirm_background_portrait = 0x7f0800d1;
  
  public static final int hx_game_bg = 0x7f0800d2;
  
  public static final int hx_game_icon = 0x7f0800d3;
  
  public static final int hx_ic_download_confirm_close = 0x7f0800d4;
  
  public static final int hx_icon_back = 0x7f0800d5;
  
  public static final int hx_icon_bg = 0x7f0800d6;
  
  public static final int hx_icon_close = 0x7f0800d7;
  
  public static final int hx_icon_refresh = 0x7f0800d8;
  
  /**
   * The _1 and _2 mute entries are plain neighbours, 0xd9 and 0xda. The next field,
   * hxc_bg_btn_chip_exchange, continues at 0xdb.
   */
  public static final int hx_mute_1 = 0x7f0800d9;
  
  public static final int hx_mute_2 = 0x7f0800da;
  
  /**
   * The hxc_ group spans 0xdb through 0x101 and overlaps no value of the hxg_ group that follows.
   * Names alike apart from the prefix, such as hxc_bg_dialog_base (0xdf) and hxg_bg_dialog_base
   * (0x110), are separate ids.
   */
  public static final int hxc_bg_btn_chip_exchange = 0x7f0800db;
  
  public static final int hxc_bg_btn_exchange = 0x7f0800dc;
  
  public static final int hxc_bg_btn_exchange_disabled = 0x7f0800dd;
  
  public static final int hxc_bg_btn_signed = 0x7f0800de;
  
  public static final int hxc_bg_dialog_base = 0x7f0800df;
  
  public static final int hxc_bg_exchange = 0x7f0800e0;
  
  public static final int hxc_bg_icon_bottom_gray = 0x7f0800e1;
  
  public static final int hxc_bg_icon_top_gray = 0x7f0800e2;
  
  public static final int hxc_bg_item_lucky = 0x7f0800e3;
  
  public static final int hxc_bg_item_lucky_in = 0x7f0800e4;
  
  public static final int hxc_bg_item_record = 0x7f0800e5;
  
  public static final int hxc_bg_lucky = 0x7f0800e6;
  
  public static final int hxc_bg_network_error = 0x7f0800e7;
  
  public static final int hxc_custom_progress_loading = 0x7f0800e8;
  
  public static final int hxc_dot_blue = 0x7f0800e9;
  
  public static final int hxc_dot_red = 0x7f0800ea;
  
  public static final int hxc_icon_activity_rule = 0x7f0800eb;
  
  public static final int hxc_icon_cancel_white = 0x7f0800ec;
  
  public static final int hxc_icon_dialog_bottom = 0x7f0800ed;
  
  public static final int hxc_icon_gift = 0x7f0800ee;
  
  public static final int hxc_icon_hot = 0x7f0800ef;
  
  public static final int hxc_icon_place_circle = 0x7f0800f0;
  
  public static final int hxc_icon_place_corner = 0x7f0800f1;
  
  public static final int hxc_icon_record = 0x7f0800f2;
  
  public static final int hxc_icon_return_gray = 0x7f0800f3;
  
  public static final int hxc_icon_return_white = 0x7f0800f4;
  
  public static final int hxc_icon_rule = 0x7f0800f5;
  
  public static final int hxc_loading = 0x7f0800f6;
  
  public static final int hxc_lucky_bg = 0x7f0800f7;
  
  public static final int hxc_lucky_box = 0x7f0800f8;
  
  public static final int hxc_lucky_btn_start = 0x7f0800f9;
  
  public static final int hxc_lucky_btn_start_video = 0x7f0800fa;
  
  public static final int hxc_lucky_btn_video = 0x7f0800fb;
  
  public static final int hxc_lucky_laba = 0x7f0800fc;
  
  public static final int hxc_lucky_title = 0x7f0800fd;
  
  public static final int hxc_shape_alpha = 0x7f0800fe;
  
  public static final int hxc_shape_chip_item = 0x7f0800ff;
  
  public static final int hxc_shape_lucky_list = 0x7f080100;
  
  public static final int hxc_shape_tv_alpha = 0x7f080101;
  
  /**
   * The hxg_ group starts at 0x102, directly after hxc_shape_tv_alpha at 0x101, so the run from
   * 0xc8 carries on without a break.
   */
  public static final int hxg_bg_btn_challenge = 0x7f080102;
  
  public static final int hxg_bg_btn_chip_exchange = 0x7f080103;
  
  public static final int hxg_bg_btn_ebf5ff = 0x7f080104;
  
  public static final int hxg_bg_btn_exchange = 0x7f080105;
  
  public static final int hxg_bg_btn_exchange_disabled = 0x7f080106;
  
  public static final int hxg_bg_btn_fef3ff = 0x7f080107;
  
  public static final int hxg_bg_btn_fff0f4 = 0x7f080108;
  
  public static final int hxg_bg_btn_fffceb = 0x7f080109;
  
  public static final int hxg_bg_btn_free_lucky = 0x7f08010a;
  
  public static final int hxg_bg_btn_go = 0x7f08010b;
  
  public static final int hxg_bg_btn_sign = 0x7f08010c;
  
  public static final int hxg_bg_btn_signed = 0x7f08010d;
  
  public static final int hxg_bg_btn_task_start = 0x7f08010e;
  
  public static final int hxg_bg_btn_unsigned = 0x7f08010f;
  
  public static final int hxg_bg_dialog_base = 0x7f080110;
  
  public static final int hxg_bg_exchange = 0x7f080111;
  
  public static final int hxg_bg_float_panel = 0x7f080112;
  
  public static final int hxg_bg_game_challenge = 0x7f080113;
  
  public static final int hxg_bg_game_daily = 0x7f080114;
  
  public static final int hxg_bg_game_details = 0x7f080115;
  
  public static final int hxg_bg_game_type = 0x7f080116;
  
  /**
   * Order follows characters, not numbers, so hxg_bg_goods_10 (0x118) sits between goods_1 (0x117)
   * and goods_2 (0x119). Computing goods_1 + (n - 1) therefore returns goods_10 for n = 2, and
   * goods_9 lands at goods_1 + 9 = 0x120.
   */
  public static final int hxg_bg_goods_1 = 0x7f080117;
  
  public static final int hxg_bg_goods_10 = 0x7f080118;
  
  public static final int hxg_bg_goods_2 = 0x7f080119;
  
  public static final int hxg_bg_goods_3 = 0x7f08011a;
  
  public static final int hxg_bg_goods_4 = 0x7f08011b;
  
  public static final int hxg_bg_goods_5 = 0x7f08011c;
  
  public static final int hxg_bg_goods_6 = 0x7f08011d;
  
  public static final int hxg_bg_goods_7 = 0x7f08011e;
  
  public static final int hxg_bg_goods_8 = 0x7f08011f;
  
  public static final int hxg_bg_goods_9 = 0x7f080120;
  
  public static final int hxg_bg_home = 0x7f080121;
  
  public static final int hxg_bg_icon_big = 0x7f080122;
  
  public static final int hxg_bg_icon_bottom_gray = 0x7f080123;
  
  public static final int hxg_bg_icon_gif = 0x7f080124;
  
  public static final int hxg_bg_icon_middle = 0x7f080125;
  
  public static final int hxg_bg_icon_small = 0x7f080126;
  
  public static final int hxg_bg_item_btn_exchange = 0x7f080127;
  
  public static final int hxg_bg_item_lucky = 0x7f080128;
  
  public static final int hxg_bg_item_sign = 0x7f080129;
  
  public static final int hxg_bg_lucky = 0x7f08012a;
  
  public static final int hxg_bg_network_error = 0x7f08012b;
  
  public static final int hxg_bg_personal = 0x7f08012c;
  
  public static final int hxg_bg_search_bar = 0x7f08012d;
  
  public static final int hxg_bg_search_empty = 0x7f08012e;
  
  public static final int hxg_bg_sign = 0x7f08012f;
  
  public static final int hxg_bg_sign_panel = 0x7f080130;
  
  public static final int hxg_circle_white = 0x7f080131;
  
  public static final int hxg_corner_red = 0x7f080132;
  
  public static final int hxg_custom_progress = 0x7f080133;
  
  public static final int hxg_custom_progress_loading = 0x7f080134;
  
  public static final int hxg_dialog_bg_double = 0x7f080135;
  
  public static final int hxg_dialog_bg_free_lucky = 0x7f080136;
  
  public static final int hxg_dialog_bg_signed = 0x7f080137;
  
  public static final int hxg_dialog_btn_double = 0x7f080138;
  
  public static final int hxg_dialog_redbag = 0x7f080139;
  
  public static final int hxg_dot_blue = 0x7f08013a;
  
  public static final int hxg_dot_red = 0x7f08013b;
  
  public static final int hxg_icon_activity_rule = 0x7f08013c;
  
  public static final int hxg_icon_arrow_right = 0x7f08013d;
  
  public static final int hxg_icon_avatar = 0x7f08013e;
  
  public static final int hxg_icon_bg = 0x7f08013f;
  
  public static final int hxg_icon_cancel_white = 0x7f080140;
  
  public static final int hxg_icon_challenge = 0x7f080141;
  
  public static final int hxg_icon_clear = 0x7f080142;
  
  public static final int hxg_icon_close = 0x7f080143;
  
  public static final int hxg_icon_coin = 0x7f080144;
  
  public static final int hxg_icon_coin_details = 0x7f080145;
  
  /**
   * The four corner icons are consecutive, 0x146 through 0x149. Here corner_1 + (n - 1) gives
   * corner_n for n from 1 to 4, but only because these names happen to sort in the same order as
   * their digits.
   */
  public static final int hxg_icon_corner_1 = 0x7f080146;
  
  public static final int hxg_icon_corner_2 = 0x7f080147;
  
  public static final int hxg_icon_corner_3 = 0x7f080148;
  
  public static final int hxg_icon_corner_4 = 0x7f080149;
  
  public static final int hxg_icon_dialog_bottom = 0x7f08014a;
  
  public static final int hxg_icon_double_big = 0x7f08014b;
  
  public static final int hxg_icon_error_circle = 0x7f08014c;
  
  public static final int hxg_icon_error_corner = 0x7f08014d;
  
  public static final int hxg_icon_exchange = 0x7f08014e;
  
  public static final int hxg_icon_exchange_record = 0x7f08014f;
  
  public static final int hxg_icon_exit = 0x7f080150;
  
  public static final int hxg_icon_fragment = 0x7f080151;
  
  public static final int hxg_icon_gift = 0x7f080152;
  
  public static final int hxg_icon_lucky = 0x7f080153;
  
  public static final int hxg_icon_lucky_record = 0x7f080154;
  
  public static final int hxg_icon_new = 0x7f080155;
  
  public static final int hxg_icon_place_circle = 0x7f080156;
  
  public static final int hxg_icon_place_corner = 0x7f080157;
  
  public static final int hxg_icon_record = 0x7f080158;
  
  /**
   * hxg_icon_refresh (0x159) and hx_icon_refresh (0x7f0800d8) are distinct ids. A prefix change in
   * a caller switches to a different drawable, not an alias.
   */
  public static final int hxg_icon_refresh = 0x7f080159;
  
  public static final int hxg_icon_return_gray = 0x7f08015a;
  
  public static final int hxg_icon_return_white = 0x7f08015b;
  
  public static final int hxg_icon_reward_rule = 0x7f08015c;
  
  public static final int hxg_icon_rule = 0x7f08015d;
  
  public static final int hxg_icon_search = 0x7f08015e;
  
  public static final int hxg_icon_sign = 0x7f08015f;
  
  public static final int hxg_icon_signed_big = 0x7f080160;
  
  public static final int hxg_icon_signed_small = 0x7f080161;
  
  public static final int hxg_icon_unsigned_big = 0x7f080162;
  
  public static final int hxg_icon_unsigned_small = 0x7f080163;
  
  public static final int hxg_loading = 0x7f080164;
  
  public static final int hxg_lucky_bg = 0x7f080165;
  
  public static final int hxg_lucky_box = 0x7f080166;
  
  public static final int hxg_lucky_btn_start = 0x7f080167;
  
  public static final int hxg_lucky_btn_video = 0x7f080168;
  
  public static final int hxg_lucky_laba = 0x7f080169;
  
  public static final int hxg_lucky_title = 0x7f08016a;
  
  public static final int hxg_shape_chip_item = 0x7f08016b;
  
  public static final int hxg_shape_lucky_list = 0x7f08016c;
  
  /**
   * After hxg_shape_lucky_list at 0x16c, values 0x16d through 0x185 go unused, 25 in all. The
   * three ic_mtrl_ fields then take 0x186 through 0x188.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080186;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080187;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080188;
  
  /**
   * The ksad_ group begins at 0x1be after another unused stretch, 0x189 to 0x1bd (53 values). It
   * then runs unbroken to 0x222: 0x222 - 0x1be + 1 = 101 values for 101 names.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0801be;
  
  public static final int ksad_ad_dislike_gray = 0x7f0801bf;
  
  public static final int ksad_ad_dislike_white = 0x7f0801c0;
  
  public static final int ksad_app_score_gray = 0x7f0801c1;
  
  public static final int ksad_app_score_half = 0x7f0801c2;
  
  public static final int ksad_app_score_yellow = 0x7f0801c3;
  
  public static final int ksad_arrow_left = 0x7f0801c4;
  
  public static final int ksad_author_live_tip = 0x7f0801c5;
  
  public static final int ksad_content_logo_bg = 0x7f0801c6;
  
  public static final int ksad_default_app_icon = 0x7f0801c7;
  
  public static final int ksad_download_progress_mask_bg = 0x7f0801c8;
  
  public static final int ksad_draw_bottom_bg = 0x7f0801c9;
  
  public static final int ksad_draw_card_close = 0x7f0801ca;
  
  public static final int ksad_draw_card_white_bg = 0x7f0801cb;
  
  public static final int ksad_draw_concert_light_bg = 0x7f0801cc;
  
  public static final int ksad_draw_convert_light_press = 0x7f0801cd;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f0801ce;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f0801cf;
  
  public static final int ksad_draw_download_progress = 0x7f0801d0;
  
  public static final int ksad_draw_float_white_bg = 0x7f0801d1;
  
  public static final int ksad_emotion_loading = 0x7f0801d2;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f0801d3;
  
  public static final int ksad_feed_download_progress = 0x7f0801d4;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f0801d5;
  
  public static final int ksad_install_tips_bg = 0x7f0801d6;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f0801d7;
  
  public static final int ksad_install_tips_ic_close = 0x7f0801d8;
  
  public static final int ksad_interstitial_mute = 0x7f0801d9;
  
  public static final int ksad_interstitial_play = 0x7f0801da;
  
  public static final int ksad_interstitial_unmute = 0x7f0801db;
  
  public static final int ksad_loading_entry = 0x7f0801dc;
  
  public static final int ksad_logo_gray = 0x7f0801dd;
  
  public static final int ksad_logo_white = 0x7f0801de;
  
  public static final int ksad_message_toast_2_bg = 0x7f0801df;
  
  public static final int ksad_message_toast_bg = 0x7f0801e0;
  
  public static final int ksad_native_video_duration_bg = 0x7f0801e1;
  
  /**
   * The selector names get their own ids, distinct from the plain and _pressed images listed after
   * them, for example ksad_navigation_back (0x1e4) and ksad_navigation_back_pressed (0x1e5). The
   * ids carry no link between a selector and those images.
   */
  public static final int ksad_navi_back_selector = 0x7f0801e2;
  
  public static final int ksad_navi_close_selector = 0x7f0801e3;
  
  public static final int ksad_navigation_back = 0x7f0801e4;
  
  public static final int ksad_navigation_back_pressed = 0x7f0801e5;
  
  public static final int ksad_navigation_close = 0x7f0801e6;
  
  public static final int ksad_navigation_close_pressed = 0x7f0801e7;
  
  public static final int ksad_no_data_img = 0x7f0801e8;
  
  public static final int ksad_no_video_img = 0x7f0801e9;
  
  public static final int ksad_notification_default_icon = 0x7f0801ea;
  
  public static final int ksad_notification_install_bg = 0x7f0801eb;
  
  public static final int ksad_notification_progress = 0x7f0801ec;
  
  public static final int ksad_notification_small_icon = 0x7f0801ed;
  
  public static final int ksad_page_close = 0x7f0801ee;
  
  public static final int ksad_page_loading_data_error = 0x7f0801ef;
  
  public static final int ksad_page_loading_data_limit_error = 0x7f0801f0;
  
  public static final int ksad_page_loading_network_error = 0x7f0801f1;
  
  public static final int ksad_photo_default_author_icon = 0x7f0801f2;
  
  public static final int ksad_realted_video_cover_bg = 0x7f0801f3;
  
  public static final int ksad_reward_call_bg = 0x7f0801f4;
  
  public static final int ksad_reward_icon_detail = 0x7f0801f5;
  
  public static final int ksad_reward_icon_end = 0x7f0801f6;
  
  public static final int ksad_round_light = 0x7f0801f7;
  
  public static final int ksad_sdk_logo = 0x7f0801f8;
  
  public static final int ksad_splash_logo = 0x7f0801f9;
  
  public static final int ksad_splash_logo_bg = 0x7f0801fa;
  
  public static final int ksad_splash_mute = 0x7f0801fb;
  
  public static final int ksad_splash_mute_pressed = 0x7f0801fc;
  
  public static final int ksad_splash_preload = 0x7f0801fd;
  
  public static final int ksad_splash_sound_selector = 0x7f0801fe;
  
  /**
   * Within the ksad_ run the value passes from 0x7f0801ff to 0x7f080200 with no gap. The carry
   * into the third hex digit is ordinary counting.
   */
  public static final int ksad_splash_unmute = 0x7f0801ff;
  
  public static final int ksad_splash_unmute_pressed = 0x7f080200;
  
  public static final int ksad_splash_vplus_close = 0x7f080201;
  
  public static final int ksad_toast_text = 0x7f080202;
  
  public static final int ksad_trend_panel_item_cover_bg = 0x7f080203;
  
  public static final int ksad_tube_episode_cover_bg = 0x7f080204;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f080205;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f080206;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f080207;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f080208;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f080209;
  
  public static final int ksad_video_app_12_bg = 0x7f08020a;
  
  public static final int ksad_video_app_16_bg = 0x7f08020b;
  
  public static final int ksad_video_app_20_bg = 0x7f08020c;
  
  public static final int ksad_video_btn_bg = 0x7f08020d;
  
  public static final int ksad_video_closedialog_bg = 0x7f08020e;
  
  public static final int ksad_video_install_bg = 0x7f08020f;
  
  public static final int ksad_video_play = 0x7f080210;
  
  public static final int ksad_video_player_back_btn = 0x7f080211;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080212;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f080213;
  
  public static final int ksad_video_player_pause_btn = 0x7f080214;
  
  public static final int ksad_video_player_pause_center = 0x7f080215;
  
  public static final int ksad_video_player_play_btn = 0x7f080216;
  
  public static final int ksad_video_player_play_center = 0x7f080217;
  
  public static final int ksad_video_progress = 0x7f080218;
  
  public static final int ksad_video_progress_normal = 0x7f080219;
  
  public static final int ksad_video_reward_icon = 0x7f08021a;
  
  public static final int ksad_video_skip_icon = 0x7f08021b;
  
  public static final int ksad_video_sound_close = 0x7f08021c;
  
  public static final int ksad_video_sound_open = 0x7f08021d;
  
  public static final int ksad_video_sound_selector = 0x7f08021e;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f08021f;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080220;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080221;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f080222;
  
  /**
   * This lone field takes 0x225. The values 0x223 and 0x224 before it are unclaimed, and the next
   * field jumps to 0x270.
   */
  public static final int lucky_red_bag_1 = 0x7f080225;
  
  /**
   * From 0x270, mtrl_tabs_default_indicator, navigation_empty_icon and the notification_ and
   * notify_ fields form an unbroken run ending at 0x27d.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f080270;
  
  public static final int navigation_empty_icon = 0x7f080271;
  
  public static final int notification_action_background = 0x7f080272;
  
  public static final int notification_bg = 0x7f080273;
  
  public static final int notification_bg_low = 0x7f080274;
  
  public static final int notification_bg_low_normal = 0x7f080275;
  
  public static final int notification_bg_low_pressed = 0x7f080276;
  
  public static final int notification_bg_normal = 0x7f080277;
  
  public static final int notification_bg_normal_pressed = 0x7f080278;
  
  public static final int notification_icon_background = 0x7f080279;
  
  public static final int notification_template_icon_bg = 0x7f08027a;
  
  public static final int notification_template_icon_low_bg = 0x7f08027b;
  
  public static final int notification_tile_bg = 0x7f08027c;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08027d;
  
  /**
   * The tooltip pair at 0x291 and 0x292 opens the last unbroken run, which goes through every tt_
   * and ttdownloader_ field to 0x31d. That is 0x31d - 0x291 + 1 = 141 values for 141 names.
   */
  public static final int tooltip_frame_dark = 0x7f080291;
  
  public static final int tooltip_frame_light = 0x7f080292;
  
  /**
   * The tt_ group starts at 0x293, straight after tooltip_frame_light, so it has no gap before it.
   */
  public static final int tt_ad_backup_bk = 0x7f080293;
  
  public static final int tt_ad_backup_bk2 = 0x7f080294;
  
  public static final int tt_ad_cover_btn_begin_bg = 0x7f080295;
  
  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f080296;
  
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080297;
  
  public static final int tt_ad_logo = 0x7f080298;
  
  public static final int tt_ad_logo_background = 0x7f080299;
  
  public static final int tt_ad_logo_reward_full = 0x7f08029a;
  
  public static final int tt_ad_logo_small = 0x7f08029b;
  
  public static final int tt_ad_logo_small_rectangle = 0x7f08029c;
  
  public static final int tt_ad_skip_btn_bg = 0x7f08029d;
  
  public static final int tt_adinfo_dialog_corner_bg = 0x7f08029e;
  
  public static final int tt_app_detail_back_btn = 0x7f08029f;
  
  public static final int tt_app_detail_bg = 0x7f0802a0;
  
  public static final int tt_app_detail_black = 0x7f0802a1;
  
  public static final int tt_app_detail_info = 0x7f0802a2;
  
  public static final int tt_appdownloader_action_bg = 0x7f0802a3;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f0802a4;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0802a5;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0802a6;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0802a7;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0802a8;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0802a9;
  
  public static final int tt_back_video = 0x7f0802aa;
  
  public static final int tt_backup_btn_1 = 0x7f0802ab;
  
  public static final int tt_backup_btn_2 = 0x7f0802ac;
  
  public static final int tt_browser_download_selector = 0x7f0802ad;
  
  public static final int tt_browser_progress_style = 0x7f0802ae;
  
  public static final int tt_circle_solid_mian = 0x7f0802af;
  
  public static final int tt_close_move_detail = 0x7f0802b0;
  
  public static final int tt_close_move_details_normal = 0x7f0802b1;
  
  public static final int tt_close_move_details_pressed = 0x7f0802b2;
  
  public static final int tt_comment_tv = 0x7f0802b3;
  
  public static final int tt_common_download_bg = 0x7f0802b4;
  
  public static final int tt_common_download_btn_bg = 0x7f0802b5;
  
  public static final int tt_custom_dialog_bg = 0x7f0802b6;
  
  public static final int tt_detail_video_btn_bg = 0x7f0802b7;
  
  public static final int tt_dislike_bottom_seletor = 0x7f0802b8;
  
  public static final int tt_dislike_cancle_bg_selector = 0x7f0802b9;
  
  public static final int tt_dislike_dialog_bg = 0x7f0802ba;
  
  public static final int tt_dislike_flowlayout_tv_bg = 0x7f0802bb;
  
  public static final int tt_dislike_icon = 0x7f0802bc;
  
  /**
   * tt_dislike_icon2 follows tt_dislike_icon at the next value, 0x2bd. The same holds for
   * tt_ad_backup_bk2 (0x294) after tt_ad_backup_bk (0x293), since a name that extends another
   * sorts right after it.
   */
  public static final int tt_dislike_icon2 = 0x7f0802bd;
  
  public static final int tt_dislike_icon_inter_night = 0x7f0802be;
  
  public static final int tt_dislike_icon_night = 0x7f0802bf;
  
  public static final int tt_dislike_middle_seletor = 0x7f0802c0;
  
  public static final int tt_dislike_son_tag = 0x7f0802c1;
  
  public static final int tt_dislike_top_bg = 0x7f0802c2;
  
  public static final int tt_dislike_top_seletor = 0x7f0802c3;
  
  public static final int tt_download_btn_bg = 0x7f0802c4;
  
  public static final int tt_download_corner_bg = 0x7f0802c5;
  
  public static final int tt_download_dialog_btn_bg = 0x7f0802c6;
  
  public static final int tt_draw_back_bg = 0x7f0802c7;
  
  public static final int tt_enlarge_video = 0x7f0802c8;
  
  public static final int tt_forward_video = 0x7f0802c9;
  
  public static final int tt_install_bk = 0x7f0802ca;
  
  public static final int tt_install_btn_bk = 0x7f0802cb;
  
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0802cc;
  
  public static final int tt_leftbackicon_selector = 0x7f0802cd;
  
  /**
   * Light and dark variants are separate constants, for example tt_leftbackicon_selector (0x2cd)
   * and tt_leftbackicon_selector_for_dark (0x2ce). Nothing in this class chooses between them; a
   * caller must pick the field it wants.
   */
  public static final int tt_leftbackicon_selector_for_dark = 0x7f0802ce;
  
  public static final int tt_lefterbackicon_titlebar = 0x7f0802cf;
  
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0802d0;
  
  public static final int tt_lefterbackicon_titlebar_press = 0x7f0802d1;
  
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0802d2;
  
  public static final int tt_mute = 0x7f0802d3;
  
  public static final int tt_mute_btn_bg = 0x7f0802d4;
  
  public static final int tt_new_pause_video = 0x7f0802d5;
  
  public static final int tt_new_pause_video_press = 0x7f0802d6;
  
  public static final int tt_new_play_video = 0x7f0802d7;
  
  public static final int tt_normalscreen_loading = 0x7f0802d8;
  
  public static final int tt_open_app_detail_download_btn_bg = 0x7f0802d9;
  
  public static final int tt_open_app_detail_list_item = 0x7f0802da;
  
  public static final int tt_play_movebar_textpage = 0x7f0802db;
  
  public static final int tt_playable_btn_bk = 0x7f0802dc;
  
  public static final int tt_playable_l_logo = 0x7f0802dd;
  
  public static final int tt_playable_progress_style = 0x7f0802de;
  
  public static final int tt_refreshing_video_textpage = 0x7f0802df;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f0802e0;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0802e1;
  
  public static final int tt_reward_countdown_bg = 0x7f0802e2;
  
  public static final int tt_reward_dislike_icon = 0x7f0802e3;
  
  public static final int tt_reward_full_new_bar_bg = 0x7f0802e4;
  
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0802e5;
  
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0802e6;
  
  public static final int tt_reward_video_download_btn_bg = 0x7f0802e7;
  
  public static final int tt_right_arrow = 0x7f0802e8;
  
  public static final int tt_seek_progress = 0x7f0802e9;
  
  public static final int tt_seek_thumb = 0x7f0802ea;
  
  public static final int tt_seek_thumb_fullscreen = 0x7f0802eb;
  
  public static final int tt_seek_thumb_fullscreen_press = 0x7f0802ec;
  
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0802ed;
  
  public static final int tt_seek_thumb_normal = 0x7f0802ee;
  
  public static final int tt_seek_thumb_press = 0x7f0802ef;
  
  public static final int tt_shadow_btn_back = 0x7f0802f0;
  
  /**
   * Names with and without _withoutnight are independent ids. Here tt_shadow_btn_back_withoutnight
   * is 0x2f1, one above tt_shadow_btn_back at 0x2f0.
   */
  public static final int tt_shadow_btn_back_withoutnight = 0x7f0802f1;
  
  public static final int tt_shadow_fullscreen_top = 0x7f0802f2;
  
  public static final int tt_shadow_lefterback_titlebar = 0x7f0802f3;
  
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0802f4;
  
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0802f5;
  
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0802f6;
  
  public static final int tt_shrink_fullscreen = 0x7f0802f7;
  
  public static final int tt_shrink_video = 0x7f0802f8;
  
  public static final int tt_skip_text_bg = 0x7f0802f9;
  
  public static final int tt_splash_ad_backup_bg = 0x7f0802fa;
  
  public static final int tt_splash_ad_backup_btn_bg = 0x7f0802fb;
  
  public static final int tt_splash_ad_logo = 0x7f0802fc;
  
  public static final int tt_splash_click_bar_go = 0x7f0802fd;
  
  public static final int tt_splash_click_bar_style = 0x7f0802fe;
  
  public static final int tt_splash_mute = 0x7f0802ff;
  
  public static final int tt_splash_unmute = 0x7f080300;
  
  public static final int tt_star_empty_bg = 0x7f080301;
  
  public static final int tt_star_full_bg = 0x7f080302;
  
  public static final int tt_stop_movebar_textpage = 0x7f080303;
  
  public static final int tt_suggestion_logo = 0x7f080304;
  
  public static final int tt_titlebar_close_drawable = 0x7f080305;
  
  public static final int tt_titlebar_close_for_dark = 0x7f080306;
  
  public static final int tt_titlebar_close_press = 0x7f080307;
  
  public static final int tt_titlebar_close_press_for_dark = 0x7f080308;
  
  public static final int tt_titlebar_close_seletor = 0x7f080309;
  
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f08030a;
  
  public static final int tt_unmute = 0x7f08030b;
  
  public static final int tt_video_black_desc_gradient = 0x7f08030c;
  
  public static final int tt_video_close_drawable = 0x7f08030d;
  
  public static final int tt_video_loading_progress_bar = 0x7f08030e;
  
  public static final int tt_video_progress_drawable = 0x7f08030f;
  
  public static final int tt_video_traffic_continue_play_bg = 0x7f080310;
  
  public static final int tt_white_lefterbackicon_titlebar = 0x7f080311;
  
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080312;
  
  /**
   * The ttdownloader_ group starts at 0x313, right after tt_white_lefterbackicon_titlebar_press at
   * 0x312. "tt_" sorts before "ttd" because '_' (0x5f) is below 'd' (0x64).
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080313;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080314;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f080315;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080316;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080317;
  
  public static final int ttdownloader_bg_transparent = 0x7f080318;
  
  public static final int ttdownloader_bg_white_corner = 0x7f080319;
  
  public static final int ttdownloader_dash_line = 0x7f08031a;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f08031b;
  
  public static final int ttdownloader_icon_download = 0x7f08031c;
  
  /**
   * This is the highest value in the class, 0x7f08031d. No field here holds a larger number, and
   * none falls below 0x7f080008.
   */
  public static final int ttdownloader_icon_yes = 0x7f08031d;
  
  /**
   * With this constructor private, no code outside the class can create an instance. All access
   * goes through the static fields, and an instance would carry no state anyway.
   */
  private R$drawable() {}
}
