/*
 * Shows the contributor screen for one group. onCreate reads the group id and explainer flag from
 * the intent built by newIntent. It then shows either the explainer fragment or a tabbed pager.
 * showExplainer can also be called later, and then adds the explainer to the back stack.
 */
package com.bratevex.core.contributor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityContributorBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import dagger.hilt.android.AndroidEntryPoint

private const val SHOW_EXPLAINER = "SHOW_EXPLAINER"

@AndroidEntryPoint
class ContributorActivity : Hilt_ContributorActivity() {
    private val binding: ActivityContributorBinding by lazy{ ActivityContributorBinding.inflate(layoutInflater) }

    /**
     * Stays -1 until getDataFromIntent sets it. It must be read before the pager or the explainer
     * fragment is built, since both receive it.
     */
    private var groupId:Long = -1
    private var showExplainer = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getDataFromIntent(intent.extras)

        if (showExplainer) {
            showExplainer(false)
        } else {
            setupToolbar(binding.toolbar, "", R.drawable.ic_core_close)
            binding.apply {
                pager.adapter = ContributorTabsPagerAdapter(groupId, application as Bratevex, supportFragmentManager)
                tabLayout.setupWithViewPager(pager)
            }
        }
    }

    fun showExplainer(addToStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ContributorInfoFragment.newInstance(groupId, !addToStack))
        if (addToStack) transaction.addToBackStack("explainer")
        transaction.commit()
    }

    private fun getDataFromIntent(extras: Bundle?) {
        // The lambda passed here finishes the activity.
        groupId = extras.getGroupId { finish() }
        showExplainer = extras?.getBoolean(SHOW_EXPLAINER) ?: false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing first makes up navigation close this activity.
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {
        fun newIntent(context: Context, groupId: Long, showExplainer: Boolean) : Intent {
            val intent = Intent(context, ContributorActivity::class.java)
            intent.putGroupId(groupId)
            intent.putExtra(SHOW_EXPLAINER, showExplainer)
            return intent
        }
    }
}
