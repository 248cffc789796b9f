/*
 * Builds an alert dialog that shows a title, a body and a confirm button, and adds a second button
 * that opens a screen of terms text. setData inflates the layout with an app-themed inflater and
 * sizes two views from the screen dimensions. It then fills the text from a DuploDialog, wires the
 * click and checkbox listeners, and installs the view. Callers then create or show the dialog
 * through the inherited AlertDialog.Builder methods. The confirm button is exposed through
 * primaryCta, so callers can attach their own click handling.
 */
package com.bratevex.core.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.core.databinding.DialogTermsOfServiceBinding
import com.bratevex.core.gdpr.activity.AppStringActivity
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.utils.Px
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenHeight
import com.bratevex.utils.extension.screenWidth
import kotlin.math.roundToInt

class TermsOfServiceDialog {
    class Builder(context: Context) : AlertDialog.Builder(context, R.style.AlertDialogTheme) {

        /**
         * Stays null until setData runs, and after that holds the confirm button so the caller can
         * add its own click listener to it.
         */
        var primaryCta: View? = null
            private set

        fun setData(context: Context, data: DuploDialog): Builder {
            val inflater = LayoutInflater.from(context)
            // Inflate the view to show the dialog
            val view = inflater.cloneInContext(ContextThemeWrapper(context, com.bratevex.R.style.AppTheme))
            val binding = DialogTermsOfServiceBinding.inflate(view, null, false)

            // Height is 60% of the screen height, rounded; for example, a 2000 px screen gives
            // 1200 px.
            binding.vertical.resize(height = (0.6 * screenHeight()).roundToInt())
            // The width is the screen width minus 72 dp, converted to pixels.
            binding.cta.resize(width = screenWidth() - Px.fromDP(72f))

            binding.apply {
                title.text = data.title
                body.text = data.body
                primaryCta = cta
                cta.text = data.primaryCta
                tosButton.text = data.secondaryCta
                tosButton.setOnClickListener {
                    // These keys are passed in this order as the content keys, and the title key
                    // is passed separately.
                    val contentIds = arrayListOf(
                        "bratevex.termsOfService.content1",
                        "bratevex.termsOfService.content2",
                        "bratevex.termsOfService.content3",
                        "bratevex.termsOfService.content4"
                    )
                    context.startActivity(
                        AppStringActivity.newIntent(
                            context = context,
                            titleKey = "bratevex.termsOfService.title",
                            contentKeys = contentIds
                        )
                    )
                }
                // The confirm button's enabled state follows the checkbox each time it changes.
                check.setOnCheckedChangeListener { compoundButton, b ->
                    cta.isEnabled = b
                }
            }
            // A null isDismissible makes the dialog cancelable.
            setCancelable(data.isDismissible ?: true)
            setView(binding.root)
            // Returns the same builder so calls can be chained.
            return this
        }
    }
}
