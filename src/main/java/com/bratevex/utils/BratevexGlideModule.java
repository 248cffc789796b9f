/*
 * Configures Glide for the whole app. applyOptions sets up an internal disk cache of fixed size.
 * registerComponents prepends a decoder from File to BitmapFactory.Options and replaces the
 * GlideUrl loader with one backed by its own OkHttpClient. Glide calls both methods while it
 * initialises, so a change here affects every request.
 */
package com.bratevex.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bratevex.chatter.api.ChatterInterceptor;
import com.bratevex.utils.extension.BitmapSizeDecoder;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@GlideModule
public class BratevexGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 200 evaluates to 209,715,200 bytes, which fits in an int; the cache lives
        // in the app's internal cache directory.
        int diskCacheSizeBytes = 1024 * 1024 * 200; // 200 MB
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Prepending puts BitmapSizeDecoder ahead of any decoder already registered for the same
        // File and Options pair, so it is tried first.
        registry.prepend(File.class, BitmapFactory.Options.class, new BitmapSizeDecoder());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor stays in the chain but logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Ten-minute timeouts keep slow image downloads running; the interceptors run in the order
        // added, ChatterInterceptor before logging.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .addInterceptor(new ChatterInterceptor(context))
                .addInterceptor(loggingInterceptor)
                .build();

        // Http/https urls
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
