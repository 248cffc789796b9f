/*
 * Exposes the stored payment methods and the selected method as LiveData taken from
 * OrdersRepository, and runs loading and selection as repository calls inside launch.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.OrdersRepository
import com.bratevex.utils.extension.launch

class PaymentMethodViewModel(val ordersRepo: OrdersRepository) : ViewModel() {

  private val _paymentMethods = MutableLiveData<List<PaymentMethod>>()
  /**
   * Each read returns the repository's LiveData, not the private list.
   */
  val paymentMethods: LiveData<List<PaymentMethod>>
    get() {
      return ordersRepo.getPaymentMethods()
    }

  val selectedPaymentMethod: LiveData<PaymentMethod>
    get() {
      return ordersRepo.getSelectedPaymentMethod()
    }

  fun getAll(
      fetchFromNetwork: Boolean,
      onComplete: ((List<PaymentMethod>) -> Unit)? = null
  ) = this.launch {
    val paymentMethods = ordersRepo.getPaymentMethodsAsync(fetchFromNetwork)
    // A null result leaves the private list unchanged and skips onComplete.
    if (paymentMethods != null) {
      // postValue allows the update from a background thread.
      _paymentMethods.postValue(paymentMethods)
      onComplete?.invoke(paymentMethods)
    }
  }

  fun selectMethod(paymentMethod: PaymentMethod) = this.launch {
    ordersRepo.setSelectedPaymentMethodAsync(paymentMethod)
  }
}
