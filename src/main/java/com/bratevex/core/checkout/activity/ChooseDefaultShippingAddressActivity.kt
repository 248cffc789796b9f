/*
 * Default shipping address chooser that only supplies its screen title, while its companion passes
 * this activity's class to ChooseOptionCompanion.
 */
package com.bratevex.core.checkout.activity

import com.bratevex.core.R
import com.bratevex.models.room.model.books.Address
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseDefaultShippingAddressActivity : Hilt_ChooseDefaultShippingAddressActivity() {

    override fun getScreenTitle(): String =
        app.str(R.string.choose_default_shipping_address_title)

    companion object : ChooseOptionCompanion<Address>(ChooseDefaultShippingAddressActivity::class.java)
}
