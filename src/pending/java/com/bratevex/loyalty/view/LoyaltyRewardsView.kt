/*
 * Horizontal reward list view: a FrameLayout that inflates its layout into itself and, while it is
 * being built, sets the available label text and gives the RecyclerView a horizontal
 * LinearLayoutManager. @AndroidEntryPoint enables Hilt injection for it.
 */
package com.bratevex.loyalty.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.R
import com.bratevex.databinding.ViewLoyaltyRewardsBinding
import com.bratevex.extension.app
import com.bratevex.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyRewardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is lazy, but the init block reads it, so inflation still happens during
     * construction.
     */
    private val binding: ViewLoyaltyRewardsBinding by lazy {
        ViewLoyaltyRewardsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var app: AppStringer = app()

    init {
        binding.availableLabel.text = app.str(R.string.loyalty_rewards_available)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
