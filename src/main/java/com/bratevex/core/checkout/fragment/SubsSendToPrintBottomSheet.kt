/*
 * Shows a confirmation sheet for sending one subscription book to print, built from a book, its
 * order and three flags packed into arguments by newInstance and read back in onViewCreated. The
 * view shows either a plain confirm button or, for a book not yet purchased, a priced two-line
 * button plus a note with the next refresh date. Tapping confirm asks the activity-scoped
 * SubsViewModel to print the book and reports the result on the UI thread. The sheet closes only
 * on success, and analytics events are logged when it is viewed, when it is tapped and when the
 * print callback returns.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bratevex.R
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.modal
import com.bratevex.analytics.sentToPrint
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.databinding.FragmentMinisSendToPrintBottomSheetBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Products
import com.bratevex.utils.DateUtil
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the annotated fields, so the class extends the generated
 * Hilt_SubsSendToPrintBottomSheet base.
 */
@AndroidEntryPoint
class SubsSendToPrintBottomSheet : Hilt_SubsSendToPrintBottomSheet() {

    /**
     * Kept as a field so the confirm click listener can read the book after onViewCreated returns.
     */
    private var book: SubBook? = null

    /**
     * Supplies every visible string in the sheet, including the formatted ones that take
     * arguments.
     */
    @Inject
    lateinit var app: AppStringer

    /**
     * Set in onCreate, so reading it before then throws an uninitialized property error.
     */
    lateinit var subsViewModel: SubsViewModel

    companion object {

        /**
         * These argument keys must match the ones read in onViewCreated, or the values come back
         * as null or false.
         */
        fun newInstance(book: SubBook, subscription: Order, hasPrintedBooks: Boolean, isMonthbook: Boolean, alreadyPurchased: Boolean): SubsSendToPrintBottomSheet {
            val fragment = SubsSendToPrintBottomSheet()

            val args = Bundle()
            args.putParcelable("ARG_BOOK", book)
            args.putParcelable("ARG_SUBSCRIPTION", subscription)
            args.putBoolean("ARG_HAS_PRINTED_BOOKS", hasPrintedBooks)
            args.putBoolean("ARG_IS_MONTHBOOK", isMonthbook)
            args.putBoolean("ARG_ALREADY_PURCHASED", alreadyPurchased)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the ViewModel to the activity gives this sheet the same SubsViewModel instance
        // as other fragments of that activity.
        subsViewModel = ViewModelProvider(activity as FragmentActivity).get(SubsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through a clone wrapped in AppTheme styles the sheet with that theme, whatever
        // context the dialog itself supplies.
        val wrappedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        val binding = FragmentMinisSendToPrintBottomSheetBinding.inflate(wrappedInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebinds to the root inflated in onCreateView rather than inflating a second time.
        val binding = FragmentMinisSendToPrintBottomSheetBinding.bind(view)

        book = arguments?.getParcelable("ARG_BOOK")
        val subscription: Order? = arguments?.getParcelable("ARG_SUBSCRIPTION")
        // Bundle.getBoolean gives false for a missing key, and the elvis operator also covers null
        // arguments, so each flag defaults to false.
        val hasPrintedBooks = arguments?.getBoolean("ARG_HAS_PRINTED_BOOKS") ?: false
        val alreadyPurchased = arguments?.getBoolean("ARG_ALREADY_PURCHASED") ?: false
        val isMonthbook = arguments?.getBoolean("ARG_IS_MONTHBOOK") ?: false

        // Only runs when both the subscription and its product are present
        Pair(subscription, subscription?.product).let { sub, product ->

            Products(
                product.id,
                null,
                sub.id,
                null,
                sub.shippingAddress?.id,
                null,
                sub.shippingOption?.id,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }

        binding.apply {
            title.text = app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_title)

            bookTitleLabel.text = if (isMonthbook) {
                app.str(com.bratevex.core.R.string.fragment_monthbooks_send_to_print_book_title_label)
            } else {
                app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_book_title_label)
            }
            bookTitle.text = book?.title

            shipsToLabel.text = app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_ships_to_label)
            shipsTo.text = subscription?.shippingAddress?.displayAddressOnlyString

            // Chooses the plain confirm label when the book is already purchased or data is
            // missing. Otherwise subscription is smart-cast to non-null, so getCtaTextSpannable
            // can take it directly.
            if (alreadyPurchased || book == null || subscription == null) {
                confirmButton.text = app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_confirm_button)
            } else {
                additionalDetailsContainer.visible()

                book?.let {
                    // The refresh date shown in the note comes from the book's endDateNextMonth,
                    // formatted with the shared long date format.
                    val nextRefreshFormatted = DateUtil.sLongDateFormat.format(it.endDateNextMonth())
                    additionalDetailsText.text = app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_additional_details, nextRefreshFormatted)
                }

                val ctaText = getCtaTextSpannable(subscription)
                confirmButton.setText(ctaText, TextView.BufferType.SPANNABLE)
            }

            confirmButton.setOnClickListener {
                loading.visible()
                book?.let { subBook ->
                    val appContext = requireContext().applicationContext
                    // The application context is captured before the call, so the analytics log in
                    // the callback does not need the fragment to still be attached. UI work is
                    // posted through activity?.runOnUiThread and is skipped when there is no
                    // activity.
                    subsViewModel.printBook(subBook) { error ->
                        Analytics.log(appContext, Analytics.Event.book.sentToPrint(
                                firstId = subBook.parentGroupId,
                                secondId = subBook.groupId,
                                properties = hashMapOf("attr1" to "sendToPrint")))

                        activity?.runOnUiThread {
                            loading.gone()
                            if (error != null) {
                                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(context, app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_success_toast), Toast.LENGTH_LONG).show()
                                // The subscription-started event is sent only when the caller
                                // passed hasPrintedBooks as false.
                                if (!hasPrintedBooks) {
                                    context?.let { context ->
                                        subsViewModel.logFacebookSubscriptionStartedEvent(context,
                                                subBook.parentGroupId)
                                    }
                                }
                                // The sheet is dismissed only on success, so after an error it
                                // stays open with the toast shown.
                                dismiss()
                            }
                        }
                    }

                    // Logged right after the print request starts, so this tap event does not wait
                    // for the callback result.
                    Analytics.log(requireContext(), Analytics.Event.modal.tapped(
                            modeledCategory = if (isMonthbook) Analytics.ProductCategory.MONTHBOOKS else Analytics.ProductCategory.MONTHLY_MINIS,
                            properties = hashMapOf(
                                    Pair("which", "subscriptionbookprintmodal"),
                                    Pair("chatgroupid", subBook.parentGroupId.toString()),
                                    Pair("child_chatgroup_id", subBook.groupId.toString()),
                                    Pair("selected", "sendToPrint")
                            )))
                }

            }
        }

        // Logged on every view creation. When book is null, book?.groupId.toString() yields the
        // string "null" rather than throwing.
        Analytics.log(requireContext(), Analytics.Event.modal.viewed(
                firstId = book?.parentGroupId,
                modeledCategory = if (isMonthbook) Analytics.ProductCategory.MONTHBOOKS else Analytics.ProductCategory.MONTHLY_MINIS,
                properties = hashMapOf(
                        "which" to "subscriptionbookprintmodal",
                        "child_chatgroup_id" to book?.groupId.toString()
                )))
    }

    //region * Helpers
    private fun getCtaTextSpannable(order: Order): SpannableString {
        val ctaTitle = app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_cta_title)
        // Falls back to 5.00 when the order has no product or the product has no price, then
        // formats it with the order's locale.
        val ctaPrice = order.product?.price ?: 5.00
        val ctaPriceLabel = ctaPrice.priceString(order.getLocale(requireContext()))
        val priceFormatted = app.str(com.bratevex.core.R.string.fragment_minis_send_to_print_cta_subtitle, ctaPriceLabel)

        // Smaller text for the price line below the title
        val spannableString = SpannableString("$ctaTitle\n$priceFormatted")
        // The span starts at the newline and ends at the string's end. For example, a 5-character
        // title and a 10-character price line make a 16-character string, and the span covers 5 to
        // 16.
        spannableString.setSpan(RelativeSizeSpan(0.8f), ctaTitle.length, ctaTitle.length + priceFormatted.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    //endregion
}
