/*
 * Top-level reply whose results list stays empty when the field is absent, giving no colors.
 */
package com.bratevex.core.builder

import com.google.gson.annotations.SerializedName

class BuilderResponse {

	@SerializedName("results")
	val results: List<BuilderResult> = listOf()

}
