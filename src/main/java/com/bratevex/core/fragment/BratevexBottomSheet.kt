/*
 * Base dialog fragment that shows its content in a Material bottom sheet, opened fully expanded
 * and sized against the screen. onViewCreated keeps the root view and sizes it through sizeSheet.
 * onActivityCreated runs later, finds the sheet container around that view and expands it.
 */
package com.bratevex.core.fragment

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BratevexBottomSheet : Hilt_BratevexBottomSheet() {
    private var rootView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMaxSheetHeight()
    }

    private fun setMaxSheetHeight() {
        val displaymetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
        // The dialog places the fragment's view inside the sheet container, so its parent is the
        // view that carries the BottomSheetBehavior. This needs the view to exist already, which
        // is why it runs from onActivityCreated.
        val bottomSheet = view?.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // The peek height is set to the full display height, so even the collapsed height covers
        // the screen, and the state is then set to expanded.
        behavior.peekHeight = displaymetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        sizeSheet()
    }

    // Sizes the root view to the full screen width and 90% of the screen height
    protected open fun sizeSheet() {
        val display = activity?.windowManager?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        val width = point.x
        val height = point.y
        rootView?.layoutParams = ViewGroup.LayoutParams(width, (height * 0.9).toInt())
    }
}
