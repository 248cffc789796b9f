/*
 * Retrofit callback that forwards the Balance from a successful response into a LiveData. Nothing
 * is posted on failure or on an unsuccessful, empty or balance-less response, and failures are
 * only logged.
 */
package com.bratevex.repositories

import androidx.lifecycle.MutableLiveData
import com.bratevex.models.room.model.orders.Balance
import com.bratevex.models.room.model.orders.CreditBalanceResponse
import com.bratevex.utils.ExceptionUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBalanceLocalizedCallback(ld: MutableLiveData<Balance>) : Callback<CreditBalanceResponse> {

    private val balanceLiveData = ld

    override fun onResponse(call: Call<CreditBalanceResponse>, response: Response<CreditBalanceResponse>) {
        // Comparing with true treats a null body the same as success false.
        if (response.body()?.success == true) {
            val balance = response.body()?.balance
            if (balance != null) {
                balanceLiveData.postValue(balance)
            }
        }
    }

    override fun onFailure(call: Call<CreditBalanceResponse>, t: Throwable) {
        ExceptionUtils.logException(t)
    }
}
