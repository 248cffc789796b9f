/*
 * Builds a lazily created Retrofit client for the Picasa Web Albums feed and exposes two calls:
 * one lists the user's albums and one pages through an album's photos. Every request passes
 * through an interceptor that adds client, version and OAuth headers, reading the token from a
 * volatile static field at send time. The static getAlbums and getPhotos methods store the
 * caller's token and then reuse the shared client. logout drops the Retrofit instance and the
 * client so the next call rebuilds them.
 */
package com.bratevex.api;

import com.bratevex.gson.GooglePhotoDeserializer;
import com.bratevex.model.ModelAdapterFactory;
import com.bratevex.model.google.GooglePhoto;
import com.bratevex.model.google.GooglePhotosAlbums;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class GooglePhotos {

    /**
     * Null until the first getClient call and again after logout; it guards creation of the HTTP
     * stack.
     */
    private static Retrofit sRetrofit;
    private static GooglePhotosClient sGooglePhotosClient;
    /**
     * Volatile so that a request sent on an OkHttp thread sees the token written by the latest
     * getClient call on another thread.
     */
    private static volatile String sAccessToken;

    /**
     * The interceptor sends the accessToken given on the most recent call.
     * Later calls reuse that client until logout() resets both fields.
     */
    private static GooglePhotosClient getClient(final String accessToken) {
        sAccessToken = accessToken;
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request().newBuilder()
                                    .addHeader("X-GData-Client", "YOUR_GOOGLE_CLIENT_ID")
                                    .addHeader("GData-Version", "2")
                                    .addHeader("Authorization", "OAuth " + sAccessToken)
                                    .build();
                            return chain.proceed(request);
                        }
                    }).build();

            sRetrofit = new Retrofit.Builder()
                    .baseUrl("https://picasaweb.google.com")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                    .registerTypeAdapterFactory(ModelAdapterFactory.create())
                    .registerTypeHierarchyAdapter(GooglePhoto.class, new GooglePhotoDeserializer())
                    .create()))
                    .build();
        }
        if (sGooglePhotosClient == null) {
            sGooglePhotosClient = sRetrofit.create(GooglePhotosClient.class);
        }

        return sGooglePhotosClient;
    }

    /**
     * Clears internal Retrofit instance
     */
    public static void logout() {
        sRetrofit = null;
        sGooglePhotosClient = null;
    }

    public static Call<GooglePhotosAlbums> getAlbums(String accessToken) {
        GooglePhotosClient client = getClient(accessToken);
        // The fields selector limits each album entry to its id, title, photo count and media
        // content, and alt asks for JSON output.
        return client.getAlbums("entry(gphoto:id,title,gphoto:numphotos,media:group(media:content))", "json");
    }

    public static Call<com.bratevex.model.google.GooglePhotos> getPhotos(String accessToken, String albumId, Long startIndex, Long maxResults) {
        GooglePhotosClient client = getClient(accessToken);
        // startIndex and maxResults are boxed, so a null one is omitted from the query; the imgmax
        // value is fixed here.
        return client.getPhotos(albumId, "json", startIndex, maxResults, "1600");
    }

    public interface GooglePhotosClient {

        @GET("/data/feed/api/user/default")
        Call<GooglePhotosAlbums> getAlbums(@Query("fields") String fields, @Query("alt") String alt);

        @GET("/data/feed/api/user/default/albumid/{albumId}")
        Call<com.bratevex.model.google.GooglePhotos> getPhotos(@Path("albumId") String albumId, @Query("alt") String alt, @Query("start-index") Long startIndex, @Query("max-results") Long maxResults, @Query("imgmax") String maxSize);
    }
}
