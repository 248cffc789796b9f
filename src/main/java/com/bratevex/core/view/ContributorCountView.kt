/*
 * Shows a contributor count, with singular wording only for exactly one and plural wording
 * otherwise, e.g. "1 contributor", "0 contributors", "5 contributors".
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratevex.core.databinding.ViewContributorCountBinding

class ContributorCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewContributorCountBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int) {
        binding.contributorCountTextView.text =
            if (count == 1) "$count contributor"
            else "$count contributors"
    }

}
