/*
 * Shows a bottom sheet where the user turns auto send to print on or off for one order.
 * newInstance puts the order id into the fragment arguments, and onCreate reads it back before any
 * view exists, so the later view model calls have it. onViewCreated sets the texts and builds a
 * two-option exclusive group. It then asks the view model for the stored opt-in and selects the
 * matching option in the callback. Each tap selects its option, saves the choice through the view
 * model and notifies the attached context if it implements AutoPrintPrefListener.
 */
package com.bratevex.subs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.bratevex.R
import com.bratevex.confirmation.activity.AutoPrintPrefListener
import com.bratevex.databinding.FragmentAutoSendToPrintBottomSheetBinding
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.nullIfInvalid
import com.bratevex.strings.AppStringer
import com.bratevex.view.MutuallyExclusiveGroup
import com.bratevex.view.MutuallyExclusiveView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoSendToPrintBottomSheet : Hilt_AutoSendToPrintBottomSheet() {
    val viewModel: SubsViewModel by viewModels()
    @Inject
    lateinit var app: AppStringer

    // DATA
    var orderId: Long = -1
        private set

    /**
     * Set only when the context given to onAttach implements the interface. It is cleared in
     * onDetach so the detached context is not kept.
     */
    private var listener: AutoPrintPrefListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataFromArgs(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AutoPrintPrefListener) this.listener = context
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }


    // INITIALIZATION

    private fun dataFromArgs(savedInstanceState: Bundle?) {
        // A null arguments bundle gives -1L. A bundle without the key gives 0L, the getLong
        // default. Either value then goes through the validity helpers, with dismiss() as the
        // failure action.
        orderId = (savedInstanceState?.getLong(ARG_ORDER_ID) ?: -1L).nullIfInvalid().nonNullOrBust("Order Id must not be null", -1L) { dismiss() }
    }


    // FRAGMENT CYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through a clone of the inflater over a ContextThemeWrapper of the activity, so
        // the layout uses R.style.AppTheme. The root is not attached here because the fragment
        // adds the returned view itself.
        val binding = FragmentAutoSendToPrintBottomSheetBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme)), container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the view from onCreateView instead of keeping a binding field.
        val binding = FragmentAutoSendToPrintBottomSheetBinding.bind(view)

        appStringify(binding)

        val selector = configureOptInSelector(binding)

        binding.cta.setOnClickListener { dismiss() }

        // A null result or a null optIn counts as off. For example, optIn null gives optEnabled
        // false, so optionOff is selected.
        viewModel.getAutoPrintOptIn(orderId) {
            val optEnabled = it?.optIn == true
            selector.selectItem(optionViewForStatus(binding, optEnabled))
        }
    }

    private fun appStringify(binding: FragmentAutoSendToPrintBottomSheetBinding) {
        binding.title.text = app.str(R.string.auto_print_title)
        binding.step1Text.text = app.str(R.string.auto_print_step_1)
        binding.step2Text.text = app.str(R.string.auto_print_step_2)
        binding.step3Text.text = app.str(R.string.auto_print_step_3)
        binding.cta.text = app.str(R.string.done)
    }

    /**
     * Configure the interaction for toggling the opt-in setting and initialize appropriate content.
     * @return a reference to the exclusive selection group.
     */
    private fun configureOptInSelector(binding: FragmentAutoSendToPrintBottomSheetBinding): MutuallyExclusiveGroup {
        val selector = MutuallyExclusiveGroup()

        binding.optionOn.initOption(app.str(R.string.auto_print_on), app.str(R.string.auto_print_recommended))
        binding.optionOff.initOption(app.str(R.string.auto_print_off))

        selector.add(binding.optionOn)
        selector.add(binding.optionOff)

        // The option is selected locally first so the group updates at once. The choice is then
        // saved for this orderId, and the listener is notified last.
        binding.optionOn.setOnClickListener {
            selector.selectItem(it as MutuallyExclusiveView)
            viewModel.setAutoPrintOptIn(true, orderId)
            listener?.onAutoPrintPrefChange(true)
        }
        binding.optionOff.setOnClickListener {
            selector.selectItem(it as MutuallyExclusiveView)
            viewModel.setAutoPrintOptIn(false, orderId)
            listener?.onAutoPrintPrefChange(false)
        }

        return selector
    }


    /**
     * Maps the stored status to its view: true gives optionOn, and false gives optionOff.
     */
    fun optionViewForStatus(
        binding: FragmentAutoSendToPrintBottomSheetBinding,
        subscribed: Boolean
    ): MutuallyExclusiveView {
        return if (subscribed) binding.optionOn else binding.optionOff
    }

    companion object {
        private const val ARG_ORDER_ID = "ARG_ORDER_ID"

        /**
         * Instantiate a new instance of the AutoSendToPrintBottomSheet fragment
         * @param orderId database ID of the order to opt-in for "auto send to print"
         */
        fun newInstance(orderId: Long): AutoSendToPrintBottomSheet {
            // The id is kept in the arguments Bundle so that it is still there when the system
            // recreates the fragment.
            val args = Bundle()
            args.putLong(ARG_ORDER_ID, orderId)
            val fragment = AutoSendToPrintBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
