/*
 * Builds one setting row from a setting: a fixed label chosen by its type, a title, and an
 * optional subtitle taken from the setting's own data. bind switches on setting.type, casts the
 * setting to the matching subclass and derives a title/subtitle pair. It then writes the pair to
 * the binding and hides the subtitle when it is null. Instances come from create. Because a
 * recycled holder can be bound again, bind sets every view it touches on each call.
 */
package com.bratevex.core.series.settings.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesSettingsSettingBinding
import com.bratevex.core.extension.bratevex.getLabelResource
import com.bratevex.core.series.settings.adapter.SeriesSettingCatchUpPlan
import com.bratevex.core.series.settings.adapter.SeriesSettingContributors
import com.bratevex.core.series.settings.adapter.SeriesSettingCurrency
import com.bratevex.core.series.settings.adapter.SeriesSettingLayout
import com.bratevex.core.series.settings.adapter.SeriesSettingNickname
import com.bratevex.core.series.settings.adapter.SeriesSettingOptions
import com.bratevex.core.series.settings.adapter.SeriesSettingPaymentMethod
import com.bratevex.core.series.settings.adapter.SeriesSettingShippingAddress
import com.bratevex.core.series.settings.adapter.SeriesSettingSources
import com.bratevex.core.series.settings.adapter.SeriesSettingTitle
import com.bratevex.core.series.settings.adapter.SeriesSetting
import com.bratevex.core.series.settings.adapter.SeriesSettingType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.utils.strings.AppStringer

import java.util.Locale

class SeriesSettingsSettingRowViewHolder(
    private val binding: ListItemSeriesSettingsSettingBinding,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("DefaultLocale")
    fun bind(setting: SeriesSetting, app: AppStringer) {
        // The when lists each type with no else branch, so any new SeriesSettingType value needs a
        // label here before this compiles.
        binding.name.setText(
            when (setting.type) {
                SeriesSettingType.NICKNAME -> app.str(R.string.series_settings_nickname)
                SeriesSettingType.SHIPPING_ADDRESS -> app.str(R.string.series_settings_shipping_address)
                SeriesSettingType.PAYMENT_METHOD -> app.str(R.string.series_settings_payment_method)
                SeriesSettingType.CURRENCY -> app.str(R.string.series_settings_currency)
                SeriesSettingType.CATCH_UP_PLAN -> app.str(R.string.series_settings_catch_up_plan)
                SeriesSettingType.SOURCES -> app.str(R.string.series_settings_sources)
                SeriesSettingType.TITLE -> app.str(R.string.series_settings_series_title)
                SeriesSettingType.OPTIONS -> app.str(R.string.series_settings_options)
                SeriesSettingType.LAYOUT -> app.str(R.string.series_settings_layout)
                SeriesSettingType.CONTRIBUTORS -> app.str(R.string.series_settings_contributors)
            }
        )
        // Each branch casts the setting to the subclass that matches its type, so a setting whose
        // type and class disagree throws ClassCastException. Every branch yields a pair whose
        // second value is the subtitle, and that value may be null.
        val (title, subtitle) = when (setting.type) {
            SeriesSettingType.NICKNAME -> {
                val nickname = setting as SeriesSettingNickname
                val group = nickname.group
                val subscriptionId = nickname.subscriptionId
                val seriesTimeline = nickname.seriesTimeline
                // This is null when otherOrders is null, when no order has orderId equal to
                // subscriptionId, or when the matching order has no nickname.
                val subNickname = seriesTimeline.otherOrders
                    ?.find { it.orderId == subscriptionId }
                    ?.nickname
                // Without a nickname, use the group title followed by the order's 1-based position
                val title = subNickname ?: (group.title + app.str(
                    R.string.subscription_nickname_format,
                    (seriesTimeline.otherOrders
                        ?.indexOfFirst { it.orderId == subscriptionId }
                        ?: 0)
                        .plus(1)
                ))
                // In the fallback, a null otherOrders gives position 0 + 1 = 1, while a list with
                // no matching order gives indexOfFirst = -1 and so position 0. Nickname rows never
                // have a subtitle.
                title to null
            }
            SeriesSettingType.SHIPPING_ADDRESS -> {
                val shippingAddress = (setting as SeriesSettingShippingAddress).address
                if (shippingAddress != null)
                    shippingAddress.street1 to shippingAddress.city
                else
                    app.str(R.string.series_settings_shipping_address_null) to null
            }
            SeriesSettingType.PAYMENT_METHOD -> {
                val paymentMethod = (setting as SeriesSettingPaymentMethod).paymentMethod
                if (paymentMethod != null) {
                    // For PayPal the title is fixed and the subtitle is the account email.
                    if (paymentMethod.isPayPal) {
                        "PayPal" to paymentMethod.email
                    } else {
                        // The display string is split on single spaces. For example, "visa 4242"
                        // gives "VISA" with "ending 4242", and a string with no space is shown
                        // unchanged with no subtitle.
                        val parts = paymentMethod.displayString.split(" ")
                        if (parts.size == 1)
                            parts.first() to null
                        else
                            parts.first()
                                .uppercase(Locale.getDefault()) to "ending ${parts.last()}"
                    }
                } else {
                    app.str(R.string.series_settings_payment_method_null) to null
                }
            }
            SeriesSettingType.CURRENCY -> {
                val currentMarket = (setting as SeriesSettingCurrency).currentMarket
                // Without a market both title and subtitle are null, so the title text is cleared
                // and the subtitle is hidden.
                if (currentMarket != null)
                    currentMarket.emjoiAndCode() to null
                else
                    null to null
            }
            SeriesSettingType.CATCH_UP_PLAN -> {
                val product = (setting as SeriesSettingCatchUpPlan).product
                app.strPlural(
                    R.string.series_catch_up_bruce_books_label_singular,
                    R.string.series_catch_up_bruce_books_label_multiple,
                    product.bookbatchCount,
                ) to null
            }
            SeriesSettingType.SOURCES -> {
                val dataSources = (setting as SeriesSettingSources).dataSources
                // Names are joined with the default ", " separator. A source whose type is null
                // adds an empty entry, for example "A, , B".
                dataSources.joinToString { it.type?.displayName() ?: "" } to null
            }
            SeriesSettingType.TITLE ->
                (setting as SeriesSettingTitle).title to null
            SeriesSettingType.OPTIONS -> {
                val options = setting as SeriesSettingOptions
                val coverBundle = options.coverBundle
                // Premium means a cover bundle exists. Together with the hardcover flag it selects
                // one of four labels.
                val premium = coverBundle != null
                val isHardcover = options.group.isHardcoverPreviewOn
                val optionTypeLabel = when {
                    premium ->
                        if (isHardcover)
                            app.str(R.string.series_settings_hardcover_premium)
                        else
                            app.str(R.string.series_settings_softcover_premium)
                    else ->
                        if (isHardcover)
                            app.str(R.string.series_settings_hardcover)
                        else
                            app.str(R.string.series_settings_softcover)
                }
                // A size not listed here gives an empty label, so the title starts with a space,
                // for example " Softcover".
                val sizeTypeLabel = when (options.group.bookSize) {
                    BookSize.SIZE_5X5 -> app.str(R.string.series_settings_size_5x5)
                    BookSize.SIZE_6X6 -> app.str(R.string.series_settings_size_6x6)
                    BookSize.SIZE_8X8 -> app.str(R.string.series_settings_size_8x8)
                    BookSize.SIZE_10X10 -> app.str(R.string.series_settings_size_10x10)
                    else -> ""
                }
                val title = "$sizeTypeLabel $optionTypeLabel"
                // A subtitle appears only for premium rows and shows the bundle's name.
                val subtitle = coverBundle?.name
                title to subtitle
            }
            SeriesSettingType.LAYOUT -> {
                // A group with no default page layout is labelled as NORMAL.
                val pageLayout = (setting as SeriesSettingLayout).group.defaultPageLayout
                    ?: PageLayoutType.NORMAL
                app.str(pageLayout.getLabelResource()) to null
            }
            SeriesSettingType.CONTRIBUTORS -> {
                val count = (setting as SeriesSettingContributors).count
                // Any count of zero or below shows the invite prompt instead of a count, so 0
                // gives the invite text and 3 gives the plural label.
                val title = if (count > 0)
                    app.strPlural(
                        R.string.series_settings_contributors_singular,
                        R.string.series_settings_contributors_multiple,
                        count
                    )
                else
                    app.str(R.string.series_settings_invite_contributors)
                title to null
            }
        }
        binding.title.setText(title)
        binding.subtitle.setText(subtitle)
        // Visibility is set on every bind because a recycled holder could otherwise keep a hidden
        // or visible subtitle from an earlier row.
        binding.subtitle.visibility = if (subtitle == null) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The row is inflated without attaching it to the parent, because RecyclerView adds the
         * view itself.
         */
        fun create(parent: ViewGroup): SeriesSettingsSettingRowViewHolder {
            val binding = ListItemSeriesSettingsSettingBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SeriesSettingsSettingRowViewHolder(binding)
        }
    }
}
