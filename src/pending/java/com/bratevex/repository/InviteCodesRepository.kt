/*
 * Joins a group by invite code through the invite-codes client and returns the joined group, or
 * null when the reply is null.
 */
package com.bratevex.repository

import com.bratevex.extension.invoke
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient

class InviteCodesRepository(private val client: InviteCodesClient) : BaseRepository() {

    suspend fun joinGroup(inviteCode: String): Group? {
        val response = client.joinGroupAsync(JoinGroup(inviteCode)).invoke()
        return response?.group
    }

}
