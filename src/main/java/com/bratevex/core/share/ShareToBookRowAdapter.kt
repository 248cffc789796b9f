/*
 * Shows share destinations (subscription books, series, drafts and a load-more row) in a
 * RecyclerView and reports the tapped group's id through clickHandler. Rows come in through
 * setRows and AsyncListDiffer compares them on a background thread. Each bind picks its branch
 * from rowType and casts the row to the matching subclass.
 */
package com.bratevex.core.share

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class ShareToBookRowAdapter(
    private val app: AppStringer,
    private val clickHandler: (groupId: Long) -> Unit,
) : RecyclerView.Adapter<ShareToBookRowViewHolder>() {

    /**
     * Rows are the same item when groupId matches. Their contents match when equals holds, and the
     * data class rows compare their wrapped model.
     */
    private val differ =
        AsyncListDiffer(this, object : DiffUtil.ItemCallback<ShareToBookRow>() {
            override fun areItemsTheSame(
                oldItem: ShareToBookRow,
                newItem: ShareToBookRow,
            ): Boolean {
                return oldItem.groupId == newItem.groupId
            }

            override fun areContentsTheSame(
                oldItem: ShareToBookRow,
                newItem: ShareToBookRow,
            ): Boolean {
                return oldItem == newItem
            }
        })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ShareToBookRowViewHolder = ShareToBookRowViewHolder.create(parent, app)

    override fun onBindViewHolder(
        holder: ShareToBookRowViewHolder,
        position: Int,
    ) {
        val row = differ.currentList[position]

        // Visibility is reset on every bind because holders are recycled. Without it, a holder
        // last used for a MORE row would keep its cover and title hidden.
        holder.binding.coverImage.visible()
        holder.binding.title.visible()
        holder.binding.loadMoreButton.gone()

        // Each branch casts to the subclass for that rowType, so a row whose rowType disagrees
        // with its class throws ClassCastException.
        when (row.rowType) {
            ShareToBookType.SUBSCRIPTION ->
                with(row as ShareToSubscriptionBookRow) {
                    holder.binding.title.text = book.title
                    holder.binding.coverImage.loadUrl(book.previewUrl.orEmpty())
                }

            ShareToBookType.SERIES ->
                with(row as ShareToSeriesBookRow) {
                    holder.binding.title.text = group.groupTitle
                    holder.binding.coverImage.loadUrl(
                        group.seriesDetails?.volumeCoverUrls
                            ?.firstOrNull()
                            .orEmpty(),
                    )
                }

            ShareToBookType.DRAFT ->
                with(row as ShareToDraftBookRow) {
                    // The cover comes from the subscription's latest book, else the first series
                    // volume cover, else groupSkewyUrl. The title is null when latestBook is null.
                    group.subscriptionDetails?.let { details ->
                        holder.binding.title.text = details.latestBook?.title
                        holder.binding.coverImage.loadUrl(
                            details.latestBook?.previewUrl.orEmpty(),
                        )
                    } ?: group.seriesDetails?.let { details ->
                        holder.binding.title.text = group.groupTitle
                        holder.binding.coverImage.loadUrl(details.volumeCoverUrls?.firstOrNull().orEmpty())
                    } ?: run {
                        holder.binding.title.text = group.groupTitle
                        holder.binding.coverImage.loadUrl(group.groupSkewyUrl)
                    }
                }

            ShareToBookType.MORE -> {
                holder.binding.coverImage.invisible()
                holder.binding.title.invisible()
                holder.binding.loadMoreButton.visible()
            }
        }
        // The item listener is cleared for MORE so a recycled holder stops firing its previous
        // group. A MORE tap passes -1 to clickHandler.
        if (row.rowType != ShareToBookType.MORE) {
            holder.itemView.setOnClickListener { clickHandler(row.groupId) }
        } else {
            holder.itemView.setOnClickListener(null)
            holder.binding.loadMoreButton.setOnClickListener { clickHandler(row.groupId) }
        }
    }

    fun setRows(rows: List<ShareToBookRow>) {
        // Submits a copy so later changes to the caller's list cannot alter the differ's list.
        differ.submitList(rows.toList())
    }
}
