package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.b.H;
import b.b.I;
import b.b.L;
import b.b.j_2;
import b.b.q;

import d.c.a.e.o;
import d.c.a.r;

import java.io.File;
import java.net.URL;

/**
 * Request manager whose builder-returning methods are narrowed to ProgressRequestBuilder, so every
 * chained request carries the progress-aware builder type.
 */
public class ProgressRequestManager extends r {

    public ProgressRequestManager(@H d.c.a.f_2 glide, @H d.c.a.e.i_2 lifecycle, @H o treeNode, @H Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Bitmap> c() {
        // Each narrowing cast holds only because a(Class) below always builds a
        // ProgressRequestBuilder; if that factory changes, these casts fail at run time.
        return (ProgressRequestBuilder<Bitmap>) super.c();
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<File> e() {
        return (ProgressRequestBuilder<File>) super.e();
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<d.c.a.d.d.e.c_2> f() {
        return (ProgressRequestBuilder<d.c.a.d.d.e.c_2>) super.f();
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<File> g() {
        return (ProgressRequestBuilder<File>) super.g();
    }

    @Override
    @H
    @j_2
    public ProgressRequestBuilder<File> b(@I Object obj) {
        return (ProgressRequestBuilder<File>) super.b(obj);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> load(@I String url) {
        return (ProgressRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> a(@I Bitmap bitmap) {
        return (ProgressRequestBuilder<Drawable>) super.a(bitmap);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> d(@I Drawable drawable) {
        return (ProgressRequestBuilder<Drawable>) super.d(drawable);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> a(@I Uri uri) {
        return (ProgressRequestBuilder<Drawable>) super.a(uri);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> a(@I File file) {
        return (ProgressRequestBuilder<Drawable>) super.a(file);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> a(@I @L @q Integer num) {
        return (ProgressRequestBuilder<Drawable>) super.a(num);
    }

    @Override
    @Deprecated
    @j_2
    public ProgressRequestBuilder<Drawable> a(@I URL url) {
        return (ProgressRequestBuilder<Drawable>) super.a(url);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> a(@I byte[] bytes) {
        return (ProgressRequestBuilder<Drawable>) super.a(bytes);
    }

    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> a(@I Object model) {
        return (ProgressRequestBuilder<Drawable>) super.a(model);
    }
    @Override
    @j_2
    @H
    public ProgressRequestBuilder<Drawable> d() {
        return (ProgressRequestBuilder<Drawable>) super.d();
    }

    @Override
    @j_2
    @H
    public <ResourceType> ProgressRequestBuilder<ResourceType> a(@H Class<ResourceType> cls) {
        // Every typed request in this class is created here, which is what makes the narrowing
        // casts in the other overrides valid.
        return new ProgressRequestBuilder<>(this.d_4, this, cls, this.e);
    }

    @Override
    public void c(@H d.c.a.h.h_2 options) {
        // Options that are already ProgressRequestOptions pass through unchanged; any other
        // options are wrapped so the stored options always keep the progress-aware type.
        if (options instanceof ProgressRequestOptions) {
            super.c(options);
        } else {
            super.c(new ProgressRequestOptions().a(options));
        }
    }
    @Override
    @H
    public synchronized ProgressRequestManager b(@H d.c.a.h.h_2 options) {
        super.b(options);
        return this;
    }

    @Override
    @H
    public ProgressRequestManager a(d.c.a.h.g_2<Object> listener) {
        super.a(listener);
        return this;
    }

    @Override
    @H
    public synchronized ProgressRequestManager a(@H d.c.a.h.h_2 options) {
        super.a(options);
        return this;
    }
}
