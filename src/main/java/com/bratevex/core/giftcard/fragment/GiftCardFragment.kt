/*
 * Builds a gift card order screen: the user picks a preset amount or types a custom one, chooses
 * print or email delivery, sees a subtotal and adds the card to the cart through the checkout view
 * model. All choices live in a few fields: giftCardAmount, otherAmount, deliveryMethod and
 * emailAddress. Each click, text or bottom-sheet listener changes those fields and then calls
 * updateUI, which redraws the labels from them. onCreateView must run first, since every step in
 * onActivityCreated reads the binding it creates.
 */
package com.bratevex.core.giftcard.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentGiftCardBinding
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import java.text.NumberFormat
import java.util.Locale

class GiftCardFragment : Hilt_GiftCardFragment() {

    /**
     * Declaration order matters: method layouts take their tags from entries by position, so PRINT
     * goes to the first layout and EMAIL to the second.
     */
    enum class GiftCardDeliveryMethod {
        PRINT,
        EMAIL
    }

    /**
     * Null until onCreateView inflates it; every access is null-safe, so calls made with no view
     * do nothing.
     */
    private var binding: FragmentGiftCardBinding? = null
    var emailAddress: String? = null

    private val viewModel: CheckoutViewModel by viewModels()
    private var giftCardAmount = 10
    /**
     * -1 means a preset amount is selected; any other value means the custom field is in use, and
     * it mirrors giftCardAmount.
     */
    private var otherAmount = -1
    private var deliveryMethod = GiftCardDeliveryMethod.PRINT
    /**
     * Kept as a field, unlike the amount group, because updateUI reselects the print layout
     * through it.
     */
    private val methodGrouping = MutuallyExclusiveGroup()

    companion object {
        fun newInstance() = GiftCardFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentGiftCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Amount selection header
        binding?.amountLabel?.text = app.str(R.string.gift_card_amount_label)
        binding?.tenLabel?.text = app.str(R.string.gift_card_ten_label)
        binding?.twentyLabel?.text = app.str(R.string.gift_card_twenty_label)
        binding?.fiftyLabel?.text = app.str(R.string.gift_card_fifty_label)
        binding?.otherLabel?.text = app.str(R.string.gift_card_other_label)

        // Listen for amount changes
        val amountGrouping = MutuallyExclusiveGroup()
        // Same order as amountLayouts below; -1 is the tag for the custom "other" option.
        val amounts = arrayOf(10, 20, 50, -1)
        val amountListener = View.OnClickListener { view ->
            amountGrouping.selectItem(view as MutuallyExclusiveView)
            // A view without an Int tag falls into the null branch and only refreshes the UI.
            when (val amount = view.tag as? Int) {
                null -> {
                }
                -1 -> {
                    // Other was clicked - take over the entered amount and show the keyboard
                    if (amounts.contains(giftCardAmount)) {
                        val enteredAmount = binding?.otherEditText?.text.toString()
                        giftCardAmount = 0
                        if (enteredAmount.isNotEmpty()) {
                            giftCardAmount = enteredAmount.toIntOrNull() ?: 0
                        }
                    }
                    otherAmount = giftCardAmount

                    binding?.otherEditText?.requestFocus()
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.showSoftInput(binding?.otherEditText, InputMethodManager.SHOW_FORCED)
                }
                else -> {
                    giftCardAmount = amount
                    otherAmount = -1

                    // A preset was chosen, so the keyboard opened for the custom field is
                    // dismissed.
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(binding?.otherEditText?.windowToken, 0)
                }
            }
            updateUI()
        }
        val amountLayouts = arrayOf(
            binding?.tenLayout,
            binding?.twentyLayout,
            binding?.fiftyLayout,
            binding?.otherLayout)
        for (layout in amountLayouts) {
            layout?.let {
                // The group's current item count picks the tag from amounts, so with all four
                // layouts present they get 10, 20, 50 and -1 in order.
                it.tag = amounts[amountGrouping.getItemCount()]
                amountGrouping.add(it)
                it.setOnClickListener(amountListener)
            }
        }
        binding?.otherEditText?.filters = arrayOf(
            // Strip leading zeros typed at the start of the field
            InputFilter { source, _, _, _, dstart, _ ->
                if (dstart == 0) {
                    Regex("^0+").replace(source, "")
                } else {
                    source
                }
            },
            InputFilter.LengthFilter(3)
        )
        binding?.otherEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit makes the amount custom, with empty text giving 0, but it does not
                // change which layout the group has selected.
                giftCardAmount = s.toString().toIntOrNull() ?: 0
                otherAmount = giftCardAmount
                updateUI()
            }
        })
        binding?.tenLayout?.let {
            // Matches the initial giftCardAmount of 10.
            amountGrouping.selectItem(it)
        }

        // Method selection header
        binding?.methodLabel?.text = app.str(R.string.gift_card_method_label)
        binding?.printLabel?.text = app.str(R.string.gift_card_print_label)
        binding?.emailLabel?.text = app.str(R.string.gift_card_email_label)
        binding?.editButton?.text = app.str(R.string.gift_card_edit_button)

        // Listen for method changes
        val methodListener = View.OnClickListener { view ->
            methodGrouping.selectItem(view as MutuallyExclusiveView)
            when (val method = view.tag as? GiftCardDeliveryMethod) {
                null -> return@OnClickListener
                GiftCardDeliveryMethod.PRINT -> {
                    deliveryMethod = method
                }
                GiftCardDeliveryMethod.EMAIL -> {
                    deliveryMethod = method
                    // The sheet opens with the stored address, if any, so the user can edit it.
                    val bottomSheet = EmailAddressBottomSheet.newInstance(emailAddress)
                    bottomSheet.emailAddressTrayListener = (object : EmailAddressTrayListener {
                        override fun emailAddressCancelled() {
                            // Passing reset=true makes updateUI reselect the print layout when no
                            // address is stored.
                            updateUI(true)
                        }

                        override fun emailAddressEntered(emailAddress: String) {
                            this@GiftCardFragment.emailAddress = emailAddress
                            updateUI()
                        }
                    })
                    // With no fragment manager the sheet is not shown, and deliveryMethod stays
                    // EMAIL.
                    fragmentManager?.let {
                        bottomSheet.show(
                            it,
                            EmailAddressBottomSheet::class.java.simpleName)
                    }
                }
            }
            // Runs right after the sheet is shown, before the user answers; the sheet's callbacks
            // refresh the UI again later.
            updateUI()
        }
        val methodLayouts = arrayOf(
            binding?.printLayout,
            binding?.emailLayout)
        for (layout in methodLayouts) {
            layout?.let {
                it.tag = GiftCardDeliveryMethod.entries[methodGrouping.getItemCount()]
                methodGrouping.add(it)
                it.setOnClickListener(methodListener)
            }
        }
        binding?.printLayout?.let {
            // Matches the initial PRINT delivery method.
            methodGrouping.selectItem(it)
        }

        // Subtotal and add to cart
        binding?.subtotalLabel?.text = app.str(R.string.gift_card_subtotal_label)
        // First render of the labels, email row and subtotal from the default state.
        updateUI()
        binding?.addToCart?.text = app.str(R.string.gift_card_add_button)
        binding?.addToCart?.setOnClickListener {
            activity?.let { activity ->
                if (giftCardAmount in 10..200) {
                    // Print orders send no email, and an email order with no address entered also
                    // sends null.
                    val deliveryEmail = if (deliveryMethod == GiftCardDeliveryMethod.EMAIL) emailAddress else null
                    // The lambda shows any title and message the view model passes back as a
                    // dialog.
                    viewModel.add(activity as AppCompatActivity, giftCardAmount, deliveryEmail) { title, message ->
                        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(app.ok(), null)
                            .show()
                    }
                } else {
                    AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setMessage(app.str(R.string.gift_card_amount_message))
                        .setPositiveButton(app.ok(), null)
                        .show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateUI(reset: Boolean = false) {
        binding?.let {
            // Update the amount text
            when (otherAmount) {
                -1 -> {
                    it.otherLabel.text = app.str(R.string.gift_card_other_label)
                }
                else -> {
                    // A custom amount of 75 shows as "$75".
                    it.otherLabel.text = "$${giftCardAmount}"
                }
            }

            // Update the email text
            emailAddress.let {
                // With an address stored, the row shows it and an edit button with no padding;
                // without one, both are hidden and 24dp of bottom padding is added.
                if (it != null) {
                    binding?.emailAddressTextView?.visible()
                    binding?.emailAddressTextView?.text = it
                    binding?.editButton?.visible()
                    binding?.emailMainLayout?.setPadding(0, 0, 0, 0)
                } else {
                    binding?.emailAddressTextView?.gone()
                    binding?.editButton?.gone()
                    if (reset) {
                        binding?.printLayout?.let {
                            methodGrouping.selectItem(it)
                        }
                    }
                    binding?.emailMainLayout?.setPadding(0, 0, 0, Px.fromDP(24f))
                }
            }

            // Update the subtotal
            binding?.subtotal?.text = NumberFormat.getCurrencyInstance(Locale.US).format(giftCardAmount)
        }
    }

}
