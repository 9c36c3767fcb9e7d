/*
 * Glide's app-module hook. It forwards options, component registration and the manifest-parsing
 * choice to one MojuGlide, excludes no modules, and supplies a request-manager factory. Because
 * that factory builds ProgressRequestManager, the RequestManager that Glide.with returns is one,
 * which is what GlideApp's casts rely on.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ixberel.moju.util.imageload.MojuGlide;

import java.util.Collections;
import java.util.Set;

import app.image.ProgressRequestManager;

/**
 * What Glide's annotation processor makes of MojuGlide: Glide finds this class by name, applies
 * the app module, and builds the app's request managers.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MojuGlide appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context argument is not used; a single MojuGlide is created along with this module.
        appGlideModule = new MojuGlide();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no module is excluded from registration.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Glide calls this once for each lifecycle it tracks, so each activity, fragment
                // or the application gets its own ProgressRequestManager.
                return new ProgressRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
