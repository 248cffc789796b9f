/*
 * Shows one image full screen from the EXTRA_IMAGE_URL extra and returns a result to the caller.
 * Glide loads the image as a bitmap. The load callback displays it, writes a copy to app storage
 * and, if an edit was already asked for, finishes with that file's URI. The edit button and the
 * EXTRA_EDIT_IMMEDIATELY extra share two flags with the callback, so an edit request made before
 * loading ends is served once the bitmap arrives.
 */
package com.bratevex.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bratevex.core.R;
import com.bratevex.core.databinding.ActivityPreviewImageBinding;
import com.bratevex.utils.GlideApp;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Full-screen preview. Result is RESULT_CANCELED by default, RESULT_OK with EXTRA_IMAGE_URI after
 * an edit request once the image is saved, and RESULT_FIRST_USER for include in book.
 */
public class PreviewImageActivity extends Hilt_PreviewImageActivity {
    /**
     * File URI of the saved copy, set only by the load callback; it stays null until loading ends,
     * or if writing fails.
     */
    private Uri mUri;
    private long mGroupId;
    /**
     * Set to true once the bitmap is shown, so an edit click can return at once instead of
     * waiting.
     */
    private boolean mIsLoaded = false;
    /**
     * Set by an early edit click or by EXTRA_EDIT_IMMEDIATELY; the load callback reads it to
     * finish as soon as the copy is written.
     */
    private boolean mEditRequested = false;

    private ActivityPreviewImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // Passing 0 clears any system UI flags set earlier, so the status bar shows with default
        // settings over the black color.
        getWindow().getDecorView().setSystemUiVisibility(0);

        binding = ActivityPreviewImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        boolean editImmediately = getIntent().getBooleanExtra("EXTRA_EDIT_IMMEDIATELY", false);
        String imageUrl = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);

        binding.image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // The placeholder stays visible until Glide delivers the bitmap and replaces it.
        binding.image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.placeholder_page_black));

        GlideApp.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.image.setImageBitmap(resource);
                mIsLoaded = true;
                // mUri is assigned before the flag is checked, so setDataAndFinish sees the saved
                // file rather than null.
                mUri = writeBitmapToStorage(resource);
                if(mEditRequested) {
                    setDataAndFinish();
                }
            }
        });

        // Each toolbar shows only when its extra is true; a missing extra means false, which hides
        // it.
        binding.editToolbar.setVisibility(getIntent().getBooleanExtra("EXTRA_SHOW_EDIT_TOOLBAR", false) ? View.VISIBLE : View.GONE);
        binding.excludeToolbar.setVisibility(getIntent().getBooleanExtra("EXTRA_SHOW_EXCLUDE_TOOLBAR", false) ? View.VISIBLE : View.GONE);
        binding.editButton.setOnClickListener(view -> {
            if(mIsLoaded) {
                setDataAndFinish();
            } else {
                mEditRequested = true;
            }
        });

        // INVISIBLE, not GONE, hides the toolbar but keeps its layout space, and the flag makes
        // the load callback return without any click.
        if (editImmediately) {
            binding.editToolbar.setVisibility(View.INVISIBLE);
            mEditRequested = true;
        }
        binding.close.setOnClickListener(view -> finish());
        binding.includeInBook.setOnClickListener(view -> {
            this.setResult(RESULT_FIRST_USER);
            finish();
        });

        // The default result is set last in onCreate; any later setResult call replaces it.
        this.setResult(RESULT_CANCELED);
    }

    private void setDataAndFinish() {
        // When saving failed, the activity finishes with whatever result was set earlier, by
        // default RESULT_CANCELED.
        if (mUri == null) {
            finish();
            return;
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("EXTRA_IMAGE_URI", mUri.toString());
        this.setResult(RESULT_OK, resultIntent);
        finish();
    }

    private Uri writeBitmapToStorage(Bitmap bitmap) {
        // One fixed file name is used, so each save overwrites the previous copy.
        File photo = new File(getExternalFilesDir(null) + File.separator + "photo.jpg");
        FileOutputStream fos = null;
        Uri uri;
        try {
            fos = new FileOutputStream(photo);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Turning a java.io URI into a string gives a file: scheme URI for the caller.
            uri = Uri.parse(photo.toURI().toString());
        } catch (Exception e) {
            e.printStackTrace();
            // Null tells the load callback that no copy exists, which setDataAndFinish treats as
            // "finish without data".
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return uri;
    }
}
