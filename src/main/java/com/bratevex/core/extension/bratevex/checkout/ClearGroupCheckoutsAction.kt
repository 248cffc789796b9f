/*
 * Callable action that deletes every stored group checkout through the model's DAO when invoked.
 */
package com.bratevex.core.extension.bratevex.checkout

import com.bratevex.core.viewmodel.CheckoutViewModel

internal class ClearGroupCheckoutsAction(private val model: CheckoutViewModel) : () -> Unit {
	override fun invoke() {
		model.groupCheckoutDao.deleteAll()
	}
}
