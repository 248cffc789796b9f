/*
 * Provides one call that reads a page of recent media from the Instagram API through a lazily
 * created, shared Retrofit client. Its Gson converter passes InstagramPhoto and its subtypes
 * through InstagramPhotoDeserializer and handles the other models through the adapter factory.
 */
package com.bratevex.api;

import com.bratevex.gson.InstagramPhotoDeserializer;
import com.bratevex.model.ModelAdapterFactory;
import com.bratevex.model.instagram.InstagramPhoto;
import com.bratevex.models.room.model.instagram.InstagramPhotos;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class Instagram {

    private static Retrofit sRestAdapter;
    private static InstagramClient sInstagramClient;

    private static InstagramClient getClient() {
        if (sRestAdapter == null) {
            sRestAdapter = new Retrofit.Builder()
                    .baseUrl("https://api.instagram.com")
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(ModelAdapterFactory.create())
                            .registerTypeHierarchyAdapter(InstagramPhoto.class, new InstagramPhotoDeserializer())
                            .create()))
                    .build();
        }
        if (sInstagramClient == null) {
            sInstagramClient = sRestAdapter.create(InstagramClient.class);
        }

        return sInstagramClient;
    }

    /**
     * clientId fills the {client_id} path segment and accessToken goes in the query. When maxId is
     * null, Retrofit drops max_id, so the request carries no paging cursor.
     */
    public static Call<InstagramPhotos> getPhotos(String clientId, String accessToken, String maxId) {
        InstagramClient client = getClient();
        return client.getPhotos(clientId, accessToken, maxId);
    }

    private interface InstagramClient {

        @GET("/v1/users/{client_id}/media/recent")
        Call<InstagramPhotos> getPhotos(@Path("client_id") String userId, @Query("access_token") String accessToken, @Query("max_id") String maxId);
    }
}
