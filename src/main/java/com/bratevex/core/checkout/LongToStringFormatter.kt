package com.bratevex.core.checkout

/**
 * ## LongToStringFormatter
 * Formats a nullable Long as its string form.
 */
internal object LongToStringFormatter : (Long?) -> CharSequence {

    /**
     * A null id becomes the text "null", not an empty string.
     */
    override fun invoke(param: Long?): CharSequence = param.toString()
}
