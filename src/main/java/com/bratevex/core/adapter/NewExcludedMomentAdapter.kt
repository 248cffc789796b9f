/*
 * Shows moments as a grid of square page thumbnails from a list that can be replaced or absent.
 * Each cell loads the moment's skewyPageUrl with a placeholder, marks selection and similar
 * moments, and reports taps to mClick with the moment and its position. Binding a moment whose
 * autoPageId is null or empty asks mListener.loadMore for that position.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemExcludedPageBinding
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.GlideApp

class NewExcludedMomentAdapter(
    private val mContext: Context,
    private var mItems: List<Moment>?,
    private val mListener: PageLoader,
    private val mClick: ClickListener,
    private val mImageSize: Int
) : RecyclerView.Adapter<NewExcludedMomentAdapter.ExcludedPageViewHolder>() {

    /**
     * Called from binding for each shown moment whose autoPageId is null or empty, with that
     * moment's position.
     */
    interface PageLoader {
        fun loadMore(position: Int)
    }

    interface ClickListener {
        fun onClick(moment: Moment, position: Int)
    }

    class ExcludedPageViewHolder(
        private val binding: ListItemExcludedPageBinding,
        width: Int,
        private val clickListener: ClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each cell's container is made mImageSize wide and high once, when the holder is created.
         */
        init {
            binding.volumePageContainer.layoutParams.width = width
            binding.volumePageContainer.layoutParams.height = width
        }

        fun bind(moment: Moment, position: Int) : Unit = with(binding) {
            GlideApp.with(volumePageImageView.context)
                .load(moment.skewyPageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.placeholder_page)
                )
                .into(volumePageImageView)
            volumePageContainer.setOnClickListener {
                clickListener.onClick(
                    moment,
                    position
                )
            }

            // INVISIBLE rather than GONE keeps the marker's space in the cell whether or not the
            // moment is selected.
            excludedSelected.visibility =
                if (moment.selected) View.VISIBLE else View.INVISIBLE
            // The similar icon shows only when similarMomentIds is non-null and has at least one
            // entry.
            volumePageSimilarIcon.visibility =
                if (moment.similarMomentIds != null && moment.similarMomentIds!!.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Replaces the whole list and redraws every cell, without diffing.
     */
    fun setMoments(moments: List<Moment>) {
        mItems = moments
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcludedPageViewHolder =
        ExcludedPageViewHolder(
            ListItemExcludedPageBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            ),
            mImageSize,
            mClick
        )

    override fun onBindViewHolder(holder: ExcludedPageViewHolder, position: Int) {
        // A null list binds nothing, and the size check skips positions past the end of the list.
        mItems?.let { items ->
            if (items.size > position) {
                holder.bind(items[position], position)
                if (items[position].autoPageId.isNullOrEmpty()) {
                    mListener.loadMore(position)
                }
            }
        }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = mItems?.size ?: 0
}
