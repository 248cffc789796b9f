/*
 * Collects a postal address in a form, fills it from an existing address when editing, and saves
 * it through AddressViewModel. One of the initialize overloads must run first, because it sets the
 * lateinit view models and the fragment manager that setup, validate and the confirmation dialog
 * rely on. Countries load asynchronously into the spinner, and each selection updates
 * selectedCountry. That value drives the postal-code hints, the city/state lookup and the
 * postal-code check. commit runs validate, which adds or updates the address and may first ask the
 * user to choose between the entered address and the one the server returns.
 */
package com.bratevex.core.checkout.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.updatedInfo
import com.bratevex.analytics.user
import com.bratevex.core.R
import com.bratevex.core.databinding.CountrySpinnerItemBinding
import com.bratevex.core.databinding.ViewAddressFormBinding
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.view.BreakfastTextInputView
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.SettingsViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.settings.Country
import com.bratevex.models.room.model.usps.CityStateResponse
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.let
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects app when the view is constructed, so it is ready before initialize calls setup and
 * reads the hint strings.
 */
@AndroidEntryPoint
class AddressFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_AddressFormView(context, attrs, defStyleAttr) {

    @Inject lateinit var app: AppStringer

    /**
     * Set only by initialize and scoped to the activity or fragment passed there, so other users
     * of the same owner share this instance.
     */
    internal lateinit var viewModel: AddressViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    private var cartId: Long? = null
    /**
     * Stays null until the spinner reports a selection. While it is null, formAddress has no
     * country code and validate skips the postal-code check.
     */
    private var selectedCountry: Country? = null
    /**
     * Kept so that an EDIT save can copy its id onto the freshly built form address.
     */
    private var editAddress: Address? = null
    /**
     * Used by confirmAddress to show its dialog. It is the activity's support manager or the
     * fragment's parent manager, depending on which initialize ran.
     */
    lateinit var sourceFragmentManager: FragmentManager
    var listener: Listener? = null

    /**
     * addressFormCompleted is called only from commit and only with a non-null address.
     * countryChanged fires only when the selected country code differs from the previous one.
     */
    interface Listener {
        fun addressFormCompleted(address: Address)
        fun countryChanged(country: Country)
    }

    /**
     * ADD creates a new address
     * EDIT updates an existing address
     */
    enum class Action {
        ADD,
        EDIT,
    }

    /**
     * Becomes EDIT in setup when an address to edit is given, and decides between insert and
     * update in validate.
     */
    private var action = Action.ADD

    /**
     * Built anew on each read from the trimmed field text. No id is set here, so validate copies
     * one in for edits.
     */
    val formAddress: Address
        get() = Address(
            binding.nameInputView.text?.trim(),
            binding.street1Layout.text?.trim(),
            binding.street2Layout.text?.trim(),
            binding.cityLayout.text?.trim(),
            binding.regionLayout.text?.trim(),
            binding.postalCodeLayout.text?.trim(),
            selectedCountry?.code
        )

    val nameEditText: BreakfastTextInputView
        get() = binding.nameInputView

    var binding: ViewAddressFormBinding

    init {
        // Inflating with this view as the root attaches the layout's children to it, so bind finds
        // them under the returned root.
        val root = View.inflate(context, R.layout.view_address_form, this)

        binding = ViewAddressFormBinding.bind(root)
    }

    /**
     * Scopes both view models to the activity and shows dialogs on its support fragment manager.
     */
    fun initialize(activity: FragmentActivity, lifecycleOwner: LifecycleOwner, cartId: Long?, address: Address?) {
        this.viewModel = ViewModelProvider(activity)[AddressViewModel::class.java]
        this.settingsViewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
        this.cartId = cartId
        this.sourceFragmentManager = activity.supportFragmentManager

        setup(lifecycleOwner, address)
    }

    /**
     * Scopes both view models to the fragment and shows dialogs on its parent fragment manager.
     */
    fun initialize(
        fragment: Fragment,
        lifecycleOwner: LifecycleOwner,
        analyticsScreen: String = "AddressForm",
        cartId: Long? = null,
        address: Address? = null,
    ) {
        this.viewModel = ViewModelProvider(fragment)[AddressViewModel::class.java]
        this.settingsViewModel = ViewModelProvider(fragment)[SettingsViewModel::class.java]
        this.cartId = cartId
        this.sourceFragmentManager = fragment.parentFragmentManager

        setup(lifecycleOwner, address, fragment)
    }

    private fun setup(lifecycleOwner: LifecycleOwner, editAddress: Address? = null, fragment: Fragment? = null) {
        binding.nameInputView.hint = app.str(R.string.address_form_name_hint)
        binding.street1Layout.hint = app.str(R.string.address_form_street1_hint)
        binding.street2Layout.hint = app.str(R.string.address_form_street2_hint)
        binding.cityLayout.hint = app.str(R.string.address_form_city_hint)

        this.editAddress = editAddress
        // Any non-null address switches the form to update mode.
        editAddress?.let {
            action = Action.EDIT
        }
        // A null editAddress sets every field to null, leaving the form empty for a new address.
        binding.nameInputView.text = editAddress?.name
        binding.street1Layout.text = editAddress?.street1
        binding.street2Layout.text = editAddress?.street2
        binding.postalCodeLayout.text = editAddress?.postalCode
        binding.regionLayout.text = editAddress?.state
        binding.cityLayout.text = editAddress?.city

        // Each emission from the countries resource builds a new adapter and selection for the
        // spinner, so a later emission resets the chosen country.
        settingsViewModel.getCountries(true).observe(lifecycleOwner) { resource ->
            resource.process { countries ->

                val countryAdapter = object : ArrayAdapter<Country>(
                    context, R.layout.country_spinner_dropdown_item, countries
                ) {
                    // A fresh row is inflated for every position without reusing convertView. The
                    // flag drawable is looked up by name, so a code of "DE" looks for ic_list_de.
                    @SuppressLint("ViewHolder", "InflateParams")
                    override fun getView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup,
                    ): View {
                        val view = LayoutInflater.from(context).inflate(R.layout.country_spinner_item, null, false)
                        val binding = CountrySpinnerItemBinding.bind(view)
                        val country = countries[position]
                        binding.image.setImageResource(
                            context.resources.getIdentifier("ic_list_${country.code.lowercase(Locale.ROOT)}", "drawable", "com.bratevex.core")
                        )
                        binding.text.text = country.name

                        return view
                    }
                }

                // Falls back to the first country when nothing is being edited or its code is
                // absent, since indexOfFirst then returns -1.
                var selectedCountryIndex = 0
                editAddress?.countryCode?.let { countryCode ->
                    val index = countries.indexOfFirst { it.code == countryCode }
                    if (index >= 0) selectedCountryIndex = index
                }

                binding.countrySpinner.adapter = countryAdapter
                binding.countrySpinner.setSelection(selectedCountryIndex, true)
                // Every selection updates the form's country, but the analytics event is logged
                // only when isUserTriggered is true.
                binding.countrySpinner.listener = object : com.bratevex.core.view.Spinner.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long,
                        isUserTriggered: Boolean,
                    ) {
                        selectCountry(countries[position])

                        if (isUserTriggered) {
                            val country = countries[position]
                            Analytics.log(
                                context, Analytics.Event.user.updatedInfo(
                                    properties = hashMapOf(
                                        Pair("new_value", country.code),
                                        Pair("which", country.name ?: "")
                                    )
                                )
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        // do nothing
                    }
                }
            }
        }

        binding.postalCodeLayout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            // Once the full text matches the country's regex, city and region are filled from the
            // lookup response. Any non-matching text clears both, so editing the postal code can
            // wipe values typed by hand.
            override fun afterTextChanged(s: Editable?) {
                ((s?.toString()) to (selectedCountry?.postalCodeRegex)).let { postalCode: String, postalCodeRegex: String ->
                    if (postalCodeRegex.toRegex().matches(postalCode)) {
                        // A new observation is started on each matching edit. Each response that
                        // arrives overwrites city and region only when it has a body.
                        viewModel.getCityAndState(context, postalCode).observe(lifecycleOwner) { response: ApiResponse<CityStateResponse>? ->
                            response?.body?.let {
                                binding.cityLayout.text = it.cityStateHolder?.cityState?.city
                                binding.regionLayout.text = it.cityStateHolder?.cityState?.state
                            }
                        }
                    } else {
                        binding.cityLayout.text = null
                        binding.regionLayout.text = null
                    }
                }
            }
        })
    }

    /**
     * The listener is told before completion runs, and only when validation and saving produced an
     * address.
     */
    fun commit(lifecycleOwner: LifecycleOwner, completion: (Address?, String?) -> Unit) {
        validate(lifecycleOwner) { address, errorMessage ->
            address?.let {
                listener?.addressFormCompleted(it)
            }

            completion(address, errorMessage)
        }
    }

    /**
     * On the first selection, previousCountry falls back to the new country, so countryChanged is
     * not fired. For example, a first pick of "US" is silent, and a later switch to "CA" fires it.
     */
    internal fun selectCountry(selectedCountry: Country) {
        val previousCountry = this.selectedCountry ?: selectedCountry
        if (previousCountry.code != selectedCountry.code) {
            listener?.countryChanged(selectedCountry)
        }
        this.selectedCountry = selectedCountry
        // A null field name gives an empty hint rather than keeping the previous country's hint.
        binding.postalCodeLayout.hint = selectedCountry.postalCodeFieldName ?: ""
        binding.regionLayout.hint = selectedCountry.regionFieldName ?: ""
    }

    /**
     * Checks run in order: name, then street, then city, then postal code. The first failure
     * reports its message through completion and returns, so at most one error is shown.
     */
    private fun validate(lifecycleOwner: LifecycleOwner, completion: (Address?, String?) -> Unit) {
        binding.nameInputView.text.let { name ->
            if (name.isNullOrEmpty()) {
                return completion(null, app.str(R.string.address_form_invalid_name_error))
            }
        }

        binding.street1Layout.text.let { street1 ->
            binding.street2Layout.text.let { street2 ->
                if (street1.isNullOrEmpty() && street2.isNullOrEmpty()) {
                    return completion(null, app.str(R.string.address_form_invalid_street_error))
                }
            }
        }

        binding.cityLayout.text.let { city ->
            if (city.isNullOrEmpty()) {
                return completion(null, app.str(R.string.address_form_invalid_city_error))
            }
        }

        selectedCountry?.let { country ->
            var proceed = true
            // Only countries that require a postal code have it checked. matches needs the whole
            // text to fit, so a regex of five digits rejects "1234".
            if (country.postalCodeFieldRequired) {
                (binding.postalCodeLayout.text to country.postalCodeRegex).let { postalCode: String, postalCodeRegex: String ->
                    if (!postalCodeRegex.toRegex().matches(postalCode)) {
                        proceed = false
                        completion(
                            null, app.str(
                                R.string.address_form_invalid_postal_code_error,
                                country.postalCodeFieldName?.lowercase(Locale.getDefault())
                            )
                        )
                    }
                }
            }
            // The flag carries the failure out of the lambda, so validate stops here after
            // completion has reported the postal-code error.
            if (!proceed) return
        }

        // Captured once, so later edits to the fields do not change what is saved or compared in
        // confirmAddress.
        val address = formAddress
        val observer = Observer<Resource<AddressResponse>> { resource ->
            if (resource.status == Resource.Status.ERROR) {
                val errorMessage =
                    resource.data?.error ?: resource.data?.message ?: context.getString(R.string.address_form_generic_error)
                completion(null, errorMessage)
            }

            // A successful response is handled in order: a server error or message ends with that
            // text, a returned address goes to confirmation, and anything else gets the generic
            // error.
            resource.process { response ->
                (response.error ?: response.message)?.let { errorMessage ->
                    completion(null, errorMessage)
                    return@process
                }

                // A returned address is offered to the user for confirmation.
                response.address?.let { dirtyAddress ->
                    confirmAddress(completion, address, dirtyAddress)
                    return@process
                }

                completion(null, context.getString(R.string.address_form_generic_error))
            }
        }

        // ADD observes the insert result through the observer above. EDIT reuses the edited
        // address's id and reports directly from the update callback, without the confirmation
        // step.
        when (action) {
            Action.ADD -> viewModel.insert(address).observe(lifecycleOwner, observer)
            Action.EDIT -> editAddress?.let {
                address.id = it.id
                viewModel.update(address, true) { successAddress, errorMessage ->
                    if (successAddress != null) {
                        completion(successAddress, null)
                    } else {
                        completion(null, errorMessage ?: app.str(R.string.address_form_generic_error))
                    }
                }
            }
        }
    }

    private fun confirmAddress(completion: (Address?, String?) -> Unit, enteredAddress: Address, dirtyAddress: Address) {
        // With no formatted text to show, the returned address is accepted as is.
        val dirtyAddressStr = dirtyAddress.formatted ?: return completion(dirtyAddress, null)
        // Both addresses are compared by their formatted strings in lower case, so differences in
        // letter case alone never open the dialog.
        val addressStr = dirtyAddress.getFormattedString().lowercase(Locale.getDefault())
        val enteredAddressStr = enteredAddress.getFormattedString().lowercase(Locale.getDefault())

        if (addressStr != enteredAddressStr) {
            val alertDialog = BreakfastDialogFragment()
            alertDialog.setMessage(app.str(R.string.address_form_confirm_address_alert_message, dirtyAddressStr) + '\n')
            // Accepting keeps the address the server returned.
            alertDialog.setPositiveButton(app.str(R.string.address_form_confirm_address_positive_button)) {
                completion(dirtyAddress, null)
                alertDialog.dismiss()
            }

            // Rejecting saves the address the user typed under the id of the returned record, so
            // that record is updated rather than a second one being added.
            alertDialog.setNegativeButton(app.str(R.string.address_form_confirm_address_negative_button)) {
                enteredAddress.id = dirtyAddress.id
                viewModel.update(enteredAddress, false) { successAddress, errorMessage ->
                    if (successAddress != null) {
                        completion(successAddress, null)
                    } else {
                        completion(null, errorMessage ?: app.str(R.string.address_form_generic_error))
                    }
                }
                alertDialog.dismiss()
            }

            // The dialog cannot be dismissed without a choice, so one of the two buttons always
            // drives completion.
            alertDialog.isCancelable = false
            alertDialog.show(sourceFragmentManager, "address confirm")
        } else {
            completion(dirtyAddress, null)
        }
    }

    private fun getAndroidTestEmail(): String {
        val cal = Calendar.getInstance()
        // Calendar.MONTH counts from zero, hence the +1. No field is zero-padded, so a time of
        // 9:05 appears as ".9.5".
        return "android.${cal[Calendar.YEAR]}.${cal[Calendar.MONTH] + 1}.${cal[Calendar.DAY_OF_MONTH]}.${cal[Calendar.HOUR_OF_DAY]}.${cal[Calendar.MINUTE]}"
    }
}
