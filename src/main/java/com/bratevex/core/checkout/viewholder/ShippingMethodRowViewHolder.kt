/*
 * Binds one shipping option row in a checkout list. The row is styled by whether the option is
 * selected, and it shows the option's title, cost, delivery estimate and tracking text. Tapping a
 * selectable row reports the choice to an optional listener and to the checkout view model. A
 * holiday notice appears only on the selected row that carries a message, and its colours follow
 * the message severity. Each call to bind sets both outcomes of every visual choice, so a recycled
 * view keeps nothing from the method it showed before.
 */
package com.bratevex.core.checkout.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.checkout.view.ShippingMethodsView
import com.bratevex.core.databinding.ListItemShippingMethodBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.ShippingMessageSeverity
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

/**
 * A [RecyclerView.ViewHolder] for [ShippingMethod].
 */
class ShippingMethodRowViewHolder(
  private val binding: ListItemShippingMethodBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Runs on every (re)bind of this holder. The owner and checkoutType are not used for display and
   * are only passed on to the view model when the row is tapped.
   */
  fun bind(
    method: ShippingMethod,
    owner: LifecycleOwner,
    checkoutType: CheckoutType,
    app: AppStringer,
    viewModel: CheckoutViewModel,
    listener: ShippingMethodsView.Listener?
  ) {
    // Selection state visuals
    when {
      // A selected row gets a gray rounded background, a checked icon and primary text colours.
      // Any other row gets a transparent background, an unchecked icon, secondary name text and a
      // gray price. Both branches set the same four properties, so a reused row never keeps the
      // other state's look.
      method.selected -> {
        binding.root.setBackgroundResource(R.drawable.rounded_11_square_gray_20)
        binding.image.setImageResource(R.drawable.ic_breakfast_checked)
        binding.name.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_primary))
        binding.price.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_primary))
      }
      else -> {
        binding.root.setBackgroundResource(R.color.white_transparent_100)
        binding.image.setImageResource(R.drawable.ic_breakfast_unchecked)
        binding.name.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_secondary))
        binding.price.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_30))
      }
    }

    // Title and price
    binding.name.text = method.title
    binding.price.text = method.costText

    // Estimate
    binding.deliveryLabel.text = app.str(R.string.shipping_method_estimated_delivery)
    binding.deliveryContent.text = method.estimateText

    // Tracking
    binding.trackingLabel.text = app.str(R.string.shipping_method_package_tracking)
    binding.trackingContent.text = method.trackingText

    // Click
    when {
      // On a tap, the listener is told first and is skipped when it is null, and then the view
      // model records the selection. Non-selectable rows get a null click listener, which clears a
      // handler left over from an earlier binding.
      method.selectable -> {
        binding.root.setOnClickListener {
          listener?.methodSelected(method)
          viewModel.selectShippingMethod(owner, checkoutType, method)
        }
      }
      else -> binding.root.setOnClickListener(null)
    }

    // Holiday Message
    configureHolidayMessage(method.selected, method.holidayMessage)
  }

  /**
   * Shows the notice only when a message exists and the row is selected. For example, an
   * unselected row with a warning message stays hidden.
   */
  private fun configureHolidayMessage(selected: Boolean, message: ShippingMessage?) {
    // Message is null, hide the container
    if (message == null) {
      binding.holidayContainer.gone()
      return
    }

    // Message is non null but this row is not selected, hide the container
    if (!selected) {
      binding.holidayContainer.gone()
      return
    }

    // Message is non null and selected, show container
    binding.holidayContainer.visible()
    binding.holidayMessage.text = message.message
    val iconUrl = message.iconUrl
    // Hides the icon when there is no URL, so a recycled row does not keep a previously loaded
    // icon.
    if (iconUrl != null) {
      binding.holidayIcon.visible()
      binding.holidayIcon.loadUrl(iconUrl)
    } else {
      binding.holidayIcon.gone()
    }

    // Set color based on severity
    binding.holidayContainer
      .backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
          binding.root.context,
          message.severity.bgColor
        )
      )
    binding.holidayMessage
      .setTextColor(
        ColorStateList.valueOf(
          ContextCompat.getColor(
            binding.root.context,
            message.severity.textColor
          )
        )
      )
  }

  /**
   * Only WARNING and ERROR get their own colours. Null or any other severity falls back to brand
   * colours, and the text colours below pair with these backgrounds.
   */
  private val ShippingMessageSeverity?.bgColor
    get() = when (this) {
      ShippingMessageSeverity.WARNING -> R.color.yellow_100
      ShippingMessageSeverity.ERROR -> R.color.red_10
      else -> R.color.brand_50
    }

  private val ShippingMessageSeverity?.textColor
    get() = when (this) {
      ShippingMessageSeverity.WARNING -> R.color.yellow_800
      ShippingMessageSeverity.ERROR -> R.color.red_600
      else -> R.color.brand_700
    }

  companion object {
    /**
     * Inflates with attachToRoot set to false because the RecyclerView adds the item view itself.
     */
    fun create(parent: ViewGroup): ShippingMethodRowViewHolder {
      return ShippingMethodRowViewHolder(
        ListItemShippingMethodBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
      )
    }
  }
}
