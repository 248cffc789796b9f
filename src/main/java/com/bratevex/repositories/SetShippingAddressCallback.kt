/*
 * Turns a response into a Boolean for completion: true when the success extension runs its first
 * lambda, false when it runs its second.
 */
package com.bratevex.repositories

import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.success
import retrofit2.Call
import retrofit2.Response

class SetShippingAddressCallback(val completion: (Boolean) -> Unit) : Callback<Response<Unit>>() {

    override fun onResponse(call: Call<Response<Unit>>, response: Response<Response<Unit>>) {
        response.success({
            completion(true)
        }, {
            completion(false)
        })
    }
}
