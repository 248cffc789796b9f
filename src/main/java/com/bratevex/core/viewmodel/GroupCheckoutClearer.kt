/*
 * Packages the DAO's deleteAll call as a no-argument function to run later.
 */
package com.bratevex.core.viewmodel

private class GroupCheckoutClearer(private val model: CheckoutViewModel) : () -> Unit {
    override fun invoke() {
        model.groupCheckoutDao.deleteAll()
    }
}
