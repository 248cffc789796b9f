/*
 * Grid adapter that shows each Moment as a square thumbnail with an optional print badge. getView
 * inflates a cell or reuses one, sizes it to imageSize on both sides, and hands the cached views
 * to bind. bind picks the image source: the local file when the moment is marked LOCAL, the photo
 * URI otherwise, a pending-upload image when the local file can't be used, and a broken thumbnail
 * when there is no photo URI. items is the same list given to the superclass, so positions line up
 * with the adapter's count.
 */
package com.bratevex.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bratevex.core.R;
import com.bratevex.models.enums.LocalFileMediaState;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.utils.GlideApp;

import java.io.File;
import java.net.URI;
import java.util.List;

public class MomentAdapter extends ArrayAdapter<Moment> {
    /**
     * Caches a cell's image and print views, so a recycled cell skips the view lookups.
     */
    public static class CoverHolder {
        ImageView image, print;
    }

    /**
     * Side of each square cell in pixels, used both for the cell's layout and as Glide's decode
     * size.
     */
    private final int imageSize;
    private final Context context;
    private List<Moment> items;
    private RequestManager requestManager;

    public MomentAdapter(Context context, int textViewResourceId, List<Moment> objectsList, int imageSize) {
        super(context, textViewResourceId, objectsList);

        this.context = context;
        this.items = objectsList;
        this.requestManager = GlideApp.with(context);
        this.imageSize = imageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoverHolder coverHolder;

        if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.grid_item_volume_moment, null);

            // Inflating with no parent leaves the root without layout params, so the square size
            // is set here; with imageSize 300 every cell is 300 by 300.
            convertView.setLayoutParams(new RelativeLayout.LayoutParams(
                    imageSize, imageSize));

            coverHolder = new CoverHolder();
            coverHolder.image = (ImageView) convertView.findViewById(R.id.image);
            coverHolder.print = convertView.findViewById(R.id.print);
            convertView.setTag(coverHolder);
        } else {
            coverHolder = (CoverHolder) convertView.getTag();
        }

        bind(coverHolder, position);

        return convertView;
    }

    private void bind(CoverHolder holder, int position) {
        Moment moment = items.get(position);
        RequestBuilder<Drawable> requestBuilder;
        boolean is_loaded;
        String imageUrl;

        if (moment.getMediaPhotoUri() != null) {
            is_loaded = true;
            imageUrl = moment.getMediaPhotoUri();
            requestBuilder = null;
            requestManager = GlideApp.with(context);

            if (moment.getLocalFileMediaState() == LocalFileMediaState.LOCAL) {
                try {
                    File file = new File(URI.create(moment.getMediaFileName()));
                    if (file.exists()) {
                        requestBuilder = requestManager.load(file);
                        // The tag records which path or URL this view was last asked to load.
                        holder.image.setTag(R.id.tag, file.getAbsolutePath());
                    } else
                        is_loaded = false;
                } catch (Exception e) {
                    is_loaded = false;
                }
            } else {
                requestBuilder = requestManager.load(imageUrl);
                holder.image.setTag(R.id.tag, imageUrl);
            }

            // requestBuilder is only set on the two paths that also keep is_loaded true; the
            // options decode at imageSize square, center-crop, and show the placeholder while
            // loading.
            if (is_loaded && requestBuilder != null) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_page)
                        .override(imageSize, imageSize).centerCrop();

                requestBuilder.apply(options).into(holder.image);
            } else {
                requestManager
                        .load(R.drawable.pending_upload_page)
                        .into(holder.image);

            }
        } else {
            requestManager
                    .load(R.drawable.broken_thumb)
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder_page))
                    .into(holder.image);
        }

        // Set on every bind, so a recycled cell never keeps the previous moment's badge.
        holder.print.setVisibility(moment.getIsPrint() ? View.VISIBLE : View.GONE);
    }
}
