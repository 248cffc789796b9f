package com.bratevex.core.builder

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.room.model.users.UserTarget

/**
 * process suspends, so implementations may wait on other work before returning. The result is
 * nullable, and callers must handle null.
 */
interface UrlProcessor {

	/**
	 * Returns a String url with the special tokens filled in with the accurate values.
	 * @param url the String source URL.  It should already be interpolated with arbitrary values
	 * @param target a UserTarget in order to grab the user
	 * @param activity an Activity to use to show things if necessary.
	 */
	 suspend fun process(
		 activity: BratevexActivity,
		 target: UserTarget?,
		 url: String
	): String?

}
