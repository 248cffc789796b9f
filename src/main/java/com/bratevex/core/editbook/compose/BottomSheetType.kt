/*
 * Names four bottom sheet variants as a closed set of enum constants.
 */
package com.bratevex.core.editbook.compose

enum class BottomSheetType {
    QuickSendToPrint,
    ExpiringCredits,
    AutoShipExplainer,
    AutoShipDelayer
}
