/*
 * Passes a single-promo Retrofit result to the completion lambda. The body goes through as it is,
 * so a missing body yields null. A transport failure is logged and also reported as null.
 */
package com.bratevex.core.viewmodel

import android.util.Log

import com.bratevex.models.room.model.promos.Promo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetEffectivePromoForIdCallback(
  val completion: (promo: Promo?) -> Unit,
) : Callback<Promo?> {

  override fun onFailure(call: Call<Promo?>, t: Throwable) {
    Log.e("CheckoutViewModel", "onFailure (line 3040): get Effective Promo for Id", t)
    completion(null)
  }

  override fun onResponse(call: Call<Promo?>, response: Response<Promo?>) {
    var promo = response.body()
    promo?.let {
      completion(promo)
    } ?: run {
      completion(null)
    }
  }

}
