/*
 * Hosts a BlockFragment for the block named in EXTRA_BLOCK_NAME and treats toolbar up navigation
 * as a back press.
 */
package com.bratevex.core.activity

import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.fragment.BlockFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to load & render blocks.
 */
@AndroidEntryPoint
class BlockActivity : Hilt_BlockActivity() {
  private var blockName: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_block)

    blockName = intent.getStringExtra("EXTRA_BLOCK_NAME")
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    // A missing name becomes an empty string. commitAllowingStateLoss lets the replace go through
    // even after state has been saved.
    fragmentTransaction.replace(R.id.fragment_layout, BlockFragment.newInstance(blockName ?: "", true, true))
      .commitAllowingStateLoss()
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return super.onSupportNavigateUp()
  }

  companion object
}
