/*
 * View holder for one onboarding page: create inflates the item layout, and bind fills its image
 * and text from an IgBasicData.
 */
package com.bratevex.core.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOnboardingIgBasicBinding
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.screenHeight
import com.bratevex.utils.extension.screenWidth

class IgBasicPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): IgBasicPagerHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_onboarding_ig_basic, parent, false)
            return IgBasicPagerHolder(view)
        }
    }

    fun bind(data: IgBasicData) {
        val binding = ListItemOnboardingIgBasicBinding.bind(itemView)
        // The image is loaded from data.url, passing the onboarding_basic_1 drawable and the full
        // screen width and height.
        binding.image.loadUrl(data.url, R.drawable.onboarding_basic_1, screenWidth(), screenHeight())
        binding.body.text = data.text
    }
}
