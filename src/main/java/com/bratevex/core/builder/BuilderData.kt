/*
 * Gson target for one result's data object; either color string stays null when the reply omits
 * it.
 */
package com.bratevex.core.builder

import com.google.gson.annotations.SerializedName

class BuilderData {

	@SerializedName("navbarBgColor")
	val navbarBgColor: String? = null

	@SerializedName("navbarFgColor")
	val navbarFgColor: String? = null

}
