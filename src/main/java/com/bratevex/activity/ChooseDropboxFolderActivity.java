/*
 * Lets the user pick a Dropbox folder and returns its path to the caller. A folder-browsing
 * fragment fills the screen. The pick arrives as an EventBus event, which sets RESULT_OK with the
 * path and closes the screen.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.content.Intent;
import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.adapter.DropboxEntryAdapter;
import com.bratevex.fragment.DropboxEntriesFragment;

import de.greenrobot.event.EventBus;

public class ChooseDropboxFolderActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_dropbox_folder);

        // The FragmentManager restores the fragment after recreation, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            final DropboxEntriesFragment dropboxEntriesFragment =
                    DropboxEntriesFragment.newInstance(true, false, null);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.fragment_container,
                            dropboxEntriesFragment,
                            "dropbox_folders")
                    .commit();
        }

        // Cancel is the default result, so backing out without picking reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        // Registration here is paired with unregistration in onDestroy, so events reach this
        // activity only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this by the onEvent method name for each posted DropboxFolderSelectedEvent.
     * It returns the entry's path under "EXTRA_FOLDER" and finishes.
     */
    public void onEvent(final DropboxEntryAdapter.DropboxFolderSelectedEvent dropboxFolderSelectedEvent) {
        final Intent data = new Intent();
        data.putExtra("EXTRA_FOLDER", dropboxFolderSelectedEvent.getDropboxEntry().getPath());
        setResult(RESULT_OK, data);
        finish();
    }
}
