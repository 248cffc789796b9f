/*
 * Hosts a SubBookFragment built from the intent extras that newIntent writes. It intercepts back
 * and up navigation so that a book ready to print can first be offered for printing.
 * isWaitingOnInterceptBackAction makes up navigation pass through the prompt once and then call
 * the superclass.
 */
package com.bratevex.core.subs

import android.content.Context
import android.content.Intent
import com.bratevex.core.editbook.CustomBookActivity
import com.bratevex.core.editbook.CustomBookFragment
import com.bratevex.core.extension.getGroupId
import com.bratevex.models.enums.BookCreationModelType
import dagger.hilt.android.AndroidEntryPoint

@Suppress("RedundantOverride")
@AndroidEntryPoint
class SubBookActivity : Hilt_SubBookActivity() {

	private var isWaitingOnInterceptBackAction = true

	override fun getFragment(): CustomBookFragment {
		val groupId = intent.extras.getGroupId { finish() }
		val parentGroupId =
			intent.extras.getGroupId("EXTRA_PARENT_GROUP_ID") { finish() }
		// This is false when the extras are missing or have no IS_MONTH_BOOK key.
		val isMonthBook = intent.extras?.getBoolean("IS_MONTH_BOOK", false) == true

		return SubBookFragment.newInstance(
			groupId,
			parentGroupId,
			isMonthBook
		)
	}

	/**
	 * Does nothing once the flag is false. Otherwise it shows the print prompt only when the
	 * fragment is a SubBookFragment, reports the book ready and has a non-null subBook; in every
	 * other case it exits at once.
	 */
	private fun interceptBackAction(continueExitAction: () -> Unit) {
		if (isWaitingOnInterceptBackAction) {
			val fragment = customBookFragment

			if (fragment is SubBookFragment) {
				if (fragment.isBookReadyToPrint()) {
					val book = fragment.subBook
					if (book != null) {
						// Printing works by clicking the fragment's order button; choosing later
						// goes on with the exit.
						PromptSendToPrintBottomSheet(
							listOf(book),
							pdfBook = null,
							onPrint = { fragment.binding?.orderButton?.performClick() },
							onLater = { continueExitAction.invoke() }
						)
							.show(supportFragmentManager, "sendToPrint")
					} else {
						continueExitAction.invoke()
					}
				} else {
					continueExitAction.invoke()
				}
			} else {
				continueExitAction.invoke()
			}
		}
	}

	override fun onBackPressed() {
		interceptBackAction {
			super.onBackPressed()
		}
	}

	override fun onSupportNavigateUp(): Boolean {
		// On the second pass the flag is false, so the superclass handles up navigation and the
		// intercept below does nothing. On the first pass the exit action clears the flag and
		// calls this method again.
		if (!isWaitingOnInterceptBackAction) {
			super.onSupportNavigateUp()
		}

		interceptBackAction {
			isWaitingOnInterceptBackAction = false
			onSupportNavigateUp()
		}

		return false
	}

	companion object {
		fun newIntent(
			context: Context,
			groupId: Long,
			parentGroupId: Long,
			isOwner: Boolean,
			logCoverUpdate: Boolean = false,
			isMonthBook: Boolean,
			launchPurchaseFlow: Boolean = false
		): Intent {
			// The volume number is always 1 and the group type is always SUBSCRIPTION_BOOK.
			return Intent(context, SubBookActivity::class.java)
				.putExtra("EXTRA_GROUP_ID", groupId)
				.putExtra("EXTRA_PARENT_GROUP_ID", parentGroupId)
				.putExtra("EXTRA_VOLUME_NUMBER", 1)
				.putExtra(
					"GROUP_TYPE",
					BookCreationModelType.SUBSCRIPTION_BOOK
				)
				.putExtra("OWNER", isOwner)
				.putExtra("LOG_COVER_URL", logCoverUpdate)
				.putExtra("LAUNCH_PURCHASE_FLOW", launchPurchaseFlow)
				.putExtra("IS_MONTH_BOOK", isMonthBook)
		}
	}
}
