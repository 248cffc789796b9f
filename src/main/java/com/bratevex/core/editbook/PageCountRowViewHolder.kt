/*
 * Shows the page counter: with a limit it reads e.g. "12/20 photos", and without one "12 pages".
 */
package com.bratevex.core.editbook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemPageCountBinding

class PageCountRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(pageCountRow: EditBookAdapter.PageCountRow) {

        val countText = if (pageCountRow.pageLimit != null) {
            "${pageCountRow.pageCount}/${pageCountRow.pageLimit} photos"
        } else {
            "${pageCountRow.pageCount} pages"
        }

        val binding = ListItemPageCountBinding.bind(itemView)
        binding.pageCount.text = countText
    }
    companion object
}
