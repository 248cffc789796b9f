/*
 * Shows three titled explainer steps about contributors, with every title and body text resolved
 * through the injected AppStringer when the view is built.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.bratevex.R
import com.bratevex.core.databinding.ViewContributorExplainerBinding
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContributorExplainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ContributorExplainerView(context, attrs, defStyleAttr) {

    /**
     * Hilt's generated superclass injects this field in its constructor, before this class's
     * property initializers and init block run, so appStringify can use it.
     */
    @Inject
    lateinit var app: AppStringer

    /**
     * Inflated through a ContextThemeWrapper with the app theme, so the children resolve theme
     * attributes from it whatever the host's theme is. It must stay above the init block, because
     * Kotlin runs initializers in declaration order and appStringify reads it.
     */
    private val binding: ViewContributorExplainerBinding = ViewContributorExplainerBinding.inflate(
            LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme)),
            this,
            true
        )

    init {
        appStringify()
    }

    private fun appStringify() {
        binding.explainerTitle1.text = app.str(com.bratevex.core.R.string.you_invite_contributors)
        binding.explainerTitle2.text = app.str(com.bratevex.core.R.string.they_add_photos)
        binding.explainerTitle3.text = app.str(com.bratevex.core.R.string.you_make_your_own_edits)

        binding.explainerBody1.text = app.str(com.bratevex.core.R.string.you_invite_contributors_body)
        binding.explainerBody2.text = app.str(com.bratevex.core.R.string.they_add_photos_body)
        binding.explainerBody3.text = app.str(com.bratevex.core.R.string.you_make_your_own_edits_body)
    }
}
