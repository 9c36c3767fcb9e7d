package app.image;

import android.util.Log;

import h.I;
import h.g_2;
import h.i_2;
import h.m;
import h.x;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Response body that passes read progress to the listener registered for the request URL.
 */
public class ProgressResponseBody extends ResponseBody {

    private ResponseBody originalBody;
    private ProgressListener progressListener;
    private i_2 bufferedSource;

    public static final String TAG = "ProgressResponseBody";

    public ProgressResponseBody(String url,ResponseBody responseBody) {
        this.originalBody = responseBody;
        // The listener is looked up once, here; one registered for this URL after the body is
        // created is not used.
        this.progressListener = ProgressListenerRegistry.listeners.get(url);
    }

    @Override
    public MediaType contentType() {
        return originalBody.contentType();
    }

    @Override
    public long contentLength() {
        return originalBody.contentLength();
    }


    @Override
    public i_2 source() {
        // Wrapped once and cached, so repeated calls share one byte counter.
        if (bufferedSource == null) {
            bufferedSource = x.a(new ProgressSource(originalBody.source()));
        }
        return bufferedSource;
    }



    private class ProgressSource extends m {

        int lastPercent;
        long totalBytesRead = 0;

        public ProgressSource(I delegate) {
            super(delegate);
        }

        @Override
        public long read(g_2 sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // When the length is unknown, contentLength returns -1 and the percentage below is
            // meaningless.
            long contentLength = originalBody.contentLength();

            if (bytesRead == -1) {
                // At end of stream the total is forced to the full length, so the final report
                // reaches 100.
                totalBytesRead = contentLength;
            } else {
                totalBytesRead += bytesRead;
            }

            // Example: 2500 of 10000 bytes gives 25.
            int percent = (int)(totalBytesRead * 100.0f / contentLength);
            Log.d(TAG, "download progress is " + percent);
            // The listener is only called when the percentage changes, not on every chunk.
            if (progressListener != null && percent != lastPercent) {
                progressListener.onProgress(percent);
            }
            if (progressListener != null && totalBytesRead == contentLength) {
                // The listener is dropped after completion, so 100 is reported at most once.
                progressListener = null;
            }
            lastPercent = percent;
            return bytesRead;
        }
    }

}
