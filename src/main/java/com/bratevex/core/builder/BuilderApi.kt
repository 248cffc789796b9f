/*
 * Fetches a pair of navigation bar color strings from a remote content service.
 * getNavigationColors builds a new Retrofit client through getClient and sends the app's API key,
 * the page path and the shopper attributes gathered by ShopHelper.details. It then reads the two
 * colors from the first result. Each call builds its own HTTP client and Gson instance.
 */
package com.bratevex.core.builder

import android.app.Activity
import android.content.Context
import com.bratevex.chatter.api.ChatterInterceptor
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.app
import com.bratevex.core.shop.ShopHelper
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.network.utils.LiveDataCallAdapterFactory
import com.bratevex.utils.Preferences
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BuilderApi {

	companion object {

		/**
		 * Sets ten-minute connect, read and write timeouts and adds ChatterInterceptor ahead of a
		 * logging interceptor whose level NONE logs nothing. Gson is extended with the
		 * ModelAdapterFactory type adapters.
		 */
		private fun getClient(context: Context): BuilderClient {
			val loggingInterceptor = HttpLoggingInterceptor()
				.apply {
					level = HttpLoggingInterceptor.Level.NONE
				}
			val client = OkHttpClient.Builder()
				.connectTimeout(10, TimeUnit.MINUTES)
				.readTimeout(10, TimeUnit.MINUTES)
				.writeTimeout(10, TimeUnit.MINUTES)
				.addInterceptor(ChatterInterceptor(context))
				.addInterceptor(loggingInterceptor)
				.build()

			val gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()

			val retrofit: Retrofit = Retrofit.Builder()
				.baseUrl(Preferences.serverAddress("https://cdn.builder.io/api/v3/"))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(LiveDataCallAdapterFactory())
				.build()

			return retrofit.create(BuilderClient::class.java)
		}

		suspend fun getNavigationColors(
			activity: Activity,
			target: UserTarget?,
			urlPath: String,
		): Pair<String?, String?> {
			val apiKey = activity.getString(R.string.builder_api_key)
			// Throws ClassCastException if the activity is not a BratevexActivity.
			val app = (activity as BratevexActivity).application.app()
			// The details supply subscriber, cancelled, purchaser, version, device type, country
			// and currency, passed in the order BuilderClient declares its parameters.
			val details = ShopHelper.details(activity, app, target)
			val response = getClient(activity).getNavigationColors(
				apiKey,
				urlPath,
				details.subscriber,
				details.cancelledSubscriber,
				details.purchaser,
				details.version,
				details.type,
				details.country,
				details.currency
			)
			// An empty results list, a null data object or a missing field each yields null here,
			// so either element of the returned pair may be null.
			val bgColor = response.results.firstOrNull()?.data?.navbarBgColor
			val fgColor = response.results.firstOrNull()?.data?.navbarFgColor

			// The background color comes first and the foreground second.
			return Pair(bgColor, fgColor)
		}

	}

}
