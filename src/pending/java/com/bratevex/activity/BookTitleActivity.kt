/*
 * Builds a launch intent carrying a group id and, on creation, shows the book title fragment for
 * that group.
 */
package com.bratevex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.R
import com.bratevex.extension.getGroupId
import com.bratevex.extension.putGroupId
import com.bratevex.fragment.BookTitleFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookTitleActivity : BratevexActivity() {

    companion object {
        /**
         * Launch through this factory: the id is written with putGroupId, the counterpart of the
         * getGroupId call that onCreate uses to read it back.
         */
        fun newIntent(context: Context, groupId: Long): Intent {
            val intent = Intent(context, BookTitleActivity::class.java)
            intent.putGroupId(groupId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_title)

        // The lambda passed to getGroupId is empty, so nothing extra is done here beyond what that
        // extension itself does.
        val groupId = intent.extras.getGroupId {}
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            BookTitleFragment.newInstance(groupId)
        ).commit()
    }
}
