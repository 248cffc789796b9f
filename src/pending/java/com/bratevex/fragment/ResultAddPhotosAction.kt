/*
 * Runs after photos are added: refreshes the group if needed, reloads the group's moments for the
 * current volume, resumes the cart, hides the progress bar and resets the shared add-photos
 * manager.
 */
package com.bratevex.fragment

import com.bratevex.Bratevex
import com.bratevex.extension.gone

internal class ResultAddPhotosAction(private val fragment: CustomBookFragment, private val groupId: Long) : () -> Unit {

    override fun invoke() {
        fragment.getGroupIfNeeded()
        fragment.viewModel.getMoments(fragment, groupId, fragment.volume)
        fragment.checkoutViewModel.resumeCartOnly()
        fragment.binding?.progressBar?.gone()
        Bratevex.addPhotosManager.reset()
    }
}
