/*
 * Answers boolean feature-flag lookups by key from a JSON object passed to setAlfredoValues, and a
 * locally stored override for a key wins over that value. setAlfredoValues must run first, because
 * it captures the Context, keeps the JSON in memory and copies each listed flag through
 * PreferencesHelper. Until then get returns false, and set, clear and reset do nothing.
 */
package com.bratevex.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import org.json.JSONObject

class ConfigurationManager {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null
        /**
         * Holds the last JSON given to setAlfredoValues and is empty until then, so keys outside
         * allFlags read false before the first call.
         */
        private var values: JSONObject = JSONObject()

        /**
         * setAlfredoValues persists the values of these keys and reset removes them. Any key not
         * listed here is read only from the in-memory values object.
         */
        private val allFlags = arrayListOf(
            FeatureFlag.FORCE_UNMASK_IMAGES,
            FeatureFlag.SHOW_CROP_SPREAD,
            FeatureFlag.HAS_SEEN_GOOGLE_PHOTOS_PRIMER,
            FeatureFlag.SMS_ON_HOME,
            FeatureFlag.BATCH_PHOTO_FILTERS,
            FeatureFlag.NEW_SKEWY_VIEW,
            FeatureFlag.HOLIDAY_SHOP,
            FeatureFlag.BUILDER_IO_SHOP,
            FeatureFlag.HOLIDAY_ONBOARDING,
            FeatureFlag.HOME_COMPOSE,
            FeatureFlag.BUMP_NAV_BAR,
            FeatureFlag.TEST_GIFT_EXPIRE_BANNER,
            FeatureFlag.MONTHBOOK_VARIABLE_PAGES,
            FeatureFlag.EDIT_BOOK_COMPOSE,
            FeatureFlag.FLUTTER_ACCOUNT_ACTIVITY,
            FeatureFlag.FLUTTER_SUBS_FOR_ALL,
            FeatureFlag.NEW_SUB_BIRTHDAY_MODAL,
            FeatureFlag.ACCOUNT_CREDIT_SECTION,
            FeatureFlag.MINIS_NEW_HUB,
            FeatureFlag.SUB_TITLING,
            FeatureFlag.MINIS_NEW_FLOW,
            FeatureFlag.SHOP_NATIVE_NAVIGATION,
            FeatureFlag.SERIES_TO_SUBS_UPGRADE,
            FeatureFlag.SFA_NEW_SIZES,
            FeatureFlag.FLUTTER_ACCOUNT_DELETION,
            FeatureFlag.UPLOADER_USE_PRESIGNED_URLS,
        )

        operator fun get(key: String): Boolean {
            // Without a captured Context no lookup happens, so even a stored override reads false.
            val context: Context = context ?: return false

            var value = if (allFlags.any { it.key == key }) {
                PreferencesHelper.get(key, false, context)
            } else {
                values.getBooleanSafe(key)
            }

            // A locally stored override wins over the stored/server value
            if (PreferencesHelper.get("${key}HasOverrideValue", false, context)) {
                // For key AndroidHomeCompose, the override marker is
                // AndroidHomeComposeHasOverrideValue and the value is
                // AndroidHomeComposeOverrideValue.
                val overrideValue = PreferencesHelper.get("${key}OverrideValue", false, context)
                if (overrideValue != value) {
                    value = overrideValue
                }
            }

            return value
        }

        fun set(key: String, value: Boolean) {
            val context: Context = context ?: return
            // The override stays in effect until clear or reset removes both keys.
            PreferencesHelper.set("${key}HasOverrideValue", true, context)
            PreferencesHelper.set("${key}OverrideValue", value, context)
        }

        fun clear(key: String) {
            val context: Context = context ?: return
            PreferencesHelper.unset("${key}HasOverrideValue", context)
            PreferencesHelper.unset("${key}OverrideValue", context)
        }

        /**
         * Only keys in allFlags are wiped, and values is left as it is. A listed flag then reads
         * false until the next setAlfredoValues.
         */
        fun reset() {
            val context: Context = context ?: return
            allFlags.forEach { flag ->
                PreferencesHelper.unset("${flag.key}HasOverrideValue", context)
                PreferencesHelper.unset("${flag.key}OverrideValue", context)
                PreferencesHelper.unset(flag.key, context)
            }
        }

        private fun setOverrideValues() {

        }

        fun setAlfredoValues(context: Context, values: JSONObject) {
            // Only the first Context is kept, and later calls reuse it.
            if (Companion.context == null) {
                Companion.context = context
            }
            Companion.values = values
            // A flag missing from the JSON is stored as false and replaces its earlier stored
            // value.
            allFlags.forEach { flag ->
                PreferencesHelper.set(
                    flag.key,
                    values.getBooleanSafe(flag.key),
                    Companion.context
                )
            }
            setOverrideValues()
        }

        /**
         * Logs an error and returns false when the key is absent or its value cannot be read as a
         * boolean.
         */
        private fun JSONObject.getBooleanSafe(key: String): Boolean {
            return try {
                this.getBoolean(key)
            } catch (e: Exception) {
                Log.e(
                    "FeatureFlags",
                    "Server Feature Flag: $key not found in server response. This test is not configured"
                )
                false
            }
        }
    }
}
