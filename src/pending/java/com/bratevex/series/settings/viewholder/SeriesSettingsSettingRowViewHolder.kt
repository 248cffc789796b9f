/*
 * Renders one settings row of a RecyclerView list from a SeriesSetting. bind first picks a
 * localized name label from the setting's type. It then casts the setting to the class that
 * matches that type and derives a title and optional subtitle. That pair is written to the title
 * and subtitle views, and the subtitle view is hidden when the pair carries no subtitle. create
 * inflates the row layout, and bind rewrites every view it touches, so holders can be rebound as
 * they are recycled.
 */
package com.bratevex.series.settings.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R
import com.bratevex.extension.bratevex.getLabelResource
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.series.settings.adapter.SeriesSetting
import com.bratevex.series.settings.adapter.SeriesSettingCatchUpPlan
import com.bratevex.series.settings.adapter.SeriesSettingContributors
import com.bratevex.series.settings.adapter.SeriesSettingCurrency
import com.bratevex.series.settings.adapter.SeriesSettingLayout
import com.bratevex.series.settings.adapter.SeriesSettingNickname
import com.bratevex.series.settings.adapter.SeriesSettingOptions
import com.bratevex.series.settings.adapter.SeriesSettingPaymentMethod
import com.bratevex.series.settings.adapter.SeriesSettingShippingAddress
import com.bratevex.series.settings.adapter.SeriesSettingSources
import com.bratevex.series.settings.adapter.SeriesSettingTitle
import com.bratevex.series.settings.adapter.SeriesSettingType
import com.bratevex.strings.AppStringer

import java.util.Locale

class SeriesSettingsSettingRowViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Suppresses lint's default-locale warning for this method; the card brand below is uppercased
     * with Locale.getDefault() passed explicitly.
     */
    @SuppressLint("DefaultLocale")
    fun bind(
        setting: SeriesSetting,
        app: AppStringer
    ) {
        // This when has no else branch, so a new SeriesSettingType will not compile until it gets
        // a label here and a branch below.
        itemView.findViewById<TextView>(R.id.name).text = when (setting.type) {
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

        // values is a title-to-subtitle Pair. Each branch casts setting to the class that matches
        // its type, and a mismatched class throws ClassCastException.
        val values = when (setting.type) {
            SeriesSettingType.NICKNAME -> {
                setting as SeriesSettingNickname

                val group = setting.group
                val subscriptionId = setting.subscriptionId
                val seriesTimeline = setting.seriesTimeline

                val seriesOrders = seriesTimeline.otherOrders

                // A local function, so it runs only when no stored nickname is found. It appends a
                // 1-based position to the group title: a match at index 2 gives 3, and a null
                // otherOrders list gives 0 + 1 = 1.
                fun defaultNickname() = group.title + app.str(
                    R.string.subscription_nickname_format,
                    (seriesOrders?.indexOfFirst {
                        it.orderId == subscriptionId
                    } ?: 0) + 1
                )

                // A nickname stored on the matching order wins; a missing order or a null nickname
                // falls back to defaultNickname().
                val nickname = seriesOrders?.firstOrNull {
                    it.orderId == subscriptionId
                }?.nickname ?: defaultNickname()

                nickname to null
            }
            SeriesSettingType.SHIPPING_ADDRESS -> {
                setting as SeriesSettingShippingAddress

                // With an address, the first street line becomes the title and the city the
                // subtitle; without one, a localized placeholder is shown alone.
                if (setting.address != null) {
                    val address = setting.address
                    val title = address.street1
                    val subtitle = address.city

                    title to subtitle
                } else {
                    app.str(R.string.series_settings_shipping_address_null) to null
                }
            }
            SeriesSettingType.PAYMENT_METHOD -> {
                setting as SeriesSettingPaymentMethod

                if (setting.paymentMethod == null) {
                    app.str(R.string.series_settings_payment_method_null) to null
                } else {
                    val paymentMethod = setting.paymentMethod

                    // For PayPal, the title is fixed and the account email becomes the subtitle.
                    if (paymentMethod.isPayPal) {
                        "PayPal" to paymentMethod.email
                    } else {
                        // displayString is split on single spaces. A single token is shown as is.
                        // Otherwise only the first and last tokens are used: "visa debit 4242"
                        // gives "VISA" and "ending 4242".
                        val parts = paymentMethod.displayString.split(" ")

                        if (parts.size == 1) {
                            parts.first() to null
                        } else {
                            parts.first().uppercase(Locale.getDefault()) to "ending ${parts.last()}"
                        }
                    }
                }
            }
            SeriesSettingType.CURRENCY -> {
                setting as SeriesSettingCurrency

                // A null currentMarket yields a null title, which leaves the title view empty.
                setting.currentMarket?.emjoiAndCode() to null
            }
            SeriesSettingType.CATCH_UP_PLAN -> {
                setting as SeriesSettingCatchUpPlan
                // Both label resources and bookbatchCount go to strPlural, which chooses the label
                // wording.
                app.strPlural(
                    R.string.series_catch_up_bruce_books_label_singular,
                    R.string.series_catch_up_bruce_books_label_multiple,
                    setting.product.bookbatchCount
                ) to null
            }
            SeriesSettingType.TITLE -> {
                setting as SeriesSettingTitle
                setting.title to null
            }
            SeriesSettingType.SOURCES -> {
                setting as SeriesSettingSources

                // joinToString uses its default ", " separator, and a source with a null type adds
                // an empty entry, so sources A, B and an untyped one give "A, B, ".
                val subtitle = setting.dataSources.joinToString { it.type?.displayName() ?: "" }
                subtitle to null
            }
            SeriesSettingType.OPTIONS -> {
                setting as SeriesSettingOptions

                val hasCoverBundle = setting.coverBundle != null
                val isHardcoverPreviewOn = setting.group.isHardcoverPreviewOn

                // A cover bundle selects a premium label, and hardcover preview selects hardcover
                // over softcover; the four combinations map to four strings.
                val coverName = when {
                    hasCoverBundle && isHardcoverPreviewOn -> {
                        app.str(R.string.series_settings_hardcover_premium)
                    }
                    hasCoverBundle -> {
                        app.str(R.string.series_settings_softcover_premium)
                    }
                    isHardcoverPreviewOn -> {
                        app.str(R.string.series_settings_hardcover)
                    }
                    else -> {
                        app.str(R.string.series_settings_softcover)
                    }
                }

                // Any size not listed maps to an empty string.
                val bookSize = when (setting.group.bookSize) {
                    BookSize.SIZE_5X5 -> app.str(R.string.series_settings_size_6x6) // 5x5 shares the 6x6 label.
                    BookSize.SIZE_6X6 -> app.str(R.string.series_settings_size_6x6)
                    BookSize.SIZE_8X8 -> app.str(R.string.series_settings_size_8x8)
                    BookSize.SIZE_10X10 -> app.str(R.string.series_settings_size_10x10)
                    else -> ""
                }

                val title = "$bookSize $coverName"
                // The subtitle is the bundle's name; without a bundle it is null, and the subtitle
                // view is hidden.
                val subtitle = setting.coverBundle?.name

                title to subtitle
            }
            SeriesSettingType.LAYOUT -> {
                setting as SeriesSettingLayout
                // A missing default layout falls back to NORMAL before its label resource is
                // looked up.
                val layout = setting.group.defaultPageLayout ?: PageLayoutType.NORMAL

                app.str(layout.getLabelResource()) to null
            }
            SeriesSettingType.CONTRIBUTORS -> {
                setting as SeriesSettingContributors
                // A count of zero or below shows an invite prompt instead of a contributor count.
                val title = if (setting.count > 0) {
                    app.strPlural(
                        R.string.series_settings_contributors_singular,
                        R.string.series_settings_contributors_multiple,
                        setting.count
                    )
                } else {
                    app.str(R.string.series_settings_invite_contributors)
                }

                title to null
            }
        }

        val title = values.first
        val subtitle = values.second

        itemView.findViewById<TextView>(R.id.title).text = title
        itemView.findViewById<TextView>(R.id.subtitle).text = subtitle
        // Only null hides the subtitle, and GONE also frees its space; an empty string still
        // leaves the view visible.
        itemView.findViewById<TextView>(R.id.subtitle).visibility = when (subtitle) {
            null -> View.GONE
            else -> View.VISIBLE
        }
    }

    companion object {

        fun create(
            parent: ViewGroup
        ): SeriesSettingsSettingRowViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row itself.
            val view = inflater.inflate(R.layout.list_item_series_settings_setting, parent, false)
            return SeriesSettingsSettingRowViewHolder(view)
        }
    }
}
