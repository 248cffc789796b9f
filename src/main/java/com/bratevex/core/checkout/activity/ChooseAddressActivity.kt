/*
 * Address-picking screen built on the generic option chooser. It builds an AddressesView wired to
 * this activity's AddressViewModel and reads the picked address back from that view. The view's
 * listener re-checks the done button whenever addresses load or the selection changes, and also
 * logs each selection to analytics.
 */
package com.bratevex.core.checkout.activity

import androidx.activity.viewModels
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.selected
import com.bratevex.analytics.shippingAddress
import com.bratevex.core.checkout.view.AddressesView
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address

abstract class ChooseAddressActivity : ChooseOptionActivity<AddressesView, Address>() {
    /**
     * Created lazily, scoped to this activity, and handed to the view in initializeView.
     */
    val viewModel by viewModels<AddressViewModel>()

    override fun initializeView(selectedOption: Address?): AddressesView {
        val view = AddressesView(this)
        view.initialize(
            this,
            this,
            checkoutType,
            cartId,
            true,
            selectedOption,
            viewModel
        )
        view.listener = (object : AddressesView.Listener {
            override fun addressesLoaded(addresses: List<Address>) {
                updateDoneButton()
            }

            override fun addressSelected(address: Address?) {
                // A null address gives the property the text "null", since calling toString on a
                // null id yields that.
                Analytics.log(
                    context = this@ChooseAddressActivity,
                    event = Analytics.Event.shippingAddress.selected(
                        firstId = cartId,
                        properties = hashMapOf("shipping_address_id" to address?.id.toString())
                    )
                )
                updateDoneButton()
            }
        })

        return view
    }

    override fun getSelected(view: AddressesView): Address? {
        return view.selectedAddress
    }
}
