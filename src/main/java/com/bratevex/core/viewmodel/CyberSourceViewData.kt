/*
 * Pairs a payment method stream with an error stream whose values carry no data.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.payment.PaymentMethod

class CyberSourceViewData(
    val paymentMethodLiveData: LiveData<PaymentMethod>,
    val errorLiveData: LiveData<Void?>
)
