/*
 * Shows a bottom sheet where a guest user sets a password, optionally gated behind GDPR consent.
 * onCreateView inflates the layout under the app theme. onViewCreated fills the texts according to
 * the ARG_IS_SUB argument and keeps the action button enabled only while isValidInput passes. The
 * password listener, the GDPR status callback and the consent listener all share gdprNeeded for
 * that check. A click sends the password through UserViewModel; on success it stores the returned
 * person, email and access token, then dismisses.
 */
package com.bratevex.core.checkout.view

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentGuestAddPasswordBottomSheetBinding
import com.bratevex.core.gdpr.view.GdprView
import com.bratevex.core.viewmodel.GdprViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GuestAddPasswordBottomSheet : Hilt_GuestAddPasswordBottomSheet() {

    @Inject
    lateinit var app: AppStringer
    private val viewModel: UserViewModel by viewModels()
    private val gdprViewModel: GdprViewModel by viewModels()

    /**
     * Stays false until the GDPR status callback arrives, so until then the button depends only on
     * password length.
     */
    var gdprNeeded: Boolean = false

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment's view sits inside the sheet container, so setting STATE_EXPANDED on that
        // parent opens the sheet at full height instead of peeking.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recorded as soon as the sheet is shown, whether or not a password is ever set.
        Preferences.setHasSeenGuestPasswordModalToday(requireContext(), true)

        var isSub = false
        arguments?.let { isSub = it.getBoolean(ARG_IS_SUB, false) }
        val binding = FragmentGuestAddPasswordBottomSheetBinding.bind(view)
        binding.apply {
            title.text =
                    if (isSub) getString(R.string.guest_sub_add_password_title) else app.str(R.string.guest_add_password_title)
            text.text =
                    if (isSub) app.str(R.string.guest_sub_add_password_text) else app.str(R.string.guest_add_password_text)
            actionButton.text = app.str(R.string.guest_add_password_button)
            password.hint = app.str(R.string.guest_add_password_hint)

            // A true status means consent is not required. The enabled state is recomputed here
            // because the requirement may change after the password listener's first run.
            gdprViewModel.getStatus(viewLifecycleOwner) {
                gdprNeeded = !it
                if (gdprNeeded) {
                    gdprView.visible()
                }
                password.text?.also { text ->
                    actionButton.isEnabled = isValidInput(text,
                            gdprView.accepted || !gdprNeeded)
                }
            }

            password.afterTextChanged { actionButton.isEnabled = isValidInput(it,
                    gdprView.accepted || !gdprNeeded) }
            // Fires the text listener once so the button starts in the right enabled state
            password.text = "123"
            // Clearing the field leaves it blank; an empty string has length 0, so the button
            // starts disabled.
            password.text = ""
            gdprView.setListener(object : GdprView.Listener {
                override fun acceptedStateChanged() {
                    password.text?.also {
                        actionButton.isEnabled = isValidInput(it,
                                gdprView.accepted || !gdprNeeded)
                    }

                }
            })

            // Disabling blocks repeat submissions while the request is pending. It is re-enabled
            // only on error; on success the sheet is dismissed.
            actionButton.setOnClickListener { button ->
                button.isEnabled = false
                password.text?.also { text ->
                    viewModel.setGuestPassword(text) { response, errorMessage ->
                        if (errorMessage != null) {
                            Toast.makeText(requireContext(),
                                    errorMessage,
                                    Toast.LENGTH_LONG).show()
                            button.isEnabled = true
                        } else {
                            // The person and their email are stored only when the response carries
                            // a person. The access token line runs either way, so a null response
                            // passes a null token.
                            response?.person?.also {
                                Preferences.setPerson(requireContext(), it)
                                Preferences.setPersonEmail(requireContext(), it.email)
                            }
                            Preferences.setAccessToken(requireContext(), response?.accessToken)
                            Toast.makeText(requireContext(),
                                    app.str(R.string.guest_password_sheet_success),
                                    Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating through a clone wrapped in the app module's AppTheme lets the layout's theme
        // attributes resolve inside a dialog themed with RoundedBottomSheetDialog.
        val contextThemeWrapper = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_guest_add_password_bottom_sheet,
                container,
                false)
    }

    /**
     * Needs more than 7 characters, so "abcdefg" (7) fails and "abcdefgh" (8) passes. Consent must
     * also be accepted or not needed.
     */
    private fun isValidInput(text: String, gdprAccepted: Boolean): Boolean =
            text.length > 7 && gdprAccepted

    companion object {
        private const val ARG_IS_SUB = "ARG_IS_SUB"

        /**
         * The flag goes into the arguments Bundle so it survives fragment recreation.
         * onViewCreated reads it back, defaulting to false.
         */
        fun newInstance(isSub: Boolean = false) =
                GuestAddPasswordBottomSheet().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_IS_SUB, isSub)
                    }
                }
    }
}
