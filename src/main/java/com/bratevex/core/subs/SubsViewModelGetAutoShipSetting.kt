/*
 * Reads a group's auto-ship flag, calling back only when a callback is given.
 */
package com.bratevex.core.subs

suspend fun SubsViewModel.getAutoShipSetting(groupId: Long, onComplete: ((Boolean) -> Unit)?) {
    val autoShipSetting = getAutoShipSettingAsync(groupId)
    onComplete?.invoke(autoShipSetting)
}
