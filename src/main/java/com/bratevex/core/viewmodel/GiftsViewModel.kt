/*
 * Holds the gift-code and email form state for redeeming a gift, exposing each field's input and
 * error as read-only LiveData backed by private mutable copies. Each edit posts the new value and
 * clears that field's error. redeemGift first checks that both fields are filled, then asks the
 * repository and sends its per-field errors to the matching error LiveData before calling
 * onComplete with the redeem URI or null. The two lookup methods pass repository results straight
 * to their callbacks.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.core.repository.GiftsRepository
import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.utils.extension.launch

class GiftsViewModel(private val repository: GiftsRepository) : ViewModel(){
    /**
     * Views observe only the read-only getters below, so only this class can change these values.
     */
    private var _giftCodeInput = MutableLiveData<String>()
    private var _giftCodeError = MutableLiveData<String>()
    private var _emailInput = MutableLiveData<String>()
    private var _emailError = MutableLiveData<String>()


    val giftCodeInput: LiveData<String>
        get() = _giftCodeInput

    val giftCodeError: LiveData<String>
        get() = _giftCodeError

    val emailInput: LiveData<String>
        get() = _emailInput

    val emailError: LiveData<String>
        get() = _emailError


    fun getSubscriptionGift(giftId: Int, completion: (SubscriptionGift?) -> Unit) {
        launch {
            repository.getSubscriptionGift(giftId).also {
                completion.invoke(it)
            }
        }
    }

    fun getFirstRedeemableGift(onComplete: (RedeemableGift?) -> Unit) {
        launch {
            repository.getFirstRedeemable().also {
                onComplete(it)
            }
        }
    }

    fun onCodeChange(code: String) {
        _giftCodeInput.postValue(code)
        // Posting null clears any error left from the earlier input.
        _giftCodeError.postValue(null)
    }

    fun onEmailChange(email: String) {
        _emailInput.postValue(email)
        _emailError.postValue(null)
    }

    fun redeemGift(giftCode: String?, email: String? ,onComplete: (String?) -> Unit) {
        launch {
            // Null and empty both count as missing; for example, a giftCode of "" gives code =
            // false.
            val code = !giftCode.isNullOrEmpty()
            val mail = !email.isNullOrEmpty()
            // If either field is missing, each missing field gets a message, the repository is not
            // called and onComplete is never invoked.
            if(!code || !mail) {
                if(!mail)
                    _emailError.postValue("Please enter email")
                if(!code)
                    _giftCodeError.postValue("Please enter gift code")
                return@launch
            }
            // Both values are known to be non-null here, because the check above returns
            // otherwise.
            giftCode?.let {
                email?.let {
                    repository.getRedeemableGift(giftCode, email).let { giftInfo ->
                        giftInfo.codeError?.let {
                            _giftCodeError.postValue(it)
                        }
                        giftInfo.emailError?.let {
                            _emailError.postValue(it)
                        }
                        // Errors and a gift may both be posted from one result; onComplete gets
                        // null whenever no gift comes back.
                        giftInfo.redeemableGift?.let {
                            onComplete(it.redeemActionUri)
                        } ?: onComplete(null)
                    }
                }
            }
        }

    }
}
