/*
 * Holds the PaymentsClient and a nullable paymentData LiveData in a ViewModel so both survive
 * configuration changes.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient

class GooglePayViewModel(
    val paymentsClient: PaymentsClient
) : ViewModel() {
    val paymentData = MutableLiveData<PaymentData?>()

    companion object
}
