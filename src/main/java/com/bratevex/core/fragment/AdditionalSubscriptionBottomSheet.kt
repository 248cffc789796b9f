/*
 * Shows a bottom sheet that offers an additional subscription for one group and starts an order
 * for it from the call-to-action button. onCreate reads the group id from the arguments, then
 * observes that group through GroupViewModel and caches the latest value in group. onCreateView
 * and onViewCreated inflate the layout and fill its texts and image from AppStringer. The click
 * handler then reads the cached group. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bratevex.core.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentAdditionalSubscriptionBottomSheetBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.bratevex.startOrder
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlin.Pair

@AndroidEntryPoint
class AdditionalSubscriptionBottomSheet : Hilt_AdditionalSubscriptionBottomSheet() {

    companion object {
    }

    private var _binding: FragmentAdditionalSubscriptionBottomSheetBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var app: AppStringer
    @Inject
    lateinit var paymentsClient: PaymentsClient
    var group: Group? = null
    /**
     * Stays -1 when the fragment has no arguments.
     */
    private var groupId: Long = -1L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before getGroup below, so that the request uses the group id taken from the
        // arguments.
        dataFromArgs(arguments)
        val vm = vm(GroupViewModel::class.java)
        // The observer is tied to the fragment's lifecycle, not the view's, so group keeps
        // updating while no view exists.
        vm.getGroup(groupId, true).observe(this) {
            it?.process { newValue ->
                group = newValue
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    private fun dataFromArgs(args: Bundle?) {
        args?.let {
            // The lambda lets getGroupId close the sheet; dismiss is its only action.
            groupId = it.getGroupId { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdditionalSubscriptionBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.loadUrl(app.str(R.string.add_sub_image_url))
        binding.header.text = app.str(R.string.add_sub_header)
        binding.subHeader.text = app.str(R.string.add_sub_sub_header)
        binding.body.text = app.str(R.string.add_sub_body)
        binding.cta.text = app.str(R.string.add_sub_cta_text)
        // A tap that comes before the observer in onCreate has delivered a group starts nothing.
        binding.cta.setOnClickListener {
            // Only starts the order once both the group and a context are available
            Pair(group, context).let { group: Group, context ->
                group.startOrder(
                    null,
                    paymentsClient,
                    app,
                    context,
                    true
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view.
        _binding = null
    }
}
