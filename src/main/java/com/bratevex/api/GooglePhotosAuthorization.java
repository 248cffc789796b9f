/*
 * Exchanges an OAuth authorization code for Google access tokens through a lazily created Retrofit
 * client whose converter reads the token JSON with plain Gson. getAccessTokens supplies the fixed
 * client credentials, the authorization_code grant type and the redirect URI, and returns an
 * unexecuted Call.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.google.GooglePhotosAccessTokens;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GooglePhotosAuthorization {

    private static Retrofit sRestAdapter;
    private static GooglePhotosClient sGooglePhotosClient;

    /**
     * Creates the Retrofit instance and the client once and keeps them for the life of the
     * process; nothing in this class resets them.
     */
    private static GooglePhotosClient getClient() {
        if (sRestAdapter == null) {
            sRestAdapter = new Retrofit.Builder()
                    .baseUrl("https://www.googleapis.com")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        if (sGooglePhotosClient == null) {
            sGooglePhotosClient = sRestAdapter.create(GooglePhotosClient.class);
        }

        return sGooglePhotosClient;
    }

    public static Call<GooglePhotosAccessTokens> getAccessTokens(String requestCode) {
        GooglePhotosClient client = getClient();
        return client.getAccessTokens(requestCode, "YOUR_GOOGLE_CLIENT_ID",
                "YOUR_GOOGLE_CLIENT_SECRET", "authorization_code", "http://localhost");
    }

    private interface GooglePhotosClient {

        @FormUrlEncoded
        @POST("/oauth2/v3/token")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        Call<GooglePhotosAccessTokens> getAccessTokens(@Field("code") String code, @Field("client_id") String clientId, @Field("client_secret") String clientSecret,
                                              @Field("grant_type") String grantType, @Field("redirect_uri") String redirectUri);
    }

    public interface GoogleAccountsClient {

        /**
         * This call is used to revoke access for the Google account
         */
        @POST("/o/oauth2/revoke")
        Call<ResponseBody> revokeToken(@Query("token") String accessToken);
    }
}
