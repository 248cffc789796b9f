/*
 * Lists moment uploads for one group, or for all groups when no group id is given. newIntent
 * stores the id only when it is non-null. onCreate starts the unuploaded-photos service, reads the
 * id back, observes the matching LiveData from AddMediaViewModel, and submits each emitted list to
 * UploadStatusAdapter. The delete menu item clears all uploads through the same view model.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityUploadStatusBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.service.MomentUploadUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadStatusActivity : Hilt_UploadStatusActivity() {

    companion object {

        fun newIntent(context: Context, groupId: Long?) =
            Intent(context, UploadStatusActivity::class.java).apply{
                groupId?.apply {
                    putGroupId(this)
                }
            }
    }

    /**
     * Assigned in onCreate, so the delete handler in onOptionsItemSelected depends on onCreate
     * having run first.
     */
    lateinit var addMediaViewModel: AddMediaViewModel

    private val binding: ActivityUploadStatusBinding by lazy {
        ActivityUploadStatusBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MomentUploadUtils.startUnuploadedPhotosService(this)

        setupToolbar(binding.toolbar, app.str(R.string.upload_status), R.drawable.ic_core_close)

        val adapter = UploadStatusAdapter(this) {

        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // A missing extra yields -1, which goes through nullIfInvalid; a null result selects the
        // all-uploads branch below.
        val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1).nullIfInvalid()
        addMediaViewModel = vm()
        // `apply` returns its non-null receiver, so the elvis branch runs only when groupId is
        // null. Inside `apply`, `this` is the Long id, which is why the observer's owner is
        // written as this@UploadStatusActivity.
        groupId
            ?.apply {
                addMediaViewModel.momentUploadsForGroupAllStatus(this).observe(this@UploadStatusActivity) {
                    adapter.submitList(it)
                }
            } ?: addMediaViewModel.getAllMomentUploads().observe(this) {
                adapter.submitList(it)
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigating up behaves like pressing back, and super's result is still returned.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.upload_menu, menu)
        // Returning true makes the inflated upload_menu visible.
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete action is not marked as consumed, so control still reaches super, and its
        // return value is passed on.
        if (item.itemId == R.id.action_delete) {
            addMediaViewModel.deleteAllMomentUploads()
        }
        return super.onOptionsItemSelected(item)
    }
}
