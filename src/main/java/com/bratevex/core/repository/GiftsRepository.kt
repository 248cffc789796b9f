/*
 * Fetches gift data through the gifts client and turns each NetworkResponse into either a nullable
 * gift or a holder of user-facing error messages. Success yields the response body; the other
 * outcomes yield null or error text rather than throwing.
 */
package com.bratevex.core.repository

import android.content.Context

import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.network.GiftsClient
import com.bratevex.repositories.BaseRepository
import com.bratevex.utils.extension.invoke
import com.haroldadmin.cnradapter.NetworkResponse

class GiftsRepository(private val context: Context, private val giftsClient: GiftsClient) : BaseRepository() {

    suspend fun getSubscriptionGift(giftId: Int): SubscriptionGift? {
        return giftsClient.getSubscriptionGift(giftId).invoke()
    }

    /**
     * Passes 1 to the client and keeps only the first element, so an empty list and any
     * non-success response both give null.
     */
    suspend fun getFirstRedeemable(): RedeemableGift? {
        val response = giftsClient.getRedeemableGifts(1)

        return when(response) {
            is NetworkResponse.Success -> {
                response.body.firstOrNull()
            }
            else -> {
                null
            }
        }
    }


    /**
     * Always returns an info object with at most one field set; for example a ServerError with
     * code 403 leaves redeemableGift and codeError null and sets only emailError.
     */
    suspend fun getRedeemableGift(code: String, email: String): RedeemableGiftInfo {
        var info = RedeemableGiftInfo()

        var params = HashMap<String, String>()
        // The email goes in a parameter map under the RecipientEmail key, separate from the code.
        params["RecipientEmail"] = email
        val response = giftsClient.getRedeemableGiftByEmail(code, params)


        when(response) {
            is NetworkResponse.Success -> {
                info.redeemableGift = response.body
            }
            is NetworkResponse.ServerError -> {
                // Any other server status uses the server's own error message, which can be null.
                when(response.code) {
                    403 -> info.emailError = "Email doesn't match gift code"
                    404 -> info.codeError = "Gift code isn't valid"
                    else -> info.codeError = response.body?.error
                }
            }
            is NetworkResponse.UnknownError -> {
                // For an UnknownError with a code other than 403 or 404, neither error is set.
                if (response.code == 403) {
                    info.emailError = "Email doesn't match gift code"
                }
                if (response.code == 404) {
                    info.codeError = "Gift code isn't valid"
                }
            }
            else -> {
                // The remaining outcome, such as a network error, is reported as an invalid code.
                info.codeError = "Gift code isn't valid"
            }
        }

        return info
    }

    /**
     * Mutable fields default to null so getRedeemableGift can fill in only the one that applies.
     */
    data class RedeemableGiftInfo(var redeemableGift: RedeemableGift? = null,
                                  var codeError: String? = null,
                                  var emailError: String? = null)

}
