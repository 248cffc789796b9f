/*
 * Handles the Instagram OAuth authorization-code flow for three app variants, chosen by an int
 * type. getAuthorizeUrl builds the login URL, and getAccessToken later trades the returned code
 * for a token through a lazily created Retrofit client, posting the fields as multipart parts.
 * clientId, clientSecret and clientRedirectUri pick each variant's values from string resources,
 * so both steps must get the same type to use one variant's credentials consistently.
 */
package com.bratevex.api;

import android.content.Context;

import com.bratevex.R;
import com.bratevex.gson.GsonStringConverterFactory;
import com.bratevex.model.instagram.InstagramAccessToken;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class InstagramAuthorization {

    private static Retrofit sRetrofit;
    private static InstagramClient sInstagramClient;

    private static InstagramClient getClient() {
        if (sRetrofit == null) {
            // Retrofit asks converter factories in the order they were added, so
            // GsonStringConverterFactory gets the first chance at each part and response type, and
            // GsonConverterFactory handles only what it declines.
            sRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.instagram.com")
                    .addConverterFactory(new GsonStringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        if (sInstagramClient == null) {
            sInstagramClient = sRetrofit.create(InstagramClient.class);
        }

        return sInstagramClient;
    }

    public static Call<InstagramAccessToken> getAccessToken(Context context, int instagramType, String requestCode) {
        InstagramClient client = getClient();
        // The arguments follow the interface's order: secret, id, grant type, redirect URI, then
        // the code received at the redirect.
        return client.getAccessToken(clientSecret(context, instagramType), clientId(context, instagramType), "authorization_code", clientRedirectUri(context, instagramType), requestCode);
    }
    public static String clientId(Context context, int instagramType) {
        String clientId;
        // Type 1 reads the child resources, 2 the couple ones and 3 the family ones. Any other
        // value, such as 0 or 4, falls back to the child resources, like type 1.
        switch (instagramType) {
            case 1:
                clientId = context.getString(R.string.instagram_client_id_child);
                break;
            case 2:
                clientId = context.getString(R.string.instagram_client_id_couple);
                break;
            case 3:
                clientId = context.getString(R.string.instagram_client_id_family);
                break;
            default:
                clientId = context.getString(R.string.instagram_client_id_child);
                break;
        }

        return clientId;
    }

    public static String clientSecret(Context context, int instagramType) {
        String clientSecret;
        // Same mapping as clientId: 1, 2 and 3 pick the child, couple and family secrets, and any
        // other value picks the child secret.
        switch (instagramType) {
            case 1:
                clientSecret = context.getString(R.string.instagram_client_secret_child);
                break;
            case 2:
                clientSecret = context.getString(R.string.instagram_client_secret_couple);
                break;
            case 3:
                clientSecret = context.getString(R.string.instagram_client_secret_family);
                break;
            default:
                clientSecret = context.getString(R.string.instagram_client_secret_child);
                break;
        }

        return clientSecret;
    }

    public static String clientRedirectUri(Context context, int instagramType) {
        String clientRedirectUri;
        // Same mapping again, so for a given type the id, secret and redirect URI all come from
        // the same variant.
        switch (instagramType) {
            case 1:
                clientRedirectUri = context.getString(R.string.instagram_client_redirect_uri_child);
                break;
            case 2:
                clientRedirectUri = context.getString(R.string.instagram_client_redirect_uri_couple);
                break;
            case 3:
                clientRedirectUri = context.getString(R.string.instagram_client_redirect_uri_family);
                break;
            default:
                clientRedirectUri = context.getString(R.string.instagram_client_redirect_uri_child);
                break;
        }

        return clientRedirectUri;
    }

    public static String getAuthorizeUrl(Context context, int instagramType) {
        // The resource values are concatenated as stored; for example, type 2 yields a URL with
        // the couple client id and redirect URI that asks for response_type=code.
        return "https://api.instagram.com/oauth/authorize/?client_id=" + clientId(context, instagramType) + "&redirect_uri=" + clientRedirectUri(context, instagramType) + "&response_type=code";
    }

    private interface InstagramClient {

        @POST("/oauth/access_token")
        @Multipart
        Call<InstagramAccessToken> getAccessToken(@Part("client_secret") String clientSecret,
                                                  @Part("client_id") String client,
                                                  @Part("grant_type") String grantType,
                                                  @Part("redirect_uri") String redirectUri,
                                                  @Part("code") String code);
    }
}
