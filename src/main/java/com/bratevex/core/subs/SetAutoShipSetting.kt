package com.bratevex.core.subs

suspend fun SubsViewModel.runSetAutoShipSetting(mySubGroupId : Long, callback: (Boolean) -> Unit) {
    // Only update preference if new value is different from previous value
    if (autoShipSetting.value == initialAutoShipSetting) {
        callback(true)
    } else {
        // Reached only when the value changed; the !! throws if the new value is null.
        val result = repo.setAutoShipSetting(mySubGroupId, autoShipSetting.value!!)

        callback(result)
    }
}
