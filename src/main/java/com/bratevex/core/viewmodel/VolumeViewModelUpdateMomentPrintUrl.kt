/*
 * Sets a stored moment's print URL and saves it; an unknown id is silently skipped.
 */
package com.bratevex.core.viewmodel

suspend fun VolumeViewModel.updateMomentPrintUrl(momentId: Long, skewyPrintUrl: String) {
    dao.getMomentByIdSuspend(momentId)?.let { moment ->
        moment.skewyPrintUrl = skewyPrintUrl
        dao.update(moment)
    }
}
