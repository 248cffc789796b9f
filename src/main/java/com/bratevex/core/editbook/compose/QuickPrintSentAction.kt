/*
 * After a quick print is sent, shows a long confirmation toast and finishes the activity. When
 * subscription info exists but lists no completed books, it first opens the Flutter auto-ship
 * explainer.
 */
package com.bratevex.core.editbook.compose

import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import com.bratevex.core.R
import com.bratevex.core.flutter.FlutterAutoshipExplainerActivity

class QuickPrintSentAction(
    private val activity: EditBookComposeActivity,
    private val modalBottomSheetLayoutScope: ColumnScope
): () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, activity.app.str(R.string.edit_book_sent_to_print),
            Toast.LENGTH_LONG).show()

        // Without subscription info, the explainer is skipped and the activity just finishes.
        activity.viewModel.subscriptionInfo?.let {
            activity.run {
                if (it.completedBooks.isNullOrEmpty()) {
                    startActivity(
                        FlutterAutoshipExplainerActivity.newIntentWithEngine(activity)
                    )
                }
                finish()
            }
        } ?: activity.finish()
    }
}
