package com.bratevex.core.checkout.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The base of the checkout's compound views (AddressesView, through Hilt_AddressesView): a
 * ConstraintLayout their bindings inflate into. Written from its callers; nothing else is called
 * on it.
 */
open class BaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr)
