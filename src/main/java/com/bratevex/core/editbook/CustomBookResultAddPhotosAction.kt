/*
 * Fetches the group if needed, reloads the volume's moments for the group id, resumes the cart,
 * hides the progress bar, then resets the shared add photos manager.
 */
package com.bratevex.core.editbook

import com.bratevex.core.Bratevex
import com.bratevex.utils.extension.gone

class CustomBookResultAddPhotosAction(
    private val fragment: CustomBookFragment,
    private val groupId: Long
) : () -> Unit {
    override fun invoke() {
        fragment.getGroupIfNeeded()
        fragment.viewModel.getMoments(fragment, groupId, fragment.volume)
        fragment.checkoutViewModel.resumeCartOnly()
        fragment.binding?.progressBar?.gone()
        Bratevex.addPhotosManager.reset()
    }
}
