/*
 * Copies the server settings into Preferences, then fetches A/B values for a signed-in user before
 * running the optional action. When the body is null, no preference is written, but the token
 * check and the action still run. The action runs after the A/B response arrives, or at once when
 * no access token is stored.
 */
package com.bratevex.core

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.utility.Action
import com.bratevex.models.enums.Environment
import com.bratevex.models.room.model.settings.AbValues
import com.bratevex.models.room.model.settings.Settings
import com.bratevex.network.SettingsClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.process
import com.bratevex.utils.extension.updateFeatures
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Response

internal class SettingsCallback(private val activity: BratevexActivity,
                              private val settingsClient: SettingsClient,
                              private val action: Action?) : Callback<Settings>() {

    override fun onResponse(call: Call<Settings>, response: Response<Settings>) {
        val settings = response.body()

        // These defaults are stored only when settings exist but carry no upload settings.
        var uploadMaxDimensions = 2475
        var jpegQuality = 90

        if (settings != null) {

            // A dev flag can switch the environment to DEV; a false flag leaves the stored
            // environment unchanged.
            if (settings.getIsDev()) {
                Preferences.setEnvironment(activity, Environment.DEV)
            }

            val uploadSettings = settings.getUploadSettings()

            if (uploadSettings != null) {

                uploadMaxDimensions = uploadSettings.uploadMaxDimensions
                // The server sends a fraction that is scaled to a percentage and truncated, e.g.
                // 0.857 becomes 85.
                jpegQuality = (uploadSettings.jpegQuality * 100f).toInt()
            }

            Preferences.setUploadMaxDimensions(activity, uploadMaxDimensions)
            Preferences.setJpegQuality(activity, jpegQuality)
            Preferences.setStripeKey(activity, settings.getStripePublishableKey())
            Preferences.setInstagramMessage(activity, settings.getInstagramMessage())
            Preferences.setCropSettings(activity, settings.getCropSettings())
            Preferences.setAllStarsEnabled(activity, settings.getAllStarsEnabled())
            Preferences.setCaptionSizes(activity, settings.getCaptionSizes())
            Preferences.setBraintreeAuthorization(activity, settings.getBraintreeAuthorization())
            Preferences.setCyberSourceMerchantId(activity, settings.getCybersourceMerchantId())
            Preferences.setCyberSourceSendToProduction(activity, settings.getCybersourceIsProduction())

            // The hack flag and URL are updated only together. A null URL leaves both stored
            // values untouched.
            if (settings.getInstagramHackUrl() != null) {
                // update the insta hack settings
                Preferences.setInstagramHackOn(activity, settings.getInstagramHackOn())
                Preferences.setInstagramHackUrl(activity, settings.getInstagramHackUrl())
            }
        }

        if (Preferences.accessToken(activity) != null) {
            // fetch the AB values
            settingsClient.getAbValues("Android").enqueue(object : Callback<AbValues?>() {
                override fun onResponse(call: Call<AbValues?>, response: Response<AbValues?>) {
                    val abValues = response.body()
                    abValues?.updateFeatures(activity)
                    // process runs on a single background thread. shutdown still lets that queued
                    // task finish, and the action below does not wait for it.
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute {
                        abValues?.process(activity.abTestDao)
                    }
                    executor.shutdown()
                    action?.call()
                }
            })
        } else {
            action?.call()
        }
    }
}
