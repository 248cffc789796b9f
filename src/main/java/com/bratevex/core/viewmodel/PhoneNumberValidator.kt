/*
 * Asks TwilioApi to validate the number and reports true to onComplete only when a formatted
 * number comes back, otherwise false.
 */
package com.bratevex.core.viewmodel

import android.content.Context

import com.bratevex.network.api.TwilioApi

internal class PhoneNumberValidator(private val context: Context, private val phoneNumber: String, private val onComplete: (Boolean) -> Unit) {

    suspend fun validate() {
        try {
            val phone = TwilioApi.validatePhoneNumber(context, phoneNumber)
            val formatted = phone.formattedPhoneNumber
            if (formatted != null) {
                onComplete(true)
            } else {
                onComplete(false)
            }
        } catch (ne: Exception) {
            onComplete(false)
        }
    }
}
