/*
 * Function0 that fills the card number, expiration and CVV states with fixed values, so the form
 * can be completed without typing.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.runtime.MutableState

internal class TestCardFillAction(
    private val cardNumber: MutableState<String>,
    private val cardExpiration: MutableState<String>,
    private val cvv: MutableState<String>
) : Function0<Unit> {
    /**
     * Writing the states triggers recomposition of any field that reads them.
     */
    override fun invoke() {
        fillTestValues()
    }
    fun fillTestValues() {
        cardNumber.value = "4111111111111111"
        cardExpiration.value = "0430"
        cvv.value = "424"
    }

}
