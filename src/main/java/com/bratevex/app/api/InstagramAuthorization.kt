package com.bratevex.app.api

import android.content.Context
import com.bratevex.R
import com.bratevex.models.room.model.instagramgraph.InstagramAccessTokenResponse
import com.bratevex.models.room.model.sources.InstagramUserToken
import com.bratevex.network.DataSourcesClient
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * An adapter for accessing the Instagram Authorization API.
 */
class InstagramAuthorization {


    companion object {

        /**
         * Gets a Call<InstagramUserToken> for a long-lived Instagram token, using the given value
         * and our redirect URI.
         *
         */
        fun getAccessTokenGraph(
            context: Context,
            client: DataSourcesClient,
            accessToken: String?): Call<InstagramUserToken> {
            // The redirect URI sent here must match the one in getAuthorizeUrl. Both read the same
            // string resource, which keeps them identical.
            return client.getLongLivedInstagramToken(accessToken, clientRedirectUri(context))
        }

        private fun appId(context: Context): String {
            return context.getString(R.string.tki_instagram_graph_app_id)
        }

        /**
         * Redirect URI where the user is redirected after they authenticate with Instagram.
         */
        fun clientRedirectUri(context: Context): String {
            return context.getString(R.string.tki_instagram_graph_client_redirect_uri)
        }

        /**
         * Returns the Authorize API URL for which we should open an internet browser.
         */
        fun getAuthorizeUrl(context: Context): String {
            // Resource values are concatenated without URL encoding, so they must already be
            // URL-safe. With response_type=code, Instagram returns an authorization code to the
            // redirect URI rather than a token.
            return "https://api.instagram.com/oauth/authorize?" +
                    "app_id=" + appId(context) +
                    "&redirect_uri=" + clientRedirectUri(context) +
                    "&scope=user_profile,user_media" +
                    "&response_type=code"
        }
    }

    private interface InstagramClient {

        /**
         * POST - Multipart
         */
        @Multipart
        @POST("/oauth/access_token")
        fun getAccessTokenGraph(
                @Part("app_secret") appSecret: String,
                @Part("app_id") appId: String,
                @Part("grant_type") grantType: String,
                @Part("redirect_uri") redirectUri: String,
                @Part("code") code: String
        ): Call<InstagramAccessTokenResponse>

    }
}
