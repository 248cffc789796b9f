/*
 * Screen that lists loyalty history from LoyaltyViewModel. onCreate sets the layout and toolbar,
 * attaches a vertical list with a LoyaltyHistoryAdapter, then collects history() and passes each
 * value to the adapter. newIntent builds the Intent that opens it.
 */
package com.bratevex.core.loyalty.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityLoyaltyHistoryBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.loyalty.LoyaltyViewModel
import com.bratevex.core.loyalty.adapter.LoyaltyHistoryAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoyaltyHistoryActivity : Hilt_LoyaltyHistoryActivity() {

    private val viewModel by lazy { vm(LoyaltyViewModel::class.java) }
    /**
     * Lazy, so the layout is inflated on first access in onCreate, just before setContentView uses
     * it.
     */
    private val binding by lazy { ActivityLoyaltyHistoryBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, app.str(R.string.loyalty_history_title))

        val adapter = LoyaltyHistoryAdapter()

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@LoyaltyHistoryActivity)
            recyclerView.adapter = adapter
        }

        // lifecycleScope ends this collection when the activity is destroyed.
        lifecycleScope.launch {
            // distinctUntilChanged skips a value equal to the last one. collectLatest cancels a
            // submitData still running when a newer value arrives.
            viewModel.history().distinctUntilChanged().collectLatest {
                adapter.submitData(it)
            }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, LoyaltyHistoryActivity::class.java)
    }
}
