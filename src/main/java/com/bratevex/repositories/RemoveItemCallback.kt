/*
 * Gives completion a boolean: true on the success extension's success branch, false on its failure
 * branch.
 */
package com.bratevex.repositories

import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.success
import retrofit2.Call
import retrofit2.Response

internal class RemoveItemCallback(private val completion: (Boolean) -> Unit) : Callback<Response<Unit>>() {
    override fun onResponse(call: Call<Response<Unit>>, response: Response<Response<Unit>>) {
        response.success(
            success = { completion(true) },
            failure = { completion(false) }
        )
    }
}
