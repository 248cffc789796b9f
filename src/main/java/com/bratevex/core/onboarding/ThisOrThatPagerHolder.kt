/*
 * Holds one product card: create inflates it at a fixed width, and bind fills in the image, texts
 * and banner visibility, then sets click handlers that pass the item's URIs to the pager's
 * callbacks.
 */
package com.bratevex.core.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOnboardingProductBinding
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visibleOrGone

class ThisOrThatPagerHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {

  fun bind(data: ThisOrThatProduct, position: Int, ctaClick: (String) -> Unit, secondaryCtaClick: (String) -> Unit) {
    val binding = ListItemOnboardingProductBinding.bind(itemView)
    binding.image.loadUrl(data.url)
    binding.header.text = data.headerText
    binding.subHeader.text = data.subHeaderText
    binding.body.text = data.bodyText
    binding.primaryCta.text = data.ctaText
    binding.secondaryCta.text = data.secondaryCtaText
    binding.banner.visibleOrGone(data.showBanner, false)

    // Listeners are reassigned on every bind, so a recycled holder reports the URIs of the item it
    // now shows.
    binding.primaryCta.setOnClickListener {
      ctaClick.invoke(data.ctaUri)
    }

    binding.secondaryCta.setOnClickListener {
      secondaryCtaClick.invoke(data.secondaryCtaUri)
    }

  }

  companion object {
    fun create(parent: ViewGroup): ThisOrThatPagerHolder  {
      val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.list_item_onboarding_product, parent, false)
      // The card width is the screen width minus 64dp; for example, 1080px at 3x density gives
      // 1080 - 192 = 888px.
      val width = screenWidth() - Px.fromDP(64f)
      view.resize(width, null)
      return ThisOrThatPagerHolder(view)
    }
  }

}
