/*
 * Callable action that opens the subscription settings checkout from an Activity for an existing
 * Order. On invoke it fetches the group's series products and builds a GroupCheckout from the
 * first product plus the Order's shipping and payment details. It inserts that checkout and reads
 * the current one back. When one exists, it hides the model's progress and starts CheckoutActivity
 * with request code 1, forwarding EXTRA_AUTO_SHIP_SETTING from the activity's intent. It neither
 * clears stored group checkouts nor shows progress itself.
 */
package com.bratevex.core.extension.bratevex.checkout

import android.app.Activity

import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background

import retrofit2.Call
import retrofit2.Response

internal class MinisSettingsFlutAction(
	private val model: CheckoutViewModel,
	private val group: Group,
	private val subscription: Order,
	private val isFlut: Boolean,
	private val activity: Activity,
	private val customItemTag: String?
) : () -> Unit {
	override fun invoke() {
		// The Order is aliased because inside the apply block a bare subscription resolves to the
		// GroupCheckout property of the innermost receiver, not to this class's field.
		val order = subscription
		model.productsClient.getSeriesProducts(group.id, null, null)
			.enqueue(object : Callback<Subscription>() {
				override fun onResponse(
					call: Call<Subscription>,
					response: Response<Subscription>?
				) {
					// A missing or empty product list ends the call with nothing inserted or
					// opened.
					response?.body()?.products?.let {
						it.firstOrNull()?.let { product ->
							GroupCheckout(
								group,
								product,
								it,
								null
							).apply {
								shippingAddress = order.shippingAddress
								order.shippingOption?.let {
									shippingOption = ShippingOptionDetails(it)
								}
								paymentMethod = order.paymentMethod
								this.subscription = order
								// isFlut selects FLUT_SUBS_SETTINGS; otherwise the type is
								// SUBS_SETTINGS, as in showMinisSettings.
								val type = if (isFlut) CheckoutType.FLUT_SUBS_SETTINGS else CheckoutType.SUBS_SETTINGS
								val groupCheckout = this
								background({ model.groupCheckoutDao.insert(groupCheckout) }) {
									background({ model.groupCheckoutDao.getCurrentSync() }) { current ->
										current?.let {
											model.hideProgress()
											CheckoutActivity.newIntent(
												activity,
												type,
												false,
												true,
												customItemTag = customItemTag
											).apply {
												putExtra(
													"EXTRA_AUTO_SHIP_SETTING",
													activity.intent.getBooleanExtra(
														"EXTRA_AUTO_SHIP_SETTING", false
													)
												)
											}.also {
												activity.startActivityForResult(
													it,
													1
												)
											}
										}
									}
								}
							}
						}
					}
				}
			})
	}
}
