/*
 * Hosts the custom-prints editor: it builds a CustomPrintsFragment for the group id taken from the
 * launching intent, and adds a toolbar menu for select, done and delete. The menu items are cached
 * when the menu is inflated, so selectMode can later swap them and drive the fragment's order
 * button, menu and page actions. While the fragment is a locked sub book, selection mode is
 * refused and both menu items are hidden.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.toggle
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visibleOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomPrintsActivity : Hilt_CustomPrintsActivity() {
    private var doneMenuItem: MenuItem? = null
    private var selectMenuItem: MenuItem? = null

    override fun getFragment(): CustomBookFragment {
        // getGroupId is given a block that calls finish(), and the id it returns is passed to the
        // fragment factory.
        val groupId = intent.extras.getGroupId { finish() }
        return CustomPrintsFragment.newInstance(groupId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_edit_book, menu)

        // These references stay null until the menu is inflated, so selectMode does nothing to the
        // menu before then.
        selectMenuItem = menu.findItem(R.id.action_select)
        doneMenuItem = menu.findItem(R.id.action_done)

        selectMenuItem?.title = app.str(R.string.select)
        doneMenuItem?.title = app.str(R.string.done)

        menu.findItem(R.id.action_delete).isVisible = true

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_select -> selectMode(true)
            R.id.action_done -> selectMode(false)
            R.id.action_delete -> showDeleteDialog()
        }
        // Every selection still falls through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    private fun selectMode(selectingMode: Boolean) {
        if (customBookFragment.isSub() && customBookFragment.locked) {
            selectMenuItem?.isVisible = false
            doneMenuItem?.isVisible = false
        } else {
            customBookFragment.selecting = selectingMode
            // Leaving selection mode restores the toolbar title and clears every selected moment.
            if (selectingMode.not()) {
                setupToolbar(binding.toolbar, this.customBookFragment.getToolbarTitle(), 2114388266)
                this.customBookFragment.viewModel.deselectMoments()
            }
            (doneMenuItem to selectMenuItem).toggle(selectingMode)
            this.customBookFragment.binding?.orderButton?.let {
                it.invisibleOrVisible(selectingMode)
            }
            this.customBookFragment.binding?.menu?.let {
                // Because locked is ORed in, a locked book keeps this menu in the same state as
                // during selection.
                it.invisibleOrVisible(
                    selectingMode || customBookFragment.locked
                )
            }
            this.customBookFragment.binding?.pageActions?.let {
                // visibleOrGone is used here, unlike the other two views, which go through
                // invisibleOrVisible.
                it.visibleOrGone(
                    selectingMode
                )
            }
            // Each fragment reached through notifyFragment gets the same mode.
            this.customBookFragment.notifyFragment { it.selectMode(selectingMode) }
        }
    }

    private fun showDeleteDialog() {
        // Confirming pairs the fragment's group with the stored person id and unpacks both through
        // the two-argument let; the negative button has no listener, so it only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(app.str(R.string.warning))
            .setMessage(app.str(R.string.remove_prints_are_you_sure))
            .setPositiveButton(app.str(R.string.delete))
            { _, _ ->
                Pair(
                    customBookFragment.group,
                    Preferences.personId(this@CustomPrintsActivity)
                ).let { group, personId ->
                }
            }
            .setNegativeButton(app.cancel(), null)
            .show()
    }

    companion object {
        fun newIntent(context: Context, groupId: Long): Intent {
            val intent = Intent(context, CustomPrintsActivity::class.java)
            // These keys and the CUSTOM_PRINTS type match the arguments
            // CustomPrintsFragment.newInstance writes.
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            intent.putExtra("GROUP_TYPE", BookCreationModelType.CUSTOM_PRINTS)

            return intent
        }
    }
}
