/*
 * Maps readable names to int identifiers so that other code can name a view or tag by a field
 * instead of a raw number. Every value here shares the upper half 0x7f09. Across the listing, the
 * values climb as the names go in character-code order: capitals first, then the leading
 * underscore, then lowercase. Most fields are compile-time constants that javac copies into each
 * class that reads them. The rest are blank finals that the static block fills in when the class
 * initializes, so reads of those go through this class at run time. The class keeps no instance
 * state and cannot be instantiated from outside.
 */
package com.module.cash;

/**
 * The class is final and its constructor below is private, so it can be neither subclassed nor
 * instantiated, and all use goes through its static fields. Most fields have literal initializers.
 * Changing one of those values does not reach callers that are already compiled until they are
 * recompiled, because javac embeds the number itself in their bytecode.
 */
public final class R$id {
  /**
   * BLOCK holds 0x7f090001, the smallest value in the class. Java names are case-sensitive, so the
   * all-capital fields in this opening run are separate members from lowercase fields spelled the
   * same way further down, and they carry different numbers.
   */
  public static final int BLOCK = 0x7f090001;

  public static final int BOTH = 0x7f090002;

  /**
   * BOTTOM is 0x7f090003 while bottom is 0x7f09007d. Code that picks one of the pair by spelling
   * gets a different id, so the case must match the id it is meant to refer to.
   */
  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * These mixed-case names come after BOTTOM_START rather than before it because their second
   * character 'a' has a higher character code than 'O'. Their values, 0x7f090006 through
   * 0x7f090009, rise to match that position.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;

  /**
   * LEFT jumps from the 0x7f090009 just above to 0x7f09000e, so fields listed next to each other
   * do not have to hold consecutive numbers. Never derive one id from another by adding an offset.
   * Its lowercase twin left is 0x7f0902f5.
   */
  public static final int LEFT = 0x7f09000e;

  /**
   * NONE and NORMAL (0x7f090011 and 0x7f090012) are separate fields from none and normal
   * (0x7f09037c and 0x7f09037d). Each pair happens to be adjacent, but the pairs are unrelated
   * members.
   */
  public static final int NONE = 0x7f090011;

  public static final int NORMAL = 0x7f090012;

  public static final int NO_DEBUG = 0x7f090013;

  /**
   * RIGHT is 0x7f090014, while right is 0x7f0903b9 and rightToLeft is 0x7f0903ba. Only the exact
   * spelling selects the intended one.
   */
  public static final int RIGHT = 0x7f090014;

  public static final int SELECT = 0x7f090015;

  public static final int SHOW_ALL = 0x7f090017;

  public static final int SHOW_PATH = 0x7f090018;

  public static final int SHOW_PROGRESS = 0x7f090019;

  /**
   * TOP is 0x7f09001c and top is 0x7f09047a. TOP_END and TOP_START follow TOP in the same order as
   * BOTTOM_END and BOTTOM_START follow BOTTOM, because 'E' sorts before 'S'.
   */
  public static final int TOP = 0x7f09001c;

  public static final int TOP_END = 0x7f09001d;

  public static final int TOP_START = 0x7f09001e;

  /**
   * TRIANGLE closes the all-capital run at 0x7f09001f; the lowercase triangle is a different field
   * at 0x7f090485.
   */
  public static final int TRIANGLE = 0x7f09001f;

  /**
   * A leading underscore sorts after every capital letter and before every lowercase letter. So
   * this field's value 0x7f090023 falls between TRIANGLE at 0x7f09001f and accelerate at
   * 0x7f090028.
   */
  public static final int _fl_native_ad = 0x7f090023;

  public static final int accelerate = 0x7f090028;

  /**
   * This field precedes the custom action series because "action" beats "custom" at its first
   * letter. Its value 0x7f090029 is just one below accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 0x7f090029;

  /**
   * The numbered custom actions are ordered as text, not as numbers. _0 is 0x7f09002a, _1 is
   * 0x7f09002b and _10 is 0x7f09002c, while _2 only arrives at 0x7f090036, after _19. Code that
   * maps an action index to one of these fields must look up the named member for each index
   * rather than add the index to _0. Adding 2 to _0 gives 0x7f09002c, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f09002a;

  public static final int accessibility_custom_action_1 = 0x7f09002b;

  public static final int accessibility_custom_action_10 = 0x7f09002c;

  public static final int accessibility_custom_action_11 = 0x7f09002d;

  public static final int accessibility_custom_action_12 = 0x7f09002e;

  public static final int accessibility_custom_action_13 = 0x7f09002f;

  public static final int accessibility_custom_action_14 = 0x7f090030;

  public static final int accessibility_custom_action_15 = 0x7f090031;

  public static final int accessibility_custom_action_16 = 0x7f090032;

  public static final int accessibility_custom_action_17 = 0x7f090033;

  public static final int accessibility_custom_action_18 = 0x7f090034;

  public static final int accessibility_custom_action_19 = 0x7f090035;

  /**
   * _2 at 0x7f090036 comes straight after _19 at 0x7f090035. This is where the text order visibly
   * departs from numeric order.
   */
  public static final int accessibility_custom_action_2 = 0x7f090036;

  public static final int accessibility_custom_action_20 = 0x7f090037;

  public static final int accessibility_custom_action_21 = 0x7f090038;

  public static final int accessibility_custom_action_22 = 0x7f090039;

  public static final int accessibility_custom_action_23 = 0x7f09003a;

  public static final int accessibility_custom_action_24 = 0x7f09003b;

  public static final int accessibility_custom_action_25 = 0x7f09003c;

  public static final int accessibility_custom_action_26 = 0x7f09003d;

  public static final int accessibility_custom_action_27 = 0x7f09003e;

  public static final int accessibility_custom_action_28 = 0x7f09003f;

  public static final int accessibility_custom_action_29 = 0x7f090040;

  /**
   * _3 at 0x7f090041 sits after _29 at 0x7f090040 and before _30 and _31. The same text ordering
   * that split _2 from _1 applies again here.
   */
  public static final int accessibility_custom_action_3 = 0x7f090041;

  public static final int accessibility_custom_action_30 = 0x7f090042;

  /**
   * _31 at 0x7f090043 is the last two-digit name in the series. _4 through _9 then follow with
   * larger values, 0x7f090044 up to 0x7f090049, so _9 holds the top number of the series.
   */
  public static final int accessibility_custom_action_31 = 0x7f090043;

  public static final int accessibility_custom_action_4 = 0x7f090044;

  public static final int accessibility_custom_action_5 = 0x7f090045;

  public static final int accessibility_custom_action_6 = 0x7f090046;

  public static final int accessibility_custom_action_7 = 0x7f090047;

  public static final int accessibility_custom_action_8 = 0x7f090048;

  public static final int accessibility_custom_action_9 = 0x7f090049;

  /**
   * action0 sorts ahead of action_bar because the digit '0' has a lower character code than the
   * underscore. That puts its value 0x7f09004a just below action_bar's 0x7f09004b.
   */
  public static final int action0 = 0x7f09004a;

  public static final int action_bar = 0x7f09004b;

  public static final int action_bar_activity_content = 0x7f09004c;

  public static final int action_bar_container = 0x7f09004d;

  public static final int action_bar_root = 0x7f09004e;

  public static final int action_bar_spinner = 0x7f09004f;

  public static final int action_bar_subtitle = 0x7f090050;

  public static final int action_bar_title = 0x7f090051;

  public static final int action_container = 0x7f090052;

  public static final int action_context_bar = 0x7f090053;

  public static final int action_divider = 0x7f090054;

  public static final int action_image = 0x7f090055;

  public static final int action_menu_divider = 0x7f090056;

  public static final int action_menu_presenter = 0x7f090057;

  public static final int action_mode_bar = 0x7f090058;

  public static final int action_mode_bar_stub = 0x7f090059;

  public static final int action_mode_close_button = 0x7f09005a;

  public static final int action_text = 0x7f09005b;

  public static final int actions = 0x7f09005c;

  public static final int activity_chooser_view_content = 0x7f09005d;

  public static final int add = 0x7f09005e;

  public static final int alertTitle = 0x7f09005f;

  public static final int aligned = 0x7f090060;

  public static final int animateToEnd = 0x7f090063;

  public static final int animateToStart = 0x7f090064;

  /**
   * app_info comes before app_info_btn and the other app_info_ fields because a name that is a
   * prefix of another sorts first. The group runs 0x7f090066 to 0x7f09006a.
   */
  public static final int app_info = 0x7f090066;

  public static final int app_info_btn = 0x7f090067;

  public static final int app_info_desc = 0x7f090068;

  public static final int app_info_icon = 0x7f090069;

  public static final int app_info_title = 0x7f09006a;

  public static final int asConfigured = 0x7f09006c;

  public static final int async = 0x7f09006d;

  public static final int auto = 0x7f09006f;

  public static final int autoComplete = 0x7f090070;

  public static final int autoCompleteToEnd = 0x7f090071;

  public static final int autoCompleteToStart = 0x7f090072;

  public static final int barrier = 0x7f090077;

  public static final int baseline = 0x7f090078;

  public static final int blocking = 0x7f09007c;

  public static final int bottom = 0x7f09007d;

  public static final int bounce = 0x7f090080;

  public static final int buttonPanel = 0x7f090089;

  public static final int cancel_action = 0x7f09008c;

  public static final int cancel_button = 0x7f09008d;

  public static final int cancel_tv = 0x7f09008e;

  public static final int center = 0x7f090090;

  public static final int chain = 0x7f090094;

  public static final int checkbox = 0x7f090097;

  public static final int checked = 0x7f090098;

  public static final int chip = 0x7f090099;

  /**
   * chip1 to chip3 hold 0x7f09009a to 0x7f09009c, and chip_group follows at 0x7f09009d, since
   * digits sort before the underscore. chip itself, the shared prefix, is 0x7f090099.
   */
  public static final int chip1 = 0x7f09009a;

  public static final int chip2 = 0x7f09009b;

  public static final int chip3 = 0x7f09009c;

  public static final int chip_group = 0x7f09009d;

  public static final int chronometer = 0x7f09009e;

  public static final int circle = 0x7f09009f;

  public static final int circle_center = 0x7f0900a0;

  public static final int clear_text = 0x7f0900a5;

  public static final int clockwise = 0x7f0900a8;

  public static final int confirm_button = 0x7f0900ab;

  public static final int confirm_tv = 0x7f0900ac;

  public static final int container = 0x7f0900ad;

  public static final int content = 0x7f0900ae;

  public static final int contentPanel = 0x7f0900af;

  public static final int contiguous = 0x7f0900b0;

  public static final int coordinator = 0x7f0900b1;

  public static final int cos = 0x7f0900b2;

  public static final int counterclockwise = 0x7f0900b3;

  public static final int custom = 0x7f0900b4;

  public static final int customPanel = 0x7f0900b5;

  public static final int cut = 0x7f0900b6;

  public static final int dash_line = 0x7f0900b7;

  public static final int dataBinding = 0x7f0900b8;

  public static final int date_picker_actions = 0x7f0900b9;

  public static final int decelerate = 0x7f0900ba;

  public static final int decelerateAndComplete = 0x7f0900bb;

  public static final int decor_content_parent = 0x7f0900bc;

  public static final int default_activity_button = 0x7f0900bd;

  public static final int deltaRelative = 0x7f0900be;

  public static final int design_bottom_sheet = 0x7f0900c0;

  public static final int design_menu_item_action_area = 0x7f0900c1;

  public static final int design_menu_item_action_area_stub = 0x7f0900c2;

  public static final int design_menu_item_text = 0x7f0900c3;

  public static final int design_navigation_view = 0x7f0900c4;

  public static final int dialog_button = 0x7f0900c6;

  public static final int disjoint = 0x7f0900cc;

  public static final int download_confirm_close = 0x7f0900cd;

  public static final int download_confirm_confirm = 0x7f0900ce;

  public static final int download_confirm_content = 0x7f0900cf;

  public static final int download_confirm_holder = 0x7f0900d0;

  public static final int download_confirm_progress_bar = 0x7f0900d1;

  public static final int download_confirm_reload_button = 0x7f0900d2;

  public static final int download_confirm_root = 0x7f0900d3;

  public static final int dragDown = 0x7f0900d4;

  public static final int dragEnd = 0x7f0900d5;

  public static final int dragLeft = 0x7f0900d6;

  public static final int dragRight = 0x7f0900d7;

  public static final int dragStart = 0x7f0900d8;

  public static final int dragUp = 0x7f0900d9;

  public static final int dropdown_menu = 0x7f0900dc;

  public static final int easeIn = 0x7f0900de;

  public static final int easeInOut = 0x7f0900df;

  public static final int easeOut = 0x7f0900e0;

  public static final int edit_query = 0x7f0900e1;

  public static final int elastic = 0x7f0900e2;

  public static final int end = 0x7f0900e5;

  public static final int endToStart = 0x7f0900e6;

  public static final int end_padder = 0x7f0900e7;

  /**
   * etPhone has no initializer here; the static block assigns it 0x7f0900ed. As a blank final
   * rather than a constant, it cannot serve as a switch case label, and reading it from another
   * class forces this class to initialize first. It is a separate field from et_phone, which is
   * 0x7f0900f6.
   */
  public static final int etPhone;

  /**
   * etVerify receives 0x7f0900f0 in the static block. It lands between etPhone and et_account
   * because 'P' < 'V' < '_' in character codes.
   */
  public static final int etVerify;

  /**
   * et_account receives 0x7f0900f1 in the static block, one below the constant et_address at
   * 0x7f0900f2. The block's values therefore fit into the same rising sequence as the literal
   * ones.
   */
  public static final int et_account;

  public static final int et_address = 0x7f0900f2;

  public static final int et_code = 0x7f0900f3;

  /**
   * et_name is assigned 0x7f0900f5 in the static block, between et_code at 0x7f0900f3 and et_phone
   * at 0x7f0900f6. A value for a field like this must not clash with the constants around it.
   */
  public static final int et_name;

  public static final int et_phone = 0x7f0900f6;

  public static final int et_remark = 0x7f0900f7;

  public static final int et_search = 0x7f0900f8;

  public static final int exchange_disabled = 0x7f0900f9;

  public static final int exchange_start = 0x7f0900fa;

  public static final int expand_activities_button = 0x7f0900fc;

  public static final int expanded_menu = 0x7f0900fd;

  public static final int fade = 0x7f0900ff;

  public static final int fill = 0x7f090100;

  public static final int filled = 0x7f090103;

  public static final int fixed = 0x7f090105;

  /**
   * flAd is set to 0x7f090106 by the static block. It precedes flNull at 0x7f090108 because 'A'
   * sorts before 'N'.
   */
  public static final int flAd;

  /**
   * flNull (0x7f090108) and fl_null (0x7f090115) differ only by letter case and an underscore but
   * are distinct ids. Confusing the two looks up a different view.
   */
  public static final int flNull = 0x7f090108;

  /**
   * flTitle is 0x7f090109 and fl_title is 0x7f090118. Like flNull and fl_null, these are two
   * unrelated fields despite the near-identical names.
   */
  public static final int flTitle = 0x7f090109;

  public static final int fl_banner = 0x7f09010a;

  public static final int fl_bg = 0x7f09010b;

  public static final int fl_btn = 0x7f09010c;

  public static final int fl_container = 0x7f09010d;

  public static final int fl_corner = 0x7f09010e;

  public static final int fl_empty = 0x7f09010f;

  public static final int fl_game_challenge = 0x7f090110;

  public static final int fl_game_daily = 0x7f090111;

  public static final int fl_lucky = 0x7f090112;

  public static final int fl_lucky_list = 0x7f090113;

  public static final int fl_null = 0x7f090115;

  public static final int fl_search = 0x7f090117;

  public static final int fl_title = 0x7f090118;

  public static final int fl_top = 0x7f090119;

  public static final int flip = 0x7f09011a;

  public static final int floating = 0x7f09011b;

  public static final int flow_layout = 0x7f09011c;

  public static final int forever = 0x7f09011e;

  public static final int fragment_container_view_tag = 0x7f09011f;

  public static final int ghost_view = 0x7f090121;

  public static final int ghost_view_holder = 0x7f090122;

  public static final int glide_custom_view_target_tag = 0x7f090123;

  public static final int gone = 0x7f090125;

  public static final int group_divider = 0x7f090128;

  public static final int guideline = 0x7f09012c;

  public static final int gv_game = 0x7f090130;

  public static final int header_title = 0x7f090132;

  public static final int hierarchy = 0x7f090134;

  public static final int home = 0x7f090135;

  public static final int honorRequest = 0x7f090137;

  /**
   * The hx_download_ fields run from 0x7f090139 to 0x7f090143, and the remaining hx_ names
   * continue up to 0x7f090148. Within the group, order follows the text after the shared prefix.
   */
  public static final int hx_download_app_developer = 0x7f090139;

  public static final int hx_download_app_permission = 0x7f09013a;

  public static final int hx_download_app_privacy = 0x7f09013b;

  public static final int hx_download_app_publish = 0x7f09013c;

  public static final int hx_download_app_size = 0x7f09013d;

  public static final int hx_download_app_version = 0x7f09013e;

  public static final int hx_download_cancel = 0x7f09013f;

  public static final int hx_download_confirm = 0x7f090140;

  public static final int hx_download_icon = 0x7f090141;

  public static final int hx_download_layout = 0x7f090142;

  public static final int hx_download_title = 0x7f090143;

  public static final int hx_iv_back = 0x7f090144;

  public static final int hx_iv_icon = 0x7f090145;

  public static final int hx_lv_permission = 0x7f090146;

  public static final int hx_tv_title = 0x7f090147;

  public static final int hx_wv_privacy = 0x7f090148;

  public static final int icon = 0x7f09014a;

  public static final int icon_group = 0x7f09014b;

  public static final int ignore = 0x7f09014d;

  public static final int ignoreRequest = 0x7f09014e;

  public static final int image = 0x7f09014f;

  /**
   * img1 to img3 are blank finals that the static block sets to 0x7f090151, 0x7f090152 and
   * 0x7f090153. The constant image just above holds 0x7f09014f.
   */
  public static final int img1;

  public static final int img2;

  public static final int img3;

  /**
   * imgAd is filled in with 0x7f090154 during class initialization, so its value is read from this
   * class at run time instead of being embedded in callers.
   */
  public static final int imgAd;

  /**
   * imgBack (0x7f090156), ivBack (0x7f090194) and hx_iv_back (0x7f090144) are three different ids
   * with similar names. Each lookup must use the one that matches the intended view.
   */
  public static final int imgBack;

  /**
   * imgClose is a blank final set to 0x7f090157, while img_close is the constant 0x7f09017f. The
   * two cannot be swapped.
   */
  public static final int imgClose;

  /**
   * imgHeader and imgIcon are ordinary constants (0x7f090170 and 0x7f090171) among blank-final
   * neighbours. That means these two can appear in a switch case label while imgClose or imgMore
   * cannot.
   */
  public static final int imgHeader = 0x7f090170;

  public static final int imgIcon = 0x7f090171;

  /**
   * imgMore through imgWithdrawal are blank finals that receive 0x7f090174 to 0x7f09017d in the
   * static block. The sequence steps over 0x7f09017c between imgTop and imgWithdrawal.
   */
  public static final int imgMore;

  public static final int imgNoData;

  public static final int imgOpen;

  public static final int imgRadio;

  public static final int imgReceive;

  public static final int imgSlideTop;

  public static final int imgTitle;

  public static final int imgTop;

  public static final int imgWithdrawal;

  /**
   * img_bg at 0x7f09017e follows imgWithdrawal at 0x7f09017d directly. The underscore (0x5F)
   * outranks the capital 'W' (0x57), so the snake-case names come after the camel-case ones.
   */
  public static final int img_bg = 0x7f09017e;

  public static final int img_close = 0x7f09017f;

  public static final int img_winning = 0x7f090180;

  public static final int info = 0x7f090181;

  public static final int invisible = 0x7f090182;

  public static final int inward = 0x7f090183;

  public static final int isexpand = 0x7f090184;

  public static final int italic = 0x7f090185;

  public static final int item_coin = 0x7f090187;

  public static final int item_date = 0x7f090188;

  public static final int item_desc = 0x7f090189;

  public static final int item_fragment = 0x7f09018a;

  public static final int item_gold = 0x7f09018b;

  public static final int item_icon = 0x7f09018c;

  public static final int item_img = 0x7f09018d;

  public static final int item_mask = 0x7f09018e;

  public static final int item_more = 0x7f09018f;

  public static final int item_name = 0x7f090190;

  public static final int item_state = 0x7f090191;

  public static final int item_touch_helper_previous_elevation = 0x7f090192;

  /**
   * ivBack gets 0x7f090194 in the static block. The next field, iv_app_icon, is 0x7f0901af, so the
   * values between them are not used by any field here.
   */
  public static final int ivBack;

  public static final int iv_app_icon = 0x7f0901af;

  public static final int iv_avatar = 0x7f0901b0;

  public static final int iv_clear = 0x7f0901b3;

  public static final int iv_close = 0x7f0901b4;

  public static final int iv_corner = 0x7f0901b5;

  public static final int iv_detail_back = 0x7f0901b6;

  public static final int iv_double = 0x7f0901b7;

  public static final int iv_error = 0x7f0901b8;

  public static final int iv_game_details_bg = 0x7f0901b9;

  public static final int iv_game_icon = 0x7f0901ba;

  public static final int iv_goods_bg = 0x7f0901bc;

  public static final int iv_hot = 0x7f0901bd;

  public static final int iv_lucky_bg = 0x7f0901c1;

  public static final int iv_lucky_title = 0x7f0901c2;

  public static final int iv_panel = 0x7f0901c6;

  public static final int iv_personal_bg = 0x7f0901c7;

  public static final int iv_privacy_back = 0x7f0901c8;

  public static final int iv_prize_icon = 0x7f0901c9;

  public static final int iv_record = 0x7f0901ca;

  public static final int iv_refresh = 0x7f0901cb;

  public static final int iv_return = 0x7f0901cc;

  public static final int iv_rule = 0x7f0901cd;

  public static final int iv_sign_bg = 0x7f0901cf;

  public static final int iv_signed = 0x7f0901d0;

  public static final int iv_small_icon = 0x7f0901d1;

  public static final int iv_start = 0x7f0901d2;

  public static final int iv_tab_icon = 0x7f0901d3;

  public static final int iv_watch_video = 0x7f0901d4;

  public static final int jumpToEnd = 0x7f0901d5;

  public static final int jumpToStart = 0x7f0901d6;

  /**
   * The ksad_ fields form one run from 0x7f0901d7 up to 0x7f0902bc, each above the one before it
   * and ordered by the text after the prefix. Inserting or renaming one here does not shift the
   * others, because every value is written out literally.
   */
  public static final int ksad_actionbar_black_style_h5 = 0x7f0901d7;

  public static final int ksad_actionbar_landscape_vertical = 0x7f0901d8;

  public static final int ksad_actionbar_logo = 0x7f0901d9;

  public static final int ksad_actionbar_portrait_horizontal = 0x7f0901da;

  public static final int ksad_ad_desc = 0x7f0901db;

  public static final int ksad_ad_dislike = 0x7f0901dc;

  public static final int ksad_ad_dislike_logo = 0x7f0901dd;

  public static final int ksad_ad_download_container = 0x7f0901de;

  public static final int ksad_ad_h5_container = 0x7f0901df;

  public static final int ksad_ad_image = 0x7f0901e0;

  public static final int ksad_ad_image_left = 0x7f0901e1;

  public static final int ksad_ad_image_mid = 0x7f0901e2;

  public static final int ksad_ad_image_right = 0x7f0901e3;

  public static final int ksad_ad_interstitial_logo = 0x7f0901e4;

  public static final int ksad_ad_label_play_bar = 0x7f0901e5;

  public static final int ksad_ad_light_convert_btn = 0x7f0901e6;

  public static final int ksad_ad_normal_container = 0x7f0901e7;

  public static final int ksad_ad_normal_convert_btn = 0x7f0901e8;

  public static final int ksad_ad_normal_des = 0x7f0901e9;

  public static final int ksad_ad_normal_logo = 0x7f0901ea;

  public static final int ksad_ad_normal_title = 0x7f0901eb;

  public static final int ksad_aggregate_web_ad_icon = 0x7f0901ec;

  public static final int ksad_aggregate_web_navi_back = 0x7f0901ed;

  public static final int ksad_aggregate_web_root = 0x7f0901ee;

  public static final int ksad_aggregate_web_titlebar = 0x7f0901ef;

  public static final int ksad_aggregate_webview = 0x7f0901f0;

  public static final int ksad_app_ad_desc = 0x7f0901f1;

  public static final int ksad_app_container = 0x7f0901f2;

  public static final int ksad_app_desc = 0x7f0901f3;

  public static final int ksad_app_download = 0x7f0901f4;

  public static final int ksad_app_download_btn = 0x7f0901f5;

  public static final int ksad_app_download_btn_cover = 0x7f0901f6;

  public static final int ksad_app_download_count = 0x7f0901f7;

  public static final int ksad_app_icon = 0x7f0901f8;

  public static final int ksad_app_introduce = 0x7f0901f9;

  public static final int ksad_app_name = 0x7f0901fa;

  public static final int ksad_app_score = 0x7f0901fb;

  public static final int ksad_app_title = 0x7f0901fc;

  public static final int ksad_blur_video_cover = 0x7f0901fd;

  public static final int ksad_bottom_container = 0x7f0901fe;

  public static final int ksad_card_ad_desc = 0x7f0901ff;

  public static final int ksad_card_app_close = 0x7f090200;

  public static final int ksad_card_app_container = 0x7f090201;

  public static final int ksad_card_app_desc = 0x7f090202;

  public static final int ksad_card_app_download_btn = 0x7f090203;

  public static final int ksad_card_app_download_count = 0x7f090204;

  public static final int ksad_card_app_icon = 0x7f090205;

  public static final int ksad_card_app_name = 0x7f090206;

  public static final int ksad_card_app_score = 0x7f090207;

  public static final int ksad_card_app_score_container = 0x7f090208;

  public static final int ksad_card_close = 0x7f090209;

  public static final int ksad_card_h5_container = 0x7f09020a;

  public static final int ksad_card_h5_open_btn = 0x7f09020b;

  public static final int ksad_card_logo = 0x7f09020c;

  public static final int ksad_click_mask = 0x7f09020d;

  public static final int ksad_close_btn = 0x7f09020e;

  public static final int ksad_container = 0x7f09020f;

  public static final int ksad_continue_btn = 0x7f090210;

  public static final int ksad_data_flow_container = 0x7f090211;

  public static final int ksad_data_flow_play_btn = 0x7f090212;

  public static final int ksad_data_flow_play_tip = 0x7f090213;

  public static final int ksad_detail_call_btn = 0x7f090214;

  public static final int ksad_detail_close_btn = 0x7f090215;

  public static final int ksad_detail_reward_icon = 0x7f090216;

  public static final int ksad_detail_reward_icon_new = 0x7f090217;

  public static final int ksad_detail_reward_tip_new = 0x7f090218;

  public static final int ksad_download_bar = 0x7f090219;

  public static final int ksad_download_bar_cover = 0x7f09021a;

  public static final int ksad_download_container = 0x7f09021b;

  public static final int ksad_download_icon = 0x7f09021c;

  public static final int ksad_download_install = 0x7f09021d;

  public static final int ksad_download_name = 0x7f09021e;

  public static final int ksad_download_percent_num = 0x7f09021f;

  public static final int ksad_download_progress = 0x7f090220;

  public static final int ksad_download_progress_cover = 0x7f090221;

  public static final int ksad_download_size = 0x7f090222;

  public static final int ksad_download_status = 0x7f090223;

  public static final int ksad_download_tips_web_card_webView = 0x7f090224;

  public static final int ksad_draw_h5_logo = 0x7f090225;

  public static final int ksad_draw_tailframe_logo = 0x7f090226;

  public static final int ksad_end_close_btn = 0x7f090227;

  public static final int ksad_end_left_call_btn = 0x7f090228;

  public static final int ksad_end_reward_icon = 0x7f090229;

  public static final int ksad_end_reward_icon_layout = 0x7f09022a;

  public static final int ksad_end_reward_icon_new_left = 0x7f09022b;

  public static final int ksad_end_reward_icon_new_right = 0x7f09022c;

  public static final int ksad_end_right_call_btn = 0x7f09022d;

  public static final int ksad_exit_intercept_content_layout = 0x7f09022e;

  public static final int ksad_exit_intercept_dialog_layout = 0x7f09022f;

  public static final int ksad_feed_logo = 0x7f090230;

  public static final int ksad_feed_video_container = 0x7f090231;

  public static final int ksad_foreground_cover = 0x7f090232;

  public static final int ksad_h5_ad_desc = 0x7f090233;

  public static final int ksad_h5_container = 0x7f090234;

  public static final int ksad_h5_desc = 0x7f090235;

  public static final int ksad_h5_open = 0x7f090236;

  public static final int ksad_h5_open_btn = 0x7f090237;

  public static final int ksad_h5_open_cover = 0x7f090238;

  public static final int ksad_image_container = 0x7f090239;

  public static final int ksad_install_tips_close = 0x7f09023a;

  public static final int ksad_install_tips_content = 0x7f09023b;

  public static final int ksad_install_tips_icon = 0x7f09023c;

  public static final int ksad_install_tips_install = 0x7f09023d;

  public static final int ksad_interactive_landing_page_container = 0x7f09023e;

  public static final int ksad_interstitial_close = 0x7f09023f;

  public static final int ksad_interstitial_count_down = 0x7f090240;

  public static final int ksad_interstitial_desc = 0x7f090241;

  public static final int ksad_interstitial_download_btn = 0x7f090242;

  public static final int ksad_interstitial_logo = 0x7f090243;

  public static final int ksad_interstitial_mute = 0x7f090244;

  public static final int ksad_interstitial_native = 0x7f090245;

  public static final int ksad_interstitial_play = 0x7f090246;

  public static final int ksad_interstitial_play_end = 0x7f090247;

  public static final int ksad_interstitial_playing = 0x7f090248;

  /**
   * This id (0x7f090249) shares its suffix with item_touch_helper_previous_elevation (0x7f090192),
   * but the prefix makes it a separate field with its own number.
   */
  public static final int ksad_item_touch_helper_previous_elevation = 0x7f090249;

  public static final int ksad_js_bottom = 0x7f09024a;

  public static final int ksad_js_slide_black = 0x7f09024b;

  public static final int ksad_js_top = 0x7f09024c;

  public static final int ksad_kwad_titlebar_title = 0x7f09024d;

  public static final int ksad_kwad_web_navi_back = 0x7f09024e;

  public static final int ksad_kwad_web_navi_close = 0x7f09024f;

  public static final int ksad_kwad_web_title_bar = 0x7f090250;

  public static final int ksad_kwad_web_titlebar = 0x7f090251;

  public static final int ksad_landing_page_container = 0x7f090252;

  public static final int ksad_landing_page_root = 0x7f090253;

  public static final int ksad_logo_container = 0x7f090254;

  public static final int ksad_logo_icon = 0x7f090255;

  public static final int ksad_logo_text = 0x7f090256;

  public static final int ksad_message_toast_txt = 0x7f090257;

  public static final int ksad_middle_end_card = 0x7f090258;

  public static final int ksad_middle_end_card_native = 0x7f090259;

  public static final int ksad_middle_end_card_webview_container = 0x7f09025a;

  public static final int ksad_mini_web_card_container = 0x7f09025b;

  public static final int ksad_mini_web_card_webView = 0x7f09025c;

  public static final int ksad_normal_text = 0x7f09025d;

  public static final int ksad_play_detail_top_toolbar = 0x7f09025e;

  public static final int ksad_play_end_top_toolbar = 0x7f09025f;

  public static final int ksad_play_end_web_card_container = 0x7f090260;

  public static final int ksad_play_web_card_webView = 0x7f090261;

  public static final int ksad_playable_webview = 0x7f090262;

  public static final int ksad_preload_container = 0x7f090263;

  public static final int ksad_product_name = 0x7f090264;

  public static final int ksad_progress_bar = 0x7f090265;

  public static final int ksad_progress_bg = 0x7f090266;

  public static final int ksad_recycler_container = 0x7f090267;

  public static final int ksad_recycler_view = 0x7f090268;

  public static final int ksad_reward_container_new = 0x7f090269;

  public static final int ksad_reward_mini_card_close = 0x7f09026a;

  public static final int ksad_root_container = 0x7f09026b;

  public static final int ksad_score_fifth = 0x7f09026c;

  public static final int ksad_score_fourth = 0x7f09026d;

  public static final int ksad_skip_icon = 0x7f09026e;

  public static final int ksad_splash_background = 0x7f09026f;

  public static final int ksad_splash_close_btn = 0x7f090270;

  public static final int ksad_splash_foreground = 0x7f090271;

  public static final int ksad_splash_frame = 0x7f090272;

  public static final int ksad_splash_logo_container = 0x7f090273;

  public static final int ksad_splash_preload_tips = 0x7f090274;

  public static final int ksad_splash_root_container = 0x7f090275;

  public static final int ksad_splash_skip_time = 0x7f090276;

  public static final int ksad_splash_sound = 0x7f090277;

  public static final int ksad_splash_texture = 0x7f090278;

  public static final int ksad_splash_v_plus = 0x7f090279;

  public static final int ksad_splash_video_player = 0x7f09027a;

  public static final int ksad_splash_web_card_webView = 0x7f09027b;

  public static final int ksad_status_tv = 0x7f09027c;

  public static final int ksad_tf_h5_ad_desc = 0x7f09027d;

  public static final int ksad_tf_h5_open_btn = 0x7f09027e;

  public static final int ksad_title = 0x7f09027f;

  public static final int ksad_top_container = 0x7f090280;

  public static final int ksad_top_container_product = 0x7f090281;

  public static final int ksad_top_outer = 0x7f090282;

  public static final int ksad_top_toolbar_close_tip = 0x7f090283;

  public static final int ksad_video_app_tail_frame = 0x7f090284;

  public static final int ksad_video_complete_app_container = 0x7f090285;

  public static final int ksad_video_complete_app_icon = 0x7f090286;

  public static final int ksad_video_complete_h5_container = 0x7f090287;

  public static final int ksad_video_container = 0x7f090288;

  public static final int ksad_video_control_container = 0x7f090289;

  public static final int ksad_video_control_fullscreen = 0x7f09028a;

  public static final int ksad_video_control_fullscreen_container = 0x7f09028b;

  public static final int ksad_video_control_fullscreen_title = 0x7f09028c;

  public static final int ksad_video_control_play_button = 0x7f09028d;

  public static final int ksad_video_control_play_duration = 0x7f09028e;

  public static final int ksad_video_control_play_status = 0x7f09028f;

  public static final int ksad_video_control_play_total = 0x7f090290;

  public static final int ksad_video_count_down = 0x7f090291;

  public static final int ksad_video_count_down_new = 0x7f090292;

  public static final int ksad_video_cover = 0x7f090293;

  public static final int ksad_video_cover_image = 0x7f090294;

  public static final int ksad_video_error_container = 0x7f090295;

  public static final int ksad_video_fail_tip = 0x7f090296;

  public static final int ksad_video_first_frame = 0x7f090297;

  public static final int ksad_video_first_frame_container = 0x7f090298;

  public static final int ksad_video_h5_tail_frame = 0x7f090299;

  public static final int ksad_video_landscape_horizontal = 0x7f09029a;

  public static final int ksad_video_landscape_vertical = 0x7f09029b;

  public static final int ksad_video_network_unavailable = 0x7f09029c;

  public static final int ksad_video_place_holder = 0x7f09029d;

  public static final int ksad_video_play_bar_app_landscape = 0x7f09029e;

  public static final int ksad_video_play_bar_app_portrait = 0x7f09029f;

  public static final int ksad_video_play_bar_h5 = 0x7f0902a0;

  public static final int ksad_video_player = 0x7f0902a1;

  public static final int ksad_video_portrait_horizontal = 0x7f0902a2;

  public static final int ksad_video_portrait_vertical = 0x7f0902a3;

  public static final int ksad_video_progress = 0x7f0902a4;

  public static final int ksad_video_sound_switch = 0x7f0902a5;

  public static final int ksad_video_tail_frame = 0x7f0902a6;

  public static final int ksad_video_tail_frame_container = 0x7f0902a7;

  public static final int ksad_video_text_below = 0x7f0902a8;

  public static final int ksad_video_tf_logo = 0x7f0902a9;

  public static final int ksad_video_thumb_container = 0x7f0902aa;

  public static final int ksad_video_thumb_image = 0x7f0902ab;

  public static final int ksad_video_thumb_img = 0x7f0902ac;

  public static final int ksad_video_thumb_left = 0x7f0902ad;

  public static final int ksad_video_thumb_mid = 0x7f0902ae;

  public static final int ksad_video_thumb_right = 0x7f0902af;

  /**
   * ksad_video_webView (0x7f0902b0) and ksad_video_webview (0x7f0902b1) differ only in the case of
   * one letter. The capital 'V' sorts first, so it takes the lower number.
   */
  public static final int ksad_video_webView = 0x7f0902b0;

  public static final int ksad_video_webview = 0x7f0902b1;

  public static final int ksad_web_card_container = 0x7f0902b2;

  public static final int ksad_web_card_frame = 0x7f0902b3;

  public static final int ksad_web_card_webView = 0x7f0902b4;

  public static final int ksad_web_download_container = 0x7f0902b5;

  public static final int ksad_web_download_progress = 0x7f0902b6;

  public static final int ksad_web_exit_intercept_negative_btn = 0x7f0902b7;

  public static final int ksad_web_exit_intercept_positive_btn = 0x7f0902b8;

  public static final int ksad_web_tip_bar = 0x7f0902b9;

  public static final int ksad_web_tip_bar_textview = 0x7f0902ba;

  public static final int ksad_web_tip_close_btn = 0x7f0902bb;

  public static final int ksad_web_video_seek_bar = 0x7f0902bc;

  public static final int label1 = 0x7f0902bd;

  public static final int label2 = 0x7f0902be;

  public static final int label3 = 0x7f0902bf;

  /**
   * labelCode is 0x7f0902c0 and label_code is 0x7f0902c7. The camel-case and snake-case spellings
   * name different ids throughout this class.
   */
  public static final int labelCode = 0x7f0902c0;

  public static final int labelGroup = 0x7f0902c2;

  /**
   * labelPhone (0x7f0902c4) and label_phone (0x7f0902cc) are likewise separate fields despite
   * naming the same word.
   */
  public static final int labelPhone = 0x7f0902c4;

  public static final int label_address = 0x7f0902c5;

  public static final int label_challenge = 0x7f0902c6;

  public static final int label_code = 0x7f0902c7;

  public static final int label_desc = 0x7f0902c8;

  public static final int label_details = 0x7f0902c9;

  public static final int label_exchange = 0x7f0902ca;

  public static final int label_name = 0x7f0902cb;

  public static final int label_phone = 0x7f0902cc;

  public static final int label_relax = 0x7f0902cd;

  public static final int label_remark = 0x7f0902ce;

  public static final int label_require = 0x7f0902cf;

  public static final int label_rule = 0x7f0902d0;

  public static final int label_target = 0x7f0902d1;

  public static final int label_task = 0x7f0902d2;

  public static final int labeled = 0x7f0902d3;

  public static final int largeLabel = 0x7f0902d4;

  public static final int last_view = 0x7f0902d5;

  public static final int layout = 0x7f0902e2;

  /**
   * layoutContent is assigned 0x7f0902e5 by the static block, a few steps above the constant
   * layout at 0x7f0902e2.
   */
  public static final int layoutContent;

  /**
   * layoutRadio receives 0x7f0902ef in the static block. Like the other blank finals, it holds 0
   * only until this class has finished initializing.
   */
  public static final int layoutRadio;

  /**
   * layoutRunMoney is set to 0x7f0902f0 during initialization, directly after layoutRadio, since
   * "Ra" sorts before "Ru".
   */
  public static final int layoutRunMoney;

  /**
   * layoutTitle gets 0x7f0902f2. The constant left then resumes the sequence at 0x7f0902f5.
   */
  public static final int layoutTitle;

  public static final int left = 0x7f0902f5;

  public static final int leftToRight = 0x7f0902f6;

  public static final int line = 0x7f0902f7;

  public static final int line1 = 0x7f0902f8;

  public static final int line2 = 0x7f0902f9;

  public static final int line3 = 0x7f0902fa;

  public static final int linear = 0x7f0902fc;

  public static final int listMode = 0x7f0902fd;

  public static final int list_item = 0x7f0902ff;

  /**
   * ll1 to ll5 hold the consecutive values 0x7f090300 to 0x7f090304. Because they are consecutive,
   * index arithmetic would happen to work across this group, but nothing in the class guarantees
   * that and the custom action series shows it can fail.
   */
  public static final int ll1 = 0x7f090300;

  public static final int ll2 = 0x7f090301;

  public static final int ll3 = 0x7f090302;

  public static final int ll4 = 0x7f090303;

  public static final int ll5 = 0x7f090304;

  public static final int ll_download = 0x7f09030e;

  public static final int ll_float = 0x7f09030f;

  public static final int ll_loading = 0x7f090310;

  public static final int ll_menu = 0x7f090311;

  public static final int ll_progress = 0x7f090312;

  public static final int ll_recent = 0x7f090313;

  public static final int ll_tap = 0x7f090314;

  public static final int ll_title = 0x7f090315;

  /**
   * The four load_more_ ids take 0x7f090316 to 0x7f090319. load_more_loading_view comes last
   * because 'i' sorts after the underscore in "load_".
   */
  public static final int load_more_load_complete_view = 0x7f090316;

  public static final int load_more_load_end_view = 0x7f090317;

  public static final int load_more_load_fail_view = 0x7f090318;

  public static final int load_more_loading_view = 0x7f090319;

  public static final int loading_progress = 0x7f09031a;

  public static final int loading_text = 0x7f09031b;

  public static final int lucky_view = 0x7f09031f;

  public static final int lv_dislike_custom = 0x7f090320;

  public static final int lv_game = 0x7f090321;

  public static final int masked = 0x7f090324;

  /**
   * The material_ fields occupy 0x7f090325 through 0x7f090337. The mtrl_ names are a different
   * prefix and start later, at 0x7f09035e.
   */
  public static final int material_clock_display = 0x7f090325;

  public static final int material_clock_face = 0x7f090326;

  public static final int material_clock_hand = 0x7f090327;

  public static final int material_clock_period_am_button = 0x7f090328;

  public static final int material_clock_period_pm_button = 0x7f090329;

  public static final int material_clock_period_toggle = 0x7f09032a;

  public static final int material_hour_text_input = 0x7f09032b;

  public static final int material_hour_tv = 0x7f09032c;

  public static final int material_label = 0x7f09032d;

  public static final int material_minute_text_input = 0x7f09032e;

  public static final int material_minute_tv = 0x7f09032f;

  public static final int material_textinput_timepicker = 0x7f090330;

  public static final int material_timepicker_cancel_button = 0x7f090331;

  public static final int material_timepicker_container = 0x7f090332;

  public static final int material_timepicker_edit_text = 0x7f090333;

  public static final int material_timepicker_mode_button = 0x7f090334;

  public static final int material_timepicker_ok_button = 0x7f090335;

  public static final int material_timepicker_view = 0x7f090336;

  public static final int material_value_index = 0x7f090337;

  /**
   * media_actions jumps from the 0x7f090337 of material_value_index to 0x7f090348. This is another
   * gap that rules out offset arithmetic between neighbouring fields.
   */
  public static final int media_actions = 0x7f090348;

  public static final int message = 0x7f090349;

  public static final int message_tv = 0x7f09034a;

  public static final int middle = 0x7f09034b;

  public static final int mini = 0x7f09034c;

  /**
   * The mission_ fields run from 0x7f09034d to 0x7f090356. The target_ and task_ series later on
   * use parallel suffixes with their own values.
   */
  public static final int mission_desc = 0x7f09034d;

  public static final int mission_double = 0x7f09034e;

  public static final int mission_get = 0x7f09034f;

  public static final int mission_icon = 0x7f090350;

  public static final int mission_name = 0x7f090351;

  public static final int mission_progress = 0x7f090352;

  public static final int mission_received = 0x7f090353;

  public static final int mission_reward = 0x7f090354;

  public static final int mission_start = 0x7f090355;

  public static final int mission_title = 0x7f090356;

  public static final int month_grid = 0x7f090357;

  public static final int month_navigation_bar = 0x7f090358;

  public static final int month_navigation_fragment_toggle = 0x7f090359;

  public static final int month_navigation_next = 0x7f09035a;

  public static final int month_navigation_previous = 0x7f09035b;

  public static final int month_title = 0x7f09035c;

  public static final int motion_base = 0x7f09035d;

  /**
   * The mtrl_ run covers 0x7f09035e to 0x7f090374, again sorted by the suffix text after the
   * prefix.
   */
  public static final int mtrl_anchor_parent = 0x7f09035e;

  public static final int mtrl_calendar_day_selector_frame = 0x7f09035f;

  public static final int mtrl_calendar_days_of_week = 0x7f090360;

  public static final int mtrl_calendar_frame = 0x7f090361;

  public static final int mtrl_calendar_main_pane = 0x7f090362;

  public static final int mtrl_calendar_months = 0x7f090363;

  public static final int mtrl_calendar_selection_frame = 0x7f090364;

  public static final int mtrl_calendar_text_input_frame = 0x7f090365;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090366;

  public static final int mtrl_card_checked_layer_id = 0x7f090367;

  public static final int mtrl_child_content_container = 0x7f090368;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090369;

  public static final int mtrl_motion_snapshot_view = 0x7f09036a;

  public static final int mtrl_picker_fullscreen = 0x7f09036b;

  public static final int mtrl_picker_header = 0x7f09036c;

  public static final int mtrl_picker_header_selection_text = 0x7f09036d;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09036e;

  public static final int mtrl_picker_header_toggle = 0x7f09036f;

  public static final int mtrl_picker_text_input_date = 0x7f090370;

  public static final int mtrl_picker_text_input_range_end = 0x7f090371;

  public static final int mtrl_picker_text_input_range_start = 0x7f090372;

  public static final int mtrl_picker_title_text = 0x7f090373;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090374;

  public static final int multiply = 0x7f090375;

  public static final int native_container = 0x7f090377;

  public static final int navigation_header_container = 0x7f090379;

  public static final int none = 0x7f09037c;

  public static final int normal = 0x7f09037d;

  public static final int notification_background = 0x7f09037e;

  public static final int notification_main_column = 0x7f09037f;

  public static final int notification_main_column_container = 0x7f090380;

  public static final int off = 0x7f090381;

  public static final int on = 0x7f090383;

  public static final int onAttachStateChangeListener = 0x7f090384;

  public static final int onDateChanged = 0x7f090385;

  public static final int outline = 0x7f090386;

  public static final int outward = 0x7f090387;

  public static final int oval = 0x7f090388;

  public static final int packed = 0x7f090389;

  public static final int parallax = 0x7f09038e;

  public static final int parent = 0x7f09038f;

  public static final int parentPanel = 0x7f090390;

  public static final int parentRelative = 0x7f090391;

  public static final int parent_matrix = 0x7f090392;

  public static final int password_toggle = 0x7f090393;

  public static final int path = 0x7f090394;

  public static final int pathRelative = 0x7f090395;

  public static final int percent = 0x7f090397;

  public static final int permission_list = 0x7f090398;

  public static final int pin = 0x7f09039a;

  public static final int point = 0x7f09039c;

  public static final int pop_app_info_desc = 0x7f09039d;

  public static final int pop_app_info_icon = 0x7f09039e;

  public static final int pop_app_info_title = 0x7f09039f;

  public static final int pop_close = 0x7f0903a0;

  public static final int pop_dl_btn = 0x7f0903a1;

  public static final int pop_end_iv = 0x7f0903a2;

  public static final int pop_rating_bar = 0x7f0903a3;

  public static final int position = 0x7f0903a4;

  public static final int postLayout = 0x7f0903a6;

  public static final int privacy_webview = 0x7f0903a7;

  public static final int progress_circular = 0x7f0903ab;

  public static final int progress_horizontal = 0x7f0903ac;

  public static final int radio = 0x7f0903ae;

  public static final int rect = 0x7f0903b0;

  public static final int rectangles = 0x7f0903b1;

  /**
   * recyclerView is assigned 0x7f0903b2 in the static block and is unrelated to
   * ksad_recycler_view, which is 0x7f090268.
   */
  public static final int recyclerView;

  public static final int reverseSawtooth = 0x7f0903b7;

  public static final int reward_video_ad = 0x7f0903b8;

  public static final int right = 0x7f0903b9;

  public static final int rightToLeft = 0x7f0903ba;

  public static final int right_icon = 0x7f0903bb;

  public static final int right_side = 0x7f0903bc;

  public static final int rl = 0x7f0903be;

  public static final int rl_center = 0x7f0903bf;

  public static final int rl_challenge = 0x7f0903c0;

  public static final int rl_details = 0x7f0903c1;

  public static final int rl_error = 0x7f0903c2;

  public static final int rl_exchange = 0x7f0903c3;

  public static final int rl_icon = 0x7f0903c4;

  public static final int rl_info = 0x7f0903c5;

  public static final int rl_relax = 0x7f0903c6;

  public static final int rl_sign = 0x7f0903c7;

  public static final int rl_task = 0x7f0903c8;

  public static final int rl_title_bar = 0x7f0903c9;

  public static final int root = 0x7f0903ca;

  public static final int round = 0x7f0903cb;

  public static final int round_rect = 0x7f0903cc;

  public static final int rounded = 0x7f0903cd;

  public static final int row_index_key = 0x7f0903ce;

  public static final int rtv_msg_tip = 0x7f0903cf;

  public static final int rv_challenge = 0x7f0903d4;

  public static final int rv_chip = 0x7f0903d5;

  public static final int rv_coin_record = 0x7f0903d8;

  public static final int rv_exchange = 0x7f0903d9;

  public static final int rv_exchange_record = 0x7f0903da;

  public static final int rv_fragment = 0x7f0903db;

  public static final int rv_game = 0x7f0903dc;

  public static final int rv_gold_record = 0x7f0903dd;

  public static final int rv_goods = 0x7f0903de;

  public static final int rv_home = 0x7f0903df;

  public static final int rv_hot_search = 0x7f0903e0;

  public static final int rv_lucky_list = 0x7f0903e1;

  public static final int rv_lucky_record = 0x7f0903e2;

  public static final int rv_mission = 0x7f0903e3;

  public static final int rv_more_game = 0x7f0903e4;

  public static final int rv_new_game = 0x7f0903e5;

  public static final int rv_recent = 0x7f0903e6;

  public static final int rv_search_result = 0x7f0903e7;

  public static final int rv_signed = 0x7f0903e8;

  public static final int rv_state = 0x7f0903e9;

  public static final int rv_sub_1 = 0x7f0903ea;

  public static final int rv_sub_2_1 = 0x7f0903eb;

  public static final int rv_sub_2_2 = 0x7f0903ec;

  public static final int rv_sub_3 = 0x7f0903ed;

  public static final int rv_sub_4 = 0x7f0903ee;

  public static final int rv_sub_5 = 0x7f0903ef;

  public static final int rv_target = 0x7f0903f0;

  public static final int rv_task = 0x7f0903f1;

  public static final int save_non_transition_alpha = 0x7f0903f2;

  public static final int save_overlay_view = 0x7f0903f3;

  public static final int sawtooth = 0x7f0903f4;

  public static final int scale = 0x7f0903f5;

  public static final int screen = 0x7f0903f6;

  public static final int scrollIndicatorDown = 0x7f0903f8;

  public static final int scrollIndicatorUp = 0x7f0903f9;

  /**
   * scrollView is a blank final set to 0x7f0903fa, while scroll_view is the constant 0x7f0903fb.
   * They are adjacent in value but distinct, and tt_scroll_view is a third id at 0x7f090525.
   */
  public static final int scrollView;

  public static final int scroll_view = 0x7f0903fb;

  public static final int scrollable = 0x7f0903fc;

  public static final int search_badge = 0x7f0903fd;

  public static final int search_bar = 0x7f0903fe;

  public static final int search_button = 0x7f0903ff;

  public static final int search_close_btn = 0x7f090400;

  public static final int search_edit_frame = 0x7f090401;

  public static final int search_go_btn = 0x7f090402;

  public static final int search_mag_icon = 0x7f090403;

  public static final int search_plate = 0x7f090404;

  public static final int search_src_text = 0x7f090405;

  public static final int search_voice_btn = 0x7f090406;

  /**
   * seekBar receives 0x7f090407 at initialization. It comes before select_dialog_listview at
   * 0x7f090408 because "see" sorts ahead of "sel".
   */
  public static final int seekBar;

  public static final int select_dialog_listview = 0x7f090408;

  public static final int selected = 0x7f090409;

  public static final int selection_type = 0x7f09040a;

  public static final int shortcut = 0x7f09040b;

  public static final int sin = 0x7f090412;

  public static final int skip_view = 0x7f090414;

  public static final int slide = 0x7f090415;

  public static final int smallLabel = 0x7f090416;

  public static final int snackbar_action = 0x7f090417;

  public static final int snackbar_text = 0x7f090418;

  public static final int spacer = 0x7f09041b;

  public static final int spline = 0x7f09041e;

  public static final int split_action_bar = 0x7f09041f;

  public static final int spread = 0x7f090420;

  public static final int spread_inside = 0x7f090421;

  public static final int square = 0x7f090422;

  public static final int src_atop = 0x7f090424;

  public static final int src_in = 0x7f090425;

  public static final int src_over = 0x7f090426;

  public static final int standard = 0x7f09042c;

  public static final int start = 0x7f09042d;

  public static final int startHorizontal = 0x7f09042e;

  public static final int startToEnd = 0x7f09042f;

  public static final int startVertical = 0x7f090430;

  public static final int staticLayout = 0x7f090431;

  public static final int staticPostLayout = 0x7f090432;

  public static final int status_bar_latest_event_content = 0x7f090433;

  public static final int stop = 0x7f090434;

  public static final int stretch = 0x7f090436;

  public static final int submenuarrow = 0x7f090437;

  public static final int submit_area = 0x7f090438;

  /**
   * tabLayout gets 0x7f09043a in the static block. The constant tabMode at 0x7f09043b sits between
   * it and tab_layout at 0x7f09043c, because 'L' < 'M' < '_'.
   */
  public static final int tabLayout;

  public static final int tabMode = 0x7f09043b;

  public static final int tab_layout = 0x7f09043c;

  /**
   * The tag_ fields hold 0x7f09043d through 0x7f090444, ordered by the text after the prefix.
   */
  public static final int tag_accessibility_actions = 0x7f09043d;

  public static final int tag_accessibility_clickable_spans = 0x7f09043e;

  public static final int tag_accessibility_heading = 0x7f09043f;

  public static final int tag_accessibility_pane_title = 0x7f090440;

  public static final int tag_screen_reader_focusable = 0x7f090441;

  public static final int tag_transition_group = 0x7f090442;

  public static final int tag_unhandled_key_event_manager = 0x7f090443;

  public static final int tag_unhandled_key_listeners = 0x7f090444;

  /**
   * The target_ fields span 0x7f090445 to 0x7f09044c. The task_ fields that follow start at
   * 0x7f09044e, with the same suffix names mapping to different values.
   */
  public static final int target_condition = 0x7f090445;

  public static final int target_double = 0x7f090446;

  public static final int target_get = 0x7f090447;

  public static final int target_name = 0x7f090448;

  public static final int target_progress = 0x7f090449;

  public static final int target_received = 0x7f09044a;

  public static final int target_reward = 0x7f09044b;

  public static final int target_start = 0x7f09044c;

  public static final int task_condition = 0x7f09044e;

  public static final int task_double = 0x7f09044f;

  public static final int task_get = 0x7f090450;

  public static final int task_name = 0x7f090451;

  public static final int task_progress = 0x7f090452;

  public static final int task_progress_num = 0x7f090453;

  public static final int task_received = 0x7f090454;

  public static final int task_reward = 0x7f090455;

  public static final int task_start = 0x7f090456;

  public static final int task_sub = 0x7f090457;

  public static final int test_checkbox_android_button_tint = 0x7f090458;

  public static final int test_checkbox_app_button_tint = 0x7f090459;

  public static final int test_radiobutton_android_button_tint = 0x7f09045a;

  public static final int test_radiobutton_app_button_tint = 0x7f09045b;

  public static final int text = 0x7f09045c;

  public static final int text2 = 0x7f09045d;

  public static final int textSpacerNoButtons = 0x7f090460;

  public static final int textSpacerNoTitle = 0x7f090461;

  public static final int textWatcher = 0x7f09046a;

  public static final int text_input_end_icon = 0x7f09046b;

  public static final int text_input_error_icon = 0x7f09046c;

  public static final int text_input_start_icon = 0x7f09046d;

  public static final int textinput_counter = 0x7f09046e;

  public static final int textinput_error = 0x7f09046f;

  public static final int textinput_helper_text = 0x7f090470;

  public static final int textinput_placeholder = 0x7f090471;

  public static final int textinput_prefix_text = 0x7f090472;

  public static final int textinput_suffix_text = 0x7f090473;

  public static final int time = 0x7f090474;

  public static final int title = 0x7f090475;

  public static final int titleDividerNoCustom = 0x7f090476;

  public static final int title_bar = 0x7f090477;

  public static final int title_template = 0x7f090478;

  public static final int top = 0x7f09047a;

  public static final int topPanel = 0x7f09047c;

  public static final int touch_outside = 0x7f09047d;

  public static final int transition_current_scene = 0x7f090480;

  public static final int transition_layout_save = 0x7f090481;

  public static final int transition_position = 0x7f090482;

  public static final int transition_scene_layoutid_cache = 0x7f090483;

  public static final int transition_transform = 0x7f090484;

  public static final int triangle = 0x7f090485;

  /**
   * The tt_ fields form the longest run here, from 0x7f090486 up to 0x7f09056e. Like the ksad_
   * run, each value is written out literally, so no field's number depends on its neighbours.
   */
  public static final int tt_ad_container = 0x7f090486;

  public static final int tt_ad_content_layout = 0x7f090487;

  public static final int tt_ad_logo = 0x7f090488;

  public static final int tt_app_detail_back_tv = 0x7f090489;

  public static final int tt_app_developer_tv = 0x7f09048a;

  public static final int tt_app_name_tv = 0x7f09048b;

  public static final int tt_app_privacy_back_tv = 0x7f09048c;

  public static final int tt_app_privacy_title = 0x7f09048d;

  public static final int tt_app_privacy_tv = 0x7f09048e;

  public static final int tt_app_privacy_url_tv = 0x7f09048f;

  public static final int tt_app_version_tv = 0x7f090490;

  public static final int tt_appdownloader_action = 0x7f090491;

  public static final int tt_appdownloader_desc = 0x7f090492;

  public static final int tt_appdownloader_download_progress = 0x7f090493;

  public static final int tt_appdownloader_download_progress_new = 0x7f090494;

  public static final int tt_appdownloader_download_size = 0x7f090495;

  public static final int tt_appdownloader_download_status = 0x7f090496;

  public static final int tt_appdownloader_download_success = 0x7f090497;

  public static final int tt_appdownloader_download_success_size = 0x7f090498;

  public static final int tt_appdownloader_download_success_status = 0x7f090499;

  public static final int tt_appdownloader_download_text = 0x7f09049a;

  public static final int tt_appdownloader_icon = 0x7f09049b;

  public static final int tt_appdownloader_root = 0x7f09049c;

  public static final int tt_backup_draw_bg = 0x7f09049d;

  public static final int tt_backup_logoLayout = 0x7f09049e;

  public static final int tt_battery_time_layout = 0x7f09049f;

  public static final int tt_browser_download_btn = 0x7f0904a0;

  public static final int tt_browser_download_btn_stub = 0x7f0904a1;

  public static final int tt_browser_progress = 0x7f0904a2;

  public static final int tt_browser_titlebar_dark_view_stub = 0x7f0904a3;

  public static final int tt_browser_titlebar_view_stub = 0x7f0904a4;

  public static final int tt_browser_webview = 0x7f0904a5;

  public static final int tt_browser_webview_loading = 0x7f0904a6;

  public static final int tt_bu_close = 0x7f0904a7;

  public static final int tt_bu_desc = 0x7f0904a8;

  public static final int tt_bu_dislike = 0x7f0904a9;

  public static final int tt_bu_download = 0x7f0904aa;

  public static final int tt_bu_icon = 0x7f0904ab;

  public static final int tt_bu_img = 0x7f0904ac;

  /**
   * tt_bu_img_1 to tt_bu_img_3 (0x7f0904ad to 0x7f0904af) precede tt_bu_img_container because
   * digits sort before letters.
   */
  public static final int tt_bu_img_1 = 0x7f0904ad;

  public static final int tt_bu_img_2 = 0x7f0904ae;

  public static final int tt_bu_img_3 = 0x7f0904af;

  public static final int tt_bu_img_container = 0x7f0904b0;

  public static final int tt_bu_img_content = 0x7f0904b1;

  public static final int tt_bu_name = 0x7f0904b2;

  public static final int tt_bu_score = 0x7f0904b3;

  public static final int tt_bu_score_bar = 0x7f0904b4;

  public static final int tt_bu_title = 0x7f0904b5;

  public static final int tt_bu_total_title = 0x7f0904b6;

  public static final int tt_bu_video_container = 0x7f0904b7;

  public static final int tt_bu_video_container_inner = 0x7f0904b8;

  public static final int tt_bu_video_icon = 0x7f0904b9;

  /**
   * tt_bu_video_name1 and tt_bu_video_name2 take 0x7f0904ba and 0x7f0904bb, sorting after
   * tt_bu_video_icon because 'n' follows 'i'.
   */
  public static final int tt_bu_video_name1 = 0x7f0904ba;

  public static final int tt_bu_video_name2 = 0x7f0904bb;

  public static final int tt_bu_video_score = 0x7f0904bc;

  public static final int tt_bu_video_score_bar = 0x7f0904bd;

  public static final int tt_button_ok = 0x7f0904be;

  public static final int tt_click_lower_non_content_layout = 0x7f0904bf;

  public static final int tt_click_upper_non_content_layout = 0x7f0904c0;

  public static final int tt_column_line = 0x7f0904c1;

  public static final int tt_comment_backup = 0x7f0904c2;

  public static final int tt_comment_close = 0x7f0904c3;

  public static final int tt_comment_commit = 0x7f0904c4;

  public static final int tt_comment_content = 0x7f0904c5;

  public static final int tt_comment_number = 0x7f0904c6;

  public static final int tt_comment_vertical = 0x7f0904c7;

  public static final int tt_dialog_content = 0x7f0904c8;

  public static final int tt_dislike_comment_layout = 0x7f0904c9;

  public static final int tt_dislike_layout = 0x7f0904ca;

  public static final int tt_dislike_line1 = 0x7f0904cb;

  public static final int tt_download_app_btn = 0x7f0904cc;

  public static final int tt_download_app_detail = 0x7f0904cd;

  public static final int tt_download_app_developer = 0x7f0904ce;

  public static final int tt_download_app_privacy = 0x7f0904cf;

  public static final int tt_download_app_version = 0x7f0904d0;

  public static final int tt_download_btn = 0x7f0904d1;

  public static final int tt_download_cancel = 0x7f0904d2;

  public static final int tt_download_icon = 0x7f0904d3;

  public static final int tt_download_layout = 0x7f0904d4;

  public static final int tt_download_title = 0x7f0904d5;

  public static final int tt_edit_suggestion = 0x7f0904d6;

  public static final int tt_filer_words_lv = 0x7f0904d7;

  public static final int tt_full_ad_app_name = 0x7f0904d8;

  public static final int tt_full_ad_appname = 0x7f0904d9;

  public static final int tt_full_ad_desc = 0x7f0904da;

  public static final int tt_full_ad_download = 0x7f0904db;

  public static final int tt_full_ad_icon = 0x7f0904dc;

  public static final int tt_full_comment = 0x7f0904dd;

  public static final int tt_full_desc = 0x7f0904de;

  public static final int tt_full_image_full_bar = 0x7f0904df;

  public static final int tt_full_image_layout = 0x7f0904e0;

  public static final int tt_full_image_reward_bar = 0x7f0904e1;

  public static final int tt_full_img = 0x7f0904e2;

  public static final int tt_full_rb_score = 0x7f0904e3;

  public static final int tt_full_root = 0x7f0904e4;

  public static final int tt_full_splash_bar_layout = 0x7f0904e5;

  public static final int tt_image = 0x7f0904e6;

  public static final int tt_image_full_bar = 0x7f0904e7;

  public static final int tt_image_group_layout = 0x7f0904e8;

  public static final int tt_insert_ad_img = 0x7f0904e9;

  public static final int tt_insert_ad_logo = 0x7f0904ea;

  public static final int tt_insert_ad_text = 0x7f0904eb;

  public static final int tt_insert_dislike_icon_img = 0x7f0904ec;

  public static final int tt_insert_express_ad_fl = 0x7f0904ed;

  public static final int tt_install_btn_no = 0x7f0904ee;

  public static final int tt_install_btn_yes = 0x7f0904ef;

  public static final int tt_install_content = 0x7f0904f0;

  public static final int tt_install_title = 0x7f0904f1;

  public static final int tt_item_desc_tv = 0x7f0904f2;

  public static final int tt_item_select_img = 0x7f0904f3;

  public static final int tt_item_title_tv = 0x7f0904f4;

  public static final int tt_item_tv = 0x7f0904f5;

  public static final int tt_item_tv_son = 0x7f0904f6;

  public static final int tt_lite_web_back = 0x7f0904f7;

  public static final int tt_lite_web_title = 0x7f0904f8;

  public static final int tt_lite_web_view = 0x7f0904f9;

  public static final int tt_message = 0x7f0904fa;

  public static final int tt_middle_page_layout = 0x7f0904fb;

  public static final int tt_native_video_container = 0x7f0904fc;

  public static final int tt_native_video_frame = 0x7f0904fd;

  public static final int tt_native_video_img_cover = 0x7f0904fe;

  public static final int tt_native_video_img_cover_viewStub = 0x7f0904ff;

  public static final int tt_native_video_img_id = 0x7f090500;

  public static final int tt_native_video_layout = 0x7f090501;

  public static final int tt_native_video_play = 0x7f090502;

  public static final int tt_native_video_titlebar = 0x7f090503;

  public static final int tt_negtive = 0x7f090504;

  public static final int tt_open_app_detail_layout = 0x7f090505;

  public static final int tt_personalization_layout = 0x7f090506;

  public static final int tt_personalization_name = 0x7f090507;

  public static final int tt_playable_ad_close = 0x7f090508;

  public static final int tt_playable_ad_close_layout = 0x7f090509;

  public static final int tt_playable_ad_dislike = 0x7f09050a;

  public static final int tt_playable_ad_mute = 0x7f09050b;

  public static final int tt_playable_loading = 0x7f09050c;

  public static final int tt_playable_pb_view = 0x7f09050d;

  public static final int tt_playable_play = 0x7f09050e;

  public static final int tt_playable_progress_tip = 0x7f09050f;

  public static final int tt_positive = 0x7f090510;

  public static final int tt_privacy_layout = 0x7f090511;

  public static final int tt_privacy_list = 0x7f090512;

  public static final int tt_privacy_webview = 0x7f090513;

  public static final int tt_ratio_image_view = 0x7f090514;

  public static final int tt_rb_score = 0x7f090515;

  public static final int tt_rb_score_backup = 0x7f090516;

  public static final int tt_reward_ad_appname = 0x7f090517;

  public static final int tt_reward_ad_appname_backup = 0x7f090518;

  public static final int tt_reward_ad_download = 0x7f090519;

  public static final int tt_reward_ad_download_backup = 0x7f09051a;

  public static final int tt_reward_ad_download_layout = 0x7f09051b;

  public static final int tt_reward_ad_icon = 0x7f09051c;

  public static final int tt_reward_ad_icon_backup = 0x7f09051d;

  public static final int tt_reward_browser_webview = 0x7f09051e;

  public static final int tt_reward_browser_webview_playable = 0x7f09051f;

  public static final int tt_reward_full_endcard_backup = 0x7f090520;

  public static final int tt_reward_playable_loading = 0x7f090521;

  public static final int tt_reward_root = 0x7f090522;

  public static final int tt_rl_download = 0x7f090523;

  public static final int tt_root_view = 0x7f090524;

  public static final int tt_scroll_view = 0x7f090525;

  public static final int tt_splash_ad_gif = 0x7f090526;

  public static final int tt_splash_backup_desc = 0x7f090527;

  public static final int tt_splash_backup_img = 0x7f090528;

  public static final int tt_splash_backup_text = 0x7f090529;

  public static final int tt_splash_backup_video_container = 0x7f09052a;

  public static final int tt_splash_bar_text = 0x7f09052b;

  public static final int tt_splash_close_btn = 0x7f09052c;

  public static final int tt_splash_express_container = 0x7f09052d;

  public static final int tt_splash_icon_close = 0x7f09052e;

  public static final int tt_splash_icon_image = 0x7f09052f;

  public static final int tt_splash_icon_video_container = 0x7f090530;

  public static final int tt_splash_skip_btn = 0x7f090531;

  public static final int tt_splash_video_ad_mute = 0x7f090532;

  public static final int tt_splash_video_container = 0x7f090533;

  public static final int tt_title = 0x7f090534;

  public static final int tt_titlebar_app_detail = 0x7f090535;

  public static final int tt_titlebar_app_name = 0x7f090536;

  public static final int tt_titlebar_app_privacy = 0x7f090537;

  public static final int tt_titlebar_back = 0x7f090538;

  public static final int tt_titlebar_close = 0x7f090539;

  public static final int tt_titlebar_detail_layout = 0x7f09053a;

  public static final int tt_titlebar_developer = 0x7f09053b;

  public static final int tt_titlebar_dislike = 0x7f09053c;

  public static final int tt_titlebar_title = 0x7f09053d;

  public static final int tt_top_dislike = 0x7f09053e;

  public static final int tt_top_layout_proxy = 0x7f09053f;

  public static final int tt_top_mute = 0x7f090540;

  public static final int tt_top_skip = 0x7f090541;

  public static final int tt_video_ad_bottom_layout = 0x7f090542;

  public static final int tt_video_ad_button = 0x7f090543;

  public static final int tt_video_ad_button_draw = 0x7f090544;

  public static final int tt_video_ad_close_layout = 0x7f090545;

  public static final int tt_video_ad_cover = 0x7f090546;

  public static final int tt_video_ad_cover_center_layout = 0x7f090547;

  public static final int tt_video_ad_cover_center_layout_draw = 0x7f090548;

  public static final int tt_video_ad_covers = 0x7f090549;

  public static final int tt_video_ad_finish_cover_image = 0x7f09054a;

  public static final int tt_video_ad_full_screen = 0x7f09054b;

  public static final int tt_video_ad_logo_image = 0x7f09054c;

  public static final int tt_video_ad_name = 0x7f09054d;

  public static final int tt_video_ad_replay = 0x7f09054e;

  public static final int tt_video_app_detail = 0x7f09054f;

  public static final int tt_video_app_detail_layout = 0x7f090550;

  public static final int tt_video_app_name = 0x7f090551;

  public static final int tt_video_app_privacy = 0x7f090552;

  public static final int tt_video_back = 0x7f090553;

  public static final int tt_video_btn_ad_image_tv = 0x7f090554;

  public static final int tt_video_close = 0x7f090555;

  public static final int tt_video_current_time = 0x7f090556;

  public static final int tt_video_developer = 0x7f090557;

  public static final int tt_video_draw_layout_viewStub = 0x7f090558;

  public static final int tt_video_fullscreen_back = 0x7f090559;

  public static final int tt_video_loading_cover_image = 0x7f09055a;

  public static final int tt_video_loading_progress = 0x7f09055b;

  public static final int tt_video_loading_retry = 0x7f09055c;

  public static final int tt_video_loading_retry_layout = 0x7f09055d;

  public static final int tt_video_play = 0x7f09055e;

  public static final int tt_video_progress = 0x7f09055f;

  public static final int tt_video_retry = 0x7f090560;

  public static final int tt_video_retry_des = 0x7f090561;

  public static final int tt_video_reward_bar = 0x7f090562;

  public static final int tt_video_reward_container = 0x7f090563;

  public static final int tt_video_seekbar = 0x7f090564;

  public static final int tt_video_time_left_time = 0x7f090565;

  public static final int tt_video_time_play = 0x7f090566;

  public static final int tt_video_title = 0x7f090567;

  public static final int tt_video_top_layout = 0x7f090568;

  public static final int tt_video_top_title = 0x7f090569;

  public static final int tt_video_traffic_continue_play_btn = 0x7f09056a;

  public static final int tt_video_traffic_continue_play_tv = 0x7f09056b;

  public static final int tt_video_traffic_tip_layout = 0x7f09056c;

  public static final int tt_video_traffic_tip_layout_viewStub = 0x7f09056d;

  public static final int tt_video_traffic_tip_tv = 0x7f09056e;

  /**
   * tv1 and tv3 are blank finals given the adjacent values 0x7f090570 and 0x7f090571. A name's
   * trailing digit says nothing about the distance between two values.
   */
  public static final int tv1;

  public static final int tv3;

  /**
   * tvActContent, tvActPrompt and tvApplyForTime are set to 0x7f090573, 0x7f090574 and 0x7f090576
   * when the class initializes.
   */
  public static final int tvActContent;

  public static final int tvActPrompt;

  public static final int tvApplyForTime;

  /**
   * tvContent is an ordinary constant, 0x7f09057a, among blank-final neighbours. It is therefore
   * inlined by javac where tvActContent is not.
   */
  public static final int tvContent = 0x7f09057a;

  public static final int tvCurrency = 0x7f09057d;

  public static final int tvCurrencyValue = 0x7f09057e;

  /**
   * tvDate (0x7f09057f) and tv_date (0x7f0905f6) are different ids. tvDateValue (0x7f090580) is a
   * third, unrelated field.
   */
  public static final int tvDate = 0x7f09057f;

  public static final int tvDateValue = 0x7f090580;

  /**
   * tvDay receives 0x7f090581 in the static block, right after tvDateValue at 0x7f090580, because
   * "tvDay" follows "tvDat" in character order.
   */
  public static final int tvDay;

  public static final int tvDebris = 0x7f090590;

  public static final int tvDebrisValue = 0x7f090591;

  /**
   * tvDetails (0x7f090595) and tv_details (0x7f0905f8) are both blank finals assigned in the
   * static block. The two still hold different numbers.
   */
  public static final int tvDetails;

  /**
   * tvGetCode is set to 0x7f09059b, while the constant tv_get_code is 0x7f090606. The two
   * spellings are not interchangeable.
   */
  public static final int tvGetCode;

  public static final int tvGoodName = 0x7f09059f;

  public static final int tvGoodNameValue = 0x7f0905a0;

  /**
   * tvGoodName (0x7f09059f), tvGoodsName (0x7f0905a1) and tv_goods_name (0x7f09060b) are three
   * distinct ids separated by one letter or by case.
   */
  public static final int tvGoodsName = 0x7f0905a1;

  public static final int tvGoodsValue = 0x7f0905a2;

  /**
   * tvLogin through tvRunMoney receive values from 0x7f0905ab to 0x7f0905be in the static block,
   * in the same order as they are declared here.
   */
  public static final int tvLogin;

  public static final int tvMoney;

  public static final int tvNoData;

  public static final int tvRadio;

  public static final int tvReceive;

  public static final int tvRemainingMoney;

  public static final int tvRules;

  public static final int tvRunMoney;

  public static final int tvSuccess = 0x7f0905ca;

  public static final int tvSystemInfo = 0x7f0905cb;

  public static final int tvSystemInfoValue = 0x7f0905cc;

  /**
   * tvTitle is 0x7f0905ce, tv_title is 0x7f090649 and title is 0x7f090475. These are three
   * separate fields that all read as a title.
   */
  public static final int tvTitle = 0x7f0905ce;

  /**
   * tvVideoRemaining through tvWithdrawalState are blank finals set to values from 0x7f0905d5 to
   * 0x7f0905dd during initialization.
   */
  public static final int tvVideoRemaining;

  public static final int tvWeChatUserId;

  public static final int tvWithdrawalMoney;

  public static final int tvWithdrawalRecord;

  public static final int tvWithdrawalState;

  /**
   * tv_activity_rule at 0x7f0905de directly follows tvWithdrawalState at 0x7f0905dd. This is where
   * the snake-case tv_ names begin after the camel-case ones.
   */
  public static final int tv_activity_rule = 0x7f0905de;

  public static final int tv_address = 0x7f0905df;

  public static final int tv_app_detail = 0x7f0905e0;

  public static final int tv_app_developer = 0x7f0905e1;

  public static final int tv_app_name = 0x7f0905e2;

  public static final int tv_app_privacy = 0x7f0905e3;

  public static final int tv_app_version = 0x7f0905e4;

  public static final int tv_bottom = 0x7f0905e5;

  public static final int tv_center = 0x7f0905e8;

  public static final int tv_challenge = 0x7f0905e9;

  public static final int tv_clear_history = 0x7f0905ee;

  public static final int tv_close = 0x7f0905f0;

  public static final int tv_coin = 0x7f0905f1;

  public static final int tv_coin_count = 0x7f0905f2;

  public static final int tv_coin_details = 0x7f0905f3;

  public static final int tv_confirm = 0x7f0905f4;

  public static final int tv_date = 0x7f0905f6;

  public static final int tv_desc = 0x7f0905f7;

  /**
   * tv_details is a blank final assigned 0x7f0905f8, which fits between the constants tv_desc at
   * 0x7f0905f7 and tv_double at 0x7f0905f9.
   */
  public static final int tv_details;

  public static final int tv_double = 0x7f0905f9;

  public static final int tv_empty = 0x7f0905fa;

  public static final int tv_exchange = 0x7f0905fc;

  public static final int tv_exchange_coin = 0x7f0905fd;

  public static final int tv_exchange_gold = 0x7f0905fe;

  public static final int tv_exchange_name = 0x7f0905ff;

  public static final int tv_exchange_record = 0x7f090600;

  public static final int tv_exchange_require = 0x7f090601;

  public static final int tv_exchange_value = 0x7f090602;

  public static final int tv_filter = 0x7f090603;

  public static final int tv_free = 0x7f090604;

  public static final int tv_game_challenge = 0x7f090605;

  public static final int tv_get_code = 0x7f090606;

  public static final int tv_get_currency = 0x7f090607;

  public static final int tv_give_up = 0x7f090608;

  public static final int tv_go = 0x7f090609;

  public static final int tv_goods_name = 0x7f09060b;

  public static final int tv_history_label = 0x7f09060c;

  public static final int tv_hot_label = 0x7f09060d;

  public static final int tv_index = 0x7f09060e;

  /**
   * tv_info receives 0x7f09060f at initialization, one above tv_index at 0x7f09060e.
   */
  public static final int tv_info;

  public static final int tv_lucky = 0x7f090615;

  public static final int tv_lucky_list = 0x7f090616;

  public static final int tv_lucky_record = 0x7f090617;

  public static final int tv_make_coin = 0x7f090618;

  public static final int tv_more_challenge = 0x7f09061a;

  public static final int tv_more_exchange = 0x7f09061b;

  public static final int tv_more_task = 0x7f09061c;

  /**
   * tv_name is set to 0x7f09061d in the static block. It is unrelated to et_name at 0x7f0900f5 and
   * item_name at 0x7f090190.
   */
  public static final int tv_name;

  public static final int tv_new_game = 0x7f09061e;

  public static final int tv_no_challenge = 0x7f09061f;

  public static final int tv_no_goods = 0x7f090620;

  public static final int tv_no_new = 0x7f090621;

  public static final int tv_no_record = 0x7f090622;

  public static final int tv_no_task = 0x7f090623;

  public static final int tv_people = 0x7f090625;

  public static final int tv_permission_description = 0x7f090626;

  public static final int tv_permission_title = 0x7f090627;

  public static final int tv_personal = 0x7f090628;

  public static final int tv_personalize_prompt = 0x7f090629;

  public static final int tv_phone = 0x7f09062a;

  public static final int tv_prize_fragment = 0x7f09062b;

  public static final int tv_prize_name = 0x7f09062c;

  public static final int tv_product_details = 0x7f09062d;

  public static final int tv_progress = 0x7f09062e;

  public static final int tv_prompt = 0x7f09062f;

  public static final int tv_refuse = 0x7f090631;

  public static final int tv_remain_times = 0x7f090632;

  public static final int tv_remark = 0x7f090633;

  public static final int tv_retry = 0x7f090634;

  public static final int tv_reward = 0x7f090635;

  public static final int tv_right_text = 0x7f090636;

  public static final int tv_rule = 0x7f090637;

  public static final int tv_search = 0x7f090639;

  public static final int tv_sign = 0x7f09063a;

  public static final int tv_signed = 0x7f09063b;

  public static final int tv_signed_days = 0x7f09063c;

  /**
   * tv_start is a blank final assigned 0x7f09063e. tv_start_exchange, which extends its name, is
   * the constant 0x7f09063f, and start is a different id at 0x7f09042d.
   */
  public static final int tv_start;

  public static final int tv_start_exchange = 0x7f09063f;

  /**
   * tv_state receives 0x7f090640, sitting between tv_start_exchange at 0x7f09063f and tv_store at
   * 0x7f090641.
   */
  public static final int tv_state;

  public static final int tv_store = 0x7f090641;

  public static final int tv_sub_title = 0x7f090642;

  public static final int tv_subtitle = 0x7f090643;

  public static final int tv_tab_title = 0x7f090645;

  public static final int tv_text = 0x7f090646;

  public static final int tv_times = 0x7f090647;

  public static final int tv_title = 0x7f090649;

  public static final int tv_try = 0x7f09064a;

  public static final int tv_type = 0x7f09064b;

  public static final int tv_user_id = 0x7f09064c;

  public static final int tv_user_info = 0x7f09064d;

  public static final int tv_winning = 0x7f090651;

  public static final int unchecked = 0x7f090652;

  public static final int uniform = 0x7f090653;

  public static final int unlabeled = 0x7f090654;

  public static final int up = 0x7f090655;

  public static final int video_mute = 0x7f090657;

  public static final int video_progress = 0x7f090658;

  public static final int video_surface_view = 0x7f090659;

  /**
   * viewPager is a blank final set to 0x7f09065f, while view_pager is the constant 0x7f090662. The
   * two are different ids.
   */
  public static final int viewPager;

  public static final int view_offset_helper = 0x7f090661;

  public static final int view_pager = 0x7f090662;

  public static final int visible = 0x7f090664;

  public static final int visible_removing_fragment_view_tag = 0x7f090665;

  public static final int web_frame = 0x7f090669;

  public static final int withinBounds = 0x7f09066f;

  public static final int wrap = 0x7f090670;

  public static final int wrap_content = 0x7f090671;

  public static final int wv_game = 0x7f090673;

  /**
   * zero_corner_chip holds 0x7f090677, the largest value in the class.
   */
  public static final int zero_corner_chip = 0x7f090677;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // Each blank final must be assigned exactly once in this block. javac rejects a blank static
    // final that is left unset or assigned twice, so any new uninitialized field declared above
    // needs its own line here. The order of the lines does not change the values.
    etPhone = 0x7f0900ed;
    etVerify = 0x7f0900f0;
    et_account = 0x7f0900f1;
    et_name = 0x7f0900f5;
    flAd = 0x7f090106;
    img1 = 0x7f090151;
    img2 = 0x7f090152;
    img3 = 0x7f090153;
    imgAd = 0x7f090154;
    imgBack = 0x7f090156;
    imgClose = 0x7f090157;
    imgMore = 0x7f090174;
    imgNoData = 0x7f090175;
    imgOpen = 0x7f090176;
    imgRadio = 0x7f090177;
    imgReceive = 0x7f090178;
    imgSlideTop = 0x7f090179;
    imgTitle = 0x7f09017a;
    imgTop = 0x7f09017b;
    imgWithdrawal = 0x7f09017d;
    ivBack = 0x7f090194;
    layoutContent = 0x7f0902e5;
    layoutRadio = 0x7f0902ef;
    layoutRunMoney = 0x7f0902f0;
    layoutTitle = 0x7f0902f2;
    // recyclerView gets its value here. Until this statement runs during initialization, the field
    // holds the int default 0.
    recyclerView = 0x7f0903b2;
    scrollView = 0x7f0903fa;
    seekBar = 0x7f090407;
    tabLayout = 0x7f09043a;
    tv1 = 0x7f090570;
    tv3 = 0x7f090571;
    tvActContent = 0x7f090573;
    tvActPrompt = 0x7f090574;
    tvApplyForTime = 0x7f090576;
    tvDay = 0x7f090581;
    tvDetails = 0x7f090595;
    tvGetCode = 0x7f09059b;
    tvLogin = 0x7f0905ab;
    tvMoney = 0x7f0905af;
    tvNoData = 0x7f0905b1;
    tvRadio = 0x7f0905b8;
    tvReceive = 0x7f0905b9;
    tvRemainingMoney = 0x7f0905bb;
    tvRules = 0x7f0905bd;
    tvRunMoney = 0x7f0905be;
    tvVideoRemaining = 0x7f0905d5;
    tvWeChatUserId = 0x7f0905d6;
    tvWithdrawalMoney = 0x7f0905db;
    tvWithdrawalRecord = 0x7f0905dc;
    tvWithdrawalState = 0x7f0905dd;
    tv_details = 0x7f0905f8;
    tv_info = 0x7f09060f;
    tv_name = 0x7f09061d;
    tv_start = 0x7f09063e;
    tv_state = 0x7f090640;
    // viewPager is the last assignment in the block. A read of it made while this block is still
    // running would see 0, the default for an int field.
    viewPager = 0x7f09065f;
  }

  /**
   * This private no-argument constructor replaces the default public one, so no R$id object can be
   * created from outside the class. The class itself never calls it.
   */
  private R$id() {}
}
