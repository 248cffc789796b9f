/*
 * Binds one subscription book row in a RecyclerView list: its cover, title, photo count and a
 * single action button. create() inflates the row, and bind() runs again each time the holder is
 * reused. For that reason bind resets the button's visibility, enabled state, icon and colors on
 * every call. The button's label and style follow from the book's pending flag, fill level, lock
 * state and credit status. Its click action depends only on whether the book is full.
 */
package com.bratevex.core.subs

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemMiniBinding
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrlWithMask
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

open class MiniBookViewHolder(private val binding: ListItemMiniBinding) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = "MiniBookViewHolder"

    /**
     * The click callbacks receive the same item that is passed in, so each listener is replaced on
     * every rebind and never points at a stale book.
     */
    open fun bind(
        item: SubBook,
        canMakeMoreBooks: Boolean,
        app: AppStringer,
        onClick: (subBook: SubBook) -> Unit,
        onSendToPrint: (subBook: SubBook) -> Unit,
        onAddPhotos: (subBook: SubBook) -> Unit,
        onPlayVideo: (subBook: SubBook) -> Unit,
    ) {
        itemView.setOnClickListener {
            onClick(item)
        }

        loadImage(item)

        with(binding) {
            month.text = item.title.toString()
            // Shown as photos used over the limit, e.g. "12/20".
            count.text = "${item.photoCount}/${item.photoLimit}"

            // Cases
            val isReadyToBeOrdered = (item.photoCount == item.photoLimit)
            // Example: 20/20 photos, unlocked, SINGLE_ORDERABLE gives the add-on button. The same
            // book with locked=true fails this check and gets order-again instead.
            val shouldShowAddOn =
                isReadyToBeOrdered && item.locked.not() && item.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE
            // This check ignores locked, so a full REDEEMABLE book shows send-to-print whether it
            // is locked or not.
            val shouldShowSendToPrint = isReadyToBeOrdered && item.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE
            val shouldShowOrderAgain = item.locked && item.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE

            // These are reset before the branches because a reused holder may still be hidden or
            // disabled from its previous book. Only the pending branch disables the button, and
            // only else hides it.
            binding.cta.visible()
            binding.cta.isEnabled = true

            // The order decides ties: a pending order beats everything, and an unfilled book
            // always shows add-photos before any credit status is checked. A full book that
            // matches none of the three status checks falls through to else and gets no button.
            when {
                item.orderProcessPending -> {
                    with(binding.cta) {
                        text = app.str(R.string.subs_list_cta_order_processing)
                        isEnabled = false
                        icon = null
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
                        backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray_100))
                    }
                }

                isReadyToBeOrdered.not() -> {
                    with(binding.cta) {
                        text = app.str(R.string.subs_list_cta_add_photos)
                        icon = null
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
                        backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray_100))
                    }
                }

                shouldShowAddOn -> {
                    with(binding.cta) {
                        text = app.str(R.string.subs_list_cta_add_on)
                        icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_cart)
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary_light))
                        backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.primary))
                    }
                }

                shouldShowSendToPrint -> {
                    with(binding.cta) {
                        text = app.str(R.string.subs_list_cta_send_to_print)
                        icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_chatfeed_send)
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary_light))
                        backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.primary))
                    }
                }

                shouldShowOrderAgain -> {
                    with(binding.cta) {
                        text = app.str(R.string.subs_list_cta_order_again)
                        icon = null
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
                        backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray_100))
                    }
                }

                else -> {
                    binding.cta.gone()
                }
            }

            // The action depends only on fullness, not on the label shown. Any full book calls
            // onSendToPrint, including add-on and order-again, and any other book calls
            // onAddPhotos.
            binding.cta.setOnClickListener {
                if (item.photoCount == item.photoLimit) {
                    onSendToPrint(item)
                } else {
                    onAddPhotos(item)
                }
            }
        }
    }

    /**
     * Open so subclasses can change how the cover is drawn. A null previewUrl leaves the cover
     * view as it is.
     */
    open fun loadImage(subBook: SubBook) {
        val coverPreviewUrl = subBook.previewUrl
        coverPreviewUrl?.let { preview ->
            binding.cover.loadUrlWithMask(preview, R.drawable.background_mini_mask_image)
        }
    }

    companion object {
        /**
         * @param parent ViewGroup - parent view
         */
        fun create(parent: ViewGroup): MiniBookViewHolder =
            MiniBookViewHolder(ListItemMiniBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
