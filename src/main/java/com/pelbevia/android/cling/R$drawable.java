/*
 * Maps drawable resource names to fixed int IDs as compile-time constants, so code can name a
 * drawable by field instead of by raw number. There are no methods and no mutable state; the
 * fields are only read, and the IDs they hold are the kind Android APIs such as
 * Context.getDrawable take.
 */
package com.pelbevia.android.cling;

/**
 * Marked final, and the private constructor below stops other classes from creating an instance,
 * so every member is reached statically as R$drawable.name.
 */
public final class R$drawable {
  /**
   * Each field is a static final int initialised from a literal, so the Java compiler copies the
   * value into every class that reads it; changing a value here has no effect on other classes
   * until they are recompiled. All values share the high half 0x7f07 and rise strictly in
   * declaration order, so no two names hold the same ID.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0700ce;

  /**
   * Because these are constant expressions, they can also serve as case labels in a switch over a
   * drawable ID.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0700cf;

  public static final int abc_btn_borderless_material = 0x7f0700d0;

  public static final int abc_btn_check_material = 0x7f0700d1;

  public static final int abc_btn_check_material_anim = 0x7f0700d2;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700d3;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700d4;

  public static final int abc_btn_colored_material = 0x7f0700d5;

  public static final int abc_btn_default_mtrl_shape = 0x7f0700d6;

  public static final int abc_btn_radio_material = 0x7f0700d7;

  public static final int abc_btn_radio_material_anim = 0x7f0700d8;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700d9;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700da;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700db;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700dc;

  public static final int abc_cab_background_internal_bg = 0x7f0700dd;

  public static final int abc_cab_background_top_material = 0x7f0700de;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700df;

  public static final int abc_control_background_material = 0x7f0700e0;

  public static final int abc_dialog_material_background = 0x7f0700e1;

  public static final int abc_edit_text_material = 0x7f0700e2;

  public static final int abc_ic_ab_back_material = 0x7f0700e3;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700e4;

  public static final int abc_ic_clear_material = 0x7f0700e5;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700e6;

  public static final int abc_ic_go_search_api_material = 0x7f0700e7;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700e8;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700e9;

  public static final int abc_ic_menu_overflow_material = 0x7f0700ea;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700eb;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700ec;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700ed;

  public static final int abc_ic_search_api_material = 0x7f0700ee;

  public static final int abc_ic_voice_search_api_material = 0x7f0700ef;

  public static final int abc_item_background_holo_dark = 0x7f0700f0;

  public static final int abc_item_background_holo_light = 0x7f0700f1;

  public static final int abc_list_divider_material = 0x7f0700f2;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0700f3;

  public static final int abc_list_focused_holo = 0x7f0700f4;

  public static final int abc_list_longpressed_holo = 0x7f0700f5;

  public static final int abc_list_pressed_holo_dark = 0x7f0700f6;

  public static final int abc_list_pressed_holo_light = 0x7f0700f7;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700f8;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700f9;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700fa;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0700fb;

  public static final int abc_list_selector_holo_dark = 0x7f0700fc;

  public static final int abc_list_selector_holo_light = 0x7f0700fd;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700fe;

  public static final int abc_popup_background_mtrl_mult = 0x7f0700ff;

  public static final int abc_ratingbar_indicator_material = 0x7f070100;

  public static final int abc_ratingbar_material = 0x7f070101;

  public static final int abc_ratingbar_small_material = 0x7f070102;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070103;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070104;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070105;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070106;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070107;

  public static final int abc_seekbar_thumb_material = 0x7f070108;

  public static final int abc_seekbar_tick_mark_material = 0x7f070109;

  public static final int abc_seekbar_track_material = 0x7f07010a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07010b;

  public static final int abc_spinner_textfield_background_material = 0x7f07010c;

  public static final int abc_star_black_48dp = 0x7f07010d;

  public static final int abc_star_half_black_48dp = 0x7f07010e;

  public static final int abc_switch_thumb_material = 0x7f07010f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070110;

  public static final int abc_tab_indicator_material = 0x7f070111;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070112;

  public static final int abc_text_cursor_material = 0x7f070113;

  public static final int abc_text_select_handle_left_mtrl = 0x7f070114;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070115;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070116;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070117;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070118;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070119;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07011a;

  public static final int abc_textfield_search_material = 0x7f07011b;

  /**
   * Ends the first unbroken run, which starts at abc_ab_share_pack_mtrl_alpha with 0x7f0700ce.
   * Here 0x11c - 0xce = 0x4e = 78, so the 79 fields in that run each step up by exactly one.
   */
  public static final int abc_vector_test = 0x7f07011c;

  /**
   * The values jump from 0x7f07011c to 0x7f07014a, a step of 0x2e = 46 with no field between. An
   * ID therefore can't be found by adding an offset to a neighbouring field; read the field
   * itself.
   */
  public static final int avd_hide_password = 0x7f07014a;

  public static final int avd_show_password = 0x7f07014b;

  /**
   * Starts a run of eight consecutive IDs, 0x7f0701a4 through 0x7f0701ab, ending at
   * btn_radio_on_to_off_mtrl_animation. The next field, design_fab_background, resumes at
   * 0x7f0701e4.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0701a4;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701a5;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0701a6;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701a7;

  public static final int btn_radio_off_mtrl = 0x7f0701a8;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701a9;

  public static final int btn_radio_on_mtrl = 0x7f0701aa;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0701ab;

  /**
   * The five design fields run without a break from 0x7f0701e4 to 0x7f0701e8.
   */
  public static final int design_fab_background = 0x7f0701e4;

  public static final int design_ic_visibility = 0x7f0701e5;

  public static final int design_ic_visibility_off = 0x7f0701e6;

  public static final int design_password_eye = 0x7f0701e7;

  public static final int design_snackbar_background = 0x7f0701e8;

  /**
   * ic_clock_black_24dp (0x1fc) and ic_keyboard_black_24dp (0x208) lie 12 apart in the low half.
   * The four ic_mtrl fields that follow are consecutive, 0x211 through 0x214.
   */
  public static final int ic_clock_black_24dp = 0x7f0701fc;

  public static final int ic_keyboard_black_24dp = 0x7f070208;

  public static final int ic_mtrl_checked_circle = 0x7f070211;

  public static final int ic_mtrl_chip_checked_black = 0x7f070212;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070213;

  public static final int ic_mtrl_chip_close_circle = 0x7f070214;

  /**
   * Opens a run of ten consecutive IDs, 0x7f070315 through 0x7f07031e. The run after it starts at
   * 0x7f070320, so 0x7f07031f belongs to none of these names.
   */
  public static final int material_cursor_drawable = 0x7f070315;

  public static final int material_ic_calendar_black_24dp = 0x7f070316;

  public static final int material_ic_clear_black_24dp = 0x7f070317;

  public static final int material_ic_edit_black_24dp = 0x7f070318;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070319;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07031a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07031b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07031c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07031d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07031e;

  /**
   * From here to notify_panel_notification_icon_bg the IDs climb without a gap, 0x320 to 0x336.
   * That is 0x16 + 1 = 23 fields, running straight on into the notification names.
   */
  public static final int mtrl_dialog_background = 0x7f070320;

  public static final int mtrl_dropdown_arrow = 0x7f070321;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070322;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070323;

  public static final int mtrl_ic_cancel = 0x7f070324;

  public static final int mtrl_ic_error = 0x7f070325;

  public static final int mtrl_navigation_bar_item_background = 0x7f070326;

  public static final int mtrl_popupmenu_background = 0x7f070327;

  public static final int mtrl_popupmenu_background_dark = 0x7f070328;

  public static final int mtrl_tabs_default_indicator = 0x7f070329;

  public static final int navigation_empty_icon = 0x7f07032a;

  /**
   * The twelve notification and notify names hold 0x7f07032b to 0x7f070336. The order of the
   * fields matches the order of the values, so a new entry placed among them must not reuse any of
   * these numbers.
   */
  public static final int notification_action_background = 0x7f07032b;

  public static final int notification_bg = 0x7f07032c;

  public static final int notification_bg_low = 0x7f07032d;

  public static final int notification_bg_low_normal = 0x7f07032e;

  public static final int notification_bg_low_pressed = 0x7f07032f;

  public static final int notification_bg_normal = 0x7f070330;

  public static final int notification_bg_normal_pressed = 0x7f070331;

  public static final int notification_icon_background = 0x7f070332;

  public static final int notification_template_icon_bg = 0x7f070333;

  public static final int notification_template_icon_low_bg = 0x7f070334;

  public static final int notification_tile_bg = 0x7f070335;

  public static final int notify_panel_notification_icon_bg = 0x7f070336;

  /**
   * The last three fields hold the highest values in the class, 0x7f07037a to 0x7f07037c. They
   * follow on directly from each other after a step of 0x44 from 0x7f070336.
   */
  public static final int test_custom_background = 0x7f07037a;

  public static final int tooltip_frame_dark = 0x7f07037b;

  public static final int tooltip_frame_light = 0x7f07037c;

  /**
   * Private, so code outside the class cannot call it. Nothing inside the class calls it either,
   * which leaves the class with no instances. An instance would carry no data anyway, since every
   * field is static.
   */
  private R$drawable() {}
}
