/*
 * Retrofit endpoints for reading and changing moments: groups, location, past moments, text pages,
 * sharing, deletion, captions, dates, notes and print quantities. A method only builds a Call, and
 * nothing is sent until the caller runs execute() or enqueue(). A Call runs only once, so a retry
 * needs clone(). Every path starts with a slash, so Retrofit resolves it from the host root of the
 * base URL. Most writes return SimpleResponse, but setPrintQuantity returns UpdatedQuantity.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.GroupId;
import com.bratevex.models.room.model.groups.PastMoments;
import com.bratevex.model.media.GroupMedia;
import com.bratevex.model.media.GroupMoments;
import com.bratevex.model.media.MomentGroups;
import com.bratevex.models.room.model.media.UpdatedQuantity;
import com.bratevex.models.room.model.moments.CaptionEdit;
import com.bratevex.models.room.model.moments.DateEdit;
import com.bratevex.models.room.model.moments.Location;
import com.bratevex.models.room.model.moments.LocationEdit;
import com.bratevex.models.room.model.moments.MomentText;
import com.bratevex.model.moments.PrintQuantity;
import com.bratevex.model.moments.TextPage;
import com.bratevex.models.room.model.moments.ToggleNote;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MomentsClient {
    @GET("/moments/groups")
    Call<MomentGroups> getGroups(@Query("id") long id);

    @GET("/moments/locationname/{momentId}")
    Call<Location> getLocation(@Path("momentId") long id);

    /**
     * Fetches past moments for a group with no cursor. The overload below sends to the same URL
     * and adds lastDate.
     */
    @GET("/moments/past")
    Call<PastMoments> getPastMoments(@Query("groupId") long groupId, @Query("count") int count);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null lastDate sends the same
     * request as the two-argument overload.
     */
    @GET("/moments/past")
    Call<PastMoments> getPastMoments(@Query("groupId") long groupId, @Query("lastDate") String lastDate, @Query("count") int count);

    @POST("/moments/addtextpage")
    Call<SimpleResponse> addTextPage(@Body TextPage textPage);

    @POST("/moments/bulksharetogroup")
    Call<SimpleResponse> bulkShareToGroup(@Body GroupMoments groupMoments);

    @POST("/moments/delete")
    Call<SimpleResponse> delete(@Body ID id);

    @POST("/moments/markallread")
    Call<SimpleResponse> markAllAsRead(@Body GroupId groupId);

    @POST("/moments/updatecaption")
    Call<SimpleResponse> setCaption(@Body CaptionEdit captionEdit);

    @POST("/moments/setdate")
    Call<SimpleResponse> setDate(@Body DateEdit dateEdit);

    @POST("/moments/setlocationname")
    Call<SimpleResponse> setLocationName(@Body LocationEdit locationEdit);

    @POST("/moments/setquantity")
    Call<UpdatedQuantity> setPrintQuantity(@Body PrintQuantity printQuantity);

    @POST("/moments/copytogroup")
    Call<SimpleResponse> shareToGroups(@Body MomentGroups momentGroups);

    /**
     * The caller picks the last path segment, so one method reaches several /moments/ POST
     * endpoints that take a GroupMedia body. The value is URL-encoded because the path is not
     * marked encoded.
     */
    @POST("/moments/{path}")
    Call<SimpleResponse> addPhotos(@Path("path") String path, @Body GroupMedia groupMedia);

    @POST("/moments/togglenote")
    Call<SimpleResponse> toggleNote(@Body ToggleNote toggleNote);

    /**
     * Uses PUT on the moment's own URL, unlike the action-named POST paths above.
     */
    @PUT("/moments/{momentId}")
    Call<SimpleResponse> updateMomentText(@Path("momentId") long momentId, @Body MomentText momentText);

}
