/*
 * Runs the shipping address step of checkout. It shows either a list of saved addresses or an
 * address form. When the step is validated, it either sets the chosen address on the cart or, for
 * a shopper who is not a full user, checks the typed name, email, password and consent, creates or
 * signs in an account, and then saves the form's address. Setup runs across onCreate (view models
 * and the viewed-step log), onCreateView (binding and guest mode) and onActivityCreated (consent
 * check, form and list wiring). validate waits until the list reports its addresses, and results
 * go to the completion callback as (success, second flag).
 */
package com.bratevex.core.checkout.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.checkout
import com.bratevex.analytics.completedStep
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.viewedStep
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.view.AddressesView
import com.bratevex.core.databinding.FragmentCheckoutShippingAddressStepBinding
import com.bratevex.core.extension.bratevex.create
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.utility.BreakfastBottomSheetDialogFragment
import com.bratevex.core.utility.EmailValidator
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.GdprViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.users.Login
import com.bratevex.repositories.Resource
import com.bratevex.repositories.observeOnce
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShippingAddressStepFragment : Hilt_ShippingAddressStepFragment() {
    companion object : CheckoutStepFragmentCompanion<ShippingAddressStepFragment>(ShippingAddressStepFragment::class.java)

    /**
     * Scoped to the activity, so the consent status and acceptance are shared with the host and
     * any other fragment using it, unlike the address and user view models, which are scoped to
     * this fragment.
     */
    val gdprViewModel by activityViewModels<GdprViewModel>()

    private lateinit var addressViewModel: AddressViewModel

    /**
     * Set from the inflated view in onCreateView; every use goes through ?., so a call made while
     * it is null does nothing.
     */
    var binding: FragmentCheckoutShippingAddressStepBinding? = null
        private set

    /**
     * Consent already on record, taken from checkGdprNeeded's callback; when false, validate
     * requires the on-screen consent view and records acceptance before creating the user.
     */
    private var gdprAccepted: Boolean = false
    lateinit var userViewModel: UserViewModel
    /**
     * True only for a cart checkout by someone who is not a full user while guest checkout is
     * enabled; it hides the password field and makes createUser send a null password.
     */
    var isGuestCheckout: Boolean = false
    /**
     * Stays false until the address list reports its addresses, because only then is it known
     * whether the list or the form is showing; validate keeps retrying until it turns true.
     */
    private var readyToValidate: Boolean = false

    /**
     * Logs the viewed-step event each time the cart items are delivered; the cartId logged is
     * whatever is set at delivery, and this fragment assigns it in onActivityCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer's owner is this fragment, so it goes with the fragment. Each list is logged
        // as, for example, group ids 12 and 15 giving "[12,15]".
        viewModel.items(false, true).observe(this) { it.process { cartItems ->
            Analytics.log(requireContext(), Analytics.Event.checkout.viewedStep(
                properties = hashMapOf(
                    Pair("step", "shipping_address"),
                    Pair("items", "[${cartItems.mapNotNull{ it.groupId }.joinToString(",")}]"),
                    Pair("products", "[${cartItems.mapNotNull { it.product?.productCategory?.categoryName }.joinToString(",")}]")
                ),
                firstId = cartId
            ))
        }
        }
        // addressViewModel is later handed to the address list once the current cart is known.
        addressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_checkout_shipping_address_step, container, false)

        // Computed before the binding is filled in, because the password field just below is
        // hidden based on it.
        isGuestCheckout = checkoutType == CheckoutType.CART && !Preferences.person(activity).isFullUser && guestCheckoutEnabled
        binding = FragmentCheckoutShippingAddressStepBinding.bind(view)
        binding?.apply {
            addressFormShippingAddressLabel.text = app.str(R.string.checkout_shipping_address_step_label)
            addressListShippingAddressLabel.text = app.str(R.string.checkout_shipping_address_step_label)
            emailAddressEditText.hint = app.str(R.string.checkout_shipping_address_step_email_address_hint)
            passwordEditText.hint = app.str(R.string.checkout_shipping_address_step_password_hint)
            if (isGuestCheckout) {
                passwordEditText.gone()
            }
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The consent check is started first so gdprAccepted and the consent view's visibility are
        // settled independently of the address wiring.
        checkGdprNeeded()
        binding?.run {
            addressForm.initialize(
                this@ShippingAddressStepFragment,
                this@ShippingAddressStepFragment,
                "CheckoutShippingAddress"
            )
            // The list decides which layout is visible: with at least one saved address the list
            // shows and the form hides, with none the form shows; either way validation is
            // unblocked.
            addressList.listener = (object : AddressesView.Listener {
                override fun addressSelected(address: Address?) {
                }

                override fun addressesLoaded(addresses: List<Address>) {
                    readyToValidate = true
                    if (addresses.isNotEmpty()) {
                        addressListLayout.visible()
                        addressFormLayout.gone()
                    } else {
                        addressListLayout.gone()
                        addressFormLayout.visible()
                    }
                }
            })
            // cartId is stored from the current cart (null if there is none) before the list is
            // initialized, so the list and the analytics events use the same id; the cart's
            // shipping address becomes the list's initial address.
            viewModel.currentCart { cart ->
                cartId = cart?.id
                addressList.initialize(
                    fragment = this@ShippingAddressStepFragment,
                    lifecycleOwner = this@ShippingAddressStepFragment,
                    checkoutType = checkoutType,
                    cartId = cartId,
                    allowAdds = true,
                    address = cart?.shippingAddress,
                    addressViewModel = addressViewModel
                )
            }
            // Hides the email field at once for a shopper who is already a full user.
            update()
        }
    }

    /**
     * Runs for any result, including the login screen launched with request code 1, whatever the
     * result code; it re-hides the email field if the shopper is now a full user and posts true to
     * the shared checkoutAction.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        update()
        viewModel.checkoutAction.postValue(true)
    }

    /**
     * Shows the consent view only when consent is not on record, and keeps the answer in
     * gdprAccepted for validate.
     */
    private fun checkGdprNeeded() {
        gdprViewModel.getStatus(this) { accepted: Boolean ->
            if (accepted) {
                binding?.gdprView?.gone()
            } else {
                binding?.gdprView?.visible()
            }
            gdprAccepted = accepted
        }
    }

    /**
     * Only hides the email field; nothing here shows it again for a shopper who is not a full
     * user.
     */
    override fun update() {
        if (Preferences.person(activity).isFullUser) {
            binding?.emailLayout?.gone()
        }
    }

    /**
     * Failure paths that come through here toast the message and then report (false, false).
     */
    private fun showError(completion: (Boolean, Boolean) -> Unit, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        completion(false, false)
    }

    /**
     * Sets the address on the cart through the shared view model; on success it logs the completed
     * step with the address id and reports (true, false), and on error it shows the message.
     */
    private fun setShippingAddress(completion: (Boolean, Boolean) -> Unit, address: Address) {
        viewModel.setShippingAddress(this,
            checkoutType,
            address,
            null) { error ->
            if (error != null) {
                showError(completion, error)
            } else {
                // Completion does not wait for the items to be fetched for the analytics event,
                // so the log's context is the activity, which outlives this step.
                val host = requireActivity()
                viewModel.getItems { cartItems ->
                    Analytics.log(host, Analytics.Event.checkout.completedStep(
                        "shipping_address", properties = hashMapOf(
                            Pair("shipping_address_id", address.id.toString()),
                            Pair("items", "[${cartItems.mapNotNull { it.groupId }.joinToString(",")}]"),
                            Pair("products", "[${cartItems.mapNotNull { it.product?.productCategory?.categoryName }.joinToString(",")}]")
                        ),
                        firstId = cartId
                    ))
                }
                completion(true, false)
            }
        }
    }

    /**
     * Saves the form first when it differs from the cart's current shipping address, then sets the
     * saved address on the cart; when nothing differs it only logs the step and succeeds.
     */
    private fun commitAddress(completion: (Boolean, Boolean) -> Unit) {
        // if changes made to address, then save first.
        viewModel.getShippingAddress(this, checkoutType) { address ->
            if (binding?.addressForm?.formAddress?.formattedString != address?.formattedString) {
                // Strings are compared, e.g. form text "12 Main St" against saved "12 Main Street"
                // triggers a commit, while equal strings or both null skip it; a committed address
                // goes on to setShippingAddress, and an error is shown instead.
                binding?.addressForm?.commit(this) { newAddress, error ->
                    if (error != null) {
                        showError(completion, error)
                    } else if (newAddress != null) {
                        setShippingAddress(completion, newAddress)
                    }
                }
            } else {
                // The address is unchanged, so nothing is saved. Completion is reported without
                // waiting for the items to arrive for the log. With no address, the logged id is
                // the string "null". The activity, the owner, is the log's context too, as it
                // outlives this fragment; the event is logged once.
                val host = requireActivity()
                viewModel.items(false, true).observeOnce(host, {
                    it.process { cartItems ->
                        Analytics.log(host, Analytics.Event.checkout.completedStep(
                            "shipping_address", properties = hashMapOf(
                                Pair("shipping_address_id", address?.id.toString()),
                                Pair("items", "[${cartItems.mapNotNull { it.groupId }.joinToString(",")}]"),
                                Pair("products", "[${cartItems.mapNotNull { it.product?.productCategory?.categoryName }.joinToString(",")}]")
                            ),
                            firstId = cartId
                        ))
                    }
                }, { it.status == Resource.Status.SUCCESS })
                completion(true, false)
            }
        }
    }

    /**
     * Checks the email first: an existing account cancels validation on the activity and offers
     * verification or sign-in, while a new email creates the account, stores its login and saves
     * the address.
     */
    private fun createUser(
        completion: (Boolean, Boolean) -> Unit,
        context: Context,
        name: String,
        emailAddress: String,
        password: String?
    ) {
        // A guest account is created with a null password; the typed password is still what
        // Login.create and the fallback login receive.
        val guestPassword = if (isGuestCheckout) null else password
        userViewModel.checkEmailExists(emailAddress) { exists, needsVerification, error ->
            if (error != null) {
                showError(completion, error)
            } else if (exists) {
                // The host is cast to CheckoutActivity here, so this path assumes that activity;
                // the cast throws otherwise.
                val activity = requireActivity() as CheckoutActivity
                activity.cancelValidation()
                activity.requestPassiveValidation()
                // An account still awaiting verification gets a password reset sent and the email
                // saved to preferences, then a sheet whose only button dismisses it.
                if (needsVerification) {
                    userViewModel.resetPassword(emailAddress)
                    Preferences.setPersonEmail(activity, emailAddress)
                    val bottom =
                        BreakfastBottomSheetDialogFragment.newInstance()
                            .apply {
                                setTitle("Verify email to continue")
                                setMessage("Looks like you’ve used this email before. Check your email and verify your account.")
                                setPositiveButton("Done", {
                                    dismiss()
                                })
                            }
                    bottom.show(childFragmentManager, BreakfastBottomSheetDialogFragment::class.java.simpleName)
                } else {
                    val bottom =
                        BreakfastBottomSheetDialogFragment.newInstance()
                            .apply {
                                setTitle("That email is already used")
                                setMessage("Looks like you’ve already created an account! Sign in to your account or try a different email address.")
                                // Opens the login screen prefilled with this email under request
                                // code 1, so onActivityResult runs on return.
                                setPositiveButton("Sign in", {
                                    this@ShippingAddressStepFragment.startActivityForResult(
                                        LoginActivity.newIntent(
                                            context,
                                            LoginFragment.LoginUIState.LOGIN,
                                            emailAddress
                                        ), 1
                                    )
                                })
                                // Returns focus to the email field so a different address can be
                                // typed.
                                setNegativeButton("Try a different email address") {
                                    binding?.emailAddressEditText?.requestFocus()
                                    dismiss()
                                }
                            }
                    bottom.show(childFragmentManager, BreakfastBottomSheetDialogFragment::class.java.simpleName)
                }
            } else {
                // Observed with this fragment as owner; on success the login is built from the
                // response and the typed password, then the address is saved.
                userViewModel.createUser(context, name, emailAddress, guestPassword, isGuestCheckout).observe(this) { response ->
                    if (response.success) {
                        Login.create(context, password, response)
                        commitAddress(completion)
                    } else if (response.emailInUse == true && password != null) {
                        userViewModel.login(
                            activity as BratevexActivity,
                            emailAddress,
                            password
                        ).observe(this) { loginResponse ->
                            if (loginResponse.success) {
                                viewModel.updateDefaults(
                                    this,
                                    checkoutType
                                ) {
                                    completion(true, true)
                                }
                            } else {
                                // A failed fallback login shows an alert offering the login screen
                                // and reports (false, false) straight away, without waiting for
                                // the alert.
                                AlertDialog.Builder(context, R.style.AlertDialogTheme)
                                    .setTitle(app.str(R.string.checkout_shipping_address_step_existing_account_alert_title))
                                    .setMessage(app.str(R.string.checkout_shipping_address_step_existing_account_alert_message))
                                    .setPositiveButton(app.str(R.string.checkout_shipping_address_step_existing_account_alert_log_in)) { _, _ ->
                                        startActivityForResult(
                                            LoginActivity.newIntent(
                                                context,
                                                LoginFragment.LoginUIState.LOGIN,
                                                emailAddress
                                            ), 1
                                        )
                                    }
                                    .setNegativeButton(app.cancel(), null)
                                    .show()
                                completion(false, false)
                            }
                        }
                    } else {
                        // The message falls back from response.error to response.message to the
                        // generic step error string.
                        val message = response.error
                            ?: response.message
                            ?: app.str(R.string.checkout_shipping_address_step_error)
                        showError(completion, message)
                    }
                }
            }
        }
    }

    /**
     * Picks the step outcome: skipValidation succeeds at once; otherwise the visible layout and
     * user state choose between a selected saved address, account creation from the form, or
     * committing the form for a full user.
     */
    override fun validate(skipValidation: Boolean, completion: (success: Boolean, isNewUser: Boolean) -> Unit) {
        binding?.apply {
            if (skipValidation) {
                completion(true, false)
            } else if (readyToValidate) {
                // With the list showing, the step needs a selected address; if none is selected,
                // the select-address error is shown.
                if (addressListLayout.visibility == View.VISIBLE) {
                    addressList.selectedAddress?.let { address ->
                        setShippingAddress(completion, address)
                    } ?: run {
                        var errorMessage = app.str(R.string.checkout_shipping_address_step_select_shipping_address_error)
                        showError(completion, errorMessage)
                    }
                } else if (!Preferences.person(activity).isFullUser) {
                    addressForm.nameEditText.text?.let { nameText ->
                        var errorMessage = ""
                        if (nameText.isEmpty()) {
                            errorMessage = app.str(R.string.address_form_invalid_name_error)
                            showError(completion, errorMessage)
                        } else {
                            // The lambda's parameters shadow the outer names, so inside it
                            // emailAddressEditText is what the two-argument let passes in, built
                            // from the field's text, and is what the validator and createUser
                            // receive.
                            Pair(context, emailAddressEditText.text).let { context, emailAddressEditText ->
                                if (!EmailValidator.isValid(emailAddressEditText)) {
                                    errorMessage = app.str(R.string.checkout_shipping_address_step_invalid_email_error)
                                    showError(completion, errorMessage)
                                } else if (passwordEditText.text?.length ?: 0 < 8 && !isGuestCheckout) {
                                    errorMessage = app.str(R.string.checkout_shipping_address_step_invalid_password_error)
                                    showError(completion, errorMessage)
                                } else if (!gdprAccepted && !gdprView.accepted) {
                                    errorMessage = app.str(R.string.checkout_shipping_address_step_invalid_tac)
                                    showError(completion, errorMessage)
                                } else {
                                    // When consent is only ticked in the view, it is recorded
                                    // through accept first and the user is created in its
                                    // callback.
                                    if (gdprAccepted) {
                                        createUser(
                                            completion,
                                            context,
                                            nameText,
                                            emailAddressEditText,
                                            passwordEditText.text
                                        )
                                    } else {
                                        gdprViewModel.accept(viewLifecycleOwner) {
                                            createUser(
                                                completion,
                                                context,
                                                nameText,
                                                emailAddressEditText,
                                                passwordEditText.text
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A full user with the form showing skips the account checks and only commits
                    // the form.
                    commitAddress(completion)
                }
            } else {
                // Until the list has loaded, validate re-posts itself every 200 ms; e.g. if
                // loading ends at 450 ms, the calls at 0, 200 and 400 ms wait and the one at 600
                // ms proceeds.
                Handler().postDelayed({
                    validate(skipValidation, completion)
                }, 200)
            }
        }
    }

    override val ctaTextResource: Int
        get() = R.string.checkout_address_continue_button

    /**
     * True because validate finishes through view model callbacks and its own delayed retries
     * rather than on return.
     */
    override val validationIsAsynchronous: Boolean
        get() = true

    override val canProceedWithCartErrors: Boolean
        get() = true
}
