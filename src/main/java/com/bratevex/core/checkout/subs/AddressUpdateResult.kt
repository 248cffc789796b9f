/*
 * Result callback for an address update: a non-null Address goes to the optional listener and
 * triggers getAllAsync(true), and a null one shows a short toast.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import android.widget.Toast
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address

internal class AddressUpdateResult(
        private val onAddressAdded: ((Address) -> Unit)?,
        private val addressViewModel: AddressViewModel,
        private val context: Context
) : (Address?, String?) -> Unit {
    override fun invoke(resp: Address?, error: String?) {
        resp?.let {
            onAddressAdded?.invoke(resp)
            addressViewModel.getAllAsync(true)
        }
                ?: Toast.makeText(context, error ?: Bratevex.app.str(R.string.address_form_generic_error),
                        Toast.LENGTH_SHORT).show()
    }

}
