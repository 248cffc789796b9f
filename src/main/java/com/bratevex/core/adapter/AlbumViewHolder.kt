/*
 * One album row in AlbumFilterAdapter: it shows the title and cover, or a fallback icon when there
 * is no photo. The checked state is kept by the adapter, keyed by this row's adapterPosition. A
 * click flips that state through adapter.onChecked, and setChecked redraws the row to match.
 */
package com.bratevex.core.adapter

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemAlbumBinding
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl

class AlbumViewHolder(
    private val adapter: AlbumFilterAdapter,
    private val binding: ListItemAlbumBinding
) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    fun bind(item: RemoteAlbum) {
        Log.d("AlbumViewHolder", "bind: ")
        binding.name.text = item.title
        // The state is read from the adapter by the current position, so a reused holder takes on
        // the state of the item it now shows.
        setChecked(adapter.isChecked(adapterPosition))
        val photo = item.photo
        if (photo != null) {
            binding.albumImage.loadUrl(photo)
        } else {
            binding.albumImage.setImageResource(R.drawable.ic_album)
        }
    }

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // This toggles: clicking the checked row unchecks it, which leaves no album picked.
        val isChecked = adapter.isChecked(adapterPosition)
        adapter.onChecked(adapterPosition, !isChecked)
        itemView.isActivated = !isChecked
    }

    fun setChecked(checked: Boolean) {
        // Checked rows get 9dp of padding around selectedView and the blue text color. The same
        // background is set in both states, so only the padding and the color differ.
        val padding = if (checked) Px.fromDP(9f) else 0
        binding.name.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (checked) R.color.blue_primary else R.color.text_primary
            )
        )
        binding.selectedView.setPadding(padding, padding, padding, padding)
        binding.selectedView.setBackgroundResource(R.drawable.rounded_blue_90_bg)
        itemView.isActivated = checked
    }
}
