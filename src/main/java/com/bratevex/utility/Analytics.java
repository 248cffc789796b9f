/*
 * Sends each app analytics event to several trackers from one static entry point. init sets up the
 * AWS Pinpoint manager, the Chatter collector and the Kochava tracker. After that, logEvent sends
 * a named event with its string properties to Firebase, to Pinpoint once init has run, and to the
 * Chatter collector. Depending on the event name or the environment, it also sends the event to
 * Facebook, Kochava and Blueshift. Callers build properties with the nested Map, which numbers
 * keys as attr1, attr2, metric1 and so on. The helpers logEventWithScreen, logLegoAnalytics and
 * logCreatedChatgroupEvent only build a name and a Map and pass them to logEvent.
 */
package com.bratevex.utility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.blueshift.Blueshift;
import com.blueshift.model.Configuration;
import com.blueshift.model.UserInfo;
import com.bratevex.R;
import com.bratevex.chatter.api.Chatter;
import com.bratevex.chatter.api.ChatterCollector;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.Environment;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.models.room.model.groups.NewBook;
import com.bratevex.utils.ExceptionUtils;
import com.bratevex.utils.Preferences;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.kochava.android.tracker.Feature;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {
    /**
     * Internal event names that also go to Facebook, each mapped to the name Facebook receives.
     * For example, "BookInfo_Order" is logged there as "fb_mobile_add_to_cart". logEvent never
     * sends names missing from this table to Facebook.
     */
    static private final HashMap<String, String> sFbEvents = new HashMap<String, String>() {{
        this.put("AppLaunch", "fb_mobile_activate_app");
        this.put("BookInfo_Order", "fb_mobile_add_to_cart");
        this.put("Series_Subscribe", "Subscribe");
        this.put("Checkout_Next", "fb_mobile_initiated_checkout");
    }};
    /**
     * Set only by init. logEvent skips Pinpoint while this is null, but endSession uses it without
     * a check.
     */
    static private PinpointManager sPinpointManager;
    /**
     * Shared collector that getCollector creates on first use, or init creates early; every later
     * event reuses it.
     */
    static private ChatterCollector sChatterCollector;
    /**
     * getKochava creates this once and then reuses it; init triggers the creation early.
     */
    static private Feature sKochava;

    /**
     * AWSMobileClient must be initialized first, because the Pinpoint configuration reads its
     * credentials provider and configuration. A session is then started and any queued events are
     * submitted.
     */
    public static void init(@NonNull Context context) {
        AWSMobileClient.getInstance()
            .initialize(context)
            .execute();

        PinpointConfiguration config = new PinpointConfiguration(context,
        AWSMobileClient.getInstance().getCredentialsProvider(),
        AWSMobileClient.getInstance().getConfiguration());
        sPinpointManager = new PinpointManager(config);

        sPinpointManager.getSessionClient().startSession();
        sPinpointManager.getAnalyticsClient().submitEvents();
        sChatterCollector = getCollector(context);
        getKochava(context);
    }

    /**
     * Builds the tracker on first use with the app id from resources and attribution requested.
     * Later calls ignore their context and return the same instance.
     */
    public static Feature getKochava(Context context) {
        if (sKochava==null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(Feature.INPUTITEMS.KOCHAVA_APP_ID, context.getString(R.string.tki_kochava_app_id));
            map.put("request_attribution", Boolean.TRUE);
            sKochava = new Feature(context, map);
        }
        return sKochava;
    }

    /**
     * The context is used only on the first call; every later call returns the stored collector.
     */
    public static ChatterCollector getCollector(@NonNull Context context) {
        if (sChatterCollector == null) sChatterCollector = new ChatterCollector(context, false);
        return sChatterCollector;
    }

    /**
     * Stops the Pinpoint session and flushes queued events. init must have run first, because
     * sPinpointManager is used here without a null check.
     */
    public static void endSession() {
        sPinpointManager.getSessionClient().stopSession();
        sPinpointManager.getAnalyticsClient().submitEvents();
    }

    /**
     * String map of event properties whose helpers generate numbered attribute and metric keys.
     * Only addAttribute and addMetric advance the counters, so a key written with put is not
     * counted. For example, after one addAttribute, a put of "attr2" is overwritten by the next
     * addAttribute.
     */
    public static class Map extends HashMap<String, String> {
        /**
         * Number of the last attrN key handed out; zero means none yet. mMetricCount does the same
         * for metricN keys.
         */
        private int mAttributeCount = 0;
        private int mMetricCount = 0;

        public Map() {
            super();
        }

        /**
         * Copies the entries and both counters, so numbering continues where the source stopped. A
         * copy of a map holding attr1 and attr2 gets attr3 on its next addAttribute, and later
         * changes to either map leave the other alone.
         */
        public Map(Map properties) {
            super();
            mAttributeCount = properties.mAttributeCount;
            mMetricCount = properties.mMetricCount;

            for(String key : properties.keySet()) {
                this.put(key, properties.get(key));
            }
        }

        public void addGroupId(long groupId) {
            this.put("chatgroupid", Long.toString(groupId));
        }

        /**
         * Pre-increments the counter, so the first call writes "attr1" and the second "attr2".
         */
        public void addAttribute(String value) {
            this.put(String.format("attr%d", ++mAttributeCount), value);
        }

        /**
         * Uses the same numbering as attributes but with its own counter. logEvent parses each
         * value under a key starting with "metric" as a double, so the value must be numeric text
         * such as "3.5".
         */
        public void addMetric(String value) {
            this.put(String.format("metric%d", ++mMetricCount), value);
        }

        public void addCartId(long cartId) {
            this.put("shoppingcartid", Long.toString(cartId));
        }

        /**
         * Each entry becomes a string extra in a new Bundle; the map itself is not changed.
         */
        public Bundle toBundle() {
            Bundle bundle = new Bundle();

            for(String key : this.keySet()) {
                bundle.putString(key, this.get(key));
            }
            return bundle;
        }

        public JSONObject toJSONObject() {
            JSONObject obj = new JSONObject();

            // A JSONException ends the loop early, and the object built so far is returned with
            // entries possibly missing.
            try {
                for (String key : this.keySet()) {
                    obj.put(key, this.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static void logEventWithScreen(@Nullable Context context, String screen, String action) {
        logEventWithScreen(context, screen, action, null);
    }

    /**
     * Adds "screen" and "action" to the given map, or to a new one when it is null, and logs the
     * event as screen_action. For example, screen "Cart" with action "Next" gives the event
     * "Cart_Next". A map passed in is changed in place, and these two keys replace any existing
     * values.
     */
    public static void logEventWithScreen(@Nullable Context context, String screen, String action, @Nullable Map properties) {
        if (properties == null)  {
            properties = new Map();
        }

        properties.put("screen", screen);
        properties.put("action", action);

        // The map has already been updated by this point whether or not a context is present.
        if (context != null) {
            logEvent(context, String.format("%s_%s", screen, action), properties);
        } else {
            ExceptionUtils.debugThrow("unable to log event, context null");
        }
    }

    /** The older screens' call when a screen shows: logged as an event of the screen's name. */
    public static void screenAndTrack(@Nullable Context context, String screen) {
        logEvent(context, screen);
    }

    /** The older screens' call for an action, already named screen_action by the caller. */
    public static void track(@Nullable Context context, String name) {
        logEvent(context, name);
    }

    /** The older order wizard's checkout step: logged as an event of the step's screen. */
    public static void product(@Nullable Activity activity, String screen, Product product, ProductAction productAction) {
        logEvent(activity, screen);
    }

    public static void logEvent(@Nullable Context context, String name) {
        logEvent(context, name, null);
    }

    /**
     * Sends one event to every tracker and returns at once when context is null. properties may be
     * null. This method never changes the caller's map; the extra ids go only onto the Pinpoint
     * event and the Kochava copy.
     */
    public static void logEvent(@Nullable Context context, String name, @Nullable Map properties) {
        if (context == null) {
            return;
        }

        if (properties == null)  {
            properties = new Map();
        }

        // Installation id: created and saved on the first event that finds none stored, then
        // reused for every later event.
        String uuid = Preferences.uuid(context);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            Preferences.setUuid(context, uuid);
        }

        // Pinpoint is skipped until init has created the manager, but the other trackers below are
        // still called.
        if(sPinpointManager != null) {
            AnalyticsEvent event = sPinpointManager.getAnalyticsClient().createEvent(name);

            // The environment enum name in lower case, so PRODUCTION becomes "production".
            event.withAttribute("environment", Preferences.environment(context).name().toLowerCase());

            // Keys starting with "metric" become numeric metrics, and Double.valueOf throws
            // NumberFormatException on non-numeric text. Every other key becomes a string
            // attribute.
            for(String key : properties.keySet()) {
                if (key.startsWith("metric")) {
                    event = event.withMetric(key, Double.valueOf(properties.get(key)));
                } else {
                    event = event.withAttribute(key, properties.get(key));
                }
            }

            // When a person id is stored, both the numeric and the string form go on the event,
            // and the numeric one becomes the Crashlytics user id.
            if (Preferences.personId(context) != null) {
                String personid = Long.toString(Preferences.personLongId(context));
                event = event
                        .withAttribute("personid", personid)
                        .withAttribute("personidstring", Preferences.personId(context));
                FirebaseCrashlytics.getInstance().setUserId(personid);
            }

            // Every Pinpoint event carries the installation id, fixed app version values and the
            // platform.
            event.withAttribute("appInstallationID", uuid);
            event.withAttribute("app_version_code", String.valueOf(2004));
            event.withAttribute("app_version_name", "4.0.3");
            event.withAttribute("app_platform", "android");

            // Each event is recorded and then submitted right away.
            sPinpointManager.getAnalyticsClient().recordEvent(event);
            sPinpointManager.getAnalyticsClient().submitEvents();
        }

        // Facebook and Firebase both get this Bundle of the caller's properties only, without the
        // person, installation and version attributes added for Pinpoint.
        final Bundle bundle = new Bundle();
        for(String key : properties.keySet()) {
            bundle.putString(key, properties.get(key));
        }

        // Only names found in sFbEvents reach Facebook, and they are sent under their mapped name.
        if (sFbEvents.containsKey(name)) {
            AppEventsLogger.newLogger(context).logEvent(sFbEvents.get(name), bundle);
        }

        // Events that are also reported to Kochava
        if (new ArrayList<String>() {{
            this.add("FirstAppLaunch");
            this.add("First Purchase");
            this.add("Purchase");
            this.add("ProductPicker_Load");
            this.add("CreatedChatgroup");
            this.add("MiniColor_Continue");
            this.add("MonthBooksColor_Continue");
            this.add("CustomEditBook_AddToCart");
            this.add("MonthBooksHub_SetUpSubscription");
            this.add("MonthBooksEditBook_SetUpSubscription");
            this.add("MiniHub_SetUpSubscription");
            this.add("MiniEditBook_SetUpSubscription");
            this.add("SeriesInfo_Subscribe");
        }}.contains(name)) {
            // Works on a copy so the person ids and installation id added for Kochava do not reach
            // Blueshift, Chatter or the debug log, which read properties afterwards.
            Map copyProperties = new Map(properties);

            if (Preferences.personId(context) != null) {
                copyProperties.put("personid", Long.toString(Preferences.personLongId(context)));
                copyProperties.put("personidstring", Preferences.personId(context));
            }
            copyProperties.put("appInstallationID", uuid);

            // Kochava receives the copy serialized to a JSON string by Gson.
            getKochava(context).event(name, new Gson().toJson(copyProperties));
        }

        // Blueshift receives events only in the production environment, as a plain HashMap copy of
        // the properties.
        if (Preferences.environment(context) == Environment.PRODUCTION) {
            Blueshift.getInstance(context).trackEvent(name, new HashMap<>(properties), true);
        }
        // Firebase gets every event, whatever the environment or name.
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
        // Every event except "AndroidScreenView" also goes to the Chatter collector, with the
        // map's toString text passed in two arguments.
        if (!"AndroidScreenView".equals(name)) {
            getCollector(context).onGeneric(Chatter.Screen.EVENTS, name, "", properties.toString(), properties.toString());
        }

        log(name, properties);
    }

    private static void log(String name, Map properties) {
        Log.d("Analytics", name + " map: " + properties);
    }

    /**
     * The event's screen comes from getAnalyticsScreen, and its action comes from
     * "AnalyticsAction" or falls back to "Action". Each of the three attributes is taken from the
     * block's own attr1, attr2 or attr3 when set. Otherwise attr1 falls back to the root title and
     * then "null title", attr2 to the action URI and then "null action uri", and attr3 to an empty
     * string. Any exception along the way is printed and the event is dropped.
     */
    public static void logLegoAnalytics(@Nullable Context context, @NonNull Block block) {
        try {
            String screen = block.getAnalyticsScreen();
            String action = block.getStringAttribute("AnalyticsAction") != null ? block.getStringAttribute("AnalyticsAction") : "Action";
            String attr1 = block.getStringAttribute("attr1") != null ? block.getStringAttribute("attr1") : block.getRootTitle() != null ? block.getRootTitle() : "null title";
            String attr2 = block.getStringAttribute("attr2") != null ? block.getStringAttribute("attr2") : block.getActionUri() != null ? block.getActionUri() : "null action uri";
            String attr3 = block.getStringAttribute("attr3") != null ? block.getStringAttribute("attr3") : "";

            // Added in order to a fresh map, so the values land under attr1, attr2 and attr3
            // whatever the block called them.
            Map map = new Map();
            map.addAttribute(attr1);
            map.addAttribute(attr2);
            map.addAttribute(attr3);
            logEventWithScreen(context, screen, action, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs "CreatedChatgroup" with the group id under "chatgroupid" and the lower-cased type name
     * under "attr2". That name is in the Kochava list, so the event also reaches Kochava. attr2 is
     * written with put, so the map's attribute counter stays at zero.
     */
    public static void logCreatedChatgroupEvent(@Nullable Context context, long chatgroupId, @NonNull BookCreationModelType bookCreationModelType) {
        Map map = new Map();
        map.addGroupId(chatgroupId);
        map.put("attr2", bookCreationModelType != null ? bookCreationModelType.name().toLowerCase() : "null bookCreationModelType");
        logEvent(context, "CreatedChatgroup", map);
    }

    /**
     * Same event as the overload above, with the group id read from the new book's group.
     */
    public static void logCreatedChatgroupEvent(@Nullable Context context, @NonNull NewBook newBook, @NonNull BookCreationModelType type) {
        Map map = new Map();
        map.addGroupId(newBook.getGroup().getId());
        map.put("attr2", type != null ? type.name().toLowerCase() : "null bookCreationModelType");
        logEvent(context, "CreatedChatgroup", map);
    }

    /**
     * In production, configures and starts Blueshift with the app icons, the API key from
     * resources and in-app messages enabled. Stored user info is then passed on whenever both a
     * person id and an email exist, but setBlueshiftUserInfo acts only in production.
     */
    public static void initBlueshift(Context context) {
        if (Preferences.environment(context) == Environment.PRODUCTION) {
            Configuration configuration = new Configuration();
            configuration.setAppIcon(R.mipmap.ic_launcher);
            configuration.setApiKey(context.getString(R.string.blueshift_api_key));

            configuration.setLargeIconResId(R.drawable.cb_logo_green);
            configuration.setSmallIconResId(R.drawable.bubbles);
            configuration.setNotificationColor(-1);
            configuration.setDialogTheme(R.style.BlueshiftDialogTheme);

            configuration.setBatchInterval(60000); // invoke batching after every one minute
            configuration.setInAppEnabled(true);
            configuration.setJavaScriptForInAppWebViewEnabled(true);
            configuration.setInAppBackgroundFetchEnabled(true);

            Blueshift.getInstance(context).initialize(configuration);
        }

        if (Preferences.personId(context) != null && Preferences.personEmail(context) != null) {
            setBlueshiftUserInfo(context, Preferences.personId(context), Preferences.personEmail(context));
        }
    }

    /**
     * Saves the customer id and email on the Blueshift user record; does nothing outside
     * production.
     */
    public static void setBlueshiftUserInfo(Context context, String customerId, String email) {
        if (Preferences.environment(context) == Environment.PRODUCTION) {
            UserInfo userInfo = UserInfo.getInstance(context);
            userInfo.setRetailerCustomerId(customerId);
            userInfo.setEmail(email);
            userInfo.save(context);
        }
    }

    /**
     * Passes the BigDecimal as the purchase amount and the Currency as its currency to Facebook
     * purchase logging. This bypasses logEvent, so no other tracker sees the purchase.
     */
    public static void logPurchaseFB(Activity activity, BigDecimal logPurchase, Currency amount) {
        AppEventsLogger.newLogger(activity).logPurchase(logPurchase, amount);
    }
}
