package app.image;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point: its request managers are ProgressRequestManagers (see
 * com.bumptech.glide.GeneratedAppGlideModuleImpl, which registers MojuGlide).
 */
public final class GlideApp {
    /**
     * Not instantiable; only the static entry points are used.
     */
    private GlideApp() {
    }

    @NonNull
    public static ProgressRequestManager with(@NonNull Context context) {
        // The cast holds only while the registered module makes Glide create
        // ProgressRequestManagers; otherwise it throws ClassCastException.
        return (ProgressRequestManager) Glide.with(context);
    }

    @NonNull
    public static ProgressRequestManager with(@NonNull View view) {
        return (ProgressRequestManager) Glide.with(view);
    }
}
