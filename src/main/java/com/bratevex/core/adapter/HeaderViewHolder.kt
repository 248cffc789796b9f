/*
 * Binds the header of a volume page: the book cover, a preview button and an edit-cover button,
 * with clicks forwarded to VolumeFragmentInteractions. The edit-cover button switches between an
 * enabled blue state and a disabled gray locked state that shows a lock drawable. Colors and the
 * button's starting background are read once at construction, so a holder rebound after showing a
 * locked book can restore the unlocked look.
 */
package com.bratevex.core.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemVolumePageHeaderBinding
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.loadCoverInto
import com.bratevex.models.room.model.books.Book

class HeaderViewHolder(
    private val binding: ListItemVolumePageHeaderBinding,
    private val listener: VolumeFragmentInteractions
) : RecyclerView.ViewHolder(binding.root) {
    private val app = binding.root.context.app()

    private val blue = ContextCompat.getColor(binding.root.context, R.color.blue_primary)
    private val gray = ContextCompat.getColor(binding.root.context, R.color.gray_700)
    /**
     * Kept because the locked state clears the background to null; without this copy an unlocked
     * rebind could not put it back.
     */
    private val editCoverBackground = binding.volumeEditCover.background

    /**
     * With a null book no cover is loaded and the edit-cover button keeps whatever state it last
     * had, though the cover and preview listeners are still set.
     */
    fun bind(book: Book?) {
        // Book Cover
        book?.loadCoverInto(binding.volumeCover)
        binding.volumeCover.setOnClickListener {
            listener.onCoverClick()
        }
        binding.volumePreviewBook.text = app.str("preview_book", R.string.preview_book)

        // Preview Btn
        binding.volumePreviewBook.setOnClickListener {
            listener.onPreviewClick()
        }

        // Edit Cover Btn
        if (book != null) {
            if (!book.isLocked) {
                binding.volumeEditCover.setOnClickListener {
                    listener.onCoverClick()
                }
                binding.volumeEditCover.text = app.str("edit_cover", R.string.edit_cover)
                binding.volumeEditCover.isEnabled = true
                binding.volumeEditCover.background = editCoverBackground
                binding.volumeEditCover.setTextColor(blue)
                // Removes the lock drawable that an earlier locked bind may have set.
                binding.volumeEditCover.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            } else {
                binding.volumeEditCover.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock,0,0,0)
                binding.volumeEditCover.text = app.str("volume_is_locked", R.string.volume_is_locked)
                binding.volumeEditCover.background = null
                binding.volumeEditCover.isEnabled = false
                binding.volumeEditCover.setTextColor(gray)
            }
        }
    }
}
