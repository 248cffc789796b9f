/*
 * Bottom sheet that lets the user pick softcover or hardcover for a group checkout. newInstance
 * puts the current choice into a boolean argument. onActivityCreated labels the two buttons, adds
 * them to a mutually exclusive group and preselects the one that matches that argument. Tapping
 * the other button sends the new choice to the activity-scoped checkout view model, which
 * dismisses the sheet through its callback. Tapping the current button only dismisses the sheet.
 */
package com.bratevex.core.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentSeriesCoverTypeBottomSheetBinding
import com.bratevex.core.view.MutuallyExclusiveButton
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeriesCoverTypeBottomSheet : Hilt_SeriesCoverTypeBottomSheet() {
    @Inject
    lateinit var app: AppStringer

    private lateinit var coverTypeCards: List<@JvmSuppressWildcards MutuallyExclusiveButton>
    /**
     * Read by the click listeners to decide whether a tap changes the cover type or only closes
     * the sheet.
     */
    private var coverGroup = MutuallyExclusiveGroup()
    private lateinit var binding: FragmentSeriesCoverTypeBottomSheetBinding

    companion object {
        private const val ARG_IS_HARDCOVER = "ARG_IS_HARDCOVER"

        fun newInstance(isHardcover: Boolean): SeriesCoverTypeBottomSheet {
            val fragment = SeriesCoverTypeBottomSheet()
            val args = Bundle()
            args.putBoolean(ARG_IS_HARDCOVER, isHardcover)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment adds the returned root itself;
        // onActivityCreated relies on this binding already being set.
        binding = FragmentSeriesCoverTypeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title.text = app.str(R.string.series_cover_type_bottom_sheet_title)
        binding.buttonSoftcover.text = app.str(R.string.series_cover_type_softcover)
        binding.buttonHardcover.text = app.str(R.string.series_cover_type_hardcover)

        // A missing arguments bundle or missing key falls back to softcover.
        val isHardcover = arguments?.getBoolean(ARG_IS_HARDCOVER, false) ?: false

        coverTypeCards = listOf(
            binding.buttonSoftcover,
            binding.buttonHardcover
        )

        coverTypeCards.forEach { card ->
            coverGroup.add(card)
            card.setOnClickListener {
                // Only a change of choice reaches the view model; tapping the card already
                // selected in the group skips the update.
                if (coverGroup.selectedItem != card) {
                    // The view model is scoped to the host activity, so it shares checkout state
                    // with that screen. The casts throw unless the host is a FragmentActivity and
                    // a BratevexActivity.
                    val viewModel = ViewModelProvider(context as FragmentActivity).get(
                        CheckoutViewModel::class.java
                    )
                    // The flag is true only for the hardcover button, and the sheet stays open
                    // until the view model runs the callback.
                    viewModel.updateGroupCheckoutCoverType(
                        context as BratevexActivity,
                        card == binding.buttonHardcover
                    ) {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
        }

        // Marks the button that matches the argument, so a later tap on that button takes the
        // dismiss-only branch.
        if (isHardcover) {
            coverGroup.selectItem(binding.buttonHardcover)
        } else {
            coverGroup.selectItem(binding.buttonSoftcover)
        }
    }
}
