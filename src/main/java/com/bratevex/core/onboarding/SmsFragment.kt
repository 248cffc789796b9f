/*
 * Collects a phone number for SMS, checks it, submits it and saves an SMS opt-in flag, all through
 * UserViewModel callbacks. onCreate reads whether the screen is in preference mode. onViewCreated
 * binds the inflated layout and sets its texts; in preference mode it also loads the stored number
 * and flag and builds the legal links. Typing and the checkbox re-run validateNumber to enable the
 * button. A button tap chains a local length check, then full validation, then submission, then
 * the preference update, and shows a Toast for each outcome.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentSmsBinding
import com.bratevex.core.gdpr.activity.AppStringActivity
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.removeWhitespace
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsFragment: Hilt_SmsFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView, so code reaching it outside that
     * window sees null.
     */
    private var binding: FragmentSmsBinding? = null
    /**
     * Set to the stored enabled flag when preference data loads, then copied into the checkbox.
     */
    var oldPref = false

    companion object {
        fun newInstance() = SmsFragment()
    }

    /**
     * Stays true when the fragment has no arguments, as with newInstance(); a bundle without the
     * key turns it false.
     */
    private var isPreference = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArgs(arguments)
    }

    private fun dataFromArgs(args: Bundle?) {
        args?.also {
            isPreference = it.getBoolean("IS_PREFERENCE_SCREEN", false)
        }
    }

    /**
     * Resets the toolbar title on every resume, only when the host is a BratevexActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BratevexActivity)?.supportActionBar?.setTitle(R.string.sms_toolbar_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views inflated through this wrapper resolve theme attributes from AppTheme rather than
        // from the activity's theme.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        return inflater //cloneInContext for the correct theme
            .cloneInContext(contextThemeWrapper)
            .inflate(R.layout.fragment_sms, container, false)
    }

    override fun onDestroyView() {
        // Drops the view references so the destroyed view hierarchy is not held by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout was inflated by hand in onCreateView, so the binding is attached to the
        // existing view here.
        binding = FragmentSmsBinding.bind(view)
        binding?.also { mBinding ->
            mBinding.header.text = app.str(R.string.sms_title)
            mBinding.smsLayout.hint = app.str(R.string.sms_hint)
            mBinding.cta.text = app.str(R.string.sms_submit)
            mBinding.moreInfo.text = app.str(R.string.sms_more_info)

            // Fragment-scoped view model, created on first use and shared by every listener set up
            // below.
            val viewModel: UserViewModel by viewModels()

            mBinding.moreInfo.setOnClickListener {
                // The visibility of info2 is the toggle state; termsAndPrivacy is always shown or
                // hidden along with it.
                if (mBinding.info2.visibility == View.GONE) {
                    mBinding.info2.visible()
                    mBinding.termsAndPrivacy.visible()
                } else {
                    mBinding.info2.gone()
                    mBinding.termsAndPrivacy.gone()
                }
            }

            // Config screen for preference
            if (isPreference) {
                viewModel.getUserSms { model ->
                    this.activity?.runOnUiThread {
                        // Removes every "+1" and then any leftover "+", e.g. "+15551234567"
                        // becomes "5551234567", since the country prefix is shown separately.
                        mBinding.smsEditText.setText(model.phoneNumber?.replace("+1", "")?.replace("+", ""))
                        // A missing flag counts as disabled.
                        oldPref = model.isEnabled ?: false
                        mBinding.preferenceCheckBox.isChecked = oldPref
                    }
                }

                mBinding.preferenceLayout.visible()
                mBinding.info1.text = app.str(R.string.sms_preference_info_1)
                mBinding.info2.text = app.str(R.string.sms_preference_info_2)
                setupTermsAndPrivacy()
            }

            // Validate data typed
            mBinding.smsEditText.afterTextChanged { smsText ->
                mBinding.cta.isEnabled = validateNumber(smsText, viewModel)
            }

            // Handle hint and top label
            mBinding.smsLayout.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
                mBinding.smsLayout.hint = if (hasFocus) "" else app.str(R.string.sms_hint)
            }

            // The button needs both a plausible number and a checked box, so toggling the box
            // re-checks the current text.
            mBinding.preferenceCheckBox.setOnCheckedChangeListener { _, _ ->
                mBinding.cta.isEnabled = validateNumber(mBinding.smsEditText.text.toString(), viewModel)
            }

            mBinding.cta.setOnClickListener {
                // Read at tap time so the value sent to updatePreference does not change while the
                // async chain runs.
                val checked = mBinding.preferenceCheckBox.isChecked

                context?.also { context ->
                    if (viewModel.validateLooksLikeRealPhoneNumber(mBinding.smsEditText.text.toString())) {
                        // Validate the full number
                        val phoneNumber = "${mBinding.countryText.text}${mBinding.smsEditText.text}".removeWhitespace()
                        // The full number joins the country text and the typed digits without
                        // spaces, e.g. "+1" and "555 123 4567" give "+15551234567".
                        viewModel.validateUserSmsNumber(context, phoneNumber) { isValid ->
                            if (isValid) {
                                // Submit user SMS number
                                viewModel.submitUserSmsNumber(phoneNumber) { error ->
                                    activity?.runOnUiThread {
                                        // A null error means the number was accepted; only then is
                                        // the opt-in flag saved.
                                        if (error == null) {
                                            // Update preference
                                            viewModel.updatePreference(checked) { result ->
                                                val message = if (result) app.str(R.string.sms_fragment_update_success)
                                                    else app.str(R.string.sms_fragment_update_error)
                                                // The message depends only on whether
                                                // updatePreference reported success.
                                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            } else {
                                // A number that passes the length check but fails full validation
                                // gets a long Toast.
                                activity?.runOnUiThread {
                                    Toast.makeText(
                                        context,
                                        app.str(R.string.sms_fragment_update_invalid),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }

            // Setup spinner
            viewModel.configureSmsCountrySpinner(
                requireContext(),
                mBinding.countrySpinner,
                mBinding.countryText,
                mBinding.smsEditText
            )
        }
    }

    /**
     * True only when the text looks like a real number and the box is checked; with no binding the
     * box counts as unchecked, giving false.
     */
    fun validateNumber(smsText: String, viewModel: UserViewModel): Boolean {
        val validLength = viewModel.validateLooksLikeRealPhoneNumber(smsText)
        val checked = binding?.preferenceCheckBox?.isChecked ?: false
        return (validLength && checked)
    }

    // region Private methods
    private fun setupTermsAndPrivacy() {
        // Full legal sentence; the terms and privacy phrases are located inside it and made
        // clickable.
        val textString: String = app.str(R.string.sms_legal)

        binding?.termsAndPrivacy?.apply {
            val spannable = SpannableString(textString)
            val terms = app.str(R.string.sms_terms)
            // The title and content keys are passed to AppStringActivity, which shows the matching
            // strings.
            setLinkSpan(spannable, terms, "bratevex.termsOfService.title", arrayListOf("bratevex.termsOfService.content1", "bratevex.termsOfService.content2", "bratevex.termsOfService.content3", "bratevex.termsOfService.content4"))

            val privacy = app.str(R.string.sms_privacy)
            setLinkSpan(spannable, privacy, "bratevex.privacyPolicy.title", arrayListOf("bratevex.privacyPolicy.content1", "bratevex.privacyPolicy.content2"))

            text = spannable
        }
        // ClickableSpan gets no taps unless the TextView uses a link movement method.
        binding?.termsAndPrivacy?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setLinkSpan(spannable: SpannableString, text: String, titleKey: String, contentKeys: ArrayList<String>) {
        // Only the first occurrence is linked; the phrase has to be present, because indexOf gives
        // -1 when it is missing.
        val startIndex = spannable.indexOf(text)
        val clickableMSpan = object : ClickableSpan() {
            override fun onClick(tv: View) {
                requireActivity().startActivity(
                        AppStringActivity.newIntent(requireContext(), titleKey, contentKeys))
            }
        }
        // With exclusive bounds, text inserted at either edge of the phrase is not added to the
        // link.
        spannable.setSpan(clickableMSpan, startIndex, startIndex + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // endregion
}
