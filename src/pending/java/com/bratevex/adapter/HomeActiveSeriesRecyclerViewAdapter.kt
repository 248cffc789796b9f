/*
 * Binds each home-screen series group to a card that shows the contributors or source name, the
 * cover, the in-progress volume details and a connection status worked out from the group's data
 * sources. onBindViewHolder computes two flags per bind, connected and stable. Those flags
 * together set the status text and color, the action button's label, tint and click target, and
 * the card background. onCreateViewHolder captures the status view's default text colors once, so
 * that later binds can restore them on recycled rows that were painted red. Clicks are forwarded
 * to HomeAdapter.Callbacks.
 */
package com.bratevex.adapter

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratevex.R
import com.bratevex.extension.app
import com.bratevex.extension.daysTill
import com.bratevex.extension.gone
import com.bratevex.extension.toDate
import com.bratevex.extension.visible
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.strings.AppStringer
import com.bratevex.utility.SimpleDiff
import com.bratevex.view.BookSkewyView
import com.bratevex.view.ContributorCountView
import com.bratevex.widget.ListAdapterWithCallback
import com.google.android.material.button.MaterialButton
import java.util.Date

class HomeActiveSeriesRecyclerViewAdapter(
    val callbacks: HomeAdapter.Callbacks
) : ListAdapterWithCallback<HomeSeriesGroup, HomeGroupViewHolder>(SimpleDiff()) {

    /**
     * Shared by all holders and null until the first holder is created; without it, a recycled row
     * that showed an error would keep its red status text when rebound to a healthy group.
     */
    private var groupDetailsDefaultColors: ColorStateList? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeGroupViewHolder = HomeGroupViewHolder.create(parent).also {
        // Only the first created holder supplies the colors, which assumes every holder inflates
        // the same layout.
        if (groupDetailsDefaultColors == null) {
            groupDetailsDefaultColors = it.itemView.findViewById<TextView>(R.id.groupDetails).textColors
        }
    }

    override fun onChangeDispatched(message: String) {
        Log.d("HomeAdapter - Series", "onChangeDispatched (line 39): $message")
    }

    override fun onBindViewHolder(holder: HomeGroupViewHolder, index: Int) {
        val stringer = holder.itemView.app()

        val item = getItem(index)
        // A null seriesDetails gives an empty list, and any() over an empty list is false, so such
        // a group is shown as disconnected.
        val dataSources = item.seriesDetails?.dataSources.orEmpty()

        holder.itemView.findViewById<TextView>(R.id.groupHeader).text = item.groupTitle
        // Elvis binds tighter than the comparison, so a null list counts as 0. Two or more
        // contributors show the count badge; zero or one falls back to the source title. The size
        // check implies the list is non-null on the next line.
        if (item.contributorList?.size ?: 0 > 1) {
            holder.itemView.findViewById<ContributorCountView>(R.id.contributorCount).count = item.contributorList!!.size
            holder.itemView.findViewById<ContributorCountView>(R.id.contributorCount).visible()
            holder.itemView.findViewById<TextView>(R.id.groupSubheader).gone()

        } else {
            holder.itemView.findViewById<TextView>(R.id.groupSubheader).text = getDataSourceTitle(dataSources, stringer)
            holder.itemView.findViewById<TextView>(R.id.groupSubheader).visible()
            holder.itemView.findViewById<ContributorCountView>(R.id.contributorCount).gone()
        }

        // A group without a book size is drawn as SIZE_6X6.
        holder.itemView.findViewById<BookSkewyView>(R.id.bookCover)
            .setUrl(item.groupSkewyUrl, item.bookSize ?: BookSize.SIZE_6X6, item.hardcoverPreview)

        val nextVolumeDetails = item.seriesDetails
        holder.itemView.findViewById<TextView>(R.id.bookHeader).text = stringer.str(R.string.in_progress)
        holder.itemView.findViewById<TextView>(R.id.bookSubheader).text = nextVolumeDetails?.latestVolumeBookLabel
        holder.itemView.findViewById<TextView>(R.id.bookDetails).text = stringer.str(
            R.string.home_book_details,
            nextVolumeDetails?.latestVolumePageCount,
            nextVolumeDetails?.pagesPerVolume,
            nextVolumeDetails?.volumeCount
        )

        // The two flags are taken independently across sources. For example, source A expiring in
        // 10 days plus source B with no graph token gives connected and stable, and the card looks
        // healthy.
        val connected = dataSources.any(::isConnected)
        val stable = dataSources.any(::isConnectionStable)

        // Disconnection is tested first, so an already expired token shows the disconnected
        // message rather than the will-expire one.
        if (!connected) {
            holder.itemView.findViewById<TextView>(R.id.groupDetails).text = stringer.str(R.string.source_is_disconnected)
            holder.itemView.findViewById<TextView>(R.id.groupDetails).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_500))
        } else if (!stable) {
            holder.itemView.findViewById<TextView>(R.id.groupDetails).text = stringer.str(R.string.source_will_expire)
            holder.itemView.findViewById<TextView>(R.id.groupDetails).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_500))
        } else {
            holder.itemView.findViewById<TextView>(R.id.groupDetails).text = stringer.str(R.string.active_subscription)
            // Restores the colors captured at creation, undoing red set by an earlier bind of this
            // recycled view.
            groupDetailsDefaultColors?.let { holder.itemView.findViewById<TextView>(R.id.groupDetails).setTextColor(it) }
        }

        holder.itemView.findViewById<MaterialButton>(R.id.editBookButton).text =
            if (connected && stable) stringer.str(R.string.add_photos) else stringer.str(R.string.insta_reauth_reconnect)

        holder.itemView.findViewById<MaterialButton>(R.id.editBookButton).backgroundTintList = ContextCompat.getColorStateList(
            holder.itemView.context,
            if (connected && stable) R.color.button_default_state_list else R.color.button_error_state_list
        )
        holder.itemView.findViewById<ConstraintLayout>(R.id.bookContainerLayout).background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (connected && stable) R.drawable.background_card_filled else R.drawable.background_card_error_filled
        )

        // The lambda captures this bind's item and flags; each rebind replaces the listener, so a
        // stale target is never kept.
        holder.itemView.findViewById<MaterialButton>(R.id.editBookButton).setOnClickListener {
            if (connected && stable) {
                callbacks.onGroupOpenPhotoPickerClick(item.buildGroup(), null)
            } else {
                callbacks.onReconnectClick(item.groupId)
            }
        }

        holder.itemView.findViewById<MaterialButton>(R.id.editButtonTop).text = stringer.str(R.string.edit_series)

        holder.itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setOnClickListener {
            callbacks.onGroupClick(item.buildGroup())
        }
        holder.itemView.findViewById<MaterialButton>(R.id.editButtonTop).setOnClickListener {
            callbacks.onGroupClick(item.buildGroup())
        }
    }

    private fun getDataSourceTitle(dataSources: List<DataSource>, stringer: AppStringer): String {
        // Several sources collapse to a count, e.g. 3 sources give "3 sources", built without a
        // string resource.
        if (dataSources.size > 1) {
            return dataSources.size.toString() + " sources"
        }
        // With no sources the subheader is blank.
        val dataSource = dataSources.firstOrNull() ?: return ""
        val instagramSource = dataSource.instagram
        val instagramGraphSource = dataSource.instagramGraph
        val localSource = dataSource.local
        // Named sources win in this order: Instagram, Instagram Graph, local, then the source
        // type's display name.
        return when {
            instagramSource != null -> instagramSource.name.toString()
            instagramGraphSource != null -> instagramGraphSource.name.toString()
            localSource != null -> {
                if (localSource.isFavorites) {
                    stringer.str(R.string.series_sources_favorites)
                } else {
                    stringer.str(R.string.media_source_camera_roll)
                }
            }
            else -> dataSource.type?.displayName().toString()
        }
    }

    // Unstable once the token expires within 29 days.
    private fun isConnectionStable(dataSource: DataSource): Boolean {
        // A source without a graph token or expiry counts as stable. With a token, the daysTill
        // count must exceed 29, so 30 is stable and 29 is not.
        val expires = dataSource.instagramGraph?.token?.expires?.toDate() ?: return true
        return Date().daysTill(expires) > 29L
    }

    private fun isConnected(dataSource: DataSource): Boolean {
        // A source without a graph token counts as connected; with one, a daysTill count of 0 or
        // below marks it disconnected.
        val expires = dataSource.instagramGraph?.token?.expires?.toDate() ?: return true
        return Date().daysTill(expires) > 0L
    }
}
