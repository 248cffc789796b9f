/*
 * Application class that also acts as its own logout callback, though both its logout and the
 * companion's callback object have empty bodies. The companion holds a shared Gson instance that
 * can be reassigned because it is a var. That instance is built with the model adapter factory and
 * a JSONObject deserializer.
 */
package com.bratevex.app

import androidx.lifecycle.LifecycleObserver
import androidx.multidex.MultiDexApplication
import com.bratevex.gson.JSONObjectDeserializer
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.network.utils.BratevexLogoutCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject

open class BasicBratevex : MultiDexApplication(), BratevexLogoutCallback {

    class AppLifecycleListener : LifecycleObserver

    override fun logout() {
    }

    companion object {
        private const val CHANNEL_ID_CHAT_FEED = "chat"
        private const val CHANNEL_ID_SERIES_REMINDER = "series-reminder"
        private const val CHANNEL_ID_MINIS_REMINDER = "minis-reminder"
        private const val CHANNEL_ID_MARKETING = "marketing"
        private const val CHANNEL_ID_AUTO_ADD_NOTIFICATION = "auto-add"
        private const val CHANNEL_ID_AUTO_ADD_ENABLED = "auto-add-enabled"

        /**
         * Serializing special floating point values lets NaN and infinite numbers be written out
         * instead of making Gson throw on them.
         */
        var sGson: Gson = GsonBuilder().serializeSpecialFloatingPointValues()
            .registerTypeAdapterFactory(ModelAdapterFactory.create())
            .registerTypeAdapter(JSONObject::class.java, JSONObjectDeserializer())
            .create()
        val logoutCallback: BratevexLogoutCallback
            get() = object : BratevexLogoutCallback {
                override fun logout() {
                }
            }
    }
}
