/*
 * Merges three separately submitted parts (shipping messages, shipping methods and one
 * call-to-action) into a single ordered list for a diffing list adapter. Each submit call stores
 * its part and rebuilds the whole list, so the calls may come in any order and a part not yet
 * submitted is left out. Each Row subclass carries a RowType whose ordinal is the view type.
 * onCreateViewHolder maps it back to a holder kind, and onBindViewHolder uses it to cast both row
 * and holder before binding. Method rows define their own equality over a chosen set of fields.
 */
package com.bratevex.core.checkout.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.checkout.adapter.ShippingMethodRowAdapter.RowType.CTA
import com.bratevex.core.checkout.adapter.ShippingMethodRowAdapter.RowType.SHIPPING_MESSAGE
import com.bratevex.core.checkout.adapter.ShippingMethodRowAdapter.RowType.SHIPPING_METHOD
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.checkout.view.ShippingMethodsView
import com.bratevex.core.checkout.viewholder.ShippingMessageViewHolder
import com.bratevex.core.checkout.viewholder.ShippingMethodCtaViewHolder
import com.bratevex.core.checkout.viewholder.ShippingMethodRowViewHolder
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.strings.AppStringer

internal class ShippingMethodRowAdapter(
    private var context: Context,
    private var owner: LifecycleOwner,
    private var checkoutType: CheckoutType,
    private val app: AppStringer,
    private val viewModel: CheckoutViewModel,
    private var listener: ShippingMethodsView.Listener?
) : ListAdapterWithCallback<ShippingMethodRowAdapter.Row, RecyclerView.ViewHolder>(SimpleDiff()) {

    /**
     * Ordinals act as view type ints and RowType.values()[viewType] turns them back, so the
     * declaration order sets the mapping.
     */
    enum class RowType {
        SHIPPING_METHOD,
        SHIPPING_MESSAGE,
        CTA;
    }

    /**
     * These three stay null until their submit call, and buildRows skips a null part.
     */
    private var methods: List<ShippingMethod>? = null
    private var messages: List<ShippingMessage>? = null
    private var cta: CallToAction? = null

    override fun getItemViewType(position: Int): Int {
        // For example, a ShippingMessageRow yields SHIPPING_MESSAGE.ordinal, which is 1.
        return currentList[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers every constant, so no else branch is needed.
        return when (RowType.values()[viewType]) {
            SHIPPING_METHOD -> ShippingMethodRowViewHolder.create(parent)
            SHIPPING_MESSAGE -> ShippingMessageViewHolder.create(parent)
            CTA -> ShippingMethodCtaViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (item.rowType) {
            SHIPPING_METHOD -> {
                // The casts here hold because each Row subclass passes its own fixed RowType to
                // the Row constructor.
                val shipping = item as ShippingMethodRow
                (holder as ShippingMethodRowViewHolder).bind(
                    shipping.shippingMethod,
                    owner,
                    checkoutType,
                    app,
                    viewModel,
                    listener
                )
            }

            SHIPPING_MESSAGE -> {
                val message = item as ShippingMessageRow
                (holder as ShippingMessageViewHolder).bind(message.message)
            }

            CTA -> {
                val cta = item as ShippingMethodCtaRow
                (holder as ShippingMethodCtaViewHolder).bind(cta.cta)
            }
        }
    }

    /**
     * Logs each message from the base class hook at debug level.
     */
    override fun onChangeDispatched(message: String) {
        Log.d("ShippingMethodRowAdapte", "onChangeDispatched (line 37): $message")
    }


    /**
     * Replaces the stored methods wholesale. The messages and CTA submitted earlier stay in place.
     */
    fun submitShippingMethods(methods: List<ShippingMethod>) {
        this.methods = methods
        buildRows()
    }

    fun submitMessages(messages: List<ShippingMessage>) {
        this.messages = messages
        buildRows()
    }

    fun submitCta(cta: CallToAction) {
        this.cta = cta
        buildRows()
    }

    /**
     * The order is fixed: messages first, then methods, then at most one CTA. For example, 2
     * messages, 3 methods and a CTA give rows 0–1 as messages, 2–4 as methods and 5 as the CTA.
     * Each call submits a fresh list.
     */
    private fun buildRows() {
        val rows = mutableListOf<Row>()
        messages?.forEach { message ->
            rows.add(ShippingMessageRow(message))
        }
        methods?.forEach {
            rows.add(ShippingMethodRow(it))
        }
        cta?.let {
            rows.add(ShippingMethodCtaRow(it))
        }

        submitList(rows)
    }

    /**
     * Row itself keeps identity equality. Only the subclasses define equality by value.
     */
    open class Row(val rowType: RowType)

    class ShippingMethodRow(val shippingMethod: ShippingMethod) : Row(SHIPPING_METHOD) {

        /**
         * Only methodId, selected, selectable, title, costText and holidayMessage are compared. A
         * change to any other ShippingMethod field leaves two rows equal.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is ShippingMethodRow ->
                           other.shippingMethod.methodId == shippingMethod.methodId
                        && other.shippingMethod.selected == shippingMethod.selected
                        && other.shippingMethod.selectable == shippingMethod.selectable
                        && other.shippingMethod.title == shippingMethod.title
                        && other.shippingMethod.costText == shippingMethod.costText
                        && other.shippingMethod.holidayMessage == shippingMethod.holidayMessage

                else -> false
            }
        }

        /**
         * This agrees with equals, because rows that are equal always share a methodId.
         */
        override fun hashCode(): Int {
            return shippingMethod.methodId.hashCode()
        }

        override fun toString(): String {
            return "ShippingMethodRow(shippingMethod=$shippingMethod)"
        }
    }

    /**
     * As data classes, these compare by the wrapped message or CTA.
     */
    data class ShippingMessageRow(val message: ShippingMessage) : Row(SHIPPING_MESSAGE)
    data class ShippingMethodCtaRow(val cta: CallToAction) : Row(CTA)
}
