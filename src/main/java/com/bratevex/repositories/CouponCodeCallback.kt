/*
 * Reports success as true or false through the project's success extension. The String argument to
 * completion is null on both branches.
 */
package com.bratevex.repositories

import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.success
import retrofit2.Call
import retrofit2.Response

internal class CouponCodeCallback(private val completion: (Boolean, String?) -> Unit) : Callback<Response<Unit>>() {
    override fun onResponse(call: Call<Response<Unit>>, response: Response<Response<Unit>>) {
        response.success(
            success = { completion(true, null) },
            failure = { completion(false, null) }
        )
    }
}
