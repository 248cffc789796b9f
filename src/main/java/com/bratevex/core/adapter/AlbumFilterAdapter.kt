/*
 * A paged RecyclerView adapter for remote albums that tracks one picked album in two ways: a
 * position in choiceMode and the album's id. The position answers isChecked and getCheckedItem.
 * The id lets a row work out its state again when it attaches, even if it was not loaded when the
 * choice was made. AlbumViewHolder clicks call onChecked, which clears the old row at once and
 * then redraws every row.
 */
package com.bratevex.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ListView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemAlbumBinding
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.utils.SimpleDiff

class AlbumFilterAdapter(
    private val recyclerView: RecyclerView,
) : PagingDataAdapter<RemoteAlbum, AlbumViewHolder>(SimpleDiff()) {

    private val choiceMode: ChoiceMode = SingleChoiceMode()
    private var selectedAlbumId: String? = null

    fun setSelectedAlbumId(
        selectedAlbumId: String?
    ) {
        // Only loaded items are visited, because getItem gives null for unloaded ones. Those rows
        // pick up the choice from selectedAlbumId in onViewAttachedToWindow.
        for (i in 0 until itemCount) {
            getItem(i)?.let { item ->
                val isSelected = item.id == selectedAlbumId
                choiceMode.setChecked(i, isSelected)
            }
        }
        this.selectedAlbumId = selectedAlbumId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(
            this,
            ListItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    override fun onViewAttachedToWindow(holder: AlbumViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Rows not at the checked position are checked against the stored id. If the album
        // matches, its position becomes the checked one. If not, the row is shown unchecked.
        if (holder.adapterPosition != choiceMode.checkedPosition) {
            val isSelected = getItem(holder.adapterPosition)?.id == selectedAlbumId
            if (isSelected) {
                choiceMode.setChecked(holder.adapterPosition, isSelected)
            }
            holder.setChecked(isSelected)
        }
    }

    fun getCheckedItem(): RemoteAlbum? {
        val checkedPosition = choiceMode.checkedPosition
        // INVALID_POSITION (-1) means nothing is picked, so null is returned instead of calling
        // getItem.
        return if (checkedPosition == ListView.INVALID_POSITION) null
        else getItem(checkedPosition)
    }

    fun onChecked(position: Int, checked: Boolean) {
        val prevChecked = choiceMode.checkedPosition
        // A negative position means nothing was picked before. findViewHolderForAdapterPosition
        // gives null when that row is off screen, so only a visible old row is cleared here.
        if (prevChecked >= 0) {
            (recyclerView.findViewHolderForAdapterPosition(prevChecked) as AlbumViewHolder?)?.setChecked(
                false
            )
        }
        choiceMode.setChecked(position, checked)
        // Rows attached again after the change take their state from this id.
        selectedAlbumId = if (checked) getItem(position)?.id else null
        notifyDataSetChanged()
    }

    fun isChecked(position: Int): Boolean = choiceMode.isChecked(position)
}
