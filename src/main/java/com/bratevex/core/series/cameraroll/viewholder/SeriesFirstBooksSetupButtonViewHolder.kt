/*
 * Shows a single set-up button row. `create` inflates the layout and sets the button's label once,
 * and `bind` attaches the handler for the item being shown.
 */
package com.bratevex.core.series.cameraroll.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemCrSeriesFirstbooksSetupBinding
import com.bratevex.utils.strings.AppStringer

class SeriesFirstBooksSetupButtonViewHolder(private val binding: ListItemCrSeriesFirstbooksSetupBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(
            parent: ViewGroup,
            app: AppStringer
        ): SeriesFirstBooksSetupButtonViewHolder {

            val binding = ListItemCrSeriesFirstbooksSetupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // The label is fixed, so it is set once at creation rather than on each bind.
            binding.setupButton.text = app.str(R.string.cr_series_set_up_button)

            return SeriesFirstBooksSetupButtonViewHolder(binding)
        }
    }

    fun bind(
        setupHandler: () -> Unit
    ) {
        // The listener is replaced on every bind, so a recycled holder calls the current item's
        // handler rather than an earlier one.
        binding.setupButton.setOnClickListener { setupHandler.invoke() }
    }

}
