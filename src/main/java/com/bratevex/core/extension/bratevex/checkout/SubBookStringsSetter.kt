/*
 * Callable that stores its two strings as one pair in the shared Ref, replacing any earlier pair,
 * for the caller to read back afterwards.
 */
package com.bratevex.core.extension.bratevex.checkout

import kotlin.jvm.internal.Ref

internal class SubBookStringsSetter(
	private val pair: Ref.ObjectRef<Pair<String, String>>
) : (String, String) -> Unit {
	override fun invoke(subBookString: String, priceString: String) {
		pair.element = subBookString to priceString
	}
}
