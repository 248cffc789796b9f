/*
 * Shows a header and a body that toggles open and shut when the header or the plus icon is tapped,
 * rotating the icon to 45 degrees when open. The isExpanded flag is the only record of the state,
 * and expandCollapse reads it and then flips it.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploExpandableBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

class DuploExpandableView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        BaseDuploView(ctx, attrs, defStyle) {
    private val binding = DuploExpandableBinding.inflate(LayoutInflater.from(context), this, true)
    private var isExpanded = false

    /**
     * Only the flag changes here, not the views: after setExpanded(true), the first tap runs the
     * collapse branch.
     */
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    fun init(header: String?, body: String?) = binding.run {
        this.header.text = header
        this.body.text = body
        this.header.setOnClickListener { expandCollapse(binding) }
        this.plus.setOnClickListener { expandCollapse(binding) }
    }

    private fun expandCollapse(v: DuploExpandableBinding) {
        if (isExpanded) {
            v.body.gone()
            v.plus.animate().rotation(0f).start()
        } else {
            v.body.visible()
            v.plus.animate().rotation(45f).start()
        }

        isExpanded = !isExpanded
    }
}
