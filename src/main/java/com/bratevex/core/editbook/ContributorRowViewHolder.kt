/*
 * Binds a contributor summary row. It builds a sentence from the row's count, sets the
 * manage-contributors label, and sends clicks on both the background button and the whole row to
 * the row's onClick.
 */
package com.bratevex.core.editbook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemContributorButtonBinding
import com.bratevex.core.extension.app

class ContributorRowViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val app = itemView.app()

    fun bind(contributorRow: EditBookAdapter.ContributorButtonRow) {
        val binding = ListItemContributorButtonBinding.bind(itemView)
        val contributorIcon = binding.contributorIcon
        // Only a count of exactly 1 uses the singular string, so 0 and 2 both get the plural; for
        // example, 2 gives "2 <contributors> <in this book>".
        val contributorsStr = if (contributorRow.count == 1) {
            app.str(R.string.contributor)
        } else {
            app.str(R.string.contributors)
        }
        binding.contributorCount.text =
            "${contributorRow.count} $contributorsStr ${app.str(R.string._in_this_book)}"
        binding.manageContributors.text = app.str(R.string.manage_contributors)
        binding.backgroundButton.setOnClickListener { contributorRow.onClick() }
        binding.root.setOnClickListener { contributorRow.onClick() }
    }

    companion object
}
