/*
 * Lets the user edit the caption of a Moment passed in the intent, showing its image beside the
 * text. On each edit, the view model checks the caption, and a truncated result disables the done
 * action. Tapping done saves the trimmed caption through the view model and finishes once the
 * result is processed. The activity result starts as canceled.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityNewEditCaptionBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.CustomBookViewModel
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.goneOrVisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nonNullOrBust

class NewEditCaptionActivity : Hilt_NewEditCaptionActivity() {
    companion object {}

    private val binding by lazy { ActivityNewEditCaptionBinding.inflate(layoutInflater) }
    lateinit var moment: Moment
    lateinit var viewModel: CustomBookViewModel
    private var doneMenuItem: MenuItem? = null
    private var allowNewLine = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The Moment comes from the "EXTRA_MOMENT" extra, with a default Moment() passed as the
        // fallback when it is null.
        moment = intent.getParcelableExtra<Moment>("EXTRA_MOMENT").nonNullOrBust("Moment musn't be null", this, Moment())

        setupToolbar(binding.toolbar, "", R.drawable.ic_core_close)
        binding.image.loadUrl(moment.skewyPrintUrl ?: "")
        // The media caption wins over the moment text, and empty text is used when both are null.
        binding.editText.setText(moment.media?.caption ?: (moment.text ?: ""))
        viewModel = vm(CustomBookViewModel::class.java)

        binding.editText.afterTextChanged {
            Log.d("NewEditCaptionActivity", "onCreate (line 44): afterTextChanged")
            viewModel.formatCaption(moment.id, it) { trucated, fullcap ->
                Log.d("NewEditCaptionActivity", "onCreate (line 46): formatCaption trucated: $trucated,  fullcap: $fullcap")
                // A truncated caption gives enabled = false, which disables done and flips the
                // error card's visibility.
                toggleEnabledState(enabled = !trucated)
            }
        }
        // Leaving without saving therefore reports a canceled result.
        setResult(Activity.RESULT_CANCELED)
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_edit_caption, menu)
        // The item is kept so toggleEnabledState can reach it later. Until the menu exists it is
        // null and toggling leaves it untouched.
        doneMenuItem = menu.findItem(R.id.action_done)?.apply {
            title = app.str(R.string.done)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_done) {
            // The text is trimmed first. Newlines are then removed unless allowNewLine is true.
            binding.editText.text.toString().trim().let { origCaption ->
                viewModel.updateCaption(moment, caption = if(allowNewLine) origCaption else origCaption.replace("\n", ""))?.observe(this) {
                    it?.process {
                        finish()
                    }
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    private fun toggleEnabledState(enabled: Boolean) {
        // This posts to the UI thread, so the formatCaption callback may come from any thread.
        runOnUiThread {
            doneMenuItem?.isEnabled = enabled
            binding.errorCard.goneOrVisible(enabled)
        }
    }
}
