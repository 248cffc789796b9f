/*
 * Hosts a horizontally scrolling carousel inside a row of a parent list. bind attaches the given
 * adapter, submits the items and sets the padding. On first use it also gives the RecyclerView a
 * horizontal LinearLayoutManager, a PagerSnapHelper so flings stop on one item, and a drawable
 * divider between items. The class is open so it can be subclassed.
 */
package com.bratevex.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemHomeHorizontalScrollBinding
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.Px

open class HorizontalScrollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <T, VH : RecyclerView.ViewHolder> bind(
        items: List<T>,
        adapter: ListAdapterWithCallback<T, VH>,
        top: Int = 20
    ) {
        val binding = ListItemHomeHorizontalScrollBinding.bind(itemView)

        binding.summaryRecyclerView.also { rv ->
            rv.adapter = adapter
            (rv.adapter as ListAdapterWithCallback<T, *>).submitList(items)

            val width16 = Px.fromDP(16f)
            // The right padding is used only when there is more than one item, so the next card
            // peeks in; a single item gets 0.
            val width = if (items.count() > 1) Px.fromDP(64f) else 0
            // top is passed in unconverted, so the default 20 is raw pixels while the side
            // paddings come from Px.fromDP.
            rv.setPadding(width16, top, width, 0)

            // A null layout manager marks a fresh RecyclerView. Setting up only then keeps a
            // rebind from attaching a second snap helper, which throws, or from stacking another
            // divider.
            if (rv.layoutManager == null) {
                rv.layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                PagerSnapHelper().also { it.attachToRecyclerView(rv) }
                val itemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)
                ContextCompat.getDrawable(itemView.context, R.drawable.divider_order_summary)?.let {
                    itemDecoration.setDrawable(it)
                }
                rv.addItemDecoration(itemDecoration)
            }
        }

    }

    companion object {
        fun create(parent: ViewGroup): HorizontalScrollViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_home_horizontal_scroll, parent, false)
            return HorizontalScrollViewHolder(view)
        }
    }
}
