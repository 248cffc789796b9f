/*
 * Shows a bottom sheet that confirms printing for a subscription order. It reads the order, its
 * name and a book count from its arguments, and looks for a listener on the parent fragment, or
 * else on the activity. It then asks the activity-scoped checkout view model for a product and
 * that product's pricing. Only when pricing comes back does it fill in the title, labels, address
 * and price rows and hide the loading view. Tapping confirm notifies the listener and dismisses
 * the sheet.
 */
package com.bratevex.core.series.fragment

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentSeriesPrintNowBottomSheetBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Products
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeriesPrintNowBottomSheet: Hilt_SeriesPrintNowBottomSheet() {

    @Inject
    lateinit var app: AppStringer
    /**
     * Scoped to the host activity, so this sheet shares checkout state with other screens in that
     * activity.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    var listener: SeriesPrintNowListener? = null
        private set

    /**
     * Set only in onViewCreated from the arguments; shown as the subscription name.
     */
    var subName: String? = null
        private set

    var subscription: Order? = null
        private set

    /**
     * Chooses the singular or plural title, and stays 1 when the argument is absent.
     */
    var bookCount: Int = 1
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with AppTheme no matter what the host's theme is, so the sheet's views resolve
        // their attributes from that theme.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // The view is not attached here; the caller attaches the returned root.
        val binding = FragmentSeriesPrintNowBottomSheetBinding.inflate(localInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the view returned above, because the binding from onCreateView is not
        // kept.
        val binder = FragmentSeriesPrintNowBottomSheetBinding.bind(view)
        binder.loading.visible()

        subscription = arguments?.getParcelable("ARG_SUBSCRIPTION")
        subName = arguments?.getString("ARG_SUBSCRIPTION_NAME")
        // The default of 1 covers a missing key, and the elvis covers missing arguments.
        bookCount = arguments?.getInt("ARG_BOOK_COUNT", 1) ?: 1
        // The parent fragment wins over the activity; if neither implements the interface, confirm
        // only dismisses.
        listener = (parentFragment as? SeriesPrintNowListener) ?: (activity as? SeriesPrintNowListener)
        reload(binder)
    }

    /**
     * Makes loading visible first, and only the pricing callback hides it again.
     */
    private fun reload(binder: FragmentSeriesPrintNowBottomSheetBinding) {
        binder.loading.visible()
        context?.let { safeContext ->
            with(checkoutViewModel) {
                // Uses group id -1 when there is no subscription, and the locale string comes from
                // stored preferences.
                getProduct(safeContext, subscription?.groupId ?: -1L, BookCreationModelType.SIXTY_PAGE_SERIES, Preferences.getLocale(safeContext).toString(), 1, true) {
                    // A null product ends the chain here, so the loading view stays up and no text
                    // is filled in.
                    it?.let { product ->
                        val productInfo = Products(
                            product.id,
                            subscription?.groupId ?: -1L,
                            subscription?.id,
                            null,
                            subscription?.shippingAddress?.id,
                            null, null, null, null, null, null, null, null
                        )
                        // The pricing request carries only the product, group, order and shipping
                        // address ids; every other field is null.
                        getPricing(productInfo) { pricing ->
                            activity?.runOnUiThread {
                                // UI work is posted through the activity, so nothing is shown once
                                // the sheet no longer has one.
                                binder.loading.gone()
                                // For example, a bookCount of 1 picks the singular title and 3
                                // picks the multiple one.
                                binder.title.text = app.strPlural(R.string.fragment_series_print_now_title_singular, R.string.fragment_series_print_now_title_multiple, bookCount)
                                binder.subscriptionNameLabel.text = app.str(R.string.fragment_series_print_now_subscription_name_label)
                                binder.subscriptionName.text = subName
                                binder.shipsToLabel.text = app.str(R.string.fragment_series_print_now_ships_to_label)
                                binder.shipsTo.text = subscription?.shippingAddress?.displayAddressOnlyString
                                binder.confirmButton.text = app.str(R.string.fragment_series_print_now_confirm_button)
                                binder.confirmButton.setOnClickListener {
                                    listener?.confirmed()
                                    dismiss()
                                }
                                // These labels get their text now, but their value rows are made
                                // visible only further down, when data exists.
                                binder.subTotalLabel.text = app.str(R.string.seres_print_now_subtotal)
                                binder.promoLabel.text = app.str(R.string.seres_print_now_promo)
                                binder.shippingLabel.text = app.str(R.string.seres_print_now_shipping)
                                binder.taxLabel.text = app.str(R.string.seres_print_now_tax)
                                binder.orderTotalLabel.text = app.str(R.string.seres_print_now_order_total)

                                // Set promo
                                pricing?.promos?.firstOrNull()?.label?.let { label ->
                                    binder.promoLabel.visible()
                                    // The next promo block runs whenever this one does, so its
                                    // label and discount replace the texts set here.
                                    binder.promoLabel.text = app.str(R.string.promo)
                                    binder.promo.visible()
                                    binder.promo.text = label
                                }

                                val locale = Preferences.getLocale(safeContext)
                                binder.subtotal.visible()
                                binder.subTotalLabel.visible()
                                // A null pricing or subtotal leaves this text null while the row
                                // is still shown.
                                binder.subtotal.text = pricing?.subTotal?.priceString(locale)

                                // Set Promo details
                                pricing?.promos?.firstOrNull()?.let { promo ->
                                    binder.promoIcon.visible()
                                    // Shows the first promo's own label next to the discount
                                    // total, not the generic promo string.
                                    binder.promoLabel.visible()
                                    binder.promoLabel.text = promo.label
                                    binder.promo.visible()
                                    binder.promo.text = pricing?.promoDiscount?.total?.priceString(locale)
                                }

                                // Set Shipping
                                binder.shipping.text = pricing?.shipping?.priceString(locale, true, true)
                                // The shipping row is shown even when pricing is null.
                                binder.shipping.visible()
                                binder.shippingLabel.visible()

                                // Set Tax
                                if (pricing != null) {
                                    val tax = pricing.tax
                                    // Only a strictly positive tax shows the row; a tax of 0
                                    // leaves the row's visibility as it was.
                                    if (tax > 0f) {
                                        binder.tax.text = tax.priceString(locale)
                                        binder.tax.visible()
                                        binder.taxLabel.visible()
                                    }
                                }

                                // Set Totals
                                binder.total.text = pricing?.total?.priceString(locale)
                                binder.total.visible()
                                // Replaces the confirm text set earlier, so this string is what
                                // the user finally sees.
                                binder.confirmButton.text = app.str(R.string.seres_print_now_confirm)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
