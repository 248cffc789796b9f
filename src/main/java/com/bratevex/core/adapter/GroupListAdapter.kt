/*
 * Shows paged Group items, one row per group. Each holder draws the cover in one of five ways,
 * chosen in this order: series or mini, wall tile, prints, cards, or a single custom cover. It
 * then fills the size subtitle, the subscription label and the contributor count. The image size
 * is passed to each holder when it is created, and the cover dimensions are derived from it.
 * Holders are recycled, so every branch sets or hides each view it uses; otherwise a row would
 * keep the previous group's state.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.view.SmartSkewyView
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.Px
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.coverSizeString
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import org.json.JSONException

class GroupListAdapter(
    private val context: Context,
    private var imageSize: Int,
    private val onClick: (group: Group, position: Int) -> Unit
) : PagingDataAdapter<Group, GroupListAdapter.GroupViewHolder>(
    SimpleDiff()
) {

    /**
     * Only holders created after this call get the new size, because each holder keeps the value
     * it was built with.
     */
    fun setImageSize(size: Int) {
        imageSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder.create(parent, imageSize)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // PagingDataAdapter returns null for placeholders; such a row is not bound and keeps
        // whatever it showed before.
        val group = getItem(position)
        group?.let {
            holder.bind(it, position, onClick)
        }
    }

    class GroupViewHolder(view: View, private val imageSize: Int) : RecyclerView.ViewHolder(view) {
        private val app: AppStringer = itemView.app()

        private val skewyView: SmartSkewyView = view.findViewById(R.id.skewy)
        private val title: TextView = view.findViewById(R.id.bookTitle)
        private val subTitle: TextView = view.findViewById(R.id.bookSizeCover)
        private val subscription: TextView = view.findViewById(R.id.bookStatus)
        private val contributorCount: TextView = view.findViewById(R.id.contributorCount)
        private val container: View = view.findViewById(R.id.bookContainer)
        /**
         * These colors are captured once at creation, so a row that showed a mini group in the
         * secondary color can be restored later.
         */
        private val defaultSubscriptionColors = subscription.textColors

        fun bind(group: Group, position: Int, onClick: (group: Group, position: Int) -> Unit) {
            // The position is read when the click happens, so onClick gets the current index.
            container.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                // A holder that has left the adapter reports NO_POSITION, and its click is then
                // ignored.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick(group, currentPosition)
                }
            }

            // Series and mini are checked first, so they take this branch before type is looked
            // at.
            if (group.isSeries || group.isMini) {
                val volumeCoverUrls = arrayListOf<String>()
                // Copies the URLs into an ArrayList; a null list gives an empty one.
                group.volumeCoverUrls?.forEach { volumeCoverUrls.add(it) }
                skewyView.initSeries(
                    volumeCoverUrls,
                    group.volumeCount,
                    imageSize - Px.fromDP(100f),
                    group.bookSize ?: BookSize.SIZE_6X6,
                    group.isHardcover(skewyView.context),
                )
                subTitle.text = group.coverSizeString(
                    subTitle.context,
                    app,
                    singleLine = true
                )
                subscription.isVisible = true
                // A null isSubscribed shows the same text as false.
                subscription.text = if(group.isSubscribed != null ){
                    if(group.isSubscribed!!) app.str("group_list_subscribed", R.string.group_list_subscribed)
                    else app.str("group_list_subscription", R.string.group_list_subscription)
                } else {
                    app.str("group_list_subscription", R.string.group_list_subscription)
                }
                // For a mini group, the subscription text set just above is replaced, and the
                // color changes to secondary.
                if(group.isMini){
                    subscription.text = app.str(R.string.mini_not_active)
                    subscription.setTextColor(ContextCompat.getColor(subTitle.context, R.color.text_secondary))
                } else {
                    subscription.setTextColor(defaultSubscriptionColors)
                }
            } else if (group.type == BookCreationModelType.WALL_TILE) {
                skewyView.init(itemView.context, group)
                skewyView.layoutParams.width = imageSize - Px.fromDP(80.toFloat())
                skewyView.layoutParams.height = imageSize - Px.fromDP(80.toFloat())

                subTitle.text = group.coverSizeString(
                    subTitle.context,
                    app,
                    singleLine = true
                )
                // Each branch other than series or mini hides the subscription label that a
                // recycled row may still show.
                subscription.isVisible = false

            } else if (group.isPrints()) {
                // A null skewyUrl is passed on as an empty string.
                skewyView.initPrints(group.skewyUrl ?: "")
                skewyView.layoutParams.width = imageSize - Px.fromDP(80.toFloat())
                skewyView.layoutParams.height = imageSize - Px.fromDP(80.toFloat())

                subTitle.text = group.coverSizeString(
                    subTitle.context,
                    app,
                    singleLine = true
                )
                subscription.isVisible = false

            } else if (group.type == BookCreationModelType.CARDS) {
                // If a JSONException is thrown while the card edge type is read or the card is set
                // up, the cover is left as it was and binding continues.
                try {
                    val cardTemplate = group.cardEdgeType
                    val coverUrl = group.skewyUrl
                    // With no cover URL, initCard is not called.
                    coverUrl?.let {
                        skewyView.initCard(it, imageSize - Px.fromDP(80.toFloat()), cardTemplate)
                    }
                } catch (e: JSONException) {
                }

                subTitle.text = app.str("cards_group_item_subtitle", R.string.cards_group_item_subtitle)
                subscription.isVisible = false

            } else {
                skewyView.layoutParams.width = (imageSize - Px.fromDP(80.toFloat()))
                // The first volume cover is used if there is one, then skewyUrl, and then an empty
                // string.
                val coverUrl = group.volumeCoverUrls?.firstOrNull() ?: group.skewyUrl ?: ""
                skewyView.initCustom(coverUrl, group.bookSize ?: BookSize.SIZE_6X6, group.isHardcover(skewyView.context))
                subTitle.text = group.coverSizeString(
                    subTitle.context,
                    app,
                    singleLine = true
                )
                subscription.isVisible = false
            }


            // A count of 1 reads "1" plus the singular word; 3 reads "3" plus the plural word;
            // zero hides the view.
            if(group.contributorCount > 0){
                contributorCount.visible()
                val contrString = if(group.contributorCount == 1) app.str(R.string.contributor) else app.str(R.string.contributors)
                contributorCount.text = "${group.contributorCount} $contrString"
            } else {
                contributorCount.gone()
            }

            title.text = group.title
        }

        companion object {
            fun create(parent: ViewGroup, imageSize: Int): GroupViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_book_full_row, parent, false)
                return GroupViewHolder(view, imageSize)
            }
        }
    }

}
