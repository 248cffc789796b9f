/*
 * Builds a paged tutorial dialog on top of AlertDialog.Builder. The build methods each inflate one
 * page: an intro page, content pages and a final call-to-action page. Their next and back buttons
 * move the single shared view pager. setPages then sizes the pager, gives it an adapter over the
 * built pages and sets the pager as the dialog's view.
 */
package com.bratevex.core.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.adapter.WhatsNewViewPagerAdapter
import com.bratevex.core.databinding.DialogWhatsNewBinding
import com.bratevex.core.databinding.TutorialPageContentBinding
import com.bratevex.core.databinding.TutorialPageFinalBinding
import com.bratevex.core.databinding.TutorialPageIntroBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.strings.AppStringer

object MultiStepTutorialDialog {

    class Builder(context: Context) : AlertDialog.Builder(context, R.style.AlertDialogTheme) {

        /**
         * The application must be the Bratevex class, or this cast throws ClassCastException.
         */
        private val app: AppStringer = (context.applicationContext as Bratevex).appStringer
        /**
         * Created with the builder. Each page's click handlers scroll this same pager, so pages
         * are tied to the builder that built them.
         */
        private val dialogView: DialogWhatsNewBinding = DialogWhatsNewBinding.inflate(LayoutInflater.from(context))

        fun setPages(pages: List<View>): Builder {

            val params = dialogView.viewPager.layoutParams
            // Sets the pager width to 85% of the screen width, truncated to an integer. For
            // example, 1080 px gives 918 px.
            params.width = (screenWidth() * 0.85).toInt()
            dialogView.viewPager.layoutParams = params

            // Pages are shown in list order, so the first page should be the intro and the last
            // should be the call-to-action page.
            dialogView.viewPager.adapter = WhatsNewViewPagerAdapter(context, pages)

            // Replaces any view set before, so calling setPages again swaps in the new adapter and
            // layout.
            setView(dialogView.root)
            return this
        }

        fun buildIntroPage(
            imageUrl: String,
            title: String,
        ): View {
            val page = TutorialPageIntroBinding.inflate(LayoutInflater.from(this.context))

            page.image.loadUrl(imageUrl)
            page.pageText.text = title
            // FOCUS_RIGHT moves the pager one page forward. The intro page has no back button
            // handling.
            page.next.setOnClickListener { dialogView.viewPager.arrowScroll(View.FOCUS_RIGHT) }

            return page.root
        }

        fun buildContentPage(
            imageUrl: String,
            titleText: String,
            detailText: String,
            allowGoingBack: Boolean,
        ): View {
            val page = TutorialPageContentBinding.inflate(LayoutInflater.from(this.context))

            // Only the next button gets a localized label here. Other button text comes from the
            // page layout.
            page.next.text = app.str(R.string.next)
            page.image.loadUrl(imageUrl)
            page.title.text = titleText
            page.text.text = detailText

            page.next.setOnClickListener { dialogView.viewPager.arrowScroll(View.FOCUS_RIGHT) }

            if (allowGoingBack) {
                page.back.setOnClickListener { dialogView.viewPager.arrowScroll(View.FOCUS_LEFT) }
            } else {
                // When going back is not allowed, the back button is hidden rather than disabled.
                page.back.gone()
            }

            return page.root
        }

        /**
         * The positive and negative buttons only run the given callbacks. Nothing here closes the
         * dialog or moves the pager.
         */
        fun buildCtaPage(
            imageUrl: String,
            titleText: String,
            detailText: String,
            positiveText: String,
            negativeText: String,
            onPositiveClick: () -> Unit,
            onNegativeClick: () -> Unit,
        ): View {
            val page = TutorialPageFinalBinding.inflate(LayoutInflater.from(this.context))

            page.positiveAction.text = positiveText
            page.negativeAction.text = negativeText
            page.image.loadUrl(imageUrl)
            page.title.text = titleText
            page.text.text = detailText

            page.positiveAction.setOnClickListener { onPositiveClick() }
            page.negativeAction.setOnClickListener { onNegativeClick() }

            return page.root
        }
    }
}
