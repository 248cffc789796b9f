package com.bratevex.core.utility;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bratevex.utils.extension.ImageView_ExtKt;

/**
 * Loads a book's cover: the small loading image first, then the full one over it. A loading view, when
 * there is one, shows until the full image is in.
 */
public class CoverImage {

    public static void load(Context context, final View loading, ImageView image, String loadingUrl, String url) {
        if (url == null) {
            return;
        }
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        ImageView_ExtKt.loadLowThenHighResImage(image, loadingUrl != null ? loadingUrl : url, url, null, () -> {
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
