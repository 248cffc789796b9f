/*
 * Supplies the shipping-address chooser's screen title and a companion newIntent that opens this
 * activity with an optional preselected Address.
 */
package com.bratevex.core.checkout.activity

import com.bratevex.core.R
import com.bratevex.core.checkout.view.AddressesView
import com.bratevex.models.room.model.books.Address
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ChooseShippingAddressActivity : Hilt_ChooseShippingAddressActivity() {

    companion object : ChooseOptionCompanion<Address>(ChooseShippingAddressActivity::class.java)

    override fun getScreenTitle(): String {
        return app.str(R.string.choose_shipping_address_title)
    }
}
