/*
 * Hosts a LocalPhotosFoldersFragment on first creation and sets a cancelled default result. The
 * folder-only flag and the photo limit come from the launch intent.
 */
package com.bratevex.core.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.bratevex.core.R;
import com.bratevex.core.photosource.LocalPhotosFoldersFragment;

@Deprecated
public class ChooseLocalPhotosFolderActivity extends Hilt_ChooseLocalPhotosFolderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_local_folder);

		// On recreation the fragment manager restores the existing fragment, so adding it only
		// when there is no saved state avoids a duplicate.
		if (savedInstanceState == null) {
		LocalPhotosFoldersFragment fragment = LocalPhotosFoldersFragment
				.Companion
				.newInstance(null, getIntent().getBooleanExtra("EXTRA_FOLDER_ONLY", false), getIntent().getIntExtra("EXTRA_MAX_PHOTOS", -1), null, null);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(R.id.fragment_layout, fragment, "local_photos_folders");
		ft.commit();
		}

        setResult(RESULT_CANCELED);
    }
}
