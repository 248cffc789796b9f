/*
 * Shows a checkout list of shipping-method rows and relays selection and load events to a host.
 * One of the two initialize overloads must run first: it resolves a CheckoutViewModel scoped to
 * the given fragment or activity, stores the checkout type and then calls setup. setup builds the
 * row adapter, attaches it to the RecyclerView and observes three view-model streams (CTA,
 * messages, methods) that each push data into the adapter. selectedMethod reads the selection back
 * from the adapter's current rows.
 */
package com.bratevex.core.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.checkout.adapter.ShippingMethodRowAdapter
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.databinding.ViewShippingMethodsBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShippingMethodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_ShippingMethodsView(context, attrs, defStyleAttr) {

    private val binding: ViewShippingMethodsBinding =
        ViewShippingMethodsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until initialize runs, so selectedMethod returns null before then.
     */
    internal var adapter: ShippingMethodRowAdapter? = null

    var listener: Listener? = null
    private lateinit var viewModel: CheckoutViewModel
    private lateinit var checkoutType: CheckoutType

    @Inject
    lateinit var app: AppStringer

    fun initialize(fragment: Fragment, owner: LifecycleOwner, checkoutType: CheckoutType, selectedShippingMethod: ShippingMethod? = null) {
        viewModel = ViewModelProvider(fragment).get(CheckoutViewModel::class.java)
        // Must be assigned before setup, because initAdapter reads the lateinit checkoutType and
        // would throw if it were unset.
        this.checkoutType = checkoutType

        setup(owner, selectedShippingMethod)
    }

    fun initialize(activity: FragmentActivity, owner: LifecycleOwner, checkoutType: CheckoutType, selectedShippingMethod: ShippingMethod?) {
        // Scoping to the activity gives every fragment in that activity the same CheckoutViewModel
        // instance.
        viewModel = ViewModelProvider(activity).get(CheckoutViewModel::class.java)
        this.checkoutType = checkoutType

        setup(owner, selectedShippingMethod)
    }

    /**
     * Returns the first shipping-method row whose method is flagged selected, skipping other row
     * types, or null when nothing is selected.
     */
    val selectedMethod: ShippingMethod? get() {
        val rows = adapter?.currentList ?: return null
        for (row in rows) {
            if (row.rowType == ShippingMethodRowAdapter.RowType.SHIPPING_METHOD) {
                // The cast relies on rowType SHIPPING_METHOD always belonging to a
                // ShippingMethodRow.
                val shipRow = row as ShippingMethodRowAdapter.ShippingMethodRow
                if (shipRow.shippingMethod.selected) {
                    return shipRow.shippingMethod
                }
            }
        }
        return null
    }

    private fun setup(lifecycleOwner: LifecycleOwner, selectedShippingMethod: ShippingMethod?) {
        adapter = initAdapter(lifecycleOwner)

        viewModel.shippingMethodCta().observe(lifecycleOwner) { cta ->
            cta?.let {
                adapter?.submitCta(it)
            }
        }

        viewModel.shippingMessages().observe(lifecycleOwner) { messages ->
            adapter?.submitMessages(messages)
        }

        viewModel.shippingMethods(lifecycleOwner, checkoutType).observe(lifecycleOwner) { methods ->
            adapter?.submitShippingMethods(methods)
            // The host is notified after the adapter has the new list, so selectedMethod already
            // reflects it.
            listener?.methodsLoaded(methods)
        }
    }

    private fun initAdapter(lifecycleOwner: LifecycleOwner): ShippingMethodRowAdapter {
        // The anonymous listener reads this.listener on every call, so a listener assigned after
        // initialize still receives the adapter's events.
        ShippingMethodRowAdapter(context, lifecycleOwner, checkoutType, app, viewModel, object : Listener {
            override fun methodsLoaded(methods: List<ShippingMethod>) {
                listener?.methodsLoaded(methods)
            }

            override fun methodSelected(method: ShippingMethod?) {
                listener?.methodSelected(method)
            }
        }).apply {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = this

            // This is a non-local return out of the inline apply block, and it hands the
            // configured adapter back to initAdapter's caller.
            return this
        }
    }


    interface Listener {
        fun methodSelected(method: ShippingMethod?)
        fun methodsLoaded(methods: List<ShippingMethod>)
    }
}
