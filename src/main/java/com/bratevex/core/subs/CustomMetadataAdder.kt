/*
 * Wraps a ContentMetadata so each two-argument call adds that key and value as custom metadata.
 */
package com.bratevex.core.subs

import io.branch.referral.util.ContentMetadata

private class CustomMetadataAdder(private val metadata: ContentMetadata) :
    Function2<String, String?, Unit> {
    override fun invoke(key: String, value: String?) {
        metadata.addCustomMetadata(key, value)
    }
}
