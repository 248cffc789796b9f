/*
 * Hosts a SubscriptionHubFragment for a group and an optional child group passed as intent extras,
 * and owns the toolbar that setupToolbar configures. newIntent writes the extras that onCreate
 * reads back. onCreate reuses a fragment already restored into the container, or adds a new one.
 */
package com.bratevex.core.subs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySubscriptionHubBinding
import com.bratevex.core.extension.getChildGroupId
import com.bratevex.core.extension.getGroupId
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionHubActivity : Hilt_SubscriptionHubActivity() {
    val binding by lazy {
        ActivitySubscriptionHubBinding.inflate(layoutInflater)
    }

    private lateinit var subscriptionHubFragment: SubscriptionHubFragment

    companion object {
        /**
         * childGroupId may be null, in which case the extra is put with a null value.
         */
        fun newIntent(context: Context, groupId: Long, childGroupId: Long?): Intent {
            val intent = Intent(context, SubscriptionHubActivity::class.java)
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            intent.putExtra("EXTRA_CHILD_GROUP_ID", childGroupId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The lambda passed to getGroupId calls finish(), which only schedules the close, so the
        // code below still runs.
        val groupId = intent.extras.getGroupId {
            finish()
        }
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

    /**
     * Hands the toolbar to the base setup, then blanks the action bar title so only the custom
     * title view shows the text. When showEditTitle is true, an edit icon is drawn to the right of
     * that title.
     */
    fun setupToolbar(toolbarTitle: String?, menuRes: Int, showEditTitle: Boolean = true) {
        super.setupToolbar(binding.toolbar, toolbarTitle, menuRes)
        supportActionBar?.setTitle("")
        binding.toolbarTitle.text = toolbarTitle

        if (showEditTitle) {
            val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_edit_black, null)
            binding.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    /**
     * Up navigation closes the activity before the default handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("SubscriptionHubActivity", "onActivityResult (line 82): ")
        super.onActivityResult(requestCode, resultCode, data)
    }

}
