/*
 * Builds an AlertDialog from a DuploDialog: setData inflates a themed layout, fills its image,
 * title, body and two call-to-action buttons, wires each button to launch its action URI, then
 * sets cancelability and the content view on this builder. primaryCta and secondaryCta stay null
 * until setData has run.
 */
package com.bratevex.core.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.databinding.DialogBratevexGenericBinding
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.utils.Px
import com.bratevex.utils.extension.isNotNullOrBlank
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visibleOrGone

class BratevexDialog {
    class Builder(context: Context) : AlertDialog.Builder(context, R.style.AlertDialogTheme) {
        /**
         * Assigned only inside setData, so a caller reading it before then gets null.
         */
        var primaryCta: View? = null
            private set
        var secondaryCta: View? = null
            private set

        fun setData(
            context: Context, data: DuploDialog,
            contentFullWidth: Boolean,
        ): Builder {
            // The inflater is cloned with an AppTheme wrapper, so the inflated views resolve
            // attributes from AppTheme.
            val binding = DialogBratevexGenericBinding
                .inflate(LayoutInflater.from(context)
                    .cloneInContext(ContextThemeWrapper(context, com.bratevex.R.style.AppTheme)), null, false)

            if (contentFullWidth) {
                // Only the title is resized: its width becomes the screen width minus 72dp.
                binding.title.resize(screenWidth() - Px.fromDP(72f), null)
            }

            binding.image.loadUrl(data.imageUrl ?: "")

            // TITLE
            binding.title.setText(data.title)

            // BODY
            binding.body.setText(data.body)

            // PRIMARY CTA
            primaryCta = binding.primaryCta
            binding.primaryCta.setText(data.primaryCta)
            binding.primaryCta.setOnClickListener {
                ActionUri.launch(context, data.primaryCtaUri)
            }

            // SECONDARY CTA
            secondaryCta = binding.secondaryCta
            // Shown only when the secondary text is not null or blank.
            binding.secondaryCta.visibleOrGone(data.secondaryCta.isNotNullOrBlank(), false)
            binding.secondaryCta.setText(data.secondaryCta)
            binding.secondaryCta.setOnClickListener {
                ActionUri.launch(context, data.secondaryCtaUri)
            }

            // A null isDismissible falls back to cancelable.
            setCancelable(data.isDismissible ?: true)

            setView(binding.root)
            return this
        }
    }
}
