/*
 * Maps twenty-two names to int constants that run without a gap from 2131361792 to 2131361813, one
 * per name in sorted order, inside a final class that is never instantiated. The values are
 * compile-time constants, so every class that reads one gets the number copied into it.
 */
package com.module.cash;

public final class R$integer {
    public static final int abc_config_activityDefaultDur =  2131361792;
    public static final int abc_config_activityShortDur =  2131361793;
    public static final int app_bar_elevation_anim_duration =  2131361794;
    public static final int bottom_sheet_slide_duration =  2131361795;
    public static final int cancel_button_image_alpha =  2131361796;
    public static final int config_tooltipAnimTime =  2131361797;
    public static final int design_snackbar_text_max_lines =  2131361798;
    public static final int design_tab_indicator_anim_duration_ms =  2131361799;
    public static final int hide_password_duration =  2131361800;
    public static final int mtrl_badge_max_character_count =  2131361801;
    public static final int mtrl_btn_anim_delay_ms =  2131361802;
    public static final int mtrl_btn_anim_duration_ms =  2131361803;
    public static final int mtrl_calendar_header_orientation =  2131361804;
    public static final int mtrl_calendar_selection_text_lines =  2131361805;
    public static final int mtrl_calendar_year_selector_span =  2131361806;
    public static final int mtrl_card_anim_delay_ms =  2131361807;
    public static final int mtrl_card_anim_duration_ms =  2131361808;
    public static final int mtrl_chip_anim_duration =  2131361809;
    public static final int mtrl_tab_indicator_anim_duration_ms =  2131361810;
    public static final int show_password_duration =  2131361811;
    public static final int status_bar_notification_info_maxnum =  2131361812;
    public static final int tt_video_progress_max =  2131361813;
    /**
     * Private so the class remains only a holder of static constants.
     */
    private R$integer() {}
}
