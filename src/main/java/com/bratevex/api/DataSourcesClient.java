/*
 * Retrofit endpoints that manage a group's photo data sources: listing them, connecting one per
 * provider, disconnecting, reconnecting, refreshing photos and managing hashtags. Each add call
 * posts a provider-specific body, but all of them share the AddDataSource reply type, so callers
 * can handle connection results the same way.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.DownloadsResponse;
import com.bratevex.model.sources.AddDataSource;
import com.bratevex.model.sources.AddDropboxDataSource;
import com.bratevex.models.room.model.sources.AddFacebookDataSource;
import com.bratevex.models.room.model.sources.AddGoogleDataSource;
import com.bratevex.models.room.model.sources.AddInstagramDataSource;
import com.bratevex.model.sources.AddLocalDataSource;
import com.bratevex.model.sources.AllHashtags;
import com.bratevex.models.room.model.sources.DataSourceHashtags;
import com.bratevex.model.sources.DataSourceReconnect;
import com.bratevex.model.sources.DataSources;
import com.bratevex.model.sources.UpdatePhotos;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DataSourcesClient {

    @GET("/datasources")
    Call<DataSources> getDataSources(@Query("groupId") long groupId);

    @POST("/datasources/adddropbox")
    Call<AddDataSource> addDropbox(@Body AddDropboxDataSource dataSource);

    @POST("/datasources/addfacebook")
    Call<AddDataSource> addFacebook(@Body AddFacebookDataSource dataSource);

    @POST("/datasources/addgoogle")
    Call<AddDataSource> addGoogle(@Body AddGoogleDataSource dataSource);

    @POST("/datasources/addinstagram")
    Call<AddDataSource> addInstagram(@Body AddInstagramDataSource dataSource);

    @POST("/datasources/addlocal")
    Call<AddDataSource> addLocal(@Body AddLocalDataSource dataSource);

    /**
     * Sends a DELETE with the id in the path. excludePhotos is boxed, and when it is null Retrofit
     * omits it, so the request carries no excludePhotos flag.
     */
    @DELETE("/datasources/{dataSourceId}")
    Call<SimpleResponse> disconnect(@Path("dataSourceId") long dataSourceId, @Query("excludePhotos") Boolean excludePhotos);

    @POST("/datasources/reconnect")
    Call<SimpleResponse> reconnect(@Body DataSourceReconnect dataSourceReconnect);

    /**
     * Here the data source id travels inside an ID body rather than in the path.
     */
    @POST("/datasources/updatephotos")
    Call<UpdatePhotos> updatePhotos(@Body ID dataSource);

    @GET("/datasources/allhashtags/{dataSourceId}")
    Call<AllHashtags> allHashtags(@Path("dataSourceId") long dataSourceId);

    /**
     * Replies with a DownloadsResponse, the same type that GroupsClient.checkDownloadStatus
     * returns.
     */
    @POST("/datasources/sethashtags")
    Call<DownloadsResponse> setHashtags(@Body DataSourceHashtags dataSourceHashtags);

}
