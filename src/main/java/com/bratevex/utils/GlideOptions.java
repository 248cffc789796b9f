/*
 * Gives Glide's RequestOptions a subtype whose builder methods return GlideOptions, so a chain
 * such as new GlideOptions().centerCrop().override(100, 100) keeps the subclass type. Each
 * override calls the RequestOptions version and only narrows the return type with a cast. The cast
 * holds because the base methods return either this object or a clone of it, and a clone keeps its
 * runtime class. Methods not overridden here, such as dontAnimate, still return the base type.
 * GlideRequests relies on this class to store its options.
 */
package com.bratevex.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose chained calls return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions {

    /**
     * Convert {@link Transformation} to {@link GlideOptions}
     *
     * @param transformation a single transformation.
     * @return {@link GlideOptions} containing input transformation.
     */
    @NonNull
    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Starting from a new GlideOptions rather than RequestOptions is what makes this static
        // helper return the subclass; the transformation applies to Bitmap resources.
        return new GlideOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The value is a fraction of the target size: with 0.5, a 400 by 300 target loads at 200
        // by 150.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * The overloads take either a ready Drawable or a drawable resource id; either one is shown
     * while the load is in progress.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * The error overloads mirror placeholder and supply what is shown when the load fails.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions override(int width, int height) {
        // Fixes the decoded size in pixels instead of taking it from the target's size.
        return (GlideOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions signature(@NonNull Key signature) {
        // The signature becomes part of the cache key, so changing it makes Glide treat the same
        // model as a new entry.
        return (GlideOptions) super.signature(signature);
    }

    /**
     * The copy keeps GlideOptions as its runtime class, so changes to the copy leave this object
     * untouched.
     */
    @NonNull
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // Picks a video frame by time in microseconds; 2,000,000 selects the frame at two seconds.
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions timeout(@IntRange(from = 0) int timeout) {
        return (GlideOptions) super.timeout(timeout);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies the options set on o over this object's values and returns this object, or its
        // copy when auto-cloning.
        return (GlideOptions) super.apply(o);
    }

    @Override
    public GlideOptions lock() {
        // After lock, further changes throw unless autoClone has been called, in which case each
        // change works on a copy.
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }
}
