/*
 * Fills a full empty-state layout with a title, subtitle, image and main button, and optionally
 * shows a redeem-gift area. AppStringer is injected and used only for the redeem button label.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.LargeEmptyStateBinding
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nullIfInvalid
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LargeEmptyState @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0): Hilt_LargeEmptyState(context, attributeSet, defStyle) {

    @Inject
    lateinit var app: AppStringer
    /**
     * View.inflate adds the layout under this view, and bind then finds the child views in the
     * returned hierarchy.
     */
    val binding = LargeEmptyStateBinding.bind(View.inflate(context, R.layout.large_empty_state, this).rootView)

    fun configureEmptyState(
        title: String?,
        subTitle: String?,
        buttonText: String?,
        imageUrl: String?,
        onClick: () -> Unit,
        onRedeem: (() -> Unit)?,
    ) {
        // The gift views are only ever made visible here. A later call with a null onRedeem leaves
        // them in whatever state an earlier call set.
        if (onRedeem != null) {
            binding.giftIcon.visible()
            binding.redeemGift.visible()
            binding.redeemGiftButton.visible()
            // Set the redeem gift button text and logic
            binding.redeemGift.text = app.str(R.string.empty_redeem_button_text)
            binding.redeemGiftButton.setOnClickListener { onRedeem() }
        }

        // Set the title and subtitle
        binding.title.text = title
        binding.subTitle.text = subTitle

        // Load the chat bubble images
        imageUrl?.nullIfInvalid()?.let {
            binding.chatbubbleOverflow.loadUrl(it)
            binding.chatbubble.loadUrl(it)
        }

        // Set the button text and logic
        binding.button.text = buttonText
        // Each call replaces the earlier click listener, so only the newest onClick runs.
        binding.button.setOnClickListener { onClick() }
    }
}
