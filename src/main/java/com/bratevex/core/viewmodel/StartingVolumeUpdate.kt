/*
 * Sets a group checkout's starting volume, saves it in the background and then runs the completion
 * through StartingVolumeDone.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.utils.extension.background

internal class StartingVolumeUpdate(private val startingVolume: Int, private val viewModel: CheckoutViewModel,
                           private val completion: () -> Unit) : Function1<GroupCheckout?, Unit> {
    override fun invoke(checkout: GroupCheckout?) {
        // A null checkout skips both the save and the completion.
        checkout?.let {
            it.startingVolume = startingVolume
            background(StartingVolumeSave(viewModel, it), StartingVolumeDone(completion))
        }
    }
}
