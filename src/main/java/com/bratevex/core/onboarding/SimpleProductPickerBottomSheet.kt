/*
 * Shows a bottom sheet with three tappable product rows and a cancel button. Tapping a row stores
 * an action URI in pendingActionUri, then starts the onboarding offer activity through the host
 * activity. When afterOnboardingOffer is later called, it launches whichever URI was stored. The
 * order matters: a row must be tapped before afterOnboardingOffer runs, or nothing is launched.
 */
package com.bratevex.core.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimpleProductPickerBottomSheet : Hilt_SimpleProductPickerBottomSheet(), AfterOnboardingAction {

    @Inject
    lateinit var app: AppStringer
    /**
     * Null until a row is tapped; each tap overwrites it, so the last row tapped decides which URI
     * afterOnboardingOffer launches.
     */
    private var pendingActionUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArgs(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme keeps the dialog's styling tied to the sheet rather than to
        // the activity.
        return BottomSheetDialog(context!!, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate through the app theme so the Material widgets in the sheet are styled.
        val themeWrapper = ContextThemeWrapper(getActivity(), com.bratevex.R.style.AppTheme)
        // Cloning the inflater keeps its settings but resolves attributes against the wrapped
        // theme.
        return inflater.cloneInContext(themeWrapper).inflate(R.layout.fragment_product_picker_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header and body share one listener, so tapping either picks the same product.
        requireView().findViewById<TextView>(R.id.header1).run {
            text = app.str(R.string.onboarding_v2_picker_series_header)
            requireView().findViewById<TextView>(R.id.body1).text = app.str(R.string.onboarding_v2_picker_series_body)

            // The URI is set before the offer starts, so afterOnboardingOffer can read it once the
            // offer returns.
            val onClick = View.OnClickListener {
                pendingActionUri = "bratevex://duploexplainer?product=series"
                // Inside run, this is the activity and serves as the intent's context; because the
                // request is started on the activity, its result is delivered to the activity
                // rather than to this fragment.
                activity?.run {
                    activity?.startActivityForResult(
                        OnboardingOfferActivity.newIntent(this),
                        IntroActivity.REQUEST_ONBOARDING_OFFER
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.header1).setOnClickListener(onClick)
            requireView().findViewById<TextView>(R.id.body1).setOnClickListener(onClick)
        }

        // The second row follows the same pattern but records the book product URI.
        requireView().findViewById<TextView>(R.id.header2).run {
            text = app.str(R.string.onboarding_v2_picker_standard_header)
            requireView().findViewById<TextView>(R.id.body2).text = app.str(R.string.onboarding_v2_picker_standard_body)

            val onClick = View.OnClickListener {
                pendingActionUri = "bratevex://duploexplainer?product=book"
                activity?.run {
                    activity?.startActivityForResult(
                        OnboardingOfferActivity.newIntent(this),
                        IntroActivity.REQUEST_ONBOARDING_OFFER
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.header2).setOnClickListener(onClick)
            requireView().findViewById<TextView>(R.id.body2).setOnClickListener(onClick)
        }

        // The third row records a create URI with no product parameter.
        requireView().findViewById<TextView>(R.id.header3).run {
            text = app.str(R.string.onboarding_v2_picker_other_header)
            requireView().findViewById<TextView>(R.id.body3).text = app.str(R.string.onboarding_v2_picker_other_body)

            val onClick = View.OnClickListener {
                pendingActionUri = "bratevex://create"
                activity?.run {
                    activity?.startActivityForResult(
                        OnboardingOfferActivity.newIntent(this),
                        IntroActivity.REQUEST_ONBOARDING_OFFER
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.header3).setOnClickListener(onClick)
            requireView().findViewById<TextView>(R.id.body3).setOnClickListener(onClick)
        }

        requireView().findViewById<MaterialButton>(R.id.cancel).run {
            text = app.str(R.string.onboarding_v2_picker_cancel)


            // Cancel only dismisses the sheet; it leaves pendingActionUri unchanged and starts no
            // offer.
            val onClick = View.OnClickListener {
                this@SimpleProductPickerBottomSheet.dismiss()
            }
            requireView().findViewById<MaterialButton>(R.id.cancel).setOnClickListener(onClick)
        }
    }


    override fun afterOnboardingOffer() {
        // If no row was tapped, let is skipped and nothing launches.
        pendingActionUri?.let { ActionUri.launch(activity, it, false) }
    }

    private fun dataFromArgs(args: Bundle?) {}


    companion object {
        fun newInstance(): SimpleProductPickerBottomSheet {
            // The bundle is empty, so the fragment carries no input arguments.
            val args = Bundle()
            val fragment = SimpleProductPickerBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
