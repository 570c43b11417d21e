/*
 * Maps drawable resource names to the int IDs that Android uses to fetch those drawables, as a
 * holder of compile-time constants with no behaviour and no mutable state. Each value follows
 * Android's 0xPPTTEEEE resource ID layout. The top byte 0x7f is the application package. The next
 * byte, 0x08 in every field here, marks one resource type. The low 16 bits are the entry index
 * within that type. Callers read a field and pass it to an Android API such as
 * Resources.getDrawable; nothing here is computed or changed at run time.
 */
package com.xm.ark.content;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * every member is reached statically. Each field is a static final int set from a literal, so Java
 * treats it as a constant variable and copies the value into any class that reads it when that
 * class is compiled. Changing a value here therefore does not reach already-compiled callers until
 * they are rebuilt.
 */
public final class R$drawable {
  /**
   * Worked example of the ID layout: 0x7f080007 splits into package 0x7f, type 0x08 and entry
   * 0x0007, that is entry 7. As a decimal int it is 2131230727, since 0x7f080000 is 2131230720 and
   * 7 is added to it. The top byte 0x7f is below 0x80, so every value in this class is a positive
   * int, and comparing or sorting them raises no sign issues.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each ID must equal the matching entry in the app's compiled resource table. A value with no
   * matching entry makes a Resources lookup throw Resources.NotFoundException. A value that lands
   * on a different entry fails silently instead: it returns the wrong drawable.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * None of these values is 0, which Android reserves as Resources.ID_NULL. Code that uses 0 to
   * mean "no drawable" therefore cannot mistake it for any field here.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * The fields are compile-time constants and no two share a value, so any set of them can serve
   * as case labels in one switch statement without a duplicate-label error.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Names that end in digits, such as _000 and _015, are separate resources with their own IDs
   * (0x7f08000c and 0x7f08000d). The digits in a name have no arithmetic link to its value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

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

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * From 0x0007 up to 0x0055 (7 to 85), entry numbers rise by one per field across 79 fields.
   * Inside this block the next ID is the previous one plus one, but that holds only locally, as
   * the next field shows.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * Here the entry jumps from 0x0055 to 0x006c, a step of 23, so the IDs do not form a dense
   * range. Code must reference each drawable through its own field and never derive one ID by
   * adding an offset to another.
   */
  public static final int avd_hide_password = 0x7f08006c;

  public static final int avd_show_password = 0x7f08006d;

  public static final int bd_bg_blur_white = 0x7f08006f;

  public static final int bd_bg_square_round_corner_blue = 0x7f080070;

  public static final int bd_progress_bar_horizontal_blue = 0x7f080071;

  public static final int bd_rsp_big_red_heart = 0x7f080072;

  public static final int bd_rsp_small_red_heart = 0x7f080073;

  /**
   * Another jump, from 0x0073 to 0x0086 (115 to 134). Down the file the constants only rise in
   * value; the spacing between them varies.
   */
  public static final int bg_copy_item_button = 0x7f080086;

  public static final int bg_copy_item_content = 0x7f080087;

  public static final int bg_dialog_edit_item_content = 0x7f08008c;

  public static final int bg_dialog_item = 0x7f08008d;

  public static final int bg_dialog_save_button = 0x7f080090;

  public static final int bg_item_server_select = 0x7f080095;

  public static final int bg_item_server_unselect = 0x7f080096;

  /**
   * bkg_ad_style_16, _19 and _25 take entries 0xb1, 0xb2 and 0xb3. The style numbers in these
   * names cannot be turned into entry numbers, so a table keyed by style number has to name each
   * field explicitly.
   */
  public static final int bkg_ad_style_16 = 0x7f0800b1;

  public static final int bkg_ad_style_19 = 0x7f0800b2;

  public static final int bkg_ad_style_25 = 0x7f0800b3;

  /**
   * bkg_adstyle_23 differs from the fields above by one underscore in its name and is still a
   * distinct field with a distinct ID. Picking the wrong spelling compiles without complaint but
   * shows a different drawable.
   */
  public static final int bkg_adstyle_23 = 0x7f0800b5;

  public static final int bkg_adstyle_27 = 0x7f0800b6;

  public static final int bkg_adstyle_28 = 0x7f0800b7;

  public static final int bkg_adstyle_splash = 0x7f0800b8;

  public static final int bkg_btn_ad_style_21 = 0x7f0800b9;

  public static final int bkg_corner_12_green = 0x7f0800ba;

  public static final int bkg_corner_12_white = 0x7f0800bb;

  /**
   * The checkbox and radio entries from btn_checkbox_checked_mtrl to
   * btn_radio_on_to_off_mtrl_animation take the eight consecutive entries 0xcb to 0xd2. The step
   * from 0xd2 to 0xd8 at the next field shows where that run ends.
   */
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

  public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800fa;

  public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800fb;

  /**
   * content_sdk_bg_app_info through content_sdk_ic_video_play fill the ten consecutive entries
   * 0xfe to 0x107. This is followed by a step of 84 to 0x15b.
   */
  public static final int content_sdk_bg_app_info = 0x7f0800fe;

  public static final int content_sdk_bg_download = 0x7f0800ff;

  public static final int content_sdk_bg_duration = 0x7f080100;

  public static final int content_sdk_bg_new = 0x7f080101;

  public static final int content_sdk_ic_ad = 0x7f080102;

  public static final int content_sdk_ic_close = 0x7f080103;

  public static final int content_sdk_ic_logo_baidu = 0x7f080104;

  public static final int content_sdk_ic_logo_baidu2 = 0x7f080105;

  public static final int content_sdk_ic_ls_lock = 0x7f080106;

  public static final int content_sdk_ic_video_play = 0x7f080107;

  /**
   * corners_12_solid_ffffff (0x15b) comes before corners_8_solid_ffffff (0x17d). Names compare
   * character by character and '1' precedes '8', so text order, not numeric size, sets where each
   * name falls by value.
   */
  public static final int corners_12_solid_ffffff = 0x7f08015b;

  public static final int corners_8_solid_ffffff = 0x7f08017d;

  /**
   * default_android_icon at 0x184 and the five design_ fields at 0x185 to 0x189 occupy six
   * consecutive entries.
   */
  public static final int default_android_icon = 0x7f080184;

  public static final int design_fab_background = 0x7f080185;

  public static final int design_ic_visibility = 0x7f080186;

  public static final int design_ic_visibility_off = 0x7f080187;

  public static final int design_password_eye = 0x7f080188;

  public static final int design_snackbar_background = 0x7f080189;

  /**
   * dubug_tool_page_title_arrow at 0x1bc and gdt_ic_back at 0x208 sit 76 entries apart (0x208
   * minus 0x1bc is 0x4c). Gaps of this size carry nothing a caller can use.
   */
  public static final int dubug_tool_page_title_arrow = 0x7f0801bc;

  /**
   * gdt_ic_back through gdt_ic_seekbar_progress fill the 22 consecutive entries 0x208 to 0x21d.
   */
  public static final int gdt_ic_back = 0x7f080208;

  public static final int gdt_ic_browse = 0x7f080209;

  public static final int gdt_ic_download = 0x7f08020a;

  public static final int gdt_ic_enter_fullscreen = 0x7f08020b;

  public static final int gdt_ic_exit_fullscreen = 0x7f08020c;

  public static final int gdt_ic_express_back_to_port = 0x7f08020d;

  public static final int gdt_ic_express_close = 0x7f08020e;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f08020f;

  public static final int gdt_ic_express_pause = 0x7f080210;

  public static final int gdt_ic_express_play = 0x7f080211;

  public static final int gdt_ic_express_volume_off = 0x7f080212;

  public static final int gdt_ic_express_volume_on = 0x7f080213;

  public static final int gdt_ic_native_back = 0x7f080214;

  public static final int gdt_ic_native_download = 0x7f080215;

  public static final int gdt_ic_native_volume_off = 0x7f080216;

  public static final int gdt_ic_native_volume_on = 0x7f080217;

  public static final int gdt_ic_pause = 0x7f080218;

  public static final int gdt_ic_play = 0x7f080219;

  public static final int gdt_ic_progress_thumb_normal = 0x7f08021a;

  public static final int gdt_ic_replay = 0x7f08021b;

  public static final int gdt_ic_seekbar_background = 0x7f08021c;

  public static final int gdt_ic_seekbar_progress = 0x7f08021d;

  /**
   * gdt_ic_volume_off at 0x21f follows gdt_ic_seekbar_progress at 0x21d, a step of two. Even
   * neighbouring names need not hold neighbouring entries.
   */
  public static final int gdt_ic_volume_off = 0x7f08021f;

  public static final int gdt_ic_volume_on = 0x7f080220;

  /**
   * If a raw number such as 2131231396 shows up in a log or stack trace, it is 0x7f0802a4, the
   * value this field holds; converting to hex and matching the constant is how to get back to the
   * name.
   */
  public static final int ic_launcher = 0x7f0802a4;

  public static final int ic_launcher_background = 0x7f0802a5;

  /**
   * The four ic_mtrl_ fields hold 0x2c0 to 0x2c3 in a row, after a step of 27 from
   * ic_launcher_background at 0x2a5.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0802c0;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802c1;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802c2;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802c3;

  public static final int ic_stat_bd_notif_download = 0x7f0802fa;

  /**
   * icon_arrow_right (0x33e), icon_close (0x34d) and icon_select (0x3a4) are spread far apart even
   * though their names sit together. Only icon_switch_close and icon_switch_open (0x3b8 and 0x3b9)
   * are adjacent.
   */
  public static final int icon_arrow_right = 0x7f08033e;

  public static final int icon_close = 0x7f08034d;

  public static final int icon_select = 0x7f0803a4;

  public static final int icon_switch_close = 0x7f0803b8;

  public static final int icon_switch_open = 0x7f0803b9;

  /**
   * The ksad_ fields from here to ksad_web_tip_bar_close_button run without a break from 0x3f9 to
   * 0x4c5. That is entries 1017 to 1221: 205 fields with 205 consecutive IDs.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0803f9;

  public static final int ksad_ad_dislike_gray = 0x7f0803fa;

  public static final int ksad_ad_dislike_white = 0x7f0803fb;

  public static final int ksad_ad_hand = 0x7f0803fc;

  public static final int ksad_ad_live_end = 0x7f0803fd;

  public static final int ksad_api_default_app_icon = 0x7f0803fe;

  public static final int ksad_arrow_left = 0x7f0803ff;

  public static final int ksad_author_icon_bg = 0x7f080400;

  public static final int ksad_click_wave_bg = 0x7f080401;

  public static final int ksad_compliance_view_bg = 0x7f080402;

  public static final int ksad_compliance_white_bg = 0x7f080403;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080404;

  public static final int ksad_coupon_dialog_bg = 0x7f080405;

  public static final int ksad_default_app_icon = 0x7f080406;

  public static final int ksad_download_progress_mask_bg = 0x7f080407;

  public static final int ksad_draw_bottom_bg = 0x7f080408;

  public static final int ksad_draw_card_close = 0x7f080409;

  public static final int ksad_draw_card_white_bg = 0x7f08040a;

  public static final int ksad_draw_concert_light_bg = 0x7f08040b;

  public static final int ksad_draw_convert_light_press = 0x7f08040c;

  public static final int ksad_draw_convert_light_unpress = 0x7f08040d;

  public static final int ksad_draw_convert_normal_bg = 0x7f08040e;

  public static final int ksad_draw_download_progress = 0x7f08040f;

  public static final int ksad_feed_app_download_before_bg = 0x7f080410;

  public static final int ksad_feed_download_progress = 0x7f080411;

  public static final int ksad_feed_immerse_image_bg = 0x7f080412;

  public static final int ksad_feed_immerse_video_bg = 0x7f080413;

  public static final int ksad_feed_shake_bg = 0x7f080414;

  public static final int ksad_feed_webview_bg = 0x7f080415;

  public static final int ksad_ic_arrow_right = 0x7f080416;

  public static final int ksad_ic_arrow_right_main_color = 0x7f080417;

  public static final int ksad_ic_clock = 0x7f080418;

  public static final int ksad_ic_clock_grey = 0x7f080419;

  public static final int ksad_ic_default_user_avatar = 0x7f08041a;

  public static final int ksad_ic_fire = 0x7f08041b;

  public static final int ksad_ic_reflux_recommend = 0x7f08041c;

  public static final int ksad_ic_rotate_line = 0x7f08041d;

  public static final int ksad_ic_rotate_phone = 0x7f08041e;

  public static final int ksad_ic_shake_hand = 0x7f08041f;

  public static final int ksad_ic_shake_phone = 0x7f080420;

  public static final int ksad_icon_auto_close = 0x7f080421;

  public static final int ksad_image_player_sweep1 = 0x7f080422;

  public static final int ksad_image_player_sweep2 = 0x7f080423;

  public static final int ksad_install_dialog_bg = 0x7f080424;

  public static final int ksad_install_tips_bg = 0x7f080425;

  public static final int ksad_install_tips_bottom_bg = 0x7f080426;

  public static final int ksad_install_tips_btn_install_bg = 0x7f080427;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080428;

  public static final int ksad_install_tips_ic_close = 0x7f080429;

  public static final int ksad_interstitail_guide_bg = 0x7f08042a;

  public static final int ksad_interstitail_guide_landing_page_bg = 0x7f08042b;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f08042c;

  public static final int ksad_interstitial_btn_bg = 0x7f08042d;

  public static final int ksad_interstitial_btn_voice = 0x7f08042e;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f08042f;

  public static final int ksad_interstitial_close = 0x7f080430;

  public static final int ksad_interstitial_guide_button_img = 0x7f080431;

  public static final int ksad_interstitial_guide_button_img_vertical = 0x7f080432;

  public static final int ksad_interstitial_guide_h_bg = 0x7f080433;

  public static final int ksad_interstitial_guide_v_bg = 0x7f080434;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080435;

  public static final int ksad_interstitial_left_arrow = 0x7f080436;

  public static final int ksad_interstitial_left_slide_bg = 0x7f080437;

  public static final int ksad_interstitial_mute = 0x7f080438;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f080439;

  public static final int ksad_interstitial_right_arrow = 0x7f08043a;

  public static final int ksad_interstitial_right_slide_bg = 0x7f08043b;

  public static final int ksad_interstitial_toast_bg = 0x7f08043c;

  public static final int ksad_interstitial_toast_logo = 0x7f08043d;

  public static final int ksad_interstitial_unmute = 0x7f08043e;

  public static final int ksad_interstitial_video_play = 0x7f08043f;

  public static final int ksad_jinniu_light_sweep = 0x7f080440;

  /**
   * ksad_ksad_reward_btn_blue_bg and the two fields after it repeat their prefix. They are still
   * ordinary distinct fields and must be referenced exactly as spelled, because a name is the only
   * link between calling code and the drawable.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080441;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080442;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080443;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f080444;

  public static final int ksad_live_top_back = 0x7f080445;

  public static final int ksad_logo_bg_big_radius = 0x7f080446;

  public static final int ksad_logo_gray = 0x7f080447;

  public static final int ksad_logo_white = 0x7f080448;

  public static final int ksad_main_color_card_bg = 0x7f080449;

  public static final int ksad_message_toast_2_bg = 0x7f08044a;

  public static final int ksad_message_toast_bg = 0x7f08044b;

  public static final int ksad_native_video_duration_bg = 0x7f08044c;

  public static final int ksad_navi_back_selector = 0x7f08044d;

  public static final int ksad_navi_close_selector = 0x7f08044e;

  public static final int ksad_navigation_back = 0x7f08044f;

  public static final int ksad_navigation_back_pressed = 0x7f080450;

  public static final int ksad_navigation_close = 0x7f080451;

  public static final int ksad_navigation_close_pressed = 0x7f080452;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080453;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080454;

  public static final int ksad_notification_default_icon = 0x7f080455;

  public static final int ksad_notification_install_bg = 0x7f080456;

  public static final int ksad_notification_progress = 0x7f080457;

  public static final int ksad_notification_small_icon = 0x7f080458;

  public static final int ksad_page_close = 0x7f080459;

  public static final int ksad_photo_video_play_icon_2 = 0x7f08045a;

  public static final int ksad_play_again_dialog_img = 0x7f08045b;

  public static final int ksad_play_again_dialog_img_bg = 0x7f08045c;

  public static final int ksad_playable_pre_tips_bg = 0x7f08045d;

  public static final int ksad_reward_apk_stars_divider = 0x7f08045e;

  public static final int ksad_reward_apk_tags_divider = 0x7f08045f;

  public static final int ksad_reward_call_bg = 0x7f080460;

  public static final int ksad_reward_card_bg = 0x7f080461;

  public static final int ksad_reward_card_close = 0x7f080462;

  public static final int ksad_reward_card_tag_bg = 0x7f080463;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080464;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080465;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080466;

  public static final int ksad_reward_follow_add = 0x7f080467;

  public static final int ksad_reward_follow_arrow_down = 0x7f080468;

  public static final int ksad_reward_gift = 0x7f080469;

  public static final int ksad_reward_install_btn_bg = 0x7f08046a;

  public static final int ksad_reward_jinniu_close = 0x7f08046b;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f08046c;

  public static final int ksad_reward_live_app_download_bg = 0x7f08046d;

  public static final int ksad_reward_live_download_progress = 0x7f08046e;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08046f;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f080470;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080471;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080472;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f080473;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080474;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080475;

  public static final int ksad_reward_preload = 0x7f080476;

  public static final int ksad_reward_preview_skip_div = 0x7f080477;

  public static final int ksad_reward_preview_skip_image = 0x7f080478;

  public static final int ksad_reward_red_right_arrow = 0x7f080479;

  public static final int ksad_reward_reflux_recommand = 0x7f08047a;

  public static final int ksad_reward_reflux_title_close = 0x7f08047b;

  public static final int ksad_reward_step_big_icon_forground = 0x7f08047c;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08047d;

  public static final int ksad_reward_step_icon_checked = 0x7f08047e;

  public static final int ksad_reward_task_dialog_bg = 0x7f08047f;

  public static final int ksad_sdk_logo = 0x7f080480;

  public static final int ksad_seekbar_btn_slider = 0x7f080481;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080482;

  public static final int ksad_shake_center_bg = 0x7f080483;

  public static final int ksad_shake_layout_bg = 0x7f080484;

  public static final int ksad_shake_tips_bg = 0x7f080485;

  public static final int ksad_shake_tips_icon_bg = 0x7f080486;

  public static final int ksad_skip_view_bg = 0x7f080487;

  public static final int ksad_splash_actionbar_bg = 0x7f080488;

  public static final int ksad_splash_bg_slide = 0x7f080489;

  public static final int ksad_splash_endcard_btn_bg = 0x7f08048a;

  public static final int ksad_splash_endcard_close = 0x7f08048b;

  public static final int ksad_splash_endcard_close_bg = 0x7f08048c;

  public static final int ksad_splash_endcard_giftbox = 0x7f08048d;

  public static final int ksad_splash_endcard_title = 0x7f08048e;

  public static final int ksad_splash_float_white_bg = 0x7f08048f;

  public static final int ksad_splash_hand = 0x7f080490;

  public static final int ksad_splash_hand_lb = 0x7f080491;

  public static final int ksad_splash_hand_lt = 0x7f080492;

  public static final int ksad_splash_hand_rb = 0x7f080493;

  public static final int ksad_splash_hand_rt = 0x7f080494;

  public static final int ksad_splash_logo = 0x7f080495;

  public static final int ksad_splash_logo_bg = 0x7f080496;

  public static final int ksad_splash_mute = 0x7f080497;

  public static final int ksad_splash_mute_pressed = 0x7f080498;

  public static final int ksad_splash_side_bg = 0x7f080499;

  public static final int ksad_splash_sound_selector = 0x7f08049a;

  public static final int ksad_splash_unmute = 0x7f08049b;

  public static final int ksad_splash_unmute_pressed = 0x7f08049c;

  public static final int ksad_splash_vplus_close = 0x7f08049d;

  public static final int ksad_split_mini_video_close_btn = 0x7f08049e;

  public static final int ksad_star_checked = 0x7f08049f;

  public static final int ksad_star_half = 0x7f0804a0;

  public static final int ksad_star_unchecked = 0x7f0804a1;

  public static final int ksad_tips_card_bg = 0x7f0804a2;

  public static final int ksad_toast_corner_bg = 0x7f0804a3;

  public static final int ksad_toast_text = 0x7f0804a4;

  public static final int ksad_video_actionbar_app_progress = 0x7f0804a5;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0804a6;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0804a7;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0804a8;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0804a9;

  public static final int ksad_video_app_12_bg = 0x7f0804aa;

  public static final int ksad_video_app_16_bg = 0x7f0804ab;

  public static final int ksad_video_app_20_bg = 0x7f0804ac;

  public static final int ksad_video_btn_bg = 0x7f0804ad;

  public static final int ksad_video_closedialog_bg = 0x7f0804ae;

  public static final int ksad_video_install_bg = 0x7f0804af;

  public static final int ksad_video_play_165 = 0x7f0804b0;

  public static final int ksad_video_play_176 = 0x7f0804b1;

  public static final int ksad_video_player_back_btn = 0x7f0804b2;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0804b3;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0804b4;

  public static final int ksad_video_player_pause_btn = 0x7f0804b5;

  public static final int ksad_video_player_pause_center = 0x7f0804b6;

  public static final int ksad_video_player_play_btn = 0x7f0804b7;

  public static final int ksad_video_progress = 0x7f0804b8;

  public static final int ksad_video_progress_normal = 0x7f0804b9;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0804ba;

  public static final int ksad_video_reward_icon = 0x7f0804bb;

  public static final int ksad_video_skip_icon = 0x7f0804bc;

  public static final int ksad_video_sound_close = 0x7f0804bd;

  public static final int ksad_video_sound_open = 0x7f0804be;

  public static final int ksad_video_sound_selector = 0x7f0804bf;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0804c0;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0804c1;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0804c2;

  public static final int ksad_web_reward_task_img = 0x7f0804c3;

  public static final int ksad_web_reward_task_text_bg = 0x7f0804c4;

  public static final int ksad_web_tip_bar_close_button = 0x7f0804c5;

  /**
   * ls_sdk_notiy jumps to 0x4ed from 0x4c5 at the field before it, a step of 40.
   */
  public static final int ls_sdk_notiy = 0x7f0804ed;

  public static final int material_ic_calendar_black_24dp = 0x7f0804fb;

  public static final int material_ic_clear_black_24dp = 0x7f0804fc;

  public static final int material_ic_edit_black_24dp = 0x7f0804fd;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804fe;

  /**
   * material_ic_keyboard_arrow_left_black_24dp is 0x4fe and this right-arrow field is 0x501, three
   * entries apart. Code that switches between the two must hold both constants rather than add one
   * or flip a bit.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080501;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080502;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080503;

  public static final int mtrl_dialog_background = 0x7f080531;

  public static final int mtrl_dropdown_arrow = 0x7f080532;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080533;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080534;

  public static final int mtrl_ic_cancel = 0x7f080535;

  public static final int mtrl_ic_error = 0x7f080536;

  /**
   * mtrl_ic_error at 0x536 is followed by this field at 0x538, again a step of two.
   */
  public static final int mtrl_popupmenu_background = 0x7f080538;

  public static final int mtrl_popupmenu_background_dark = 0x7f080539;

  public static final int mtrl_tabs_default_indicator = 0x7f08053a;

  public static final int navigation_empty_icon = 0x7f080543;

  /**
   * notification_action_background through notify_panel_notification_icon_bg occupy the twelve
   * consecutive entries 0x553 to 0x55e.
   */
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

  /**
   * The three scene_ad_logout_btn fields take 0x5d4 to 0x5d6. The next field, scene_bg_shake_anim,
   * jumps to 0x5e9.
   */
  public static final int scene_ad_logout_btn = 0x7f0805d4;

  public static final int scene_ad_logout_btn_cancel = 0x7f0805d5;

  public static final int scene_ad_logout_btn_red_stroke = 0x7f0805d6;

  public static final int scene_bg_shake_anim = 0x7f0805e9;

  public static final int scene_native_ad_styles_10_btn_bg = 0x7f0805ea;

  public static final int scene_native_ad_styles_11_btn_bg = 0x7f0805eb;

  /**
   * The scene_native_ad_styles_ buttons for 10, 11, 28, 5, 7 and 8 hold 0x5ea to 0x5ef in that
   * order, because the numbers sort as text. So _28 (0x5ec) comes before _5 (0x5ed), and value
   * order does not follow the numeric order of the style numbers.
   */
  public static final int scene_native_ad_styles_28_btn_bg = 0x7f0805ec;

  public static final int scene_native_ad_styles_5_btn_bg = 0x7f0805ed;

  public static final int scene_native_ad_styles_7_btn_bg = 0x7f0805ee;

  public static final int scene_native_ad_styles_8_btn_bg = 0x7f0805ef;

  public static final int scene_native_ad_styles_bg_discount = 0x7f0805f0;

  /**
   * The sceneadsdk_ fields start at 0x5f2, one step of two past scene_native_ad_styles_bg_discount
   * at 0x5f0.
   */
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

  /**
   * Entry 0x5fd is skipped between sceneadsdk_download_notification_progressbar_bg (0x5fc) and
   * this field (0x5fe), another place where neighbouring names are not neighbouring IDs.
   */
  public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f0805fe;

  public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f0805ff;

  public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f080600;

  public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f080601;

  public static final int sceneadsdk_kuaishow_ks_ad_tag = 0x7f080602;

  public static final int sceneadsdk_loading_anim = 0x7f080603;

  public static final int sceneadsdk_mask_adstyle_15 = 0x7f080604;

  public static final int sceneadsdk_module_csj_ad_tag = 0x7f080605;

  public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f080606;

  public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f080607;

  public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f080608;

  public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f080609;

  public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f08060a;

  public static final int sceneadsdk_notification_btn_shape = 0x7f08060b;

  public static final int sceneadsdk_progress_loading_bg = 0x7f08060c;

  /**
   * sceneadsdk_progress_loading_bg at 0x60c is followed by this field at 0x60e.
   */
  public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f08060e;

  public static final int sceneadsdk_video_ad_floating_bg = 0x7f08060f;

  /**
   * This field jumps eight entries, from 0x60f to 0x617, which puts it directly before
   * scenesdk_ad_text_tag_bg at 0x618.
   */
  public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f080617;

  public static final int scenesdk_ad_text_tag_bg = 0x7f080618;

  /**
   * The scenesdk_ fields step through 0x618, 0x61a and 0x61c before running consecutively, so
   * their IDs cannot be taken as an array index.
   */
  public static final int scenesdk_common_confirm_dialog_bg = 0x7f08061a;

  public static final int scenesdk_common_webview_progress_bg = 0x7f08061c;

  public static final int scenesdk_day_reward_continue_btn_1_bg = 0x7f08061d;

  public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 0x7f08061e;

  public static final int scenesdk_day_reward_dialog_finish_btn_bg = 0x7f08061f;

  public static final int scenesdk_day_reward_dialog_give_up_bg = 0x7f080620;

  public static final int scenesdk_default_native_ad_btn_bg_2 = 0x7f080621;

  public static final int scenesdk_default_native_ad_btn_bg_3 = 0x7f080622;

  public static final int scenesdk_full_reward_download_text_bg = 0x7f080623;

  public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 0x7f080624;

  /**
   * scenesdk_interaction_style_11_bg starts at 0x627, three past
   * scenesdk_full_reward_download_xuanfu_redpoint_bg at 0x624.
   */
  public static final int scenesdk_interaction_style_11_bg = 0x7f080627;

  public static final int scenesdk_interaction_style_11_btn_bg = 0x7f080628;

  public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f080629;

  public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f08062a;

  public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f08062b;

  public static final int scenesdk_interction_style_5_countdown_bg = 0x7f08062c;

  public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f08062d;

  /**
   * From 0x62f the scenesdk_ fields run consecutively to 0x64c, except for the step from 0x63b to
   * 0x63d at scenesdk_zhike_ad_splash_1_countdown_bg.
   */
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
   * test_custom_background at 0x6cd lies 129 entries (0x81) past
   * scenesdk_zhike_reward_video_view_bg at 0x64c. Its value is as fixed as any other here and is
   * read the same way.
   */
  public static final int test_custom_background = 0x7f0806cd;

  public static final int tooltip_frame_dark = 0x7f0806d7;

  public static final int tooltip_frame_light = 0x7f0806d8;

  /**
   * The tt_appdownloader_ fields (0x6dd to 0x6e3) come before the ttdownloader_ fields (0x6e4 to
   * 0x6ee). This is because '_' (0x5f) precedes 'd' (0x64) at the third character of the name, and
   * the two groups together form one run of 18 consecutive entries.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0806dd;

  public static final int tt_appdownloader_action_new_bg = 0x7f0806de;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0806df;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0806e0;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0806e1;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0806e2;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0806e3;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f0806e4;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0806e5;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0806e6;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0806e7;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0806e8;

  public static final int ttdownloader_bg_transparent = 0x7f0806e9;

  public static final int ttdownloader_bg_white_corner = 0x7f0806ea;

  public static final int ttdownloader_dash_line = 0x7f0806eb;

  public static final int ttdownloader_icon_back_arrow = 0x7f0806ec;

  public static final int ttdownloader_icon_download = 0x7f0806ed;

  /**
   * This is the highest value in the class. Entry 0x6ee is 1774, and the full ID 0x7f0806ee is
   * 2131232494 as an int.
   */
  public static final int ttdownloader_icon_yes = 0x7f0806ee;

  /**
   * Private and empty, so no code outside this class can create an instance. Every member is
   * static, so an instance would have nothing of its own to hold.
   */
  private R$drawable() {}
}
