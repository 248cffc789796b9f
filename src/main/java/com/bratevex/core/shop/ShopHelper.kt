/*
 * Builds a snapshot of the current user's shop segmentation, covering subscription state, purchase
 * history, whether an email is on file, app version, locale and feature flags, and turns it into
 * JSON or a URL parameter. details gathers the values from the UserTarget, Preferences, string
 * resources and ConfigurationManager. detailsJson serializes that result with Gson. buildUrl takes
 * the compact JSON, Base64-encodes it and appends it to the given URL as query parameter "d".
 * Every function is a stateless companion call, so no call order is required.
 */
package com.bratevex.core.shop

import android.app.Activity
import android.net.Uri
import android.util.Base64
import com.bratevex.core.R
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.utils.ConfigurationManager
import com.bratevex.utils.Preferences
import com.bratevex.utils.strings.AppStringer
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** Common Shop helpers */
class ShopHelper {
    /**
     * Shared view of both forms; url, emailCapture and featureFlags stay private to each data
     * class, yet Gson still serializes them because it reads fields directly.
     */
    interface SegmentationDetails {
        val type: String
        val version: String
        val country: String?
        val currency: String?
        val subscriber: Boolean
        val cancelledSubscriber: Boolean
        val purchaser: Boolean
    }

    /**
     * Serialized as {"n": name, "o": isOn} in both forms, since these annotations apply whatever
     * the enclosing class.
     */
    data class FeatureFlag(
        @SerializedName("n") private val name: String,
        @SerializedName("o") private val isOn: Boolean
    )

    // Same fields as the compact form, serialized under their full names
    data class SegmentationDetailsPretty(
        private val url: String?,
        override val type: String,
        override val version: String,
        override val country: String?,
        override val currency: String?,
        override val subscriber: Boolean,
        override val cancelledSubscriber: Boolean,
        override val purchaser: Boolean,
        private val emailCapture: Boolean,
        private val featureFlags: List<FeatureFlag>
    ) : SegmentationDetails

    /**
     * buildUrl always requests this form, so these one-letter keys are what ends up inside the
     * encoded "d" parameter.
     */
    data class SegmentationDetailsCompact(
        @SerializedName("u") private val url: String?,
        @SerializedName("t") override val type: String,
        @SerializedName("v") override val version: String,
        @SerializedName("c") override val country: String?,
        @SerializedName("r") override val currency: String?,
        @SerializedName("s") override val subscriber: Boolean,
        @SerializedName("x") override val cancelledSubscriber: Boolean,
        @SerializedName("p") override val purchaser: Boolean,
        @SerializedName("e") private val emailCapture: Boolean,
        @SerializedName("f") private val featureFlags: List<FeatureFlag>
    ) : SegmentationDetails

    companion object {
        /** @param pretty true for a 'pretty' Segmentation Details */
        fun details(
            activity: Activity,
            app: AppStringer,
            target: UserTarget?,
            context: String? = null,
            pretty: Boolean = false
        ): SegmentationDetails {
            // A null target leaves every flag below false, because a null compared with true is
            // false.
            val purchases = target?.purchases
            val activePurchases = target?.activePurchases
            // Either active monthbooks or active minis counts as a current subscriber.
            val isSubscriber =
                activePurchases?.monthbooks == true
                    || activePurchases?.minis == true
            // True only when there is no active subscription but a past minis or monthbooks
            // purchase exists; for example, minis bought with nothing active gives true.
            val wasSubscriber =
                !isSubscriber
                    && (purchases?.minis == true
                        || purchases?.monthbooks == true)
            // Any single listed category makes the user a purchaser; minis and monthbooks are not
            // part of this list.
            val isPurchaser =
                purchases?.standardPhotoBook == true
                    || purchases?.photoCards == true
                    || purchases?.galleryWallTiles == true
                    || purchases?.instagramBookSeries == true
                    || purchases?.layflat == true
                    || purchases?.mattePrints == true
                    || purchases?.series == true
                    || purchases?.wallPrints == true
                    || purchases?.accessories == true
                    || purchases?.giftCards == true

            // email capture counts as having an email on file
            val isEmailCapture = Preferences.personEmail(activity) != null

            // feature flags
            val rawFeatureFlags =
                app.str(R.string.shop_screen_feature_flags).split(",")
            // Strips a leading "android" with an optional hyphen, ignoring case: "android-banner"
            // and "Androidbanner" both become "banner", and keys without the prefix pass through
            // unchanged.
            val androidFeatureFlag = Regex("^android-?(.*)$", RegexOption.IGNORE_CASE)
            val featureFlags: List<FeatureFlag> =
                if (rawFeatureFlags.isNotEmpty()) {
                    rawFeatureFlags.map { key ->
                        val flat = androidFeatureFlag.replace(key, "$1")
                        // The shortened name is what gets serialized, but the value is looked up
                        // with the full original key.
                        FeatureFlag(
                            flat,
                            ConfigurationManager[key]
                        )
                    }
                } else {
                    listOf()
                }

            val version =
                activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            // Both branches pass identical values; only the class, and therefore the JSON key
            // names, differs.
            return when (pretty) {
                false ->
                    SegmentationDetailsCompact(
                        url = context,
                        type = "Android",
                        version = version,
                        country = target?.localization?.country,
                        currency = target?.localization?.currentMarket?.currency?.code,
                        subscriber = isSubscriber,
                        cancelledSubscriber = wasSubscriber,
                        purchaser = isPurchaser,
                        emailCapture = isEmailCapture,
                        featureFlags = featureFlags
                    )
                true ->
                    SegmentationDetailsPretty(
                        url = context,
                        type = "Android",
                        version = version,
                        country = target?.localization?.country,
                        currency = target?.localization?.currentMarket?.currency?.code,
                        subscriber = isSubscriber,
                        cancelledSubscriber = wasSubscriber,
                        purchaser = isPurchaser,
                        emailCapture = isEmailCapture,
                        featureFlags = featureFlags
                    )
            }
        }

        /**
         * Gson's default settings leave out null fields, so a missing country or currency produces
         * no key at all.
         */
        fun detailsJson(
            activity: Activity,
            app: AppStringer,
            target: UserTarget?,
            url: String,
            pretty: Boolean
        ): String =
            details(activity, app, target, url, pretty)
                .let(Gson()::toJson)

        fun buildUrl(
            activity: Activity,
            app: AppStringer,
            target: UserTarget?,
            url: String
        ): String {
            // Always the compact form; the target URL is also embedded in the payload as "u".
            val json = detailsJson(activity, app, target, url, false)
            // With NO_WRAP the encoding is a single line, and appendQueryParameter percent-encodes
            // the Base64 "+", "/" and "=" characters.
            return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter(
                    "d",
                    Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
                )
                .build()
                .toString()
        }
    }
}
