/*
 * Binds one SubBook to a list row: the cover preview, the month title, a count/limit label and one
 * call-to-action button. The button's text, icon and colours depend on the pending order flag, the
 * photo count, the lock and the credit status. The first matching case wins, and if none matches
 * the button is hidden. Row taps go to onClick, while button taps go to onSendToPrint or
 * onAddPhotos depending only on whether the count equals the limit. Subclasses may override bind
 * and loadImage.
 */
package com.bratevex.subs

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R
import com.bratevex.extension.gone
import com.bratevex.extension.inflate
import com.bratevex.extension.loadUrlWithMask
import com.bratevex.extension.visible
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.strings.AppStringer
import com.google.android.material.button.MaterialButton

open class MiniBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * bind looks up the month, count, cta and cover views by id, so the inflated
         * list_item_mini layout must contain them.
         */
        fun create(parent: ViewGroup): MiniBookViewHolder {
            return MiniBookViewHolder(parent.inflate(R.layout.list_item_mini))
        }
    }

    open fun bind(
        item: SubBook,
        selected: Boolean,
        app: AppStringer,
        onClick: (SubBook) -> Unit,
        onSendToPrint: (SubBook) -> Unit,
        onAddPhotos: (SubBook) -> Unit,
        onPlayVideo: (SubBook) -> Unit,
    ) {
        itemView.setOnClickListener { onClick.invoke(item) }

        loadImage(item)

        // Set month title and photo count
        itemView.findViewById<TextView>(R.id.month).text = item.title.toString()
        // For example, 12 of 20 photos reads "12/20".
        itemView.findViewById<TextView>(R.id.count).text = "${item.photoCount}/${item.photoLimit}"

        // full is true whenever the count differs from the limit: 12/20 gives true and 20/20 gives
        // false. addOn and sendToPrint need it false, so they apply only once the count equals the
        // limit exactly.
        val full = item.photoCount != item.photoLimit
        val addOn = !full && !item.locked && item.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE
        val sendToPrint = !full && item.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE
        val orderAgain = item.locked && item.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE

        // Order printing status or CTA button
        itemView.findViewById<MaterialButton>(R.id.cta).visible()
        // The button is shown again on every bind because a recycled holder may still carry the
        // hidden state from an earlier item.
        val orderProcessPending = item.orderProcessPending
        val cta = itemView.findViewById<MaterialButton>(R.id.cta)
        cta.visible()
        // It is re-enabled for the same reason, since the pending branch disables it.
        cta.isEnabled = true
        // The cases are checked in priority order, and a pending order overrides every other
        // state.
        if (orderProcessPending) {
            // Order pending
            itemView.findViewById<MaterialButton>(R.id.cta).text = app.str(R.string.subs_list_cta_order_processing)
            itemView.findViewById<MaterialButton>(R.id.cta).isEnabled = false
            itemView.findViewById<MaterialButton>(R.id.cta).icon = null
            itemView.findViewById<MaterialButton>(R.id.cta).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_primary)
            )
            itemView.findViewById<MaterialButton>(R.id.cta).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, R.color.gray_100)
            )
        } else if (full) {
            // Add photos to the book
            itemView.findViewById<MaterialButton>(R.id.cta).text = app.str(R.string.subs_list_cta_add_photos)
            itemView.findViewById<MaterialButton>(R.id.cta).icon = null
            itemView.findViewById<MaterialButton>(R.id.cta).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_primary)
            )
            itemView.findViewById<MaterialButton>(R.id.cta).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, R.color.gray_100)
            )
        } else if (addOn) {
            // Buy add-on
            itemView.findViewById<MaterialButton>(R.id.cta).text = app.str(R.string.subs_list_cta_add_on)
            // Example: a 20/20 book that is unlocked, SINGLE_ORDERABLE and has no pending order
            // reaches this branch and gets a dark button with a cart icon and light text.
            itemView.findViewById<MaterialButton>(R.id.cta).icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_cart)
            itemView.findViewById<MaterialButton>(R.id.cta).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_primary_light)
            )
            itemView.findViewById<MaterialButton>(R.id.cta).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, R.color.gray_900)
            )
        } else if (sendToPrint) {
            // Send to print
            itemView.findViewById<MaterialButton>(R.id.cta).text = app.str(R.string.subs_list_cta_send_to_print)
            // A REDEEMABLE book at its limit lands here whether or not it is locked, because
            // sendToPrint does not check locked.
            itemView.findViewById<MaterialButton>(R.id.cta).icon = ContextCompat.getDrawable(itemView.context, R.drawable.hs__send)
            itemView.findViewById<MaterialButton>(R.id.cta).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_primary_light)
            )
            itemView.findViewById<MaterialButton>(R.id.cta).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, R.color.gray_900)
            )
        } else if (orderAgain) {
            // Order again
            itemView.findViewById<MaterialButton>(R.id.cta).text = app.str(R.string.subs_list_cta_order_again)
            // This branch is reached only at the limit. A locked SINGLE_ORDERABLE book below it is
            // caught by the full branch first, so 12/20 shows add photos.
            itemView.findViewById<MaterialButton>(R.id.cta).icon = null
            itemView.findViewById<MaterialButton>(R.id.cta).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_primary)
            )
            itemView.findViewById<MaterialButton>(R.id.cta).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, R.color.gray_100)
            )
        } else {
            // The button is hidden when no case matches. An example is 20/20, unlocked, with no
            // pending order and a credit status that is neither SINGLE_ORDERABLE nor REDEEMABLE.
            itemView.findViewById<MaterialButton>(R.id.cta).gone()
        }

        // The action is chosen by count alone, not by the label shown. At 20/20 every visible
        // label, including add-on and order again, calls onSendToPrint, and any other count calls
        // onAddPhotos. A disabled or hidden button receives no taps.
        itemView.findViewById<MaterialButton>(R.id.cta).setOnClickListener {
            if (item.photoCount == item.photoLimit) {
                onSendToPrint.invoke(item)
            } else {
                onAddPhotos.invoke(item)
            }
        }
    }

    /**
     * Loads the preview with the mini mask drawable. When previewUrl is null nothing is loaded,
     * and the cover view keeps whatever it already shows.
     */
    open fun loadImage(subBook: SubBook) {
        subBook.previewUrl?.let {
            itemView.findViewById<ImageView>(R.id.cover).loadUrlWithMask(it, R.drawable.background_mini_mask_image)
        }
    }

}
