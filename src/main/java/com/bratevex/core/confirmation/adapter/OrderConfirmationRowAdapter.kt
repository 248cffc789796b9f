/*
 * Turns separately submitted pieces of an order confirmation into one list of rows for a
 * RecyclerView. Each submit method stores its piece in a field and calls buildRows, which rebuilds
 * the whole list in a fixed order from all stored fields and passes it to submitList.
 * getItemViewType and onCreateViewHolder use the row type to pick a view holder, and
 * onBindViewHolder casts both the holder and the row by that same type before binding. Because
 * every rebuild reads all fields, the submit methods can be called in any order and any number of
 * times.
 */
package com.bratevex.core.confirmation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity.RowType
import com.bratevex.core.confirmation.viewholder.EnterPasswordRowViewHolder
import com.bratevex.core.confirmation.viewholder.GiftCardRowViewHolder
import com.bratevex.core.confirmation.viewholder.HeaderRowViewHolder
import com.bratevex.core.confirmation.viewholder.ShareTheLoveRowViewHolder
import com.bratevex.core.confirmation.viewholder.SmsNotificationsRowViewHolder
import com.bratevex.core.confirmation.viewholder.StepRowViewHolder
import com.bratevex.core.confirmation.viewholder.SurveyRowViewHolder
import com.bratevex.core.confirmation.viewholder.ThankYouRowViewHolder
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.strings.AppStringer

/**
 * The constructor dependencies are not used by the adapter itself; they are passed on to the view
 * holders when they are created or bound.
 */
class OrderConfirmationRowAdapter(
    private val context: Context,
    private val owner: LifecycleOwner,
    private val app: AppStringer,
    private val userViewModel: UserViewModel,
    private val checkoutViewModel: CheckoutViewModel
) :
    ListAdapterWithCallback<OrderConfirmationActivity.Row, RecyclerView.ViewHolder>(SimpleDiff()) {

    /**
     * The three step slots are independent, and a null slot produces no row, so one to three steps
     * can be shown.
     */
    private var stepRow1: OrderConfirmationActivity.StepRow? = null
    private var stepRow2: OrderConfirmationActivity.StepRow? = null
    private var stepRow3: OrderConfirmationActivity.StepRow? = null
    /**
     * Gift card rows come only from this order's items, so clearing it with null removes them all
     * on the next rebuild.
     */
    private var masterOrder: MasterOrder? = null
    private var thankYouRow: OrderConfirmationActivity.ThankYouRow? = null
    private var smsNotificationRow: OrderConfirmationActivity.SmsNotifications? = null
    private var passwordRow: OrderConfirmationActivity.EnterPasswordRow? = null
    /**
     * When true, a header row is placed directly above the step rows.
     */
    private var showHeader: Boolean = false

    // The view type is the row type's hash, mapped back with RowType.fromHash
    override fun getItemViewType(position: Int): Int {
        val row = currentList[position]
        return row.rowType.hashCode()
    }

    /**
     * The when has no else branch, so each RowType must be handled here, and a new row type needs
     * a matching view holder case.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (RowType.fromHash(viewType)) {
            RowType.THANK_YOU -> ThankYouRowViewHolder.create(parent, app)

            RowType.ENTER_PASSWORD -> EnterPasswordRowViewHolder.create(parent, app)

            RowType.HEADER -> HeaderRowViewHolder.create(parent)

            RowType.STEP -> StepRowViewHolder.create(parent)

            RowType.SHARE_THE_LOVE -> ShareTheLoveRowViewHolder.create(parent, app)

            RowType.SURVEY -> SurveyRowViewHolder.create(parent, app)

            RowType.GIFT_CARD -> GiftCardRowViewHolder.create(parent, app)

            RowType.SMS_NOTIFICATIONS -> SmsNotificationsRowViewHolder.create(parent)
        }
    }

    /**
     * The holder and the row are both cast by the row's rowType, so a row whose class does not
     * match its rowType would throw a ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = currentList[position]
        when (row.rowType) {
            RowType.THANK_YOU -> {
                val viewHolder = holder as ThankYouRowViewHolder
                val item = row as OrderConfirmationActivity.ThankYouRow
                viewHolder.bind(item, app)
            }

            RowType.ENTER_PASSWORD -> {
                val viewHolder = holder as EnterPasswordRowViewHolder
                val item = row as OrderConfirmationActivity.EnterPasswordRow
                viewHolder.bind(owner, app, userViewModel, item.passwordChangedLiveData)
            }

            RowType.HEADER -> {
                val viewHolder = holder as HeaderRowViewHolder
                val item = row as OrderConfirmationActivity.HeaderRow
                viewHolder.bind(item)
            }

            RowType.STEP -> {
                val viewHolder = holder as StepRowViewHolder
                val item = row as OrderConfirmationActivity.StepRow
                viewHolder.bind(item, context, app)
            }

            // Share-the-love and survey rows carry no data, so only the holder is bound; the
            // survey uses the holder's own view context instead of the adapter's.
            RowType.SHARE_THE_LOVE -> {
                val viewHolder = holder as ShareTheLoveRowViewHolder
                viewHolder.bind()
            }

            RowType.SURVEY -> {
                val viewHolder = holder as SurveyRowViewHolder
                viewHolder.bind(holder.itemView.context)
            }

            RowType.GIFT_CARD -> {
                val viewHolder = holder as GiftCardRowViewHolder
                val item = row as OrderConfirmationActivity.GiftCardRow
                viewHolder.bind(item, context, app, checkoutViewModel)
            }

            RowType.SMS_NOTIFICATIONS -> {
                val viewHolder = holder as SmsNotificationsRowViewHolder
                val item = row as OrderConfirmationActivity.SmsNotifications
                // The callback clears the stored SMS row and rebuilds, so acting on this row makes
                // it drop out of the list.
                viewHolder.bind(item) {
                    submitSms(null)
                }
            }
        }
    }

    /**
     * Replacing the thank-you row keeps every other stored piece, because buildRows reads all
     * fields again.
     */
    fun submitThankYouRow(thankYouRow: OrderConfirmationActivity.ThankYouRow) {
        this.thankYouRow = thankYouRow
        buildRows()
    }

    /**
     * Passing null removes the password row on the rebuild.
     */
    fun submitShowPassword(passwordRow: OrderConfirmationActivity.EnterPasswordRow?) {
        this.passwordRow = passwordRow
        buildRows()
    }

    /**
     * Passing null removes the SMS row; the SMS row's own callback in onBindViewHolder does
     * exactly this.
     */
    fun submitSms(smsNotificationRow: OrderConfirmationActivity.SmsNotifications?) {
        this.smsNotificationRow = smsNotificationRow
        buildRows()
    }

    fun submitShowHeader(showHeader: Boolean) {
        this.showHeader = showHeader
        buildRows()
    }

    /**
     * All three step slots are replaced together, so a step left out of this call is cleared
     * rather than kept.
     */
    fun submitStepRows(
        stepRow1: OrderConfirmationActivity.StepRow?,
        stepRow2: OrderConfirmationActivity.StepRow?,
        stepRow3: OrderConfirmationActivity.StepRow?
    ) {
        this.stepRow1 = stepRow1
        this.stepRow2 = stepRow2
        this.stepRow3 = stepRow3
        buildRows()
    }

    fun submitMasterOrder(masterOrder: MasterOrder?) {
        this.masterOrder = masterOrder
        buildRows()
    }

    /**
     * Rows always come in this order: thank you, password, SMS, header, steps one to three, then
     * gift cards. For example, with only a thank-you row, showHeader true and stepRow2 set, the
     * list is [ThankYou, Header, Step2].
     */
    private fun buildRows() {
        val mergedRows = mutableListOf<OrderConfirmationActivity.Row>()
        thankYouRow?.let {
            mergedRows.add(it)
        }
        passwordRow?.let {
            mergedRows.add(it)
        }
        smsNotificationRow?.let {
            mergedRows.add(it)
        }
        if (showHeader) {
            // The header text is read from the string resource on every rebuild, so each rebuild
            // creates a new HeaderRow object.
            mergedRows.add(OrderConfirmationActivity.HeaderRow(app.str(R.string.order_confirmation_steps_header)))
        }
        stepRow1?.let {
            mergedRows.add(it)
        }
        stepRow2?.let {
            mergedRows.add(it)
        }
        stepRow3?.let {
            mergedRows.add(it)
        }
        // One gift card row per order item that carries a gift amount
        masterOrder?.let { mo ->
            mo.items?.let { list ->
                list.forEach { mi ->
                    if ((mi.giftAmount ?: 0) > 0) {
                        // A missing gift amount counts as 0, so items with a null, zero or
                        // negative amount add nothing; an item with amount 25 adds a row holding
                        // the order id, the item id and the recipient email, which may be null.
                        mergedRows.add(
                            OrderConfirmationActivity.GiftCardRow(
                                mo.id,
                                mi.id,
                                mi.giftRecipientEmail
                            )
                        )
                    }
                }
            }
        }

        // A new list is built on every call, so the previous list is never changed in place.
        submitList(mergedRows)
    }
}
