package com.galronor.google.resources;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2131558443;
        public static final int lebian_apply_patch_failed = 2131558581;
        public static final int lebian_Download_Error = 2131558576;
        public static final int lebian_Download_Error_retry = 2131558577;
        public static final int lebian_MD5_mismatch = 2131558578;
        public static final int lebian_MD5_of_original_file_mismatch = 2131558579;
        public static final int lebian_app_name = 2131558580;
        public static final int lebian_button_cancel = 2131558582;
        public static final int lebian_button_ok = 2131558583;
        public static final int lebian_choose_by_user_bwbx = 2131558584;
        public static final int lebian_clean_now = 2131558585;
        public static final int lebian_continue_game = 2131558586;
        public static final int lebian_cur_version_no_prompt = 2131558587;
        public static final int lebian_demo_tips = 2131558588;
        public static final int lebian_dl_ask_update = 2131558589;
        public static final int lebian_dl_dl_background = 2131558590;
        public static final int lebian_dl_dl_failed = 2131558591;
        public static final int lebian_dl_dl_without_wifi = 2131558592;
        public static final int lebian_dl_dl_without_wifi_background = 2131558593;
        public static final int lebian_dl_space_not_enough = 2131558594;
        public static final int lebian_dl_status_connecting = 2131558595;
        public static final int lebian_dl_status_downloaded = 2131558596;
        public static final int lebian_dl_status_downloaded_install = 2131558597;
        public static final int lebian_dl_status_downloading = 2131558598;
        public static final int lebian_dl_status_extract = 2131558599;
        public static final int lebian_dl_status_no_network = 2131558600;
        public static final int lebian_dl_status_reconnecting = 2131558601;
        public static final int lebian_dl_status_updating = 2131558602;
        public static final int lebian_dl_unfinished_dl = 2131558603;
        public static final int lebian_dl_unfinished_dl_without_wifi = 2131558604;
        public static final int lebian_dl_update_wifi = 2131558605;
        public static final int lebian_dl_update_without_wifi = 2131558606;
        public static final int lebian_do_you_want_to_retry = 2131558607;
        public static final int lebian_download_all_note = 2131558608;
        public static final int lebian_download_all_note_al = 2131558609;
        public static final int lebian_download_all_note_no_size = 2131558610;
        public static final int lebian_download_all_note_no_size_al = 2131558611;
        public static final int lebian_download_all_note_switch_gnet = 2131558612;
        public static final int lebian_download_background = 2131558613;
        public static final int lebian_download_finished = 2131558614;
        public static final int lebian_download_full_res = 2131558615;
        public static final int lebian_download_full_res_without_wifi = 2131558616;
        public static final int lebian_download_in_data_conn = 2131558617;
        public static final int lebian_download_later = 2131558618;
        public static final int lebian_download_missing_note = 2131558619;
        public static final int lebian_download_not_now = 2131558620;
        public static final int lebian_download_note = 2131558621;
        public static final int lebian_download_note_small = 2131558622;
        public static final int lebian_download_now = 2131558623;
        public static final int lebian_download_progress = 2131558624;
        public static final int lebian_downloaded_current = 2131558625;
        public static final int lebian_downloaded_message_body = 2131558626;
        public static final int lebian_downloaded_next = 2131558627;
        public static final int lebian_downloading = 2131558628;
        public static final int lebian_downloading_new_ver = 2131558629;
        public static final int lebian_ds_error_create_dir_failed = 2131558630;
        public static final int lebian_ds_error_dload_failed = 2131558631;
        public static final int lebian_enable_internet_access = 2131558632;
        public static final int lebian_enable_now = 2131558633;
        public static final int lebian_err_connect_to_server = 2131558634;
        public static final int lebian_err_loadres_extract_fail = 2131558635;
        public static final int lebian_err_loadres_generic = 2131558636;
        public static final int lebian_err_loadres_md5_mis = 2131558637;
        public static final int lebian_err_loadres_network = 2131558638;
        public static final int lebian_err_loadres_outofspace = 2131558639;
        public static final int lebian_err_loadres_rename_fail = 2131558640;
        public static final int lebian_err_loadres_timeout = 2131558641;
        public static final int lebian_error = 2131558642;
        public static final int lebian_exit_dialog_no = 2131558643;
        public static final int lebian_exit_dialog_titile = 2131558644;
        public static final int lebian_exit_dialog_titile2 = 2131558645;
        public static final int lebian_exit_dialog_yes = 2131558646;
        public static final int lebian_first_time_start = 2131558647;
        public static final int lebian_hint = 2131558648;
        public static final int lebian_insert_sdcard_first = 2131558649;
        public static final int lebian_install_next_time = 2131558650;
        public static final int lebian_install_yes = 2131558651;
        public static final int lebian_loading = 2131558652;
        public static final int lebian_loading_data = 2131558653;
        public static final int lebian_loading_pls_wait = 2131558654;
        public static final int lebian_network_error = 2131558655;
        public static final int lebian_new_file_md5_mismatch = 2131558656;
        public static final int lebian_new_lang_detected = 2131558657;
        public static final int lebian_next_no_prompt = 2131558658;
        public static final int lebian_no_sdcard = 2131558659;
        public static final int lebian_no_update = 2131558660;
        public static final int lebian_not_enought_space = 2131558661;
        public static final int lebian_please_wait = 2131558662;
        public static final int lebian_process_ongoing = 2131558663;
        public static final int lebian_progress_loading = 2131558664;
        public static final int lebian_quit_game = 2131558665;
        public static final int lebian_rename_file_failed = 2131558666;
        public static final int lebian_resource_missing = 2131558667;
        public static final int lebian_resource_missing_query = 2131558668;
        public static final int lebian_restart_required = 2131558669;
        public static final int lebian_retry = 2131558670;
        public static final int lebian_space_not_enough_error = 2131558671;
        public static final int lebian_space_not_enough_for_download = 2131558672;
        public static final int lebian_space_not_enough_for_game = 2131558673;
        public static final int lebian_space_not_enough_for_generating_new_apk_file = 2131558674;
        public static final int lebian_space_not_enough_for_generating_new_apk_file_new = 2131558675;
        public static final int lebian_starting = 2131558676;
        public static final int lebian_storage_phone = 2131558677;
        public static final int lebian_storage_sd = 2131558678;
        public static final int lebian_storage_space_requirement = 2131558679;
        public static final int lebian_storage_space_requirement_dload = 2131558680;
        public static final int lebian_switch_to_bg = 2131558681;
        public static final int lebian_switch_to_full = 2131558682;
        public static final int lebian_thanks_for_upgrade = 2131558683;
        public static final int lebian_uninstall_dialog_titile = 2131558684;
        public static final int lebian_update_available = 2131558685;
        public static final int lebian_update_available_force_update_hint = 2131558686;
        public static final int lebian_update_available_force_update_hint_size = 2131558687;
        public static final int lebian_update_available_update_hint = 2131558688;
        public static final int lebian_update_available_update_hint_size = 2131558689;
        public static final int lebian_version_size = 2131558690;
    }

    public static final class layout {
        private layout() {}

        public static final int jpush_popwin_layout = 2131296387;
        public static final int jpush_webview_layout = 2131296388;
        public static final int lebian_dialog = 2131296389;
        public static final int lebian_dl_notification = 2131296390;
        public static final int lebian_first_start = 2131296391;
        public static final int lebian_progress_dialog = 2131296393;
        public static final int lebian_next_chapter = 2131296392;
        public static final int customer_notitfication_layout = 2131296299;
    }

    public static final class id {
        private id() {}

        public static final int actionbarLayoutId = 2131165208;
        public static final int fullWebView = 2131165387;
        public static final int icon = 2131165423;
        public static final int imgRichpushBtnBack = 2131165434;
        public static final int imgView = 2131165435;
        public static final int lebian_center_icon = 2131165457;
        public static final int lebian_check_box = 2131165458;
        public static final int lebian_check_box_layout = 2131165459;
        public static final int lebian_content = 2131165460;
        public static final int lebian_dialog_layout = 2131165461;
        public static final int lebian_firstProgressBar = 2131165462;
        public static final int lebian_inner_icon = 2131165463;
        public static final int lebian_layout_progress = 2131165464;
        public static final int lebian_message = 2131165465;
        public static final int lebian_negativeButton = 2131165466;
        public static final int lebian_note_down_stop = 2131165467;
        public static final int lebian_note_down_tv = 2131165468;
        public static final int lebian_note_down_type = 2131165469;
        public static final int lebian_note_download_pb = 2131165470;
        public static final int lebian_note_image = 2131165471;
        public static final int lebian_note_progress_layout = 2131165472;
        public static final int lebian_note_progress_text = 2131165473;
        public static final int lebian_outer_icon = 2131165474;
        public static final int lebian_positiveButton = 2131165475;
        public static final int lebian_progressBar = 2131165476;
        public static final int lebian_progress_dialog_root = 2131165477;
        public static final int lebian_text_first = 2131165478;
        public static final int lebian_text_progress = 2131165479;
        public static final int lebian_text_progress_loading = 2131165480;
        public static final int lebian_text_status = 2131165481;
        public static final int lebian_title = 2131165482;
        public static final int popLayoutId = 2131165571;
        public static final int pushPrograssBar = 2131165604;
        public static final int rlRichpushTitleBar = 2131165640;
        public static final int text = 2131165702;
        public static final int title = 2131165713;
        public static final int tvRichpushTitle = 2131165734;
        public static final int wvPopwin = 2131165805;
    }

    public static final class style {
        private style() {}

        /**
         * 自定义Theme
         */
        public static final int Lebian_Theme_ActivityProxy = 2131624108;
        public static final int Lebian_Theme_ActivityProxyT = 2131624109;
        public static final int Lebian_Theme_NoTitleBar_Fullscreen = 2131624110;
        public static final int Lebian_Theme_TrampolineActivity = 2131624111;
        public static final int MyDialogStyle = 2131624126;
        public static final int lebian_DialogText = 2131624330;
        public static final int lebian_DialogText_Button = 2131624331;
        public static final int lebian_DialogText_Title = 2131624332;
        public static final int lebian_activity_proxy = 2131624333;
        public static final int lebian_activity_proxy_t = 2131624334;
        public static final int lebian_checkbox = 2131624335;
        public static final int lebian_dialog_theme = 2131624336;
        public static final int lebian_main_app_theme = 2131624337;
        public static final int lebian_text_progress_theme = 2131624338;
        public static final int lebian_text_status_theme = 2131624339;
    }

    public static final class drawable {
        private drawable() {}

        public static final int jpush_ic_richpush_actionbar_back = 2131099939;
        public static final int jpush_ic_richpush_actionbar_divider = 2131099940;
        public static final int jpush_richpush_btn_selector = 2131099941;
        public static final int jpush_richpush_progressbar = 2131099942;
        public static final int lebian_background = 2131099944;
        public static final int lebian_barcolor = 2131099945;
        public static final int lebian_btn_negative_normal = 2131099946;
        public static final int lebian_btn_negative_pressed = 2131099947;
        public static final int lebian_btn_positive_normal = 2131099948;
        public static final int lebian_btn_positive_pressed = 2131099949;
        public static final int lebian_center = 2131099950;
        public static final int lebian_center_img = 2131099951;
        public static final int lebian_check_box_bg = 2131099952;
        public static final int lebian_checkbox_bg_checked = 2131099953;
        public static final int lebian_checkbox_bg_normal = 2131099954;
        public static final int lebian_dialog_button_negative = 2131099955;
        public static final int lebian_dialog_button_positive = 2131099956;
        public static final int lebian_dialog_transparent_bg = 2131099957;
        public static final int lebian_down_center = 2131099958;
        public static final int lebian_download_cancel = 2131099959;
        public static final int lebian_download_pause = 2131099960;
        public static final int lebian_download_resume = 2131099961;
        public static final int lebian_footer = 2131099962;
        public static final int lebian_header = 2131099963;
        public static final int lebian_inner_circle = 2131099964;
        public static final int lebian_main_background_normal = 2131099965;
        public static final int lebian_outer_circle = 2131099966;
        public static final int lebian_progress_bar = 2131099967;
        public static final int lebian_progress_bar_bg = 2131099968;
        public static final int notify_icon_small = 2131100010;
    }
}
