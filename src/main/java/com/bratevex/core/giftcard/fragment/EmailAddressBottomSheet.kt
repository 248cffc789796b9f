/*
 * Shows a bottom sheet where the user types an email address, prefilled from a fragment argument,
 * and reports the outcome to an optional listener. A host creates it with newInstance, sets
 * emailAddressTrayListener and shows it. onCreateView inflates the binding, and onActivityCreated
 * applies localized strings, wires the done button and raises the keyboard. A valid address gives
 * emailAddressEntered and then dismissal, while cancelling the sheet gives emailAddressCancelled.
 */
package com.bratevex.core.giftcard.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentEmailAddressBottomSheetBinding
import com.bratevex.core.utility.EmailValidator
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailAddressBottomSheet :  Hilt_EmailAddressBottomSheet() {

    private var _binding: FragmentEmailAddressBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var app: AppStringer

    /**
     * Set by the host after creation; when null, both outcomes are silently dropped, and as a
     * plain field it is lost if the fragment is recreated.
     */
    var emailAddressTrayListener: EmailAddressTrayListener? = null

    // Called if the bottomsheet is closed through background tap
    override fun onCancel(dialog: DialogInterface) {
        // dismiss() from the done button does not pass through here, so a successful entry never
        // also reports a cancel.
        super.onCancel(dialog)
        emailAddressTrayListener?.emailAddressCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailAddressBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference so the destroyed view is not held beyond its lifetime.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Apply strings to fragment
        binding.title.text = this.app.str(R.string.email_address_tray_title)
        binding.subtitle.text = this.app.str(R.string.email_address_tray_subtitle)
        binding.emailLayout.hint =  this.app.str(R.string.email_address_tray_email_hint)
        binding.doneButton.text = this.app.str(R.string.email_address_tray_done_button)

        // Listeners
        binding.doneButton.setOnClickListener {
            // EmailValidator decides validity; the listener is called before dismiss, while the
            // binding is still alive.
            if (EmailValidator.isValid(binding.emailEditText.text.toString())) { // Only dismiss if email string is valid
                emailAddressTrayListener?.emailAddressEntered(binding.emailEditText.text.toString())
                dismiss()
            }
            else{
                // Invalid input keeps the sheet open so the user can correct it.
                Toast.makeText(this@EmailAddressBottomSheet.activity,this.app.str(R.string.valid_email_address),Toast.LENGTH_SHORT).show()
            }

        }

        // Pass in email address from fragment argument
        binding.emailEditText.setText(arguments?.getString(ARG_EMAIL_ADDRESS))
        // A missing argument sets null text, which leaves the field empty; focus is requested
        // first because the soft keyboard is shown for the focused view.
        binding.emailEditText.requestFocus()

        // Show keyboard
        val imm = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.emailEditText, InputMethodManager.RESULT_SHOWN)
    }

    companion object {
        private const val ARG_EMAIL_ADDRESS = "ARG_EMAIL_ADDRESS"
        fun newInstance(emailAddress: String?): EmailAddressBottomSheet {
            val fragment = EmailAddressBottomSheet()
            val args = Bundle()
            // Storing the address in arguments lets it survive fragment recreation, unlike the
            // listener field.
            args.putString(ARG_EMAIL_ADDRESS, emailAddress)
            fragment.arguments  = args
            return fragment
        }
    }
}
