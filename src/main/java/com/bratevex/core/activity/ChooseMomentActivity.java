/*
 * Shows the moments of one group's volume in a grid and returns the tapped moment under
 * EXTRA_MOMENT. The view model's LiveData feeds an observer that drops collages, text pages and
 * ids listed in EXTRA_EXCLUDED_MOMENT_IDS before building the adapter. A tap is refused with a
 * toast when a LOCAL moment's file cannot be found, or when the moment is a note.
 */
package com.bratevex.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bratevex.core.R;
import com.bratevex.core.adapter.MomentAdapter;
import com.bratevex.core.viewmodel.VolumeViewModel;
import com.bratevex.models.enums.LocalFileMediaState;
import com.bratevex.models.enums.PageLayoutType;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.utils.ImageUtils;
import com.bratevex.utils.strings.AppStringer;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseMomentActivity extends Hilt_ChooseMomentActivity {
    protected long mGroupId;
    private MomentAdapter mAdapter;
    private List<Long> mExcludedIds;
    private VolumeViewModel mViewModel;
    private int mVolumeNumber;
    @Inject AppStringer mAppStringer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_moment);

        // The group id defaults to -1 and the volume number to 1 when these extras are missing.
        mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
        mVolumeNumber = getIntent().getIntExtra("EXTRA_PACK_NUMBER", 1);
        mViewModel = new ViewModelProvider(this).get(VolumeViewModel.class);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null) {
            actionBar.setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
            if (getIntent().hasExtra("EXTRA_SUBTITLE")) {
                actionBar.setSubtitle(getIntent().getStringExtra("EXTRA_SUBTITLE"));
            }
        }

        mExcludedIds = new ArrayList<>();
        long[] excludedMomentIds = getIntent().getLongArrayExtra("EXTRA_EXCLUDED_MOMENT_IDS");
        // A null or empty array leaves the exclusion list empty, so no moment is filtered out by
        // id.
        if (excludedMomentIds!=null && excludedMomentIds.length > 0) {
            for (int i = 0; i < excludedMomentIds.length; i++) {
                mExcludedIds.add(excludedMomentIds[i]);
            }
        }

        List<Moment> moments = new ArrayList<>();


        // Each emission with non-null data rebuilds the filtered list and the whole adapter. A
        // resource without data leaves the grid as it was.
        mViewModel.momentsForVolume(false, mGroupId, mVolumeNumber, false).observe(this, resource -> {
            if (resource!=null && resource.getData()!=null) {
                List<Moment> array = new ArrayList<>();
                for (Moment moment : resource.getData()) {
                    // For example, a collage, a TEXT_PAGE moment and a photo whose id is excluded
                    // are all skipped, while a plain photo with any other id is kept.
                    if (!moment.getPageLayoutType().isCollage() && moment.getPageLayoutType() != PageLayoutType.TEXT_PAGE
                            && !mExcludedIds.contains(moment.getId())) {
                        array.add(moment);
                    }

                }
                setAdapterOnGridView(array);
            }
        });

        setResult(RESULT_CANCELED);
    }

    private void setAdapterOnGridView(List<Moment> moments) {
        mAdapter = new MomentAdapter(this, R.layout.grid_item_volume_moment, moments, ImageUtils.calculateSpanSize(getWindowManager().getDefaultDisplay(), 4.0));
        GridView gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setAdapter(mAdapter);
        // The listener reads mAdapter at click time, so it sees the adapter from the latest
        // emission.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Moment moment = mAdapter.getItem(position);

            // Starts true so that a LOCAL moment whose path can't be turned into a File still
            // counts as pending.
            boolean pendingUpload = true;
            if (moment.getLocalFileMediaState() == LocalFileMediaState.LOCAL) {
                try {
                    // URI.create throws on a malformed string, and new File(URI) throws for a
                    // non-file URI; both go to the catch. A LOCAL moment whose file exists gives
                    // false and moves on to the note check.
                    pendingUpload = !new File(URI.create(moment.getMediaFileName())).exists();
                } catch (Exception e) {
                    // a missing or invalid file URI counts as still pending
                }
            } else {
                // Moments in any other media state are never treated as pending.
                pendingUpload = false;
            }

            if (pendingUpload) {
                Toast.makeText(ChooseMomentActivity.this,
                        mAppStringer.str("cover_pending_upload", R.string.cover_pending_upload),
                        Toast.LENGTH_SHORT).show();
            } else if (moment.isNote()) {
                // This check runs only after the pending test, so a pending note shows the pending
                // message instead.
                Toast.makeText(ChooseMomentActivity.this, mAppStringer.str("cannot_make_text_page_cover", R.string.cannot_make_text_page_cover), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                // Only the Moment itself goes into the result; the group and volume extras are not
                // echoed back.
                intent.putExtra("EXTRA_MOMENT", moment);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }
}
