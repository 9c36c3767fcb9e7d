package app.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options ProgressRequestManager keeps (the app's generated options type).
 */
public final class ProgressRequestOptions extends RequestOptions {
}
