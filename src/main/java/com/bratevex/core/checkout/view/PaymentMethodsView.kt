/*
 * Shows a checkout's payment options as a list: store credit, an optional header, the saved
 * methods and an add section, with flows to add or replace a card, add PayPal and add a gift card.
 * A host calls a setResultLauncher overload, then an initialize overload, which fetches the view
 * models and starts observing price, credit balance and saved methods. Each observed value is
 * stored in a field and triggers reload, which creates the adapter once and afterwards only
 * submits new row lists. Selection changes come from the load observer and from the adapter's
 * callbacks, and both are forwarded to the public listener.
 */
package com.bratevex.core.checkout.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalRequest
import com.braintreepayments.api.PayPalVaultRequest
import com.bratevex.R.styleable
import com.bratevex.core.R
import com.bratevex.core.checkout.activity.AddCreditCardActivity
import com.bratevex.core.checkout.adapter.PaymentMethodViewRowAdapter
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.fragment.GiftCardBottomSheet
import com.bratevex.core.databinding.ViewPaymentMethodsBinding
import com.bratevex.core.view.BratevexDialog
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Most members depend on initialize having run, because the view models, owner and checkout type
 * are lateinit and reload reads them.
 */
@AndroidEntryPoint
class PaymentMethodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PaymentMethodsView(context, attrs, defStyleAttr) {
    /**
     * Supplies every user-facing string, including the OK and cancel labels, and is handed to the
     * adapter.
     */
    @Inject
    lateinit var app: AppStringer

    private var binding: ViewPaymentMethodsBinding? = null

    /**
     * Read once in setup, so it must be set, by the layout attribute or in code, before
     * initialize. When false, price and credit balance are never observed and no credit row can
     * appear.
     */
    var showCredit: Boolean = false

    /**
     * Used by addGiftCard to show the gift card sheet; when null, that action does nothing.
     */
    private var fragmentManager: FragmentManager? = null

    var activity: FragmentActivity? = null

    /**
     * Must be assigned by a setResultLauncher overload before any card flow starts, or
     * showAddCreditCardActivity throws. The Activity Result API also requires registration before
     * the host reaches STARTED.
     */
    private lateinit var cardResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var owner: LifecycleOwner

    var listener: Listener? = null

    /**
     * Created by the first reload and reused by every later one.
     */
    private var adapter: PaymentMethodViewRowAdapter? = null

    private lateinit var orderViewModel: OrderViewModel

    private lateinit var viewModel: CheckoutViewModel

    var paypalClient: PayPalClient? = null

    private lateinit var checkoutType: CheckoutType

    private var cartId: Long? = null

    /**
     * This and checkoutPrice stay null until their observers emit, and reload builds no credit row
     * until both are known.
     */
    private var creditBalance: Double? = null

    private var checkoutPrice: Float? = null

    private var shippingAddress: Address? = null

    /**
     * Null until the first load; while null, reload adds no method rows at all, not even the add
     * section.
     */
    internal var paymentMethods: List<PaymentMethod>? = null

    /**
     * Written by the load observer and by the adapter callbacks, and exposed read-only through
     * selectedMethod.
     */
    internal var internalSelectedMethod: PaymentMethod? = null

    val selectedMethod: PaymentMethod?
        get() = internalSelectedMethod

    init {
        // Inflates with this view as the root, so the layout's children become children of this
        // ConstraintLayout.
        binding = ViewPaymentMethodsBinding.bind(View.inflate(context, R.layout.view_payment_methods, this))
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, styleable.PaymentMethodsView).let {
                // Index 0 is the first attribute of the PaymentMethodsView styleable; when it is
                // absent, showCredit stays false.
                showCredit = it.getBoolean(0, false)
                it.recycle()
            }
        }
    }

    /**
     * Both overloads register the same callback. On RESULT_OK it requests the methods again from
     * orderViewModel; the returned value is not observed here. Any other result code, including
     * cancel, changes nothing.
     */
    fun setResultLauncher(fragment: Fragment, orderViewModel: OrderViewModel) {
        cardResultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Refresh the stored methods once a card has been added or replaced
            if (result.resultCode == Activity.RESULT_OK) {
                orderViewModel.getPaymentMethods(true, true)
            }
        }
    }

    fun setResultLauncher(activity: FragmentActivity, orderViewModel: OrderViewModel) {
        cardResultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                orderViewModel.getPaymentMethods(true, true)
            }
        }
    }

    /**
     * View models are scoped to the fragment, so other views initialized with the same fragment
     * share them. Unlike the activity overload, this one leaves paypalClient untouched, so PayPal
     * needs it assigned separately.
     */
    fun initialize(
        fragment: Fragment,
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        cartId: Long?,
        method: PaymentMethod?,
        address: Address?
    ) {
        viewModel = ViewModelProvider(fragment).get(CheckoutViewModel::class.java)
        orderViewModel = ViewModelProvider(fragment).get(OrderViewModel::class.java)
        // Clears the stored credit balance before setup attaches its observers.
        orderViewModel.clearCreditBalance()
        this.owner = owner
        this.checkoutType = checkoutType
        this.cartId = cartId
        activity = fragment.requireActivity()
        setup(owner, fragment.fragmentManager, method, address)
    }

    /**
     * Scopes the view models to the activity and also stores the PayPal client that startAddPaypal
     * uses.
     */
    fun initialize(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        paypalClient: PayPalClient?,
        cartId: Long?,
        method: PaymentMethod?,
        address: Address?
    ) {
        viewModel = ViewModelProvider(activity).get(CheckoutViewModel::class.java)
        orderViewModel = ViewModelProvider(activity).get(OrderViewModel::class.java)
        orderViewModel.clearCreditBalance()
        this.owner = owner
        this.checkoutType = checkoutType
        this.cartId = cartId
        this.activity = activity
        this.paypalClient = paypalClient
        setup(owner, activity.supportFragmentManager, method, address)
    }

    private fun setup(
        owner: LifecycleOwner,
        fragmentManager: FragmentManager?,
        method: PaymentMethod?,
        shippingAddress: Address?
    ) {
        this.fragmentManager = fragmentManager
        this.shippingAddress = shippingAddress
        binding?.run {
            if (showCredit) {
                // Keeps only the price from the emitted pair. Both credit-related observers call
                // reload on every change, so credit rows appear as soon as both values have
                // arrived.
                viewModel.checkoutPrice(owner, checkoutType, false).observe(owner) { (price, _) ->
                    checkoutPrice = price
                    reload()
                }
                orderViewModel.getCreditBalance().observe(owner) { balance ->
                    creditBalance = balance
                    reload()
                }
            }
            orderViewModel.getPaymentMethods(true, true).observe(owner) { resource ->
                resource.process { methods ->
                    paymentMethods = methods
                    // A preselected method only applies when nothing has been chosen yet
                    internalSelectedMethod = if (internalSelectedMethod != null || method == null) {
                        // Otherwise the method flagged selected wins, falling back to the first
                        // one; an empty list yields null.
                        methods.firstOrNull { it.selected } ?: methods.firstOrNull()
                    } else {
                        // The preselected method is pushed to orderViewModel even when it is not
                        // in the loaded list.
                        orderViewModel.setSelectedPaymentMethod(method)
                        method
                    }
                    // Rows are rebuilt before the host is told. methodSelected fires only when a
                    // method was chosen, while methodsLoaded fires on every load.
                    reload()
                    internalSelectedMethod?.let { listener?.methodSelected(it) }
                    listener?.methodsLoaded(methods)
                }
            }
        }
    }

    /**
     * replaceCreditCard passes the card to replace and no address; addCreditCard passes the
     * shipping address and no method.
     */
    fun showAddCreditCardActivity(context: Context, address: Address?, method: PaymentMethod? = null) {
        cardResultLauncher.launch(AddCreditCardActivity.newIntent(context, address, cartId, method))
    }

    /**
     * A null manager skips the sheet; the fragment tag is the sheet class's simple name.
     */
    fun startGiftCardFlow(manager: FragmentManager?) {
        manager?.let {
            GiftCardBottomSheet.newInstance(cartId).show(it, GiftCardBottomSheet::class.java.simpleName)
        }
    }

    /**
     * The primary button starts the PayPal vault flow and then closes the dialog; the secondary
     * button only closes it.
     */
    private fun showPaypalCurrencyWarning(owner: LifecycleOwner, progressView: View) {
        val dialogData = DuploDialog()
        dialogData.title = app.str(R.string.paypal_usd_warn_title)
        dialogData.body = app.str(R.string.paypal_usd_warn_body)
        dialogData.primaryCta = app.ok()
        dialogData.secondaryCta = app.cancel()
        val builder = BratevexDialog.Builder(context).setData(context, dialogData, true)
        val dialog = builder.show()
        builder.primaryCta?.setOnClickListener {
            startAddPaypal(owner, progressView)
            dialog.dismiss()
        }
        builder.secondaryCta?.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Shows the progress view before tokenizing. If activity or paypalClient is null, only the
     * progress view changes.
     */
    private fun startAddPaypal(owner: LifecycleOwner, progressView: View) {
        progressView.visible()
        val request: PayPalRequest = PayPalVaultRequest()
        request.billingAgreementDescription = app.str("By choosing paypal you agree to pay your pal Bratevex")
        activity?.let { paypalClient?.tokenizePayPalAccount(it, request) }
    }

    /**
     * Rebuilds every row from the current fields. Example: balance 5.0, price 12.0, no saved
     * methods and a type other than NONE gives CreditRow(5.0), HeaderRow,
     * PaymentMethodAddSectionRow(true). With two saved methods it gives CreditRow, two single rows
     * and PaymentMethodAddSectionRow(false), with no header.
     */
    private fun reload() {
        val rows = mutableListOf<Row>()
        var headerText: String? = null
        // The block receives both values as non-null, so no credit row is built while either one
        // is null.
        Pair(checkoutPrice, creditBalance).let { price, balance ->
            if (balance > 0.0) {
                rows.add(CreditRow(balance))
                if (paymentMethods?.isEmpty() == true && price > 0f) {
                    headerText = app.str(R.string.payment_methods_add_for_remaining_balance_header)
                }
            }
        }
        // NONE puts the whole list in one PaymentMethodsRow with no add section. Other types get
        // one row per method plus an add section, whose header is hidden only when the list is
        // empty.
        if (checkoutType == CheckoutType.NONE) {
            paymentMethods?.let { rows.add(PaymentMethodsRow(it)) }
        } else {
            paymentMethods?.let { methods ->
                if (methods.isEmpty()) {
                    rows.add(PaymentMethodAddSectionRow(true))
                } else {
                    rows.addAll(methods.map { PaymentMethodSingleRow(it) })
                    rows.add(PaymentMethodAddSectionRow(false))
                }
            }
        }
        if ((creditBalance ?: 0.0) > 0.0) {
            val header = headerText
            if (header != null) {
                // Index 1 places the header right after the credit row, which is at index 0
                // whenever headerText is set.
                rows.add(1, HeaderRow(header))
            }
        }
        val currentAdapter = adapter
        if (currentAdapter != null) {
            currentAdapter.submitList(rows)
        } else {
            // Built once with a US currency format and wired to the listener below; later reloads
            // only submit lists.
            adapter = PaymentMethodViewRowAdapter(
                context,
                app,
                NumberFormat.getCurrencyInstance(Locale.US),
                orderViewModel,
                object : Listener {
                    override fun methodsLoaded(methods: List<PaymentMethod>) {
                        // Mirrors setup's choice, except that with no prior selection it takes the
                        // first method and pushes it to orderViewModel. An empty list leaves the
                        // selection null.
                        internalSelectedMethod = if (internalSelectedMethod != null) {
                            methods.firstOrNull { it.selected } ?: methods.firstOrNull()
                        } else {
                            methods.firstOrNull()?.also { orderViewModel.setSelectedPaymentMethod(it) }
                        }
                        // Rebuilds rows and forwards the list, so loads reported by the adapter
                        // reach the host like observer loads.
                        reload()
                        listener?.methodsLoaded(methods)
                    }

                    override fun methodSelected(method: PaymentMethod?) {
                        // Only stores and forwards the choice; orderViewModel is not updated here.
                        internalSelectedMethod = method
                        listener?.methodSelected(method)
                    }

                    override fun replaceCreditCard(method: PaymentMethod?) {
                        showAddCreditCardActivity(context, null, method)
                    }

                    override fun addCreditCard() {
                        showAddCreditCardActivity(context, shippingAddress)
                    }

                    override fun addPayPal(progressView: View) {
                        // PayPal charges in USD, so warn users of other locales first
                        if (Preferences.getLocale(context) != Locale.US) {
                            showPaypalCurrencyWarning(owner, progressView)
                        } else {
                            startAddPaypal(owner, progressView)
                        }
                    }

                    override fun addGiftCard() {
                        startGiftCardFlow(fragmentManager)
                    }
                }
            )
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.adapter = adapter
            adapter?.submitList(rows)
        }
    }

    /**
     * Holds the credit amount shown in the first row.
     */
    data class CreditRow(val balance: Double) : Row(RowType.CREDIT)

    data class HeaderRow(val text: String?) : Row(RowType.HEADER)

    /**
     * Implemented both by the host, which receives forwarded events, and by the object that reload
     * hands to the adapter, which reacts to actions in the list.
     */
    interface Listener {
        fun addCreditCard()

        fun addGiftCard()

        fun addPayPal(progressView: View)

        fun methodSelected(method: PaymentMethod?)

        fun methodsLoaded(methods: List<PaymentMethod>)

        fun replaceCreditCard(method: PaymentMethod?)
    }

    /**
     * Equality depends only on hideHeader, so two add sections with the same flag count as the
     * same row.
     */
    data class PaymentMethodAddSectionRow(val hideHeader: Boolean) : Row(RowType.ADD_SECTION) {
        override fun equals(other: Any?): Boolean {
            return other is PaymentMethodAddSectionRow && other.hideHeader == hideHeader
        }

        override fun hashCode(): Int {
            return hideHeader.hashCode()
        }
    }

    /**
     * Equality compares the whole method, while the hash uses only its id.
     */
    data class PaymentMethodSingleRow(val method: PaymentMethod) : Row(RowType.PAYMENT_METHOD_SINGLE) {
        override fun equals(other: Any?): Boolean {
            return other is PaymentMethodSingleRow && other.method == method
        }

        override fun hashCode(): Int {
            return method.id.hashCode()
        }
    }

    /**
     * Equal when the two lists hold equal methods in the same order.
     */
    data class PaymentMethodsRow(val items: List<PaymentMethod>) : Row(RowType.PAYMENT_METHODS) {
        override fun equals(other: Any?): Boolean {
            return other is PaymentMethodsRow && other.items == items
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }
    }

    /**
     * Base of every list entry; rowType records which kind of row it is.
     */
    open class Row(val rowType: RowType)

    enum class RowType {
        CREDIT,
        HEADER,
        PAYMENT_METHODS,
        PAYMENT_METHOD_SINGLE,
        ADD_SECTION
    }
}
