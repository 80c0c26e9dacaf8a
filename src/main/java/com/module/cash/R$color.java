/*
 * Maps 381 names to distinct int values, one public static final constant per name, inside a final
 * class that is never instantiated. The values climb strictly from each entry to the next in the
 * order the names sort, from 2131099648 for the first to 2131100076 for the last. Because there
 * are gaps in that climb, the values act as opaque identifiers rather than array positions. Every
 * field is a compile-time constant, so the Java compiler copies each number into every class that
 * reads it, and a changed value only takes effect in callers that are recompiled.
 */
package com.module.cash;

/**
 * Declared final, with only static fields and a private constructor, so it serves only as a
 * namespace. Reading one of these constants from another class does not even load or initialize
 * this class, because Java treats a static final int set from a literal as a constant variable and
 * inlines it.
 */
public final class R$color {
    /**
     * The Color_ block runs without a gap from 2131099648 here to 2131099670 at Color_FFFFFF,
     * twenty-three constants in a row. The hex digits in a name are not the stored number:
     * Color_000000 holds 2131099648, not 0, so these values must not be treated as the colours
     * their names spell.
     */
    public static final int Color_000000 =  2131099648;
    public static final int Color_1166FF =  2131099649;
    public static final int Color_333333 =  2131099650;
    public static final int Color_515151 =  2131099651;
    public static final int Color_545454 =  2131099652;
    public static final int Color_666666 =  2131099653;
    /**
     * Eight-digit names sit in the same sequence as six-digit ones and are ordered purely
     * character by character, so Color_70F49A22 at 2131099654 precedes Color_7521C1 at 2131099656.
     */
    public static final int Color_70F49A22 =  2131099654;
    public static final int Color_70FD553C =  2131099655;
    public static final int Color_7521C1 =  2131099656;
    public static final int Color_935415 =  2131099657;
    public static final int Color_999999 =  2131099658;
    public static final int Color_A2E7BE =  2131099659;
    public static final int Color_B9895A =  2131099660;
    public static final int Color_E14113 =  2131099661;
    public static final int Color_E1E1E1 =  2131099662;
    public static final int Color_E89798 =  2131099663;
    /**
     * Color_F49A22 and Color_70F49A22 share the last six characters of their names yet hold
     * 2131099664 and 2131099654, so code that picks constants by value must use the exact field
     * rather than a name pattern.
     */
    public static final int Color_F49A22 =  2131099664;
    public static final int Color_F7A621 =  2131099665;
    public static final int Color_FD553C =  2131099666;
    public static final int Color_FD9E6A =  2131099667;
    public static final int Color_FE8C2E =  2131099668;
    public static final int Color_FEEA4D =  2131099669;
    /**
     * Color_FFFFFF ends the uppercase block at 2131099670; uppercase letters sort before lowercase
     * ones, which is why every Color_ entry comes before every abc_ entry.
     */
    public static final int Color_FFFFFF =  2131099670;
    /**
     * The next value is 2131099682, so the eleven numbers 2131099671 through 2131099681 belong to
     * no constant here, and code that derives a neighbour by adding one to a value would land on
     * an unused number.
     */
    public static final int abc_background_cache_hint_selector_material_dark =  2131099682;
    public static final int abc_background_cache_hint_selector_material_light =  2131099683;
    public static final int abc_btn_colored_borderless_text_material =  2131099684;
    public static final int abc_btn_colored_text_material =  2131099685;
    public static final int abc_color_highlight_material =  2131099686;
    public static final int abc_decor_view_status_guard =  2131099687;
    public static final int abc_decor_view_status_guard_light =  2131099688;
    public static final int abc_hint_foreground_material_dark =  2131099689;
    public static final int abc_hint_foreground_material_light =  2131099690;
    public static final int abc_primary_text_disable_only_material_dark =  2131099691;
    public static final int abc_primary_text_disable_only_material_light =  2131099692;
    public static final int abc_primary_text_material_dark =  2131099693;
    public static final int abc_primary_text_material_light =  2131099694;
    /**
     * A name sorts ahead of any longer name it begins, so abc_search_url_text at 2131099695
     * precedes its _normal, _pressed and _selected variants at 2131099696 to 2131099698.
     */
    public static final int abc_search_url_text =  2131099695;
    public static final int abc_search_url_text_normal =  2131099696;
    public static final int abc_search_url_text_pressed =  2131099697;
    public static final int abc_search_url_text_selected =  2131099698;
    public static final int abc_secondary_text_material_dark =  2131099699;
    public static final int abc_secondary_text_material_light =  2131099700;
    public static final int abc_tint_btn_checkable =  2131099701;
    public static final int abc_tint_default =  2131099702;
    public static final int abc_tint_edittext =  2131099703;
    public static final int abc_tint_seek_thumb =  2131099704;
    public static final int abc_tint_spinner =  2131099705;
    public static final int abc_tint_switch_track =  2131099706;
    /**
     * Many _dark and _light pairs sit side by side with the _light value exactly one higher, as
     * accent_material_dark 2131099707 and accent_material_light 2131099708 show, but not every
     * pair follows that spacing.
     */
    public static final int accent_material_dark =  2131099707;
    public static final int accent_material_light =  2131099708;
    public static final int androidx_core_ripple_material_light =  2131099709;
    public static final int androidx_core_secondary_text_default_material_light =  2131099710;
    public static final int background_floating_material_dark =  2131099711;
    public static final int background_floating_material_light =  2131099712;
    public static final int background_material_dark =  2131099713;
    public static final int background_material_light =  2131099714;
    public static final int black_6 =  2131099715;
    public static final int black_f5 =  2131099716;
    /**
     * bright_foreground_disabled_material_dark starts at 2131099718 after black_f5 at 2131099716,
     * leaving 2131099717 unused, one of several single-number gaps in this table.
     */
    public static final int bright_foreground_disabled_material_dark =  2131099718;
    public static final int bright_foreground_disabled_material_light =  2131099719;
    public static final int bright_foreground_inverse_material_dark =  2131099720;
    public static final int bright_foreground_inverse_material_light =  2131099721;
    public static final int bright_foreground_material_dark =  2131099722;
    public static final int bright_foreground_material_light =  2131099723;
    /**
     * button_material_dark at 2131099725 follows bright_foreground_material_light at 2131099723,
     * so 2131099724 has no constant.
     */
    public static final int button_material_dark =  2131099725;
    public static final int button_material_light =  2131099726;
    public static final int cardview_dark_background =  2131099727;
    public static final int cardview_light_background =  2131099728;
    public static final int cardview_shadow_end_color =  2131099729;
    public static final int cardview_shadow_start_color =  2131099730;
    public static final int checkbox_themeable_attribute_color =  2131099731;
    public static final int colorAccent =  2131099732;
    public static final int colorPrimary =  2131099733;
    public static final int colorPrimaryDark =  2131099734;
    /**
     * design_bottom_navigation_shadow_color at 2131099736 follows colorPrimaryDark at 2131099734,
     * skipping 2131099735.
     */
    public static final int design_bottom_navigation_shadow_color =  2131099736;
    public static final int design_box_stroke_color =  2131099737;
    /**
     * The design_dark_default_color_ run and the design_default_color_ run after it carry the same
     * thirteen suffixes in the same order, each run contiguous.
     */
    public static final int design_dark_default_color_background =  2131099738;
    public static final int design_dark_default_color_error =  2131099739;
    public static final int design_dark_default_color_on_background =  2131099740;
    public static final int design_dark_default_color_on_error =  2131099741;
    public static final int design_dark_default_color_on_primary =  2131099742;
    public static final int design_dark_default_color_on_secondary =  2131099743;
    public static final int design_dark_default_color_on_surface =  2131099744;
    public static final int design_dark_default_color_primary =  2131099745;
    public static final int design_dark_default_color_primary_dark =  2131099746;
    public static final int design_dark_default_color_primary_variant =  2131099747;
    public static final int design_dark_default_color_secondary =  2131099748;
    public static final int design_dark_default_color_secondary_variant =  2131099749;
    public static final int design_dark_default_color_surface =  2131099750;
    /**
     * Each design_default_color_ value equals its design_dark_default_color_ twin plus thirteen,
     * for example background at 2131099751 against 2131099738, and surface at 2131099763 against
     * 2131099750; the spacing holds only because both runs have the same length and no gaps.
     */
    public static final int design_default_color_background =  2131099751;
    public static final int design_default_color_error =  2131099752;
    public static final int design_default_color_on_background =  2131099753;
    public static final int design_default_color_on_error =  2131099754;
    public static final int design_default_color_on_primary =  2131099755;
    public static final int design_default_color_on_secondary =  2131099756;
    public static final int design_default_color_on_surface =  2131099757;
    public static final int design_default_color_primary =  2131099758;
    public static final int design_default_color_primary_dark =  2131099759;
    public static final int design_default_color_primary_variant =  2131099760;
    public static final int design_default_color_secondary =  2131099761;
    public static final int design_default_color_secondary_variant =  2131099762;
    public static final int design_default_color_surface =  2131099763;
    public static final int design_error =  2131099764;
    public static final int design_fab_shadow_end_color =  2131099765;
    public static final int design_fab_shadow_mid_color =  2131099766;
    public static final int design_fab_shadow_start_color =  2131099767;
    public static final int design_fab_stroke_end_inner_color =  2131099768;
    public static final int design_fab_stroke_end_outer_color =  2131099769;
    public static final int design_fab_stroke_top_inner_color =  2131099770;
    public static final int design_fab_stroke_top_outer_color =  2131099771;
    public static final int design_icon_tint =  2131099772;
    public static final int design_snackbar_background_color =  2131099773;
    public static final int dim_foreground_disabled_material_dark =  2131099774;
    public static final int dim_foreground_disabled_material_light =  2131099775;
    public static final int dim_foreground_material_dark =  2131099776;
    public static final int dim_foreground_material_light =  2131099777;
    public static final int error_color_material_dark =  2131099778;
    public static final int error_color_material_light =  2131099779;
    /**
     * foreground_material_dark jumps to 2131099781 from error_color_material_light at 2131099779,
     * skipping 2131099780.
     */
    public static final int foreground_material_dark =  2131099781;
    public static final int foreground_material_light =  2131099782;
    /**
     * highlighted_text_material_dark is 2131099787, five past foreground_material_light at
     * 2131099782, so 2131099783 to 2131099786 are unused.
     */
    public static final int highlighted_text_material_dark =  2131099787;
    public static final int highlighted_text_material_light =  2131099788;
    /**
     * The hxc_color_ and hxg_color_ runs reuse suffixes such as 1166ff, 292929, 545454 and white,
     * yet each name has its own value: hxc_color_1166ff is 2131099789, hxg_color_1166ff is
     * 2131099807 and Color_1166FF is 2131099649, so any two of them always compare unequal.
     */
    public static final int hxc_color_1166ff =  2131099789;
    public static final int hxc_color_1266fe =  2131099790;
    public static final int hxc_color_292929 =  2131099791;
    public static final int hxc_color_2998ff =  2131099792;
    public static final int hxc_color_333 =  2131099793;
    public static final int hxc_color_3600a6 =  2131099794;
    public static final int hxc_color_545454 =  2131099795;
    public static final int hxc_color_555555 =  2131099796;
    public static final int hxc_color_666 =  2131099797;
    public static final int hxc_color_999 =  2131099798;
    public static final int hxc_color_aaa =  2131099799;
    public static final int hxc_color_ababab =  2131099800;
    public static final int hxc_color_black =  2131099801;
    public static final int hxc_color_d9d9d9 =  2131099802;
    public static final int hxc_color_eee =  2131099803;
    public static final int hxc_color_f5f5f5 =  2131099804;
    public static final int hxc_color_ff2a2a =  2131099805;
    public static final int hxc_color_white =  2131099806;
    public static final int hxg_color_1166ff =  2131099807;
    public static final int hxg_color_11d026 =  2131099808;
    public static final int hxg_color_18f2aa =  2131099809;
    public static final int hxg_color_292929 =  2131099810;
    public static final int hxg_color_2998ff =  2131099811;
    /**
     * hxg_color_3000 sits between hxg_color_2998ff and hxg_color_3600a6 because the names sort as
     * text, not by the size of the digits in them.
     */
    public static final int hxg_color_3000 =  2131099812;
    public static final int hxg_color_3600a6 =  2131099813;
    public static final int hxg_color_545454 =  2131099814;
    public static final int hxg_color_666 =  2131099815;
    public static final int hxg_color_69faff =  2131099816;
    public static final int hxg_color_999 =  2131099817;
    public static final int hxg_color_ababab =  2131099818;
    public static final int hxg_color_black =  2131099819;
    public static final int hxg_color_d9d9d9 =  2131099820;
    public static final int hxg_color_de6014 =  2131099821;
    public static final int hxg_color_e13ef9 =  2131099822;
    public static final int hxg_color_e433ff =  2131099823;
    public static final int hxg_color_f5f5f5 =  2131099824;
    public static final int hxg_color_facc23 =  2131099825;
    public static final int hxg_color_fc587c =  2131099826;
    public static final int hxg_color_fcebff =  2131099827;
    public static final int hxg_color_ff2948 =  2131099828;
    public static final int hxg_color_ff2a2a =  2131099829;
    public static final int hxg_color_ffbe19 =  2131099830;
    public static final int hxg_color_ffe136 =  2131099831;
    public static final int hxg_color_ffed6f =  2131099832;
    public static final int hxg_color_transparent =  2131099833;
    public static final int hxg_color_white =  2131099834;
    /**
     * ksad_black_alpha20 starts at 2131099837, three above hxg_color_white at 2131099834, so
     * 2131099835 and 2131099836 are unused.
     */
    public static final int ksad_black_alpha20 =  2131099837;
    public static final int ksad_black_alpha50 =  2131099838;
    public static final int ksad_feed_covert_finish =  2131099839;
    public static final int ksad_hale_page_loading_error_title_dark_color =  2131099840;
    public static final int ksad_hale_page_loading_error_title_light_color =  2131099841;
    /**
     * These ksad_ page-loading names come in _dark_color and _light_color pairs with consecutive
     * values, dark first, as 2131099842 and 2131099843 for the error container show.
     */
    public static final int ksad_page_loading_error_container_dark_color =  2131099842;
    public static final int ksad_page_loading_error_container_light_color =  2131099843;
    public static final int ksad_page_loading_error_retry_dark_color =  2131099844;
    public static final int ksad_page_loading_error_retry_light_color =  2131099845;
    public static final int ksad_page_loading_error_sub_title_dark_color =  2131099846;
    public static final int ksad_page_loading_error_sub_title_light_color =  2131099847;
    public static final int ksad_page_loading_error_title_dark_color =  2131099848;
    public static final int ksad_page_loading_error_title_light_color =  2131099849;
    public static final int ksad_photo_hot_enter_bg =  2131099850;
    public static final int ksad_photo_hot_enter_text =  2131099851;
    public static final int ksad_photo_hot_list_item_count_text =  2131099852;
    public static final int ksad_photo_hot_list_item_name_text =  2131099853;
    public static final int ksad_profile_home_bg =  2131099854;
    public static final int ksad_translucent =  2131099855;
    public static final int ksad_tube_activity_bg =  2131099856;
    public static final int ksad_tube_detail_description_text =  2131099857;
    public static final int ksad_tube_detail_name_text =  2131099858;
    public static final int ksad_tube_detail_no_more_text =  2131099859;
    public static final int ksad_tube_enter_bg =  2131099860;
    public static final int ksad_tube_enter_text =  2131099861;
    public static final int ksad_tube_episode_photo_bg =  2131099862;
    public static final int ksad_tube_episode_title =  2131099863;
    public static final int ksad_tube_net_error_text =  2131099864;
    public static final int ksad_tube_profile_no_more_text =  2131099865;
    public static final int ksad_tube_trend_item_divider =  2131099866;
    /**
     * material_blue_grey_800 at 2131099870 follows ksad_tube_trend_item_divider at 2131099866, so
     * 2131099867 to 2131099869 are unused.
     */
    public static final int material_blue_grey_800 =  2131099870;
    public static final int material_blue_grey_900 =  2131099871;
    public static final int material_blue_grey_950 =  2131099872;
    public static final int material_cursor_color =  2131099873;
    public static final int material_deep_teal_200 =  2131099874;
    public static final int material_deep_teal_500 =  2131099875;
    /**
     * The material_grey_ suffixes sort as text, so material_grey_50 at 2131099878 lands between
     * material_grey_300 and material_grey_600 rather than first.
     */
    public static final int material_grey_100 =  2131099876;
    public static final int material_grey_300 =  2131099877;
    public static final int material_grey_50 =  2131099878;
    public static final int material_grey_600 =  2131099879;
    public static final int material_grey_800 =  2131099880;
    public static final int material_grey_850 =  2131099881;
    public static final int material_grey_900 =  2131099882;
    public static final int material_on_background_disabled =  2131099883;
    public static final int material_on_background_emphasis_high_type =  2131099884;
    public static final int material_on_background_emphasis_medium =  2131099885;
    public static final int material_on_primary_disabled =  2131099886;
    public static final int material_on_primary_emphasis_high_type =  2131099887;
    public static final int material_on_primary_emphasis_medium =  2131099888;
    public static final int material_on_surface_disabled =  2131099889;
    public static final int material_on_surface_emphasis_high_type =  2131099890;
    public static final int material_on_surface_emphasis_medium =  2131099891;
    public static final int material_on_surface_stroke =  2131099892;
    public static final int material_slider_active_tick_marks_color =  2131099893;
    public static final int material_slider_active_track_color =  2131099894;
    public static final int material_slider_halo_color =  2131099895;
    public static final int material_slider_inactive_tick_marks_color =  2131099896;
    public static final int material_slider_inactive_track_color =  2131099897;
    public static final int material_slider_thumb_color =  2131099898;
    public static final int material_timepicker_button_background =  2131099899;
    public static final int material_timepicker_button_stroke =  2131099900;
    public static final int material_timepicker_clock_text_color =  2131099901;
    public static final int material_timepicker_clockface =  2131099902;
    public static final int material_timepicker_modebutton_tint =  2131099903;
    /**
     * mtrl_bottom_nav_colored_item_tint at 2131099914 follows material_timepicker_modebutton_tint
     * at 2131099903, the widest gap among the lowercase names: ten values, 2131099904 to
     * 2131099913, have no constant.
     */
    public static final int mtrl_bottom_nav_colored_item_tint =  2131099914;
    public static final int mtrl_bottom_nav_colored_ripple_color =  2131099915;
    public static final int mtrl_bottom_nav_item_tint =  2131099916;
    public static final int mtrl_bottom_nav_ripple_color =  2131099917;
    public static final int mtrl_btn_bg_color_selector =  2131099918;
    public static final int mtrl_btn_ripple_color =  2131099919;
    public static final int mtrl_btn_stroke_color_selector =  2131099920;
    public static final int mtrl_btn_text_btn_bg_color_selector =  2131099921;
    public static final int mtrl_btn_text_btn_ripple_color =  2131099922;
    public static final int mtrl_btn_text_color_disabled =  2131099923;
    public static final int mtrl_btn_text_color_selector =  2131099924;
    public static final int mtrl_btn_transparent_bg_color =  2131099925;
    public static final int mtrl_calendar_item_stroke_color =  2131099926;
    public static final int mtrl_calendar_selected_range =  2131099927;
    public static final int mtrl_card_view_foreground =  2131099928;
    public static final int mtrl_card_view_ripple =  2131099929;
    public static final int mtrl_chip_background_color =  2131099930;
    public static final int mtrl_chip_close_icon_tint =  2131099931;
    public static final int mtrl_chip_surface_color =  2131099932;
    public static final int mtrl_chip_text_color =  2131099933;
    public static final int mtrl_choice_chip_background_color =  2131099934;
    public static final int mtrl_choice_chip_ripple_color =  2131099935;
    public static final int mtrl_choice_chip_text_color =  2131099936;
    public static final int mtrl_error =  2131099937;
    public static final int mtrl_fab_bg_color_selector =  2131099938;
    public static final int mtrl_fab_icon_text_color_selector =  2131099939;
    public static final int mtrl_fab_ripple_color =  2131099940;
    public static final int mtrl_filled_background_color =  2131099941;
    public static final int mtrl_filled_icon_tint =  2131099942;
    public static final int mtrl_filled_stroke_color =  2131099943;
    public static final int mtrl_indicator_text_color =  2131099944;
    public static final int mtrl_navigation_item_background_color =  2131099945;
    public static final int mtrl_navigation_item_icon_tint =  2131099946;
    public static final int mtrl_navigation_item_text_color =  2131099947;
    public static final int mtrl_on_primary_text_btn_text_color_selector =  2131099948;
    public static final int mtrl_on_surface_ripple_color =  2131099949;
    public static final int mtrl_outlined_icon_tint =  2131099950;
    public static final int mtrl_outlined_stroke_color =  2131099951;
    public static final int mtrl_popupmenu_overlay_color =  2131099952;
    public static final int mtrl_scrim_color =  2131099953;
    public static final int mtrl_tabs_colored_ripple_color =  2131099954;
    public static final int mtrl_tabs_icon_color_selector =  2131099955;
    public static final int mtrl_tabs_icon_color_selector_colored =  2131099956;
    public static final int mtrl_tabs_legacy_text_color_selector =  2131099957;
    public static final int mtrl_tabs_ripple_color =  2131099958;
    public static final int mtrl_text_btn_text_color_selector =  2131099959;
    public static final int mtrl_textinput_default_box_stroke_color =  2131099960;
    public static final int mtrl_textinput_disabled_color =  2131099961;
    public static final int mtrl_textinput_filled_box_default_background_color =  2131099962;
    public static final int mtrl_textinput_focused_box_stroke_color =  2131099963;
    public static final int mtrl_textinput_hovered_box_stroke_color =  2131099964;
    public static final int notification_action_color_filter =  2131099965;
    public static final int notification_icon_bg_color =  2131099966;
    public static final int notification_material_background_media_default_color =  2131099967;
    /**
     * primary_dark_material_dark at 2131099969 skips 2131099968 after the notification entries end
     * at 2131099967.
     */
    public static final int primary_dark_material_dark =  2131099969;
    public static final int primary_dark_material_light =  2131099970;
    public static final int primary_material_dark =  2131099971;
    public static final int primary_material_light =  2131099972;
    public static final int primary_text_default_material_dark =  2131099973;
    public static final int primary_text_default_material_light =  2131099974;
    public static final int primary_text_disabled_material_dark =  2131099975;
    public static final int primary_text_disabled_material_light =  2131099976;
    public static final int radiobutton_themeable_attribute_color =  2131099977;
    /**
     * ripple_material_dark at 2131099979 skips 2131099978 after
     * radiobutton_themeable_attribute_color.
     */
    public static final int ripple_material_dark =  2131099979;
    public static final int ripple_material_light =  2131099980;
    /**
     * secondary_text_default_material_dark at 2131099982 skips 2131099981 after
     * ripple_material_light.
     */
    public static final int secondary_text_default_material_dark =  2131099982;
    public static final int secondary_text_default_material_light =  2131099983;
    public static final int secondary_text_disabled_material_dark =  2131099984;
    public static final int secondary_text_disabled_material_light =  2131099985;
    /**
     * switch_thumb_disabled_material_dark jumps to 2131099994 from 2131099985, leaving eight
     * unused values, 2131099986 to 2131099993.
     */
    public static final int switch_thumb_disabled_material_dark =  2131099994;
    public static final int switch_thumb_disabled_material_light =  2131099995;
    public static final int switch_thumb_material_dark =  2131099996;
    public static final int switch_thumb_material_light =  2131099997;
    public static final int switch_thumb_normal_material_dark =  2131099998;
    public static final int switch_thumb_normal_material_light =  2131099999;
    /**
     * test_mtrl_calendar_day at 2131100002 skips 2131100000 and 2131100001 after
     * switch_thumb_normal_material_light at 2131099999.
     */
    public static final int test_mtrl_calendar_day =  2131100002;
    public static final int test_mtrl_calendar_day_selected =  2131100003;
    /**
     * tooltip_background_dark at 2131100005 skips 2131100004, and tooltip_background_light follows
     * it at 2131100006.
     */
    public static final int tooltip_background_dark =  2131100005;
    public static final int tooltip_background_light =  2131100006;
    /**
     * From here to the end, the tt_ names form the longest unbroken run in the table: seventy
     * constants on the seventy consecutive values 2131100007 through 2131100076.
     */
    public static final int tt_app_detail_bg =  2131100007;
    public static final int tt_app_detail_line_bg =  2131100008;
    public static final int tt_app_detail_privacy_text_bg =  2131100009;
    public static final int tt_app_detail_stroke_bg =  2131100010;
    public static final int tt_appdownloader_notification_material_background_color =  2131100011;
    public static final int tt_appdownloader_notification_title_color =  2131100012;
    /**
     * The tt_appdownloader_s suffixes follow text order, so the number in a name does not predict
     * its place: s13 at 2131100014 comes before s4 at 2131100016.
     */
    public static final int tt_appdownloader_s1 =  2131100013;
    public static final int tt_appdownloader_s13 =  2131100014;
    public static final int tt_appdownloader_s18 =  2131100015;
    public static final int tt_appdownloader_s4 =  2131100016;
    public static final int tt_appdownloader_s8 =  2131100017;
    public static final int tt_cancle_bg =  2131100018;
    public static final int tt_common_download_bg =  2131100019;
    public static final int tt_common_download_btn_bg =  2131100020;
    public static final int tt_dislike_dialog_background =  2131100021;
    public static final int tt_dislike_transparent =  2131100022;
    public static final int tt_divider =  2131100023;
    public static final int tt_download_app_name =  2131100024;
    public static final int tt_download_bar_background =  2131100025;
    public static final int tt_download_bar_background_new =  2131100026;
    public static final int tt_download_text_background =  2131100027;
    public static final int tt_draw_btn_back =  2131100028;
    public static final int tt_full_background =  2131100029;
    public static final int tt_full_interaction_bar_background =  2131100030;
    public static final int tt_full_interaction_dialog_background =  2131100031;
    public static final int tt_full_screen_skip_bg =  2131100032;
    public static final int tt_full_status_bar_color =  2131100033;
    public static final int tt_header_font =  2131100034;
    public static final int tt_heise3 =  2131100035;
    public static final int tt_listview =  2131100036;
    public static final int tt_listview_press =  2131100037;
    public static final int tt_rating_comment =  2131100038;
    public static final int tt_rating_comment_vertical =  2131100039;
    public static final int tt_rating_star =  2131100040;
    public static final int tt_skip_red =  2131100041;
    public static final int tt_ssxinbaise4 =  2131100042;
    public static final int tt_ssxinbaise4_press =  2131100043;
    public static final int tt_ssxinheihui3 =  2131100044;
    public static final int tt_ssxinhongse1 =  2131100045;
    public static final int tt_ssxinmian1 =  2131100046;
    public static final int tt_ssxinmian11 =  2131100047;
    public static final int tt_ssxinmian15 =  2131100048;
    public static final int tt_ssxinmian6 =  2131100049;
    public static final int tt_ssxinmian7 =  2131100050;
    public static final int tt_ssxinmian8 =  2131100051;
    public static final int tt_ssxinxian11 =  2131100052;
    public static final int tt_ssxinxian11_selected =  2131100053;
    public static final int tt_ssxinxian3 =  2131100054;
    public static final int tt_ssxinxian3_press =  2131100055;
    public static final int tt_ssxinzi12 =  2131100056;
    public static final int tt_ssxinzi15 =  2131100057;
    public static final int tt_ssxinzi4 =  2131100058;
    public static final int tt_ssxinzi9 =  2131100059;
    public static final int tt_text_font =  2131100060;
    /**
     * Not every _dark and _light pair is adjacent: tt_titlebar_background_dark at 2131100061 and
     * tt_titlebar_background_light at 2131100063 have tt_titlebar_background_ffffff at 2131100062
     * between them.
     */
    public static final int tt_titlebar_background_dark =  2131100061;
    public static final int tt_titlebar_background_ffffff =  2131100062;
    public static final int tt_titlebar_background_light =  2131100063;
    public static final int tt_trans_black =  2131100064;
    public static final int tt_trans_half_black =  2131100065;
    public static final int tt_transparent =  2131100066;
    public static final int tt_video_player_text =  2131100067;
    public static final int tt_video_player_text_withoutnight =  2131100068;
    public static final int tt_video_playerbg_color =  2131100069;
    public static final int tt_video_shadow_color =  2131100070;
    public static final int tt_video_shaoow_color_fullscreen =  2131100071;
    public static final int tt_video_time_color =  2131100072;
    public static final int tt_video_traffic_tip_background_color =  2131100073;
    public static final int tt_video_transparent =  2131100074;
    public static final int tt_white =  2131100075;
    /**
     * ttdownloader_transparent closes the table at 2131100076; of the 429 numbers from 2131099648
     * to 2131100076, 381 are used and 48 are not, and no two fields share a value.
     */
    public static final int ttdownloader_transparent =  2131100076;
    /**
     * With the class final, this private constructor means no instance or subclass can exist; it
     * needs no body because there is no state to set up.
     */
    private R$color() {}
}
