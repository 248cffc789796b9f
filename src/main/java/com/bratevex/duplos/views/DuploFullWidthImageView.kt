/*
 * Shows one full-width image. init only loads a URL and sets the tap action, while initMaster also
 * sets scale type, aspect ratio, padding and background color, skipping each null argument except
 * the paddings, which fall back to zero.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.bratevex.duplos.databinding.DuploFullImageBinding
import com.bratevex.models.room.model.duplo.DuploColor
import com.bratevex.utils.Px
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.loadUrl

class DuploFullWidthImageView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseDuploView(ctx, attrs, defStyle) {
    private val binding = DuploFullImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(url: String?, action: String?) {
        binding.image1.loadUrl(url.nonNullOrBust("Url shouldn't be null", ""))
        setActionUri(action)
    }

    fun initMaster(url: String?, bottomPadding: Double?,
                   topPadding: Double?, ratio: String?, scaleType:
                   Int?, action: String?, bgColor: DuploColor?) {

        scaleType?.let {
            if (it == 1) {
                binding.image1.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
        url?.let {
            binding.image1.loadUrl(it)
        }
        ratio?.let {
            // The set is cloned from the root so that applyTo keeps the existing constraints and
            // changes only the image's ratio, which is given as a string such as "16:9".
            ConstraintSet().also { set ->
                set.clone(binding.root)
                set.setDimensionRatio(binding.image1.id, it)
                set.applyTo(binding.root)
            }
        }
        // topPadding sets left and right, and bottomPadding sets top and bottom: topPadding 8.0
        // and bottomPadding 4.0 give Px.fromDP(8f) at the sides and Px.fromDP(4f) above and below.
        Px.fromDP((topPadding ?: 0.0).toFloat()).let {
            binding.image1.setPadding(it, Px.fromDP((bottomPadding ?: 0.0).toFloat()), it, Px.fromDP((bottomPadding ?: 0.0).toFloat()))
        }
        setActionUri(action)
        bgColor?.color()?.let {
            binding.image1.background = ColorDrawable(Color.parseColor(it))
        }
    }
}
