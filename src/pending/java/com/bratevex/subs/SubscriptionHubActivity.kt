/*
 * Activity that hosts a SubscriptionHubFragment for a group id and an optional child group id
 * carried in the launch intent. newIntent builds that intent. onCreate reads the extras and then
 * either reuses the fragment restored by the fragment manager or adds a new one. The kept fragment
 * reference supplies the analytics screen name when back is pressed, and setupToolbar lets callers
 * set a custom title with an optional edit icon.
 */
package com.bratevex.subs

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bratevex.R
import com.bratevex.databinding.ActivitySubscriptionHubBinding
import com.bratevex.extension.getChildGroupId
import com.bratevex.extension.getGroupId
import com.bratevex.utility.Analytics

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionHubActivity : Hilt_SubscriptionHubActivity() {
    /**
     * Assigned in both branches of onCreate, so it is set before any back press reads it.
     */
    private lateinit var subscriptionHubFragment: SubscriptionHubFragment
    val binding by lazy { ActivitySubscriptionHubBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // finish() is given to getGroupId as a callback; calling finish() does not stop onCreate,
        // so the lines below still run.
        val groupId = intent.extras.getGroupId { finish() }
        val childGroupId = intent.extras?.getChildGroupId()
        val restoredFragment = supportFragmentManager
            .findFragmentById(binding.fragmentContainer.id) as? SubscriptionHubFragment
        // On recreation the fragment restored by the fragment manager is kept; otherwise a new
        // fragment instance takes the container.
        if (restoredFragment != null) {
            subscriptionHubFragment = restoredFragment
        } else {
            subscriptionHubFragment = SubscriptionHubFragment.newInstance(groupId, childGroupId)
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, subscriptionHubFragment)
                .commit()
        }
    }

    fun setupToolbar(
        title: String,
        navigationIcon: Int,
        canEdit: Boolean = true,
    ) {
        super.setupToolbar(binding.toolbar, title, navigationIcon)
        // The action bar title is cleared so the text appears only in the custom toolbarTitle
        // view, not twice.
        supportActionBar?.setTitle("")
        binding.run {
            toolbarTitle.text = title
            if (canEdit) {
                val imgEdit = VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_edit_black,
                    null,
                )
                // The edit icon goes in the end (right) slot of the title's compound drawables,
                // sized to its intrinsic bounds.
                toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    imgEdit,
                    null,
                )
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Logs a "Back" event against the fragment's analytics screen before the default back handling
     * runs.
     */
    override fun onBackPressed() {
        Analytics.logEventWithScreen(
            application,
            subscriptionHubFragment.analytics.screen,
            "Back",
        )
        super.onBackPressed()
    }

    companion object {
        fun newIntent(
            context: Context,
            groupId: Long,
            childGroupId: Long?,
        ): Intent {
            return Intent(context, SubscriptionHubActivity::class.java).apply {
                putExtra("EXTRA_GROUP_ID", groupId)
                putExtra("EXTRA_CHILD_GROUP_ID", childGroupId)
            }
        }
    }
}
