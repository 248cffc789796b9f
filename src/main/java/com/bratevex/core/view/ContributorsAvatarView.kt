/*
 * A FrameLayout that inflates the four-contributor avatar layout into itself while it is built and
 * exposes no methods of its own.
 */
package com.bratevex.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bratevex.R
import com.bratevex.core.databinding.ViewPhotoFeedFourContributorAvatarBinding

class ContributorsAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The inflater is cloned with an AppTheme wrapper, so the inflated children resolve theme
     * attributes from that style and not from the host context's theme.
     */
    @SuppressLint("ResourceType")
    private val binding = ViewPhotoFeedFourContributorAvatarBinding.inflate(
        LayoutInflater.from(context).cloneInContext(ContextThemeWrapper(context, R.style.AppTheme)), this, true
    )
}
