/*
 * Gives callers GDPR consent status and a way to send acceptance, each through a callback run when
 * the client's LiveData emits while the given lifecycle owner is active.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.network.GdprClient
import com.bratevex.utils.extension.let

class GdprViewModel(private val gdprClient: GdprClient) : ViewModel() {

    private val statusChanged = MutableLiveData<Boolean>()

    fun getStatus(owner: LifecycleOwner, completion: (Boolean) -> Unit) {
        // The callback receives true only when the response reports success and its model carries
        // a dateAccepted value, and it runs again on each later emission.
        gdprClient.status.observe(owner, { response ->
            (response.body?.success to response.body?.gdprModel).let { success, gdprModel ->
                completion(success && gdprModel.dateAccepted != null)
            } ?: completion(false)
        })
    }

    fun accept(owner: LifecycleOwner, completion: () -> Unit) {
        // Completion runs on every emission without inspecting the response.
        gdprClient.accept().observe(owner, {  response ->
            statusChanged.postValue(true)
            completion.invoke()
        })
    }
}
