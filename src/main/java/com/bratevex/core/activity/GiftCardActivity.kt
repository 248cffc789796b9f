/*
 * Shows the gift card screen by inflating its view binding, setting the toolbar as the action bar
 * with a localized title, and placing a GiftCardFragment under the tag "gift_card" in the fragment
 * container.
 */
package com.bratevex.core.activity

import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityGiftCardBinding
import com.bratevex.core.giftcard.fragment.GiftCardFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCardActivity : Hilt_GiftCardActivity() {

  /**
   * Inflated lazily on first access, which setContentView in onCreate triggers.
   */
  private val binding by lazy { ActivityGiftCardBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.title = app.str(R.string.gift_card_title)

    // This runs only on first creation; after recreation the fragment restored into this
    // container is kept.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(binding.fragmentLayout.id, GiftCardFragment.newInstance(), "gift_card")
        .commit()
    }
  }
}
