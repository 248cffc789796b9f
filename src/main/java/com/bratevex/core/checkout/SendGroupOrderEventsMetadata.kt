/*
 * Passes each key and value pair to the held ContentMetadata as custom metadata.
 */
package com.bratevex.core.checkout

import io.branch.referral.util.ContentMetadata

internal class SendGroupOrderEventsMetadata(
    private val metadata: ContentMetadata
) : (String, String?) -> Unit{
    override fun invoke(key: String, value: String?) {
        metadata.addCustomMetadata(key, value)
    }
}
