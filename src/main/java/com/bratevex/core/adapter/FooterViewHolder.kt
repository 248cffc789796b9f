/*
 * Sets up the previous and next volume buttons in a footer row, enabling each unless it is at an
 * end, and forwards clicks to VolumeNavigationListener.
 */
package com.bratevex.core.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.activity.VolumeNavigationListener
import com.bratevex.core.databinding.ListItemVolumePageFooterBinding
import com.bratevex.utils.extension.gone

class FooterViewHolder(
    private val binding: ListItemVolumePageFooterBinding,
    private val listener: VolumeNavigationListener,
    private val shouldShowFooterNav: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        volumeCount: Int,
        volumeNum: Int,
        currentVolume: Int
    ) {
        if (volumeCount > 0) {
            // Volume 1 has no previous volume, so that button is disabled.
            if(volumeNum == 1){
                binding.previousVolume.isEnabled = false
            } else {
                binding.previousVolume.isEnabled = true
                binding.previousVolume.setOnClickListener { listener.previous() }
            }

            // When volumeNum equals currentVolume, the next button is disabled.
            if(volumeNum == currentVolume){
                binding.nextVolume.isEnabled = false
            } else {
                binding.nextVolume.isEnabled = true
                binding.nextVolume.setOnClickListener { listener.next() }
            }

            // Enabled or not, the buttons are shown only when shouldShowFooterNav is true.
            binding.previousVolume.isVisible = shouldShowFooterNav
            binding.nextVolume.isVisible = shouldShowFooterNav

        } else {
            // With no volumes, both buttons are removed from the layout.
            binding.previousVolume.gone()
            binding.nextVolume.gone()
        }

    }

}
