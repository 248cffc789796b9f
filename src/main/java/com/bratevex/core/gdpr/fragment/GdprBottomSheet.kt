/*
 * Shows a consent bottom sheet that the user can leave only by pressing its done button. Dragging
 * it down and tapping outside it are both disabled once the dialog is shown. The done button
 * triggers both acceptTerms on the activity's UserViewModel and accept on an activity-scoped
 * GdprViewModel. A loading indicator stays visible until accept calls back, and then the sheet
 * dismisses itself. All visible texts come from AppStringer.
 */
package com.bratevex.core.gdpr.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentGdprBottomSheetBinding
import com.bratevex.core.viewmodel.GdprViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GdprBottomSheet : Hilt_GdprBottomSheet() {

    companion object {
        fun newInstance() = GdprBottomSheet()
    }

    @Inject
    lateinit var app: AppStringer
    private lateinit var viewModel: GdprViewModel
    internal lateinit var binding: FragmentGdprBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so the activity and this sheet share one GdprViewModel; the
        // cast requires the fragment to be attached to a FragmentActivity.
        viewModel = ViewModelProvider(activity as FragmentActivity).get(GdprViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cloned inflater applies AppTheme to the sheet's views whatever theme the host uses.
        val layoutInflater = inflater.cloneInContext(ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme))
        val view = layoutInflater.inflate(R.layout.fragment_gdpr_bottom_sheet, container, false)
        binding = FragmentGdprBottomSheetBinding.bind(view)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast fails if the superclass returns any dialog other than a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        preventHide(dialog)
        return dialog
    }

    private fun preventHide(dialog: BottomSheetDialog) {
        // The sheet and outside-touch views can only be looked up once the dialog is showing, so
        // the changes are made in the show listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.bratevex.R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(bottomSheet).apply {
                // Not hideable, so swiping the sheet down cannot dismiss it.
                this.isHideable = false
            }}
            // Removing the click listener on the area outside the sheet stops taps there from
            // dismissing it.
            this@GdprBottomSheet.dialog?.window?.decorView?.findViewById<View>(com.bratevex.R.id.touch_outside)?.setOnClickListener(null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lazy delegate resolves the activity's UserViewModel at first use, inside the click.
        val userViewModel = requireActivity().viewModels<UserViewModel>()

        binding.gdprView.setLabelText(app.str(R.string.gdpr_bottom_sheet_label_text))
        binding.title.setText(app.str(R.string.gdpr_bottom_sheet_title))
        binding.details.setText(app.str(R.string.gdpr_bottom_sheet_details))
        binding.doneButton.setText(app.str(R.string.gdpr_bottom_sheet_done_button_text))
        binding.doneButton.setOnClickListener {
            binding.loading.visible()
            // acceptTerms is not waited on; only the accept callback below ends the loading state.
            userViewModel.value.acceptTerms()
            // The callback hides the loading indicator and then dismisses the sheet.
            viewModel.accept(this) {
                binding.loading.gone()
                dismiss()
            }
        }
    }

}
