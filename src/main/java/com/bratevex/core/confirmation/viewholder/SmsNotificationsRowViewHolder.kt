/*
 * Drives the order confirmation row where the user enters a phone number and opts into SMS
 * updates. bind hands the row's activity and UserViewModel to bindSms, which sets the texts, loads
 * the stored number and opt-in state, and wires the country spinner. It also enables the button
 * only while the number looks real and the checkbox is checked. A button press runs three
 * asynchronous steps in order: validate the full number, submit it, then update the preference,
 * with a toast for each outcome and the optional callback run after the preference update.
 */
package com.bratevex.core.confirmation.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.core.databinding.ListItemOrderConfirmationSmsNotificationsBinding
import com.bratevex.core.extension.app
import com.bratevex.core.fragment.AccountFragment
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.removeWhitespace
import com.google.android.material.textfield.TextInputLayout

/**
 * Views are reached through a binding of this instance's itemView, so every instance drives its
 * own layout.
 */
class SmsNotificationsRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    private val app = itemView.app()

    private val binding = ListItemOrderConfirmationSmsNotificationsBinding.bind(itemView)

    enum class RowType
    {
        BANNER, SHIPPING, RECENTLY_PURCHASED, GROUP, SECTION_HEADER, REAUTH_MESSAGE, EXPIRED_MESSAGE, DRAFT_GROUP, SUPPORT, DIVIDER, SMS, LOGIN_PROMPT, REDEEMABLE_GIFT
    }

    @SuppressLint("SetTextI18n")
    fun bind(notificationRow: OrderConfirmationActivity.SmsNotifications, notifyOrderSmsStatusChanged: (() -> Unit)?)
    {
        val userViewModel = notificationRow.userViewModel
        bindSms(notificationRow.activity, userViewModel, notifyOrderSmsStatusChanged)
    }

    /**
     * Gate for the submit button: a number that looks real is not enough, because the opt-in
     * checkbox must also be checked, so unchecking it disables the button again.
     */
    private fun validateNumber(userViewModel: UserViewModel, it: String): Boolean
    {
        return userViewModel.validateLooksLikeRealPhoneNumber(it) && binding.checkbox.isChecked
    }

    private fun bindSms(activity: Activity, userViewModel: UserViewModel, notifyOrderSmsStatusChanged: (() -> Unit)?)
    {

        binding.title.text = app.str(R.string.sms_notifications_header)
        binding.subtitle.text = app.str(R.string.sms_notifications_description)
        binding.checkbox.text = app.str(R.string.sms_notifications_updates)
        binding.moreInfo.text = app.str(R.string.sms_notifications_more_info)
        binding.button.text = app.str(R.string.sms_notifications_button)
        binding.root.findViewById<TextInputLayout>(R.id.sms_layout).hint = app.str(R.string.sms_notifications_hint)

        binding.moreInfo.setOnClickListener {

            activity.startActivity(
                    AccountActivity.newIntent(
                            activity,
                            AccountFragment.AccountSection.SMS
                    )
            )
        }

        // This listener and the checkbox listener compute the same gate, so the button follows
        // whichever of the two changed last.
        binding.smsEditText.afterTextChanged {

            binding.button.isEnabled = validateNumber(userViewModel, it)
        }

        binding.checkbox.setOnCheckedChangeListener { _, _ ->

            binding.button.isEnabled =
                    validateNumber(userViewModel, binding.smsEditText.text.toString())
        }

        // The loaded values are applied on the UI thread, and setting isChecked fires the checked
        // listener when the value changes, which recomputes the button state. Every "+1" is
        // removed first, then any remaining "+", so "+447700" shows as "447700". A missing flag
        // counts as not opted in.
        userViewModel.getUserSms { response ->

            activity.runOnUiThread {

                // Show the stored number without its country prefix
                binding.smsEditText.setText(
                        response.phoneNumber?.replace("+1", "")?.replace("+", "")
                )

                binding.checkbox.isChecked = response.isEnabled ?: false
            }
        }

        binding.button.setOnClickListener {

            // The checkbox state is captured at the press, so a later toggle does not change what
            // is sent to updatePreference.
            val switchState = binding.checkbox.isChecked
            val c = itemView.context
            val userInputSmsNumber = binding.smsEditText.text.toString()
            // Only the local format check runs here, not the checkbox check, and a number that
            // fails it makes the press do nothing.
            if (userViewModel.validateLooksLikeRealPhoneNumber(userInputSmsNumber))
            {

                // The full number joins the country text and the typed digits with all whitespace
                // removed, for example "+1" and "555 0100" give "+15550100".
                val countryCodePhoneNumber =
                        "${binding.countryText.text}${binding.smsEditText.text}".removeWhitespace()

                // The validation result decides the branch: the number is submitted only on
                // success, and otherwise a long toast asks for a corrected number.
                userViewModel.validateUserSmsNumber(
                        c,
                        countryCodePhoneNumber
                ) { isSuccess ->

                    if (isSuccess)
                    {

                        // The submit callback moves to the UI thread before branching, and a
                        // non-null error is shown as it is in a short toast.
                        userViewModel.submitUserSmsNumber(countryCodePhoneNumber) { error ->

                            activity.runOnUiThread {

                                if (error == null)
                                {

                                    // The preference update runs only after a successful submit.
                                    userViewModel.updatePreference(switchState) { isSuccess ->

                                        val updateMessage = when
                                        {
                                            isSuccess -> "Preference updated"

                                            else -> "There was an error opting into SMS notifications. Please try again or contact support if the problem persists."
                                        }

                                        // The toast is posted through runOnUiThread, while the
                                        // optional callback below runs directly on whichever
                                        // thread delivers the updatePreference result.
                                        activity.runOnUiThread {

                                            Toast.makeText(
                                                    c,
                                                    updateMessage,
                                                    Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                        val t = notifyOrderSmsStatusChanged
                                        t?.invoke()
                                    }
                                }
                                else
                                {

                                    Toast.makeText(c, error, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    else
                    {

                        activity.runOnUiThread {

                            Toast.makeText(
                                    c,
                                    "The number you have entered is not valid, please correct the number and try again.",
                                    Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }

        // The spinner is configured last and is given the country text that the button press reads
        // the prefix from.
        userViewModel.configureSmsCountrySpinner(
                itemView.context,
                binding.countrySpinner,
                binding.countryText,
                binding.smsEditText
        )
    }

    companion object
    {

        fun create(parent: ViewGroup): SmsNotificationsRowViewHolder
        {
            val inflater = LayoutInflater.from(parent.context)
            // Each call inflates a separate layout for its own instance.
            val binding = ListItemOrderConfirmationSmsNotificationsBinding.inflate(inflater, parent, false)
            return SmsNotificationsRowViewHolder(binding.root)
        }
    }
}
