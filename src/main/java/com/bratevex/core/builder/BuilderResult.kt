/*
 * Wraps one entry of results; data stays null when the entry has none.
 */
package com.bratevex.core.builder

import com.google.gson.annotations.SerializedName

class BuilderResult {

	@SerializedName("data")
	val data: BuilderData? = null

}
