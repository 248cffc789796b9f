/*
 * Stores app settings, account data and feature flags through PreferencesHelper. Most settings
 * have one static getter and one setter, and each getter supplies its own default. Keys take three
 * forms: string resource ids held in the int constants, literal strings, and strings built from a
 * prefix plus ids such as a group id. Structured values are kept as JSON text written by Gson with
 * ModelAdapterFactory registered, and enums are kept by ordinal. Base URLs follow the stored
 * environment unless the local server property overrides them, and a single Observable instance
 * tells registered observers about changes announced through notifyChanged.
 */
package com.bratevex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bratevex.models.enums.Environment;
import com.bratevex.models.enums.OrderWizardLayout;
import com.bratevex.models.enums.PaymentProviderType;
import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.chatfeed.ChatFeedAccount;
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens;
import com.bratevex.models.room.model.photos.FilterState;
import com.bratevex.models.room.model.settings.CaptionSizes;
import com.bratevex.models.room.model.settings.CropSettings;
import com.bratevex.models.room.model.settings.CropValues;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Set;

/**
 * Only the Observable part is instance state. Every setting accessor is static, and getInstance
 * returns the one shared object that observers register on.
 */
public class Preferences extends Observable {

    /**
     * Created lazily by getInstance. The private constructor keeps other code from making a second
     * observable.
     */
    private static Preferences sPreferences;
    /**
     * Shared Gson with ModelAdapterFactory registered. getGson creates it on demand, so the JSON
     * helpers work even if getInstance was never called.
     */
    private static Gson sGson;

    /**
     * Public keys, usable outside this class. Like every int key here, each value is an R.string
     * resource id, not the key text, and it is passed to PreferencesHelper's int-keyed overloads.
     */
    public static final int AUTO_ADD_GROUP_ID = R.string.preferences_auto_add_group_id;
    public static final int AUTO_ADD_ASK_FOR_EACH = R.string.preferences_auto_add_ask_for_each;
    public static final int AUTO_ADD_START_TIME = R.string.preferences_auto_add_start_time;
    public static final int AUTO_ADD_LAST_OBSERVATION = R.string.preferences_auto_add_last_observation;
    public static final int EXCLUDE_EXCLUDED = R.string.preferences_exclude_excluded;

    /**
     * Private keys, referenced only by the accessors in this class. Keys that are literal strings
     * further down go through the String-keyed overloads instead.
     */
    private static final int STRIPE_KEY = R.string.preferences_stripe_key;
    private static final int ACCESS_TOKEN = R.string.preferences_access_token;
    private static final int ENVIRONMENT = R.string.preferences_environment;
    private static final int WEB_ENVIRONMENT = R.string.preferences_web_environment;
    private static final int FAIL_UPLOADS = R.string.preferences_fail_uploads;
    private static final int APP_VERSION = R.string.preferences_app_version;
    private static final int PASSWORD = R.string.preferences_password;
    private static final int PERSON = R.string.preferences_person;
    private static final int UUID = R.string.preferences_uuid;
    private static final int PERSON_ID = R.string.preferences_person_id;
    private static final int PERSON_LONG_ID = R.string.preferences_person_long_id;
    private static final int PERSON_EMAIL = R.string.preferences_person_email;
    private static final int TEMP_USER_ACCESS_TOKEN = R.string.preferences_temp_user_access_token;
    private static final int LAST_ACTIVITY = R.string.preferences_last_activity;
    private static final int LAST_FRAGMENT = R.string.preferences_last_fragment;
    private static final int HAS_AUTH = R.string.preferences_has_auth;
    private static final int LOCATIONS = R.string.preferences_locations;
    private static final int GROUP_ID = R.string.preferences_group_id;
    private static final int TYPE = R.string.preferences_type;
    private static final int VOLUME = R.string.preferences_volume;

    private static final int INSTAGRAM_ACCESS_TOKEN = R.string.preferences_instagram_access_token;
    private static final int GOOGLE_PHOTOS_ACCESS_TOKEN = R.string.preferences_google_photos_access_token;
    private static final int LOCAL_PHOTO_SOURCE_UPDATES_SCHEDULED = R.string.preferences_local_photo_source_updates_scheduled;
    private static final int JPEG_QUALITY = R.string.preferences_jpeg_quality;
    private static final int UPLOAD_MAX_DIMENSIONS = R.string.preferences_upload_max_dimensions;
    private static final int DROPBOX_ACCESS_TOKEN = R.string.preferences_dropbox_access_token;

    private static final int GCM_TOKEN_SENT = R.string.preferences_gcm_token_sent;
    private static final int GCM_REGISTRATION_ID = R.string.preferences_gcm_registration_id;
    private static final int DEFAULT_HARDCOVER = R.string.preferences_default_hardcover;
    private static final int REVERSE_SPEED_AND_OPTIONS = R.string.preferences_reverse_speed_and_options;
    private static final int FAST_ONBOARDING = R.string.preferences_fast_onboarding;
    private static final int ONBOARDING_STOKE = R.string.preferences_onboarding_stoke;
    private static final int SHARE_THE_LOVE_EXPLAINER = R.string.preferences_share_the_love_explainer;
    private static final int MANUAL_AB = R.string.preferences_manual_ab;
    private static final int INSTAGRAM_CLIENT = R.string.preferences_instagram_client;
    private static final int INSTAGRAM_MESSAGE = R.string.preferences_instagram_message;
    private static final int SHOW_PREVIEW_SNACKBAR = R.string.preferences_show_preview_snackbar;
    private static final int PREVIEW_SNACKBAR_COUNT = R.string.preferences_preview_snackbar_count;
    private static final int ORDER_WIZARD_LAYOUT = R.string.preferences_order_wizard_layout;
    private static final int SHOWS_HAT_ON_PAYMENT = R.string.preferences_shows_hat_on_payment;
    private static final int SHOWS_TOTAL_ON_PAYMENT = R.string.preferences_shows_total_on_payment;
    private static final int PAYMENT_INFO_STRING = R.string.preferences_payment_info_string;
    private static final int SHOW_PREVIEW_ANIMATION = R.string.preferences_show_preview_animation;
    private static final int PAYMENT_METHOD_PROVIDERS = R.string.preferences_payment_method_providers;
    private static final int CROP_SETTINGS = R.string.preferences_crop_settings;
    private static final int NEW_CREATE_FLOW = R.string.preferences_new_create_flow;
    private static final int ALL_STARS_ENABLED = R.string.preferences_all_stars_enabled;
    private static final int INSTAGRAM_HACK_ON = R.string.preferences_instagram_hack_on;
    private static final int INSTAGRAM_HACK_URL = R.string.preferences_instagram_hack_url;
    private static final int CHINDER_NOTIFICATIONS_ENABLED = R.string.preferences_chinder_notifications_enabled;
    private static final int DISABLE_CHINDER = R.string.preferences_disable_chinder;
    private static final int SHOW_DISCOVER = R.string.preferences_show_discover;
    private static final int CAPTION_SIZES = R.string.preferences_caption_sizes;
    private static final int APPEND_OS_TO_URI = R.string.preferences_append_os_to_uri;
    private static final int SLOW_DOWN_NETWORK = R.string.preferences_slow_down_network;
    private static final int PHOTO_SOURCES_LOGGED = R.string.preferences_photo_sources_logged;
    private static final int PHOTO_BOOK_APPS = R.string.preferences_photo_book_apps_logged;
    private static final int RETRY_ABORTED_UPLOADS = R.string.preferences_retry_aborted_uploads;
    private static final int CREATE_SUGGESTED_BOOKS = R.string.preferences_create_suggested_books;
    private static final int TOOL_TIP_CREATE = R.string.preferences_tool_tip_create;
    private static final int TOOL_TIP_EXCLUDED = R.string.preferences_tool_tip_excluded;
    private static final int TOOL_TIP_EDIT = R.string.preferences_tool_tip_edit;
    private static final int NOTIFICATIONS_REQUESTED = R.string.preferences_notifications_requested;
    private static final int BRAINTREE_AUTHORIZATION = R.string.preferences_braintree_authorization;
    private static final int CYBER_SOURCE_MERCHANT_ID = R.string.preferences_cyber_source_merchant_id;
    private static final int CYBER_SOURCE_SEND_TO_PRODUCTION = R.string.preferences_cyber_source_send_to_production;
    private static final int SKIP_BITMAP_TRANSFORM = R.string.preferences_skip_bitmap_transform;
    private static final int NEW_EDIT_BOOK = R.string.preferences_new_edit_book;
    private static final int ONBOARDING_OFFER_AMOUNT = R.string.preferences_onboarding_offer_amount;
    private static final int CHAT_FEED_ACCOUNT = R.string.preferences_chat_feed_account;
    private static final int HAS_ACTIVE_SUB = R.string.preferences_active_sub;
    private static final int SEEN_VARIABLE_PAGES = R.string.preferences_seen_variable_pages;
    private static final int SEEN_SUBS_PHOTO_PRIMER = R.string.preferences_seen_subs_photo_primer;
    private static final int MAX_RECENT_ORDER_ID = R.string.preferences_max_recent_order_id;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private Preferences() {
    }

    /**
     * The first call creates both the singleton and the shared Gson. Later calls return the same
     * object, and the Gson is not rebuilt.
     */
    public static Preferences getInstance() {
        if (sPreferences == null) {
            sPreferences = new Preferences();
            sGson = new GsonBuilder()
                    .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                    .create();
        }
        return sPreferences;
    }

    /**
     * Builds the same configuration as getInstance when the field is still null, so both paths
     * produce an equivalent Gson.
     */
    private static Gson getGson() {
        if (sGson == null) {
            sGson = new GsonBuilder()
                    .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                    .create();
        }
        return sGson;
    }

    /**
     * java.util.Observable delivers to observers only after setChanged has marked the object, and
     * notifyObservers clears that mark. The two calls must therefore stay in this order for each
     * notification. Observers receive key as the argument.
     */
    public static void notifyChanged(String key) {
        getInstance().setChanged();
        getInstance().notifyObservers(key);
    }

    /**
     * Null when no token is stored.
     */
    public static String accessToken(Context context) {
        return PreferencesHelper.get(ACCESS_TOKEN, (String) null, context);
    }

    /**
     * Overwrites the single general token. Tokens saved per source by setAccessTokenForSource are
     * kept under separate keys.
     */
    public static void setAccessToken(Context context, String token) {
        PreferencesHelper.set(ACCESS_TOKEN, token, context);
    }

    /**
     * The + is string concatenation. The key becomes the decimal resource id followed by
     * photoSourceName, which is a String key distinct from the int key that accessToken reads.
     * Each source name therefore gets its own entry.
     */
    public static void setAccessTokenForSource(Context context, String token, String photoSourceName) {
        PreferencesHelper.set(ACCESS_TOKEN + photoSourceName, token, context);
    }

    /**
     * The key is the fixed prefix followed by the source name. Returns null when that source has
     * no stored account.
     */
    public static String accountForSource(Context context, String photoSourceName) {
        return PreferencesHelper.get("account_for_source_" + photoSourceName, (String) null, context);
    }

    /**
     * Must build the same prefix-plus-name key as accountForSource so the value can be read back.
     */
    public static void setAccountForSource(Context context, String account, String photoSourceName) {
        PreferencesHelper.set("account_for_source_" + photoSourceName, account, context);
    }

    /**
     * The address of a server on this machine that stands in for every outside server (the system
     * property "bratevex.server", for example "http://localhost:8080"), or null when it is not set.
     * When it is set, serverAddress, chatFeedServerAddress and each other base URL point at it.
     */
    public static String localServerAddress() {
        String address = System.getProperty("bratevex.server");
        return TextUtils.isEmpty(address) ? null : address;
    }

    /**
     * The base URL of an outside API: the given one, or the local server when that is set.
     */
    public static String serverAddress(String address) {
        String localServerAddress = localServerAddress();
        return localServerAddress != null ? localServerAddress : address;
    }

    /**
     * The local server override wins over the stored environment. Otherwise the stored environment
     * picks the base URL.
     */
    public static String serverAddress(Context context) {
        if (localServerAddress() != null) {
            return localServerAddress();
        }
        String serverAddress;
        // environment reads the stored ordinal, which defaults to PRODUCTION when nothing has been
        // saved.
        switch (environment(context)) {
            case PRODUCTION:
                serverAddress = "https://api-prod-rb.appdomain.example";
                break;
            case DEV_LINUX:
                serverAddress = "https://api-linux-dev.appdomain.example";
                break;
            case DEV:
                serverAddress = "https://dev.appdomain.example";
                break;
            case STAGING:
                serverAddress = "https://staging.appdomain.example";
                break;
            case HOTFIX:
                serverAddress = "https://api-hotfix.appdomain.example";
                break;
            // Any environment not listed falls back to the production address, the same as
            // PRODUCTION.
            default:
                serverAddress = "https://api-prod-rb.appdomain.example";
                break;
        }
        return serverAddress;
    }

    /**
     * Uses the same override rule as serverAddress(Context). This switch has no DEV_LINUX case, so
     * that environment resolves through default to the production feed address.
     */
    public static String chatFeedServerAddress(Context context) {
        if (localServerAddress() != null) {
            return localServerAddress();
        }
        String chatfeedServerAddress;
        switch (Preferences.environment(context)) {
            case PRODUCTION:
                chatfeedServerAddress = "https://feed-api.appdomain.example";
                break;
            case DEV:
                chatfeedServerAddress = "https://feed-api-dev.appdomain.example";
                break;
            case STAGING:
                chatfeedServerAddress = "https://feed-api-staging.appdomain.example";
                break;
            case HOTFIX:
                chatfeedServerAddress = "https://feed-api-hotfix.appdomain.example";
                break;
            default:
                chatfeedServerAddress = "https://feed-api.appdomain.example";
        }
        return chatfeedServerAddress;
    }

    /**
     * Serializes through the model's own GsonTypeAdapter, which is built on a fresh Gson on every
     * call rather than on the shared one.
     */
    public static void setChatFeedAccount(Context context, ChatFeedAccount chatFeedUser) {
        PreferencesHelper.set(CHAT_FEED_ACCOUNT, new ChatFeedAccount.GsonTypeAdapter(new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                .create()).toJson(chatFeedUser), context);
    }

    /**
     * Returns null when nothing is stored. It also returns null when parsing throws IOException,
     * which is printed and swallowed rather than passed to the caller.
     */
    public static ChatFeedAccount getChatFeedAccount(Context context) {
        ChatFeedAccount chatFeedAccount = null;
        try {
            String json = PreferencesHelper.get(CHAT_FEED_ACCOUNT, (String)null, context);
            if (json != null) {
                // The adapter's fromJson declares IOException, which is why the try block is
                // needed.
                chatFeedAccount = new ChatFeedAccount.GsonTypeAdapter(new GsonBuilder()
                        .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                        .create()).fromJson(json);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return chatFeedAccount;
    }

    /**
     * The stored value is the enum ordinal, defaulting to PRODUCTION's. Reordering or removing
     * Environment constants changes what saved values mean, and a saved ordinal at or beyond
     * values().length makes the array index throw.
     */
    public static Environment environment(Context context) {
        return Environment.values()[PreferencesHelper.get(ENVIRONMENT, Environment.PRODUCTION.ordinal(), context)];
    }

    public static void setEnvironment(Context context, Environment environment) {
        // Writes before notifying, so observers that call environment see the new value.
        PreferencesHelper.set(ENVIRONMENT, environment.ordinal(), context);
        // Observers receive the resolved text of the environment key, not the resource id.
        notifyChanged(context.getString(R.string.preferences_environment));
    }

    /**
     * Stored by ordinal like environment, but no notification is sent for this key.
     */
    public static void setWebEnvironment(Context context, Environment webEnvironment) {
        PreferencesHelper.set(WEB_ENVIRONMENT, webEnvironment.ordinal(), context);
    }

    public static void setFailUploads(Context context, boolean failUploads) {
        PreferencesHelper.set(FAIL_UPLOADS, failUploads, context);
    }

    public static void setStripeKey(Context context, String stripeKey) {
        PreferencesHelper.set(STRIPE_KEY, stripeKey, context);
    }

    public static void setPassword(Context context, String password) {
        PreferencesHelper.set(PASSWORD, password, context);
    }

    /**
     * A null person is ignored, leaving any previously stored person in place.
     */
    public static void setPerson(Context context, Person person) {
        if (person == null) return;

        PreferencesHelper.set(PERSON, new Person.GsonTypeAdapter(new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                .create()).toJson(person), context);
    }

    /**
     * Never returns null. A missing entry is parsed from "{}", and a null result or an IOException
     * falls back to a new Person after init().
     */
    public static Person person(Context context) {
        Person person = null;
        try {
            person = new Person.GsonTypeAdapter(new GsonBuilder()
                    .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                    .create()).fromJson(PreferencesHelper.get(PERSON, "{}", context));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Covers both a parse failure, where person stays null, and the adapter itself returning
        // null.
        if (person == null) {
            person = new Person();
            person.init();
        }

        return person;
    }

    public static String uuid(Context context) {
        return PreferencesHelper.get(UUID, "", context);
    }

    public static void setUuid(Context context, String uuid) {
        PreferencesHelper.set(UUID, uuid, context);
    }

    /**
     * Kept under a literal key rather than a resource id. Returns null when unset.
     */
    public static String fcmToken(Context context) {
        return PreferencesHelper.get("FCM_TOKEN", (String) null, context);
    }

    public static void setFcmToken(Context context, String fcmToken) {
        PreferencesHelper.set("FCM_TOKEN", fcmToken, context);
    }

    public static String personId(Context context) {
        return PreferencesHelper.get(PERSON_ID, (String) null, context);
    }

    public static void setPersonId(Context context, String personId) {
        PreferencesHelper.set(PERSON_ID, personId, context);
    }

    /**
     * -1 signals that no numeric id is stored.
     */
    public static long personLongId(Context context) {
        return PreferencesHelper.get(PERSON_LONG_ID, -1L, context);
    }

    public static void setPersonLongId(Context context, Long personId) {
        PreferencesHelper.set(PERSON_LONG_ID, personId, context);
    }

    public static String personEmail(Context context) {
        return PreferencesHelper.get(PERSON_EMAIL, (String) null, context);
    }

    public static void setPersonEmail(Context context, String personEmail) {
        PreferencesHelper.set(PERSON_EMAIL, personEmail, context);
    }

    public static String tempUserAccessToken(Context context) {
        return PreferencesHelper.get(TEMP_USER_ACCESS_TOKEN, (String) null, context);
    }

    public static void setTempUserAccessToken(Context context, String accessToken) {
        PreferencesHelper.set(TEMP_USER_ACCESS_TOKEN, accessToken, context);
    }

    /**
     * Null when no activity name has been stored.
     */
    public static String lastActivity(Context context) {
        return PreferencesHelper.get(LAST_ACTIVITY, (String) null, context);
    }

    public static void setLastActivity(Context context, String activity) {
        PreferencesHelper.set(LAST_ACTIVITY, activity, context);
    }

    public static void setLastFragment(Context context, String tag) {
        PreferencesHelper.set(LAST_FRAGMENT, tag, context);
    }

    /**
     * Stored as the text "true" or "false" rather than as a boolean, so any reader has to parse
     * the string.
     */
    public static void setHasAuth(Context context, boolean hasAuthorization) {
        PreferencesHelper.set(HAS_AUTH, Boolean.toString(hasAuthorization), context);
    }

    /**
     * Falls back to a new empty set when nothing is stored.
     */
    public static Set<String> locations(Context context) {
        return PreferencesHelper.get(LOCATIONS, new HashSet(), context);
    }

    /**
     * The set argument comes first here, unlike most setters in this class, which take the context
     * first.
     */
    public static void setLocations(Set<String> locations, Context context) {
        PreferencesHelper.set(LOCATIONS, locations, context);
    }

    /**
     * -1 when no group id has been stored.
     */
    public static long lastGroupId(Context context) {
        return PreferencesHelper.get(GROUP_ID, -1L, context);
    }

    /**
     * Stored under a literal key, separate from the resource-id keys. Null when unset.
     */
    public static String instagramAccessTokenGraph(Context context) {
        return PreferencesHelper.get("INSTAGRAM_TOKEN_GRAPH", (String) null, context);
    }

    public static void setInstagramAccessTokenGraph(Context context, String token) {
        PreferencesHelper.set("INSTAGRAM_TOKEN_GRAPH", token, context);
    }

    /**
     * Passing null stores null instead of JSON, and googlePhotosAccessTokens then reads that back
     * as null.
     */
    public static void setGooglePhotosAccessTokens(Context context, GooglePhotosAccessTokens accessTokens) {
        PreferencesHelper.set(GOOGLE_PHOTOS_ACCESS_TOKEN,
                (accessTokens != null) ? getGson().toJson(accessTokens) : null, context);
    }

    /**
     * Gson's fromJson returns null for a null string, so this yields null when no tokens are
     * stored.
     */
    public static GooglePhotosAccessTokens googlePhotosAccessTokens(Context context) {
        return getGson().fromJson(PreferencesHelper.get(GOOGLE_PHOTOS_ACCESS_TOKEN, (String) null, context), GooglePhotosAccessTokens.class);
    }

    public static String dropboxAccessToken(Context context) {
        return PreferencesHelper.get(DROPBOX_ACCESS_TOKEN, (String) null, context);
    }

    public static void setDropboxAccessToken(Context context, String accessToken) {
        PreferencesHelper.set(DROPBOX_ACCESS_TOKEN, accessToken, context);
    }

    /**
     * False until the setter records that updates were scheduled.
     */
    public static boolean localPhotoSourceUpdatesScheduled(Context context) {
        return PreferencesHelper.get(LOCAL_PHOTO_SOURCE_UPDATES_SCHEDULED, false, context);
    }

    public static void setLocalPhotoSourceUpdatesScheduled(Context context, boolean scheduled) {
        PreferencesHelper.set(LOCAL_PHOTO_SOURCE_UPDATES_SCHEDULED, scheduled, context);
    }

    public static String shareTheLoveExplainer(Context context) {
        return PreferencesHelper.get(SHARE_THE_LOVE_EXPLAINER, (String) null, context);
    }

    public static void setShareTheLoveExplainer(Context context, String shareTheLoveExplainer) {
        PreferencesHelper.set(SHARE_THE_LOVE_EXPLAINER, shareTheLoveExplainer, context);
    }

    /**
     * False until recorded otherwise.
     */
    public static boolean gcmTokenSent(Context context) {
        return PreferencesHelper.get(GCM_TOKEN_SENT, false, context);
    }

    public static void setGcmTokenSent(Context context, boolean sent) {
        PreferencesHelper.set(GCM_TOKEN_SENT, sent, context);
    }

    public static String gcmRegistrationId(Context context) {
        return PreferencesHelper.get(GCM_REGISTRATION_ID, (String) null, context);
    }

    public static void setGcmRegistrationId(Context context, String registrationId) {
        PreferencesHelper.set(GCM_REGISTRATION_ID, registrationId, context);
    }

    public static void clear(Context context) {
        PreferencesHelper.clear(context);
    }

    /**
     * Defaults to 90 when unset.
     */
    public static int jpegQuality(Context context) {
        return PreferencesHelper.get(JPEG_QUALITY, 90, context);
    }

    public static void setJpegQuality(Context context, int jpegQuality) {
        PreferencesHelper.set(JPEG_QUALITY, jpegQuality, context);
    }

    /**
     * Reads with 2475 as the default and also maps a stored 0 to 2475. A stored 1600 gives 1600, a
     * stored 0 gives 2475, and nothing stored gives 2475. Any other value, negatives included, is
     * returned unchanged.
     */
    public static int uploadMaxDimensions(Context context) {
        int maxDimensions = PreferencesHelper.get(UPLOAD_MAX_DIMENSIONS, 2475, context);
        return (maxDimensions != 0) ? maxDimensions : 2475;
    }

    public static void setUploadMaxDimensions(Context context, int maxDimensions) {
        PreferencesHelper.set(UPLOAD_MAX_DIMENSIONS, maxDimensions, context);
    }

    /**
     * -1 when no auto-add group is set.
     */
    public static long autoAddGroupId(Context context) {
        return PreferencesHelper.get(AUTO_ADD_GROUP_ID, -1L, context);
    }

    /**
     * Kept as a string with "true" as the default. Boolean.parseBoolean returns true only for
     * "true", ignoring case, so any other stored text reads as false.
     */
    public static boolean autoAddAskForEach(Context context) {
        return Boolean.parseBoolean(PreferencesHelper.get(AUTO_ADD_ASK_FOR_EACH, "true", context));
    }

    /**
     * Writes the string form that autoAddAskForEach parses.
     */
    public static void setAutoAddAskForEach(Context context, boolean askForEach) {
        PreferencesHelper.set(AUTO_ADD_ASK_FOR_EACH, Boolean.toString(askForEach), context);
    }

    /**
     * 0 when unset. The same default applies to autoAddLastObservation below.
     */
    public static long autoAddStartTime(Context context) {
        return PreferencesHelper.get(AUTO_ADD_START_TIME, 0L, context);
    }

    public static void setAutoAddStartTime(Context context, long startTime) {
        PreferencesHelper.set(AUTO_ADD_START_TIME, startTime, context);
    }

    public static long autoAddLastObservation(Context context) {
        return PreferencesHelper.get(AUTO_ADD_LAST_OBSERVATION, 0L, context);
    }

    public static void setAutoAddLastObservation(Context context, long lastObservation) {
        PreferencesHelper.set(AUTO_ADD_LAST_OBSERVATION, lastObservation, context);
    }

    /**
     * This flag and the boolean flags that follow read false when unset unless stated otherwise.
     */
    public static boolean defaultHardcover(Context context) {
        return PreferencesHelper.get(DEFAULT_HARDCOVER, false, context);
    }

    public static void setDefaultHardcover(Context context, boolean isDefault) {
        PreferencesHelper.set(DEFAULT_HARDCOVER, isDefault, context);
    }

    public static boolean reverseSpeedAndOptions(Context context) {
        return PreferencesHelper.get(REVERSE_SPEED_AND_OPTIONS, false, context);
    }

    public static void setReverseSpeedAndOptions(Context context, boolean isReverseSpeedAndOptions) {
        PreferencesHelper.set(REVERSE_SPEED_AND_OPTIONS, isReverseSpeedAndOptions, context);
    }

    public static boolean fastOnboarding(Context context) {
        return PreferencesHelper.get(FAST_ONBOARDING, false, context);
    }

    public static void setFastOnboarding(Context context, boolean isFastOnboarding) {
        PreferencesHelper.set(FAST_ONBOARDING, isFastOnboarding, context);
    }

    public static boolean onboardingStoke(Context context) {
        return PreferencesHelper.get(ONBOARDING_STOKE, false, context);
    }

    public static void setOnboardingStoke(Context context, boolean isOnboardingStoke) {
        PreferencesHelper.set(ONBOARDING_STOKE, isOnboardingStoke, context);
    }

    /**
     * A count that reads 0 when unset. The setter overwrites it and does not add to it.
     */
    public static int seenVariablePages(Context context) {
        return PreferencesHelper.get(SEEN_VARIABLE_PAGES, 0, context);
    }

    public static void setSeenVariablePages(Context context, int timesVariablePagesSeen) {
        PreferencesHelper.set(SEEN_VARIABLE_PAGES, timesVariablePagesSeen, context);
    }

    /**
     * Stored by ordinal with LAYOUT's ordinal as the default. Reordering OrderWizardLayout
     * constants changes what saved values mean, as with environment.
     */
    public static OrderWizardLayout orderWizardLayout(Context context) {
        return OrderWizardLayout.values()[PreferencesHelper.get(ORDER_WIZARD_LAYOUT,
                OrderWizardLayout.LAYOUT.ordinal(), context)];
    }

    public static void setOrderWizardLayout(Context context, OrderWizardLayout orderWizardLayout) {
        PreferencesHelper.set(ORDER_WIZARD_LAYOUT, orderWizardLayout.ordinal(), context);
    }

    public static boolean showsHatOnPayment(Context context) {
        return PreferencesHelper.get(SHOWS_HAT_ON_PAYMENT, false, context);
    }

    public static void setShowsHatOnPayment(Context context, boolean showsHatOnPayment) {
        PreferencesHelper.set(SHOWS_HAT_ON_PAYMENT, showsHatOnPayment, context);
    }

    public static boolean showsTotalOnPayment(Context context) {
        return PreferencesHelper.get(SHOWS_TOTAL_ON_PAYMENT, false, context);
    }

    public static void setShowsTotalOnPayment(Context context, boolean showsTotalOnPayment) {
        PreferencesHelper.set(SHOWS_TOTAL_ON_PAYMENT, showsTotalOnPayment, context);
    }

    public static String paymentInfoString(Context context) {
        return PreferencesHelper.get(PAYMENT_INFO_STRING, (String) null, context);
    }

    public static void setPaymentInfoString(Context context, String paymentInfoString) {
        PreferencesHelper.set(PAYMENT_INFO_STRING, paymentInfoString, context);
    }

    public static boolean manualAB(Context context) {
        return PreferencesHelper.get(MANUAL_AB, false, context);
    }

    public static void setManualAB(Context context, boolean manualAB) {
        PreferencesHelper.set(MANUAL_AB, manualAB, context);
    }

    /** The Instagram client the server's settings chose (IntroFragment stores it); 0 means Instagram is unavailable. */
    public static int instagramClient(Context context) {
        // An unset value reads as 1, not 0.
        return PreferencesHelper.get(INSTAGRAM_CLIENT, 1, context);
    }

    public static void setInstagramClient(Context context, int instagramClient) {
        PreferencesHelper.set(INSTAGRAM_CLIENT, instagramClient, context);
    }

    public static void setInstagramMessage(Context context, String instagramMessage) {
        PreferencesHelper.set(INSTAGRAM_MESSAGE, instagramMessage, context);
    }

    /**
     * Defaults to true, unlike most flags here.
     */
    public static boolean showPreviewAnimation(Context context) {
        return PreferencesHelper.get(SHOW_PREVIEW_ANIMATION, true, context);
    }

    public static void setShowPreviewAnimation(Context context, boolean showPreviewAnimation) {
        PreferencesHelper.set(SHOW_PREVIEW_ANIMATION, showPreviewAnimation, context);
    }

    /**
     * A null list is ignored. Otherwise the whole list is stored as one JSON array.
     */
    public static void setPaymentMethodProviders(Context context, List<PaymentProviderType> paymentMethodProviderTypes) {
        if (paymentMethodProviderTypes != null) {
            PreferencesHelper.set(PAYMENT_METHOD_PROVIDERS, getGson().toJson(paymentMethodProviderTypes), context);
        }
    }

    /**
     * The defaults are built as an object, serialized, and passed as the fallback. Stored settings
     * and default settings therefore go through the same Gson parse, and every call returns a new
     * CropSettings.
     */
    public static CropSettings cropSettings(Context context) {
        CropSettings defaultSettings = new CropSettings();
        // The f suffix makes these float divisions, whereas with int literals 21/22 would be 0.
        // The values are about 0.9545 and 0.9149 here, and 0.94 and 0.9808 on the next line.
        defaultSettings.setSeries(new CropValues(21f/22f, 43f/47f));
        defaultSettings.setCustom(new CropValues(47f/50f, 51f/52f));
        String json = getGson().toJson(defaultSettings);
        return getGson().fromJson(PreferencesHelper.get(CROP_SETTINGS, json, context), CropSettings.class);
    }

    /**
     * A null argument leaves the stored settings unchanged.
     */
    public static void setCropSettings(Context context, CropSettings cropSettings) {
        if (cropSettings != null) {
            PreferencesHelper.set(CROP_SETTINGS, getGson().toJson(cropSettings), context);
        }
    }

    /**
     * Uses the same default-through-JSON approach as cropSettings, with a new CaptionSizes in its
     * no-argument state as the fallback.
     */
    public static CaptionSizes captionSizes(Context context) {
        CaptionSizes defaultSizes = new CaptionSizes();
        String json = getGson().toJson(defaultSizes);
        return getGson().fromJson(PreferencesHelper.get(CAPTION_SIZES, json, context), CaptionSizes.class);
    }

    /**
     * A null argument leaves the stored sizes unchanged.
     */
    public static void setCaptionSizes(Context context, CaptionSizes captionSizes) {
        if (captionSizes != null) {
            PreferencesHelper.set(CAPTION_SIZES, getGson().toJson(captionSizes), context);
        }
    }

    public static boolean newCreateFlow(Context context) {
        return PreferencesHelper.get(NEW_CREATE_FLOW, false, context);
    }

    public static void setNewCreateFlow(Context context, boolean newCreateFlow) {
        PreferencesHelper.set(NEW_CREATE_FLOW, newCreateFlow, context);
    }

    public static boolean allStarsEnabled(Context context) {
        return PreferencesHelper.get(ALL_STARS_ENABLED, false, context);
    }

    public static void setAllStarsEnabled(Context context, boolean enableAllStars) {
        PreferencesHelper.set(ALL_STARS_ENABLED, enableAllStars, context);
    }

    /**
     * Defaults to true.
     */
    public static boolean instagramHackOn(Context context) {
        return PreferencesHelper.get(INSTAGRAM_HACK_ON, true, context);
    }

    public static void setInstagramHackOn(Context context, boolean instagramHackOn){
        PreferencesHelper.set(INSTAGRAM_HACK_ON, instagramHackOn, context);
    }

    /**
     * Falls back to the literal address shown here when no URL has been stored.
     */
    public static String instagramHackUrl(Context context) {
        return PreferencesHelper.get(INSTAGRAM_HACK_URL, "https://www.instagram.com/", context);
    }

    public static void setInstagramHackUrl(Context context, String instagramHackUrl) {
        PreferencesHelper.set(INSTAGRAM_HACK_URL, instagramHackUrl, context);
    }

    public static boolean chinderNotificationsEnabled(Context context) {
        return PreferencesHelper.get(CHINDER_NOTIFICATIONS_ENABLED, false, context);
    }

    public static void setChinderNotificationsEnabled(Context context, boolean chinderNotificationsEnabled) {
        PreferencesHelper.set(CHINDER_NOTIFICATIONS_ENABLED, chinderNotificationsEnabled, context);
    }

    public static boolean disableChinder(Context context) {
        return PreferencesHelper.get(DISABLE_CHINDER, false, context);
    }

    public static void setDisableChinder(Context context, boolean disableChinder) {
        PreferencesHelper.set(DISABLE_CHINDER, disableChinder, context);
    }

    public static boolean showDiscover(Context context) {
        return PreferencesHelper.get(SHOW_DISCOVER, false, context);
    }

    public static void setShowDiscover(Context context, boolean showDiscover) {
        PreferencesHelper.set(SHOW_DISCOVER, showDiscover, context);
    }

    /**
     * Keeps one entry per group under "FilterState:" followed by the group id. The setter and the
     * getter must format the key the same way.
     */
    public static void setFilterStateForGroup(Context context, long groupId, FilterState filterState) {
        String key = String.format("FilterState:%d", groupId);
        PreferencesHelper.set(key, getGson().toJson(filterState), context);
    }

    /**
     * A group with no stored state has "{}" parsed, rather than a null string.
     */
    public static FilterState getFilterStateForGroup(Context context, long groupId) {
        String key = String.format("FilterState:%d", groupId);
        String json = PreferencesHelper.get(key, "{}", context);
        return getGson().fromJson(json, FilterState.class);
    }

    /**
     * 0 when unset.
     */
    public static long getMaxRecentOrderId(Context context) {
        return PreferencesHelper.get(MAX_RECENT_ORDER_ID, 0L, context);
    }

    public static void setMaxRecentOrderId(Context context, long maxRecentOrderId) {
        PreferencesHelper.set(MAX_RECENT_ORDER_ID, maxRecentOrderId, context);
    }

    /**
     * Keyed by both group and subscription, so each pair has its own flag, defaulting to false.
     */
    public static boolean hardcoverForGroupAndSubscription(Context context, long groupId, long subscriptionId) {
        String key = String.format("Hardcover:%d:%d", groupId, subscriptionId);
        return PreferencesHelper.get(key, false, context);
    }

    public static void setHardcoverForGroupAndSubscription(Context context, long groupId, long subscriptionId, boolean hardcover) {
        String key = String.format("Hardcover:%d:%d", groupId, subscriptionId);
        PreferencesHelper.set(key, hardcover, context);
    }

    /**
     * Uses a "Prints:" key in the same group-and-subscription form.
     */
    public static void setPrintsForGroupAndSubscription(Context context, long groupId, long subscriptionId, boolean prints) {
        String key = String.format("Prints:%d:%d", groupId, subscriptionId);
        PreferencesHelper.set(key, prints, context);
    }

    /**
     * Defaults to true.
     */
    public static boolean appendOsToUri(Context context) {
        return PreferencesHelper.get(APPEND_OS_TO_URI, true, context);
    }

    public static void setAppendOsToUri(Context context, boolean appendOsToUri) {
        PreferencesHelper.set(APPEND_OS_TO_URI, appendOsToUri, context);
    }

    public static boolean slowDownNetwork(Context context) {
        return PreferencesHelper.get(SLOW_DOWN_NETWORK, false, context);
    }

    public static void setSlowDownNetwork(Context context, boolean slowDownNetwork) {
        PreferencesHelper.set(SLOW_DOWN_NETWORK, slowDownNetwork, context);
    }

    /**
     * String.format with no arguments returns the text unchanged, so this key is a constant. The
     * same holds for the other no-argument format calls below.
     */
    public static void setHasSeenS2SLearnMore(Context context, boolean seen) {
        String key = String.format("HasSeenS2SLearnMore");
        PreferencesHelper.set(key, seen, context);
    }

    public static boolean hasSeenS2SLearnMore(Context context) {
        String key = String.format("HasSeenS2SLearnMore");
        return PreferencesHelper.get(key, false, context);
    }

    public static boolean retryAbortedUploads(Context context) {
        return PreferencesHelper.get(RETRY_ABORTED_UPLOADS, false, context);
    }

    public static void setRetryAbortedUploads(Context context, boolean retryAbortedUploads) {
        PreferencesHelper.set(RETRY_ABORTED_UPLOADS, retryAbortedUploads, context);
    }

    public static boolean createSuggestedBooks(Context context) {
        return PreferencesHelper.get(CREATE_SUGGESTED_BOOKS, false, context);
    }

    public static void setCreateSuggestedBooks(Context context, boolean createSuggestedBooks) {
        PreferencesHelper.set(CREATE_SUGGESTED_BOOKS, createSuggestedBooks, context);
    }

    public static boolean hasSeenNotifcationPrompt(Context context) {
        return PreferencesHelper.get(NOTIFICATIONS_REQUESTED, false, context);
    }

    public static void setHasSeenNotifcationPrompt(Context context, boolean hasSeen) {
        PreferencesHelper.set(NOTIFICATIONS_REQUESTED, hasSeen, context);
    }

    /**
     * Returns the literal default when no authorization has been stored.
     */
    public static String braintreeAuthorization(Context context) {
        return PreferencesHelper.get(BRAINTREE_AUTHORIZATION, "YOUR_BRAINTREE_TOKENIZATION_KEY", context);
    }

    public static void setBraintreeAuthorization(Context context, String braintreeAuthorization) {
        PreferencesHelper.set(BRAINTREE_AUTHORIZATION, braintreeAuthorization, context);
    }

    public static void setCyberSourceMerchantId(Context context, String cyberSourceMerchantId) {
        PreferencesHelper.set(CYBER_SOURCE_MERCHANT_ID, cyberSourceMerchantId, context);
    }

    /**
     * Returns the literal default when no merchant id has been stored.
     */
    public static String cyberSourceMerchantId(Context context) {
        return PreferencesHelper.get(CYBER_SOURCE_MERCHANT_ID, "YOUR_CYBERSOURCE_MERCHANT_ID", context);
    }

    public static void setCyberSourceSendToProduction(Context context, boolean sendToProduction) {
        PreferencesHelper.set(CYBER_SOURCE_SEND_TO_PRODUCTION, sendToProduction, context);
    }

    public static boolean cyberSourceSendToProduction(Context context) {
        return PreferencesHelper.get(CYBER_SOURCE_SEND_TO_PRODUCTION, false, context);
    }

    /**
     * A per-group flag under "CardBackLayoutChanged:" followed by the id. It reads false for
     * groups never set.
     */
    public static void setCardBackLayoutChanged(Context context, long groupId, boolean changed) {
        String key = String.format("CardBackLayoutChanged:%d", groupId);
        PreferencesHelper.set(key, changed, context);
    }

    public static boolean cardBackLayoutChanged(Context context, long groupId) {
        String key = String.format("CardBackLayoutChanged:%d", groupId);
        return PreferencesHelper.get(key, false, context);
    }

    public static void setSkipMomentUploadBitmapTransform(Context context, boolean skipBitmapTransform) {
        PreferencesHelper.set(SKIP_BITMAP_TRANSFORM, skipBitmapTransform, context);
    }

    public static boolean skipMomentUploadBitmapTransform(Context context) {
        return PreferencesHelper.get(SKIP_BITMAP_TRANSFORM, false, context);
    }

    public static void setNewEditBookEnabled(Context context, boolean enabled) {
        PreferencesHelper.set(NEW_EDIT_BOOK, enabled, context);
    }

    public static boolean newEditBookEnabled(Context context) {
        return PreferencesHelper.get(NEW_EDIT_BOOK, false, context);
    }

    /**
     * The book design dialog and the locked book dialog use separate prefixes, so each is tracked
     * independently for each group.
     */
    public static boolean hasSeenBookDesignUpdateDialog(Context context, long groupId) {
        String key = String.format("hasSeenBookDesignDialog:%d", groupId);
        return PreferencesHelper.get(key, false, context);
    }

    public static void setHasSeenBookDesignUpdateDialog(Context context, long groupId, boolean hasSeen) {
        String key = String.format("hasSeenBookDesignDialog:%d", groupId);
        PreferencesHelper.set(key, hasSeen, context);
    }

    public static boolean hasSeenLockedBookDialog(Context context, long groupId) {
        String key = String.format("hasSeenLockedBookDialog:%d", groupId);
        return PreferencesHelper.get(key, false, context);
    }

    public static void setHasSeenLockedBookDialog(Context context, long groupId, boolean hasSeen) {
        String key = String.format("hasSeenLockedBookDialog:%d", groupId);
        PreferencesHelper.set(key, hasSeen, context);
    }

    public static boolean verboseChuck(Context context) {
        return PreferencesHelper.get("verboseChuck", false, context);
    }

    public static void setVerboseChuck(Context context, boolean verboseChuck) {
        PreferencesHelper.set("verboseChuck", verboseChuck, context);
    }

    public static void setIsUsingAdminPassword(Context context, boolean isUsingAdminPassword) {
        PreferencesHelper.set("IS_USING_ADMIN_PASSWORD", isUsingAdminPassword, context);
    }

    public static boolean isUsingAdminPassword(Context context) {
        return PreferencesHelper.get("IS_USING_ADMIN_PASSWORD", false, context);
    }

    public static void setOnboardingOfferAmount(Context context, int dollorsOff) {
        PreferencesHelper.set(ONBOARDING_OFFER_AMOUNT, dollorsOff, context);
    }

    /**
     * 10 when unset.
     */
    public static int onboardingOfferAmount(Context context) {
        return PreferencesHelper.get(ONBOARDING_OFFER_AMOUNT, 10, context);
    }

    /**
     * On the first request for a group, creates and stores a random UUID, so later calls for the
     * same group return the same value. Locale.US keeps the formatted digits ASCII, so the key
     * does not change with the device locale.
     */
    public static String chinderGuidForGroupId(Context context, long groupId) {
        String key = String.format(Locale.US, "CHINDER_GUID_GROUP_ID:%d", groupId);
        String guid = PreferencesHelper.get(key, (String) null, context);
        // A missing value or a stored empty one is replaced by a new UUID.
        if (TextUtils.isEmpty(guid)) {
            guid = java.util.UUID.randomUUID().toString();
            // Rebuilds the key with the same format and locale, so it matches the key read above.
            PreferencesHelper.set(String.format(Locale.US, "CHINDER_GUID_GROUP_ID:%d", groupId), guid, context);
        }

        return guid;
    }

    /**
     * Writes the flag under the "hasSeenInstaReAuth" key.
     */
    public static void setHasSeenReauthToday(Context context, boolean hasSeen) {
        String key = String.format("hasSeenInstaReAuth");
        PreferencesHelper.set(key, hasSeen, context);
    }

    /**
     * Stored under a constant key, defaulting to false.
     */
    public static boolean hasSeenGuestPasswordModalToday(Context context) {
        String key = String.format("hasSeenGuestPassword");
        return PreferencesHelper.get(key,false, context);
    }

    public static void setHasSeenGuestPasswordModalToday(Context context, boolean hasSeen) {
        String key = String.format("hasSeenGuestPassword");
        PreferencesHelper.set(key,hasSeen, context);
    }

    /**
     * Defaults to the string form of Locale.US when unset.
     */
    private static String getLocaleString(Context context) {
        return PreferencesHelper.get("LOCALE_STRING", Locale.US.toString(), context);
    }

    public static void setLocaleString(Context context, String localeString) {
        PreferencesHelper.set("LOCALE_STRING", localeString, context);
    }

    /**
     * A null context skips the stored value and returns Locale.US.
     */
    public static Locale getLocale(Context context) {
        return context != null ? getLocaleFromString(getLocaleString(context)) : Locale.US;
    }

    /**
     * Accepts forms separated by an underscore or a hyphen and uses only the first two parts.
     * "en_GB" gives language en and country GB, "pt-BR" gives pt and BR, "fr" gives a
     * language-only Locale, and null or empty gives Locale.US.
     */
    public static Locale getLocaleFromString(String localeString) {
        // The underscore is checked before the hyphen, so a string containing both is split on
        // underscores.
        if (!TextUtils.isEmpty(localeString) && localeString.contains("_")) {
            String[] locale = localeString.split("_");
            return new Locale(locale[0], locale[1]);
        } else if (!TextUtils.isEmpty(localeString) && localeString.contains("-")) {
            String[] locale = localeString.split("-");
            return new Locale(locale[0], locale[1]);
        } else if (!TextUtils.isEmpty(localeString)) {
            return new Locale(localeString);
        } else {
            return Locale.US;
        }
    }

    public static void setSkipCameraRollStory(Context context, boolean shouldSkip) {
        PreferencesHelper.set("SKIP_CAMERA_ROLL_STORY", shouldSkip, context);
    }

    public static boolean hasSeenMonthbookSplash(Context context) {
        return PreferencesHelper.get("HAS_SEEN_MONTHBOOK_SPLASH", false, context);
    }

    /**
     * Resets only the PRINT and CROSS_SELL splash keys. The HAS_SEEN_MONTHBOOK_SPLASH key that
     * hasSeenMonthbookSplash reads is left as it is.
     */
    public static void resetSplash(Context context) {
        PreferencesHelper.set("HAS_SEEN_MONTHBOOK_SPLASH_PRINT", false, context);
        PreferencesHelper.set("HAS_SEEN_MONTHBOOK_SPLASH_CROSS_SELL", false, context);
    }

    public static void setHasSeenMonthbookSplash(Context context, Boolean hasSeenMonthbookSplash) {
        PreferencesHelper.set("HAS_SEEN_MONTHBOOK_SPLASH", hasSeenMonthbookSplash, context);
    }

    /**
     * Sets the PRINT splash key that resetSplash clears.
     */
    public static void setHasSeenMonthbookSplashPrint(Context context) {
        PreferencesHelper.set("HAS_SEEN_MONTHBOOK_SPLASH_PRINT", true, context);
    }

    /**
     * Stored as epoch milliseconds from getTime, so date must not be null.
     */
    public static void setLastSawReauth(Context context, Date date) {
        String key = String.format("lastSawReauth");
        PreferencesHelper.set(key, date.getTime(), context);
    }

    public static void setIsInvitedToMultiplayer(Context context, Boolean isInvited) {
        String key = String.format("isInvitedToMultiplayer");
        PreferencesHelper.set(key, isInvited, context);
    }

    /**
     * "unknown" when unset.
     */
    public static String flutterVersion(Context context) {
        return PreferencesHelper.get("FLUTTER_VERSION", "unknown", context);
    }

    public static void setFlutterVersion(Context context, String flutterVersion) {
        PreferencesHelper.set("FLUTTER_VERSION", flutterVersion, context);
    }

    /**
     * -1 when unset. The lowercase l makes the literal a long.
     */
    public static long flutterBuildNumber(Context context) {
        return PreferencesHelper.get("FLUTTER_BUILD_NUMBER", -1l, context);
    }

    public static void setFlutterBuildNumber(Context context, long flutterBuildNumber) {
        PreferencesHelper.set("FLUTTER_BUILD_NUMBER", flutterBuildNumber, context);
    }
}
