/*
 * Holds the state of an address form and the country list behind it, and hands address storage,
 * validation and selection to AddressRepository and city and state lookups to USPSApi. Every form
 * edit clones the latest Address, changes only the fields it is given, stores the copy in
 * latestFormAddress and posts it to formAddress. getAddressErrors, addAddress and validateAddress
 * read formAddress.value, and getAddressErrors also needs selectedCountry. That selection comes
 * from onCountrySelect, which getCountryItems calls when a country matches the app locale.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.settings.Country
import com.bratevex.models.room.model.usps.CityStateResponse
import com.bratevex.network.api.USPSApi
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.AddressRepository
import com.bratevex.repositories.Resource
import com.bratevex.repositories.SettingsRepository
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.launch
import java.util.Locale

class AddressViewModel(
   private val repository: AddressRepository,
   private val settingsRepository: SettingsRepository
) : ViewModel() {

   val addresses: LiveData<List<Address>>
      get() = repository.addresses()
   private var _formAddress = MutableLiveData<Address>()
   /**
    * postValue reaches formAddress later, on the main thread. Keeping the newest copy here lets
    * edits that arrive before then build on each other instead of starting again from the stale
    * posted value.
    */
   private var latestFormAddress: Address? = null
   val formAddress : LiveData<Address>
      get() { return _formAddress }

   private val _countries = MutableLiveData<List<Country>>()
   val countries : LiveData<List<Country>>
      get() {
         return _countries
      }
   val selectedCountry = MutableLiveData<Country>()

   /**
    * Besides posting the selection, it writes the country code into the form address, so the form
    * and selectedCountry stay in step.
    */
   fun onCountrySelect(country: Country)  {
      selectedCountry.postValue(country)
      onAddressValueChange(country = country)
   }
   fun getAll(fetchFromNetwork: Boolean) = repository.getAddresses(fetchFromNetwork)
   fun getAllAsync(fetchFromNetwork: Boolean, onComplete: ((List<Address>?) -> Unit)? = null) {
      launch {
         val addresses = repository.getAddressesAsync(fetchFromNetwork)
         if (addresses != null) {
            onComplete?.invoke(addresses)
         } else {
            onComplete?.invoke(null)
         }
      }
   }
   fun delete(address: Address) = repository.delete(address)
   fun insert(address: Address) = repository.insert(address)
   fun insertAsync(address: Address, onComplete: (Address?, String?) -> Unit) {
      launch {
         repository.insertAsync(address, onComplete)
      }
   }
   fun validateAsync(address: Address, onComplete: (Address?, String?) -> Unit) {
      launch {
         repository.validateAsync(address, onComplete)
      }
   }
   fun update(address: Address, validate: Boolean, onComplete: (Address?, String?) -> Unit) {
      launch {
         repository.update(address, validate, onComplete)
      }
   }
   fun makeDefault(addresses: List<Address>) = repository.makeDefault(addresses)
   /**
    * Always fetches from the network, then passes along only the addresses whose flag changes.
    * Example: A is selected and C is chosen from A, B, C, so the list is [A with selected false, C
    * with selected true] and B is left out. With a null address, only deselections are sent. Edits
    * are made on clones of the fetched items. The LiveData gets the first response from
    * repository.setSelected.
    */
   fun setSelected(owner: LifecycleOwner, address: Address?): LiveData<Resource<Int>> {
      val retVal = MutableLiveData<Resource<Int>>()
      repository.getAddresses(true).observeResourceOnce(owner) {
         it.process { remoteAddresses ->
            val addresses: MutableList<Address> = ArrayList()
            for (shipping in remoteAddresses) {
               if (address?.id == shipping.id) {
                  val newShipping: Address = shipping.clone()
                  newShipping.selected = true
                  addresses.add(newShipping)
               } else if (shipping.selected) {
                  val newShipping: Address = shipping.clone()
                  newShipping.selected = false
                  addresses.add(newShipping)
               }
            }
            val selected = repository.setSelected(addresses)
            selected.observeOnce(owner, androidx.lifecycle.Observer { response ->
               retVal.postValue(response)
            })
         }
      }
      return retVal
   }

   fun getCityAndState(context: Context, postalCode: String) = USPSApi.getCityAndState(context, postalCode)

   /**
    * Runs on the launch coroutine and posts the full list before the locale match is checked.
    */
   fun getCountryItems() {
      launch {
         val countries = settingsRepository.getCountriesAsync()
         _countries.postValue(countries)
         val countryCode = Bratevex.locale?.country

         // Preselects the country matching the app locale (in the form address too); with no
         // match, the current selection is left as is.
         var selectedCountry = countries.firstOrNull { it.code == countryCode }

         if (selectedCountry != null) {
            onCountrySelect(selectedCountry!!)
         }
      }
   }

   /**
    * The methods that edit the form are synchronized, so two edits running at once can't both read
    * the same latestFormAddress and lose one change.
    */
   @Synchronized
   fun onAddressValueChange(
      name: String? = null,
      street1: String? = null,
      street2: String? = null,
      city: String? = null,
      state: String? = null,
      country: Country? = null,
      postalCode: String? = null,
      visible: Boolean? = null
   ) {
      // Starts from the unposted copy if there is one, then the posted value, then a new Address.
      // It edits a clone, never the object observers already hold. A null argument means leave the
      // field as it is, so callers pass only what changed.
      val address : Address = (latestFormAddress ?: this.formAddress.value)?.clone() ?: Address()
      if (name != null) {
         address.name = name
      }
      if (street1 != null) {
         address.street1 = street1
      }
      if (street2 != null) {
         address.street2 = street2
      }
      if (city != null) {
         address.city = city
      }
      if (state != null) {
         address.state = state
      }
      if (country != null) {
         address.countryCode = country.code
      }
      if (postalCode != null) {
         address.setPostalCode(postalCode)
      }
      if (visible != null) {
         address.isVisible = visible
      }
      latestFormAddress = address
      _formAddress.postValue(address)
   }

   @Synchronized
   fun onPostalCodeChange(context: Context, postalCode: String, onAddressUpdate: (Address) -> Unit) {
      // The new postal code is posted at once, before any lookup, so the field shows what was
      // typed even if the lookup fails or the length is not five.
      val address: Address = (latestFormAddress ?: this.formAddress.value)?.clone() ?: Address()
      address.setPostalCode(postalCode)
      latestFormAddress = address
      _formAddress.postValue(address)
      // A complete five-digit code is looked up for its city and state
      if (postalCode.length == 5) {
         launch {
            // The form is updated through onAddressValueChange, so later edits are kept. The
            // callback instead gets a clone of the address captured above, with city and state
            // added, and lacks edits made after that.
            USPSApi.getCityAndStateAsync(context, postalCode, {city, state ->
               onAddressValueChange(city = city, state = state)
               val myAddress : Address = address.clone()
               myAddress.city = city
               myAddress.state = state
               onAddressUpdate(myAddress)
            })
         }
      }
   }

   /**
    * Returns null when every check passes, otherwise the messages joined by newlines. If no
    * country is selected, only the empty-form message comes back and earlier messages are dropped.
    */
   fun getAddressErrors(): String? {
      val address: Address? = formAddress.value
      if (address == null) {
         return Bratevex.app.str(R.string.address_form_invalid_empty_error)
      }
      var error: String = ""
      if (address.name.isNullOrEmpty()) {
         error += Bratevex.app.str(R.string.address_form_invalid_name_error) + "\n"
      }
      if (address.street1.isNullOrEmpty()) {
         error += Bratevex.app.str(R.string.address_form_invalid_street_error) + "\n"
      }
      if (address.city.isNullOrEmpty()) {
         error += Bratevex.app.str(R.string.address_form_invalid_city_error) + "\n"
      }
      val country = this.selectedCountry.value
         ?: return Bratevex.app.str(R.string.address_form_invalid_empty_error)

      // If the code is required and the country has no regex, the code always counts as invalid.
      // Example: the regex \d{5} and the code 1234 don't match, so the postal code message is
      // added with the lowercased field name.
      if (country.postalCodeFieldRequired) {
         val postalCode: String = address.postalCode ?: ""
         val pc: Regex? = if (country.postalCodeRegex != null) country.postalCodeRegex!!.toRegex() else null
         val valid : Boolean = pc?.matches(postalCode) ?: false
         if (!valid) {
            val postalCodeFieldName = country.postalCodeFieldName?.lowercase(Locale.getDefault())
            error += Bratevex.app.str(R.string.address_form_invalid_postal_code_error, postalCodeFieldName)
         }
      }
      return if (!error.isEmpty()) error else null
   }

   /**
    * Does nothing, and never calls onComplete, while the form is empty. changed tells the caller
    * whether the returned formatted address differs from the form's. The test ignores case, so "1
    * main st" and "1 MAIN ST" count as the same.
    */
   fun addAddress(onComplete: (Address?, Address, String?, Boolean) -> Unit) {
      val address: Address? = this.formAddress.value
      if (address !== null) {
         insertAsync(address) { addressUSPS, error ->
            var changed = false
            if (addressUSPS != null && addressUSPS.formatted != null) {
               val addressUSPSFormattedString = addressUSPS.getFormattedString().lowercase(Locale.getDefault())
               val address = address.formattedString.lowercase(Locale.getDefault())
               changed = addressUSPSFormattedString != address
            }
            onComplete(addressUSPS, address, error, changed)
         }
      }
   }

   /**
    * Same flow and changed test as addAddress, but it goes through validateAsync rather than
    * insertAsync.
    */
   fun validateAddress(onComplete: (Address?, Address, String?, Boolean) -> Unit) {
      val address: Address? = this.formAddress.value
      if (address !== null) {
         validateAsync(address) { addressUSPS, error ->
            var changed: Boolean = false
            if (addressUSPS != null && addressUSPS.formatted != null) {
               val addressUSPSFormattedString = addressUSPS.getFormattedString().lowercase(Locale.getDefault())
               val address = address.formattedString.lowercase(Locale.getDefault())
               changed = addressUSPSFormattedString != address
            }
            onComplete(addressUSPS, address, error, changed)
         }
      }
   }


}
