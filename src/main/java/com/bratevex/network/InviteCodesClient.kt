package com.bratevex.network

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.invitations.InviteCode
import com.bratevex.models.room.model.invitations.JoinGroup
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Invite codes of shared books. Joining uses the older client's path, /invitecodes/joingroup.
 */
interface InviteCodesClient {

    @POST("/invitecodes/joingroup")
    fun joinGroup(@Body joinGroup: JoinGroup): Call<GroupResponse>

    @POST("/invitecodes/joingroup")
    suspend fun joinGroupAsync(@Body joinGroup: JoinGroup): NetworkResponse<GroupResponse, SimpleResponse>

    /**
     * The invite code of a group, with the link to share it.
     */
    @GET("/invitecodes/bygroup")
    fun linkForGroup(@Query("groupId") groupId: Long): Call<InviteCode>

    @GET("/invitecodes/bygroup")
    suspend fun codeForGroup(@Query("groupId") groupId: Long): NetworkResponse<InviteCode, SimpleResponse>
}
