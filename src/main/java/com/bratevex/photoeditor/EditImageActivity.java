/*
 * Shows one image in a PhotoEditorView, lets the user apply filters and undo or redo, and returns
 * the edited image to the caller. onCreate builds the editor, wires the buttons and sets up a
 * horizontal filter list whose rows call back into onFilterSelected through the FilterListener
 * interface. mPhotoEditor, created in onCreate, is the state that every action shares. Saving runs
 * asynchronously and finishes the activity only on success.
 */
package com.bratevex.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratevex.photoeditor.base.BaseActivity;
import com.bratevex.photoeditor.filters.FilterListener;
import com.bumptech.glide.Glide;

import java.io.File;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * Edits one photo with the PhotoEditor filters, undo and redo. Save writes the result to a cache
 * file and returns RESULT_OK with its file Uri as SAVED_IMAGE_URI; close returns RESULT_CANCELED.
 */
public class EditImageActivity extends BaseActivity implements FilterListener {

    /**
     * This key is private, so callers start the activity through newIntent; SAVED_IMAGE_URI is
     * public because the caller reads it from the result Intent.
     */
    private static final String EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI";
    public static final String SAVED_IMAGE_URI = "SAVED_IMAGE_URI";

    private PhotoEditor mPhotoEditor;

    public static Intent newIntent(Context context, Uri imageUri) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeFullScreen();
        setContentView(R.layout.activity_edit_image);

        PhotoEditorView photoEditorView = findViewById(R.id.photoEditorView);
        // Every click handler and onFilterSelected use this editor, so none of them may run before
        // this line.
        mPhotoEditor = new PhotoEditor.Builder(this, photoEditorView).build();

        Uri imageUri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        // Glide loads the image asynchronously into the editor's source view, so the picture may
        // appear after onCreate returns; the load is tied to this activity's lifecycle.
        Glide.with(this).load(imageUri).into(photoEditorView.getSource());

        RecyclerView filters = findViewById(R.id.rvFilterView);
        filters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The activity itself is the listener, so a tapped row reaches onFilterSelected.
        filters.setAdapter(new FilterViewAdapter(this));

        findViewById(R.id.imgUndo).setOnClickListener(v -> mPhotoEditor.undo());
        findViewById(R.id.imgRedo).setOnClickListener(v -> mPhotoEditor.redo());
        findViewById(R.id.imgSave).setOnClickListener(v -> saveImage());
        findViewById(R.id.imgClose).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onFilterSelected(PhotoFilter photoFilter) {
        mPhotoEditor.setFilterEffect(photoFilter);
    }

    private void saveImage() {
        // A millisecond timestamp names each save, for example 1234.png, so repeated saves do not
        // overwrite each other in the cache directory.
        final File file = new File(getCacheDir(), System.currentTimeMillis() + ".png");
        showLoading(getString(R.string.msg_save_image));
        // The save completes through this listener, and both outcomes hide the loading indicator
        // shown just above.
        mPhotoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                hideLoading();
                Intent data = new Intent();
                // The result carries a file Uri built from the path that the saver reports, not
                // from the planned path.
                data.putExtra(SAVED_IMAGE_URI, Uri.fromFile(new File(imagePath)));
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                hideLoading();
                // The activity stays open on failure so the user can try again; when the exception
                // has no message, the snackbar shows the save text instead.
                showSnackbar(exception.getMessage() != null ? exception.getMessage() : getString(R.string.msg_save_image));
            }
        });
    }

    /**
     * One row per PhotoFilter, named by the filter; a tap applies it.
     */
    private static class FilterViewAdapter extends RecyclerView.Adapter<FilterViewAdapter.ViewHolder> {
        private final FilterListener mFilterListener;
        private final PhotoFilter[] mFilters = PhotoFilter.values();

        FilterViewAdapter(FilterListener filterListener) {
            mFilterListener = filterListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PhotoFilter filter = mFilters[position];
            // Each row shows the enum constant's name with underscores turned into spaces, so A_B
            // reads as A B.
            holder.mTxtFilterName.setText(filter.name().replace("_", " "));
            // The listener is set on every bind because recycled views are rebound to other
            // filters.
            holder.itemView.setOnClickListener(v -> mFilterListener.onFilterSelected(filter));
        }

        @Override
        public int getItemCount() {
            return mFilters.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView mTxtFilterName;

            ViewHolder(View itemView) {
                super(itemView);
                mTxtFilterName = itemView.findViewById(R.id.txtFilterName);
            }
        }
    }
}
