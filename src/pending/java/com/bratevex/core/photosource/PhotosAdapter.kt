package com.bratevex.core.photosource

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.models.enums.QualityScore
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utils.DateUtil
import com.bratevex.utils.Px
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider

import java.util.Date

/**
 * Paged grid of photos. Fake items are drawn as header rows and all other items as photo tiles.
 * The section title feeds the fast-scroll bubble.
 */
class PhotosAdapter(
    private val onClick: (RemotePhoto) -> Unit,
    private val onLongPress: (RemotePhoto, View) -> Unit,
    private val onFakePhotoVisible: (RemotePhoto) -> Unit
) : PagingDataAdapter<RemotePhoto, RecyclerView.ViewHolder>(SimpleDiff()), SectionTitleProvider {

    /**
     * Passed into every photo bind. While true, binding a fake photo does not call
     * onFakePhotoVisible.
     */
    private var networkSuspended = false

    override fun getSectionTitle(position: Int): String {
        // date is in seconds and Date wants milliseconds, so 1,600,000,000 becomes
        // 1,600,000,000,000. The 1000L keeps the product a Long. A placeholder or a missing date
        // gives an empty title.
        return getItem(position)?.date?.let { timeSeconds -> DateUtil.sMonthYearFormat.format(Date(timeSeconds * 1000L)) } ?: ""
    }

    enum class PhotoRowType {
        PHOTO,
        HEADER
    }

    /**
     * Null placeholders count as PHOTO, so unloaded positions get photo tiles.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.isFake == true) {
            PhotoRowType.HEADER.ordinal
        } else {
            PhotoRowType.PHOTO.ordinal
        }


    /**
     * viewType always comes from an ordinal in getItemViewType, so indexing values() stays in
     * range whatever order the entries have.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PhotoRowType.values()[viewType].run {
        when (this) {
            PhotoRowType.PHOTO -> PhotoViewHolder.create(parent)
            PhotoRowType.HEADER -> HeaderViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null placeholders are skipped, so a recycled holder keeps what it showed before.
        getItem(position)?.let { photo ->
            when (holder) {
                is PhotoViewHolder -> holder.bind(photo, onClick, onLongPress, onFakePhotoVisible, networkSuspended)
                is HeaderViewHolder -> holder.bind(photo)
            }
        }
    }

    class PhotoViewHolder(
        private val view: View
    ) : RecyclerView.ViewHolder(view) {

        private val image = view.findViewById<ImageView>(R.id.image)
        private val check = view.findViewById<ImageView>(R.id.check)
        private val star = view.findViewById<ImageView>(R.id.star)
        private var remotePhoto: RemotePhoto? = null

        fun bind(
            remotePhoto: RemotePhoto,
            onClick: (RemotePhoto) -> Unit,
            onLongPress: (RemotePhoto, View) -> Unit,
            onFakePhotoVisible: (RemotePhoto) -> Unit,
            networkSuspended: Boolean
        ) {
            this.remotePhoto = remotePhoto

            if (remotePhoto.isFake && networkSuspended.not()) {
                onFakePhotoVisible(remotePhoto)
            }

            // Listeners are set again on every bind so they capture this bind's photo and not the
            // holder's previous one.
            image.setOnClickListener {
                // Photos with similar photos are not toggled in place
                val similarPhotoIds = remotePhoto.similarPhotoIds
                // A null list and an empty list both mean there are no similar photos.
                if (similarPhotoIds == null || similarPhotoIds.isEmpty()) {
                    bindSelected(!remotePhoto.isSelected)
                }
                onClick(remotePhoto)
            }

            image.setOnLongClickListener {
                onLongPress(remotePhoto, it)
                // Returning true consumes the long press, so no click follows it.
                true
            }

            // Holders are recycled, so selection is reapplied on every bind. Both branches reset
            // everything they change.
            bindSelected(remotePhoto.isSelected)
            image.loadUrl(remotePhoto.smallestUrl(), R.drawable.placeholder_page, true)

            if (remotePhoto.qualityScore == QualityScore.HIGH) {
                star.visible()
            } else {
                star.invisible()
            }

            // Each photo id gives its image a unique transition name.
            ViewCompat.setTransitionName(image, remotePhoto.id)
        }

        private fun bindSelected(selected: Boolean) {
            if (selected) {
                image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                image.setPadding(Px.fromDP(8f), Px.fromDP(8f), Px.fromDP(8f), Px.fromDP(8f))
                check.visible()
            } else {
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.setPadding(0, 0, 0, 0)
                image.background = null
                // invisible rather than gone keeps the check's space in the layout.
                check.invisible()
            }
        }

        companion object {
            fun create(parent: ViewGroup): PhotoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_grid_photo, parent, false)
                return PhotoViewHolder(view)
            }
        }
    }

    class HeaderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val date: TextView = view.findViewById(R.id.date)

        fun bind(remotePhoto: RemotePhoto) {
            // The header text comes from the item's id. Loading-indicator rows hide it with gone.
            if (remotePhoto.isLoadingIndicator()) {
                date.gone()
            } else {
                date.visible()
            }
            date.text = remotePhoto.id
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                return HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_grid_photo_date_header, parent, false))
            }
        }
    }
}
