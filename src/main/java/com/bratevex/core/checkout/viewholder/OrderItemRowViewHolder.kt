/*
 * Binds one OrderItem into a recycler row showing its image, title, quantity, detail lines and
 * total. The companion create inflates the row and sets its fixed label texts once per holder, and
 * bind then fills the row for each item it is given. Quantity appears as a selectable spinner of 1
 * to 99 when editable, as plain text when not, and is hidden when absent. Because holders are
 * reused, bind explicitly shows or hides every optional part so no state from a previous item
 * survives.
 */
package com.bratevex.core.checkout.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.common.OrderItem
import com.bratevex.core.databinding.ListItemOrderItemBinding
import com.bratevex.core.databinding.QuantitySpinnerItemBinding
import com.bratevex.core.databinding.ViewOrderItemDetailsRowBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

open class OrderItemRowViewHolder(private val binding: ListItemOrderItemBinding) :
  RecyclerView.ViewHolder(binding.root) {

  // Ignore LayoutInflation warning because ArrayAdapter uses null as root
  @SuppressLint("InflateParams")
  fun bind(orderItem: OrderItem, context: Context, app: AppStringer) {
    val resources = context.resources
    val plum =
      ResourcesCompat.getColor(resources, R.color.brand_plum_base, null)
    binding.tieredQuantitySpinnerLayout.gone()
    // Hiding the image view when there is no image keeps a reused row from showing the previous
    // item's picture.
    if (orderItem.hasImage) {
      binding.skewy.visible()
      orderItem.loadImage(orderItem, binding.skewy)
    } else {
      binding.skewy.gone()
    }
    binding.title.text = orderItem.title

    val currentQuantity = orderItem.quantity

    if (currentQuantity != null) {
      // The Int value picks the spinner index below.
      val quantity = currentQuantity.toInt()
      if (orderItem.quantityEditable) {
        binding.quantityLabel.gone()
        binding.quantity.gone()
        binding.tieredQuantitySpinner.visible()
        // List index i holds quantity i + 1, so index and quantity differ by one.
        val quantities = (1..99).map {
          QuantityItem(app, it)
        }
        binding.tieredQuantitySpinner.adapter =
          object : ArrayAdapter<QuantityItem>(context,
            R.layout.quantity_spinner_dropdown_item,
            quantities) {

            @SuppressLint("ViewHolder", "InflateParams")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
              // Ignores convertView and inflates a fresh view on every call. The closed spinner
              // shows the QuantityItem text for the position.
              val inflater = LayoutInflater.from(context)
              val view =
                inflater.inflate(R.layout.quantity_spinner_item, null, false)
              QuantitySpinnerItemBinding
                .bind(view)
                .text1.text = quantities[position].toString()
              return view
            }
          }
        // For a quantity of 3 this selects index 2, which shows "3"; passing false sets it without
        // animation.
        binding.tieredQuantitySpinner.setSelection(quantity - 1, false)
      } else {
        binding.quantityLabel.visible()
        binding.quantity.visible()
        binding.quantity.text = currentQuantity.toString()
      }
    } else {
      binding.quantityLabel.gone()
      binding.quantity.gone()
    }

    binding.editButton.gone()

    // The plum colour is resolved once here and passed down for highlighted detail rows.
    addDetails(context, plum, orderItem.details)

    // The market on the price decides the locale; when the price or its market is null, the stored
    // preference locale is used.
    val locale = orderItem.price?.userMarket?.getLocale(context)
        ?: Preferences.getLocale(context)

    // A missing subtotal or discount subtotal counts as zero, so 12.5 and 2.0 show as 14.5, and an
    // item with no price shows 0.
    binding.total.text = ((orderItem
        .price
        ?.subTotal
        ?: 0.0f) + (orderItem.price?.totalDiscount?.subTotal ?: 0.0f))
      .priceString(locale)
  }

  @SuppressLint("InflateParams")
  private fun addDetails(
    context: Context,
    plum: Int,
    details: List<Triple<String, String, Boolean>>
  ) {
    // A reused holder still holds the previous item's rows, so without this clear rows would pile
    // up on each bind.
    binding.detailsLayout.removeAllViews()
    for (detail in details) {
      // Inflated without a parent; the row is attached to detailsLayout below.
      val view = LayoutInflater
        .from(context)
        .inflate(R.layout.view_order_item_details_row, null, false)
      val detailsRow = ViewOrderItemDetailsRowBinding.bind(view)
      detailsRow.label.text = detail.first
      detailsRow.price.text = detail.second
      // The third value marks a highlighted row, drawn as plum text on a kiwi background; other
      // rows keep the layout's default colours because each row is freshly inflated.
      if (detail.third) {
        detailsRow.label.setTextColor(plum)
        detailsRow.price.setTextColor(plum)
        detailsRow.root.background = ColorDrawable(
          ContextCompat.getColor(
            this.itemView.context, R.color.brand_kiwi_base
          )
        )
      }
      binding.detailsLayout.addView(view)
    }
  }

  companion object {

    /**
     * Label texts that never change per item are set here through AppStringer, so bind does not
     * repeat them.
     */
    fun create(parent: ViewGroup, app: AppStringer): OrderItemRowViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = ListItemOrderItemBinding.inflate(inflater, parent, false)
      binding.quantityLabel.text = app.str(R.string.cart_item_quantity_label)
      binding.spineWarningLabel.text = app.str(R.string.cart_item_spine_warning)
      binding.spineWarningHeader.text = app.str(R.string.cart_item_spine_warning_header)
      binding.warningLabel.text = app.str(R.string.cart_item_page_warning)
      return OrderItemRowViewHolder(binding)
    }
  }

  /**
   * Wraps a quantity so the spinner's adapter shows its toString text; zero shows the remove
   * string instead of a number.
   */
  private class QuantityItem(
    private val app: AppStringer,
    private var quantity: Int
  ) {
    override fun toString(): String {
      return if (quantity == 0) {
        app.str(R.string.quantity_remove)
      } else {
        quantity.toString()
      }
    }
  }
}
