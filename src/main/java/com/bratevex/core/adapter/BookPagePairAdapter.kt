/*
 * A ListView adapter that shows each BookPagePair as a spread of two page images with their page
 * numbers. Row views are reused through a PagesHolder kept in the view's tag. A side whose uri is
 * null or empty has its image and card hidden. Automatic change notices are turned off, so whoever
 * changes the list must call notifyDataSetChanged.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bratevex.core.R
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class BookPagePairAdapter(
        context: Context,
        bookPagePairs: List<BookPagePair>
) : ArrayAdapter<BookPagePair>(context, R.layout.view_book_pages, bookPagePairs) {

    init {
        // With this off, add, remove and clear do not refresh the list by themselves.
        setNotifyOnChange(false)
    }

    /**
     * Caches the six views found by id, so findViewById runs only when a row is first inflated.
     */
    class PagesHolder {
        var left: ImageView? = null
        var leftCard: View? = null
        var leftPageNumber: TextView? = null
        var right: ImageView? = null
        var rightCard: View? = null
        var rightPageNumber: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A new row and holder are made only when no reused view is passed in. Otherwise the
        // holder is taken from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.view_book_pages,
                    parent, false
            )
            val holder = PagesHolder()
            holder.left = convertView.findViewById(R.id.left)
            holder.leftCard = convertView.findViewById(R.id.left_card)
            holder.leftPageNumber = convertView.findViewById(R.id.left_page_number)
            holder.right = convertView.findViewById(R.id.right)
            holder.rightCard = convertView.findViewById(R.id.right_card)
            holder.rightPageNumber = convertView.findViewById(R.id.right_page_number)
            convertView.tag = holder
        }
        val pair = getItem(position)
        val holder = convertView.tag as PagesHolder
        // Clears any click listeners a reused row may still carry. This adapter sets none of its
        // own.
        holder.left?.setOnClickListener(null)
        holder.left?.setOnLongClickListener(null)
        holder.right?.setOnClickListener(null)
        holder.right?.setOnLongClickListener(null)
        val leftUri = pair?.leftUri
        // Both null and "" count as no page, so the image is hidden and nothing is loaded for that
        // side.
        if (leftUri.isNullOrEmpty()) {
            holder.left?.invisible()
            holder.leftCard?.invisible()
        } else {
            holder.left?.visible()
            holder.leftCard?.visible()
            holder.left?.loadUrl(leftUri)
        }
        val rightUri = pair?.rightUri
        if (rightUri.isNullOrEmpty()) {
            holder.right?.invisible()
            holder.rightCard?.invisible()
        } else {
            holder.right?.visible()
            holder.rightCard?.visible()
            holder.right?.loadUrl(rightUri)
        }
        // Both page numbers are set every time, even to null, so a reused row does not keep the
        // numbers of the pair it showed before.
        holder.leftPageNumber?.text = pair?.leftPageNumber
        holder.rightPageNumber?.text = pair?.rightPageNumber
        return convertView
    }
}
