/*
 * Builds a support call-to-action block: a padded container, explanatory text and a button that
 * opens ctaUri through an ACTION_VIEW intent. init does all setup in one pass, and the click
 * handler reads the ctaUri captured at that call.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bratevex.duplos.R
import com.bratevex.duplos.databinding.DuploSupportCtaBinding
import com.bratevex.models.enums.DuploCtaMode
import com.bratevex.models.room.model.duplo.DuploColor
import com.bratevex.utils.Px

class DuploSupportCta @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploSupportCtaBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        ctaText: String?,
        ctaUri: String?,
        verticalPadding: Double?,
        horizontalPadding: Double?,
        color: DuploColor?,
        extra: String?,
        text: String?,
        mode: DuploCtaMode?
    ) {
        // Null paddings fall back to 0f before conversion; horizontal padding goes to the left and
        // right, vertical padding to the top and bottom.
        val padH = Px.fromDP(horizontalPadding?.toFloat() ?: 0f)
        val padV = Px.fromDP(verticalPadding?.toFloat() ?: 0f)

        binding.container.setPadding(padH, padV, padH, padV)

        binding.textView.text = text

        binding.helpCta.text = ctaText
        // The button tint is always the blue_100 resource, whatever color is passed.
        binding.helpCta.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.blue_100
            )
        )
        binding.helpCta.setOnClickListener {
            // A null ctaUri makes the button do nothing when tapped.
            if (ctaUri == null) return@setOnClickListener
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ctaUri)).apply {
                // NEW_TASK lets startActivity work when context is not an Activity, which Android
                // otherwise refuses.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        color?.let {
            it.color()?.let { colorString ->
                binding.container.background = ColorDrawable(Color.parseColor(colorString))
            }
        }

    }

}
