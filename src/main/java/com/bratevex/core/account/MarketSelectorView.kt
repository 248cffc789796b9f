/*
 * Shows a list of markets, lets the user tap one and saves the choice through a
 * MarketSelectorAction. initialize does all the wiring: it gets the activity-scoped UserViewModel,
 * creates the adapter whose taps go to action.selectMarket, and observes getAvailableMarkets to
 * refill the list. The Save button disables itself, shows progress and calls action.saveSelection.
 * An error re-enables it and shows a toast, while success calls onComplete. initialize must run
 * before the view is used, because viewModel is lateinit and adapter starts null.
 */
package com.bratevex.core.account

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemMarketBinding
import com.bratevex.core.databinding.ViewMarketSelectorBinding
import com.bratevex.core.view.itemdecoration.StartOffsetItemDecoration
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.Px
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MarketSelectorView(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's children during construction.
     */
    private val binding = ViewMarketSelectorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Hilt injects this through the generated base class, and it supplies the Save label text.
     */
    @Inject
    lateinit var app: AppStringer

    /**
     * Stays null until initialize runs, which is why the observer reaches it with a safe call.
     */
    private var adapter: MarketAdapter? = null

    /**
     * Reading this before initialize sets it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: UserViewModel

    fun initialize(
        activity: FragmentActivity,
        action: MarketSelectorAction,
        onComplete: () -> Unit
    ) {


        // ViewModelProvider(activity) scopes the model to the activity, so any lookup with the
        // same activity gets this same instance.
        viewModel = ViewModelProvider(activity)[UserViewModel::class.java]
        adapter = MarketAdapter {
            action.selectMarket(it)
        }.also {
            binding.recyclerView.adapter = it
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Each initialize call adds another decoration on top of any already added.
        binding.recyclerView.addItemDecoration(
            StartOffsetItemDecoration(Px.fromDP(16f))
        )

        // true is passed as the first argument and the action's preselection as the second (null
        // for the default action); observing with the activity ties updates to its lifecycle.
        viewModel.getAvailableMarkets(true,action.preSelectedMarket())
            .observe(activity) {
                // A null emission is skipped, and the list that process hands to its lambda
                // replaces the adapter's contents.
                it?.process {
                    adapter?.submitList(it)
                }
            }
        binding.save.text = app.str(R.string.save_changes)
        binding.save.setOnClickListener {
            // Disabling Save first keeps repeated taps from starting another save while one is
            // pending.
            binding.save.isEnabled = false
            binding.progress.visible()
            // Error handling is posted with runOnUiThread, so its view changes run on the main
            // thread whatever thread calls back; success calls onComplete on the callback's thread
            // and leaves Save disabled with progress shown.
            action.saveSelection(activity) { error ->
                if(error != null){
                    activity.runOnUiThread {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                        binding.save.isEnabled = true
                        binding.progress.gone()
                    }
                }else{
                    onComplete()
                }
            }
        }
    }

    /**
     * Each tap reports the market id of the row through onClick.
     */
    class MarketAdapter(private val onClick: (Int) -> Unit) :
        ListAdapterWithCallback<UserMarket, MarketAdapter.MarketViewHolder>(SimpleDiff()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
            return MarketViewHolder(
                ListItemMarketBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
            getItem(position).let {
                holder.bind(it, onClick)
            }
        }

        /**
         * Receives messages from ListAdapterWithCallback and only logs them.
         */
        override fun onChangeDispatched(message: String) {
            Log.d("MarketAdapter", "onChangeDispatched: $message")
        }

        class MarketViewHolder(private val binding: ListItemMarketBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(market: UserMarket, onClick: (Int) -> Unit) {

                // The preferred market is selected; without a preference the system market is.
                val selected = if (market.isPreferredMarket==true) {
                    true
                } else if (market.isPreferredMarket == null && market.isSystemMarket == true) {
                    true
                } else {
                    false
                }
                // The border, icon and both text colours all follow selected, so a recycled row is
                // fully restyled from its current market.
                binding.root.setBackgroundResource(if (selected) R.drawable.selected_border else R.drawable.unselected_border)
                binding.image.setImageResource(if (selected) R.drawable.ic_survey_option_selected else R.drawable.ic_survey_option_unselected)
                binding.name.text = market.currency?.name
                binding.name.setTextColor(
                    ResourcesCompat.getColor(
                        itemView.context.resources,
                        if (selected) R.color.text_primary else R.color.gray_700,
                        null
                    )
                )
                binding.emojiAndCode.text = market.emjoiAndCode()
                binding.emojiAndCode.setTextColor(
                    ResourcesCompat.getColor(
                        itemView.context.resources,
                        if (selected) R.color.text_primary else R.color.gray_700,
                        null
                    )
                )
                itemView.setOnClickListener {
                    // A missing id is reported as -1, and the listener is set again on every bind
                    // so a recycled row reports its current market.
                    onClick(market.id ?: -1)
                }
            }

        }
    }


}
