package app.image;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Glide's network interceptor for download progress: a listener registered for an image url hears
 * the percentage read of that image's body.
 */
public class ImageDownloader implements Interceptor {
    /**
     * Concurrent because OkHttp runs intercept on its own threads while listeners are added and
     * removed elsewhere.
     */
    static final Map<String, ProgressListener> listeners = new ConcurrentHashMap<>();

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The lookup needs the exact url string the listener was registered under.
        String url = chain.request().url().toString();
        // Responses without a body, or with no listener for their url, pass through unwrapped.
        if (response.body() == null || !listeners.containsKey(url)) return response;
        return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
    }

    /** Reports the progress of the download of url, which saving the image starts. */
    public static void download(String url, ProgressListener listener) {
        listeners.put(url, listener);
    }

    public static void loadImageProgress(String url, ProgressListener listener) {
        // Same as download: registering again for a url replaces the earlier listener.
        listeners.put(url, listener);
    }

    /** The image is in Glide's cache: its progress is no longer wanted. */
    public static void cache(String url) {
        listeners.remove(url);
    }

    public static void remove(String url) {
        listeners.remove(url);
    }
}
