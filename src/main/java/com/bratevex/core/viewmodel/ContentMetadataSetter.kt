/*
 * Exposes a ContentMetadata as a key-value function that adds each pair as custom metadata.
 */
package com.bratevex.core.viewmodel

import io.branch.referral.util.ContentMetadata

class ContentMetadataSetter(private val metadata: ContentMetadata) : (String, String?) -> Unit? {
    override fun invoke(key: String, value: String?) {
        metadata.addCustomMetadata(key, value)
    }
}
