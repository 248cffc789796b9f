/*
 * Declares a multipart POST that exchanges an authorization code, along with client credentials,
 * grant type and redirect URI, for an InstagramAccessToken.
 */
package com.bratevex.app.api

import com.bratevex.models.room.model.instagram.InstagramAccessToken
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal interface InstagramGraphAuthorizationInstagramClient {

    /**
     * POST - Multipart
     */
    @Multipart
    @POST("/oauth/access_token")
    fun getAccessToken(
            @Part("client_secret") clientSecret: String,
            @Part("client_id") clientId: String,
            @Part("grant_type") grantType: String,
            @Part("redirect_uri") redirectUri: String,
            @Part("code") code: String
    ): Call<InstagramAccessToken>

}
