/*
 * Hosts a SubBookFragment built from the launch intent's extras. Back and up navigation both go
 * through interceptBackAction. When the book is ready to print, interceptBackAction shows a prompt
 * that either triggers the fragment's order button or lets the exit go ahead.
 * isWaitingOnInterceptBackAction gates whether that check runs at all, and newIntent writes the
 * extras that getFragment reads back.
 */
package com.bratevex.subs

import android.content.Context
import android.content.Intent
import com.bratevex.extension.getGroupId
import com.bratevex.fragment.CustomBookFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utility.Analytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubBookActivity : Hilt_SubBookActivity() {

    /**
     * While true, back and up run through the print check; once cleared, interceptBackAction does
     * nothing.
     */
    var isWaitingOnInterceptBackAction = true

    /**
     * The group and parent ids are read through getGroupId, which is handed finish as its
     * fallback.
     */
    override fun getFragment(): CustomBookFragment =
        SubBookFragment.newInstance(
            intent.extras.getGroupId { finish() },
            intent.extras.getGroupId("EXTRA_PARENT_GROUP_ID") { finish() },
            intent.extras?.getBoolean("IS_MONTH_BOOK", false) ?: false,
        )


    /**
     * Runs the exit action directly unless the hosted fragment is a SubBookFragment with a
     * printable, non-null subBook; in that case the action runs only if the user declines the
     * prompt.
     */
    private fun interceptBackAction(function: () -> Unit) {
        if (!isWaitingOnInterceptBackAction) return

        val subBookFragment = customBookFragment as? SubBookFragment
        if (subBookFragment == null) {
            function.invoke()
            return
        }

        when {
            subBookFragment.isBookReadyToPrint() -> {
                subBookFragment.subBook?.let { subBook ->
                    PromptSendToPrintBottomSheet(
                        listOf(subBook),
                        { subBookFragment.binding.orderButton.performClick() },
                        { function.invoke() },
                    ).apply {
                        show(supportFragmentManager, "sendToPrint")
                    }
                } ?: function.invoke()
            }
            else -> function.invoke()
        }
    }

    override fun onBackPressed() {
        interceptBackAction {
            logMbBack()
            super.onBackPressed()
        }
    }

    /**
     * On the first call the print check runs; continuing clears the flag and re-enters this
     * method, which then reaches super. The result is always false.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!isWaitingOnInterceptBackAction) {
            super.onSupportNavigateUp()
        }
        interceptBackAction {
            isWaitingOnInterceptBackAction = false
            onSupportNavigateUp()
        }
        return false
    }

    private fun logMbBack() {
        // Logs only for monthbook groups, using the group id as the attribute.
        if (customBookFragment.group?.isMonthbook == true) {
            Analytics.logEventWithScreen(application, "MonthBooksEditBook", "Back", object : Analytics.Map() {
                init {
                    addAttribute(customBookFragment.group?.id.toString())
                }
            })
        }
    }

    companion object {

        fun newIntent(
            context: Context,
            groupId: Long,
            parentGroupId: Long,
            owner: Boolean,
            logCoverUrl: Boolean = false,
            isMonthBook: Boolean,
            launchPurchaseFlow: Boolean = false,
        ): Intent {
            // The volume number is always 1 and the type is always SUBSCRIPTION_BOOK. The keys
            // must match those getFragment reads.
            return Intent(context, SubBookActivity::class.java)
                    .putExtra("EXTRA_GROUP_ID", groupId)
                    .putExtra("EXTRA_PARENT_GROUP_ID", parentGroupId)
                    .putExtra("EXTRA_VOLUME_NUMBER", 1)
                    .putExtra("GROUP_TYPE", BookCreationModelType.SUBSCRIPTION_BOOK)
                    .putExtra("OWNER", owner)
                    .putExtra("LOG_COVER_URL", logCoverUrl)
                    .putExtra("LAUNCH_PURCHASE_FLOW", launchPurchaseFlow)
                    .putExtra("IS_MONTH_BOOK", isMonthBook)
        }
    }
}
