/*
 * A selectable layout option that shows an icon and label for one PageLayoutType and recolours
 * itself when it is selected or deselected. setupType loads the icon and label for the type.
 * styleSelected and styleDeselected change the border, label colour and icon tint between blue and
 * gray.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.LayoutPickerButtonBinding
import com.bratevex.core.extension.bratevex.getImageResource
import com.bratevex.core.extension.bratevex.getLabelResource
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.utils.strings.AppStringer

internal class LayoutPickerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): FrameLayout(context, attrs, defStyle), MutuallyExclusiveView {

    val binding = LayoutPickerButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Stays null until setupType is called.
     */
    var type: PageLayoutType? = null

    lateinit var view: View

    init {
        view = binding.root
    }

    /**
     * The tint is applied to the icon's current drawable, so the icon must already hold one.
     * Calling setupType afterwards loads a new drawable that does not carry this tint.
     */
    override fun styleSelected() {
        binding.image.setBorderColor(ContextCompat.getColor(view.context, R.color.blue_primary))
        binding.label.setTextColor(ContextCompat.getColor(view.context, R.color.blue_primary))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.icon.drawable),
            ContextCompat.getColor(view.context, R.color.blue_primary)
        )
    }

    override fun styleDeselected() {
        // The border uses gray_100, while the label and icon both use gray_600.
        binding.image.setBorderColor(ContextCompat.getColor(view.context, R.color.gray_100))
        binding.label.setTextColor(ContextCompat.getColor(view.context, R.color.gray_600))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.icon.drawable),
            ContextCompat.getColor(view.context, R.color.gray_600)
        )
    }

    /**
     * Takes AppStringer as a parameter because this view has no injection. The label resource for
     * the type is resolved to text through it.
     */
    fun setupType(layoutType: PageLayoutType, app: AppStringer) {
        type = layoutType
        setImageDrawable(layoutType.getImageResource())
        val str = app.str(layoutType.getLabelResource())
        setLabel(str)
    }

    private fun setImageDrawable(imageResource: Int) {
        with(binding) {
            icon.setImageDrawable(ContextCompat.getDrawable(view.context, imageResource))
        }
    }

    private fun setLabel(text: String) {
        with(binding) {
            label.text = text
        }
    }
}
