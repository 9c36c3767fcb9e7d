/*
 * A RequestBuilder subclass that adds nothing to Glide's own. Its package-private constructor
 * passes all four arguments to the super constructor, so only code in app.image can create one.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder ProgressRequestManager hands out (the app's generated request type).
 */
public class ProgressRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    ProgressRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                           @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
