/*
 * Shows how many contributors a series has, above a manage-contributors button whose label is set
 * once at creation.
 */
package com.bratevex.core.series.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemContributorButtonBinding
import com.bratevex.utils.strings.AppStringer
import java.util.Locale

class SeriesContributorsRowViewHolder(private val binding: ListItemContributorButtonBinding) : SeriesTimelineRowViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): SeriesContributorsRowViewHolder {
            val binding = ListItemContributorButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            binding.backgroundButton.isClickable = false
            binding.manageContributors.text = app.str(R.string.manage_contributors)

            return SeriesContributorsRowViewHolder(binding)
        }
    }

    fun bind(contributorCount: Int, app: AppStringer) {
        // Only a count of exactly 1 takes the singular label; 0 and any larger count use the
        // plural.
        val base = if (contributorCount == 1) app.str(R.string.contributor) else app.str(R.string.contributors)
        binding.contributorCount.text = "$contributorCount ${base.lowercase(Locale.ROOT)} ${app.str(R.string._in_this_series)}"
    }
}
