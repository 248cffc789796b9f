/*
 * Wraps a labelled text field in one custom view whose hint, starting text, autofill hint, input
 * type and password toggle come from XML attributes read once in init. Focus changes on the inner
 * edit text swap the outer background between a plain and a highlighted drawable, and text changes
 * show or hide a spacer beside the hint. Text, key and focus requests made on this view are
 * forwarded to the inner edit text.
 */
package com.bratevex.core.view

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bratevex.R
import com.bratevex.core.databinding.ViewBreakfastTextInputBinding
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BreakfastTextInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : Hilt_BreakfastTextInputView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject lateinit var app: AppStringer

    /**
     * Mirrors the inner edit text's focus and is written by its focus listener.
     */
    private var hasFocus: Boolean = false
    private var startingText: String? = null
    private lateinit var binding: ViewBreakfastTextInputBinding
    private lateinit var inactiveSet: ConstraintSet
    private lateinit var activeSet: ConstraintSet
    private var autoFillHint: String? = null
    private var inputType: Int? = null

    var hint: String
        get() = binding.hintText.text.toString()
        set(value) {
            binding.hintText.text = value
        }

    /**
     * The getter reads Editable.toString(), so it returns an empty string rather than null when
     * the field is empty.
     */
    var text: String?
        get() = binding.nameEditText.text.toString()
        set(value) {
            binding.nameEditText.setText(value)
        }

    init {
        startingText = ""

        // Must run before the hint setter and the ConstraintSet clones below, which all read from
        // binding.
        binding = ViewBreakfastTextInputBinding.inflate(LayoutInflater.from(context), this, true)

        // The inactive set keeps the layout's original constraints,
        // the active set is the same with the hint's constraints cleared
        inactiveSet = ConstraintSet().apply {
            clone(binding.root)
        }

        activeSet = ConstraintSet().apply {
            clone(binding.root)
            clear(binding.hintText.id)
        }

        binding.nameLayout.passwordVisibilityToggleRequested(false)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BreakfastTextInputView)

            // A missing hint attribute gives an empty hint; startingText becomes null if
            // initialText is absent, and then no text is set.
            hint = typedArray.getString(R.styleable.BreakfastTextInputView_hint) ?: ""
            startingText = typedArray.getString(R.styleable.BreakfastTextInputView_initialText)
            autoFillHint = typedArray.getString(R.styleable.BreakfastTextInputView_android_autofillHints)
            // Defaults to TYPE_CLASS_TEXT when the attribute is missing; the later fallback on
            // inputType covers construction without any attrs.
            inputType = typedArray.getInt(R.styleable.BreakfastTextInputView_android_inputType, EditorInfo.TYPE_CLASS_TEXT)

            val isPassword = typedArray.getBoolean(R.styleable.BreakfastTextInputView_isPassword, false)
            binding.nameLayout.isPasswordVisibilityToggleEnabled = isPassword

            // Recycled once all attributes are read; the TypedArray must not be used afterwards.
            typedArray.recycle()
        }

        // Registered before the starting text is written, so that write can already update the
        // spacer.
        binding.nameEditText.afterTextChanged {
            adjustPadding(binding)
        }
        startingText?.let { binding.nameEditText.setText(it) }

        // setAutofillHints exists only from API 26 (Android O), so older devices skip the autofill
        // hint.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autoFillHint?.let { binding.nameEditText.setAutofillHints(it) }
        }
        binding.nameEditText.inputType = inputType ?: InputType.TYPE_CLASS_TEXT
        // The lambda's hasFocus parameter shadows the field, hence this.hasFocus for the
        // assignment.
        binding.nameEditText.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            setFocus(hasFocus)
        }
    }

    /**
     * Public so callers can force the highlighted or plain background; the focus listener calls it
     * with the edit text's current focus.
     */
    fun setFocus(focused: Boolean) {
        binding.layout.setBackgroundResource(if(focused) com.bratevex.core.R.drawable.rounded_10_square_highlight_white
        else com.bratevex.core.R.drawable.rounded_10_square_white)
    }

    fun afterTextChanged(afterTextChanged: ((String) -> Unit)) {
        binding.nameEditText.afterTextChanged(afterTextChanged)
    }

    fun addTextChangedListener(listener: TextWatcher) {
        binding.nameEditText.addTextChangedListener(listener)
    }

    override fun setOnKeyListener(listener: View.OnKeyListener) {
        binding.nameEditText.setOnKeyListener(listener)
    }

    /**
     * Ignores direction and rect and focuses the inner edit text instead, returning its result.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return binding.nameEditText.requestFocus()
    }

    // Shows the hint spacer while there is text, hides it otherwise
    private fun adjustPadding(binding: ViewBreakfastTextInputBinding) {
        if (!text.isNullOrEmpty()) {
            binding.hintSpacer.visible()
        } else {
            binding.hintSpacer.gone()
        }
    }

}
