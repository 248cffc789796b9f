/*
 * Redeems a gift card through three chained requests. It checks the code, redeems it, and then
 * reloads the credit balance. Each step starts only from the previous step's successful
 * onResponse. Every branch ends in one call to completion. It passes the gift code id and a null
 * message on success, or a null id and a message on failure.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.codes.CodeResponse
import com.bratevex.models.room.model.orders.CreditBalance
import com.bratevex.models.room.model.orders.GiftCode
import com.bratevex.models.room.model.orders.GiftCodeRedeem
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class RedeemGiftCardCallback(
    private val completion: (Long?, String?) -> Unit,
    private val repository: OrdersRepository,
    private val code: String
) : Callback<CodeResponse>() {

    override fun onResponse(call: Call<CodeResponse>, response: Response<CodeResponse>) {

        // A missing body or a null success flag counts as failure here.
        if (!response.body()?.success.isTrue()) {

            val error = response.body()?.error ?: response.body()?.error ?: repository.app.str(R.string.checkout_generic_error)
            completion(null, error)

        } else {

            val giftCode = response.body()?.code?.giftCode

            // A successful check with no gift code is reported with the valid_gift_card string.
            if (giftCode == null) {

                completion(null, repository.app.str(R.string.valid_gift_card))

            } else {
                if (giftCode.isRedeemed) {
                    completion(null, repository.app.str(R.string.gift_card_redeemed))
                } else {
                    //Redeem
                    val redeem = GiftCode(code)
                    // The redeem request sends the original code string, not the id returned by
                    // the check.
                    repository.giftCodesClient.redeem(redeem).enqueue(object : Callback<GiftCodeRedeem>() {
                        override fun onResponse(call: Call<GiftCodeRedeem>, response: Response<GiftCodeRedeem>) {

                            if (!response.body()?.success.isTrue()) {

                                val error = response.body()?.error ?: response.body()?.error ?: repository.app.str(R.string.generic_error)
                                completion(null, error)

                            } else {
                                // The balance is refreshed only after a successful redeem so the
                                // posted value includes the new credit.
                                repository.ordersClient.getCreditBalance().enqueue(object : Callback<CreditBalance>() {

                                    override fun onResponse(call: Call<CreditBalance>, response: Response<CreditBalance>) {
                                        // postValue lets this callback update the balance without
                                        // being on the main thread.
                                        response.body()?.let {
                                            repository.internalCreditBalance.postValue(it.balance)
                                        }
                                        // Completion reports success with the checked gift code's
                                        // id even when the balance body is null.
                                        completion(giftCode.id, null)
                                    }
                                })
                            }

                        }
                    })

                }
            }
        }

    }
}

/** True only for true; null counts as false. */
private fun Boolean?.isTrue(): Boolean = this == true
