/*
 * Reports a checkout result as (id, error view data, dialog), and the middle slot is null on every
 * path. A successful response passes the body's id. A failed one has its error body converted to
 * SimpleResponse and turned into a dialog.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.cart.CheckoutResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.network.api.Api
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class CheckoutCallback(
    private val completion: (Long?, CheckoutErrorViewData?, DuploDialog?) -> Unit
) :
    Callback<CheckoutResponse>() {
    override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>?) {
        // A successful response with no body or no id falls through to all nulls.
        if (response?.isSuccessful == true) response.body()?.id?.let { id ->
            completion(id, null, null)
        } ?: completion(null, null, null)
        else
            Api.retrofit?.responseBodyConverter<SimpleResponse>(
                SimpleResponse::class.java,
                arrayOfNulls(
                    0
                )
            )?.let { converter ->
                response?.errorBody()?.let {
                    // If conversion throws, the result is null, so the dialog keeps its title but
                    // its body and call-to-action fields are null.
                    val errors = runCatching { converter.convert(it) }.getOrNull()
                    // Reached only when both a converter and an error body exist. Otherwise the
                    // trailing elvis reports all nulls, and this also covers a null response.
                    completion(
                        null,
                        null,
                        DuploDialog().apply {
                            title = "Unable to Checkout"
                            body = errors?.error
                            primaryCta = errors?.callToAction?.displayText
                            primaryCtaUri = errors?.callToAction?.actionUri
                        }
                    )
                }
            } ?: completion(null, null, null)
    }

}
