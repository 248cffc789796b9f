/*
 * Binds a list of Option values to inflated option buttons. Diffing comes from SimpleDiff through
 * ListAdapterWithCallback. Each row shows or hides its title, icon, notification dot and
 * background from the option's fields. If the option carries a MutuallyExclusiveView, the row
 * moves that view into its own frame, so one view instance can travel between rows as they are
 * rebound.
 */
package com.bratevex.core.view

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.OptionButtonBinding
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrInvisible

class OptionsAdapter(
    private val minWidth: Int? = null,
    private val onClick: (option: Option) -> Unit
) : ListAdapterWithCallback<Option, OptionsAdapter.OptionViewHolder>(
    SimpleDiff()
) {

    /**
     * The same minWidth is handed to every holder, so all titles share one minimum width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            OptionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            minWidth
        )
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    /**
     * Logs each dispatched change at debug level, using the adapter's class name as the tag.
     */
    override fun onChangeDispatched(message: String) {
        Log.d(this::class.simpleName, "onChangeDispatched: $message")
    }

    class OptionViewHolder(
        private val binding: OptionButtonBinding,
        private val minWidth: Int?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: Option, onClick: (option: Option) -> Unit) {
            // A new listener is set on each bind, so a recycled row always reports the option it
            // currently shows.
            binding.root.setOnClickListener { onClick(option) }

            with(binding.title) {
                text = option.title
                // Invisible rather than gone, so rows without a title keep their space.
                visibleOrInvisible(option.title != null)
                // With no adapter minWidth, the TextView keeps its current minimum. For example, a
                // minWidth of 120 sets the title's minimum width to 120.
                setMinWidth(this@OptionViewHolder.minWidth ?: this.minWidth)
            }

            with(binding.icon) {
                when (val icon = option.icon) {
                    null -> invisible()
                    else -> {
                        val item = ContextCompat.getDrawable(context, icon)
                        item?.let {
                            // iconTint is a color resource id. It is resolved with getColor before
                            // tinting, and without it the drawable keeps its own colors.
                            option.iconTint?.let { tint ->
                                item.setTint(ContextCompat.getColor(context, tint))
                            }
                        }
                        this.setImageDrawable(item)

                        visible()
                    }
                }
            }

            with(binding.notification) {
                visibleOrInvisible(option.showNotification)
            }

            with(binding.iconBackground) {
                // A null showBg hides the background, just as false does.
                visibleOrInvisible(option.showBg == true)
            }

            option.mutuallyExclusiveView?.let { mutuallyExclusiveView ->
                with(binding.mutuallyExclusiveViewFrame) {
                    visible()
                    removeAllViews()
                    // This cast throws ClassCastException if the option's view is not a View.
                    mutuallyExclusiveView as View
                    // Detach the view from any previous frame before re-adding it here
                    (mutuallyExclusiveView.parent as? ViewGroup)?.removeAllViews()
                    addView(mutuallyExclusiveView)
                }
            } ?: binding.mutuallyExclusiveViewFrame.invisible()
        }
    }
}
