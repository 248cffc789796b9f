/*
 * Starts the edit-address activity for the chosen address, passing along the cart id, which may be
 * null.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import com.bratevex.core.checkout.activity.EditAddressActivity
import com.bratevex.models.room.model.books.Address

private class EditAddressLauncher(
  private val context: Context,
  private val cartId: Long?
) : (Address) -> Unit {
  override fun invoke(it: Address) {
    context.startActivity(EditAddressActivity.newIntent(context, it, cartId))
  }
}
