/*
 * Creates a new address or edits a given one, and returns the saved address to the caller. The
 * intent from newIntent carries an optional address, a cart id and a from-contact flag. onCreate
 * reads these and sets up the form, the delete button and the done button. When the from-contact
 * flag is set, onActivityResult reads the picked contact's postal addresses and copies one into
 * the form through bindAddress. Analytics edited events are logged on delete, on save and on back.
 */
package com.bratevex.core.checkout.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.edited
import com.bratevex.analytics.shippingAddress
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityEditAddressBinding
import com.bratevex.core.databinding.ViewAddressFormBinding
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.repositories.Resource
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAddressActivity : Hilt_EditAddressActivity() {
    companion object {
        /**
         * These extra keys are the same ones read back in onCreate, onBackPressed and the result
         * intent.
         */
        fun newIntent(context: Context, address: Address? = null, cartId: Long? = null, fromContact: Boolean = false): Intent = Intent(context, EditAddressActivity::class.java).apply {
            putExtra("EXTRA_ADDRESS", address)
            putExtra("EXTRA_CART_ID", cartId)
            putExtra("EXTRA_FROM_CONTACT", fromContact)
        }
        /**
         * Request code sent with the contact-picker launch.
         */
        private const val PICK_CONTACT = 1
    }

    /**
     * Assigned first thing in onCreate, before any observer uses it.
     */
    lateinit var viewModel: AddressViewModel
    /**
     * Lazy, so layoutInflater is only touched once onCreate inflates the layout.
     */
    internal val binding: ActivityEditAddressBinding by lazy { ActivityEditAddressBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        setContentView(binding.root)

        // A null address means a new entry; it decides the title and whether the delete button can
        // appear.
        val address: Address? = intent.getParcelableExtra("EXTRA_ADDRESS")
        if (address != null) {
            // One-shot check: the delete button is revealed only when more than one address is
            // stored. With exactly one, this code leaves it as the layout set it.
            viewModel.getAll(true).observeResourceOnce(this) { r ->
                r.process { addresses ->
                    if (addresses.size > 1) {
                        binding.deleteButton.visible()
                    }
                }
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = app.str(if (address != null) R.string.edit_address_title else R.string.enter_address_title)

        // The cart id falls back to 0 when the extra is absent.
        binding.addressForm.initialize(this, this, intent.getLongExtra("EXTRA_CART_ID", 0L), address)

        // The picker opens at once, and its answer comes back through onActivityResult.
        if (intent.getBooleanExtra("EXTRA_FROM_CONTACT", false)) {
            val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            startActivityForResult(contactPickerIntent, PICK_CONTACT)
        }
        binding.deleteButton.text = app.str(R.string.edit_address_delete_button)
        // Does nothing for a new entry, because there is no address to delete.
        binding.deleteButton.setOnClickListener {
            address?.let { address ->
                viewModel.delete(address).observe(this) { resource: Resource<String>? ->
                    if (resource != null) {
                        // On success it logs the edited event with the deleted id and closes. On
                        // error it shows resource.data as the message, or a stock string when data
                        // is null.
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                Analytics.log(this, Analytics.Event.shippingAddress.edited(firstId = intent.getLongExtra("EXTRA_CART_ID", 0L), properties = hashMapOf(
                                    "shipping_address_id" to "${address.id}"
                                )))

                                finish()
                            }
                            Resource.Status.ERROR -> {
                                Toast.makeText(this, resource.data ?: app.str("failed_to_delete_address", R.string.failed_to_delete_address), Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
                    finish()
                }
            }
        }
        binding.doneButton.text = app.str(R.string.edit_address_done_button)
        binding.doneButton.setOnClickListener {
            // commit reports either an error message, which is shown as a toast, or the resulting
            // address.
            binding.addressForm.commit(this) { result: Address?, error: String? ->
                if (error != null) {
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                } else {
                    // The saved address goes back under the same key that was used for the input.
                    val data = Intent()
                    data.putExtra("EXTRA_ADDRESS", result)
                    setResult(Activity.RESULT_OK, data)
                    // The activity waits for setSelected to emit once before logging and
                    // finishing.
                    viewModel.setSelected(this, result).observeOnce(this, { _ ->
                        Analytics.log(this, Analytics.Event.shippingAddress.edited(firstId = intent.getLongExtra("EXTRA_CART_ID", 0L), properties = hashMapOf(
                            "shipping_address_id" to "${result?.id}"
                        )))

                        finish()
                    })
                }
            }
        }
        // This is the default result, so leaving without saving returns RESULT_CANCELED. The done
        // path overrides it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onBackPressed() {
        // Logs the edited event with the original address id, which is "null" for a new entry.
        val address: Address? = intent.getParcelableExtra("EXTRA_ADDRESS")
        Analytics.log(this, Analytics.Event.shippingAddress.edited(firstId = intent.getLongExtra("EXTRA_CART_ID", 0L), properties = hashMapOf(
            "shipping_address_id" to "${address?.id}"
        )))

        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as backing out of the picker, closes the whole screen.
        if (resultCode == Activity.RESULT_OK) {
            var contactId: String? = null
            var displayName = ""
            val contactUri = data?.data!!
            // Look up the id and display name of the picked contact.
            contentResolver.query(contactUri, null, null, null, null)?.let { contacts ->
                if (contacts.moveToFirst()) {
                    // Only the first row is read. If the query gives no row, contactId stays null
                    // and the name stays "", which leads to the no-address toast.
                    contactId = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts._ID))
                    displayName = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                }
                contacts.close()
            }
            // For example, two postal entries open a chooser, one is bound directly, and none
            // shows a toast.
            val addresses = getAddressesFromContactId(contactId, displayName)
            // Each label is the Address's string form followed by a newline.
            val addressLabels = Array<String>(addresses.size) { i -> "${addresses[i]}\n" }
            if (addresses.size > 1) {
                // Not cancelable, so the user must choose one entry to dismiss the dialog.
                AlertDialog.Builder(this)
                    .setTitle(app.str("which_address_", R.string.which_address_))
                    .setCancelable(false)
                    .setItems(addressLabels) { _, position ->
                        bindAddress(addresses[position])
                    }.show()
            } else if (addresses.isNotEmpty()) {
                bindAddress(addresses[0])
            } else {
                Toast.makeText(this, app.str("contact_no_address", R.string.contact_no_address), Toast.LENGTH_SHORT).show()
            }
        } else {
            finish()
        }
    }

    private fun bindAddress(address: Address) {
        // Binds ViewAddressFormBinding onto the existing form view to set its fields directly.
        // Country is not written here.
        ViewAddressFormBinding.bind(binding.addressForm).apply {
            nameInputView.text = address.name
            street1Layout.text = address.street1
            street2Layout.text = address.street2
            postalCodeLayout.text = address.postalCode
            regionLayout.text = address.state
            cityLayout.text = address.city
        }
    }

    /**
     * Returns one Address per StructuredPostal row of the contact, with street2 left empty and
     * country taken from Bratevex.locale, which may be null. A null contactId gives an empty list.
     */
    private fun getAddressesFromContactId(contactId: String?, name: String): List<Address> {
        return mutableListOf<Address>().apply {
            val toCountry = Bratevex.locale?.country
            contactId?.let {
                contentResolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + "=?", arrayOf(it), null)?.let { cursor ->
                    while (cursor.moveToNext()) {
                        val street1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET))
                        val city = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY))
                        val state = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION))
                        val postalCode = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE))
                        add(Address(name = name, street1 = street1, street2 = "", city = city, state = state, postalCode = postalCode, country = toCountry))
                    }
                    cursor.close()
                }
            }
        }
    }
}
