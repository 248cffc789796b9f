/*
 * Shows a dialog in one of two modes, chosen by the arguments set by the `newInstance` factories.
 * Reward mode shows one loyalty reward with its image, cost, name and description, plus an action
 * button that opens the reward's URI. Activity mode lists the loyalty activities from the shared
 * `LoyaltyViewModel` flow in a horizontal list. In activity mode, tapping an activity can toggle
 * it in flight, and the action button follows whether any activity is in flight. Both modes fill
 * the views in `onViewCreated`, and `onStart` then sizes the window.
 */
package com.bratevex.loyalty.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.Bratevex
import com.bratevex.R
import com.bratevex.cart.viewholder.LoyaltyActivityCartAdapter
import com.bratevex.databinding.FragmentDialogLoyaltyRewardBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.core.loyalty.LoyaltyViewModel
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.products.Products
import com.bratevex.utils.ExceptionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyRewardDialogFragment : DialogFragment() {

    /**
     * Inflated lazily on first access, which happens in `onCreateView`; later calls reuse the same
     * views.
     */
    private val binding: FragmentDialogLoyaltyRewardBinding by lazy { FragmentDialogLoyaltyRewardBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so flow changes made elsewhere in that activity reach the
     * observer here.
     */
    val loyaltyViewModel: LoyaltyViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * Both branches pass whether any available activity was in flight when the adapter was built,
     * read once from the flow's current value. Without products, taps do nothing. With products, a
     * tap asks the view model to flip the tapped activity: it passes `!it.inFlight`, so tapping an
     * in-flight activity requests taking it out of flight.
     */
    private fun getAdapter(products: Products?): LoyaltyActivityCartAdapter {
        return if (products == null) {
            LoyaltyActivityCartAdapter(loyaltyViewModel.flow.value?.availableActivities?.find { it.inFlight } != null) {
            }
        } else {
            LoyaltyActivityCartAdapter(loyaltyViewModel.flow.value?.availableActivities?.find { it.inFlight } != null) {
                loyaltyViewModel.updateFlowProduct(
                    products,
                    it,
                    !it.inFlight
                ) {
                    // A false result means the update failed; it is passed to
                    // `ExceptionUtils.debugThrow`, and the user sees a short toast.
                    if (!it) {
                        ExceptionUtils.debugThrow("Something went wrong setting loyalty activity in flight")
                        Toast.makeText(requireContext(), "Something went wrong, try again.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dismiss() }

        arguments?.let {
            // Only the reward factory puts `ARG_REWARD`, so its presence selects reward mode.
            if (it.containsKey(ARG_REWARD)) {
                // Defaults to 0 when the key is absent.
                val pointsAvailable = it.getInt(ARG_POINTS_AVAILABLE, 0)

                // Requires a non-null parcelable under this key; the reward factory always stores
                // its non-null parameter.
                val reward = it.getParcelable<LoyaltyReward>(ARG_REWARD)!!

                binding.recyclerView.gone()
                binding.header.gone()
                binding.subHeader.gone()
                binding.footer.gone()
                binding.points.visible()
                binding.points.text = Bratevex.app.str(R.string.loyalty_reward_dialog_points, "${reward.pointsRequired}")
                Glide.with(requireContext())
                    .load(reward.imageUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.image)
                // For example, with 40 points available and 50 required, the button is hidden;
                // with 50 or more it stays.
                if (pointsAvailable < reward.pointsRequired) {
                    binding.actionButton.gone()
                }
                binding.name.text = reward.name
                binding.details.text = reward.description
                binding.actionButton.text = reward.actionText
                binding.actionButton.setOnClickListener {
                    // Opens the reward's URI with `ACTION_VIEW`, so the system picks the app that
                    // handles it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(reward.actionUri)))
                }
            } else {
                var flow: LoyaltyFlow? = loyaltyViewModel.flow.value
                var inFlightRequired: Boolean
                var availableActivities: List<LoyaltyActivity>? = null

                // The products factory always stores `ARG_PRODUCTS`, possibly as null. A null
                // value gives the adapter whose taps do nothing.
                val adapter =
                    getAdapter(
                        if (it.containsKey(ARG_PRODUCTS))
                            it.getSerializable(ARG_PRODUCTS) as Products?
                        else null
                    )

                // Defaults to false when absent.
                val armable = it.getBoolean(ARG_ARMABLE)

                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )

                // The action button is only enabled while some activity is in flight
                loyaltyViewModel.flow.observe(viewLifecycleOwner) {
                    // On each emission the list is replaced. A null flow leaves the list as it was
                    // but disables the button. For example, activities with `inFlight` values
                    // false and true enable the button, while all false disables it.
                    flow = it
                    availableActivities = it?.availableActivities
                    availableActivities?.let { adapter.submitList(it) }
                    inFlightRequired = availableActivities?.any { it.inFlight } == true
                    binding.actionButton.isEnabled = inFlightRequired
                }

                binding.image.gone()
                binding.points.gone()
                binding.name.gone()
                binding.details.gone()
                binding.header.text = Bratevex.app.str(R.string.loyalty_reward_dialog_header)
                // When armable, the button only dismisses the dialog. Otherwise the button and
                // chevron are hidden, and the sub-header and footer are filled in.
                if (armable) {
                    binding.actionButton.text = Bratevex.app.str(R.string.loyalty_reward_dialog_button_apply)
                    binding.actionButton.setOnClickListener {
                        dismiss()
                    }
                } else {
                    binding.actionButton.gone()
                    binding.chevron.gone()
                    // Takes points from the local `flow` as it stands at this point.
                    binding.subHeader.text = Bratevex.app.str(R.string.loyalty_reward_dialog_subheader, flow?.points)
                    binding.footer.text = Bratevex.app.str(R.string.loyalty_reward_dialog_footer)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Called in `onStart` because the dialog's window exists by then. The dialog fills the
        // screen width, and its height wraps the content.
        dialog?.window?.setLayout(width, height)
    }

    companion object {
        private const val ARG_REWARD = "ARG_REWARD"
        private const val ARG_ARMABLE = "ARG_ARMABLE"
        private const val ARG_POINTS_AVAILABLE = "ARG_POINTS_AVAILABLE"
        private const val ARG_PRODUCTS = "ARG_PRODUCTS"

        /**
         * Builds reward mode: armable is false and the available points are stored for the
         * affordability check.
         */
        fun newInstance(reward: LoyaltyReward, pointsAvailable: Int): LoyaltyRewardDialogFragment {
            val args = Bundle().apply {
                putParcelable(ARG_REWARD, reward)
                putBoolean(ARG_ARMABLE, false)
                putInt(ARG_POINTS_AVAILABLE, pointsAvailable)
            }
            return LoyaltyRewardDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Builds activity mode: no `ARG_REWARD` is stored, and `armable` decides whether the apply
         * button is shown.
         */
        fun newInstance(products: Products?, armable: Boolean): LoyaltyRewardDialogFragment {
            val args = Bundle().apply {
                putSerializable(ARG_PRODUCTS, products)
                putBoolean(ARG_ARMABLE, armable)
            }
            return LoyaltyRewardDialogFragment().apply {
                arguments = args
            }
        }
    }
}
