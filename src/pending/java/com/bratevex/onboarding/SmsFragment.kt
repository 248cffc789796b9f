/*
 * Collects a phone number for SMS messages and the user's consent to receive them, then checks,
 * submits and records that choice through UserViewModel. The arguments read in onCreate decide
 * whether the screen also loads the stored number and consent, shows the preference texts and
 * links to the terms and privacy pages. The submit button is enabled only while the entered number
 * looks plausible and the consent box is checked. A tap runs a chain of callbacks: number
 * validation, submission of the country prefix plus number, then the preference update, each
 * ending in a toast.
 */
package com.bratevex.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.FragmentSmsBinding
import com.bratevex.extension.afterTextChanged
import com.bratevex.extension.gone
import com.bratevex.extension.removeWhitespace
import com.bratevex.extension.visible
import com.bratevex.gdpr.activity.AppStringActivity
import com.bratevex.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsFragment : Hilt_SmsFragment() {

    private var binding: FragmentSmsBinding? = null
    /**
     * Stored consent flag loaded in preference mode; a null isEnabled counts as false.
     */
    var oldPref: Boolean = false
    /**
     * Starts true, so an instance with no arguments, such as one from newInstance, runs in
     * preference mode.
     */
    var isPreference = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArgs(arguments)
    }

    companion object {
        fun newInstance() = SmsFragment()
    }

    private fun dataFromArgs(args: Bundle?) {
        if (args != null) {
            // Once a bundle exists, a missing key yields false, so a bundle without this flag
            // turns preference mode off.
            isPreference = args.getBoolean("IS_PREFERENCE_SCREEN", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSmsBinding.bind(view)

        binding?.apply {
            header.text = app.str(R.string.sms_title)
            smsLayout.hint = app.str(R.string.sms_hint)
            cta.text = app.str(R.string.sms_submit)
            moreInfo.text = app.str(R.string.sms_more_info)
            // Scoped to this fragment, so every listener and callback below uses the same view
            // model instance.
            val model: UserViewModel by viewModels()
            moreInfo.setOnClickListener {
                // Both panels toggle together, keyed only on info2's current visibility.
                if (info2.visibility == View.GONE) {
                    info2.visible()
                    termsAndPrivacy.visible()
                } else {
                    info2.gone()
                    termsAndPrivacy.gone()
                }
            }

            if (isPreference) {
                model.getUserSms {
                    activity?.runOnUiThread {
                        // Strip the US country code and any plus sign before showing the stored number
                        smsEditText.setText(it.phoneNumber?.replace("+1", "")?.replace("+", ""))
                        oldPref = it.isEnabled == true
                        preferenceCheckBox.isChecked = oldPref
                    }
                }

                preferenceLayout.visible()
                info1.text = app.str(R.string.sms_preference_info_1)
                info2.text = app.str(R.string.sms_preference_info_2)
                setupTermsAndPrivacy()
            }

            smsEditText.afterTextChanged {
                // Re-checked on every edit, because the button needs both a plausible number and
                // the ticked box.
                cta.isEnabled = validateNumber(it, model)
            }

            // Clears the hint while the field has focus and restores it when focus leaves.
            smsLayout.setOnFocusChangeListener { _, hasFocus ->
                smsLayout.hint = if (hasFocus) "" else app.str(R.string.sms_hint)
            }

            // The checkbox is the other half of validateNumber, so toggling it must refresh the
            // button state too.
            preferenceCheckBox.setOnCheckedChangeListener { _, _ ->
                cta.isEnabled = validateNumber(smsEditText.text.toString(), model)
            }

            cta.setOnClickListener {
                // Read at tap time, so the preference sent later is the box's state when the
                // button was pressed, even if it changes during the calls below.
                val checked = preferenceCheckBox.isChecked
                context?.let { ctx ->
                    if (model.validateLooksLikeRealPhoneNumber(smsEditText.text.toString())) {
                        // Prefixes the typed number with the country text, e.g. "+44" and "7700
                        // 900123" give "+447700 900123" before removeWhitespace runs.
                        val validNumber = removeWhitespace("${countryText.text}${smsEditText.text}")
                        model.validateUserSmsNumber(ctx, validNumber) {
                            if (it) {
                                model.submitUserSmsNumber(validNumber) {
                                    activity?.runOnUiThread {
                                        // A null result means the submission succeeded; any other
                                        // value is shown directly as the toast text.
                                        if (it == null) {
                                            // The preference is updated only after the number was
                                            // accepted, and its boolean result picks the success
                                            // or error toast.
                                            model.updatePreference(checked) {
                                                val toastText = if (it) app.str(R.string.sms_fragment_update_success)
                                                else app.str(R.string.sms_fragment_update_error)
                                                Toast.makeText(ctx, toastText, Toast.LENGTH_SHORT).show()
                                            }
                                        } else Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            } else activity?.runOnUiThread {
                                // Number rejected by validateUserSmsNumber: a long toast is shown
                                // and nothing is submitted.
                                Toast.makeText(ctx, app.str(R.string.sms_fragment_update_invalid), Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
            // Connects the country spinner to the prefix text and number field that the submit
            // handler reads.
            model.configureSmsCountrySpinner(requireContext(), countrySpinner, countryText, smsEditText)
        }
    }

    override fun onResume() {
        // Only a BratevexActivity host gets the title; other hosts keep theirs.
        super.onResume()
        (activity as? BratevexActivity)?.supportActionBar?.setTitle(R.string.sms_toolbar_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with AppTheme regardless of the host activity's theme.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        return themedInflater.inflate(R.layout.fragment_sms, container, false)
    }

    override fun onDestroyView() {
        // Drops the binding with the view so the callbacks, which check for null, stop touching released views.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * True only when the number looks plausible and the checkbox is checked; with no binding the
     * checkbox test is false, so the button stays off.
     */
    internal fun validateNumber(
        input: String,
        model: UserViewModel
    ) = model.validateLooksLikeRealPhoneNumber(input) && binding?.preferenceCheckBox?.isChecked == true

    /**
     * Called only in preference mode, from onViewCreated.
     */
    private fun setupTermsAndPrivacy() {
        val text = app.str(R.string.sms_legal)
        // Each label is linked at its first occurrence in the legal text.
        binding?.termsAndPrivacy?.text = text.let {
            val spannable = SpannableString(it)
            var termsSpan = app.str(R.string.sms_terms)
            spannable.setLinkSpan(termsSpan, "bratevex.termsOfService.title", arrayListOf("bratevex.termsOfService.content1", "bratevex.termsOfService.content2", "bratevex.termsOfService.content3", "bratevex.termsOfService.content4"))

            termsSpan = app.str(R.string.sms_privacy)
            spannable.setLinkSpan(termsSpan, "bratevex.privacyPolicy.title", arrayListOf("bratevex.privacyPolicy.content1", "bratevex.privacyPolicy.content2"))
            spannable
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding?.termsAndPrivacy?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun SpannableString.setLinkSpan(input: String, title: String, content: ArrayList<String>) {
        // The label must occur in the spannable; if indexOf returns -1 the span range starts
        // negative and setSpan rejects it.
        val startIndex = indexOf(input)
        setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Opens AppStringActivity with the title key and content key list passed in by
                    // setupTermsAndPrivacy.
                    requireActivity().startActivity(AppStringActivity.newIntent(requireContext(), title, content))
                }
            },
            startIndex,
            startIndex + input.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
