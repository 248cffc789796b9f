package com.bratevex.core.gdpr.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import com.bratevex.core.R
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Privacy-consent box of the sign-in, guest-password, checkout and GDPR sheets: one check box with
 * a label. accepted is its checked state; the listener hears every change of it.
 */
@AndroidEntryPoint
class GdprView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_GdprView(context, attrs, defStyleAttr) {

    interface Listener {
        fun acceptedStateChanged()
    }

    @Inject
    lateinit var app: AppStringer

    private var listener: Listener? = null

    private val checkBox = CheckBox(context).also { addView(it) }

    val accepted: Boolean
        get() = checkBox.isChecked

    init {
        checkBox.text = app.str(R.string.gdpr_terms_of_service)
        checkBox.setOnCheckedChangeListener { _, _ -> listener?.acceptedStateChanged() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setLabelText(text: String) {
        checkBox.text = text
    }
}
