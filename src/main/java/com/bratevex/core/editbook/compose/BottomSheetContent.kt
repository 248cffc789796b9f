/*
 * Renders the edit screen's modal bottom sheet body and drives whether the sheet is shown.
 * bottomSheetContentView wraps the current sheet type and auto-ship date in State and builds a
 * BottomSheetContent, which picks one view per BottomSheetType: quick send-to-print, a 285 dp
 * embedded Android view for expiring credits, the auto-ship explainer, or the auto-ship date
 * picker. bottomSheetEffect shows the sheet for any BottomSheetType value and hides it otherwise.
 * Setting the view model's sheet type to null therefore both hides the sheet and leaves its body
 * empty.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bratevex.models.enums.BookSize
import java.util.Date

class BottomSheetContent(private val activity: EditBookComposeActivity, private val bottomSheetContentDelegate: State<Any?>, private val autoShipDateDelegate: State<Date?>, private val groupId: Long) : @Composable (ColumnScope) -> Unit
{
    @Composable
    override fun invoke(modalBottomSheetLayoutScope: ColumnScope) {

        // A value that matches none of the four types, such as null or false, draws nothing in the
        // sheet.
        bottomSheetContentDelegate.value.let {
            if (it == BottomSheetType.QuickSendToPrint)
            {
                QuickSendToPrintView(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel = activity.sendToPrintViewModel,
                    onDismiss = BottomSheetTypeResetCallback(activity),
                    onSentToPrint = QuickPrintSentAction(activity, modalBottomSheetLayoutScope)
                )
            }
            else if (it == BottomSheetType.ExpiringCredits){
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AndroidView(
                        factory = FlutterViewFactory(activity),
                        Modifier.height(285.dp)
                    )
                }
            } else if ((it == BottomSheetType.AutoShipExplainer)) {
               AutoShipExplainerView(
                   modifier = Modifier.fillMaxWidth(),
                   bookSize = activity.viewModel.subBook?.bookSize?:BookSize.SIZE_5X7,
                   { activity.viewModel.setBottomSheetType(null) }
               )
            } else if ((it == BottomSheetType.AutoShipDelayer)) {
                AutoShipContent(
                    printDate = autoShipDateDelegate.value?:Date(),
                    onDateChange = DelayAutoShipDateCallback(activity, groupId, modalBottomSheetLayoutScope)
                )
            }


        }

    }

}

/**
 * The sheet body as EditBookComposeActivity calls it, with the observed sheet type and auto-ship
 * date.
 */
@Composable
fun ColumnScope.bottomSheetContentView(
    context: EditBookComposeActivity,
    bottomSheetContent: Any?,
    autoShipDate: Date?,
    groupId: Long,
) {
    // rememberUpdatedState keeps one State per call site and replaces its value on each
    // recomposition, so the sheet reads the latest type and date.
    BottomSheetContent(context, rememberUpdatedState(bottomSheetContent), rememberUpdatedState(autoShipDate), groupId).invoke(this)
}

/**
 * Run when the view model's sheet type changes: a sheet type opens the sheet, anything else
 * (null, or the initial false) hides it.
 */
suspend fun bottomSheetEffect(
    bottomSheetContent: Any?,
    sheetState: ModalBottomSheetState,
    context: EditBookComposeActivity,
) {
    if (bottomSheetContent is BottomSheetType) sheetState.show() else sheetState.hide()
}
