/*
 * Binds one cover row into a RecyclerView item: a nested helper fills the cover view and its
 * buttons, but only once the cover view has a real measured height, because that height goes into
 * the cover URLs call. bind either runs the helper at once or defers it with doOnLayout, and then
 * asks for a layout pass. The row's locked and disabled flags decide the edit button's visibility,
 * the semi-transparent overlay, the enabled state of the controls and whether the select button is
 * shown.
 */
package com.bratevex.core.editbook

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemCoverViewBinding
import com.bratevex.utils.extension.invisibleOrVisible

class CoverRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object

    fun bind(coverRow: EditBookAdapter.CoverRow, showCoverOnly: Boolean, isFirstCoverSelectable: Boolean) = with(ListItemCoverViewBinding.bind(itemView)) {
        // Takes the laid-out view so that view.height is the measured height and not zero from an
        // unmeasured view.
        fun provideView(view: View) {
            if (showCoverOnly) {
                // Front-only mode shrinks the cover view to wrap its content, so the edit button
                // is re-anchored below to stay on the visible cover.
                val params = coverView.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                coverView.layoutParams = params
                coverView.showFrontCoverOnly = true

                // Pin the edit button to the bottom of the front cover
                val constraints = ConstraintSet().apply {
                    // Cloning the root first keeps every other child's constraints, so applyTo
                    // only moves the edit button.
                    clone(root)
                    clear(editCover.id, END);
                    clear(editCover.id, TOP);
                    connect(editCover.id, BOTTOM, coverView.id, BOTTOM);
                    connect(editCover.id, START, coverView.id, START);
                    connect(editCover.id, END, coverView.id, END);
                }
                constraints.applyTo(root)

            }
            coverView.setUrls(coverRow.coverUrl, coverRow.spineUrl, coverRow.backUrl, view.height)

            editCover.invisibleOrVisible(coverRow.locked)
            editCover.setOnClickListener {
                coverRow.onEditClick()
            }

            // A disabled row gets a white translucent overlay drawn over the whole item; a null
            // foreground removes an overlay left from an earlier bind of this recycled view.
            root.foreground =
                if (coverRow.disabled) ColorDrawable(ContextCompat.getColor(itemView.context, R.color.white_transparent_80))
                else null

            editCover.isEnabled = !coverRow.disabled
            previewButton.isEnabled = !coverRow.disabled
            coverView.isEnabled = !coverRow.disabled

            previewButton.text = Bratevex.app.str(R.string.preview_book)
            previewButton.setOnClickListener {
                coverRow.onPreviewClick()
            }

            selectButton.text = Bratevex.app.str(R.string.select)

            // The select button is hidden when either flag is set, e.g. locked=false and
            // disabled=true gives GONE, and only false/false shows it.
            selectButton.visibility = when (coverRow.locked || coverRow.disabled){
                true -> View.GONE
                else -> View.VISIBLE
            }

            selectButton.setOnClickListener {
                coverRow.onSelectClick()
            }
        }

        // When the view is already laid out with no layout pending, its height is current and the
        // helper can run now; otherwise it waits for the next layout.
        if (ViewCompat.isLaidOut(coverView) && !coverView.isLayoutRequested) {
            provideView(coverView)
        }
        else {
            coverView.doOnLayout { view ->
                provideView(view)
            }
        }

        // Schedules a layout pass, which is the pass a deferred doOnLayout callback waits for.
        coverView.requestLayout()

    }
}
