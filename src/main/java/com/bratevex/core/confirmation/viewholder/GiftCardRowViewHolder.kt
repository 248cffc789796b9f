/*
 * Shows one gift card from the order. If the row has a recipient email, it shows that email and
 * hides the button and footer; otherwise it shows the button and footer. On click, the button asks
 * CheckoutViewModel for the order item and opens the gift code's URL, or shows the returned error
 * as a toast. create sets the button and footer text, which is the same for every row.
 */
package com.bratevex.core.confirmation.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.core.databinding.ListItemOrderConfirmationGiftCardBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class GiftCardRowViewHolder(private val binding: ListItemOrderConfirmationGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        giftCardRow: OrderConfirmationActivity.GiftCardRow,
        context: Context,
        app: AppStringer,
        viewModel: CheckoutViewModel
    ) {
        // Both branches set every view's visibility, so a recycled holder does not keep the layout
        // of the row it showed before.
        giftCardRow.recipientEmail?.let {
            binding.header.text = app.str(R.string.list_item_order_confirmation_gift_card_email_header)

            binding.emailAddress.visible()
            binding.emailAddress.text = it
            binding.button.gone()
            binding.footer.gone()
        } ?: run {
            binding.header.text = app.str(R.string.list_item_order_confirmation_gift_card_header)

            binding.emailAddress.gone()
            binding.button.visible()
            binding.footer.visible()

        }
        // The listener is set even when the button is hidden; it looks the item up again by order
        // id and item id on each click.
        binding.button.setOnClickListener {
            viewModel.getMasterOrderItem(giftCardRow.masterOrderId, giftCardRow.itemId) { mi, err ->
                mi?.let {
                    it.giftCode?.let {
                        it.url?.let {
                            // The return skips the error toast once a URL is opened; if the item,
                            // its gift code or its URL is missing and no error is given, the click
                            // does nothing.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            return@getMasterOrderItem
                        }
                    }

                }
                err?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /**
         * Only text that is the same for every row is set here; the header and email depend on the
         * row and are set in bind.
         */
        fun create(parent: ViewGroup, app: AppStringer): GiftCardRowViewHolder {
            val binding = ListItemOrderConfirmationGiftCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.button.text = app.str(R.string.list_item_order_confirmation_gift_card_button)
            binding.footer.text = app.str(R.string.list_item_order_confirmation_gift_card_footer)
            return GiftCardRowViewHolder(
                binding
            )
        }
    }
}
