/*
 * Renders a status row: a title, an optional subtitle, and one of four background views plus a
 * matching title color chosen by level. It can also show an animated spinner and an icon. Each
 * bind resets every part it touches: it hides all backgrounds before showing one, and sets the
 * spinner and icon either shown or gone, so a recycled holder carries little over. The spinner's
 * frame animation starts from a posted Runnable that reads the spinnerAnimation field.
 */
package com.bratevex.core.series.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesStatusBinding
import com.bratevex.core.series.adapter.SeriesStatusLevel
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible

class SeriesStatusRowViewHolder(private val binding: ListItemSeriesStatusBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind sets this when a spinner is shown, and Animator reads it later. It is not cleared when
     * a later bind hides the spinner.
     */
    private var spinnerAnimation: AnimationDrawable? = null

    fun bind(title: String, subtitle: String?, level: SeriesStatusLevel, showSpinner: Boolean, iconResId: Int?) {
        binding.title.text = title
        when (subtitle) {
            null -> {
                gone(binding.subtitle)
            }
            else -> {
                visible(binding.subtitle)
                binding.subtitle.text = subtitle
            }
        }

        val resources = binding.root.resources

        // All four backgrounds are made invisible first, so exactly one shows for a listed level.
        // For any other level none shows, and the title keeps whatever color it had.
        val backgrounds = arrayOf(binding.backgroundButtonInfo, binding.backgroundButtonWarning,
                binding.backgroundButtonError, binding.backgroundButtonPositive)
        for (background in backgrounds) {
            invisible(background)
        }
        when (level) {
            SeriesStatusLevel.INFO -> {
                visible(binding.backgroundButtonInfo)
                binding.title.setTextColor(resources.getColor(R.color.text_primary))
            }
            SeriesStatusLevel.WARNING -> {
                visible(binding.backgroundButtonWarning)
                binding.title.setTextColor(resources.getColor(R.color.warning))
            }
            SeriesStatusLevel.ERROR -> {
                visible(binding.backgroundButtonError)
                binding.title.setTextColor(resources.getColor(R.color.error))
            }
            SeriesStatusLevel.POSITIVE -> {
                visible(binding.backgroundButtonPositive)
                binding.title.setTextColor(resources.getColor(R.color.success))
            }
            else -> Unit
        }

        if (showSpinner) {
            visible(binding.spinner)
            // The safe cast gives null when the spinner's background is not an AnimationDrawable,
            // and Animator then does nothing.
            spinnerAnimation = binding.spinner.background as? AnimationDrawable
            // Starting is deferred to the root view's message queue, so it runs after bind returns
            // rather than during it.
            binding.root.post(Animator())
        } else {
            gone(binding.spinner)
        }

        if (iconResId != null) {
            binding.icon.setImageResource(iconResId)
            visible(binding.icon)
        } else {
            gone(binding.icon)
        }
    }

    /**
     * Being inner, it reads the holder's spinnerAnimation when it runs, not when it was posted.
     */
    inner class Animator : Runnable {
        override fun run() {
            spinnerAnimation?.start()
        }
    }

    companion object {
        fun create(parent: ViewGroup): SeriesStatusRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListItemSeriesStatusBinding.inflate(layoutInflater, parent, false)
            return SeriesStatusRowViewHolder(binding)
        }
    }
}
