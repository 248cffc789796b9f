/*
 * Shows the saved shipping addresses in a list, tracks which one is selected, and offers a
 * floating button menu for adding an address manually or from contacts. A host calls one of the
 * initialize overloads, which store the checkout type and cart id and then run setup. Setup marks
 * the supplied address as selected through the view model, observes all addresses, chooses the
 * selection, fills or refreshes the adapter and reports to the listener. Adding from contacts asks
 * the hosting BratevexActivity for READ_CONTACTS, and the answer comes back as an EventBus
 * PermissionEvent handled by onEvent; this is why the view registers on the bus in setup and on
 * attach, and unregisters on detach.
 */
package com.bratevex.core.checkout.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.added
import com.bratevex.analytics.shippingAddress
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.activity.EditAddressActivity
import com.bratevex.core.checkout.adapter.AddressAdapter
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.ViewAddressesBinding
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import com.konifar.fab_transformation.FabTransformation
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Identifier sent with the permission request and matched in onEvent, so only the answer to this
 * view's own request starts the contact flow.
 */
private const val ADDRESS_VIEW_PERMISSION_REQUEST_READ_CONTACTS = "ADDRESS_VIEW_PERMISSION_REQUEST_READ_CONTACTS"

@AndroidEntryPoint
class AddressesView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : Hilt_AddressesView(context, attrs, defStyleAttrs) {

    /**
     * Passed on to the adapter, the analytics events and every EditAddressActivity intent; it may
     * be null.
     */
    internal var cartId: Long? = null

    /**
     * Callbacks for the host. Setup also implements this interface for the adapter, so a tap in
     * the list updates internalSelectedAddress before the event is passed on.
     */
    interface Listener {
        fun addressSelected(address: Address?)
        fun addressesLoaded(addresses: List<Address>)
    }

    var listener: Listener? = null

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * as soon as it is constructed.
     */
    internal val binding: ViewAddressesBinding = ViewAddressesBinding.inflate(LayoutInflater.from(context), this, true)
    internal var adapter: AddressAdapter? = null
    private var checkoutType: CheckoutType? = null

    /**
     * Written both by setup's observer and by the adapter's addressSelected callback, and exposed
     * read-only through selectedAddress.
     */
    private var internalSelectedAddress: Address? = null
    val selectedAddress: Address?
        get() {
            return internalSelectedAddress
        }

    /**
     * Supplies every string shown here and the text of the permission rationale.
     */
    @Inject lateinit var app: AppStringer

    /**
     * Storing checkoutType matters: onAttachedToWindow re-registers with EventBus only once it is
     * non-null, meaning only after initialization.
     */
    fun initialize(fragment: Fragment, lifecycleOwner: LifecycleOwner, checkoutType: CheckoutType, cartId: Long?, allowAdds: Boolean, address: Address?, addressViewModel: AddressViewModel) {
        this.checkoutType = checkoutType
        this.cartId = cartId
        setup(lifecycleOwner, allowAdds, address, addressViewModel)
    }

    fun initialize(activity: FragmentActivity, lifecycleOwner: LifecycleOwner, checkoutType: CheckoutType, cartId: Long?, allowAdds: Boolean, address: Address?, addressViewModel: AddressViewModel) {
        this.checkoutType = checkoutType
        this.cartId = cartId
        setup(lifecycleOwner, allowAdds, address, addressViewModel)
    }

    /**
     * allowEdit is only passed to the adapter. address is the caller's preferred selection, and
     * its id is also sent with the add events.
     */
    private fun setup(lifecycleOwner: LifecycleOwner, allowEdit: Boolean, address: Address?, addressViewModel: AddressViewModel) {
        configureCriticalShippingAlert()
        binding.addFromContact.setText(app.str(R.string.add_from_contact))
        binding.addManually.setText(app.str(R.string.add_manually))
        binding.emptyAdd.setText(app.str(R.string.shipping_empty_add))
        // mark the provided address as selected, then load all addresses
        addressViewModel.setSelected(lifecycleOwner, address).observe(lifecycleOwner) {
            // Find the selected in the list of addresses
            addressViewModel.getAll(true).observe(lifecycleOwner) {
                // The block inside runs on every emission of getAll, so the selection and the rows
                // are rebuilt each time the address list changes.
                it.process { addresses ->
                    internalSelectedAddress = when {
                        // Local selection is null, check the provided selection
                        internalSelectedAddress == null && address != null -> {
                            // Use the provided address and mark it as selected
                            addressViewModel.setSelected(lifecycleOwner, address)
                            // This case can apply only while nothing is selected locally, normally
                            // on the first emission. For example, if the caller passes address A,
                            // A is chosen and marked again. On later emissions the address flagged
                            // as selected wins, else the first row; with an empty list and no A
                            // the selection becomes null.
                            address
                        }
                        else -> {
                            // Use the address flagged as selected, else pick the first in the list (if it exists)
                            addresses.find { it.selected } ?: addresses.firstOrNull()
                        }
                    }
                    // Makes sure the chosen object carries the selected flag before the rows are
                    // drawn.
                    internalSelectedAddress?.selected = true
                    // The first emission builds the adapter and attaches it with a layout manager.
                    // Later emissions reuse it, replace its rows and redraw the whole list.
                    adapter?.let {
                        it.setRows(addresses)
                        it.notifyDataSetChanged()
                    } ?: run {
                        adapter = AddressAdapter(
                            context,
                            lifecycleOwner,
                            addresses,
                            app,
                            cartId,
                            addressViewModel,
                            allowEdit,
                            object: AddressesView.Listener {
                                override fun addressesLoaded(addresses: List<Address>) {
                                    listener?.addressesLoaded(addresses)
                                }
                                override fun addressSelected(address: Address?) {
                                    internalSelectedAddress = address
                                    listener?.addressSelected(address)
                                }
                            })
                        binding.recyclerView.layoutManager = LinearLayoutManager(context)
                        binding.recyclerView.adapter = adapter
                    }
                    // Called on every emission, after the adapter holds the new rows.
                    listener?.addressesLoaded(addresses)
                }
            }
        }

        // Tapping anywhere on the view itself closes the add menu.
        setOnClickListener {
            hideFabMenu()
        }
        binding.fab.setOnClickListener {
            showFabMenu()
        }
        binding.addManually.setOnClickListener {
            // The logged id belongs to the address given at setup, not the one about to be
            // created; it is the text "null" when none was given.
            Analytics.log(context, Analytics.Event.shippingAddress.added(firstId = cartId, properties = hashMapOf("shipping_address_id" to address?.id.toString())))
            context.startActivity(EditAddressActivity.newIntent(context, cartId = cartId))
            hideFabMenu()
        }
        binding.addFromContact.setOnClickListener {
            Analytics.log(context, Analytics.Event.shippingAddress.added(firstId = cartId, properties = hashMapOf("shipping_address_id" to address?.id.toString())))
            (context as? BratevexActivity)?.let {
                it.checkPermissions(BratevexActivity.Permission(Manifest.permission.READ_CONTACTS, app.str("contacts_permission_rationale", R.string.contacts_permission_rationale), ADDRESS_VIEW_PERMISSION_REQUEST_READ_CONTACTS))
            }
            hideFabMenu()
        }

        // hide the fab menu if the RV is scrolled
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                hideFabMenu()
            }
        })

        // Lets onEvent receive the permission result.
        EventBus.getDefault().register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the subscription after the view is detached and re-attached; the isRegistered
        // check prevents registering twice.
        if (checkoutType != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters before the view is torn down so that no permission events reach a detached
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    /**
     * The alert is shown only when the string is not blank; otherwise the alert view is left as
     * the layout defines it.
     */
    private fun configureCriticalShippingAlert() {
        app.str(R.string.critical_shipping_alert).let { criticalShippingAlert ->
            if (criticalShippingAlert.isNotBlank()) {
                binding.shippingAlert.visible()
                binding.shippingAlert.text = criticalShippingAlert
            }
        }
    }

    // Listen for the READ_CONTACTS permission to be granted
    fun onEvent(event: BratevexActivity.PermissionEvent) {
        // Events with other identifiers, and refused permissions, are ignored.
        when (event.identifer) {
            ADDRESS_VIEW_PERMISSION_REQUEST_READ_CONTACTS -> {
                if (event.isGranted) {
                    context.startActivity(EditAddressActivity.newIntent(context, cartId = cartId, fromContact = true))
                }
            }
        }
    }

    private fun showFabMenu() {
        if (binding.fabMenu != null && binding.fab != null) {
            // The empty-list label is made INVISIBLE while the menu is open. Any failure of the
            // transformation is logged rather than thrown.
            binding.emptyAdd.visibility = View.INVISIBLE
            try {
                FabTransformation.with(binding.fab)
                    .transformTo(binding.fabMenu);
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
            }
        }
    }

    private fun hideFabMenu() {
        binding.fabMenu?.let {
            binding.fab?.let {
                // Only a label that showFabMenu hid is restored, so a label set to GONE stays
                // GONE.
                if (binding.emptyAdd.visibility == View.INVISIBLE) {
                    binding.emptyAdd.visibility = View.VISIBLE
                }
                try {
                    FabTransformation.with(binding.fab)
                        .transformFrom(binding.fabMenu);
                } catch (ex: Exception) {
                    ExceptionUtils.logException(ex)
                }
            }
        }
    }

}
