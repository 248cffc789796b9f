/*
 * Sizes and colors a spacer inside its layout. The two init overloads take the amount as a string
 * or a double and otherwise do the same thing. Each converts the amount to Float, passes it
 * through Px.fromDP as the second argument of resize, and parses the DuploColor string into the
 * background.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploSpaceBinding
import com.bratevex.models.room.model.duplo.DuploColor
import com.bratevex.utils.Px
import com.bratevex.utils.extension.resize

class DuploSpaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploSpaceBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(value: String?, color: DuploColor?) {
        // A non-numeric string makes toFloat throw, and a null value skips resizing.
        value?.toFloat()?.let { amount ->
            binding.spaceView.resize(null, Px.fromDP(amount))
        }

        // A null color or a null color() leaves the background as it is.
        color?.let {
            it.color()?.let { colorString ->
                binding.spaceView.background = ColorDrawable(Color.parseColor(colorString))
            }
        }
    }

    fun init(value: Double?, color: DuploColor?) {
        value?.toFloat()?.let { amount ->
            binding.spaceView.resize(null, Px.fromDP(amount))
        }

        color?.let {
            it.color()?.let { colorString ->
                binding.spaceView.background = ColorDrawable(Color.parseColor(colorString))
            }
        }
    }

}
