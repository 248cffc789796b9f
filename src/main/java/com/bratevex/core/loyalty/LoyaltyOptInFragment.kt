/*
 * Shows an onboarding pager whose button steps forward page by page and, on page index 2, opens a
 * terms dialog instead. Small circle views above the pager dim or light to match the selected
 * page. In the dialog, a checkbox enables the join button, and joining goes through
 * LoyaltyViewModel with a terms version read from the app strings. The same version also picks
 * which terms text the in-dialog link opens. Both joining and closing the dialog finish the
 * hosting activity, which ends the flow.
 */
package com.bratevex.core.loyalty

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.bratevex.core.R
import com.bratevex.core.databinding.DialogLoyaltyTacBinding
import com.bratevex.core.databinding.FragmentLoyaltyOptinBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.gdpr.activity.AppStringActivity
import com.bratevex.core.viewmodel.AppStringViewModel

import kotlin.collections.arrayListOf

class LoyaltyOptInFragment : BratevexFragment() {

    companion object {
        fun newInstance(): LoyaltyOptInFragment = LoyaltyOptInFragment()
    }

    /**
     * Resolved on first access, so vm runs only once showTermsDialog needs the terms version.
     */
    private val appStringViewModel by lazy { vm(AppStringViewModel::class.java) }
    /**
     * Scoped to this fragment by viewModels, and used here only for the join call.
     */
    val viewModel by viewModels<LoyaltyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_loyalty_optin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentLoyaltyOptinBinding.bind(view)
        binding.pager.adapter = LoyaltyOptInAdapter(this)
        // With pages indexed 0 to 2, as the button logic assumes, a limit of 2 keeps every page
        // created whichever one is shown.
        binding.pager.offscreenPageLimit = 2

        binding.button.text = "Continue"
        binding.button.setOnClickListener {
            val current = binding.pager.currentItem

            // Index 2 is treated as the last page: from page 0, the first two presses advance to 1
            // and then 2, and the third press opens the dialog.
            if (current == 2) {
                showTermsDialog()
            } else {
                binding.pager.setCurrentItem(current + 1, true)
            }
        }

        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The selected page's circle gets full opacity and the others 0.3; any position
                // above 1 lights the third circle.
                when (position) {
                    0 -> {
                        binding.circle1.alpha =1f
                        binding.circle2.alpha =0.3f
                        binding.circle3.alpha =0.3f
                    }
                    1 -> {
                        binding.circle1.alpha =0.3f
                        binding.circle2.alpha =1f
                        binding.circle3.alpha =0.3f
                    }
                    else -> {
                        binding.circle1.alpha =0.3f
                        binding.circle2.alpha =0.3f
                        binding.circle3.alpha =1f
                    }
                }
            }
        })
    }

    private fun showTermsDialog() {
        // Defaults to version 1 unless the app strings provide another terms version
        var termsAndConditionsVersion = 1
        // When the string is present it replaces the default, and a non-numeric value makes toInt
        // throw. The join and link lambdas read the variable when tapped, so they see whatever
        // value it holds by then.
        appStringViewModel.string("bratevex.loyalty.terms.version", true) {
            termsAndConditionsVersion = it?.toInt() ?: termsAndConditionsVersion
        }

        // Wrapping the activity in ContextThemeWrapper applies the dialog style to the built
        // AlertDialog.
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireActivity(),
                R.style.AppTheme_AlertDialog_DialogTheme
            )
        )
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_loyalty_tac, null)

        val binding = DialogLoyaltyTacBinding.bind(dialogView)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()

        // The window is reached only after create(), and the safe call skips the background if
        // there is none.
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.rounded_12_square_white)

        binding.button.text = app.str(R.string.loyalty_optin_button)
        binding.title.text = app.str(R.string.loyalty_optin_title)
        binding.text.text = app.str(R.string.loyalty_optin_text)
        binding.tac.text = HtmlCompat.fromHtml(app.str(R.string.loyalty_optin_tac), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Closing ends the whole activity, not just the dialog, so the user leaves without
        // joining.
        binding.closeButton.setOnClickListener {
            alertDialog.dismiss()
            requireActivity().finish()
        }
        // Each tap copies the checkbox state onto the join button, so joining is possible only
        // while it is checked.
        binding.checkbox.setOnClickListener {
            binding.button.isEnabled = binding.checkbox.isChecked
        }
        binding.button.setOnClickListener {
            // The dismiss-and-finish callback runs whenever LoyaltyViewModel chooses to invoke it.
            viewModel.join(termsAndConditionsVersion) {
                alertDialog.dismiss()
                requireActivity().finish()
            }
        }

        val join = app.str(R.string.loyalty_join_dialog_agreement)
        val tac = app.str(R.string.loyalty_join_dialog_agreement_terms_and_conditions)
        // Only the first occurrence of the terms phrase inside the agreement sentence becomes a
        // pink_500 link. Tapping it opens AppStringActivity with the title key and two content
        // keys for the current version; version 3, for example, gives
        // "bratevex.loyalty.terms.v3.content1" and "bratevex.loyalty.terms.v3.content2".
        binding.tac.text =
            SpannableString(join).apply {
                val index = this.indexOf(tac)
                setSpan(object : ColorClickableSpan(resources.getColor(R.color.pink_500)) {
                    override fun onClick(view: View) {
                        requireActivity().startActivity(
                            AppStringActivity.newIntent(
                                requireContext(),
                                "bratevex.loyalty.terms.title",
                                arrayListOf(
                                    "bratevex.loyalty.terms.v${termsAndConditionsVersion}.content1",
                                    "bratevex.loyalty.terms.v${termsAndConditionsVersion}.content2"
                                )
                            )
                        )
                    }
                }, index, index + tac.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        alertDialog.show()
    }

    /**
     * Keeps ClickableSpan's default link styling from super, then overrides only the colour; each
     * use supplies its own onClick.
     */
    private abstract class ColorClickableSpan(private val textColor: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = textColor
        }
    }

}
