/*
 * Typed request builder that lets Glide calls be chained without losing the GlideRequest type.
 * Each override calls the same RequestBuilder method and casts the returned builder back to
 * GlideRequest. So a chain such as load(url).centerCrop().placeholder(id) stays a GlideRequest
 * from start to end. The class adds no state; all options live in the parent builder.
 */
package com.bratevex.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequest<TRANSCODE_TYPE> extends RequestBuilder<TRANSCODE_TYPE> {

    /**
     * Package-private, so only classes in this package can create requests directly.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TRANSCODE_TYPE> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Loads at a fraction of the target size, between 0 and 1. For example, 0.5 on a 200 by 200
     * pixel view decodes at 100 by 100.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> sizeMultiplier(float value) {
        return (GlideRequest<TRANSCODE_TYPE>) super.sizeMultiplier(value);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> useAnimationPool(boolean flag) {
        return (GlideRequest<TRANSCODE_TYPE>) super.useAnimationPool(flag);
    }

    /**
     * Chooses which forms of the resource, the original data or the transformed result, are
     * written to the disk cache.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TRANSCODE_TYPE>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> priority(Priority priority) {
        return (GlideRequest<TRANSCODE_TYPE>) super.priority(priority);
    }

    /**
     * Drawable resource shown while the load is still in progress.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> placeholder(int id) {
        return (GlideRequest<TRANSCODE_TYPE>) super.placeholder(id);
    }

    /**
     * When true, this request neither reads nor writes the memory cache; the disk cache is
     * unaffected.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> skipMemoryCache(boolean skip) {
        return (GlideRequest<TRANSCODE_TYPE>) super.skipMemoryCache(skip);
    }

    /**
     * Fixes the target size in pixels instead of measuring the view. For example, 300 and 200 load
     * an image sized for 300 by 200.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> override(int width, int height) {
        return (GlideRequest<TRANSCODE_TYPE>) super.override(width, height);
    }

    /**
     * The key becomes part of the cache key, so changing it forces a fresh load for the same
     * model.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> signature(Key key) {
        return (GlideRequest<TRANSCODE_TYPE>) super.signature(key);
    }

    /**
     * The cast depends on the parent returning a GlideRequest at runtime; any other builder type
     * would raise ClassCastException here.
     */
    @Override
    public <Y> GlideRequest<TRANSCODE_TYPE> set(Option<Y> option, Y value) {
        return (GlideRequest<TRANSCODE_TYPE>) super.set(option, value);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> decode(Class<?> clazz) {
        return (GlideRequest<TRANSCODE_TYPE>) super.decode(clazz);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TRANSCODE_TYPE>) super.downsample(strategy);
    }

    /**
     * The optional variants apply the transformation only to resource types that support it,
     * rather than failing on the others.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> optionalCenterCrop() {
        return (GlideRequest<TRANSCODE_TYPE>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> centerCrop() {
        return (GlideRequest<TRANSCODE_TYPE>) super.centerCrop();
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> optionalFitCenter() {
        return (GlideRequest<TRANSCODE_TYPE>) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> fitCenter() {
        return (GlideRequest<TRANSCODE_TYPE>) super.fitCenter();
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> optionalCenterInside() {
        return (GlideRequest<TRANSCODE_TYPE>) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TRANSCODE_TYPE>) super.transform(transformation);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> dontAnimate() {
        return (GlideRequest<TRANSCODE_TYPE>) super.dontAnimate();
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> apply(BaseRequestOptions<?> options) {
        return (GlideRequest<TRANSCODE_TYPE>) super.apply(options);
    }

    /**
     * listener replaces any listeners set before, while addListener below appends to them.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> listener(RequestListener<TRANSCODE_TYPE> listener) {
        return (GlideRequest<TRANSCODE_TYPE>) super.listener(listener);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> addListener(RequestListener<TRANSCODE_TYPE> listener) {
        return (GlideRequest<TRANSCODE_TYPE>) super.addListener(listener);
    }

    /**
     * The given builder loads alongside this one, and its result is shown until the main load
     * completes.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> thumbnail(RequestBuilder<TRANSCODE_TYPE> builder) {
        return (GlideRequest<TRANSCODE_TYPE>) super.thumbnail(builder);
    }

    /**
     * Records the model to load; the loaders registered for the model's type decide how it is
     * fetched.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> load(Object o) {
        return (GlideRequest<TRANSCODE_TYPE>) super.load(o);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> load(Drawable drawable) {
        return (GlideRequest<TRANSCODE_TYPE>) super.load(drawable);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> load(String string) {
        return (GlideRequest<TRANSCODE_TYPE>) super.load(string);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> load(Uri uri) {
        return (GlideRequest<TRANSCODE_TYPE>) super.load(uri);
    }

    @Override
    public GlideRequest<TRANSCODE_TYPE> load(File file) {
        return (GlideRequest<TRANSCODE_TYPE>) super.load(file);
    }

    /**
     * Loads an Android resource identified by this id.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> load(Integer id) {
        return (GlideRequest<TRANSCODE_TYPE>) super.load(id);
    }

    /**
     * Returns a copy with the same options, so a configured request can be reused without later
     * changes leaking back into it.
     */
    @Override
    public GlideRequest<TRANSCODE_TYPE> clone() {
        return (GlideRequest<TRANSCODE_TYPE>) super.clone();
    }
}
