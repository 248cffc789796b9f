/*
 * Builds the order confirmation row that invites the user to a post-purchase survey. create sets
 * the title, subtitle and button texts once at inflation. bind attaches the click listener, which
 * starts PostPurchaseSurveyActivity and then finishes the host activity.
 */
package com.bratevex.core.confirmation.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity
import com.bratevex.core.databinding.ListItemOrderConfirmationSurveyBinding
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.strings.AppStringer

class SurveyRowViewHolder(private val binding: ListItemOrderConfirmationSurveyBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The texts are set here rather than in bind because they are the same for every survey
         * row.
         */
        fun create(parent: ViewGroup, app: AppStringer): SurveyRowViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemOrderConfirmationSurveyBinding.inflate(inflater, parent, false)

            binding.title.text = app.str(R.string.order_confirmation_step_survey_title)
            binding.subtitle.text = app.str(R.string.order_confirmation_step_survey_subtitle)
            binding.button.text = app.str(R.string.order_confirmation_step_survey_button)

            return SurveyRowViewHolder(binding)
        }
    }

    fun bind(context: Context) {
        binding.button.setOnClickListener {
            // The survey activity is started first, so it opens even when finishing the host below
            // fails; such a failure is only logged.
            context.startActivity(PostPurchaseSurveyActivity.newIntent(context, false))
            // Finishing needs a BratevexActivity context; any other context makes the cast throw.
            try {
                (context as BratevexActivity).finish()
            }
            catch (e : Exception){
                ExceptionUtils.logException(e)
            }
        }
    }
}
