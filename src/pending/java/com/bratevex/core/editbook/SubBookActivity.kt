/*
 * Hosts a SubBookFragment for a group and its parent group, both read from intent extras, with
 * finish passed to getGroupId as the fallback. Back and up navigation both go through
 * interceptBackAction while isWaitingOnInterceptBackAction is true. If the fragment's book is
 * ready to print, a bottom sheet offers to print, which clicks the fragment's order button, or to
 * continue, which runs the original navigation. In every other case, the navigation runs directly.
 */
package com.bratevex.core.editbook

import com.bratevex.core.extension.getGroupId
import com.bratevex.core.subs.PromptSendToPrintBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubBookActivity : @Suppress("DEPRECATION") CustomBookActivity() {

    private var isWaitingOnInterceptBackAction = true

    override fun getFragment(): CustomBookFragment {

        val groupId = intent.extras.getGroupId { finish() }
        val parentGroupId = intent.extras.getGroupId(bundleKey = "EXTRA_PARENT_GROUP_ID") { finish() }
        // Missing extras or a missing key both give false.
        val isMonthBook = intent.extras?.getBoolean("IS_MONTH_BOOK", false) ?: false
        return SubBookFragment.newInstance(groupId, parentGroupId, isMonthBook)
    }

    // Offers to send a book that is ready to print before running the back action
    private fun interceptBackAction(createAction: () -> Unit) {
        if (isWaitingOnInterceptBackAction) {
            (getCustomBookFragment() as? SubBookFragment)?.apply {
                if (isBookReadyToPrint()) {
                    subBook?.also { subBook ->
                        PromptSendToPrintBottomSheet(
                            subbooks = listOf(subBook),
                            onAdd = null,
                            onPrint = {
                                binding?.orderButton?.performClick()
                            },
                            onContinue = createAction
                        ).show(supportFragmentManager, "sendToPrint")

                    } ?: createAction.invoke()
                } else {
                    createAction.invoke()
                }
            } ?: createAction()
        }
    }

    override fun onBackPressed() {
        interceptBackAction {
            super.onBackPressed()
        }
    }

    /**
     * First call: the flag is true, so super is skipped and the intercept runs. Its action clears
     * the flag and calls this method again, which now calls super, while the inner intercept does
     * nothing. The result is always false.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!isWaitingOnInterceptBackAction) super.onSupportNavigateUp()
        interceptBackAction {
            setWaitingOnInterceptBackAction(false)
            onSupportNavigateUp()
        }
        return false
    }

    /**
     * Public so that callers outside this class can turn back interception on or off.
     */
    fun setWaitingOnInterceptBackAction(waiting: Boolean) {
        isWaitingOnInterceptBackAction = waiting
    }

    companion object
}
