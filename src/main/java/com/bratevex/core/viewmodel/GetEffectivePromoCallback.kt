/*
 * Finds the first enabled promo, in response order, whose lookup by id returns a promo with a
 * banner URL. onResponse queues the enabled promos in a mutable list. checkPromo asks the model
 * about one promo at a time, and each answer either completes with that promo or has
 * checkNextPromo take the next one. The completion gets null on a failed request, a missing body
 * or an empty queue.
 */
package com.bratevex.core.viewmodel

import android.util.Log

import com.bratevex.models.room.model.promos.Promo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetEffectivePromoCallback(
  val completion: (Promo?) -> Unit,
  val model: CheckoutViewModel,
) : Callback<List<Promo>?> {

  override fun onResponse(call: Call<List<Promo>?>, response: Response<List<Promo>?>) {
    response.body()?.let {
      var promos = ArrayList(it.filter { it.isDisabled == false })
      if (promos.isEmpty()) {
        completion(null)
        return
      }
      // Taking index 0 tries promos in response order and shrinks the shared queue that
      // checkNextPromo drains.
      var promo = promos.removeAt(0)
      checkPromo(model, this, completion, promos, promo)
    } ?: run {
      completion(null)
      return
    }
  }

  override fun onFailure(call: Call<List<Promo>?>, t: Throwable) {
    Log.e("CheckoutViewModel", "getEffectivePromo Failure (line 3055): ", t)
    completion(null)
    return
  }

  private fun checkNextPromo(
    promos: ArrayList<Promo>,
    completion: (Promo?) -> Unit,
    model: CheckoutViewModel,
    callback: GetEffectivePromoCallback,
  ) {
    if (promos.isNotEmpty()) {
      var nextPromo = promos.removeAt(0)
      checkPromo(model, callback, completion, promos, nextPromo)
    } else {
      completion(null)
    }
  }

  private fun checkPromo(
    model: CheckoutViewModel,
    callback: GetEffectivePromoCallback,
    completion: (Promo?) -> Unit,
    promos: ArrayList<Promo>,
    promo: Promo,
  ) {
    // The next lookup starts only inside this callback, so requests run one after another, never
    // in parallel.
    model.getEffectivePromoForId(promo.id) { p ->
      p?.let {
        if (it.bannerUrl != null) {
          completion(it)
        } else {
          checkNextPromo(promos, completion, model, callback)
        }

      }
        ?: run {
          checkNextPromo(promos, completion, model, callback)
        }
    }
  }
}
