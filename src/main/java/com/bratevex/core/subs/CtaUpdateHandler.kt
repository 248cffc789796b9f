/*
 * Shows or hides the call-to-action button from an optional text pair, then opens the book editor
 * for a pending child group, if there is one.
 */
package com.bratevex.core.subs

import com.bratevex.core.databinding.FragmentSubscriptionHubBinding
import com.bratevex.core.extension.setMultiLineText
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

internal class CtaUpdateHandler(
    private val binding: FragmentSubscriptionHubBinding,
    private val fragment: SubscriptionHubFragment
) : (Pair<String, String?>?) -> Unit {
    override fun invoke(text: Pair<String, String?>?) {
        // A null pair hides the button. A null second part sets only the first text, while two
        // parts go through the multi-line setter.
        if (text == null) {
            binding.cta.gone()
        } else {
            binding.cta.visible()
            if (text.first != null && text.second != null)
                binding.cta.setMultiLineText(text.first!!, text.second!!)
            else
                binding.cta.text = text.first
        }
        // childGroupId is cleared after the launch, so later updates do not open the editor again.
        fragment.childGroupId?.let {
            fragment.launchEditBook(it, fragment.groupId)
            fragment.childGroupId = null
        }
    }
}
