/*
 * Lists named int constants whose values rise in step with the alphabetical order of their names.
 * As static final ints with constant initializers, their values are copied into the bytecode of
 * each class that reads them, so a changed number only reaches callers once they are recompiled.
 * The preferences_ names fit the int keyId overloads of PreferencesHelper, which pass the number
 * to context.getString and store under the resulting text, never under the number itself.
 */
package com.bratevex.utils;

/**
 * Final, with only static fields, and nothing here reads or writes them.
 */
public final class R$string {
    /**
     * Values are not contiguous here: cancel is 2131820585 and done is 2131820644, a gap of 59, so
     * no constant can be worked out from its neighbour by adding one.
     */
    public static final int cancel = 2131820585;
    public static final int done = 2131820644;
    public static final int eight_x_eight = 2131820646;
    public static final int error = 2131820647;
    public static final int five_x_five = 2131820718;
    public static final int five_x_seven = 2131820719;
    public static final int hardcover = 2131820727;
    public static final int layflat = 2131821152;
    public static final int minis = 2131821197;
    public static final int monthbook = 2131821198;
    public static final int no = 2131821236;
    public static final int ok = 2131821239;
    /**
     * The preferences_ block runs to preferences_web_environment with consecutive values, from
     * 2131821246 to 2131821323, 78 entries in all. The values must stay distinct, since two
     * constants with one value would resolve to the same key text and overwrite each other's
     * stored entry.
     */
    public static final int preferences_access_token = 2131821246;
    public static final int preferences_active_sub = 2131821247;
    public static final int preferences_all_stars_enabled = 2131821248;
    public static final int preferences_app_version = 2131821249;
    public static final int preferences_append_os_to_uri = 2131821250;
    public static final int preferences_auto_add_ask_for_each = 2131821251;
    public static final int preferences_auto_add_group_id = 2131821252;
    public static final int preferences_auto_add_last_observation = 2131821253;
    public static final int preferences_auto_add_start_time = 2131821254;
    public static final int preferences_braintree_authorization = 2131821255;
    public static final int preferences_caption_sizes = 2131821256;
    public static final int preferences_chat_feed_account = 2131821257;
    public static final int preferences_chinder_notifications_enabled = 2131821258;
    public static final int preferences_create_suggested_books = 2131821259;
    public static final int preferences_crop_settings = 2131821260;
    public static final int preferences_cyber_source_merchant_id = 2131821261;
    public static final int preferences_cyber_source_send_to_production = 2131821262;
    public static final int preferences_default_hardcover = 2131821263;
    public static final int preferences_disable_chinder = 2131821264;
    public static final int preferences_dropbox_access_token = 2131821265;
    public static final int preferences_environment = 2131821266;
    public static final int preferences_exclude_excluded = 2131821267;
    public static final int preferences_fail_uploads = 2131821268;
    public static final int preferences_fast_onboarding = 2131821269;
    public static final int preferences_gcm_token_sent = 2131821270;
    public static final int preferences_google_photos_access_token = 2131821271;
    public static final int preferences_group_id = 2131821272;
    public static final int preferences_has_auth = 2131821273;
    public static final int preferences_instagram_access_token = 2131821274;
    public static final int preferences_instagram_client = 2131821275;
    public static final int preferences_instagram_hack_on = 2131821276;
    public static final int preferences_instagram_hack_url = 2131821277;
    public static final int preferences_instagram_message = 2131821278;
    public static final int preferences_jpeg_quality = 2131821279;
    public static final int preferences_last_activity = 2131821280;
    public static final int preferences_last_fragment = 2131821281;
    public static final int preferences_local_photo_source_updates_scheduled = 2131821282;
    public static final int preferences_locations = 2131821283;
    public static final int preferences_manual_ab = 2131821284;
    public static final int preferences_max_recent_order_id = 2131821285;
    public static final int preferences_new_create_flow = 2131821286;
    public static final int preferences_new_edit_book = 2131821287;
    public static final int preferences_notifications_requested = 2131821288;
    public static final int preferences_onboarding_offer_amount = 2131821289;
    public static final int preferences_onboarding_stoke = 2131821290;
    public static final int preferences_order_wizard_layout = 2131821291;
    public static final int preferences_password = 2131821292;
    public static final int preferences_payment_info_string = 2131821293;
    public static final int preferences_payment_method_providers = 2131821294;
    public static final int preferences_person = 2131821295;
    public static final int preferences_person_email = 2131821296;
    public static final int preferences_person_id = 2131821297;
    public static final int preferences_person_long_id = 2131821298;
    public static final int preferences_photo_book_apps_logged = 2131821299;
    public static final int preferences_photo_sources_logged = 2131821300;
    public static final int preferences_preview_snackbar_count = 2131821301;
    public static final int preferences_retry_aborted_uploads = 2131821302;
    public static final int preferences_reverse_speed_and_options = 2131821303;
    public static final int preferences_seen_subs_photo_primer = 2131821304;
    public static final int preferences_seen_variable_pages = 2131821305;
    public static final int preferences_share_the_love_explainer = 2131821306;
    public static final int preferences_show_discover = 2131821307;
    public static final int preferences_show_preview_animation = 2131821308;
    public static final int preferences_show_preview_snackbar = 2131821309;
    public static final int preferences_shows_hat_on_payment = 2131821310;
    public static final int preferences_shows_total_on_payment = 2131821311;
    public static final int preferences_skip_bitmap_transform = 2131821312;
    public static final int preferences_slow_down_network = 2131821313;
    public static final int preferences_stripe_key = 2131821314;
    public static final int preferences_temp_user_access_token = 2131821315;
    public static final int preferences_tool_tip_create = 2131821316;
    public static final int preferences_tool_tip_edit = 2131821317;
    public static final int preferences_tool_tip_excluded = 2131821318;
    public static final int preferences_type = 2131821319;
    public static final int preferences_upload_max_dimensions = 2131821320;
    /**
     * For example, preferences_uuid, 2131821321, passed to PreferencesHelper.get(int, String,
     * Context) is first turned into its text by getString, and that text is the lookup key.
     */
    public static final int preferences_uuid = 2131821321;
    /**
     * The constant carries no type: whether the entry is kept as int, long or boolean depends only
     * on which PreferencesHelper overload the caller picks, and reads must use the matching one.
     */
    public static final int preferences_volume = 2131821322;
    public static final int preferences_web_environment = 2131821323;
    /**
     * Names outside the preferences_ prefix continue the same numbering; premium_ keeps its
     * trailing underscore and sits one above the last preferences_ value, at 2131821324.
     */
    public static final int premium_ = 2131821324;
    public static final int prints = 2131821325;
    public static final int series = 2131821332;
    public static final int six_x_six = 2131821334;
    public static final int softcover = 2131821335;
    public static final int ten_x_ten = 2131821340;
    public static final int unable_to_retrieve_from_gallery = 2131821365;
    public static final int wall_tile_home_subtext = 2131821368;
    /**
     * yes, at 2131821370, is the largest value, while no and ok sit much earlier at 2131821236 and
     * 2131821239, so values follow name order, not meaning.
     */
    public static final int yes = 2131821370;
}
