/*
 * Renders the cart row that shows the applied promo code or a prompt to enter one, and wires its
 * single button to change it. The button label depends on whether a code is present and whether
 * the row is read-only. When the row is editable and both a fragment manager and a lifecycle owner
 * are supplied, tapping the button does one of two things. With a code present, it asks the view
 * model to clear it, showing a spinner until the callback returns. With no code, it opens the
 * bottom sheet for entering one.
 */
package com.bratevex.core.cart.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.cart.fragment.PromoCodeBottomSheet
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.ListItemCartPromoCodeBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import java.util.Locale

class PromoCodeRowViewHolder private constructor(private val binding: ListItemCartPromoCodeBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(
    checkoutType: CheckoutType,
    promoCode: CouponCode?,
    promoPrice: Float?,
    analyticsScreen: String,
    context: Context,
    cartId: Long?,
    app: AppStringer,
    supportFragmentManager: FragmentManager?,
    viewModel: CheckoutViewModel?,
    lifecycleOwner: LifecycleOwner?,
    readOnly: Boolean
  ) {
    // Hides the spinner on every bind, so one left visible by an earlier removal request does not
    // carry over to the rebound row.
    binding.progress.gone()
    promoCode?.apply {
      // The applied code is uppercased with the device locale. A null code passes a null format
      // argument into the string.
      binding.addCodeButton.text = if (!readOnly) {
        app.str(
          /* id = */ R.string.cart_promo_code_applied_remove,
          /*... formatArgs = */ code?.uppercase(Locale.getDefault())
        )
      } else {
        app.str(
          /* id = */ R.string.cart_promo_code_applied_read_only,
          /*... formatArgs = */ code?.uppercase(Locale.getDefault())
        )
      }
    } ?: run {
      binding.addCodeButton.text = app.str(R.string.cart_promo_code_enter_label)
    }
    if (!readOnly) {
      // Runs only when both the fragment manager and the lifecycle owner are present
      (supportFragmentManager to lifecycleOwner).let { fragmentManager, lifecycleOwner ->
        if (promoCode != null) {
          binding.addCodeButton.setOnClickListener {
            // Shows the spinner only when a view model exists, because otherwise no callback would
            // ever hide it again.
            if (viewModel != null) binding.progress.visible()
            // Passing a null code asks the view model to remove the applied promo code. The
            // callback always hides the spinner and shows a dialog only for a non-null error
            // message.
            viewModel?.setPromoCode(
              owner = lifecycleOwner,
              checkoutType = checkoutType,
              code = null,
            ) { errorMessage ->
              binding.progress.gone()
              errorMessage?.apply {
                AlertDialog.Builder(context, R.style.AlertDialogTheme)
                  .setMessage(errorMessage)
                  .setPositiveButton(app.ok(), null)
                  .show()
              }
            }
          }
        } else {
          binding.addCodeButton.setOnClickListener {
            // This branch runs only when promoCode is null, so the sheet always receives a null
            // code here.
            PromoCodeBottomSheet.newInstance(checkoutType, promoCode?.code, cartId)
              .show(fragmentManager, PromoCodeBottomSheet::class.java.simpleName)
          }
        }
      }
    }
  }

  companion object {

    fun create(parent: ViewGroup, app: AppStringer): PromoCodeRowViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      return PromoCodeRowViewHolder(
        ListItemCartPromoCodeBinding.inflate(layoutInflater, parent, false)
      ).apply {
        // Sets the entry prompt at creation, so the row has a label even before the first bind.
        binding.addCodeButton.text = app.str(R.string.cart_promo_code_enter_label)
      }
    }
  }
}
