package com.welnedex.bridgekit;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int custom_theme_color = 0x7f060000;
	}

	public static final class drawable {
		public static final int ic_launcher = 0x7f020000;
		public static final int icon = 0x7f020001;
		public static final int notification_icon = 0x7f020002;
		public static final int notify_panel_notification_icon_bg = 0x7f020003;
	}

	public static final class id {
		public static final int appDownloadIcon = 0x7f080000;
		public static final int appIcon = 0x7f080012;
		public static final int appName = 0x7f080001;
		public static final int approveCellular = 0x7f08000b;
		public static final int buttonRow = 0x7f08000e;
		public static final int cancelButton = 0x7f08000a;
		public static final int description = 0x7f080018;
		public static final int downloaderDashboard = 0x7f080003;
		public static final int notificationLayout = 0x7f080011;
		public static final int pauseButton = 0x7f080009;
		public static final int progressAsFraction = 0x7f080004;
		public static final int progressAsPercentage = 0x7f080005;
		public static final int progressAverageSpeed = 0x7f080007;
		public static final int progressBar = 0x7f080006;
		public static final int progressTimeRemaining = 0x7f080008;
		public static final int progress_bar = 0x7f080017;
		public static final int progress_bar_frame = 0x7f080016;
		public static final int progress_text = 0x7f080013;
		public static final int resumeOverCellular = 0x7f08000f;
		public static final int statusText = 0x7f080002;
		public static final int textPausedParagraph1 = 0x7f08000c;
		public static final int textPausedParagraph2 = 0x7f08000d;
		public static final int time_remaining = 0x7f080015;
		public static final int title = 0x7f080014;
		public static final int wifiSettingsButton = 0x7f080010;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f070000;
	}

	public static final class layout {
		public static final int download = 0x7f030000;
		public static final int status_bar_ongoing_event_progress_bar = 0x7f030001;
	}

	public static final class string {
		public static final int kilobytes_per_second = 0x7f04001f;
		public static final int time_remaining = 0x7f040020;
		public static final int time_remaining_notification = 0x7f040021;
		public static final int gamehelper_sign_in_failed = 0x7f040022;
		public static final int gamehelper_app_misconfigured = 0x7f040023;
		public static final int gamehelper_license_failed = 0x7f040024;
		public static final int gamehelper_unknown_error = 0x7f040025;
		public static final int state_unknown = 0x7f04000d;
		public static final int state_idle = 0x7f04000e;
		public static final int state_fetching_url = 0x7f04000f;
		public static final int state_connecting = 0x7f040010;
		public static final int state_downloading = 0x7f040011;
		public static final int state_completed = 0x7f040012;
		public static final int state_paused_network_unavailable = 0x7f040013;
		public static final int state_paused_network_setup_failure = 0x7f040014;
		public static final int state_paused_by_request = 0x7f040015;
		public static final int state_paused_wifi_unavailable = 0x7f040016;
		public static final int state_paused_wifi_disabled = 0x7f040017;
		public static final int state_paused_roaming = 0x7f040018;
		public static final int state_paused_sdcard_unavailable = 0x7f040019;
		public static final int state_failed_unlicensed = 0x7f04001a;
		public static final int state_failed_fetching_url = 0x7f04001b;
		public static final int state_failed_sdcard_full = 0x7f04001c;
		public static final int state_failed_cancelled = 0x7f04001d;
		public static final int state_failed = 0x7f04001e;
		public static final int text_paused_cellular = 0x7f040000;
		public static final int text_paused_cellular_2 = 0x7f040001;
		public static final int text_button_resume_cellular = 0x7f040002;
		public static final int text_button_wifi_settings = 0x7f040003;
		public static final int text_verifying_download = 0x7f040004;
		public static final int text_validation_complete = 0x7f040005;
		public static final int text_validation_failed = 0x7f040006;
		public static final int text_button_pause = 0x7f040007;
		public static final int text_button_resume = 0x7f040008;
		public static final int text_button_cancel = 0x7f040009;
		public static final int text_button_cancel_verify = 0x7f04000a;
		public static final int notification_download_failed = 0x7f04000c;
		public static final int notification_download_complete = 0x7f04000b;
		public static final int app_name = 0x7f040058;
		public static final int app_id = 0x7f040049;
		public static final int sign_in_to_upload_this_score = 0x7f040057;
		public static final int show_leaderboards = 0x7f040053;
		public static final int see_your_progress = 0x7f040051;
		public static final int sign_in_why = 0x7f040054;
		public static final int show_achievements = 0x7f040052;
		public static final int leaderboard_totalleaves = 0x7f040048;
		public static final int sign_out = 0x7f040056;
		public static final int achievement_frequentflier = 0x7f040027;
		public static final int achievement_stormchaser = 0x7f040037;
		public static final int achievement_angrybirds = 0x7f040033;
		public static final int achievement = 0x7f04004f;
		public static final int achievement_superhero = 0x7f040035;
		public static final int achievement_perfecto = 0x7f040046;
		public static final int achievement_nomoneynoproblem = 0x7f040041;
		public static final int achievements_not_available = 0x7f04004d;
		public static final int leaderboard_highestscore = 0x7f040047;
		public static final int achievement_birdstrike = 0x7f040044;
		public static final int achievement_skyhigh = 0x7f040031;
		public static final int achievement_shoppingspree = 0x7f040043;
		public static final int achievement_tapdancer = 0x7f040039;
		public static final int achievement_areyouplayingthiscorrectly = 0x7f04003f;
		public static final int achievement_windrunner = 0x7f040038;
		public static final int achievement_whoopswrongbutton = 0x7f04003d;
		public static final int achievement_whosaysineedhelp = 0x7f040040;
		public static final int achievement_wheredidyougo = 0x7f040045;
		public static final int achievement_worldtraveller = 0x7f040032;
		public static final int achievement_firsttimesacharm = 0x7f040042;
		public static final int achievement_smackintheface = 0x7f04003e;
		public static final int achievement_onefatpowerup = 0x7f040026;
		public static final int achievement_lookatmego = 0x7f04003a;
		public static final int achievement_getoverhere = 0x7f040034;
		public static final int achievement_irongiraffe = 0x7f040036;
		public static final int achievement_vegetarian = 0x7f04002c;
		public static final int achievement_slowflight = 0x7f04003c;
		public static final int achievement_groundlevel = 0x7f04002f;
		public static final int achievement_aerokinesis = 0x7f04003b;
		public static final int signing_in = 0x7f04004a;
		public static final int signing_out = 0x7f04004b;
		public static final int achievement_canttouchthis = 0x7f040029;
		public static final int achievement_spoonbender = 0x7f04002a;
		public static final int achievement_gottacatchemall = 0x7f04002e;
		public static final int achievement_betweenthestratospheres = 0x7f040030;
		public static final int achievement_thebigone = 0x7f04002b;
		public static final int achievement_letmethinkamoment = 0x7f040028;
		public static final int leaderboards_not_available = 0x7f04004e;
		public static final int signed_out_greeting = 0x7f04004c;
		public static final int achievement_vegan = 0x7f04002d;
		public static final int you_are_signed_in = 0x7f040055;
		public static final int your_progress_will_be_uploaded = 0x7f040050;
	}

	public static final class style {
		public static final int Holo_Transparent_NoActionBar_Fullscreen = 0x7f050000;
		public static final int NotificationText = 0x7f050001;
		public static final int NotificationTextShadow = 0x7f050002;
		public static final int NotificationTitle = 0x7f050003;
		public static final int ButtonBackground = 0x7f050004;
		public static final int NotificationTextSecondary = 0x7f050005;
		public static final int Theme_Transparent = 0x7f050006;
		public static final int MyDialogTheme = 0x7f050007;
		public static final int FullScreenActivity = 0x7f050008;
	}
}
