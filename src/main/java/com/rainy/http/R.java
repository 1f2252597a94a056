package com.rainy.http;

public final class R {
	/**
	 * Each constant is an Android resource ID laid out as 0xPPTTEEEE: package byte, type byte, then a
	 * 16-bit entry index. Every value here shares the prefix 0x7f08, so 0x7f is the package and 0x08
	 * is the type for all of them. These IDs must match the resource table packaged with the app.
	 * Editing one by hand makes lookups return a different drawable or fail to find one. The fields
	 * are static final int compile-time constants, so Java copies their values into every class that
	 * reads them. A changed value only takes effect in callers once they are recompiled too.
	 */
	public static final class drawable {
		/**
		 * Worked example: 0x7f0800a0 (abc_btn_check_material_anim, below) splits into package 0x7f,
		 * type 0x08 and entry 0x00a0, which is index 160. The entries through abc_vector_test run one
		 * apart. That holds only in this block, so never derive one ID from another by adding an
		 * offset.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009c;

		public static final int abc_action_bar_item_background_material = 0x7f08009d;

		public static final int abc_btn_borderless_material = 0x7f08009e;

		public static final int abc_btn_check_material = 0x7f08009f;

		public static final int abc_btn_check_material_anim = 0x7f0800a0;

		public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a1;

		public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a2;

		public static final int abc_btn_colored_material = 0x7f0800a3;

		public static final int abc_btn_default_mtrl_shape = 0x7f0800a4;

		public static final int abc_btn_radio_material = 0x7f0800a5;

		public static final int abc_btn_radio_material_anim = 0x7f0800a6;

		public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a7;

		public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a8;

		public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a9;

		public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800aa;

		public static final int abc_cab_background_internal_bg = 0x7f0800ab;

		public static final int abc_cab_background_top_material = 0x7f0800ac;

		public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ad;

		public static final int abc_control_background_material = 0x7f0800ae;

		public static final int abc_dialog_material_background = 0x7f0800af;

		public static final int abc_edit_text_material = 0x7f0800b0;

		public static final int abc_ic_ab_back_material = 0x7f0800b1;

		public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b2;

		public static final int abc_ic_clear_material = 0x7f0800b3;

		public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b4;

		public static final int abc_ic_go_search_api_material = 0x7f0800b5;

		public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b6;

		public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b7;

		public static final int abc_ic_menu_overflow_material = 0x7f0800b8;

		public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b9;

		public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ba;

		public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bb;

		public static final int abc_ic_search_api_material = 0x7f0800bc;

		public static final int abc_ic_voice_search_api_material = 0x7f0800bd;

		public static final int abc_item_background_holo_dark = 0x7f0800be;

		public static final int abc_item_background_holo_light = 0x7f0800bf;

		public static final int abc_list_divider_material = 0x7f0800c0;

		public static final int abc_list_divider_mtrl_alpha = 0x7f0800c1;

		public static final int abc_list_focused_holo = 0x7f0800c2;

		public static final int abc_list_longpressed_holo = 0x7f0800c3;

		public static final int abc_list_pressed_holo_dark = 0x7f0800c4;

		public static final int abc_list_pressed_holo_light = 0x7f0800c5;

		public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c6;

		public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c7;

		public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c8;

		public static final int abc_list_selector_disabled_holo_light = 0x7f0800c9;

		public static final int abc_list_selector_holo_dark = 0x7f0800ca;

		public static final int abc_list_selector_holo_light = 0x7f0800cb;

		public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cc;

		public static final int abc_popup_background_mtrl_mult = 0x7f0800cd;

		public static final int abc_ratingbar_indicator_material = 0x7f0800ce;

		public static final int abc_ratingbar_material = 0x7f0800cf;

		public static final int abc_ratingbar_small_material = 0x7f0800d0;

		public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d1;

		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d2;

		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d3;

		public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d4;

		public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d5;

		public static final int abc_seekbar_thumb_material = 0x7f0800d6;

		public static final int abc_seekbar_tick_mark_material = 0x7f0800d7;

		public static final int abc_seekbar_track_material = 0x7f0800d8;

		public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d9;

		public static final int abc_spinner_textfield_background_material = 0x7f0800da;

		public static final int abc_star_black_48dp = 0x7f0800db;

		public static final int abc_star_half_black_48dp = 0x7f0800dc;

		public static final int abc_switch_thumb_material = 0x7f0800dd;

		public static final int abc_switch_track_mtrl_alpha = 0x7f0800de;

		public static final int abc_tab_indicator_material = 0x7f0800df;

		public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e0;

		public static final int abc_text_cursor_material = 0x7f0800e1;

		public static final int abc_text_select_handle_left_mtrl = 0x7f0800e2;

		public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e3;

		public static final int abc_text_select_handle_right_mtrl = 0x7f0800e4;

		public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e5;

		public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e6;

		public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e7;

		public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e8;

		public static final int abc_textfield_search_material = 0x7f0800e9;

		public static final int abc_vector_test = 0x7f0800ea;

		/**
		 * The index jumps here from 0x00ea (234, abc_vector_test) to 0x0109 (265), a gap of 31. IDs in
		 * this class are therefore not contiguous. Code that loops or indexes over a range of them
		 * would hit values with no field here.
		 */
		public static final int avd_hide_password = 0x7f080109;

		public static final int avd_show_password = 0x7f08010a;

		public static final int btn_checkbox_checked_mtrl = 0x7f080169;

		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08016a;

		public static final int btn_checkbox_unchecked_mtrl = 0x7f08016b;

		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08016c;

		/**
		 * One more gap: 0x016c is followed by 0x016e, so 0x7f08016d has no field in this class.
		 * Reading these values as a dense array index breaks at every such jump.
		 */
		public static final int btn_radio_off_mtrl = 0x7f08016e;

		public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016f;

		public static final int btn_radio_on_mtrl = 0x7f080170;

		public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080171;

		public static final int design_fab_background = 0x7f08017d;

		public static final int design_ic_visibility = 0x7f08017e;

		public static final int design_ic_visibility_off = 0x7f08017f;

		public static final int design_password_eye = 0x7f080180;

		public static final int design_snackbar_background = 0x7f080181;

		/**
		 * From here on the blocks jump further apart (0x0181 to 0x0250, 0x02a4 region to 0x039d,
		 * 0x03ca to 0x0402). Alphabetical field order matches ascending ID order throughout this
		 * class, but the spacing between neighbours carries no meaning.
		 */
		public static final int ic_clock_black_24dp = 0x7f080250;

		public static final int ic_keyboard_black_24dp = 0x7f080265;

		public static final int ic_m3_chip_check = 0x7f08026c;

		public static final int ic_m3_chip_checked_circle = 0x7f08026d;

		public static final int ic_m3_chip_close = 0x7f08026e;

		public static final int ic_mtrl_checked_circle = 0x7f080270;

		public static final int ic_mtrl_chip_checked_black = 0x7f080271;

		public static final int ic_mtrl_chip_checked_circle = 0x7f080272;

		public static final int ic_mtrl_chip_close_circle = 0x7f080273;

		public static final int m3_appbar_background = 0x7f08039d;

		public static final int m3_popupmenu_background_overlay = 0x7f08039e;

		public static final int m3_radiobutton_ripple = 0x7f08039f;

		public static final int m3_selection_control_ripple = 0x7f0803a0;

		public static final int m3_tabs_background = 0x7f0803a1;

		public static final int m3_tabs_line_indicator = 0x7f0803a2;

		public static final int m3_tabs_rounded_line_indicator = 0x7f0803a3;

		public static final int m3_tabs_transparent_background = 0x7f0803a4;

		public static final int material_cursor_drawable = 0x7f0803a6;

		public static final int material_ic_calendar_black_24dp = 0x7f0803a7;

		public static final int material_ic_clear_black_24dp = 0x7f0803a8;

		public static final int material_ic_edit_black_24dp = 0x7f0803a9;

		public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803aa;

		public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803ab;

		public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803ac;

		public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803ad;

		public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803ae;

		public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803af;

		public static final int mtrl_dialog_background = 0x7f0803b0;

		public static final int mtrl_dropdown_arrow = 0x7f0803b1;

		public static final int mtrl_ic_arrow_drop_down = 0x7f0803b2;

		public static final int mtrl_ic_arrow_drop_up = 0x7f0803b3;

		public static final int mtrl_ic_cancel = 0x7f0803b4;

		public static final int mtrl_ic_error = 0x7f0803b5;

		public static final int mtrl_navigation_bar_item_background = 0x7f0803b6;

		public static final int mtrl_popupmenu_background = 0x7f0803b7;

		public static final int mtrl_popupmenu_background_overlay = 0x7f0803b8;

		public static final int mtrl_tabs_default_indicator = 0x7f0803b9;

		public static final int navigation_empty_icon = 0x7f0803ba;

		public static final int notification_action_background = 0x7f0803bf;

		public static final int notification_bg = 0x7f0803c0;

		public static final int notification_bg_low = 0x7f0803c1;

		public static final int notification_bg_low_normal = 0x7f0803c2;

		public static final int notification_bg_low_pressed = 0x7f0803c3;

		public static final int notification_bg_normal = 0x7f0803c4;

		public static final int notification_bg_normal_pressed = 0x7f0803c5;

		public static final int notification_icon_background = 0x7f0803c6;

		public static final int notification_template_icon_bg = 0x7f0803c7;

		public static final int notification_template_icon_low_bg = 0x7f0803c8;

		public static final int notification_tile_bg = 0x7f0803c9;

		public static final int notify_panel_notification_icon_bg = 0x7f0803ca;

		/**
		 * The largest ID in this class is 0x7f080405 (entry 1029). The entry index is 16 bits wide, so
		 * a type can hold at most 65536 entries, and this type is far from that limit.
		 */
		public static final int test_custom_background = 0x7f080402;

		public static final int test_level_drawable = 0x7f080403;

		public static final int tooltip_frame_dark = 0x7f080404;

		public static final int tooltip_frame_light = 0x7f080405;
	}
}
