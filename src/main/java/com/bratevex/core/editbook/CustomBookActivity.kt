/*
 * Hosts a CustomBookFragment built from the launching intent's extras. onCreate inflates the
 * binding, gets the fragment from the open getFragment and swaps it into the container, so
 * subclasses can supply a different fragment. newIntent writes the extras under the same keys
 * getFragment reads, and also sets GROUP_TYPE to CUSTOM_BOOK.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.databinding.ActivityCustomBookBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.models.enums.BookCreationModelType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CustomBookActivity : Hilt_CustomBookActivity() {
    val binding by lazy { ActivityCustomBookBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Stored before the transaction, so the lateinit field is set once onCreate has run;
        // reading it earlier throws.
        customBookFragment = getFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainer.id, customBookFragment)
            .commit()
    }

    open fun getFragment(): CustomBookFragment {
        val groupId = intent.extras.getGroupId { finish() }
        // Falls back to 1 both when extras are null and when the key is absent; the contributors
        // flag likewise falls back to false.
        val volumeNumber = intent.extras?.getInt("EXTRA_VOLUME_NUMBER", 1) ?: 1
        val hasContributors = intent.extras?.getBoolean("GROUP_HAS_CONTRIBUTORS", false) ?: false
        return CustomBookFragment.newInstance(groupId, volumeNumber, hasContributors)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation closes this activity rather than going to a parent screen.
        finish()
        return super.onSupportNavigateUp()
    }

    lateinit var customBookFragment: CustomBookFragment

    companion object {
        /**
         * Defaults mirror the fallbacks in getFragment, so omitted arguments and missing extras
         * give the same fragment.
         */
        fun newIntent(context: Context, groupId: Long, volumeNumber: Int = 1, hasContributors: Boolean = false): Intent =
            Intent(context, CustomBookActivity::class.java).let { intent ->
                intent.putExtra("EXTRA_GROUP_ID", groupId)
                intent.putExtra("EXTRA_VOLUME_NUMBER", volumeNumber)
                intent.putExtra("GROUP_TYPE", BookCreationModelType.CUSTOM_BOOK)
                intent.putExtra("GROUP_HAS_CONTRIBUTORS", hasContributors)
            }
    }
}
