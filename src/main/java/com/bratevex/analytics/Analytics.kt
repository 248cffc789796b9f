/*
 * Collects app events and user identity and sends them to several tracking SDKs: Firebase,
 * Kochava, Exponea, RudderStack and, in production, Blueshift. It also maps product types to
 * analytics category names. initialize must run first, because log, identifyUser and logout use
 * rudderClient, which is only assigned there. An Event is named "object:action" and carries a
 * string map filled by setProperties. log adds app, installation and user fields to that map and
 * passes the event on to each SDK and to the chatter collector.
 */
package com.bratevex.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.blueshift.Blueshift
import com.blueshift.BlueshiftAttributesApp
import com.blueshift.model.Configuration
import com.blueshift.model.UserInfo
import com.bratevex.chatter.api.Chatter
import com.bratevex.chatter.api.ChatterCollector
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookCreationModelType.*
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.Environment
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.users.Person
import com.bratevex.utils.Preferences
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.util.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.kochava.tracker.Tracker
import com.kochava.tracker.log.LogLevel
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.UUID

class Analytics {

    companion object {
        /**
         * Assigned only in initialize. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var rudderClient : RudderClient

        /**
         * Sets up Kochava first, then Exponea, then RudderStack, then Blueshift. The environment
         * read from Preferences picks the tokens and write keys for each.
         */
        fun initialize(context: Context) {
            //Kochava
            Tracker.getInstance().setLogLevel(LogLevel.ERROR);
            Tracker.getInstance().startWithAppGuid(context, context.getString(R.string.tki_kochava_app_id));

            // The attribution callback only writes the result to the debug log; nothing is stored.
            Tracker.getInstance().retrieveInstallAttribution { data -> Log.d("Analytics", "kochava install attribution: $data") }

            //Exponea
            val environment = Preferences.environment(context)
            // Only PRODUCTION gets the first token; DEV, DEV_LINUX and any other environment get
            // the second.
            val projectToken = if (environment == Environment.PRODUCTION)
                "YOUR_EXPONEA_PROJECT_TOKEN_PROD"
            else
                "YOUR_EXPONEA_PROJECT_TOKEN_DEV"
            val authorizationToken = if (environment == Environment.PRODUCTION)
                "YOUR_EXPONEA_API_TOKEN_PROD"
            else
                "YOUR_EXPONEA_API_TOKEN_DEV"

            val configuration = ExponeaConfiguration().apply {
                this.projectToken = projectToken
                authorization = "Token $authorizationToken" // Authorization token format: 'Token <TOKEN>'
                baseURL = "https://api.us1.exponea.com"
                pushIcon = R.drawable.ic_stat_chatdots
            }

            val level = Logger.Level.ERROR
            Exponea.loggerLevel = level
            Exponea.init(context, configuration)

            // Handle push notification token
            val fcmToken = Preferences.fcmToken(context)
            // The Exponea push token is passed on only when Preferences holds a stored FCM token.
            if (fcmToken != null) {
                Exponea.handleNewToken(context, fcmToken)
            }

            Exponea.loggerLevel = level
            Exponea.checkPushSetup = false

            Exponea.init(context, configuration)


            // Here the test is reversed compared with the Exponea tokens. Only DEV and DEV_LINUX
            // take the dev key, and every other environment takes the prod key.
            val writeKey = if (environment == Environment.DEV || environment == Environment.DEV_LINUX)
                context.getString(R.string.rudderstack_write_key_dev)
            else
                context.getString(R.string.rudderstack_write_key_prod)
            // A session timeout of 5 * 60 * 1000 = 300000 ms ends an automatically tracked session
            // after five minutes.
            rudderClient = RudderClient.getInstance(
                context,
                writeKey,
                RudderConfig.Builder()
                    .withDataPlaneUrl(context.getString(R.string.rudderstack_dataplane_url))
                    .withAutoSessionTracking(true)
                    .withSessionTimeoutMillis(5 * 60 * 1000)
                    .build()
            )

            // Blueshift is set up only in production, and identifyUser fills Blueshift user info
            // under the same condition.
            if (environment == Environment.PRODUCTION) {
                //Blueshift
                val configuration = Configuration()
                configuration.apiKey = context.getString(R.string.blueshift_api_key)
                configuration.appIcon = com.bratevex.R.mipmap.ic_launcher
                configuration.largeIconResId = com.bratevex.R.drawable.ic_bratevex_logo
                configuration.smallIconResId = R.drawable.ic_stat_chatdots

                Blueshift.getInstance(context).initialize(configuration)

                //Handle push notification token
                val fcmToken2 = Preferences.fcmToken(context)
                val cachedToken: String? = BlueshiftAttributesApp.getInstance().cachedFirebaseToken
                // if token was updated, need to register it with Blueshift
                if (fcmToken2 != null && cachedToken != fcmToken2) {
                    BlueshiftAttributesApp.getInstance().updateFirebaseToken(fcmToken2)
                    Blueshift.getInstance(context).identifyUser(null, false)
                }
            }
        }

        /**
         * Fails through getName if the event has no action. When event.properties exists, the
         * fields added below are written into that same map, so they stay on the Event. Firebase
         * and Kochava get the name with ":" and "-" turned into "_". RudderStack and the chatter
         * collector get the name unchanged.
         */
        fun log(context: Context, event: Event) {
            val eventName = event.getName()
            val chatterCollector = ChatterCollector(context, false)
            var appInstallationId = Preferences.uuid(context)
            // The first call with no stored id creates a random UUID and saves it, so later events
            // reuse it.
            if (TextUtils.isEmpty(appInstallationId)) {
                // Generate a unique installation id
                appInstallationId = UUID.randomUUID().toString()
                Preferences.setUuid(context, appInstallationId)
            }
            // A null map is replaced by a new one that is used only for this call and never stored
            // on the event.
            var properties = event.properties ?: HashMap()

            // The cookie key is added only when Exponea returns a cookie.
            Exponea.customerCookie?.let {
                properties["bloomreach_cookie"] = it;
            }
            properties["app"] = "Bratevex"
            properties["app_installation_id"] = appInstallationId
            properties["environment"] = Preferences.environment(context).analyticsName()
            properties["app_platform"] = "Android"
            properties["app_version_name"] = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            properties["app_version_code"] = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()

            // The stored person id decides whether both keys are added. person_id takes the long
            // id and person_id_string takes the string id.
            if (Preferences.personId(context) != null) {
                properties["person_id"] = Preferences.personLongId(context).toString()
                properties["person_id_string"] = Preferences.personId(context).toString()
            }
            if (Preferences.personEmail(context) != null) {
                properties["email"] = Preferences.personEmail(context).toString()
            }

            // Every value goes in as a String; a null value is stored as a null string under its
            // key.
            val bundle = Bundle()
            for (key in properties.keys) {
                bundle.putString(key, properties[key])
            }

            // For example, "app:launched" becomes "app_launched".
            var firebaseEventName = event.getName().replace(":", "_").replace("-", "_")
            FirebaseAnalytics.getInstance(context).logEvent(firebaseEventName, bundle)

            // We need to send these events to kochava, and they need the original camelCase properties names
            if (listOf(
                    Event.app.launched().getName(),
                    Event.order.placed().getName(),
                    Event.productOptions.selected().getName(),
                    Event.checkout.started().getName(),
                    Event.product.created().getName(),
                    Event.product.addedToCart().getName(),
                    ).contains(event.getName())
            ) {
                // Only the six listed events reach this branch. Three keys are renamed:
                // app_installation_id becomes appInstallationID, person_id becomes personid and
                // person_id_string becomes personidstring. All other keys keep their names.
                var kochavaEventName = event.getName().replace(":", "_").replace("-", "_")
                val camelCasePropertiesMap = HashMap<String, String?>()
                for (key in properties.keys) {
                    camelCasePropertiesMap[when (key) {
                        "app_installation_id" -> "appInstallationID"
                        "person_id", "person_id_string" -> key.replace("_", "")
                        else -> key
                    }] = properties[key]
                }

                // app_launched is sent only when is_first is the string "true". An order_placed
                // with is_first "true" sends an extra "First Purchase" event, and every
                // order_placed is then sent as "Purchase". The other four events go out under
                // their converted names.
                var sendKochavaEvent = true
                when (kochavaEventName) {
                    "app_launched" -> {
                        sendKochavaEvent = camelCasePropertiesMap["is_first"] == "true"
                    }
                    "order_placed" -> {
                        if (camelCasePropertiesMap["is_first"] == "true") {
                            val kochavaEventName =
                                "First Purchase"
                            val kochavaEvent =
                                com.kochava.tracker.events.Event
                                    .buildWithEventName(kochavaEventName)
                                    .setPayload(JSONObject(Gson().toJson(camelCasePropertiesMap)))
                            kochavaEvent.send()
                        }
                        kochavaEventName = "Purchase"
                    }
                }

                if (sendKochavaEvent) {
                    val kochavaEvent =
                        com.kochava.tracker.events.Event
                            .buildWithEventName(kochavaEventName)
                            .setPayload(JSONObject(Gson().toJson(camelCasePropertiesMap)))
                        kochavaEvent.send()
                }
            }

            // The same properties.toString() text fills both of the last two arguments.
            chatterCollector.onGeneric(Chatter.Screen.EVENTS, eventName, null, properties.toString(), properties.toString())

            // All properties are copied one by one, and the event is tracked under its original
            // colon-separated name.
            val rudderProperties = RudderProperty()
            for ((key, value) in properties) {
                rudderProperties.put(key, value)
            }
            rudderClient.track(eventName, rudderProperties)
        }

        @Throws(JSONException::class)
        fun logKochavaFromFlutter(event: String, properties: String) {
            val obj = JSONObject(properties)
            val kochavaEvent =
                com.kochava.tracker.events.Event
                    .buildWithEventName(event)
                    .setPayload(obj)
            kochavaEvent.send()
        }

        /**
         * Kochava identity links and the Crashlytics user id are set for any stored person.
         * RudderStack traits and Blueshift user info are set only when person.isFullUser is true.
         */
        fun identifyUser(context: Context) {
            val person: Person = Preferences.person(context)
            // A missing string id is linked as an empty string.
            Tracker.getInstance().registerIdentityLink("personID", Preferences.personId(context) ?: "")
            Tracker.getInstance().registerIdentityLink("longPersonID", Preferences.personLongId(context).toString())
            FirebaseCrashlytics.getInstance().setUserId(Preferences.personLongId(context).toString())
            if (person.isFullUser) {
                val traits = RudderTraits()
                traits.putFirstName(person.firstName)
                traits.putLastName(person.lastName)
                traits.putEmail(person.email)
                traits.put("person_id", person.getLongId())
                Exponea.customerCookie?.let {
                    traits.put("bloomreach_cookie", it);
                }
                // A person with a null id is identified to RudderStack with an empty user id.
                rudderClient.identify(person.id ?: "", traits, null)

                val environment = Preferences.environment(context)
                if (environment == Environment.PRODUCTION) {
                    //BlueShift
                    val userInfo: UserInfo = UserInfo.getInstance(context)
                    userInfo.email = person.email
                    userInfo.retailerCustomerId = person.id
                    userInfo.firstname = person.firstName
                    userInfo.lastname = person.lastName
                    userInfo.save(context)
                }
            }
        }

        /**
         * Clears only the Exponea and RudderStack identities; Kochava, Crashlytics and Blueshift
         * keep theirs.
         */
        fun logout() {
            Exponea.anonymize()
            rudderClient.reset(true)
        }
    }

    class Event {
        /**
         * The first half of the name, before the colon.
         */
        private val eventObject: String
        var eventAction: String? = null
            private set
        /**
         * Public and mutable: setProperties replaces it, and log reads it and adds keys to it.
         */
        var properties : HashMap<String, String?>? = null

        constructor(eventObject: String) {
            this.eventObject = eventObject
        }

        /**
         * Keeps the caller's map object itself, so later additions from log show up in it.
         */
        constructor(eventObject: String, eventAction: String, properties:HashMap<String, String?>) : this(eventObject) {
            this.eventAction = eventAction
            this.properties = properties
        }

        /**
         * The action part of the name, set by the action extensions (Event.app.launched() gives
         * "app:launched").
         */
        fun setEventAction(eventAction: String) {
            this.eventAction = eventAction
        }

        /**
         * A plain Exception is thrown when the action is unset; for example, Event("app") alone
         * has no name until setEventAction is called.
         */
        fun getName(): String {
            if (eventAction == null) throw Exception("eventAction must be set") else {
                return eventObject + ":" + eventAction
            }
        }

        fun setProperties(chatgroupId: Long? = null, childChatgroupId: Long? = null, shoppingCartId: Long? = null, category: ProductCategory? = null, categories: List<ProductCategory>? = null, properties: HashMap<String, out String?>? = null, order:SendToPrintCheckoutOrder? = null) {
            var chatgroupId = chatgroupId
            var childChatgroupId = childChatgroupId
            var shoppingCartId = shoppingCartId
            var category = category
            var categories = categories
            // The caller's own map is kept (the action extensions pass maps of non-null values).
            @Suppress("UNCHECKED_CAST")
            var properties = (properties as HashMap<String, String?>?) ?: HashMap()

            // The three id keys are always written, with a null value when the argument is null.
            // For example, only shoppingCartId = 5 gives chatgroup_id null, child_chatgroup_id
            // null and shopping_cart_id "5".
            properties.put("chatgroup_id", chatgroupId?.toString())
            properties.put("child_chatgroup_id", childChatgroupId?.toString())
            properties.put("shopping_cart_id", shoppingCartId?.toString())
            order?.let { o ->
                val shippingDetails = "shipping_details"
                data class ShippingDetails(
                    @SerializedName("address_id") val addressId: Long?
                )
                val paymentDetails = "payment_details"
                data class PaymentDetails(
                    @SerializedName("payment_id") val paymentId: Long?,
                    @SerializedName("payment_method") val paymentMethod: String?
                )
                // Each detail is stored as JSON text, for example shipping_details as
                // {"address_id":7}.
                properties.put(shippingDetails, Gson().toJson(ShippingDetails(o.shippingAddress?.id)))
                properties.put(paymentDetails, Gson().toJson(PaymentDetails(o.paymentMethod?.id, o.paymentMethod?.eventType)))
                properties.put("order_id", o.id.toString())
                // Holds the items' group ids as a bracketed list, for example "[12,34]".
                properties.put("items", "[" + o.items?.joinToString(separator = ",") { it.groupId.toString() } + "]")
                // Each item's product type becomes a quoted category name, for example ["custom
                // book","layflat"]. Items with no product or no type are skipped.
                properties.put("products", "[" + o.items?.mapNotNull { it.product?.bookCreationModelType }?.map { ProductCategory.fromBookCreationModelType(it).categoryName }?.joinToString(separator = ",") { "\"" + it + "\"" } + "]")
                // Always "false" here; log's Kochava branch sends "First Purchase" only when this
                // value is "true".
                properties.put("is_first", "false")
                // A missing total is written as "0.0".
                properties.put("order_total", (o.price?.total ?: 0f).toString())
            }

            // categories is applied after category, so when both are given the joined list
            // replaces the single name.
            category?.categoryName?.let { properties!!["product_category"] = it }
            categories?.map{ it.categoryName }?.joinToString(",")?.let { properties["product_category"] = it }
            this.properties = properties
        }

        companion object
    }

    /**
     * categoryName is the exact text sent as product_category and in the order's products list.
     */
    enum class ProductCategory(val categoryName: String) {
        CUSTOM_BOOK("custom book"),
        LAYFLAT("layflat"),
        MONTHLY_MINIS("monthly minis"),
        MONTHBOOKS("monthbooks"),
        GIFTED_SUBSCRIPTION("gifted subscription"),
        SERIES("series"),
        WALL_DECOR("wall decor"),
        ACCESSORIES("accessories"),
        CARDS("cards"),
        GIFT_CARD("gift card"),
        OTHER("other"),
        ALL_PRODUCTS("all products");

        companion object {
            /**
             * Exact, case-sensitive match on categoryName; null or unknown text returns null.
             */
            fun fromString(categoryString: String?): ProductCategory? {
                return values().find { it.categoryName == categoryString }
            }

            /**
             * Has no size, so SUBSCRIPTION_BOOK_GROUP always maps to MONTHLY_MINIS and never to
             * MONTHBOOKS. MONTHBOOKS and ALL_PRODUCTS are never returned here, and unlisted types
             * give OTHER.
             */
            fun fromBookCreationModelType(bookCreationModelType: BookCreationModelType): ProductCategory {
                return when (bookCreationModelType) {
                    BookCreationModelType.CUSTOM_BOOK
                    -> ProductCategory.CUSTOM_BOOK
                    BookCreationModelType.ACCESSORIES
                    -> ProductCategory.ACCESSORIES
                    BookCreationModelType.CARDS
                    -> ProductCategory.CARDS
                    BookCreationModelType.HANGING_PRINT, BookCreationModelType.WALL_TILE
                    -> ProductCategory.WALL_DECOR
                    BookCreationModelType.LAYFLAT
                    -> ProductCategory.LAYFLAT
                    BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION
                    -> ProductCategory.GIFTED_SUBSCRIPTION
                    BookCreationModelType.GIFT_CARD
                    -> ProductCategory.GIFT_CARD
                    BookCreationModelType.SIXTY_PAGE_SERIES, BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES
                    -> ProductCategory.SERIES
                    BookCreationModelType.SUBSCRIPTION_BOOK_GROUP
                    -> ProductCategory.MONTHLY_MINIS
                    else ->
                        ProductCategory.OTHER
                }
            }
        }
    }
}

/**
 * Same mapping as fromBookCreationModelType except for SUBSCRIPTION_BOOK_GROUP, which gives
 * MONTHBOOKS only when size is SIZE_5X7. Any other size, or a null size, gives MONTHLY_MINIS.
 */
fun BookCreationModelType.productCategory(size: BookSize?): Analytics.ProductCategory {
    return when (this) {
        SIXTY_PAGE_SERIES, INSTAGRAM_SIXTY_PAGE_SERIES -> Analytics.ProductCategory.SERIES
        CUSTOM_BOOK -> Analytics.ProductCategory.CUSTOM_BOOK
        GIFT_CARD -> Analytics.ProductCategory.GIFT_CARD
        CARDS -> Analytics.ProductCategory.CARDS
        SUBSCRIPTION_BOOK_GROUP -> if (size == BookSize.SIZE_5X7) Analytics.ProductCategory.MONTHBOOKS else Analytics.ProductCategory.MONTHLY_MINIS
        ACCESSORIES -> Analytics.ProductCategory.ACCESSORIES
        WALL_TILE, HANGING_PRINT -> Analytics.ProductCategory.WALL_DECOR
        LAYFLAT -> Analytics.ProductCategory.LAYFLAT
        GIFT_MONTHLY_SUBSCRIPTION -> Analytics.ProductCategory.GIFTED_SUBSCRIPTION
        else -> Analytics.ProductCategory.OTHER
    }
}

/**
 * A group with a null type is OTHER; otherwise the group's bookSize decides between MONTHBOOKS and
 * MONTHLY_MINIS.
 */
val Group.productCategory: Analytics.ProductCategory
    get() {
        return type?.productCategory(bookSize) ?: Analytics.ProductCategory.OTHER
    }

/**
 * A product with a null bookCreationModelType is OTHER; otherwise its bookSize is passed to the
 * same mapping.
 */
val Product.productCategory: Analytics.ProductCategory
    get() {
        return bookCreationModelType?.productCategory(bookSize) ?: Analytics.ProductCategory.OTHER
    }
