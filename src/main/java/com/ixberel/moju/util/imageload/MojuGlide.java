/*
 * Glide configuration module that routes every GlideUrl image load through an OkHttp client with
 * an ImageDownloader interceptor in place of Glide's default network loader, and leaves other
 * Glide options at their defaults.
 */
package com.ixberel.moju.util.imageload;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import app.image.ImageDownloader;
import app.image.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class MojuGlide extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The added interceptor runs on each image request made through this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ImageDownloader())
                .build();

        // replace rather than append, so this factory becomes the only loader from GlideUrl to
        // InputStream.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        //禁止解析 AndroidManifest
        return false;
    }
}
