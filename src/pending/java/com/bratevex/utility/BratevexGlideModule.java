/*
 * Configures the app's Glide instance with three things: a disk cache in internal storage, a
 * decoder that turns a File into BitmapFactory.Options, and an OkHttp client with long timeouts
 * that handles every URL load.
 */
package com.bratevex.utility;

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
import com.bratevex.activity.CropActivity;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@GlideModule
public class BratevexGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Disk cache in the app's internal cache directory, capped at 200 * 1024 * 1024 bytes,
        // which is 200 MiB.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 200*1024*1024));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend puts this File-to-Options decoder ahead of any others registered for the same
        // types, so it is tried first.
        registry.prepend(File.class, BitmapFactory.Options.class, new CropActivity.BitmapSizeDecoder());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing; raise the level to see request traffic.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Use OkHttp3.
        OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .writeTimeout(10, TimeUnit.MINUTES)
            .addInterceptor(logging)
            .build();

        // replace drops the default GlideUrl loaders, so every network image goes through this
        // client with 10-minute connect, read and write timeouts.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
