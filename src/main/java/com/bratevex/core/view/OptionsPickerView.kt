/*
 * Shows a horizontal row of options and, when a tapped option has sub options, swaps in a second
 * horizontal row that lists them. init must run before submitList has any effect. It builds the
 * main adapter, whose click handler either passes a plain option to the caller or loads the sub
 * row and animates it in. The close button animates the sub row back out.
 */
package com.bratevex.core.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.databinding.OptionsPickerBinding
import com.bratevex.core.view.itemdecoration.EndOffsetItemDecoration
import com.bratevex.utils.Px
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible

/**
 * Horizontal options picker; options with sub options open an animated sub options row
 */
class OptionsPickerView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding = OptionsPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: OptionsAdapter? = null
    private var minWidth: Int? = null
    /**
     * Kept so the sub row's decoration can be removed before the next sub list is shown.
     */
    private var subEndOffset: EndOffsetItemDecoration? = null

    init {
        binding.optionsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.subOptionsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun init(minWidth: Int? = null, onClick: (Option) -> Unit) {
        val adapter = OptionsAdapter(minWidth = minWidth, onClick = { option ->
            val contains = option.subOptions?.isNotEmpty()
            if (contains == true) {
                // A new sub adapter replaces the old one on each such tap, and its clicks go
                // straight to the caller.
                val subAdapter = OptionsAdapter { subOption ->
                    onClick(subOption)
                }.also { binding.subOptionsRecyclerView.adapter = it }

                (option.subOptions?.size ?: 0).apply {
                    // Removing the previous offset first stops decorations from stacking. For
                    // example, a 6-item list followed by a 3-item list leaves the 3-item row
                    // without the 64dp end offset, which only lists of five or more get.
                    subEndOffset?.let { binding.subOptionsRecyclerView.removeItemDecoration(it) }
                    subEndOffset = null
                    if (this > 4) {
                        subEndOffset = EndOffsetItemDecoration(Px.fromDP(64F)).also {
                            binding.subOptionsRecyclerView.addItemDecoration(it)
                        }
                    }
                }
                subAdapter.submitList(option.subOptions)

                animateSubMenu(true)
            }
            else {
                // Null or empty sub options are treated as a plain option.
                onClick(option)
            }
        })
        this@OptionsPickerView.adapter = adapter

        binding.optionsRecyclerView.adapter = adapter
        binding.close.setOnClickListener {
            animateSubMenu(false)
        }
        if (minWidth != null) { this@OptionsPickerView.minWidth = minWidth }
    }

    /**
     * Over 250 ms, animateIn fades the sub row and close button in and the main row out; false
     * does the reverse and also slides the sub row down 80dp.
     */
    private fun animateSubMenu(animateIn: Boolean) {
        binding.subOptionsRecyclerView.animate()
                .alpha(if (animateIn) 1F else 0F)
                .translationY(if (animateIn) 0F else Px.fromDP(80F).toFloat())
                .setDuration(250)

        binding.optionsRecyclerView.animate()
                .alpha(if (animateIn) 0F else 1F)
                .setDuration(250)

        // The listener is replaced on every call so that its captured animateIn matches the latest
        // direction. The close button becomes visible as the fade-in starts and invisible only
        // after the fade-out ends.
        binding.close.animate()
                .alpha(if (animateIn) 1F else 0F)
                .setDuration(250)
                .setListener(object: Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        if (!animateIn) {
                            binding.close.invisible()
                        }
                    }
                    override fun onAnimationStart(animation: Animator) {
                        if (animateIn) {
                            binding.close.visible()
                        }
                    }

                })
    }

    fun submitList(options: List<Option>) {
        adapter?.submitList(options)
    }
}
