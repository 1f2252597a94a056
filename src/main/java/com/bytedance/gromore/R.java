package com.bytedance.gromore;

public final class R {
    /**
     * Holds the Android string resource IDs for this package as int constants, one per string; code
     * passes them to Resources.getString or similar lookups. Each value is a packed resource ID, so
     * its top byte is the package, the next byte the resource type and the low 16 bits the entry
     * index. For example 2131755009 is 0x7F110001: package 0x7F, type 0x11, entry 0x0001.
     */
    public static final class string {
        /**
         * All constants are final, so javac copies these values into any class that reads them at
         * compile time. If the IDs are regenerated, every such class has to be recompiled too, or it
         * keeps looking up the old numbers.
         */
        public static final int abc_action_bar_home_description = 2131755009;
        public static final int abc_action_bar_up_description = 2131755010;
        public static final int abc_action_menu_overflow_description = 2131755011;
        public static final int abc_action_mode_done = 2131755012;
        public static final int abc_activity_chooser_view_see_all = 2131755013;
        public static final int abc_activitychooserview_choose_application = 2131755014;
        public static final int abc_capital_off = 2131755015;
        public static final int abc_capital_on = 2131755016;
        public static final int abc_menu_alt_shortcut_label = 2131755017;
        public static final int abc_menu_ctrl_shortcut_label = 2131755018;
        public static final int abc_menu_delete_shortcut_label = 2131755019;
        public static final int abc_menu_enter_shortcut_label = 2131755020;
        public static final int abc_menu_function_shortcut_label = 2131755021;
        public static final int abc_menu_meta_shortcut_label = 2131755022;
        public static final int abc_menu_shift_shortcut_label = 2131755023;
        public static final int abc_menu_space_shortcut_label = 2131755024;
        public static final int abc_menu_sym_shortcut_label = 2131755025;
        public static final int abc_prepend_shortcut_label = 2131755026;
        public static final int abc_search_hint = 2131755027;
        public static final int abc_searchview_description_clear = 2131755028;
        public static final int abc_searchview_description_query = 2131755029;
        public static final int abc_searchview_description_search = 2131755030;
        public static final int abc_searchview_description_submit = 2131755031;
        public static final int abc_searchview_description_voice = 2131755032;
        public static final int abc_shareactionprovider_share_with = 2131755033;
        public static final int abc_shareactionprovider_share_with_application = 2131755034;
        public static final int abc_toolbar_collapse_description = 2131755035;
        /**
         * IDs need not run in one unbroken sequence. This one jumps from 2131755035 to 2131755096, so
         * nothing may compute an ID by adding an offset to a neighbour; always use the named constant.
         */
        public static final int app_name = 2131755096;
        public static final int search_menu_title = 2131755564;
        public static final int status_bar_notification_info_overflow = 2131755664;
        /**
         * The tt_ entries below form one contiguous block from 2131755669 to 2131755839, in the
         * alphabetical order of their names. The order is only a result of how the IDs were assigned,
         * and no code should depend on it.
         */
        public static final int tt_00_00 = 2131755669;
        public static final int tt_ad = 2131755670;
        public static final int tt_ad_logo_txt = 2131755671;
        public static final int tt_agg_page_close = 2131755672;
        public static final int tt_app_name = 2131755673;
        public static final int tt_app_privacy_dialog_title = 2131755674;
        public static final int tt_appdownloader_button_cancel_download = 2131755675;
        public static final int tt_appdownloader_button_queue_for_wifi = 2131755676;
        public static final int tt_appdownloader_button_start_now = 2131755677;
        public static final int tt_appdownloader_download_percent = 2131755678;
        public static final int tt_appdownloader_download_remaining = 2131755679;
        public static final int tt_appdownloader_download_unknown_title = 2131755680;
        public static final int tt_appdownloader_duration_hours = 2131755681;
        public static final int tt_appdownloader_duration_minutes = 2131755682;
        public static final int tt_appdownloader_duration_seconds = 2131755683;
        public static final int tt_appdownloader_jump_unknown_source = 2131755684;
        public static final int tt_appdownloader_label_cancel = 2131755685;
        public static final int tt_appdownloader_label_cancel_directly = 2131755686;
        public static final int tt_appdownloader_label_ok = 2131755687;
        public static final int tt_appdownloader_label_reserve_wifi = 2131755688;
        public static final int tt_appdownloader_notification_download = 2131755689;
        public static final int tt_appdownloader_notification_download_complete_open = 2131755690;
        public static final int tt_appdownloader_notification_download_complete_with_install = 2131755691;
        public static final int tt_appdownloader_notification_download_complete_without_install = 2131755692;
        public static final int tt_appdownloader_notification_download_continue = 2131755693;
        public static final int tt_appdownloader_notification_download_delete = 2131755694;
        public static final int tt_appdownloader_notification_download_failed = 2131755695;
        public static final int tt_appdownloader_notification_download_install = 2131755696;
        public static final int tt_appdownloader_notification_download_open = 2131755697;
        public static final int tt_appdownloader_notification_download_pause = 2131755698;
        public static final int tt_appdownloader_notification_download_restart = 2131755699;
        public static final int tt_appdownloader_notification_download_resume = 2131755700;
        public static final int tt_appdownloader_notification_download_space_failed = 2131755701;
        public static final int tt_appdownloader_notification_download_waiting_net = 2131755702;
        public static final int tt_appdownloader_notification_download_waiting_wifi = 2131755703;
        public static final int tt_appdownloader_notification_downloading = 2131755704;
        public static final int tt_appdownloader_notification_install_finished_open = 2131755705;
        public static final int tt_appdownloader_notification_insufficient_space_error = 2131755706;
        public static final int tt_appdownloader_notification_need_wifi_for_size = 2131755707;
        public static final int tt_appdownloader_notification_no_internet_error = 2131755708;
        public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131755709;
        public static final int tt_appdownloader_notification_paused_in_background = 2131755710;
        public static final int tt_appdownloader_notification_pausing = 2131755711;
        public static final int tt_appdownloader_notification_prepare = 2131755712;
        public static final int tt_appdownloader_notification_request_btn_no = 2131755713;
        public static final int tt_appdownloader_notification_request_btn_yes = 2131755714;
        public static final int tt_appdownloader_notification_request_message = 2131755715;
        public static final int tt_appdownloader_notification_request_title = 2131755716;
        public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131755717;
        public static final int tt_appdownloader_resume_in_wifi = 2131755718;
        public static final int tt_appdownloader_tip = 2131755719;
        public static final int tt_appdownloader_wifi_recommended_body = 2131755720;
        public static final int tt_appdownloader_wifi_recommended_title = 2131755721;
        public static final int tt_appdownloader_wifi_required_body = 2131755722;
        public static final int tt_appdownloader_wifi_required_title = 2131755723;
        public static final int tt_application_detail = 2131755724;
        public static final int tt_auto_play_cancel_text = 2131755725;
        public static final int tt_cancel = 2131755726;
        public static final int tt_change_other = 2131755727;
        public static final int tt_click_replay = 2131755728;
        public static final int tt_comment_num = 2131755729;
        public static final int tt_comment_num_backup = 2131755730;
        public static final int tt_comment_score = 2131755731;
        public static final int tt_common_download_app_detail = 2131755732;
        public static final int tt_common_download_app_privacy = 2131755733;
        public static final int tt_common_download_cancel = 2131755734;
        public static final int tt_confirm_download = 2131755735;
        public static final int tt_confirm_download_have_app_name = 2131755736;
        public static final int tt_dislike_comment_hint = 2131755737;
        public static final int tt_dislike_feedback_repeat = 2131755738;
        public static final int tt_dislike_feedback_success = 2131755739;
        public static final int tt_dislike_header_tv_back = 2131755740;
        public static final int tt_dislike_header_tv_title = 2131755741;
        public static final int tt_dislike_other_suggest = 2131755742;
        public static final int tt_dislike_other_suggest_out = 2131755743;
        public static final int tt_dislike_submit = 2131755744;
        public static final int tt_download = 2131755745;
        public static final int tt_download_finish = 2131755746;
        public static final int tt_ecomm_page_reward_acquire = 2131755747;
        public static final int tt_ecomm_page_reward_slide_tip = 2131755748;
        public static final int tt_ecomm_page_reward_tip = 2131755749;
        public static final int tt_ensure_exit = 2131755750;
        public static final int tt_feedback = 2131755751;
        public static final int tt_full_screen_skip_tx = 2131755752;
        public static final int tt_image_download_apk = 2131755753;
        public static final int tt_install = 2131755754;
        public static final int tt_label_cancel = 2131755755;
        public static final int tt_label_ok = 2131755756;
        public static final int tt_live_back_btn = 2131755757;
        public static final int tt_live_fans_text = 2131755758;
        public static final int tt_live_feed_btn = 2131755759;
        public static final int tt_live_feed_logo = 2131755760;
        public static final int tt_live_finish = 2131755761;
        public static final int tt_live_full_reward_btn = 2131755762;
        public static final int tt_live_loading_btn = 2131755763;
        public static final int tt_live_loading_text = 2131755764;
        public static final int tt_live_watch_text = 2131755765;
        public static final int tt_logo_cn = 2131755766;
        public static final int tt_logo_en = 2131755767;
        public static final int tt_mediation_format_adapter_name = 2131755768;
        public static final int tt_mediation_format_error_msg = 2131755769;
        public static final int tt_mediation_format_no_ad_error_msg = 2131755770;
        public static final int tt_mediation_format_setting_error_msg = 2131755771;
        public static final int tt_mediation_format_show_success_msg = 2131755772;
        public static final int tt_mediation_format_success_msg = 2131755773;
        public static final int tt_mediation_label_cancel = 2131755774;
        public static final int tt_mediation_label_ok = 2131755775;
        public static final int tt_mediation_permission_denied = 2131755776;
        public static final int tt_mediation_request_permission_descript_external_storage = 2131755777;
        public static final int tt_mediation_request_permission_descript_location = 2131755778;
        public static final int tt_mediation_request_permission_descript_read_phone_state = 2131755779;
        public static final int tt_no_network = 2131755780;
        public static final int tt_open_app_detail_developer = 2131755781;
        public static final int tt_open_app_detail_privacy = 2131755782;
        public static final int tt_open_app_detail_privacy_list = 2131755783;
        public static final int tt_open_app_name = 2131755784;
        public static final int tt_open_app_version = 2131755785;
        public static final int tt_open_landing_page_app_name = 2131755786;
        public static final int tt_permission_denied = 2131755787;
        public static final int tt_permission_list = 2131755788;
        public static final int tt_privacy_back = 2131755789;
        public static final int tt_privacy_policy = 2131755790;
        public static final int tt_privacy_start_download = 2131755791;
        public static final int tt_quit = 2131755792;
        public static final int tt_request_permission_descript_external_storage = 2131755793;
        public static final int tt_request_permission_descript_location = 2131755794;
        public static final int tt_request_permission_descript_read_phone_state = 2131755795;
        public static final int tt_retain_tips_message = 2131755796;
        public static final int tt_reward_auto_jump_live = 2131755797;
        public static final int tt_reward_empty = 2131755798;
        public static final int tt_reward_feedback = 2131755799;
        public static final int tt_reward_full_skip_count_down = 2131755800;
        public static final int tt_reward_live_dialog_btn_text = 2131755801;
        public static final int tt_reward_live_dialog_cancel_count_down_text = 2131755802;
        public static final int tt_reward_live_dialog_cancel_text = 2131755803;
        public static final int tt_reward_live_grant = 2131755804;
        public static final int tt_reward_screen_skip_tx = 2131755805;
        public static final int tt_reward_slip_up_lp_tip = 2131755806;
        public static final int tt_reward_slip_up_tip = 2131755807;
        public static final int tt_reward_slip_up_tip2 = 2131755808;
        public static final int tt_slide_up_3d = 2131755809;
        public static final int tt_splash_backup_ad_btn = 2131755810;
        public static final int tt_splash_backup_ad_title = 2131755811;
        public static final int tt_splash_brush_mask_hint = 2131755812;
        public static final int tt_splash_brush_mask_title = 2131755813;
        public static final int tt_splash_click_bar_text = 2131755814;
        public static final int tt_splash_default_click_shake = 2131755815;
        public static final int tt_splash_rock_desc = 2131755816;
        public static final int tt_splash_rock_text = 2131755817;
        public static final int tt_splash_rock_top = 2131755818;
        public static final int tt_splash_rock_top_text = 2131755819;
        public static final int tt_splash_skip_tv_text = 2131755820;
        public static final int tt_splash_wriggle_text = 2131755821;
        public static final int tt_splash_wriggle_top_text = 2131755822;
        public static final int tt_splash_wriggle_top_text_style_17 = 2131755823;
        public static final int tt_text_privacy_app_version = 2131755824;
        public static final int tt_text_privacy_development = 2131755825;
        public static final int tt_tip = 2131755826;
        public static final int tt_unlike = 2131755827;
        public static final int tt_video_bytesize = 2131755828;
        /**
         * tt_video_bytesize_M and tt_video_bytesize_MB differ only in letter case, so they are two
         * separate resources with distinct IDs. Mixing them up still compiles and silently picks the
         * other string.
         */
        public static final int tt_video_bytesize_M = 2131755829;
        public static final int tt_video_bytesize_MB = 2131755830;
        public static final int tt_video_continue_play = 2131755831;
        public static final int tt_video_dial_phone = 2131755832;
        public static final int tt_video_dial_replay = 2131755833;
        public static final int tt_video_download_apk = 2131755834;
        public static final int tt_video_mobile_go_detail = 2131755835;
        public static final int tt_video_retry_des_txt = 2131755836;
        public static final int tt_video_without_wifi_tips = 2131755837;
        public static final int tt_web_title_default = 2131755838;
        public static final int tt_will_play = 2131755839;
        /**
         * These two IDs, 2131755473 and 2131755474, sit below the tt_ block even though they are
         * declared after it. The declaration order in this class therefore does not follow the numeric
         * order of the IDs.
         */
        public static final int live_in_loading = 2131755473;
        /**
         * This field is blank final and is assigned in the static initializer rather than inline. That
         * makes it a plain static field instead of a compile-time constant, so readers load it at run
         * time and cannot use it in a switch case label.
         */
        public static final int live_in_loading_failed;

        static {
            // The static block must assign this field exactly once, because a blank final left
            // unassigned or assigned twice does not compile. The value is one more than
            // live_in_loading, and that spacing is not guaranteed after the resources are regenerated.
            live_in_loading_failed = 2131755474;
        }
    }
}
