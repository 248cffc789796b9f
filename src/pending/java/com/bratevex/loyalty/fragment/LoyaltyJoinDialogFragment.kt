/*
 * A dialog for joining the loyalty program. The agreement text has a tappable terms phrase that
 * opens the terms screen. A checkbox gates the join button. The terms version is fetched as an app
 * string, and both the terms link and the join call read it when tapped, so they use whatever
 * value has arrived by then.
 */
package com.bratevex.loyalty.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.FragmentDialogLoyaltyJoinBinding
import com.bratevex.extension.app
import com.bratevex.extension.bratevex.vm
import com.bratevex.gdpr.activity.AppStringActivity
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.viewmodel.AppStringViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyJoinDialogFragment : Hilt_LoyaltyJoinDialogFragment() {

    private val appStringViewModel by lazy { vm(AppStringViewModel::class.java) }
    /**
     * Scoped to the host activity, which must be a BratevexActivity.
     */
    private val loyaltyViewModel by lazy { (requireActivity() as BratevexActivity).vm(LoyaltyViewModel::class.java) }
    private val binding by lazy { FragmentDialogLoyaltyJoinBinding.inflate(layoutInflater) }
    /**
     * Starts at 1 and stays there until the fetched version string arrives. A tap before then uses
     * version 1.
     */
    private var termsAndConditionsVersion = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stringer = view.app()
        // A null result keeps the current version; otherwise the string is parsed as an integer.
        appStringViewModel.string("bratevex.loyalty.terms.version", true) { version ->
            if (version != null) {
                termsAndConditionsVersion = Integer.parseInt(version)
            }
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.title.text = stringer.str(R.string.loyalty_join_dialog_title)
        // The join button follows the checkbox, so joining is possible only while the agreement is
        // ticked.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> binding.joinButton.isEnabled = isChecked }

        val text: String = stringer.str(R.string.loyalty_join_dialog_agreement)
        val termsAndConditions: String = stringer.str(R.string.loyalty_join_dialog_agreement_terms_and_conditions)

        // Both strings come from resources, so every translation of the agreement must contain the
        // terms phrase exactly; otherwise indexOf gives -1 and the span range below is invalid.
        val t1 = text.indexOf(termsAndConditions)
        val termsAndConditionsClickMeSpan = object : ColorClickableSpan(resources.getColor(R.color.pink_500)) {
            override fun onClick(view: View) {
                // Content keys are built from the version at tap time, e.g. version 2 gives
                // bratevex.loyalty.terms.v2.content1.
                requireActivity().startActivity(
                    AppStringActivity.newIntent(
                        requireContext(),
                        "bratevex.loyalty.terms.title",
                        arrayListOf("bratevex.loyalty.terms.v$termsAndConditionsVersion.content1", "bratevex.loyalty.terms.v$termsAndConditionsVersion.content2")
                    )
                )
            }
        }
        val sb = SpannableString(text)
        sb.setSpan(termsAndConditionsClickMeSpan, t1, t1 + termsAndConditions.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.agreement.text = sb
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()

        binding.joinButton.text = stringer.str(R.string.loyalty_join_dialog_button_title)
        // Sends the version held at tap time and dismisses only from the join callback.
        binding.joinButton.setOnClickListener { loyaltyViewModel.join(termsAndConditionsVersion) { dismiss() } }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its size is set here: full width, with height
        // wrapped to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Calls super first, which applies the link color and underline. Then it overrides only the
     * color, so the underline stays.
     */
    private abstract class ColorClickableSpan(private val textColor: Int) : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.setColor(textColor)
        }
    }

}
