/*
 * Builds and binds the subscribe button on a series screen. bindButton lives in the companion so
 * it can style any Button. It chooses a title from the order state and, when a subtitle remains,
 * joins title and subtitle on two lines. The second line is styled smaller, in the regular font
 * and a secondary color. bind applies that text and then sets the enabled state and visibility
 * from the caller and the listener.
 */
package com.bratevex.core.series.viewholder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSubscribeBinding
import com.bratevex.core.series.adapter.SeriesAdapterListener
import com.bratevex.core.utility.CustomTypefaceSpan
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.strings.AppStringer

class SeriesSubscribeRowViewHolder(private val binding: ListItemSeriesSubscribeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(priceText: String, order: Order?, discountPercentage: Int, showPreview: Boolean, app: AppStringer, adapterListener: SeriesAdapterListener) {
        bindButton(binding.subscribeButton, priceText, order, discountPercentage, app)
        // Enabled follows showPreview. Visibility uses INVISIBLE rather than GONE, so a hidden
        // button still takes up its space.
        binding.subscribeButton.isEnabled = showPreview
        binding.subscribeButton.visibility = if (adapterListener.shouldHideSubscribeButton()) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup): SeriesSubscribeRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesSubscribeBinding.inflate(layoutInflater, parent, false)
            return SeriesSubscribeRowViewHolder(binding)
        }

        fun bindButton(button: Button, priceText: String, order: Order?, discountPercentage: Int, app: AppStringer) {
            // The subtitle starts as the price line and is cleared only for an inactive order,
            // which removes the second line.
            var subtitle: String? = app.str(R.string.series_subscribe_button_subtitle_format, priceText)
            // There are three cases. No order gives the subscribe title plus the price subtitle.
            // An active order gives the additional title plus the price subtitle. An inactive
            // order gives the reactivate title alone.
            var title: CharSequence = order?.let { order ->
                if (order.isActive()) {
                    app.str(R.string.series_subscribe_button_additional_title)
                } else {
                    subtitle = null
                    app.str(R.string.series_reactivate_button)
                }
            } ?: app.str(R.string.series_subscribe_button_title)

            val typeface =
                Typeface.create(ResourcesCompat.getFont(button.context, R.font.inter_regular), Typeface.NORMAL)

            if (subtitle != null) {
                // Every span runs from title.length to the end, so it starts at the newline and
                // styles only the subtitle. For example, a 9-character title and a 6-character
                // subtitle make 16 characters, with spans over 9 to 16.
                val text = "$title\n$subtitle"
                title = SpannableString(text).apply {
                    setSpan(RelativeSizeSpan(0.8f), title.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    setSpan(CustomTypefaceSpan(typeface), title.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                button.context,
                                R.color.white_secondary
                            )
                        ), title.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            // When the subtitle is null, the button shows the plain title string with no spans.
            button.text = title
        }
    }
}
