/*
 * Sends an invite code to join a group and returns the joined group on success. Every failure kind
 * collapses to null, so callers cannot tell a rejected code from a network problem.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient
import com.bratevex.repositories.BaseRepository
import com.haroldadmin.cnradapter.NetworkResponse

class InviteCodesRepository(private val client: InviteCodesClient) : BaseRepository() {

    suspend fun joinGroup(code: String) : Group? {

        // The code is wrapped in a JoinGroup body, and on success the group is read from the
        // response body.
        val response = client.joinGroupAsync(JoinGroup(code))


        return when(response) {
            is NetworkResponse.Success -> {
                response.body.group
            }
            is NetworkResponse.ServerError -> {
                null
            }
            is NetworkResponse.NetworkError -> {
                null
            }
            is NetworkResponse.UnknownError -> {
                null
            }
        }

    }
}
