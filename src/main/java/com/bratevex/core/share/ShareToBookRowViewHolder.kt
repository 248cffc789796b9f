/*
 * Inflates the share row layout unattached, leaving attachment to RecyclerView. It sets the
 * load-more label once per holder from AppStringer, so binding only toggles the button's
 * visibility.
 */
package com.bratevex.core.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewShareToBookBinding
import com.bratevex.utils.strings.AppStringer

class ShareToBookRowViewHolder(val binding: ViewShareToBookBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): ShareToBookRowViewHolder {
            val binding = ViewShareToBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.loadMoreButton.text = app.str(R.string.share_to_book_load_more)
            return ShareToBookRowViewHolder(binding)
        }
    }
}
