/*
 * Renders a text block in one of two ways: init applies a named preset style, while initMasterText
 * applies an explicit color, background, font, size, padding and alignment. Each call changes only
 * what its non-null arguments cover. So values from an earlier call stay on the text view when an
 * argument is null or a style name is unknown. Colors go through Color.parseColor, which throws on
 * strings it cannot read.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bratevex.duplos.R
import com.bratevex.duplos.databinding.DuploTextViewBinding
import com.bratevex.models.enums.DuploAlignment
import com.bratevex.models.room.model.duplo.DuploColor
import com.bratevex.utils.Px

class DuploTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        text: String?,
        style: String?
    ) {
        binding.textView.text = text

        // Style names must match exactly, case included; null or any other name keeps the current
        // appearance. Only the centered and right tagline styles set alignment, and taglineLeft
        // leaves alignment as it is.
        when (style) {
            "largeHeader" -> {
                binding.textView.setTextAppearance(
                    binding.root.context,
                    R.style.Duplo_TextView_LargeHeader
                )
            }

            "smallHeader" -> {
                binding.textView.setTextAppearance(
                    binding.root.context,
                    R.style.Duplo_TextView_SmallHeader
                )
            }

            "taglineCenter" -> {
                binding.textView.setTextAppearance(binding.root.context, R.style.Duplo_TextView_Tagline)
                binding.textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }

            "mediumHeader" -> {
                binding.textView.setTextAppearance(
                    binding.root.context,
                    R.style.Duplo_TextView_MediumHeader
                )
            }

            "taglineRight" -> {
                binding.textView.setTextAppearance(binding.root.context, R.style.Duplo_TextView_Tagline)
                binding.textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }

            "taglineLeft" -> {
                binding.textView.setTextAppearance(binding.root.context, R.style.Duplo_TextView_Tagline)
            }

            "body" -> {
                binding.textView.setTextAppearance(binding.root.context, R.style.Duplo_TextView_Body)
            }
        }


    }

    fun initMasterText(
        text: String?,
        textColor: String?,
        fontName: String?,
        textSize: Double?,
        verticalPadding: Double?,
        horizontalPadding: Double?,
        alignment: DuploAlignment?,
        color: DuploColor?,
    ) {
        binding.textView.text = text

        textColor?.let {
            // A leading '#' is added when missing, so "ff0000" becomes "#ff0000".
            val newColor = if (!it.startsWith("#")) "#$it" else it
            binding.textView.setTextColor(Color.parseColor(newColor.trim()))
        }

        color?.let {
            it.color()?.let { colorString ->
                val newColor = if (colorString.first() != '#') "#$colorString" else colorString
                binding.textView.background = ColorDrawable(Color.parseColor(newColor))
            }
        }

        fontName?.let {
            // Order matters here: Black is tested before Bold, and both before plain Circular.
            // "Circular Black" gets circular_pro_bold, "CircularBold" gets circular_pro_medium and
            // "circular book" gets circular_pro_regular. A name without "Circular" gets
            // inter_regular.
            if (it.contains("Circular", ignoreCase = true) &&
                it.contains("Black", ignoreCase = true)
            ) {
                binding.textView.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_bold)
            } else if (it.contains("Circular", ignoreCase = true) &&
                it.contains("Bold", ignoreCase = true)
            ) {
                binding.textView.typeface = ResourcesCompat.getFont(
                    binding.root.context,
                    R.font.circular_pro_medium
                )
            } else if (it.contains("Circular", ignoreCase = true)) {
                binding.textView.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_regular)
            } else {
                binding.textView.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.inter_regular)
            }
        }

        textSize?.let { size ->
            binding.textView.textSize = size.toFloat()
        }

        // Null paddings become 0f before conversion; the padding goes on the text view itself, so
        // the background set above also fills it.
        val padH = Px.fromDP(horizontalPadding?.toFloat() ?: 0f)
        val padV = Px.fromDP(verticalPadding?.toFloat() ?: 0f)
        binding.textView.setPadding(padH, padV, padH, padV)

        alignment?.let { alignment ->
            when (alignment) {
                // LEFT and RIGHT map to TEXT_START and TEXT_END, which swap sides in right-to-left
                // layouts; other values leave alignment unchanged.
                DuploAlignment.LEFT -> binding.textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                DuploAlignment.CENTER -> binding.textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                DuploAlignment.RIGHT -> binding.textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                else -> {}
            }
        }
    }

    /**
     * init compares raw style strings and does not use these constants, whose names mirror those
     * strings.
     */
    enum class TextStyle {
        LARGE_HEADER,
        MEDIUM_HEADER,
        SMALL_HEADER,
        BODY,
        TAGLINE_LEFT,
        TAGLINE_RIGHT,
        TAGLINE_CENTER;
    }
}
