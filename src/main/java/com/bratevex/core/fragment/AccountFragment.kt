/*
 * Shows the signed-in user's account screen and routes each row to its own screen. onCreate starts
 * background fetches, and onViewCreated labels the rows, fills in profile, payment, address,
 * credit and SMS details from view-model callbacks and LiveData, and wires the click listeners.
 * Every navigation goes through openSection, whether from a tap or from the section stored in the
 * arguments by newInstance. The address and wallet pickers are started for a result. Their results
 * come back through onActivityResult, which compares them with the default address and the ID
 * lists saved earlier. They can then change the default address, offer to move orders to a new
 * card, or open the subscription update screen.
 */
package com.bratevex.core.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.RequestOptions
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.user
import com.bratevex.analytics.loggedOut
import com.bratevex.analytics.tapped
import com.bratevex.core.R
import com.bratevex.core.account.MarketCurrencyFragment
import com.bratevex.core.activity.ChangePasswordActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.activity.UploadStatusActivity
import com.bratevex.core.checkout.activity.ChooseDefaultShippingAddressActivity
import com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity
import com.bratevex.core.databinding.FragmentAccountBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.flutter.FlutterAccountCreditOrdersActivity
import com.bratevex.core.flutter.FlutterAccountDeletionActivity
import com.bratevex.core.onboarding.SmsFragment
import com.bratevex.core.orderhistory.fragment.OrderHistoryFragment
import com.bratevex.core.updatesubscriptions.activity.UpdateSubscriptionsActivity
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.LoginUtil
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.core.viewmodel.SettingsViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.SubscriptionType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.network.ReferralsClient
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.GlideApp
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    /**
     * Formatted credit balance handed to DeleteAccountFragment. It stays null until a non-zero
     * balance has been observed.
     */
    private var creditString: String? = null
    /**
     * Address shown in the address row, passed to the address picker and compared against its
     * result. It is set from the user's default address, or else from the first address.
     */
    private var defaultAddress: Address? = null
    /**
     * Set to true once checkActiveSub gets any group back and never set back to false here. The
     * Flutter deletion screen receives whatever value it holds when Delete is tapped.
     */
    private var hasActiveSub: Boolean = false
    
    /**
     * The view models are resolved through vm on first use, so none is created until a lifecycle
     * method or listener touches it.
     */
    private val addressViewModel: AddressViewModel by lazy {
        vm(AddressViewModel::class.java)
    }
    private val orderViewModel: OrderViewModel by lazy {
        vm(OrderViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy {
        vm(UserViewModel::class.java)
    }

    private val groupViewModel: GroupViewModel by lazy {
        vm(GroupViewModel::class.java)
    }

    /**
     * Address IDs known before the picker opens. onActivityResult uses them to mark a returned
     * address as new when updating subscriptions.
     */
    private var existingAddressIds = listOf<Long>()
    /**
     * Payment method IDs captured just before the wallet picker opens, so a returned method can be
     * recognised as newly added.
     */
    private var existingPaymentMethodIds = listOf<Long>()
    /**
     * The binding's loading overlay, kept outside the binding scope so updateSubscriptions can
     * show and hide it.
     */
    private var loading: ConstraintLayout? = null

    @Inject lateinit var mReferralsClient: ReferralsClient

    /**
     * Runs before the view exists, so these fetches start as early as possible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty observer is attached so that the countries LiveData becomes active for this
        // fragment's lifecycle. Its value is not used on this screen.
        ViewModelProvider(this).get(SettingsViewModel::class.java)
            .getCountries(true)
            .observe(this) { }
        checkActiveSub()
    }

    /**
     * Only whether any group comes back matters here: a non-empty list sets hasActiveSub, while
     * null or empty leaves it unchanged.
     */
    private fun checkActiveSub() {
        groupViewModel.getHomeSubsGroupsAsync(0, 1, true) { groups ->
            if (!groups.isNullOrEmpty()) hasActiveSub = true
        }
    }

    /**
     * Assumes the host activity is a BratevexActivity, because the cast throws otherwise. The
     * title is set again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as BratevexActivity)
            .supportActionBar
            ?.title = app.str(R.string.account)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    /**
     * Builds a fresh binding over the inflated layout. Everything below runs against that binding,
     * so the listeners capture views of this view instance only.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FragmentAccountBinding.bind(view)) {
            profile.setText(app.str(R.string.profile))
            orderHistory.setText(app.str(R.string.order_history))
            notifications.setText(app.str("notifications", R.string.notifications))
            addressBook.setText(app.str(R.string.shipping_address))
            paymentMethods.setText(app.str("payment_methods", R.string.payment_methods))
            myCredits.setText(app.str("my_credits", R.string.my_credits))
            myCodes.setText(app.str("my_codes", R.string.my_codes))
            changePassword.setText(app.str(R.string.change_password))
            smsPreference.setText(app.str(R.string.sms_preferences))
            currency.setText(app.str(R.string.account_currency))
            signOut.setText(app.str(R.string.sign_out))
            terms.setText(app.str(R.string.gdpr_terms_of_service))
            privacy.setText(app.str(R.string.gdpr_privacy_policy))

            accountInfoSectionHeader.setText(app.str(R.string.account_header_account_info))
            notificationsSectionHeader.setText(app.str(R.string.account_header_notifications))
            otherSectionHeader.setText(app.str(R.string.account_header_other))
            creditSectionHeader.setText(app.str(R.string.account_header_credits))
            subBookCredits.setText(app.str(R.string.account_subscription_book_credits))
            // When the flag is off, the sub-credit row keeps the visibility set in the layout.
            if (FeatureFlag.ACCOUNT_CREDIT_SECTION.isOn()) {
                subCreditArrow.visible()
                subCreditSpacer.visible()
                subBookCredits.visible()
            }

            // The binding's loading view shadows the field inside this with block, so the field
            // has to be qualified.
            this@AccountFragment.loading = loading

            setPaymentMethod(this)
            setAddress(this)
            setVersionNumber(this)

            // The cached person supplies the name, email and profile image. The SMS number and
            // currency option come from asynchronous view-model callbacks.
            val person = Preferences.person(activity)
            userViewModel.getUserSms { res ->
                activity?.runOnUiThread {
                    if (res.phoneNumber != null) {
                        smsNumber.setText(res.phoneNumber)
                        smsNumber.visible()
                    } else {
                        smsNumber.gone()
                    }
                }
            }

            // An image is loaded only when both the image and its key are present. A missing feed
            // URL is loaded as an empty string, and a 300 by 300 circular crop is requested.
            if (person.profileImage != null && person.profileImage!!.key != null) {
                activity?.let {
                    GlideApp.with(it)
                        .load(person.profileImage!!.iPhoneFeed ?: "")
                        .apply(RequestOptions()
                            .placeholder(R.drawable.default_profile_image)
                            .override(IMAGE_WIDTH, IMAGE_WIDTH)
                            .fitCenter()
                            .circleCrop())
                        .into(profileImage)
                }
            } else {
                profileImage.setImageResource(R.drawable.ic_user_photo_add)
            }

            val name = person.name
            val email = person.email

            userViewModel.getUserTarget {
                // The currency row is only ever shown here, never hidden, so its default comes
                // from the layout.
                if (it.localization?.shouldShowCurrencyOptions() == true) {
                    activity?.runOnUiThread {
                        currency.visibility = View.VISIBLE
                    }
                }
            }

            // Tied to the view lifecycle, so updates stop when the view is destroyed. Any non-null
            // expiring method shows the failure banner.
            orderViewModel.getExpiringPaymentMethod(requireActivity()).observe(viewLifecycleOwner) {
                if (it != null) {
                    paymentFailure.visible()
                } else {
                    paymentFailure.gone()
                }
            }
            // A missing name or email falls back to a welcome line or a prompt to complete the
            // profile.
            profileName.text = name ?: app.str("welcome_", R.string.welcome_)
            profileEmail.text = email ?: app.str("tap_here_to_complete_your_profile", R.string.tap_here_to_complete_your_profile)

            orderViewModel.getBalance()
                    .observe(viewLifecycleOwner, { balance ->
                        val currencyLocale = balance.userMarket.getLocale(requireContext())
                        // A null balance counts as 0.0. It is still shown with its currency,
                        // because freeIfZero is false, but creditString is left untouched, so the
                        // delete flow only receives a non-zero balance.
                        val amount = balance.balance ?: 0.0
                        val creditStr = amount.priceString(currencyLocale, alwaysShowCurrency = true, freeIfZero = false)
                        if (amount != 0.0) creditString = creditStr
                        creditValue.text = creditStr
                    })

            // Five different regions of the header all lead to the profile section.
            profileBackground.setOnClickListener {
                openSection(AccountSection.PROFILE)
            }
            profileName.setOnClickListener {
                openSection(AccountSection.PROFILE)
            }
            profileEmail.setOnClickListener {
                openSection(AccountSection.PROFILE)
            }
            profileImage.setOnClickListener {
                openSection(AccountSection.PROFILE)
            }
            nameBackground.setOnClickListener {
                openSection(AccountSection.PROFILE)
            }
            passwordBackground.setOnClickListener {
                startActivity(Intent(activity, ChangePasswordActivity::class.java))
            }
            smsBackground.setOnClickListener {
                openSection(AccountSection.SMS)
            }
            orderHistory.setOnClickListener {
                openSection(AccountSection.ORDER_HISTORY)
            }
            notifications.setOnClickListener {
                openSection(AccountSection.NOTIFICATIONS)
            }
            addressBackground.setOnClickListener {
                openSection(AccountSection.ADDRESS_BOOK)
            }
            paymentBackground.setOnClickListener {
                openSection(AccountSection.WALLET)
            }
            creditBackground.setOnClickListener {
                openSection(AccountSection.CREDITS)
            }
            subCreditBackground.setOnClickListener {
                openSection(AccountSection.SUB_CREDITS)
            }
            myCodes.setOnClickListener {
                openSection(AccountSection.CODES)
            }
            currency.setOnClickListener {
                openSection(AccountSection.CURRENCY)
            }
            appInfo.setOnClickListener {
                context?.let {
                    startActivity(UploadStatusActivity.newIntent(it, null))
                }
            }
            delete.setOnClickListener {
                openSection(AccountSection.DELETE)
            }

            // Sign-out asks for confirmation first, and both choices log a loggedOut event that
            // differs only in additional_data.
            delete.text = app.str(R.string.delete_account)
            signOut.setOnClickListener {
                val promptDialog = BreakfastDialogFragment()
                promptDialog.setTitle(app.str(R.string.sign_out))
                promptDialog.setMessage(app.str(R.string.sign_out_confirmation))
                promptDialog.setPositiveButton(app.str(R.string.sign_out)) {
                    Analytics.log(requireContext(), Analytics.Event.user.loggedOut(properties = hashMapOf("additional_data" to "signout")))
                    // After logout, MainActivity is started with CLEAR_TOP and the host activity
                    // is finished, so back navigation cannot return to this account screen.
                    LoginUtil().logout(requireActivity())
                    val intent = MainActivity.newIntent(requireContext())
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    requireActivity().finish()
                }
                promptDialog.setNegativeButton(app.cancel()) {
                    Analytics.log(requireContext(), Analytics.Event.user.loggedOut(properties = hashMapOf("additional_data" to "cancel")))
                    promptDialog.dismiss()
                }
                promptDialog.show(parentFragmentManager, "sign_out_alert")
            }

            terms.setOnClickListener {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.str(R.string.terms_url))))
            }
            privacy.setOnClickListener {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.str(R.string.privacy_url))))
            }
        }
    }

    /**
     * Runs after onViewCreated, so a section requested in the arguments opens on top of a fully
     * built account screen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Handle launching sections directly
        val args = arguments ?: return
        // A missing or non-AccountSection value becomes null, and openSection then does nothing.
        val section = args.getSerializable(KEY_ACCOUNT_SECTION) as? AccountSection
        // The key is removed so the same section is not opened again when the fragment is
        // recreated with its saved arguments.
        args.remove(KEY_ACCOUNT_SECTION)
        openSection(section, args.getBoolean(KEY_CLOSEABLE, false))
    }

    /**
     * Each case logs a tap event with its button_action, except SUB_CREDITS. Most cases replace
     * fragment_layout and push a back-stack entry, while the rest start activities.
     */
    private fun openSection(section: AccountSection?, closeable: Boolean = false) {
        when (section) {
            AccountSection.PROFILE -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "profile", "screen" to "account")))
                val transaction = parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, ProfileFragment.newInstance(false))
                // Only PROFILE honours closeable: when it is true, no back-stack entry is added,
                // so back does not return to the account screen.
                if (!closeable) transaction.addToBackStack(null)
                transaction.commit()
            }
            AccountSection.ORDER_HISTORY -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "orders", "screen" to "account")))
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, OrderHistoryFragment.newInstance(), "orders")
                    .addToBackStack(null)
                    .commit()
            }
            AccountSection.NOTIFICATIONS -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "notifications", "screen" to "account")))
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, NotificationsFragment.newInstance(), "notifications")
                    .addToBackStack(null)
                    .commit()
            }
            AccountSection.DELETE -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "delete", "screen" to "account")))
                // The Flutter screen is given hasActiveSub, while the native fragment is given
                // creditString.
                if (FeatureFlag.FLUTTER_ACCOUNT_DELETION.isOn()) {
                  context?.let {
                    it.startActivity(FlutterAccountDeletionActivity.newIntentWithEngine(it, hasActiveSub))
                  }
                } else {
                  parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, DeleteAccountFragment.newInstance(creditString), "delete")
                    .addToBackStack(null)
                    .commit()
                }
            }
            AccountSection.ADDRESS_BOOK -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "address", "screen" to "account")))
                // If the fragment is detached, the tap is logged but nothing is launched.
                val activity = activity ?: return
                startActivityForResult(ChooseDefaultShippingAddressActivity.newIntent(activity, defaultAddress), ACTIVITY_RESULT_ADDRESS_CHANGED)
            }
            AccountSection.WALLET -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "wallet", "screen" to "account")))
                val activity = activity ?: return
                // The current payment method IDs are saved before the picker opens, because
                // onActivityResult compares the returned method with this list. The picker is
                // started only after the fetch has been processed.
                orderViewModel.getPaymentMethods(true).observeResourceOnce(this) { resource ->
                    resource.process { paymentMethods ->
                        existingPaymentMethodIds = paymentMethods.map { it.id }
                        startActivityForResult(ChoosePaymentMethodActivity.newIntent(activity), ACTIVITY_RESULT_PAYMENT_ADDED)
                    }
                }
            }
            AccountSection.CREDITS -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "credit", "screen" to "account")))
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, CreditsFragment.newInstance(), "credits")
                    .addToBackStack(null)
                    .commit()
            }
            // Starts the Flutter credit-orders screen directly, with no tap event.
            AccountSection.SUB_CREDITS -> {
                startActivity(FlutterAccountCreditOrdersActivity.newIntentWithEngine(requireContext()))
            }
            AccountSection.CODES -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "codes", "screen" to "account")))
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, MyCodesFragment.newInstance(false))
                    .addToBackStack(null)
                    .commit()
            }
            // No row on this screen opens REFERRALS. It is reached only through the section passed
            // in the arguments.
            AccountSection.REFERRALS -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "referrals", "screen" to "account")))
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, AllStarReferralsFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            AccountSection.CURRENCY -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "currency", "screen" to "account")))
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, MarketCurrencyFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            AccountSection.SMS -> {
                Analytics.log(requireContext(), Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "sms", "screen" to "account")))
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_layout, SmsFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
            // DEFAULT and a null section open nothing.
            AccountSection.DEFAULT, null -> {
            }
        }
    }

    /**
     * Builds the app info line from the package's version name plus the stored Flutter version and
     * build. If the package cannot be found, the line is hidden but still takes up its space.
     */
    private fun setVersionNumber(binding: FragmentAccountBinding) {
        try {
            val flutterVersion = Preferences.flutterVersion(requireActivity())
            val flutterBuild = Preferences.flutterBuildNumber(requireActivity())
            val pInfo = requireActivity()
                .packageManager
                .getPackageInfo(requireActivity().packageName, 0)
            with(binding.appInfo) {
                // A single trailing ".0" is removed, so "2.10.0" becomes "2.10" and "3.0" becomes
                // "3", while "1.2.3" stays as it is.
                val version = pInfo.versionName.replace("\\.0$".toRegex(), "")
                // For example, Flutter version 1.4 with build 12 yields "1.4 : 12".
                val verString = "$flutterVersion : $flutterBuild"
                val info = app.str(R.string.app_info_html_new, version, verString)
                text = Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            binding.appInfo.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the first payment method returned, formatted as PayPal plus email or as a card brand
     * plus last digits.
     */
    private fun setPaymentMethod(binding: FragmentAccountBinding) {
        // Both lines hold a single space until the first payment method arrives.
        binding.paymentTitle.text = " "
        binding.paymentSubtitle.text = " "

        orderViewModel.getPaymentMethods(true)
            .observe(viewLifecycleOwner) { resource ->
                resource.process { paymentMethods ->
                    paymentMethods.firstOrNull()?.let {
                        binding.paymentTitle.visible()
                        binding.paymentSubtitle.visible()
                        if (it.isPayPal()) {
                            binding.paymentTitle.text = "PayPal"
                            binding.paymentSubtitle.text = it.email
                        } else {
                            // The display string is split on spaces. "Visa 4242" becomes the title
                            // "VISA" with the subtitle "ending 4242", while a single word such as
                            // "Card" becomes the title and leaves the subtitle blank.
                            with(it.displayString.split(" ")) {
                                if (this.size == 1) {
                                    binding.paymentTitle.text = first()
                                } else {
                                    binding.paymentTitle.text = first().uppercase(Locale.getDefault())
                                    binding.paymentSubtitle.text = "ending ${last()}"
                                }
                            }
                        }
                    } ?: {
                        binding.paymentTitle.gone()
                        binding.paymentSubtitle.gone()
                    }()
                }
            }
    }

    /**
     * Loads addresses once, picks the one flagged as default, or else the first, and saves every
     * ID for later new-address checks.
     */
    private fun setAddress(binding: FragmentAccountBinding) {
        // The two-line placeholder holds the subtitle's height until the addresses load.
        binding.addressBookSubtitle.text = " \n "

        addressViewModel.getAll(true)
            .observeResourceOnce(this) { res ->
                res.process { addresses ->
                    defaultAddress = addresses.firstOrNull { it.isDefault } ?: addresses.firstOrNull()
                    existingAddressIds = addresses.map { it.id }
                }
                // If no address has been set, the subtitle is hidden instead.
                defaultAddress?.let {
                    binding.addressBookSubtitle.visible()
                    binding.addressBookSubtitle.text = "${it.street1} \n${it.city}"
                } ?: binding.addressBookSubtitle.gone()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for all request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ACTIVITY_RESULT_ADDRESS_CHANGED -> {
                    data?.let {
                        val address = data.getParcelableExtra(EXTRA_SELECTED_OPTION) as Address?
                        address?.let {
                            // An address that is already the default is skipped. The !! is reached
                            // only after the null check has failed, so defaultAddress is non-null
                            // there.
                            if (defaultAddress == null || address.id != defaultAddress!!.id) {
                                addressViewModel.makeDefault(arrayListOf(address))
                                    .observe(this) { res ->
                                        if (res.success()) {
                                            defaultAddress = address
                                            // The view may already be gone when the save
                                            // completes, so the subtitle is looked up again from
                                            // the current view, if there is one.
                                            view?.let { v ->
                                                val subtitle = FragmentAccountBinding.bind(v).addressBookSubtitle
                                                subtitle.visible()
                                                subtitle.text = "${address.street1} \n${address.city}"
                                            }
                                            // Every returned address triggers a subscription
                                            // update offer. newAddress is true when its ID was not
                                            // in the list saved by setAddress.
                                            updateSubscriptions(address, newAddress = !existingAddressIds.contains(address.id))
                                        }
                                    }
                            }
                        }
                    }
                }
                ACTIVITY_RESULT_PAYMENT_ADDED -> {
                    data?.let {
                        val paymentMethod = data.getParcelableExtra(EXTRA_SELECTED_OPTION) as PaymentMethod?
                        paymentMethod?.let {
                            // Only a payment method that was not in the snapshot taken before the
                            // picker opened leads to the prompt to move orders onto it.
                            if (!existingPaymentMethodIds.contains(paymentMethod.id)) {
                                orderViewModel.getAllPaymentMethodOrders {
                                    if (it.isNotEmpty()) {
                                        val promptDialog = BreakfastDialogFragment()
                                        promptDialog.setTitle(app.str(R.string.add_credit_card_activity_existing_dialog_text))
                                        // The singular or plural body is chosen from the order
                                        // count, for example 1 for singular and 3 for plural, and
                                        // is rendered as HTML.
                                        promptDialog.setMessage(HtmlCompat.fromHtml(app.strPlural(R.string.dialog_update_card_body_count_single, R.string.dialog_update_card_body_count_plural, it.size), HtmlCompat.FROM_HTML_MODE_LEGACY))
                                        promptDialog.setPositiveButton(app.str(R.string.add_credit_card_activity_update_text)) {
                                            // Moves the listed orders to the new method. The
                                            // completion callback is ignored, and the dialog
                                            // closes right away.
                                            orderViewModel.updatePaymentForOrders(it, paymentMethod) { }
                                            promptDialog.dismiss()
                                        }
                                        promptDialog.setNegativeButton(app.str(R.string.add_credit_card_activity_no_text)) {
                                            promptDialog.dismiss()
                                        }
                                        promptDialog.show(parentFragmentManager, "update_sub_payment")
                                    }
                                }
                            }
                        }
                    }
                }
                // Returned by the UpdateSubscriptionsActivity that updateSubscriptions starts. It
                // only shows a confirmation toast.
                ACTIVITY_RESULT_SUBSCRIPTIONS_UPDATED -> {
                    Toast.makeText(activity, app.str(R.string.updated), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Shows the loading overlay while order descriptors load. It then opens the subscription
     * updater for orders whose type is not NONE, and does nothing if no such order exists.
     */
    private fun updateSubscriptions(
        address: Address? = null,
        paymentMethod: PaymentMethod? = null,
        newAddress: Boolean = false
    ) {
        loading?.visibility = View.VISIBLE
        orderViewModel.getOrderDescriptors { orders ->
            activity?.runOnUiThread { loading?.visibility = View.GONE }
            val subscriptions = orders.filter { it.subscriptionType != SubscriptionType.NONE }
            if (subscriptions.isNotEmpty()) {
                activity?.let { activity ->
                    startActivityForResult(UpdateSubscriptionsActivity.newIntent(
                        activity,
                        ArrayList(subscriptions),
                        address,
                        paymentMethod,
                        newAddress), ACTIVITY_RESULT_SUBSCRIPTIONS_UPDATED)
                }
            }
        }
    }

    enum class AccountSection {
        PROFILE, ORDER_HISTORY, NOTIFICATIONS, ADDRESS_BOOK, WALLET, CREDITS, CODES, REFERRALS, CURRENCY, DEFAULT, SMS, DELETE, SUB_CREDITS
    }

    companion object {
        /**
         * A null section can be stored, and it opens nothing. closeable only affects the PROFILE
         * section.
         */
        fun newInstance(section: AccountSection?, closeable: Boolean): AccountFragment {
            val fragment = AccountFragment()
            Bundle().apply {
                putSerializable(KEY_ACCOUNT_SECTION, section)
                putBoolean(KEY_CLOSEABLE, closeable)
            }.let { fragment.arguments = it }
            return fragment
        }

        private const val IMAGE_WIDTH = 300
        /**
         * These request codes separate the three results handled in onActivityResult.
         */
        private const val ACTIVITY_RESULT_ADDRESS_CHANGED = 1
        private const val ACTIVITY_RESULT_PAYMENT_ADDED = 2
        private const val ACTIVITY_RESULT_SUBSCRIPTIONS_UPDATED = 3
        private const val KEY_ACCOUNT_SECTION = "KEY_ACCOUNT_SECTION"
        private const val KEY_CLOSEABLE = "KEY_CLOSEABLE"
        /**
         * Extra key under which both pickers return the chosen address or payment method.
         */
        private const val EXTRA_SELECTED_OPTION = "EXTRA_SELECTED_OPTION"
    }
}
