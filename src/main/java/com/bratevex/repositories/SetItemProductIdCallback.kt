/*
 * Calls completion with no arguments whenever onResponse runs, without looking at the response's
 * status or body.
 */
package com.bratevex.repositories

import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

class SetItemProductIdCallback(val completion: () -> Unit) : Callback<Response<Unit>>() {

    override fun onResponse(call: Call<Response<Unit>>, response: Response<Response<Unit>>) {
        completion()
    }
}
