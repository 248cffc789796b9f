/*
 * Hosts a LocalPhotosFoldersFragment that receives the book type from the launch intent. Unlike
 * the folder activity, this one sets no default result.
 */
package com.bratevex.core.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bratevex.core.R;
import com.bratevex.core.photosource.LocalPhotosFoldersFragment;
import com.bratevex.models.enums.BookCreationModelType;

public class ChoosePhotoActivity extends Hilt_ChoosePhotoActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photos);

		// The cast yields null when EXTRA_TYPE is absent. The third argument, the slot
		// ChooseLocalPhotosFolderActivity fills from EXTRA_MAX_PHOTOS, is fixed at 1 here.
		LocalPhotosFoldersFragment fragment = LocalPhotosFoldersFragment.Companion
				.newInstance((BookCreationModelType) getIntent().getSerializableExtra("EXTRA_TYPE"), false, 1, null, null);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// This replace runs on every onCreate with no saved-state check, so after recreation a
		// fresh fragment takes the restored one's place.
		ft.replace(R.id.fragment_layout, fragment, "local_photos_folders");
		ft.commit();
    }
}
