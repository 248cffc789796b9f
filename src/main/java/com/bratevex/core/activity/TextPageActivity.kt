/*
 * Hosts TextPageFragment in the activity_text_page layout. newIntent builds a plain launch intent
 * with no extras.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.fragment.TextPageFragment

class TextPageActivity : BratevexActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, TextPageActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_page)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, TextPageFragment.newInstance()).commit()
        }
    }

}
