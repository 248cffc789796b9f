/*
 * Shows a dialog in which the user ticks a checkbox to accept the loyalty terms and then joins.
 * onViewCreated looks up the current terms version, enables joining only while the box is ticked,
 * and turns the terms phrase in the agreement text into a colored link to the versioned terms
 * pages. The version field is read at tap time by both the link and the join call, which goes
 * through the activity-scoped loyalty view model.
 */
package com.bratevex.core.loyalty.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentDialogLoyaltyJoinBinding
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.gdpr.activity.AppStringActivity
import com.bratevex.core.loyalty.LoyaltyViewModel
import com.bratevex.core.viewmodel.AppStringViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyJoinDialogFragment: Hilt_LoyaltyJoinDialogFragment() {

   private val appStringViewModel by lazy { vm<AppStringViewModel>() }
    /**
     * Scoped to the host activity, which must be a BratevexActivity or the cast throws on first
     * use.
     */
    private val loyaltyViewModel by lazy { (requireActivity() as BratevexActivity).vm<LoyaltyViewModel>() }

    private val binding by lazy { FragmentDialogLoyaltyJoinBinding.inflate(layoutInflater) }
    /**
     * Defaults to 1 and is replaced once the version lookup answers, so a tap before then uses
     * version 1.
     */
    private var termsAndConditionsVersion: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stringer = view.app()
        // The result arrives in a callback; a null result leaves the current version in place.
        appStringViewModel.string("bratevex.loyalty.terms.version", true) { versionNumber ->
            if (versionNumber != null) {
                termsAndConditionsVersion = versionNumber.toInt()
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.title.text = stringer.str(R.string.loyalty_join_dialog_title)

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.joinButton.isEnabled = isChecked
        }

        val agreementText = stringer.str(R.string.loyalty_join_dialog_agreement)
        val termsAndConditions = stringer.str(R.string.loyalty_join_dialog_agreement_terms_and_conditions)
        binding.agreement.apply {
            val spanStr = SpannableString(agreementText)
            // The span covers the terms phrase inside the agreement text, so a phrase at offset 10
            // with length 20 spans characters 10 to 29.
            val start = spanStr.indexOf(termsAndConditions)
            spanStr.setSpan(object : ColorClickableSpan(this@LoyaltyJoinDialogFragment.resources.getColor(R.color.pink_500)) {
                override fun onClick(widget: View) {
                    // Keys are built from the version at click time, so version 2 opens
                    // bratevex.loyalty.terms.v2.content1 and bratevex.loyalty.terms.v2.content2.
                    requireActivity().startActivity(
                        AppStringActivity.newIntent(requireContext(),
                            "bratevex.loyalty.terms.title",
                            arrayListOf(
                                "bratevex.loyalty.terms.v${termsAndConditionsVersion}.content1",
                                "bratevex.loyalty.terms.v${termsAndConditionsVersion}.content2"))
                        )
                }
            }, start, start + termsAndConditions.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spanStr
            // Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.joinButton.text = stringer.str(R.string.loyalty_join_dialog_button_title)
        binding.joinButton.setOnClickListener {
            // The dialog stays open until join calls back.
            loyaltyViewModel.join(termsAndConditionsVersion) {
                dismiss()
            }
        }
    }

    /**
     * Calls super first so the link keeps its default styling such as the underline, then replaces
     * the link color with the given one.
     */
    private abstract class ColorClickableSpan(private val textColor: Int): ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = textColor
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog exists so its window can be stretched to full width with content
        // height; nothing happens when there is no dialog or window.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }
}
