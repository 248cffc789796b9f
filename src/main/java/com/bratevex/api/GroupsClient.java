/*
 * Retrofit endpoints for groups: paging through the user's groups, loading one, creating a group
 * or a custom book from moments, changing the title, settings or membership, and polling a
 * download's status.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.ChangeTitle;
import com.bratevex.model.groups.CustomBookMoments;
import com.bratevex.models.room.model.groups.DownloadsResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupPerson;
import com.bratevex.model.groups.GroupResponse;
import com.bratevex.model.groups.GroupsResponse;
import com.bratevex.models.room.model.groups.NewBook;
import com.bratevex.models.room.model.groups.Setting;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupsClient {

    /**
     * index and count are primitive ints, so both are always sent, unlike the nullable paging
     * parameters in BooksClient.
     */
    @GET("/groups/skinny")
    Call<GroupsResponse> getGroups(@Query("index") int index, @Query("count") int count);

    @GET("/groups/load")
    Call<GroupResponse> getGroup(@Query("ID") long groupId);

    @POST("/groups/create")
    Call<NewBook> create(@Body Group group);

    @POST("/groups/settitle")
    Call<SimpleResponse> setTitle(@Body ChangeTitle changeTitle);

    @GET("/downloads/{id}")
    Call<DownloadsResponse> checkDownloadStatus(@Path("id") long downloadId);

    /**
     * The setting name becomes the last path segment, so one method serves every /groups/{setting}
     * endpoint; for example, setting "x" posts to /groups/x.
     */
    @POST("/groups/{setting}")
    Call<SimpleResponse> updateSetting(@Path("setting") String setting, @Body Setting updateSetting);

    @POST("/groups/removeperson")
    Call<SimpleResponse> removePerson(@Body GroupPerson removePerson);

    @POST("/groups/createcustomwithmoments")
    Call<GroupResponse> createCustomBookWithMoments(@Body CustomBookMoments customBook);
}
