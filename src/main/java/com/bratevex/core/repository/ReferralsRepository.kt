/*
 * Exposes referral program calls on ReferralsClient as suspending functions that wait for the
 * network response. Each one reduces NetworkResponse to a plain value: the body's field on
 * Success, and null or false for any other outcome. Callers therefore cannot tell a failed request
 * from a negative answer.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.referrals.ReferralProgramInfo
import com.bratevex.models.room.model.referrals.Referrer
import com.bratevex.models.room.model.users.Person
import com.bratevex.network.ReferralsClient
import com.bratevex.repositories.BaseRepository
import com.haroldadmin.cnradapter.NetworkResponse

class ReferralsRepository(
    private val client: ReferralsClient): BaseRepository() {

    suspend fun getReferralsInfo(): ReferralProgramInfo? {
        val response = client.infoAsync()
        return when (response) {
            is NetworkResponse.Success -> response.body.info
            else -> null
        }
    }

    suspend fun optIn(): Boolean {
        val response = client.optIn()
        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }

    }

    /**
     * The referrer may be null; it is passed to the client unchanged, as in getReferrer and
     * acceptInvitation.
     */
    suspend fun canAcceptInvitation(referrer: Referrer?): Boolean {
        val response = client.canAcceptInvitation(referrer)
        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

    suspend fun getReferrer(referrer: Referrer?): Person? {
        val response = client.getReferrer(referrer)
        return when (response) {
            is NetworkResponse.Success -> response.body.referrer
            else -> null
        }
    }

    /**
     * A false result covers both a server answer of no success and any request that did not
     * succeed.
     */
    suspend fun acceptInvitation(referrer: Referrer?): Boolean {
        val response = client.acceptInvitation(referrer)
        return when (response) {
            is NetworkResponse.Success -> response.body.success
            else -> false
        }
    }

}
