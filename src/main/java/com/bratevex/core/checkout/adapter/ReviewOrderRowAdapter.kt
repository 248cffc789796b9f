/*
 * Feeds the checkout review screen's RecyclerView from a flat list of ReviewOrderRow values. Each
 * row's rowType decides everything: getItemViewType encodes it as the enum ordinal,
 * onCreateViewHolder decodes that ordinal to build the matching holder, and onBindViewHolder casts
 * both the row and the holder by the same type before passing row fields plus the shared activity,
 * AppStringer, view model and fragment manager. The two when blocks must agree on which holder
 * class each type uses, or binding fails with a ClassCastException. setReviewOrderRows swaps the
 * whole list and rebinds every row.
 */
package com.bratevex.core.checkout.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.cart.viewholder.GiftNoteRowViewHolder
import com.bratevex.core.cart.viewholder.PromoCodeRowViewHolder
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.fragment.ReviewOrderAdditionalSubscriptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderAllItemsRow
import com.bratevex.core.checkout.fragment.ReviewOrderBooksRow
import com.bratevex.core.checkout.fragment.ReviewOrderButtonRow
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderErrorRow
import com.bratevex.core.checkout.fragment.ReviewOrderFooterRow
import com.bratevex.core.checkout.fragment.ReviewOrderGiftNoteRow
import com.bratevex.core.checkout.fragment.ReviewOrderHeaderRow
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderPromoCodeRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.checkout.fragment.ReviewOrderSingleItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderSpacerRow
import com.bratevex.core.checkout.fragment.ReviewOrderSubheaderRow
import com.bratevex.core.checkout.fragment.ReviewOrderSubscriptionHeaderRow
import com.bratevex.core.checkout.viewholder.OrderAllItemsRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderCustomRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderEarlySubscriptionChargeRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderFooterRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderHeaderRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderOptionRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderPriceRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderSeparatorRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderSingleItemRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderSpacerRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderSubheaderRowViewHolder
import com.bratevex.core.checkout.viewholder.OrderSubscriptionHeaderViewHolder
import com.bratevex.core.checkout.viewholder.ReviewOrderAdditionalSubscriptionRowViewHolder
import com.bratevex.core.checkout.viewholder.ReviewOrderBooksRowViewHolder
import com.bratevex.core.checkout.viewholder.ReviewOrderButtonRowViewHolder
import com.bratevex.core.checkout.viewholder.ReviewOrderErrorViewHolder
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.utils.strings.AppStringer

/**
 * Constructor values are shared by every row: cartId may be null and is passed unchanged to the
 * gift note and promo code holders, checkoutType decides their read-only state through the view
 * model, and modifyCustomItemBlock is handed as-is to custom item holders, which supply its String
 * and Long? arguments.
 */
class ReviewOrderRowAdapter(
    private var activity: Activity,
    private val cartId: Long?,
    private var checkoutType: CheckoutType,
    private var rows: List<ReviewOrderRow>,
    private val app: AppStringer,
    private val viewModel: CheckoutViewModel,
    private var fragmentManager: FragmentManager,
    private val owner: LifecycleOwner,
    private val modifyCustomItemBlock: (String, Long?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type is the ordinal of the row's type, and onCreateViewHolder reverses it with
     * values(), so a type at ordinal 3 comes back as values()[3], the same constant. Reordering
     * the enum is harmless because both sides read the same order.
     */
    override fun getItemViewType(position: Int) = rows[position].rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView only passes view types that getItemViewType produced, so the index is
        // always in range. Because this when is an expression, it must cover every constant, so
        // adding a row type does not compile until a holder is chosen for it here.
        return when (ReviewOrderRowType.values()[viewType]) {
            ReviewOrderRowType.BOOKS -> ReviewOrderBooksRowViewHolder.create(parent)
            ReviewOrderRowType.ADDITIONAL_SUBSCRIPTION -> ReviewOrderAdditionalSubscriptionRowViewHolder.create(parent, app)
            ReviewOrderRowType.CUSTOM -> OrderCustomRowViewHolder.create(parent)
            ReviewOrderRowType.OPTION -> OrderOptionRowViewHolder.create(parent, app)
            ReviewOrderRowType.SPACER -> OrderSpacerRowViewHolder.create(parent)
            ReviewOrderRowType.HEADER -> OrderHeaderRowViewHolder.create(parent)
            ReviewOrderRowType.SUBHEADER -> OrderSubheaderRowViewHolder.create(parent)
            ReviewOrderRowType.ORDER_ITEM -> OrderSingleItemRowViewHolder.create(parent, app)
            ReviewOrderRowType.ALL_ORDER_ITEMS -> OrderAllItemsRowViewHolder.create(parent, app)
            ReviewOrderRowType.GIFT_NOTE -> GiftNoteRowViewHolder.create(parent, app)
            ReviewOrderRowType.PROMO_CODE -> PromoCodeRowViewHolder.create(parent,  app)
            ReviewOrderRowType.PRICE -> OrderPriceRowViewHolder.create(parent, app)
            ReviewOrderRowType.FOOTER -> OrderFooterRowViewHolder.create(parent)
            ReviewOrderRowType.SEPARATOR -> OrderSeparatorRowViewHolder.create(parent)
            ReviewOrderRowType.ERROR -> ReviewOrderErrorViewHolder.create(parent)
            ReviewOrderRowType.BUTTON -> ReviewOrderButtonRowViewHolder.create(parent)
            ReviewOrderRowType.EARLY_CHARGE_ALERT -> OrderEarlySubscriptionChargeRowViewHolder.create(parent)
            ReviewOrderRowType.SUBSCRIPTION_HEADER -> OrderSubscriptionHeaderViewHolder.create(parent, app)
        }
    }

    override fun getItemCount() = rows.size

    /**
     * Binding casts the row to the subclass its rowType implies and the holder to the class chosen
     * in onCreateViewHolder; a row whose rowType doesn't match its subclass throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        val row = rows[position]
        when (row.rowType) {
            ReviewOrderRowType.BOOKS -> {
                val booksRow = row as ReviewOrderBooksRow
                (holder as ReviewOrderBooksRowViewHolder).bind(booksRow.label, booksRow.group, booksRow.books, app, booksRow.orderItem)
            }
            // Besides the row's group, starting volume, books and hardcover flag, this holder also
            // gets the AppStringer and the fragment manager.
            ReviewOrderRowType.ADDITIONAL_SUBSCRIPTION -> {
                val addSubRow = row as ReviewOrderAdditionalSubscriptionRow
                (holder as ReviewOrderAdditionalSubscriptionRowViewHolder).bind(addSubRow.group, addSubRow.startingVolume, addSubRow.books, addSubRow.isHardcover, app, fragmentManager)
            }
            ReviewOrderRowType.HEADER -> {
                val headerRow = row as ReviewOrderHeaderRow
                (holder as OrderHeaderRowViewHolder).bind(headerRow.text)
            }
            // The custom item holder receives the constructor's callback itself, so the caller's
            // block runs whenever that holder invokes it.
            ReviewOrderRowType.CUSTOM -> {
                val customRow = row as ReviewOrderCustomItemRow
                (holder as OrderCustomRowViewHolder).bind(customRow.customItem, modifyCustomItemBlock)
            }
            ReviewOrderRowType.OPTION -> {
                val optionRow = row as ReviewOrderOptionRow
                (holder as OrderOptionRowViewHolder).bind(optionRow.option)
            }
            ReviewOrderRowType.SPACER -> {
                val spacerRow = row as ReviewOrderSpacerRow
                (holder as OrderSpacerRowViewHolder).bind(spacerRow.dp)
            }
            ReviewOrderRowType.SUBHEADER -> {
                val subheaderRow = row as ReviewOrderSubheaderRow
                (holder as OrderSubheaderRowViewHolder).bind(subheaderRow.text)
            }
            // Single-item and all-items rows both receive the activity and AppStringer in addition
            // to their item data.
            ReviewOrderRowType.ORDER_ITEM -> {
                val itemRow = row as ReviewOrderSingleItemRow
                (holder as OrderSingleItemRowViewHolder).bind(itemRow.orderItem, activity, app)
            }
            ReviewOrderRowType.ALL_ORDER_ITEMS -> {
                val allItemsRow = row as ReviewOrderAllItemsRow
                (holder as OrderAllItemsRowViewHolder).bind(allItemsRow.items, activity, app)
            }
            // Read-only state is asked of the view model on every bind rather than stored, so a
            // rebind after the checkout's state changes picks up the new value. The literal is the
            // same screen name the promo code row passes as its analyticsScreen.
            ReviewOrderRowType.GIFT_NOTE -> {
                val giftNoteRow = row as ReviewOrderGiftNoteRow
                (holder as GiftNoteRowViewHolder).bind(checkoutType, giftNoteRow.note, "OrderReview", activity, cartId, fragmentManager, viewModel.checkoutIsReadonly(checkoutType))
            }
            // Named arguments keep the many values straight; promoPrice is always null from this
            // screen, and the owner and view model are passed so the holder has the lifecycle and
            // checkout state available.
            ReviewOrderRowType.PROMO_CODE -> {
                val promoCodeRow = row as ReviewOrderPromoCodeRow
                (holder as PromoCodeRowViewHolder).bind(checkoutType = checkoutType, promoCode = promoCodeRow.couponCode, promoPrice = null, analyticsScreen = "OrderReview", context = activity, cartId = cartId, app = app, supportFragmentManager = fragmentManager, viewModel = viewModel, lifecycleOwner = owner, readOnly = viewModel.checkoutIsReadonly(checkoutType))
            }
            ReviewOrderRowType.PRICE -> {
                val pricingRow = row as ReviewOrderPriceRow
                (holder as OrderPriceRowViewHolder).bind(pricingRow.price, activity)
            }
            ReviewOrderRowType.FOOTER -> {
                val footerRow = row as ReviewOrderFooterRow
                (holder as OrderFooterRowViewHolder).bind(footerRow.text)
            }
            ReviewOrderRowType.ERROR -> {
                val errorRow = row as ReviewOrderErrorRow
                (holder as ReviewOrderErrorViewHolder).bind(errorRow.error)
            }
            // Separator rows carry no data, so the holder is shown exactly as it was created.
            ReviewOrderRowType.SEPARATOR -> { /* nothing to do */ }
            ReviewOrderRowType.BUTTON -> {
                val buttonRow = row as ReviewOrderButtonRow
                (holder as ReviewOrderButtonRowViewHolder).bind(buttonRow.title, buttonRow.block)
            }
            // The row is neither read nor cast; the holder binds with no arguments.
            ReviewOrderRowType.EARLY_CHARGE_ALERT -> {
                (holder as OrderEarlySubscriptionChargeRowViewHolder).bind()
            }
            // The whole row is passed instead of single fields, so the holder reads what it needs
            // from it.
            ReviewOrderRowType.SUBSCRIPTION_HEADER -> {
                (holder as OrderSubscriptionHeaderViewHolder).bind(row as ReviewOrderSubscriptionHeaderRow)
            }
        }
    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged, which rebinds every visible
     * row and skips per-item change animations, so even a one-row change redraws all rows.
     */
    fun setReviewOrderRows(rows: List<ReviewOrderRow>) {
        this.rows = rows
        notifyDataSetChanged()
    }

}
