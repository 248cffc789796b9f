/*
 * Hosts a BookTitleFragment for the group id passed in the launching intent. onCreate reads that
 * id back from the extras and places a new fragment built for it into the layout's fragment
 * container. newIntent builds the matching intent.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.fragment.BookTitleFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that contains a `BookTitleFragment`
 */
@AndroidEntryPoint
class BookTitleActivity : Hilt_BookTitleActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_book_title)

    // The group id travels through the same extension pair that newIntent uses with putGroupId.
    val groupId = intent.extras.getGroupId { }

    // replace swaps out whatever fragment the container already holds for the new instance.
    supportFragmentManager.beginTransaction()
      .replace(
        R.id.fragment_layout,
        BookTitleFragment.newInstance(groupId))
      .commit()
  }

  companion object {
    fun newIntent(context: Context, groupId: Long): Intent {
      val intent = Intent(context, BookTitleActivity::class.java)
      intent.putGroupId(groupId)
      return intent
    }
  }
}
