package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bratevex.R;
import com.bratevex.utility.Analytics;

/**
 * Full-screen preview that draws the spine onto a hardcover or softcover background and crops the
 * result to the screen's shape. Any tap closes it.
 */
public class SpinePreviewActivity extends BratevexActivity {

    private ImageView mBackgroundImageView;

    private Bitmap mBackgroundBitmap;

    private int mScreenWidth;
    private int mScreenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal has to be requested before content is set, which is why this comes ahead
        // of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spine_preview);

        Analytics.screenAndTrack(this, "Preview_Spine");

        final String spineUrl = getIntent().getStringExtra("EXTRA_SPINE_URL");
        final View rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                // The listener is removed on the first pass so the image is loaded only once.
                // Below API 16 the older removal method is used.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                mScreenWidth = rootView.getWidth();
                mScreenHeight = rootView.getHeight();

                // Loading waits for layout because the crop needs the root view's measured size.
                Glide.with(SpinePreviewActivity.this)
                        .load(spineUrl)
                        .asBitmap()
                        .into(mBitmapTarget);
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBackgroundImageView = (ImageView) findViewById(R.id.spine_preview_bkgd);
        // The background is decoded here because onResourceReady draws it, and that callback comes
        // only after the first layout.
        mBackgroundBitmap = BitmapFactory.decodeResource(getResources(),
                getIntent().getBooleanExtra("EXTRA_HARDCOVER", false) ? R.drawable.background_spine_error_hard :
                R.drawable.background_spine_error_soft);
    }

    // Draws the spine onto the background, then crops the result to the screen's aspect ratio.
    private Target mBitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap spineBitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            // Composition happens on a 1136×1136 square. The preview height keeps the screen's
            // ratio at a width of 1136: a 1000×500 view gives 568, so cropHeight is 568.
            final int previewImageHeight = (int)(((float)mScreenHeight / (float)mScreenWidth) * 1136.0f);
            final int cropHeight = 1136 - previewImageHeight;

            Bitmap backgroundSpineBitmap = Bitmap.createBitmap(1136, 1136, mBackgroundBitmap.getConfig());
            Canvas backgroundSpineCanvas = new Canvas(backgroundSpineBitmap);
            backgroundSpineCanvas.drawBitmap(mBackgroundBitmap, null, new Rect(0, 0, 1136, 1136), null);
            // The spine is stretched into a fixed 967×29 strip with its top-left corner at (88,
            // 761) in the square.
            backgroundSpineCanvas.drawBitmap(spineBitmap, null, new Rect(88, 761, 1055, 790), null);

            Bitmap finalBitmap = Bitmap.createBitmap(1136, previewImageHeight, backgroundSpineBitmap.getConfig());
            Canvas finalCanvas = new Canvas(finalBitmap);
            // The bottom of the square is kept. Rows cropHeight through 1136 go to the top of the
            // final bitmap, and the top rows are dropped.
            finalCanvas.drawBitmap(backgroundSpineBitmap, new Rect(0, cropHeight, 1136, 1136),
                    new Rect(0, 0, 1136, previewImageHeight), null);

            mBackgroundImageView.setImageBitmap(finalBitmap);
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // A failed load shows a toast and closes the screen, since there is nothing to
            // preview.
            super.onLoadFailed(e, errorDrawable);

            Toast.makeText(SpinePreviewActivity.this, R.string.spine_preview_failed, Toast.LENGTH_SHORT).show();
            finish();
        }
    };
}
