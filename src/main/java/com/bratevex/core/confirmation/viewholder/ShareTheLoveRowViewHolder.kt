/*
 * Builds the order confirmation row that shows a fixed title, subtitle and button, all read from
 * string resources through AppStringer. The texts are filled once in create, so a recycled holder
 * keeps them and bind only has to attach the button's click listener.
 */
package com.bratevex.core.confirmation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOrderConfirmationShareTheLoveBinding
import com.bratevex.utils.strings.AppStringer

class ShareTheLoveRowViewHolder(private val binding: ListItemOrderConfirmationShareTheLoveBinding) : RecyclerView.ViewHolder(binding.root)
{

    companion object
    {
        fun create(parent: ViewGroup, app: AppStringer): ShareTheLoveRowViewHolder
        {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = ListItemOrderConfirmationShareTheLoveBinding.inflate(inflater, parent, false)

            binding.title.text = app.str(R.string.order_confirmation_step_stl_title)
            binding.subtitle.text =
                    app.str(R.string.order_confirmation_step_stl_subtitle)
            binding.button.text = app.str(R.string.order_confirmation_step_stl_button)

            return ShareTheLoveRowViewHolder(binding)
        }
    }

    fun bind()
    {

        binding.button.setOnClickListener {}
    }
}
