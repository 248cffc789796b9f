/*
 * Shows a bottom sheet for a named account whose owner must reconnect it. The sheet offers three
 * actions: texting a prefilled message, opening InstagramAuthorizationActivity, or closing.
 * newInstance stores the name in the fragment arguments, and onCreate reads it back.
 * onActivityCreated fills the texts and wires the buttons, using strings from the AppStringer that
 * Hilt injects. The view binding exists only between onCreateView and onDestroyView.
 */
package com.bratevex.core.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.bratevex.core.R
import com.bratevex.core.activity.InstagramAuthorizationActivity
import com.bratevex.core.databinding.FragmentReAuthContributorBottomSheetBinding
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReAuthContributorBottomSheet : Hilt_ReAuthContributorBottomSheet() {
    @Inject lateinit var app: AppStringer

    /**
     * Non-null accessor for _binding; it throws NullPointerException if read before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentReAuthContributorBottomSheetBinding? = null

    /**
     * Stays null when no arguments or no name were supplied, and the username label is then left
     * empty.
     */
    private var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The name is read from arguments rather than kept from newInstance because the framework
        // restores arguments when it re-creates the fragment.
        arguments?.let {
            name = it.getString(ARG_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReAuthContributorBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass ever returns a dialog that is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Texts are set here because the binding has been populated by onCreateView by this point.
        binding.title.text = app.str(R.string.ig_reauth_contributor_title)
        binding.details.text = app.str(R.string.ig_reauth_contributor_detail)
        binding.cta.text = app.str(R.string.ig_reauth_contributor_cta)
        binding.secondaryCta.text = app.str(R.string.ig_reauth_contributor_secondary_cta)
        binding.thirdCta.text = app.str(R.string.ig_reauth_contributor_remind)

        binding.username.text = name

        binding.cta.setOnClickListener {
            val uri = app.str(R.string.ig_reauth_contributor_uri)
            // The URI string is passed as the format argument of the message template.
            val message = app.str(R.string.ig_reauth_contributor_message, uri)
            val intent = Intent(Intent.ACTION_VIEW)
            // The bare sms: scheme leaves the recipient empty for the user to choose, while the
            // sms_body extra prefills the text.
            intent.data = Uri.parse("sms:")
            intent.putExtra("sms_body", message)
            try {
                // If no activity can handle the intent, the ActivityNotFoundException is caught
                // and a short toast is shown instead of crashing.
                startActivity(Intent.createChooser(intent, app.str(R.string.send_message)))
            } catch (activityNotFound: ActivityNotFoundException) {
                Toast.makeText(activity, app.str(R.string.no_sms_clients), Toast.LENGTH_SHORT).show()
            }
        }

        binding.secondaryCta.setOnClickListener {
            // Starts InstagramAuthorizationActivity with request code 1.
            startActivityForResult(
                Intent(
                    context,
                    InstagramAuthorizationActivity::class.java
                ), 1
            )
        }

        // Closes the sheet without taking any other action.
        binding.thirdCta.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, so binding must not be read again until the
        // next onCreateView.
        _binding = null
    }

    companion object {
        private const val ARG_NAME = "ARG_NAME"

        /**
         * Creates a new instance of this fragment showing the given name.
         *
         * @return A new instance of fragment ReAuthContributorBottomSheet.
         */
        fun newInstance(name: String?): ReAuthContributorBottomSheet {
            // A null name is stored as null in the bundle and comes back as null in onCreate.
            return ReAuthContributorBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                }
            }
        }
    }

}
