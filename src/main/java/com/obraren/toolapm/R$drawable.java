/*
 * Holds the integer IDs of drawable resources as public static final int constants, one per
 * resource name, in a final class that cannot be instantiated. Nothing here loads or draws an
 * image; a caller reads a field and uses its value wherever a drawable ID is taken. Every value
 * starts with 0x7f08, so the fields differ only in their low 16 bits. Fields are listed in ASCII
 * name order, and their values rise strictly in that same order, but neighbouring values are not
 * always one apart. There is no mutable state and no call order to keep, since the class holds
 * only constants and a private constructor.
 */
package com.obraren.toolapm;

/**
 * Being final, together with the private constructor at the bottom, makes this a holder that can
 * neither be subclassed nor instantiated, so its fields are reached only through the class name.
 * The $ is an ordinary character in a Java identifier, so this is a top-level class named
 * R$drawable, declared in its own file.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x08, entry 0x0007. This field is therefore entry 7 of type 0x08. The top bit is clear, so the
   * value is a positive Java int, 0x7f080000 + 7 = 2130706432 + 524288 + 7 = 2131230727 in
   * decimal.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant,
   * so javac copies the number into every class that reads it. If a value here changes and a
   * reader is not recompiled, that reader keeps the old number. This file and every class that
   * uses it must therefore be built together.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * Because the values rise strictly down the file, no two fields share a value and each name maps
   * to exactly one ID. A wrong but existing ID is not rejected; it just selects another entry.
   * 0x7f08000a here and 0x7f08000b on the next field differ only in the last digit, so a mix-up
   * between them shows no error.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  /**
   * The high 16 bits of every field in this class are 0x7f08. A test of whether an int came from
   * this table can therefore use (id >>> 16) == 0x7f08. For this field, 0x7f080010 >>> 16 gives
   * 0x7f08 and 0x7f080010 & 0xFFFF gives entry 0x0010, which is 16.
   */
  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * The values jump here from 0x7f080045 to 0x7f080048, that is, from entry 69 to entry 72. The
   * table is not a dense range, so one drawable's ID must never be derived by adding to another's.
   * abc_spinner_textfield_background_material + 1 is 0x7f080046, which no field in this class
   * holds.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * The values jump again, from 0x4c to 0x50 (entry 76 to entry 80). A field's place in this list
   * therefore says nothing about its entry index. A loop that counts from the first field's value
   * up to the last would pass through numbers that match no field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * This is a wider jump, from entry 0x55 (85) on abc_vector_test to entry 0x6c (108) here. Code
   * that keys anything by these IDs should treat them as sparse keys rather than as positions in a
   * packed sequence.
   */
  public static final int avd_hide_password = 0x7f08006c;

  public static final int avd_show_password = 0x7f08006d;

  public static final int bg_copy_item_button = 0x7f080086;

  public static final int bg_copy_item_content = 0x7f080087;

  public static final int bg_dialog_edit_item_content = 0x7f08008c;

  public static final int bg_dialog_item = 0x7f08008d;

  public static final int bg_dialog_save_button = 0x7f080090;

  public static final int bg_item_server_select = 0x7f080095;

  public static final int bg_item_server_unselect = 0x7f080096;

  public static final int bkg_ad_style_16 = 0x7f0800b1;

  public static final int bkg_ad_style_19 = 0x7f0800b2;

  public static final int bkg_ad_style_25 = 0x7f0800b3;

  public static final int bkg_adstyle_23 = 0x7f0800b5;

  public static final int bkg_adstyle_27 = 0x7f0800b6;

  public static final int bkg_adstyle_28 = 0x7f0800b7;

  public static final int bkg_adstyle_splash = 0x7f0800b8;

  public static final int bkg_btn_ad_style_21 = 0x7f0800b9;

  public static final int bkg_corner_12_green = 0x7f0800ba;

  public static final int bkg_corner_12_white = 0x7f0800bb;

  public static final int bkg_loading_widget = 0x7f0800bc;

  public static final int bkg_widget = 0x7f0800be;

  public static final int bkg_widget_btn_more = 0x7f0800bf;

  public static final int brvah_sample_footer_loading = 0x7f0800c8;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800c9;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800cb;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cc;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cd;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ce;

  public static final int btn_radio_off_mtrl = 0x7f0800cf;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d0;

  public static final int btn_radio_on_mtrl = 0x7f0800d1;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d2;

  public static final int business_common_energy_tip_bg = 0x7f0800d8;

  public static final int business_common_error_btn_refresh = 0x7f0800d9;

  public static final int checkbox_widget_guide_dialog = 0x7f0800e6;

  public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800fa;

  public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800fb;

  public static final int common_icon_ecpm_ad_reward = 0x7f0800fc;

  /**
   * corners_12_solid_ffffff sorts before corners_8_solid_ffffff because names are compared
   * character by character, and '1' (0x31) precedes '8' (0x38), whatever number the digits spell.
   * The values keep that same order: 0x15b (347) here, then 0x17d (381).
   */
  public static final int corners_12_solid_ffffff = 0x7f08015b;

  public static final int corners_8_solid_ffffff = 0x7f08017d;

  /**
   * No value in this class is 0, which Android reserves to mean "no resource". Any of these fields
   * can therefore be told apart from an int field that was never assigned and still holds its
   * default of 0.
   */
  public static final int default_android_icon = 0x7f080184;

  public static final int design_fab_background = 0x7f080185;

  public static final int design_ic_visibility = 0x7f080186;

  public static final int design_ic_visibility_off = 0x7f080187;

  public static final int design_password_eye = 0x7f080188;

  public static final int design_snackbar_background = 0x7f080189;

  public static final int dubug_tool_page_title_arrow = 0x7f0801bc;

  public static final int huiyi_bg_common_splash_ad_loading = 0x7f080248;

  /**
   * huiyi_bg_common_splash_ad_loading comes just before huyi_bg_video_tip because the third
   * characters differ, and 'i' sorts before 'y'. The values follow suit, 0x248 then 0x249, which
   * keeps name order and value order aligned across the differing prefixes.
   */
  public static final int huyi_bg_video_tip = 0x7f080249;

  public static final int huyi_ecpm_splash_loading_1 = 0x7f08024a;

  public static final int huyi_ecpm_splash_loading_2 = 0x7f08024b;

  public static final int huyi_icon_arrow_right = 0x7f08024c;

  public static final int ic_default = 0x7f08028d;

  public static final int ic_launcher_foreground = 0x7f0802a6;

  public static final int ic_mtrl_checked_circle = 0x7f0802c0;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802c1;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802c2;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802c3;

  public static final int icon_arrow_right = 0x7f08033e;

  public static final int icon_base_title_back = 0x7f080342;

  public static final int icon_close = 0x7f08034d;

  public static final int icon_common_back_black = 0x7f080350;

  public static final int icon_common_back_white = 0x7f080351;

  public static final int icon_select = 0x7f0803a4;

  /**
   * These are plain ints with no type that marks them as drawable IDs. Swapping icon_switch_close
   * (0x3b8) with icon_switch_open (0x3b9), or passing either one where some other kind of int is
   * expected, compiles without complaint. Only the behaviour at run time shows the mix-up.
   */
  public static final int icon_switch_close = 0x7f0803b8;

  public static final int icon_switch_open = 0x7f0803b9;

  /**
   * The entry index comes from masking off the low 16 bits. Here 0x7f0804ed & 0xFFFF = 0x04ed =
   * 4·256 + 14·16 + 13 = 1261.
   */
  public static final int ls_sdk_notiy = 0x7f0804ed;

  public static final int material_ic_calendar_black_24dp = 0x7f0804fb;

  public static final int material_ic_clear_black_24dp = 0x7f0804fc;

  public static final int material_ic_edit_black_24dp = 0x7f0804fd;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804fe;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080501;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080502;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080503;

  public static final int modular_bg_list_banner_one = 0x7f08050e;

  public static final int modular_ic_back_right = 0x7f08050f;

  public static final int modular_solid_2243e6_to_5976ff_corner_16 = 0x7f080510;

  public static final int modular_solid_26ccff_to_0090ff_corner_24 = 0x7f080511;

  public static final int modular_solid_5aaeff_to_0886ff_corner_24 = 0x7f080512;

  public static final int modular_solid_ebf4ff_corner_16 = 0x7f080513;

  public static final int modular_solid_ff8326_to_ff601d_corner_8 = 0x7f080514;

  public static final int modular_solid_ffffff_corner_12 = 0x7f080515;

  public static final int modular_solid_ffffff_corner_12_36_12_12 = 0x7f080516;

  public static final int modular_solid_ffffff_corner_8 = 0x7f080517;

  public static final int modular_stroke_07b8a0_corner_16 = 0x7f080518;

  public static final int modular_stroke_2244e6_corner_16 = 0x7f080519;

  public static final int modular_stroke_2244e6_corner_4 = 0x7f08051a;

  public static final int module_ic_wifi = 0x7f08051b;

  public static final int module_wifi_connect = 0x7f08051c;

  public static final int module_wifi_empty = 0x7f08051d;

  public static final int module_wifi_location = 0x7f08051e;

  public static final int module_wifi_switch_one = 0x7f08051f;

  public static final int molular_ic_empty_view = 0x7f080520;

  public static final int mtrl_dialog_background = 0x7f080531;

  public static final int mtrl_dropdown_arrow = 0x7f080532;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080533;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080534;

  public static final int mtrl_ic_cancel = 0x7f080535;

  public static final int mtrl_ic_error = 0x7f080536;

  public static final int mtrl_popupmenu_background = 0x7f080538;

  public static final int mtrl_popupmenu_background_dark = 0x7f080539;

  public static final int mtrl_tabs_default_indicator = 0x7f08053a;

  public static final int navigation_empty_icon = 0x7f080543;

  public static final int notification_action_background = 0x7f080553;

  public static final int notification_bg = 0x7f080554;

  public static final int notification_bg_low = 0x7f080555;

  public static final int notification_bg_low_normal = 0x7f080556;

  public static final int notification_bg_low_pressed = 0x7f080557;

  public static final int notification_bg_normal = 0x7f080558;

  public static final int notification_bg_normal_pressed = 0x7f080559;

  public static final int notification_icon_background = 0x7f08055a;

  public static final int notification_template_icon_bg = 0x7f08055b;

  public static final int notification_template_icon_low_bg = 0x7f08055c;

  public static final int notification_tile_bg = 0x7f08055d;

  public static final int notify_panel_notification_icon_bg = 0x7f08055e;

  public static final int permissionx_default_dialog_bg = 0x7f080560;

  public static final int qmui_dialog_bg = 0x7f080576;

  public static final int qmui_divider = 0x7f080577;

  public static final int qmui_divider_bottom_bitmap = 0x7f080578;

  public static final int qmui_divider_top_bitmap = 0x7f080579;

  public static final int qmui_edittext_bg_border_bottom = 0x7f08057a;

  public static final int qmui_icon_checkbox_checked = 0x7f08057b;

  public static final int qmui_icon_checkbox_normal = 0x7f08057c;

  public static final int qmui_icon_checkmark = 0x7f08057d;

  public static final int qmui_icon_chevron = 0x7f08057e;

  public static final int qmui_icon_notify_done = 0x7f08057f;

  public static final int qmui_icon_notify_error = 0x7f080580;

  public static final int qmui_icon_notify_info = 0x7f080581;

  public static final int qmui_icon_scroll_bar = 0x7f080582;

  /**
   * Since every field is a constant expression, any of them can be used as a case label in a
   * switch. Java rejects duplicate labels, but the values here are all distinct, so any set of
   * these fields forms a legal set of labels.
   */
  public static final int qmui_icon_switch_checked = 0x7f080583;

  public static final int qmui_icon_switch_normal = 0x7f080584;

  public static final int qmui_icon_tip_new = 0x7f080585;

  public static final int qmui_icon_topbar_back = 0x7f080586;

  public static final int qmui_list_item_bg_with_border_bottom = 0x7f080587;

  public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f080588;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f080589;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f08058a;

  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f08058b;

  public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f08058c;

  public static final int qmui_list_item_bg_with_border_top = 0x7f08058d;

  public static final int qmui_list_item_bg_with_border_top_inset = 0x7f08058e;

  public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f08058f;

  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f080590;

  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f080591;

  public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f080592;

  public static final int qmui_list_item_bg_with_double_border = 0x7f080593;

  public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f080594;

  public static final int qmui_popup_arrow_down = 0x7f080595;

  public static final int qmui_popup_arrow_up = 0x7f080596;

  public static final int qmui_popup_bg = 0x7f080597;

  public static final int qmui_s_checkbox = 0x7f080598;

  public static final int qmui_s_dialog_check_mark = 0x7f080599;

  public static final int qmui_s_icon_switch = 0x7f08059a;

  public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f08059b;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f08059c;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f08059d;

  public static final int qmui_s_list_item_bg_with_border_double = 0x7f08059e;

  public static final int qmui_s_list_item_bg_with_border_none = 0x7f08059f;

  public static final int qmui_s_list_item_bg_with_border_top = 0x7f0805a0;

  public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f0805a1;

  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0805a2;

  public static final int qmui_s_switch_thumb = 0x7f0805a3;

  public static final int qmui_s_switch_track = 0x7f0805a4;

  public static final int qmui_sign_count_view_bg = 0x7f0805a5;

  public static final int qmui_switch_thumb = 0x7f0805a6;

  public static final int qmui_switch_thumb_checked = 0x7f0805a7;

  public static final int qmui_switch_track = 0x7f0805a8;

  public static final int qmui_switch_track_checked = 0x7f0805a9;

  public static final int qmui_tip_dialog_bg = 0x7f0805aa;

  public static final int qmui_tips_point = 0x7f0805ab;

  public static final int scene_ad_logout_btn = 0x7f0805d4;

  public static final int scene_ad_logout_btn_cancel = 0x7f0805d5;

  public static final int scene_ad_logout_btn_red_stroke = 0x7f0805d6;

  public static final int scene_ad_sdk__coin_bg = 0x7f0805d7;

  public static final int scene_ad_sdk__count_bg = 0x7f0805d8;

  public static final int scene_ad_sdk__double_tag_bg = 0x7f0805d9;

  public static final int scene_ad_sdk__general_winning_ad_border = 0x7f0805da;

  public static final int scene_ad_sdk__general_winning_anim_bg = 0x7f0805db;

  public static final int scene_ad_sdk__general_winning_count_down_close = 0x7f0805dc;

  public static final int scene_ad_sdk__general_winning_dialog = 0x7f0805dd;

  public static final int scene_ad_sdk__general_winning_double_btn = 0x7f0805de;

  public static final int scene_ad_sdk__general_winning_more_btn = 0x7f0805df;

  public static final int scene_ad_sdk__none_advertisement_dialog_bg = 0x7f0805e0;

  public static final int scene_ad_sdk__qzx_sign_in_activity_btn = 0x7f0805e1;

  public static final int scene_ad_sdk__qzx_sign_in_dialog = 0x7f0805e2;

  public static final int scene_ad_sdk__qzx_sign_in_dialog_btn = 0x7f0805e3;

  public static final int scene_ad_sdk__qzx_sign_in_more_btn = 0x7f0805e4;

  public static final int scene_ad_sdk__qzx_sign_in_new_user_tag = 0x7f0805e5;

  public static final int scene_ad_sdk__zjtx_sign_in_double_btn = 0x7f0805e6;

  public static final int scene_ad_sdk__zjtx_sign_in_more_btn = 0x7f0805e7;

  /**
   * Name order here is ASCII, where '_' (0x5f) sorts before lowercase letters. That puts
   * scene_ad_sdk__zjtx_sign_in_more_btn (0x7f0805e7) directly before scene_ad_sdk_checkbox_bg
   * (0x7f0805e8), even though the second name looks shorter at that point.
   */
  public static final int scene_ad_sdk_checkbox_bg = 0x7f0805e8;

  public static final int scene_bg_shake_anim = 0x7f0805e9;

  public static final int scene_native_ad_styles_10_btn_bg = 0x7f0805ea;

  public static final int scene_native_ad_styles_11_btn_bg = 0x7f0805eb;

  public static final int scene_native_ad_styles_28_btn_bg = 0x7f0805ec;

  public static final int scene_native_ad_styles_5_btn_bg = 0x7f0805ed;

  public static final int scene_native_ad_styles_7_btn_bg = 0x7f0805ee;

  public static final int scene_native_ad_styles_8_btn_bg = 0x7f0805ef;

  /**
   * scenead_ follows every scene_ name because '_' (0x5f) sorts before 'a' (0x61). The value also
   * jumps from 0x5ef to 0x5f1, skipping 0x5f0.
   */
  public static final int scenead_sdk__double_tag_bg_2 = 0x7f0805f1;

  public static final int sceneadsdk_bkg_adstyle_14 = 0x7f0805f2;

  public static final int sceneadsdk_bkg_adstyle_28 = 0x7f0805f3;

  public static final int sceneadsdk_bkg_corner_12_white = 0x7f0805f4;

  public static final int sceneadsdk_bkg_suanming_btn = 0x7f0805f5;

  public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 0x7f0805f6;

  public static final int sceneadsdk_day_reward_progressbar_bg = 0x7f0805f7;

  public static final int sceneadsdk_default_indicator = 0x7f0805f8;

  public static final int sceneadsdk_default_selected_indicator = 0x7f0805f9;

  public static final int sceneadsdk_download_ad_btn_bg = 0x7f0805fa;

  public static final int sceneadsdk_download_ad_count_down_close = 0x7f0805fb;

  public static final int sceneadsdk_download_notification_progressbar_bg = 0x7f0805fc;

  public static final int sceneadsdk_gift_bg = 0x7f0805fd;

  public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f0805fe;

  public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f0805ff;

  public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f080600;

  public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f080601;

  public static final int sceneadsdk_loading_anim = 0x7f080603;

  public static final int sceneadsdk_mask_adstyle_15 = 0x7f080604;

  public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f080606;

  public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f080607;

  public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f080608;

  public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f080609;

  public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f08060a;

  public static final int sceneadsdk_notification_btn_shape = 0x7f08060b;

  public static final int sceneadsdk_progress_loading_bg = 0x7f08060c;

  public static final int sceneadsdk_qzx_sign_in_content = 0x7f08060d;

  public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f08060e;

  public static final int sceneadsdk_video_ad_floating_bg = 0x7f08060f;

  public static final int sceneadsdk_winning_dialog_bottom_bg = 0x7f080611;

  public static final int sceneadsdk_winning_dialog_double_reward_btn_bg = 0x7f080612;

  public static final int sceneadsdk_winning_dialog_space_line_bg = 0x7f080613;

  public static final int sceneadsdk_winning_dialog_top_bg = 0x7f080614;

  public static final int sceneadsdk_withdraw_dialog_disable = 0x7f080615;

  public static final int sceneadsdk_withdraw_total_reward_bg = 0x7f080616;

  public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f080617;

  public static final int scenesdk_ad_text_tag_bg = 0x7f080618;

  public static final int scenesdk_add_coin_count_down_bg = 0x7f080619;

  public static final int scenesdk_common_confirm_dialog_bg = 0x7f08061a;

  public static final int scenesdk_common_dialog2_reward_info_bg = 0x7f08061b;

  public static final int scenesdk_common_webview_progress_bg = 0x7f08061c;

  public static final int scenesdk_day_reward_continue_btn_1_bg = 0x7f08061d;

  public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 0x7f08061e;

  public static final int scenesdk_day_reward_dialog_finish_btn_bg = 0x7f08061f;

  public static final int scenesdk_day_reward_dialog_give_up_bg = 0x7f080620;

  public static final int scenesdk_default_native_ad_btn_bg_2 = 0x7f080621;

  public static final int scenesdk_default_native_ad_btn_bg_3 = 0x7f080622;

  public static final int scenesdk_full_reward_download_text_bg = 0x7f080623;

  public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 0x7f080624;

  public static final int scenesdk_general_winning_double_btn_2 = 0x7f080625;

  public static final int scenesdk_general_winning_view_btn_2 = 0x7f080626;

  public static final int scenesdk_interaction_style_11_bg = 0x7f080627;

  public static final int scenesdk_interaction_style_11_btn_bg = 0x7f080628;

  public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f080629;

  public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f08062a;

  public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f08062b;

  public static final int scenesdk_interction_style_5_countdown_bg = 0x7f08062c;

  public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f08062d;

  public static final int scenesdk_jindou_delegate_userinfo_bg = 0x7f08062e;

  public static final int scenesdk_native_style_no_banner_btn_bg = 0x7f08062f;

  public static final int scenesdk_native_style_no_banner_container_bg = 0x7f080630;

  public static final int scenesdk_news_fragment_bg = 0x7f080631;

  public static final int scenesdk_reward_download_giveup_container_bg = 0x7f080632;

  public static final int scenesdk_reward_download_giveup_container_cancel_btn = 0x7f080633;

  public static final int scenesdk_reward_download_giveup_container_ok_btn = 0x7f080634;

  public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 0x7f080635;

  public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 0x7f080636;

  public static final int scenesdk_reward_download_task_item_install_btn_bg = 0x7f080637;

  public static final int scenesdk_reward_download_task_list_bg = 0x7f080638;

  public static final int scenesdk_web_activity_common_web_task_view_bg = 0x7f080639;

  public static final int scenesdk_webview_button_more_list_redpoint = 0x7f08063a;

  public static final int scenesdk_white_bg = 0x7f08063b;

  public static final int scenesdk_winning_reward_tip_bg = 0x7f08063c;

  public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 0x7f08063d;

  public static final int scenesdk_zhike_download_confirm_dialog_bg = 0x7f08063e;

  public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 0x7f08063f;

  public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 0x7f080640;

  public static final int scenesdk_zhike_download_notication_puse_btn_bg = 0x7f080641;

  public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 0x7f080642;

  public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 0x7f080643;

  public static final int scenesdk_zhike_reward_feed_ad_top_bg = 0x7f080644;

  public static final int scenesdk_zhike_reward_feed_top_btn_bg = 0x7f080645;

  public static final int scenesdk_zhike_reward_feed_top_line_bg = 0x7f080646;

  public static final int scenesdk_zhike_reward_video_btn_bg = 0x7f080647;

  public static final int scenesdk_zhike_reward_video_countdown_bg = 0x7f080648;

  public static final int scenesdk_zhike_reward_video_result_bg = 0x7f080649;

  public static final int scenesdk_zhike_reward_video_skip_bg = 0x7f08064a;

  public static final int scenesdk_zhike_reward_video_tag_bg = 0x7f08064b;

  public static final int scenesdk_zhike_reward_video_view_bg = 0x7f08064c;

  /**
   * 0x7f08068f decodes to entry 0x068f = 6·256 + 8·16 + 15 = 1679. It still fits within the 16-bit
   * entry field, whose largest value is 65535.
   */
  public static final int shape_ffffff_corner_12 = 0x7f08068f;

  public static final int test_custom_background = 0x7f0806cd;

  public static final int tooltip_frame_dark = 0x7f0806d7;

  public static final int tooltip_frame_light = 0x7f0806d8;

  /**
   * This is the largest value in the class, with entry 0x06f6 = 1536 + 240 + 6 = 1782. Every field
   * here therefore lies between 0x7f080007 and 0x7f0806f6, both inclusive.
   */
  public static final int utils_toast_bg = 0x7f0806f6;

  /**
   * The empty private constructor stops code outside this class from creating an instance. It sets
   * no state, since every field is static and already fixed at compile time.
   */
  private R$drawable() {}
}
