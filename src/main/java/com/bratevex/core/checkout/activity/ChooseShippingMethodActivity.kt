/*
 * Shows the list of shipping methods for the current checkout and keeps the done button in step
 * with the user's choice. It plugs a ShippingMethodsView into the generic
 * Hilt_ChooseShippingMethodActivity base, giving it a title, a way to build the view and a way to
 * read the current selection. The companion is built on ChooseOptionCompanion with this class.
 */
package com.bratevex.core.checkout.activity

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.paymentMethod
import com.bratevex.analytics.selected
import com.bratevex.core.R
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.checkout.view.ShippingMethodsView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseShippingMethodActivity : Hilt_ChooseShippingMethodActivity<ShippingMethodsView, ShippingMethod>() {
    companion object : ChooseOptionCompanion<ShippingMethod>(ChooseShippingMethodActivity::class.java)

    override fun getScreenTitle(): String = app.str(R.string.choose_shipping_method_title)

    /**
     * Builds the view from this activity, its checkoutType and the preselected method, then
     * refreshes the done button both when a method is picked and when the list finishes loading.
     */
    override fun initializeView(selected: ShippingMethod?) = ShippingMethodsView(this).apply {
        initialize(this@ChooseShippingMethodActivity, this@ChooseShippingMethodActivity, this@ChooseShippingMethodActivity.checkoutType, selected)
        listener = (object : ShippingMethodsView.Listener {
            override fun methodSelected(method: ShippingMethod?) {
                // Logs the pick against cartId with the method title; a null method is logged as
                // the text "null" through the string template.
                Analytics.log(this@ChooseShippingMethodActivity, Analytics.Event.paymentMethod.selected(firstId = this@ChooseShippingMethodActivity.cartId, properties = hashMapOf(
                    "method" to "${method?.title}"
                )))

                updateDoneButton()
            }

            override fun methodsLoaded(methods: List<ShippingMethod>) {
                updateDoneButton()
            }
        })
    }

    override fun getSelected(view: ShippingMethodsView): ShippingMethod? = view.selectedMethod
}
