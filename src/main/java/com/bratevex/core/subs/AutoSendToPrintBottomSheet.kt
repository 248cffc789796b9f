/*
 * Shows a bottom sheet where the user turns automatic printing on or off for one order. The order
 * id arrives in the arguments set by newInstance and is read in onCreate, before any view exists.
 * onViewCreated fills in the localized text and builds a two-option exclusive selector. It then
 * asks the view model for the stored opt-in so that one option starts selected. Clicking an option
 * selects it, saves the choice for that order through the view model and tells the host if it
 * implements AutoPrintPrefListener, while the done button only dismisses.
 */
package com.bratevex.core.subs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.confirmation.activity.AutoPrintPrefListener
import com.bratevex.core.databinding.FragmentAutoSendToPrintBottomSheetBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoSendToPrintBottomSheet : Hilt_AutoSendToPrintBottomSheet() {
    @Inject
    lateinit var app: AppStringer

    val viewModel by viewModels<SubsViewModel>()
    /**
     * Set only when the attached context implements the listener, and cleared in onDetach so the
     * sheet keeps no reference to a detached host.
     */
    private var listener: AutoPrintPrefListener? = null

    /**
     * -1L means no order; it is also the fallback value handed to nonNullOrBust.
     */
    private var orderId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArgs(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AutoPrintPrefListener) listener = context
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    // Without a valid order id the sheet dismisses itself.
    private fun dataFromArgs(args: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, while a null bundle gives -1L here; either
        // value goes through nullIfInvalid before the check.
        orderId = (args?.getLong(ARG_ORDER_ID) ?: -1L).nullIfInvalid().nonNullOrBust(
            "Order Id must not be null",
            -1L,
        ) { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAutoSendToPrintBottomSheetBinding.inflate(
        /* inflater = */ inflater.cloneInContext(ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)),
        /* parent = */ container,
        /* attachToParent = */ false
    )
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rebuilt from the root view here, so no binding field outlives the view.
        FragmentAutoSendToPrintBottomSheetBinding.bind(view).also { binding ->
            binding.appStringify()

            // The group must exist before the view model callback runs, because that callback
            // selects into it.
            val optIn = binding.configureOptInSelector()

            binding.cta.setOnClickListener { dismiss() }

            // A null result, meaning no stored record, counts as opted out, so Off is preselected.
            viewModel.getAutoPrintOptIn(orderId) { autoPrintOptIn: AutoPrintOptIn?  ->
                optIn.selectItem(
                    optionViewForStatus(
                        binding = binding,
                        optedIn = autoPrintOptIn?.optIn ?: false
                    )
                )
            }
        }
    }


    private fun FragmentAutoSendToPrintBottomSheetBinding.appStringify() {
        title.text = app.str(R.string.auto_print_title)
        step1Text.text = app.str(R.string.auto_print_step_1)
        step2Text.text = app.str(R.string.auto_print_step_2)
        step3Text.text = app.str(R.string.auto_print_step_3)
        cta.text = app.str(R.string.done)
    }

    /**
     * Each click updates the visible selection first, then saves the choice for orderId, then
     * notifies the listener; only the On option gets the recommended subtitle.
     */
    private fun FragmentAutoSendToPrintBottomSheetBinding.configureOptInSelector(): MutuallyExclusiveGroup =
        MutuallyExclusiveGroup().also { group ->
            optionOn.initOption(app.str(R.string.auto_print_on), app.str(R.string.auto_print_recommended))
            optionOff.initOption(app.str(R.string.auto_print_off))
            group.add(optionOn)
            group.add(optionOff)
            optionOn.setOnClickListener {
                group.selectItem(it as MutuallyExclusiveView)
                viewModel.setAutoPrintOptIn(true, orderId)
                listener?.onAutoPrintPrefChange(true)
            }
            optionOff.setOnClickListener {
                group.selectItem(it as MutuallyExclusiveView)
                viewModel.setAutoPrintOptIn(false, orderId)
                listener?.onAutoPrintPrefChange(false)
            }
        }

    private fun optionViewForStatus(
        binding: FragmentAutoSendToPrintBottomSheetBinding,
        optedIn: Boolean
    ): MutuallyExclusiveView = when (optedIn) {
        true -> binding.optionOn
        false -> binding.optionOff
    }

    companion object {
        private const val ARG_ORDER_ID = "ARG_ORDER_ID"

        /**
         * Storing the order id in arguments lets it survive fragment recreation, and onCreate
         * reads it back.
         */
        fun newInstance(orderId: Long) = AutoSendToPrintBottomSheet().apply {
            arguments = Bundle().apply { putLong(ARG_ORDER_ID, orderId) }
        }
    }
}
