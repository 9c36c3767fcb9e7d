/*
 * A Glide RequestManager whose builder-returning methods are retyped to ProgressRequestBuilder,
 * and whose option-setting methods return this manager as ProgressRequestManager, so callers can
 * chain progress-aware calls without casting. Every override except as() delegates to the
 * superclass and casts the result. Those casts hold only while the inherited methods obtain their
 * builders through as(), which is overridden here to construct a ProgressRequestBuilder.
 * setRequestOptions keeps the stored options of the ProgressRequestOptions type.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class ProgressRequestManager extends RequestManager {

    public ProgressRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Bitmap> asBitmap() {
        // Safe to cast because the inherited asBitmap builds its builder through the overridden
        // as(); if it built one any other way, this line would throw ClassCastException.
        return (ProgressRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<File> asFile() {
        return (ProgressRequestBuilder<File>) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<GifDrawable> asGif() {
        return (ProgressRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<File> downloadOnly() {
        // Relies on the superclass creating the file builder through as() and keeping that
        // instance when it applies the download-only options.
        return (ProgressRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @NonNull
    @CheckResult
    public ProgressRequestBuilder<File> download(@Nullable Object obj) {
        // The object is the model to fetch, and the result is a File builder rather than a
        // Drawable one.
        return (ProgressRequestBuilder<File>) super.download(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable String url) {
        return (ProgressRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (ProgressRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ProgressRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ProgressRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable File file) {
        return (ProgressRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer num) {
        return (ProgressRequestBuilder<Drawable>) super.load(num);
    }

    @Override
    @Deprecated
    @CheckResult
    public ProgressRequestBuilder<Drawable> load(@Nullable URL url) {
        // Kept deprecated to match the superclass signature; it omits @NonNull, unlike its
        // siblings.
        return (ProgressRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (ProgressRequestBuilder<Drawable>) super.load(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all overload for models not matched by a more specific type; like the others, it
        // goes through asDrawable and so through as().
        return (ProgressRequestBuilder<Drawable>) super.load(model);
    }
    @Override
    @CheckResult
    @NonNull
    public ProgressRequestBuilder<Drawable> asDrawable() {
        return (ProgressRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ProgressRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // Every builder this manager hands out originates here, which is what all the casts above
        // depend on.
        return new ProgressRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    protected synchronized void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are already the progress subclass are stored as they are. Any others are
        // copied onto a fresh ProgressRequestOptions, so the stored options never lose that type.
        // For example, a plain RequestOptions with centerCrop becomes a ProgressRequestOptions
        // with centerCrop.
        if (options instanceof ProgressRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new ProgressRequestOptions().apply(options));
        }
    }
    @Override
    @NonNull
    public synchronized ProgressRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        super.applyDefaultRequestOptions(options);
        // Returns this manager under the subclass type so chained calls keep access to the
        // progress-aware methods.
        return this;
    }

    @Override
    @NonNull
    public ProgressRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        super.addDefaultRequestListener(listener);
        return this;
    }

    @Override
    @NonNull
    public synchronized ProgressRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        super.setDefaultRequestOptions(options);
        return this;
    }
}
