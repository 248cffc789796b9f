/*
 * A bottom sheet that confirms sending a subscription book to print. It reads the book, the
 * subscription order and three flags from its arguments, then fills in the title, the shipping
 * address and a confirm button whose label depends on those flags. On confirm it asks
 * SubsViewModel to print the book and logs analytics. In parallel it loads the loyalty activities
 * for the order through the activity-scoped LoyaltyViewModel and shows them in a horizontal list
 * where each one can be toggled. The printed flag, set only after a successful print, decides
 * whether onDismiss logs a "notNow" choice, so instances should come from newInstance, which fills
 * the arguments.
 */
package com.bratevex.checkout.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.R
import com.bratevex.cart.viewholder.LoyaltyActivityCartAdapter
import com.bratevex.databinding.FragmentMinisSendToPrintBottomSheetBinding
import com.bratevex.extension.gone
import com.bratevex.extension.let
import com.bratevex.extension.priceString
import com.bratevex.extension.visible
import com.bratevex.extension.bratevex.getLocale
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Products
import com.bratevex.strings.AppStringer
import com.bratevex.subs.SubsViewModel
import com.bratevex.utility.Analytics
import com.bratevex.utility.DateUtil
import com.bratevex.utils.ExceptionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubsSendToPrintBottomSheet : Hilt_SubsSendToPrintBottomSheet() {
    @Inject
    lateinit var app: AppStringer

    /**
     * Assigned from the arguments in onViewCreated and read later by the click handler,
     * setupRewards and onDismiss, so it stays null until the view exists.
     */
    var book: SubBook? = null
        private set

    /**
     * Becomes true only on a successful print, just before dismiss(), so onDismiss can tell a
     * completed print from a dismissal.
     */
    private var printed = false

    /**
     * Obtained from the host activity's ViewModelProvider in onCreate, so it is shared with the
     * activity rather than owned by this sheet.
     */
    lateinit var subsViewModel: SubsViewModel
    val loyaltyViewModel: LoyaltyViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subsViewModel = ViewModelProvider(activity as FragmentActivity).get(SubsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with AppTheme makes the sheet's views inflate with the app theme
        // instead of only the dialog's theme.
        return inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
            .let { FragmentMinisSendToPrintBottomSheetBinding.inflate(it, container,false) }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-binds to the root returned by onCreateView, because the binding made there is not
        // kept.
        val binding = FragmentMinisSendToPrintBottomSheetBinding.bind(view)

        // Missing arguments leave book and subscription null, and each boolean flag defaults to
        // false.
        book = arguments?.getParcelable(ARG_BOOK)
        val subscription = arguments?.getParcelable<Order>(ARG_SUBSCRIPTION)
        val hasPrintedBooks = arguments?.getBoolean(ARG_HAS_PRINTED_BOOKS) ?: false
        val alreadyPurchased = arguments?.getBoolean(ARG_ALREADY_PURCHASED) ?: false
        val isMonthbook = arguments?.getBoolean(ARG_IS_MONTHBOOK) ?: false

        (subscription to subscription?.product).let { sub, product ->
            val products = Products(
                id = product.id,
                orderId = sub.id,
                shippingAddressId = sub.shippingAddress?.id,
                shippingMethodId = sub.shippingOption?.id
            )

            // Tapping an activity flips its state: add is the inverse of inFlight, so an activity
            // already in flight is removed and any other is added.
            val adapter = LoyaltyActivityCartAdapter(
                rewardInFlight = loyaltyViewModel.rewardInFlight,
                onSetFlow = { activity ->
                    loyaltyViewModel.updateFlowProduct(
                        product = products,
                        activity = activity,
                        add = !activity.inFlight,
                        handleError = { isSuccess ->
                            if (!isSuccess) {
                                // debugThrow signals the failure first, and the toast then tells
                                // the user to try again.
                                ExceptionUtils.debugThrow("Something went wrong setting loyalty activity in flight")
                                Toast.makeText(requireContext(), "Something went wrong, try again.", Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                }
            )
            binding.recyclerView.adapter = adapter
            // Rewards scroll sideways in a single row.
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // The result is not read from this callback; the loaded data arrives through
            // loyaltyViewModel.flow, which is observed below.
            loyaltyViewModel.getFlowByOrder(
                products = products,
                activity = requireActivity()
            ) { isSuccess, error ->
                //Nothing to handle here
            }

            // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
            // emission with a non-null list refreshes both the adapter and the reward texts.
            loyaltyViewModel.flow.observe(viewLifecycleOwner) { flow ->
                flow.availableActivities?.let {
                    adapter.submitList(it)
                    setupRewards(it, binding)
                }
            }
        }

        binding.title.text = app.str(R.string.fragment_minis_send_to_print_title)

        // Monthbooks use their own label text; all other books use the minis label.
        binding.bookTitleLabel.text = if (isMonthbook) {
            app.str(R.string.fragment_monthbooks_send_to_print_book_title_label)
        } else {
            app.str(R.string.fragment_minis_send_to_print_book_title_label)
        }
        binding.bookTitle.text = book?.title

        binding.shipsToLabel.text = app.str(R.string.fragment_minis_send_to_print_ships_to_label)
        binding.shipsTo.text = subscription?.shippingAddress?.getDisplayAddressOnlyString()

        // The plain confirm label is used when the book was already purchased or the book or order
        // is missing. Otherwise the sheet shows the billing date details and the two-line price
        // button, and inside that branch subscription is known to be non-null.
        if (alreadyPurchased || book == null || subscription == null) {
            binding.confirmButton.text = app.str(R.string.fragment_minis_send_to_print_confirm_button)
        } else {
            binding.additionalDetailsContainer.visible()
            book?.let { book ->
                binding.additionalDetailsText.text = app.str(R.string.fragment_minis_send_to_print_additional_details, DateUtil.sLongDateFormat.format(book.endDateNextMonth()))
            }
            binding.confirmButton.setText(getCtaTextSpannable(subscription), TextView.BufferType.SPANNABLE)
        }

        binding.confirmButton.setOnClickListener { _ ->
            binding.loading.visible()
            book?.let { book ->
                subsViewModel.printBook(book) { error ->
                    activity?.runOnUiThread {
                        binding.loading.gone()
                        if (error == null) {
                            Toast.makeText(
                                context,
                                app.str(R.string.fragment_minis_send_to_print_success_toast),
                                Toast.LENGTH_LONG
                            ).show()

                            // only log the facebook event when this is the first book to print
                            if (!hasPrintedBooks) {
                                context?.let { context -> subsViewModel.logFacebookSubscriptionStartedEvent(context, book.parentGroupId) }
                            }

                            // Set before dismiss() so that the onDismiss call it triggers skips
                            // the "notNow" event.
                            printed = true
                            dismiss()
                        } else {
                            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                // This choice event is logged as soon as the print request is made, without
                // waiting for its result.
                Analytics.logEventWithScreen(
                    requireContext(),
                    "SubscriptionBookPrintModal",
                    "Choose",
                    object : Analytics.Map() {
                        init {
                            put("chatgroupid", book.parentGroupId.toString())
                            put("childchatgroupid", book.groupId.toString())
                            put("attr1", "sendToPrint")
                        }
                    }
                )
            }
        }

        // Logged on every view creation; with no book, both ids are sent as the string "null".
        Analytics.logEventWithScreen(
            requireContext(),
            "SubscriptionBookPrintModal",
            "Load",
            object : Analytics.Map() {
                init {
                    put("chatgroupid", book?.parentGroupId.toString())
                    put("childchatgroupid", book?.groupId.toString())
                }
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal that did not come from a successful print, such as back or a swipe, is
        // logged as "notNow".
        if (printed) return
        Analytics.logEventWithScreen(
            requireContext(),
            "SubscriptionBookPrintModal",
            "Choose",
            object : Analytics.Map() {
                init {
                    put("chatgroupid", book?.parentGroupId.toString())
                    put("childchatgroupid", book?.groupId.toString())
                    put("attr1", "notNow")
                }
            }
        )
    }

    /**
     * Called on each flow update, so every view change here must be safe to apply repeatedly.
     */
    private fun setupRewards(list: List<LoyaltyActivity>, binding: FragmentMinisSendToPrintBottomSheetBinding) {
        binding.availableRewardsLabel.text = app.str(R.string.subs_send_to_print_rewards_available)

        // With rewards, the label is shown in black, the chevron is hidden, and the billing
        // message and promo footer are shown. With no rewards, only the empty footer is shown.
        if (list.size>0) {
            binding.availableRewardsLabel.visible()
            binding.availableRewardsLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.chevron.gone()

            book?.let { book ->
                binding.rewardMessageBody.visible()
                binding.rewardMessageBody.text = HtmlCompat.fromHtml(
                    app.str(R.string.subs_send_to_print_rewards_billing, DateUtil.sLongDateFormat.format(book.endDateNextMonth())),
                    0
                )
            }

            binding.rewardMessageFooter.visible()
            binding.rewardMessageFooter.text = app.str(R.string.subs_send_to_print_rewards_promo_footer)
        }else{
            binding.rewardMessageFooter.visible()
            binding.rewardMessageFooter.text = app.str(R.string.subs_send_to_print_rewards_empty_footer)

            binding.availableRewardsHeader.setOnClickListener{
                // The header then works as a toggle that hides or shows the empty-state footer on
                // each tap.
                binding.rewardMessageFooter.visibility = if (binding.rewardMessageFooter.visibility == View.GONE) View.VISIBLE else View.GONE
            }
        }
    }
    /**
     * Builds the two-line button text: the CTA title, a newline, then the price line. For example,
     * with a 4-character title and a 10-character price line, the span covers indexes 4 to 15,
     * which is the newline and the whole price line, at 80% size.
     */
    private fun getCtaTextSpannable(order: Order): SpannableString {
        val cta = app.str(R.string.fragment_minis_send_to_print_cta_title)
        val product = order.product
        // When the order has no product or no price, the price falls back to 5.0.
        val price = product?.price ?: 5.0
        // The price is formatted with the locale taken from the order.
        val optionalPriceString = price.priceString(order.getLocale(requireContext()))
        val priceString = app.str(R.string.fragment_minis_send_to_print_cta_subtitle, optionalPriceString)
        val spannableCtaString = SpannableString("$cta\n$priceString")
        spannableCtaString.setSpan(RelativeSizeSpan(.8f), cta.length, cta.length + priceString.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableCtaString
    }

    companion object {
        private const val ARG_BOOK = "ARG_BOOK"
        private const val ARG_SUBSCRIPTION = "ARG_SUBSCRIPTION"
        private const val ARG_HAS_PRINTED_BOOKS = "ARG_HAS_PRINTED_BOOKS"
        private const val ARG_IS_MONTHBOOK = "ARG_IS_MONTHBOOK"
        private const val ARG_ALREADY_PURCHASED = "ARG_ALREADY_PURCHASED"
        /**
         * Packs every input into the arguments Bundle so onViewCreated can read them back,
         * including after the fragment is recreated.
         */
        fun newInstance(
            book: SubBook,
            subscription: Order,
            hasPrintedBooks: Boolean,
            isMonthbook: Boolean,
            alreadyPurchased: Boolean
        ) = SubsSendToPrintBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_BOOK, book)
                putParcelable(ARG_SUBSCRIPTION, subscription)
                putBoolean(ARG_HAS_PRINTED_BOOKS, hasPrintedBooks)
                putBoolean(ARG_IS_MONTHBOOK, isMonthbook)
                putBoolean(ARG_ALREADY_PURCHASED, alreadyPurchased)
            }
        }
    }
}
