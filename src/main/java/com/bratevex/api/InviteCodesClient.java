/*
 * Retrofit endpoints that fetch a group's invite code by posting the group id, and that post a
 * JoinGroup body and get the group back.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.ID;
import com.bratevex.model.groups.GroupResponse;
import com.bratevex.model.invitations.InviteCode;
import com.bratevex.models.room.model.invitations.JoinGroup;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InviteCodesClient {

    @POST("/invitecodes/bygroup")
    Call<InviteCode> getCode(@Body ID id);

    @POST("/invitecodes/joingroup")
    Call<GroupResponse> joinGroup(@Body JoinGroup joinGroup);
}
