/*
 * Retrofit callback that writes a credit balance into a LiveData of Double using postValue, so it
 * can run off the main thread.
 */
package com.bratevex.repositories

import androidx.lifecycle.MutableLiveData
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.orders.CreditBalance
import com.bratevex.utils.ExceptionUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBalanceCallback(balanceLiveData: MutableLiveData<Double?>) : Callback<CreditBalance> {
    private val balanceLiveData: MutableLiveData<Double?>

    init {
        this.balanceLiveData = balanceLiveData
    }

    override fun onResponse(
        call: Call<CreditBalance>,
        response: Response<CreditBalance>
    ) {
        // CreditBalance is read as a SimpleResponse to get its success flag. A null body or
        // success false posts nothing, so observers keep their last value.
        val response1: SimpleResponse? = response.body()
        if (response1 != null) {
            if (response1.success) {
                balanceLiveData.postValue(
                    if (response.body() != null) response.body()!!.balance else 0.0
                )
            }
        }
    }

    override fun onFailure(call: Call<CreditBalance>, t: Throwable) {
        // A network failure posts 0.0 before the error is logged.
        balanceLiveData.postValue(0.0)
        ExceptionUtils.logException(t)
    }
}
