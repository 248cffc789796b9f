/*
 * Shows an informational bottom sheet with a title, a header, a body and one button. The layout is
 * inflated through an inflater themed with AppTheme, and onViewCreated then binds the texts, which
 * come from the injected AppStringer. Tapping the button posts a fragment result with RESULT_KEY
 * set to true under REQUEST_KEY and then dismisses the sheet. Because both keys are private, a
 * listener must register with the same string values.
 */
package com.bratevex.core.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentReAuthInstaLearnMoreBottomSheetBinding
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReAuthLearnMoreBottomSheet : Hilt_ReAuthLearnMoreBottomSheet() {
    @Inject lateinit var app: AppStringer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with a wrapper themed with AppTheme makes the layout resolve its
        // theme attributes from AppTheme instead of the dialog's own context.
        val contextThemeWrapper = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(
            R.layout.fragment_re_auth_insta_learn_more_bottom_sheet,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView instead of inflating it again; the
        // binding exists only as this local.
        val binding = FragmentReAuthInstaLearnMoreBottomSheetBinding.bind(view)
        binding.title.text = app.str(R.string.ig_reauth_learn_more_title)
        binding.header.text = app.str(R.string.ig_reauth_learn_more_header)
        binding.details.text = app.str(R.string.ig_reauth_learn_more_body)
        binding.cta.text = app.str(R.string.ig_reauth_learn_more_cta)
        binding.cta.setOnClickListener {
            // The result reaches whichever listener is registered on the parent fragment manager
            // for REQUEST_KEY, and the bundle only ever carries true.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_KEY to true)
            )
            // Dismissing after setting the result ensures the result has been posted before the
            // sheet goes away.
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    companion object {
        private const val REQUEST_KEY = "REAUTH_LEARN_MORE_REQUEST"
        private const val RESULT_KEY = "REAUTH_LEARN_MORE_RESULT"

        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment ReAuthLearnMoreBottomSheet.
         */
        fun newInstance(): ReAuthLearnMoreBottomSheet {
            // Attaches no arguments, because the sheet needs no state to rebuild itself.
            return ReAuthLearnMoreBottomSheet().apply {
            }
        }
    }
}
