/*
 * Saves a changed nickname for one subscription through the order view model, then reloads the
 * activity via NicknameChangeReloadCallback.
 */
package com.bratevex.core.series.settings.activity

internal class NicknameChangeHandler(
    private val currentNickname: String?,
    private val activity: SeriesSettingsActivity,
    private val subscriptionId: Long
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        val changedNickname = value ?: return
        // Null, empty or unchanged input sends no request; for example, "Home" when the current
        // nickname is "Home" is skipped.
        if (changedNickname.isNotEmpty() && changedNickname != currentNickname) {
            activity.orderViewModel.setSubscriptionNickname(
                context = activity,
                subscriptionId = subscriptionId,
                nickname = changedNickname,
                completion = NicknameChangeReloadCallback(activity)
            )
        }
    }
}
