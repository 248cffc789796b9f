/*
 * Displays an image inside a container whose background border is switched on or off through the
 * MutuallyExclusiveView selected and deselected hooks.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.MeCircleImageBinding
import com.bratevex.utils.extension.loadUrl

internal class ImageSwatchCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): FrameLayout(context, attrs, defStyle), MutuallyExclusiveView {

    lateinit var binding: MeCircleImageBinding
    lateinit var view: View
    /**
     * Starts at 0 but is set to the blue border in init. A caller may overwrite it so that later
     * selections use a different drawable.
     */
    var backgroundRes: Int = 0

    init {
        binding = MeCircleImageBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        view = binding.root

        backgroundRes = R.drawable.blue_border
    }

    override fun styleSelected() {
        binding.container.setBackgroundResource(backgroundRes)
    }

    override fun styleDeselected() {
        // Resource id 0 removes the container background, which hides the border.
        binding.container.setBackgroundResource(0)
    }

    /**
     * Takes a resource id rather than a URL string.
     */
    fun loadImage(imageRes: Int) {
        binding.image.loadUrl(imageRes)
    }
}
