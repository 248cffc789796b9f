/*
 * Fills an order confirmation step row from a StepRow: its image, a formatted step heading, the
 * details text, and a background color that marks the last step.
 */
package com.bratevex.core.confirmation.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.core.databinding.ListItemOrderConfirmationStepBinding
import com.bratevex.utils.strings.AppStringer

class StepRowViewHolder(private val binding: ListItemOrderConfirmationStepBinding):
    RecyclerView.ViewHolder(binding.root) {

    fun bind(stepRow: OrderConfirmationActivity.StepRow, context: Context, app: AppStringer) {
        binding.image.setImageResource(stepRow.imageResourceId)
        // The number is passed as a string into the format resource together with the step text,
        // so number 3 becomes "3".
        binding.step.text = app.str(R.string.order_confirmation_step_format, stepRow.number.toString(), stepRow.step)
        binding.details.text = stepRow.stepDetails
        // Only the last step gets black_transparent_100, and every other step is set back to
        // white, so a recycled holder does not keep a previous row's color.
        binding.root.setBackgroundColor(ResourcesCompat.getColor(context.resources,
            if(stepRow.lastStep) R.color.black_transparent_100 else R.color.white, null))
    }

    companion object {
        fun create(parent: ViewGroup): StepRowViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemOrderConfirmationStepBinding.inflate(inflater, parent, false)
            return StepRowViewHolder(binding)
        }
    }
}
