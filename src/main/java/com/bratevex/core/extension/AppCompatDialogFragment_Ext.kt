/*
 * Opens a dialog's bottom sheet fully expanded and sets its content view height to a fraction of
 * the screen height.
 */
package com.bratevex.core.extension

import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

/**
 * Used to set the bottom sheet + content view correctly.
 */
fun AppCompatDialogFragment.resize(rootView: View, amount: Double) {
  // The behaviour belongs to the root's parent view.
  val v = rootView.parent as View
  val from = BottomSheetBehavior.from(v)

  from.peekHeight = screenHeight()
  from.state = BottomSheetBehavior.STATE_EXPANDED

  // Example: screen height 2000 and amount 0.9 give 1800.
  rootView.resize(h = (screenHeight() * amount).roundToInt())
}
