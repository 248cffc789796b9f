/*
 * Binds one OrderOption into a recycler row with a title, details on both sides, and an optional
 * footer, error and tip. Each optional part is shown and filled only when its value is non-null
 * and hidden otherwise, so a reused row never keeps stale text. create inflates the row and sets
 * the change button's label once, before any bind.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.common.OrderOption
import com.bratevex.core.databinding.ListItemOrderOptionBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class OrderOptionRowViewHolder(private val binding: ListItemOrderOptionBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(option: OrderOption) {
    binding.title.text = option.title
    binding.details.text = option.details
    binding.detailsRight.text = option.detailsRight

    // When footer is null, let yields null and the elvis branch hides the footer.
    option.footer?.let { footer ->
      binding.footer.visible()
      binding.footer.text = footer
    } ?: binding.footer.gone()

    option.error?.let { error ->
      binding.error.visible()
      binding.errorLabel.text = error
    } ?: binding.error.gone()

    option.tip?.let { tip ->
      binding.tipLayout.visible()
      binding.tipText.text = tip
    } ?: binding.tipLayout.gone()

    // The row and the change button share one listener, so tapping either does the same thing.
    binding.root.setOnClickListener(option.onClickListener)
    binding.changeButton.setOnClickListener(option.onClickListener)
  }

  companion object {

    fun create(parent: ViewGroup, app: AppStringer): OrderOptionRowViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = ListItemOrderOptionBinding.inflate(inflater, parent, false)
      binding.changeButton.text = app.str(R.string.order_option_change_button)
      return OrderOptionRowViewHolder(binding)
    }
  }
}
